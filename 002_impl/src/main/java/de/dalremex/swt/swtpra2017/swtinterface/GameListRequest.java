package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Game List Request</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getGameListRequest()
 * @model
 * @generated
 */
public interface GameListRequest extends EObject
{
} // GameListRequest

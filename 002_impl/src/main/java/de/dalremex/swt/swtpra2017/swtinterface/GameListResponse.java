package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Game List Response</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getGameListResponse()
 * @model
 * @generated
 */
public interface GameListResponse extends EObject
{
  EList getGames();
} // GameListResponse

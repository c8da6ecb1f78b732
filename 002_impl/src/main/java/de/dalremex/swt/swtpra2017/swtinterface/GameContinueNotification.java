package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Game Continue Notification</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getGameContinueNotification()
 * @model
 * @generated
 */
public interface GameContinueNotification extends EObject
{
} // GameContinueNotification

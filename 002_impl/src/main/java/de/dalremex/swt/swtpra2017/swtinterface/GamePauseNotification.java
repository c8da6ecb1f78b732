package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Game Pause Notification</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getGamePauseNotification()
 * @model
 * @generated
 */
public interface GamePauseNotification extends EObject
{
} // GamePauseNotification

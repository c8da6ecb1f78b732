package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Kick Notification</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getKickNotification()
 * @model
 * @generated
 */
public interface KickNotification extends EObject
{
  EList getPlayers();
} // KickNotification

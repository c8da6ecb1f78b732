package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Finished Notification</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getFinishedNotification()
 * @model
 * @generated
 */
public interface FinishedNotification extends EObject
{
  EList getWinners();

  FinishedReason getReason();

  void setReason(FinishedReason value);
} // FinishedNotification

package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Turn Notification</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getTurnNotification()
 * @model
 * @generated
 */
public interface TurnNotification extends EObject
{
  Player getActivePlayer();

  void setActivePlayer(Player value);

  boolean isSetToken();

  void setSetToken(boolean value);

  int getRoundNo();

  void setRoundNo(int value);

  int getTurnNo();

  void setTurnNo(int value);

  EList getPlacements();

  EList getPlayers();
} // TurnNotification

package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Player</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getPlayer()
 * @model
 * @generated
 */
public interface Player extends EObject
{
  String getName();

  void setName(String value);

  int getClientId();

  void setClientId(int value);

  int getRole();

  void setRole(int value);

  EList getTiles();

  int getTokenGate();

  void setTokenGate(int value);

  Position getTokenPosition();

  void setTokenPosition(Position value);

  int getKickState();

  void setKickState(int value);
} // Player

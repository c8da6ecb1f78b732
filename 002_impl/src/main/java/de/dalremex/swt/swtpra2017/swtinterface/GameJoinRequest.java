package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Game Join Request</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getGameJoinRequest()
 * @model
 * @generated
 */
public interface GameJoinRequest extends EObject
{
  int getGameId();

  void setGameId(int value);

  String getName();

  void setName(String value);

  int getRole();

  void setRole(int value);
} // GameJoinRequest

package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Game</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getGame()
 * @model
 * @generated
 */
public interface Game extends EObject
{
  Configuration getConfiguration();

  void setConfiguration(Configuration value);

  GameState getState();

  void setState(GameState value);

  int getGameId();

  void setGameId(int value);

  String getName();

  void setName(String value);

  EList getPlayerList();
} // Game

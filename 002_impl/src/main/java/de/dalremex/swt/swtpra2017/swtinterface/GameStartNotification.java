package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Game Start Notification</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getGameStartNotification()
 * @model
 * @generated
 */
public interface GameStartNotification extends EObject
{
  Game getGame();

  void setGame(Game value);
} // GameStartNotification

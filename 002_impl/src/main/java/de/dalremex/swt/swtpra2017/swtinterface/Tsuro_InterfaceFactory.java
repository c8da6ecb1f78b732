package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage
 * @generated
 */
public interface Tsuro_InterfaceFactory extends EFactory
{
  Tsuro_InterfaceFactory eINSTANCE = de.dalremex.swt.swtpra2017.swtinterface.impl.Tsuro_InterfaceFactoryImpl.init();

  Configuration createConfiguration();

  Game createGame();

  GameListRequest createGameListRequest();

  GameListResponse createGameListResponse();

  GameStartNotification createGameStartNotification();

  GamePauseNotification createGamePauseNotification();

  GameContinueNotification createGameContinueNotification();

  FinishedNotification createFinishedNotification();

  Position createPosition();

  Player createPlayer();

  Placement createPlacement();

  GameJoinRequest createGameJoinRequest();

  ProcessingRequestReply createProcessingRequestReply();

  TurnNotification createTurnNotification();

  SetTileCmd createSetTileCmd();

  SetTokenCmd createSetTokenCmd();

  KickNotification createKickNotification();

  Tsuro_InterfacePackage getTsuro_InterfacePackage();

} //Tsuro_InterfaceFactory

package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: each class, each feature of each class, each enum.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfaceFactory
 * @model kind="package"
 * @generated
 */
public interface Tsuro_InterfacePackage extends EPackage
{
  String eNAME = "swtinterface";

  String eNS_URI = "http://www.dalremex.de/swt/swtpra2017/swtinterface";

  String eNS_PREFIX = "swtinterface";

  Tsuro_InterfacePackage eINSTANCE = de.dalremex.swt.swtpra2017.swtinterface.impl.Tsuro_InterfacePackageImpl.init();

  int CONFIGURATION = 0;
  int CONFIGURATION__FIELD_WIDTH = 0;
  int CONFIGURATION__ROUND_TIME_AI = 1;
  int CONFIGURATION__ROUND_TIME_PLAYER = 2;
  int CONFIGURATION__PRESENTATION_TIME = 3;
  int CONFIGURATION__PLAYER_COUNT = 4;
  int CONFIGURATION__TILES_DIST_LIST = 5;
  int CONFIGURATION__NOT_PLAYABLE_FIELDS = 6;
  int CONFIGURATION_FEATURE_COUNT = 7;

  int GAME = 1;
  int GAME__CONFIGURATION = 0;
  int GAME__STATE = 1;
  int GAME__GAME_ID = 2;
  int GAME__NAME = 3;
  int GAME__PLAYER_LIST = 4;
  int GAME_FEATURE_COUNT = 5;

  int GAME_LIST_REQUEST = 2;
  int GAME_LIST_REQUEST_FEATURE_COUNT = 0;

  int GAME_LIST_RESPONSE = 3;
  int GAME_LIST_RESPONSE__GAMES = 0;
  int GAME_LIST_RESPONSE_FEATURE_COUNT = 1;

  int GAME_START_NOTIFICATION = 4;
  int GAME_START_NOTIFICATION__GAME = 0;
  int GAME_START_NOTIFICATION_FEATURE_COUNT = 1;

  int GAME_PAUSE_NOTIFICATION = 5;
  int GAME_PAUSE_NOTIFICATION_FEATURE_COUNT = 0;

  int GAME_CONTINUE_NOTIFICATION = 6;
  int GAME_CONTINUE_NOTIFICATION_FEATURE_COUNT = 0;

  int FINISHED_NOTIFICATION = 7;
  int FINISHED_NOTIFICATION__WINNERS = 0;
  int FINISHED_NOTIFICATION__REASON = 1;
  int FINISHED_NOTIFICATION_FEATURE_COUNT = 2;

  int POSITION = 8;
  int POSITION__X = 0;
  int POSITION__Y = 1;
  int POSITION_FEATURE_COUNT = 2;

  int PLAYER = 9;
  int PLAYER__NAME = 0;
  int PLAYER__CLIENT_ID = 1;
  int PLAYER__ROLE = 2;
  int PLAYER__TILES = 3;
  int PLAYER__TOKEN_GATE = 4;
  int PLAYER__TOKEN_POSITION = 5;
  int PLAYER__KICK_STATE = 6;
  int PLAYER_FEATURE_COUNT = 7;

  int PLACEMENT = 10;
  int PLACEMENT__TILE_ID = 0;
  int PLACEMENT__ROTATION = 1;
  int PLACEMENT__POSITION = 2;
  int PLACEMENT_FEATURE_COUNT = 3;

  int GAME_JOIN_REQUEST = 11;
  int GAME_JOIN_REQUEST__GAME_ID = 0;
  int GAME_JOIN_REQUEST__NAME = 1;
  int GAME_JOIN_REQUEST__ROLE = 2;
  int GAME_JOIN_REQUEST_FEATURE_COUNT = 3;

  int PROCESSING_REQUEST_REPLY = 12;
  int PROCESSING_REQUEST_REPLY__RESPONSE = 0;
  int PROCESSING_REQUEST_REPLY__CLIENT_ID = 1;
  int PROCESSING_REQUEST_REPLY_FEATURE_COUNT = 2;

  int TURN_NOTIFICATION = 13;
  int TURN_NOTIFICATION__ACTIVE_PLAYER = 0;
  int TURN_NOTIFICATION__SET_TOKEN = 1;
  int TURN_NOTIFICATION__ROUND_NO = 2;
  int TURN_NOTIFICATION__TURN_NO = 3;
  int TURN_NOTIFICATION__PLACEMENTS = 4;
  int TURN_NOTIFICATION__PLAYERS = 5;
  int TURN_NOTIFICATION_FEATURE_COUNT = 6;

  int SET_TILE_CMD = 14;
  int SET_TILE_CMD__TILE_ID = 0;
  int SET_TILE_CMD__ROTATION = 1;
  int SET_TILE_CMD__POSITION = 2;
  int SET_TILE_CMD_FEATURE_COUNT = 3;

  int SET_TOKEN_CMD = 15;
  int SET_TOKEN_CMD__GATE = 0;
  int SET_TOKEN_CMD_FEATURE_COUNT = 1;

  int KICK_NOTIFICATION = 16;
  int KICK_NOTIFICATION__PLAYERS = 0;
  int KICK_NOTIFICATION_FEATURE_COUNT = 1;

  int GAME_STATE = 17;

  int FINISHED_REASON = 18;

  EClass getConfiguration();
  EAttribute getConfiguration_FieldWidth();
  EAttribute getConfiguration_RoundTimeAI();
  EAttribute getConfiguration_RoundTimePlayer();
  EAttribute getConfiguration_PresentationTime();
  EAttribute getConfiguration_PlayerCount();
  EAttribute getConfiguration_TilesDistList();
  EReference getConfiguration_NotPlayableFields();

  EClass getGame();
  EReference getGame_Configuration();
  EAttribute getGame_State();
  EAttribute getGame_GameId();
  EAttribute getGame_Name();
  EReference getGame_PlayerList();

  EClass getGameListRequest();

  EClass getGameListResponse();
  EReference getGameListResponse_Games();

  EClass getGameStartNotification();
  EReference getGameStartNotification_Game();

  EClass getGamePauseNotification();

  EClass getGameContinueNotification();

  EClass getFinishedNotification();
  EReference getFinishedNotification_Winners();
  EAttribute getFinishedNotification_Reason();

  EClass getPosition();
  EAttribute getPosition_X();
  EAttribute getPosition_Y();

  EClass getPlayer();
  EAttribute getPlayer_Name();
  EAttribute getPlayer_ClientId();
  EAttribute getPlayer_Role();
  EAttribute getPlayer_Tiles();
  EAttribute getPlayer_TokenGate();
  EReference getPlayer_TokenPosition();
  EAttribute getPlayer_KickState();

  EClass getPlacement();
  EAttribute getPlacement_TileId();
  EAttribute getPlacement_Rotation();
  EReference getPlacement_Position();

  EClass getGameJoinRequest();
  EAttribute getGameJoinRequest_GameId();
  EAttribute getGameJoinRequest_Name();
  EAttribute getGameJoinRequest_Role();

  EClass getProcessingRequestReply();
  EAttribute getProcessingRequestReply_Response();
  EAttribute getProcessingRequestReply_ClientId();

  EClass getTurnNotification();
  EReference getTurnNotification_ActivePlayer();
  EAttribute getTurnNotification_SetToken();
  EAttribute getTurnNotification_RoundNo();
  EAttribute getTurnNotification_TurnNo();
  EReference getTurnNotification_Placements();
  EReference getTurnNotification_Players();

  EClass getSetTileCmd();
  EAttribute getSetTileCmd_TileId();
  EAttribute getSetTileCmd_Rotation();
  EReference getSetTileCmd_Position();

  EClass getSetTokenCmd();
  EAttribute getSetTokenCmd_Gate();

  EClass getKickNotification();
  EReference getKickNotification_Players();

  EEnum getGameState();

  EEnum getFinishedReason();

  Tsuro_InterfaceFactory getTsuro_InterfaceFactory();

  /**
   * Defines literals for the meta objects that represent each class.
   * @generated
   */
  interface Literals
  {
    EClass CONFIGURATION = eINSTANCE.getConfiguration();

    EClass GAME = eINSTANCE.getGame();

    EClass GAME_LIST_REQUEST = eINSTANCE.getGameListRequest();

    EClass GAME_LIST_RESPONSE = eINSTANCE.getGameListResponse();

    EClass GAME_START_NOTIFICATION = eINSTANCE.getGameStartNotification();

    EClass GAME_PAUSE_NOTIFICATION = eINSTANCE.getGamePauseNotification();

    EClass GAME_CONTINUE_NOTIFICATION = eINSTANCE.getGameContinueNotification();

    EClass FINISHED_NOTIFICATION = eINSTANCE.getFinishedNotification();

    EClass POSITION = eINSTANCE.getPosition();

    EClass PLAYER = eINSTANCE.getPlayer();

    EClass PLACEMENT = eINSTANCE.getPlacement();

    EClass GAME_JOIN_REQUEST = eINSTANCE.getGameJoinRequest();

    EClass PROCESSING_REQUEST_REPLY = eINSTANCE.getProcessingRequestReply();

    EClass TURN_NOTIFICATION = eINSTANCE.getTurnNotification();

    EClass SET_TILE_CMD = eINSTANCE.getSetTileCmd();

    EClass SET_TOKEN_CMD = eINSTANCE.getSetTokenCmd();

    EClass KICK_NOTIFICATION = eINSTANCE.getKickNotification();
  }

} //Tsuro_InterfacePackage

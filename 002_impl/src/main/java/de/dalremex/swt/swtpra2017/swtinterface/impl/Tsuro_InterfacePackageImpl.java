package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.Configuration;
import de.dalremex.swt.swtpra2017.swtinterface.FinishedNotification;
import de.dalremex.swt.swtpra2017.swtinterface.FinishedReason;
import de.dalremex.swt.swtpra2017.swtinterface.Game;
import de.dalremex.swt.swtpra2017.swtinterface.GameContinueNotification;
import de.dalremex.swt.swtpra2017.swtinterface.GameJoinRequest;
import de.dalremex.swt.swtpra2017.swtinterface.GameListRequest;
import de.dalremex.swt.swtpra2017.swtinterface.GameListResponse;
import de.dalremex.swt.swtpra2017.swtinterface.GamePauseNotification;
import de.dalremex.swt.swtpra2017.swtinterface.GameStartNotification;
import de.dalremex.swt.swtpra2017.swtinterface.GameState;
import de.dalremex.swt.swtpra2017.swtinterface.KickNotification;
import de.dalremex.swt.swtpra2017.swtinterface.Placement;
import de.dalremex.swt.swtpra2017.swtinterface.Player;
import de.dalremex.swt.swtpra2017.swtinterface.Position;
import de.dalremex.swt.swtpra2017.swtinterface.ProcessingRequestReply;
import de.dalremex.swt.swtpra2017.swtinterface.SetTileCmd;
import de.dalremex.swt.swtpra2017.swtinterface.SetTokenCmd;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfaceFactory;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;
import de.dalremex.swt.swtpra2017.swtinterface.TurnNotification;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class Tsuro_InterfacePackageImpl extends EPackageImpl implements Tsuro_InterfacePackage
{
  private EClass configurationEClass = null;

  private EClass gameEClass = null;

  private EClass gameListRequestEClass = null;

  private EClass gameListResponseEClass = null;

  private EClass gameStartNotificationEClass = null;

  private EClass gamePauseNotificationEClass = null;

  private EClass gameContinueNotificationEClass = null;

  private EClass finishedNotificationEClass = null;

  private EClass positionEClass = null;

  private EClass playerEClass = null;

  private EClass placementEClass = null;

  private EClass gameJoinRequestEClass = null;

  private EClass processingRequestReplyEClass = null;

  private EClass turnNotificationEClass = null;

  private EClass setTileCmdEClass = null;

  private EClass setTokenCmdEClass = null;

  private EClass kickNotificationEClass = null;

  private EEnum gameStateEEnum = null;

  private EEnum finishedReasonEEnum = null;

  private Tsuro_InterfacePackageImpl()
  {
    super(eNS_URI, Tsuro_InterfaceFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
   * @generated
   */
  public static Tsuro_InterfacePackage init()
  {
    if (isInited) return (Tsuro_InterfacePackage)EPackage.Registry.INSTANCE.getEPackage(Tsuro_InterfacePackage.eNS_URI);

    // Obtain or create and register package
    Object registeredTsuro_InterfacePackage = EPackage.Registry.INSTANCE.get(eNS_URI);
    Tsuro_InterfacePackageImpl theTsuro_InterfacePackage = registeredTsuro_InterfacePackage instanceof Tsuro_InterfacePackageImpl ? (Tsuro_InterfacePackageImpl)registeredTsuro_InterfacePackage : new Tsuro_InterfacePackageImpl();

    isInited = true;

    // Create package meta-data objects
    theTsuro_InterfacePackage.createPackageContents();

    // Initialize created meta-data
    theTsuro_InterfacePackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theTsuro_InterfacePackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put(Tsuro_InterfacePackage.eNS_URI, theTsuro_InterfacePackage);
    return theTsuro_InterfacePackage;
  }

  public EClass getConfiguration()
  {
    return configurationEClass;
  }

  public EAttribute getConfiguration_FieldWidth()
  {
    return (EAttribute)configurationEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getConfiguration_RoundTimeAI()
  {
    return (EAttribute)configurationEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getConfiguration_RoundTimePlayer()
  {
    return (EAttribute)configurationEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getConfiguration_PresentationTime()
  {
    return (EAttribute)configurationEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getConfiguration_PlayerCount()
  {
    return (EAttribute)configurationEClass.getEStructuralFeatures().get(4);
  }

  public EAttribute getConfiguration_TilesDistList()
  {
    return (EAttribute)configurationEClass.getEStructuralFeatures().get(5);
  }

  public EReference getConfiguration_NotPlayableFields()
  {
    return (EReference)configurationEClass.getEStructuralFeatures().get(6);
  }

  public EClass getGame()
  {
    return gameEClass;
  }

  public EReference getGame_Configuration()
  {
    return (EReference)gameEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getGame_State()
  {
    return (EAttribute)gameEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getGame_GameId()
  {
    return (EAttribute)gameEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getGame_Name()
  {
    return (EAttribute)gameEClass.getEStructuralFeatures().get(3);
  }

  public EReference getGame_PlayerList()
  {
    return (EReference)gameEClass.getEStructuralFeatures().get(4);
  }

  public EClass getGameListRequest()
  {
    return gameListRequestEClass;
  }

  public EClass getGameListResponse()
  {
    return gameListResponseEClass;
  }

  public EReference getGameListResponse_Games()
  {
    return (EReference)gameListResponseEClass.getEStructuralFeatures().get(0);
  }

  public EClass getGameStartNotification()
  {
    return gameStartNotificationEClass;
  }

  public EReference getGameStartNotification_Game()
  {
    return (EReference)gameStartNotificationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getGamePauseNotification()
  {
    return gamePauseNotificationEClass;
  }

  public EClass getGameContinueNotification()
  {
    return gameContinueNotificationEClass;
  }

  public EClass getFinishedNotification()
  {
    return finishedNotificationEClass;
  }

  public EReference getFinishedNotification_Winners()
  {
    return (EReference)finishedNotificationEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getFinishedNotification_Reason()
  {
    return (EAttribute)finishedNotificationEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPosition()
  {
    return positionEClass;
  }

  public EAttribute getPosition_X()
  {
    return (EAttribute)positionEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getPosition_Y()
  {
    return (EAttribute)positionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPlayer()
  {
    return playerEClass;
  }

  public EAttribute getPlayer_Name()
  {
    return (EAttribute)playerEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getPlayer_ClientId()
  {
    return (EAttribute)playerEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getPlayer_Role()
  {
    return (EAttribute)playerEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getPlayer_Tiles()
  {
    return (EAttribute)playerEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getPlayer_TokenGate()
  {
    return (EAttribute)playerEClass.getEStructuralFeatures().get(4);
  }

  public EReference getPlayer_TokenPosition()
  {
    return (EReference)playerEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getPlayer_KickState()
  {
    return (EAttribute)playerEClass.getEStructuralFeatures().get(6);
  }

  public EClass getPlacement()
  {
    return placementEClass;
  }

  public EAttribute getPlacement_TileId()
  {
    return (EAttribute)placementEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getPlacement_Rotation()
  {
    return (EAttribute)placementEClass.getEStructuralFeatures().get(1);
  }

  public EReference getPlacement_Position()
  {
    return (EReference)placementEClass.getEStructuralFeatures().get(2);
  }

  public EClass getGameJoinRequest()
  {
    return gameJoinRequestEClass;
  }

  public EAttribute getGameJoinRequest_GameId()
  {
    return (EAttribute)gameJoinRequestEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getGameJoinRequest_Name()
  {
    return (EAttribute)gameJoinRequestEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getGameJoinRequest_Role()
  {
    return (EAttribute)gameJoinRequestEClass.getEStructuralFeatures().get(2);
  }

  public EClass getProcessingRequestReply()
  {
    return processingRequestReplyEClass;
  }

  public EAttribute getProcessingRequestReply_Response()
  {
    return (EAttribute)processingRequestReplyEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getProcessingRequestReply_ClientId()
  {
    return (EAttribute)processingRequestReplyEClass.getEStructuralFeatures().get(1);
  }

  public EClass getTurnNotification()
  {
    return turnNotificationEClass;
  }

  public EReference getTurnNotification_ActivePlayer()
  {
    return (EReference)turnNotificationEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getTurnNotification_SetToken()
  {
    return (EAttribute)turnNotificationEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getTurnNotification_RoundNo()
  {
    return (EAttribute)turnNotificationEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getTurnNotification_TurnNo()
  {
    return (EAttribute)turnNotificationEClass.getEStructuralFeatures().get(3);
  }

  public EReference getTurnNotification_Placements()
  {
    return (EReference)turnNotificationEClass.getEStructuralFeatures().get(4);
  }

  public EReference getTurnNotification_Players()
  {
    return (EReference)turnNotificationEClass.getEStructuralFeatures().get(5);
  }

  public EClass getSetTileCmd()
  {
    return setTileCmdEClass;
  }

  public EAttribute getSetTileCmd_TileId()
  {
    return (EAttribute)setTileCmdEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getSetTileCmd_Rotation()
  {
    return (EAttribute)setTileCmdEClass.getEStructuralFeatures().get(1);
  }

  public EReference getSetTileCmd_Position()
  {
    return (EReference)setTileCmdEClass.getEStructuralFeatures().get(2);
  }

  public EClass getSetTokenCmd()
  {
    return setTokenCmdEClass;
  }

  public EAttribute getSetTokenCmd_Gate()
  {
    return (EAttribute)setTokenCmdEClass.getEStructuralFeatures().get(0);
  }

  public EClass getKickNotification()
  {
    return kickNotificationEClass;
  }

  public EReference getKickNotification_Players()
  {
    return (EReference)kickNotificationEClass.getEStructuralFeatures().get(0);
  }

  public EEnum getGameState()
  {
    return gameStateEEnum;
  }

  public EEnum getFinishedReason()
  {
    return finishedReasonEEnum;
  }

  public Tsuro_InterfaceFactory getTsuro_InterfaceFactory()
  {
    return (Tsuro_InterfaceFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   * @generated
   */
  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    configurationEClass = createEClass(CONFIGURATION);
    createEAttribute(configurationEClass, CONFIGURATION__FIELD_WIDTH);
    createEAttribute(configurationEClass, CONFIGURATION__ROUND_TIME_AI);
    createEAttribute(configurationEClass, CONFIGURATION__ROUND_TIME_PLAYER);
    createEAttribute(configurationEClass, CONFIGURATION__PRESENTATION_TIME);
    createEAttribute(configurationEClass, CONFIGURATION__PLAYER_COUNT);
    createEAttribute(configurationEClass, CONFIGURATION__TILES_DIST_LIST);
    createEReference(configurationEClass, CONFIGURATION__NOT_PLAYABLE_FIELDS);

    gameEClass = createEClass(GAME);
    createEReference(gameEClass, GAME__CONFIGURATION);
    createEAttribute(gameEClass, GAME__STATE);
    createEAttribute(gameEClass, GAME__GAME_ID);
    createEAttribute(gameEClass, GAME__NAME);
    createEReference(gameEClass, GAME__PLAYER_LIST);

    gameListRequestEClass = createEClass(GAME_LIST_REQUEST);

    gameListResponseEClass = createEClass(GAME_LIST_RESPONSE);
    createEReference(gameListResponseEClass, GAME_LIST_RESPONSE__GAMES);

    gameStartNotificationEClass = createEClass(GAME_START_NOTIFICATION);
    createEReference(gameStartNotificationEClass, GAME_START_NOTIFICATION__GAME);

    gamePauseNotificationEClass = createEClass(GAME_PAUSE_NOTIFICATION);

    gameContinueNotificationEClass = createEClass(GAME_CONTINUE_NOTIFICATION);

    finishedNotificationEClass = createEClass(FINISHED_NOTIFICATION);
    createEReference(finishedNotificationEClass, FINISHED_NOTIFICATION__WINNERS);
    createEAttribute(finishedNotificationEClass, FINISHED_NOTIFICATION__REASON);

    positionEClass = createEClass(POSITION);
    createEAttribute(positionEClass, POSITION__X);
    createEAttribute(positionEClass, POSITION__Y);

    playerEClass = createEClass(PLAYER);
    createEAttribute(playerEClass, PLAYER__NAME);
    createEAttribute(playerEClass, PLAYER__CLIENT_ID);
    createEAttribute(playerEClass, PLAYER__ROLE);
    createEAttribute(playerEClass, PLAYER__TILES);
    createEAttribute(playerEClass, PLAYER__TOKEN_GATE);
    createEReference(playerEClass, PLAYER__TOKEN_POSITION);
    createEAttribute(playerEClass, PLAYER__KICK_STATE);

    placementEClass = createEClass(PLACEMENT);
    createEAttribute(placementEClass, PLACEMENT__TILE_ID);
    createEAttribute(placementEClass, PLACEMENT__ROTATION);
    createEReference(placementEClass, PLACEMENT__POSITION);

    gameJoinRequestEClass = createEClass(GAME_JOIN_REQUEST);
    createEAttribute(gameJoinRequestEClass, GAME_JOIN_REQUEST__GAME_ID);
    createEAttribute(gameJoinRequestEClass, GAME_JOIN_REQUEST__NAME);
    createEAttribute(gameJoinRequestEClass, GAME_JOIN_REQUEST__ROLE);

    processingRequestReplyEClass = createEClass(PROCESSING_REQUEST_REPLY);
    createEAttribute(processingRequestReplyEClass, PROCESSING_REQUEST_REPLY__RESPONSE);
    createEAttribute(processingRequestReplyEClass, PROCESSING_REQUEST_REPLY__CLIENT_ID);

    turnNotificationEClass = createEClass(TURN_NOTIFICATION);
    createEReference(turnNotificationEClass, TURN_NOTIFICATION__ACTIVE_PLAYER);
    createEAttribute(turnNotificationEClass, TURN_NOTIFICATION__SET_TOKEN);
    createEAttribute(turnNotificationEClass, TURN_NOTIFICATION__ROUND_NO);
    createEAttribute(turnNotificationEClass, TURN_NOTIFICATION__TURN_NO);
    createEReference(turnNotificationEClass, TURN_NOTIFICATION__PLACEMENTS);
    createEReference(turnNotificationEClass, TURN_NOTIFICATION__PLAYERS);

    setTileCmdEClass = createEClass(SET_TILE_CMD);
    createEAttribute(setTileCmdEClass, SET_TILE_CMD__TILE_ID);
    createEAttribute(setTileCmdEClass, SET_TILE_CMD__ROTATION);
    createEReference(setTileCmdEClass, SET_TILE_CMD__POSITION);

    setTokenCmdEClass = createEClass(SET_TOKEN_CMD);
    createEAttribute(setTokenCmdEClass, SET_TOKEN_CMD__GATE);

    kickNotificationEClass = createEClass(KICK_NOTIFICATION);
    createEReference(kickNotificationEClass, KICK_NOTIFICATION__PLAYERS);

    // Create enums
    gameStateEEnum = createEEnum(GAME_STATE);
    finishedReasonEEnum = createEEnum(FINISHED_REASON);
  }

  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   * @generated
   */
  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName(eNAME);
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    // Initialize classes and features; add operations and parameters
    initEClass(configurationEClass, Configuration.class, "Configuration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getConfiguration_FieldWidth(), ecorePackage.getEInt(), "fieldWidth", "7", 0, 1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConfiguration_RoundTimeAI(), ecorePackage.getEInt(), "roundTimeAI", "-1", 0, 1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConfiguration_RoundTimePlayer(), ecorePackage.getEInt(), "roundTimePlayer", "-1", 0, 1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConfiguration_PresentationTime(), ecorePackage.getEInt(), "presentationTime", null, 0, 1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConfiguration_PlayerCount(), ecorePackage.getEInt(), "playerCount", null, 0, 1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getConfiguration_TilesDistList(), ecorePackage.getEInt(), "tilesDistList", null, 0, -1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getConfiguration_NotPlayableFields(), this.getPosition(), null, "notPlayableFields", null, 0, -1, Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(gameEClass, Game.class, "Game", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGame_Configuration(), this.getConfiguration(), null, "configuration", null, 0, 1, Game.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGame_State(), this.getGameState(), "state", "NOT_STARTED", 0, 1, Game.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGame_GameId(), ecorePackage.getEInt(), "gameId", null, 0, 1, Game.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGame_Name(), ecorePackage.getEString(), "name", null, 0, 1, Game.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGame_PlayerList(), this.getPlayer(), null, "playerList", null, 0, -1, Game.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(gameListRequestEClass, GameListRequest.class, "GameListRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(gameListResponseEClass, GameListResponse.class, "GameListResponse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGameListResponse_Games(), this.getGame(), null, "games", null, 0, -1, GameListResponse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(gameStartNotificationEClass, GameStartNotification.class, "GameStartNotification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGameStartNotification_Game(), this.getGame(), null, "game", null, 0, 1, GameStartNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(gamePauseNotificationEClass, GamePauseNotification.class, "GamePauseNotification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(gameContinueNotificationEClass, GameContinueNotification.class, "GameContinueNotification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(finishedNotificationEClass, FinishedNotification.class, "FinishedNotification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getFinishedNotification_Winners(), this.getPlayer(), null, "winners", null, 0, -1, FinishedNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFinishedNotification_Reason(), this.getFinishedReason(), "reason", "DEFAULT", 0, 1, FinishedNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(positionEClass, Position.class, "Position", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPosition_X(), ecorePackage.getEInt(), "x", null, 0, 1, Position.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPosition_Y(), ecorePackage.getEInt(), "y", null, 0, 1, Position.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(playerEClass, Player.class, "Player", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPlayer_Name(), ecorePackage.getEString(), "name", null, 0, 1, Player.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPlayer_ClientId(), ecorePackage.getEInt(), "clientId", null, 0, 1, Player.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPlayer_Role(), ecorePackage.getEInt(), "role", null, 0, 1, Player.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPlayer_Tiles(), ecorePackage.getEInt(), "tiles", null, 0, -1, Player.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPlayer_TokenGate(), ecorePackage.getEInt(), "tokenGate", "-1", 0, 1, Player.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPlayer_TokenPosition(), this.getPosition(), null, "tokenPosition", null, 0, 1, Player.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPlayer_KickState(), ecorePackage.getEInt(), "kickState", null, 0, 1, Player.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(placementEClass, Placement.class, "Placement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPlacement_TileId(), ecorePackage.getEInt(), "tileId", null, 0, 1, Placement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getPlacement_Rotation(), ecorePackage.getEInt(), "rotation", null, 0, 1, Placement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPlacement_Position(), this.getPosition(), null, "position", null, 0, 1, Placement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(gameJoinRequestEClass, GameJoinRequest.class, "GameJoinRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getGameJoinRequest_GameId(), ecorePackage.getEInt(), "gameId", null, 0, 1, GameJoinRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGameJoinRequest_Name(), ecorePackage.getEString(), "name", null, 0, 1, GameJoinRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getGameJoinRequest_Role(), ecorePackage.getEInt(), "role", null, 0, 1, GameJoinRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processingRequestReplyEClass, ProcessingRequestReply.class, "ProcessingRequestReply", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getProcessingRequestReply_Response(), ecorePackage.getEInt(), "response", null, 0, 1, ProcessingRequestReply.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getProcessingRequestReply_ClientId(), ecorePackage.getEInt(), "clientId", null, 0, 1, ProcessingRequestReply.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(turnNotificationEClass, TurnNotification.class, "TurnNotification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTurnNotification_ActivePlayer(), this.getPlayer(), null, "activePlayer", null, 0, 1, TurnNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTurnNotification_SetToken(), ecorePackage.getEBoolean(), "setToken", null, 0, 1, TurnNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTurnNotification_RoundNo(), ecorePackage.getEInt(), "roundNo", null, 0, 1, TurnNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTurnNotification_TurnNo(), ecorePackage.getEInt(), "turnNo", null, 0, 1, TurnNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTurnNotification_Placements(), this.getPlacement(), null, "placements", null, 0, -1, TurnNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTurnNotification_Players(), this.getPlayer(), null, "players", null, 0, -1, TurnNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(setTileCmdEClass, SetTileCmd.class, "SetTileCmd", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSetTileCmd_TileId(), ecorePackage.getEInt(), "tileId", null, 0, 1, SetTileCmd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSetTileCmd_Rotation(), ecorePackage.getEInt(), "rotation", null, 0, 1, SetTileCmd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSetTileCmd_Position(), this.getPosition(), null, "position", null, 0, 1, SetTileCmd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(setTokenCmdEClass, SetTokenCmd.class, "SetTokenCmd", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSetTokenCmd_Gate(), ecorePackage.getEInt(), "gate", null, 0, 1, SetTokenCmd.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(kickNotificationEClass, KickNotification.class, "KickNotification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getKickNotification_Players(), this.getPlayer(), null, "players", null, 0, -1, KickNotification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(gameStateEEnum, GameState.class, "GameState");
    addEEnumLiteral(gameStateEEnum, GameState.NOT_STARTED_LITERAL);
    addEEnumLiteral(gameStateEEnum, GameState.RUNNING_LITERAL);
    addEEnumLiteral(gameStateEEnum, GameState.PAUSED_LITERAL);
    addEEnumLiteral(gameStateEEnum, GameState.FINISHED_LITERAL);

    initEEnum(finishedReasonEEnum, FinishedReason.class, "FinishedReason");
    addEEnumLiteral(finishedReasonEEnum, FinishedReason.DEFAULT_LITERAL);
    addEEnumLiteral(finishedReasonEEnum, FinishedReason.ABORTED_LITERAL);
    addEEnumLiteral(finishedReasonEEnum, FinishedReason.EVERYBODY_DIED_LITERAL);
    addEEnumLiteral(finishedReasonEEnum, FinishedReason.LAST_ONE_STANDING_LITERAL);

    // Create resource
    createResource(eNS_URI);
  }

} //Tsuro_InterfacePackageImpl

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

import org.eclipse.emf.ecore.impl.EFactoryImpl;

import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class Tsuro_InterfaceFactoryImpl extends EFactoryImpl implements Tsuro_InterfaceFactory
{
  /**
   * Creates the default factory implementation.
   * @generated
   */
  public static Tsuro_InterfaceFactory init()
  {
    try
    {
      Tsuro_InterfaceFactory theTsuro_InterfaceFactory = (Tsuro_InterfaceFactory)EPackage.Registry.INSTANCE.getEFactory(Tsuro_InterfacePackage.eNS_URI);
      if (theTsuro_InterfaceFactory != null)
      {
        return theTsuro_InterfaceFactory;
      }
    }
    catch (Exception exception)
    {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new Tsuro_InterfaceFactoryImpl();
  }

  public Tsuro_InterfaceFactoryImpl()
  {
    super();
  }

  @Override
  public EObject create(EClass eClass)
  {
    switch (eClass.getClassifierID())
    {
      case Tsuro_InterfacePackage.CONFIGURATION: return createConfiguration();
      case Tsuro_InterfacePackage.GAME: return createGame();
      case Tsuro_InterfacePackage.GAME_LIST_REQUEST: return createGameListRequest();
      case Tsuro_InterfacePackage.GAME_LIST_RESPONSE: return createGameListResponse();
      case Tsuro_InterfacePackage.GAME_START_NOTIFICATION: return createGameStartNotification();
      case Tsuro_InterfacePackage.GAME_PAUSE_NOTIFICATION: return createGamePauseNotification();
      case Tsuro_InterfacePackage.GAME_CONTINUE_NOTIFICATION: return createGameContinueNotification();
      case Tsuro_InterfacePackage.FINISHED_NOTIFICATION: return createFinishedNotification();
      case Tsuro_InterfacePackage.POSITION: return createPosition();
      case Tsuro_InterfacePackage.PLAYER: return createPlayer();
      case Tsuro_InterfacePackage.PLACEMENT: return createPlacement();
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST: return createGameJoinRequest();
      case Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY: return createProcessingRequestReply();
      case Tsuro_InterfacePackage.TURN_NOTIFICATION: return createTurnNotification();
      case Tsuro_InterfacePackage.SET_TILE_CMD: return createSetTileCmd();
      case Tsuro_InterfacePackage.SET_TOKEN_CMD: return createSetTokenCmd();
      case Tsuro_InterfacePackage.KICK_NOTIFICATION: return createKickNotification();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public Object createFromString(EDataType eDataType, String initialValue)
  {
    switch (eDataType.getClassifierID())
    {
      case Tsuro_InterfacePackage.GAME_STATE:
        return createGameStateFromString(eDataType, initialValue);
      case Tsuro_InterfacePackage.FINISHED_REASON:
        return createFinishedReasonFromString(eDataType, initialValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public String convertToString(EDataType eDataType, Object instanceValue)
  {
    switch (eDataType.getClassifierID())
    {
      case Tsuro_InterfacePackage.GAME_STATE:
        return convertGameStateToString(eDataType, instanceValue);
      case Tsuro_InterfacePackage.FINISHED_REASON:
        return convertFinishedReasonToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  public Configuration createConfiguration()
  {
    ConfigurationImpl configuration = new ConfigurationImpl();
    return configuration;
  }

  public Game createGame()
  {
    GameImpl game = new GameImpl();
    return game;
  }

  public GameListRequest createGameListRequest()
  {
    GameListRequestImpl gameListRequest = new GameListRequestImpl();
    return gameListRequest;
  }

  public GameListResponse createGameListResponse()
  {
    GameListResponseImpl gameListResponse = new GameListResponseImpl();
    return gameListResponse;
  }

  public GameStartNotification createGameStartNotification()
  {
    GameStartNotificationImpl gameStartNotification = new GameStartNotificationImpl();
    return gameStartNotification;
  }

  public GamePauseNotification createGamePauseNotification()
  {
    GamePauseNotificationImpl gamePauseNotification = new GamePauseNotificationImpl();
    return gamePauseNotification;
  }

  public GameContinueNotification createGameContinueNotification()
  {
    GameContinueNotificationImpl gameContinueNotification = new GameContinueNotificationImpl();
    return gameContinueNotification;
  }

  public FinishedNotification createFinishedNotification()
  {
    FinishedNotificationImpl finishedNotification = new FinishedNotificationImpl();
    return finishedNotification;
  }

  public Position createPosition()
  {
    PositionImpl position = new PositionImpl();
    return position;
  }

  public Player createPlayer()
  {
    PlayerImpl player = new PlayerImpl();
    return player;
  }

  public Placement createPlacement()
  {
    PlacementImpl placement = new PlacementImpl();
    return placement;
  }

  public GameJoinRequest createGameJoinRequest()
  {
    GameJoinRequestImpl gameJoinRequest = new GameJoinRequestImpl();
    return gameJoinRequest;
  }

  public ProcessingRequestReply createProcessingRequestReply()
  {
    ProcessingRequestReplyImpl processingRequestReply = new ProcessingRequestReplyImpl();
    return processingRequestReply;
  }

  public TurnNotification createTurnNotification()
  {
    TurnNotificationImpl turnNotification = new TurnNotificationImpl();
    return turnNotification;
  }

  public SetTileCmd createSetTileCmd()
  {
    SetTileCmdImpl setTileCmd = new SetTileCmdImpl();
    return setTileCmd;
  }

  public SetTokenCmd createSetTokenCmd()
  {
    SetTokenCmdImpl setTokenCmd = new SetTokenCmdImpl();
    return setTokenCmd;
  }

  public KickNotification createKickNotification()
  {
    KickNotificationImpl kickNotification = new KickNotificationImpl();
    return kickNotification;
  }

  public GameState createGameStateFromString(EDataType eDataType, String initialValue)
  {
    GameState result = GameState.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertGameStateToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public FinishedReason createFinishedReasonFromString(EDataType eDataType, String initialValue)
  {
    FinishedReason result = FinishedReason.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertFinishedReasonToString(EDataType eDataType, Object instanceValue)
  {
    return instanceValue == null ? null : instanceValue.toString();
  }

  public Tsuro_InterfacePackage getTsuro_InterfacePackage()
  {
    return (Tsuro_InterfacePackage)getEPackage();
  }

  /**
   * @deprecated
   * @generated
   */
  @Deprecated
  public static Tsuro_InterfacePackage getPackage()
  {
    return Tsuro_InterfacePackage.eINSTANCE;
  }

} //Tsuro_InterfaceFactoryImpl

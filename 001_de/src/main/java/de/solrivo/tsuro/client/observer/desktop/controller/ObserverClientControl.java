/*
 * Sits between the server connection and the observer GUI: register opens an
 * ObserverClientToServerConnection with itself as the callback target, after which the request
 * methods send through that connection and the server's replies come back here as callbacks. Each
 * callback turns the reply into text or a GUI notification and passes it to the ObserverGUIControl
 * given at construction, so no screen work happens in this class. The connection must exist before
 * joinGame or requestGameList is called. startGame must have stored a model before
 * finishNotificationCallback reads its finish reason.
 */
package de.solrivo.tsuro.client.observer.desktop.controller;

import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.JoinResponse;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Role;
import de.solrivo.tsuro.shared.network.client.ObserverClientToServerConnection;
import de.solrivo.tsuro.shared.utility.MessageBuilder;

import java.io.IOException;
import java.util.List;

/**
 * Steuerklasse
 */
public class ObserverClientControl implements IObserverClientControl
{
	
	/**
	 * Address of the server the client registered at; set by a successful register.
	 */
	private String networkAddress;
	
	/**
	 * Aktueller Verbindungsstatus.
	 * <ul>
	 * <li>0: Disconnected;
	 * <li>1: Connected
	 * </ul>
	 */
	protected int connectionState = 0;
	
	/**
	 * ID des Spielers in der aktuellen Sitzung.
	 */
	protected int clientId;
	
	protected String clientName;
	
	
	/**
	 * Model of the current game state on the client.
	 */
	protected GameModel gameModel;
	
	/**
	 * Stays null until register succeeds once, and keeps its value after disconnect.
	 */
	protected ObserverClientToServerConnection connection;
	
	private ObserverGUIControl guiControl;
	
	/**
	 * The GUI control given here receives every message, error and game notification from this
	 * class.
	 */
	public ObserverClientControl(ObserverGUIControl observerGuiControl)
	{
		guiControl = observerGuiControl;
	}
	
	/**
	 * Registriert den Client an einem Server.
	 * 
	 * @param pNetworkAddress Netzwerk-Adresse des Servers
	 */
	public void register(String pNetworkAddress)
	{
	
		try
		{
			// The constructor connects right away and throws IOException on failure, so the state
			// and address below are set only once the connection stands.
			connection = new ObserverClientToServerConnection(this, pNetworkAddress);
			connectionState = 1;
			networkAddress = pNetworkAddress;
			this.setMessage("Connection to server successfully established!", "Connection");
			guiControl.showGameList();
		} catch (IOException e)
		{
			// On failure connectionState goes back to 0, while networkAddress and connection keep
			// any values from an earlier successful register.
			e.printStackTrace();
			connectionState = 0;
			this.setError("Connection to server couldn't be established!", "Connection");
		}
	}
	
	public void startGame(GameModel pGameModel)
	{
		// The model is stored before it is handed on, so finishNotificationCallback can still read
		// it if the GUI throws; GUI exceptions are printed and otherwise ignored.
		gameModel = pGameModel;
		try
		{
			guiControl.setGameModel(pGameModel);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public boolean disconnect()
	{
		// Returns false only when register never succeeded; otherwise it closes the connection and
		// marks the state disconnected, whatever the earlier state was.
		if(connection != null)
		{
			connection.close();
			connectionState = 0;
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public void setMessage(String pMessage, String messageSource)
	{
		guiControl.setMessage(pMessage, messageSource);
	}

	public void setError(String pError, String errorSource)
	{
		guiControl.setError(pError, errorSource);
	}
	
	public String getNetworkAddress()
	{
		return this.networkAddress;
	}
	
	public int getConnectionState()
	{
		return this.connectionState;
	}
	
	public String getClientName()
	{
		return this.clientName;
	}
	
	public void joinGame(int pGameId, String pPlayerName, Role role)
	{
		// role is not sent, so only the game id and the name reach the server; connection is used
		// without a null check, so a successful register must come first.
		connection.sendGameJoinRequest(pGameId, pPlayerName);
	}

	public void requestGameList()
	{
		connection.sendGameListRequest();
	}
	
	public void gameListResponseCallback(List<Game> pGameList)
	{
		guiControl.setGameList(pGameList);
	}
	
	public void gameStartNotificationCallback()
	{
		setMessage("The game will be started now!", "GameJoin");
	}
	
	public void processingRequestReplyCallback(JoinResponse response, int clientId)
	{
		// The id is stored for every reply, failed ones included.
		this.clientId = clientId;
		// Only SUCCESS and JOINED_QUEUE set this to true. A value not listed in the switch leaves
		// msg empty and is still reported as an error. Example: PENDING_APPROVAL is only a wait
		// notice but goes through setError.
		boolean success = false;
		String msg = "";
		switch(response)
		{
			case SUCCESS:
				msg = "You've been added successfully! Let's go!";
				success = true;
				break;
			case GAME_FULL:
				msg = "Gamejoin failed because the game is already full!";
				break;
			case NON_EXISTING:
				msg = "Gamejoin failed because the game doesn't exist anymore!";
				break;
			case RUNNING:
				msg = "Gamejoin failed because the game is already running!";
				break;
			case NAME_TAKEN:
				msg = "Gamejoin failed because your username is already taken! Please choose another one and try again!";
				break;
			case FAILED:
				msg = "Gamejoin failed because an unknown error occured!";
				break;
			case JOINED_QUEUE:
				msg = "You joined the gamepool successfully! Please wait until you've been added to a specific game!";
				success = true;
				break;
			case PENDING_APPROVAL:
				msg = "Please wait until the host has decided about your request...";
				break;
			case DENIED:
				msg = "Gameaccess denied!";
				break;
		}
		
		// Success shows a plain message and tells the GUI that the game was joined; any other
		// reply is reported as an error under the same "GameJoin" source.
		if(success)
		{
			setMessage(msg, "GameJoin");
			guiControl.setGameJoined();
		}
		else
		{
			setError(msg, "GameJoin");
		}
	}
	
	public void kickNotificationCallback(List<Player> kickedPlayers)
	{	
		// The names come from MessageBuilder. The list must not be empty, since get(0) below reads
		// the kick reason.
		String msg = MessageBuilder.playersIteratorToNamesString(kickedPlayers.listIterator()) + " got kicked";
		
		// All players of one notification share the same kick reason
		switch(kickedPlayers.get(0).getKickState())
		{
			case DEFAULT:
				msg += "!";
				break;
			case INVALID_TILE:
				msg += " because of placing an invalid tile!";
				break;
			case TILE_NOT_OWNED:
				msg += " because of placing a not owning tile!";
				break;
			case TIMEOUT:
				msg += " because the time ran out!";
				break;
			case INVALID_GATE:
				msg += " because of using an invalid gate!";
				break;
			case INVALID_REQUEST:
				msg += " because of an invalid request!";
				break;
			case INVALID_TILE_POSITION:
				msg += " because of an invalid tile position!";
				break;
			case CONNECTION_LOST:
				msg += " because of loosing connection!";
				break;
		}
		
		guiControl.notifyKick(msg);
	}

	public void gamePauseNotificationCallback()
	{
		guiControl.notifyPause();
	}
	
	public void gameContinueNotificationCallback()
	{
		guiControl.notifyContinue();
	}
	
	public void finishNotificationCallback()
	{
		// Needs the model stored by startGame, which is null before startGame and after
		// connectionResetCallback. ABORTED leads to the cancel notice, and every other reason
		// leads to the finish notice.
		switch(this.gameModel.getFinishedReason())
		{
			case ABORTED:
				guiControl.notifyCancel();
				break;
			default:
				guiControl.notifyFinish();
		}
	}
	
	public void turnNotificationCallback(boolean placeToken)
	{
		// placeToken is not used, so every turn gives the same GUI notice.
		guiControl.notifyTurn();
	}
	
	public ObserverGUIControl getObserverGuiControl()
	{
		return guiControl;
	}

	@Override
	public void connectionResetCallback()
	{
		// With the model cleared, a finish notice needs a new startGame first.
		this.gameModel = null;
		guiControl.notifyDisconnect();
	}
}

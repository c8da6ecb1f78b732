/*
 * Connects the AI client to the game server by opening a PlayerClientToServerConnection with
 * itself as the callback target. It prints each server notification to the AI console and passes
 * game events on to an AIController. The send methods need a live connection, so connect() or
 * initClientToServerConnection() must run first. When startGame arrives, it keeps the game model
 * and builds a controller; each turn notification then hands the active player's id to that
 * controller, which sends its moves back through the send methods. The shared AIConfig carries the
 * client id and the connected and queued flags across these calls.
 */
package de.solrivo.tsuro.client.player.ai.control;

import de.solrivo.tsuro.client.player.ai.model.AIConfig;
import de.solrivo.tsuro.client.player.ai.model.MessageHelper;
import de.solrivo.tsuro.client.player.ai.model.MessageLevel;
import de.solrivo.tsuro.client.player.ai.view.AIConsole;
import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.JoinResponse;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Role;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.network.client.IClientToServerConnectionCallable;
import de.solrivo.tsuro.shared.network.client.PlayerClientToServerConnection;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Iterator;
import java.util.List;

public class AIConnectionHandler implements IClientToServerConnectionCallable {
    /**
     * Null whenever no connection is open; isConnected() and close() both check it.
     */
    private PlayerClientToServerConnection connection;
	private AIConfig aiConfig;
	private GameModel gameModel;
	private AIController controller;
	
	public AIConnectionHandler(AIConfig config) {
        this.aiConfig = config;
    }
	
	/**
	 * Goes by the connection field, not the config's connected flag, so a connection made by
	 * initClientToServerConnection counts even though that method leaves the flag unchanged.
	 */
	public boolean isConnected() {
	    return (connection != null);
	}
	
	public boolean isQueued() {
        return aiConfig.getIsQueued();
    }
	
	public AIConfig getAIConfig() {
	    return aiConfig;
	}
	
	public void requestGameList() {
	    if (connection != null) {
	        connection.sendGameListRequest();
	    }
	}
	
	@Override
    public void gameListResponseCallback(List<Game> gameList) {
        AIConsole.printMessage(MessageHelper.INFO_CALLBACK, MessageLevel.DEBUG);
        AIConsole.printMessage(MessageHelper.INFO_GAMELIST, MessageLevel.INFO);
        AIConsole.printMessage(MessageHelper.getSeparator(), MessageLevel.NONE);
        // An empty list prints one placeholder line between the two separators.
        if (gameList.size() <= 0) {
            AIConsole.printMessage("    --" + MessageHelper.EMPTY_GAMELIST, MessageLevel.NONE);
        } else {
            for (Game game : gameList) {
                AIConsole.printMessage("    - " + game.getName() + " :: " + game.getGameId(), MessageLevel.NONE);
            }
        }
        AIConsole.printMessage(MessageHelper.getSeparator(), MessageLevel.NONE);
    }
	
	@Override
    public void processingRequestReplyCallback(JoinResponse response, int clientId) {
	    // The id is stored for every response, failures included, and AIController later compares
	    // it with the active player to spot our turns.
	    aiConfig.setClientID(clientId);
		switch (response) {
			case SUCCESS:
			    System.out.println(MessageHelper.INFO_JOIN_GAME_SUCCESS);
				break;
			case JOINED_QUEUE:
			    System.out.println(MessageHelper.INFO_JOIN_GAME_SUCCESS + " Joined queue");
			    // Only this case sets the queued flag; SUCCESS leaves it as it was, and close() is
			    // what clears it.
			    aiConfig.setQueued(true);
				break;
		
			default:
			    System.out.println(MessageHelper.ERROR_JOIN_GAME + response.toString());
				break;
		}
	}
	
	@Override
    public void gameStartNotificationCallback() {
        AIConsole.printMessage(MessageHelper.INFO_CALLBACK, MessageLevel.DEBUG);
        AIConsole.printMessage(MessageHelper.INFO_GAME_STARTING, MessageLevel.INFO);
    }
	
	@Override
    public void startGame(GameModel gameModel) {
        AIConsole.printMessage(MessageHelper.INFO_CALLBACK, MessageLevel.DEBUG);
        AIConsole.printMessage(MessageHelper.INFO_GAME_STARTED, MessageLevel.INFO);
        // Each call builds a new controller, whose constructor starts its own fallback strategy
        // thread and registers on this model.
        this.gameModel = gameModel;
        controller = new AIController(this, aiConfig, gameModel);
        AIConsole.printMessage(MessageHelper.INFO_CONTROLLER_INIT, MessageLevel.INFO);
    }
	
	@Override
    public void turnNotificationCallback(boolean placeToken) {
        AIConsole.printMessage(MessageHelper.INFO_CALLBACK, MessageLevel.DEBUG);
        AIConsole.printMessage(MessageHelper.INFO_NEXT_TURN, MessageLevel.INFO);
        AIConsole.printMessage((placeToken == true ? "token" : "tile") + " from ", MessageLevel.INFO);
        // Before startGame has run, gameModel and controller are null; that, a missing active
        // player, or any NullPointerException from startTurn lands in the handler below, and the
        // turn is skipped.
        try {
            AIConsole.printMessage("--  " + gameModel.getActivePlayer().getClientId() + " :: " + gameModel.getActivePlayer().getName(), MessageLevel.INFO);
            // Passes the active player's id, not ours; the controller compares it with the stored
            // client id to decide whether to act.
            controller.startTurn(gameModel.getActivePlayer().getClientId(), placeToken);
        } catch (NullPointerException e) {
            AIConsole.printMessage("No active player set!", MessageLevel.FATAL);
        }
    }
	
	@Override
    public void gamePauseNotificationCallback() {
        AIConsole.printMessage(MessageHelper.INFO_CALLBACK, MessageLevel.DEBUG);
        AIConsole.printMessage(MessageHelper.INFO_PAUSED, MessageLevel.INFO);       
    }
	
	@Override
    public void gameContinueNotificationCallback() {
        AIConsole.printMessage(MessageHelper.INFO_CALLBACK, MessageLevel.DEBUG);
        AIConsole.printMessage(MessageHelper.INFO_UNPAUSED, MessageLevel.INFO);    
    }
	
	@Override
    public void kickNotificationCallback(List<Player> kickedPlayers) {
        AIConsole.printMessage(MessageHelper.INFO_CALLBACK, MessageLevel.DEBUG);
        AIConsole.printMessage(MessageHelper.INFO_GOT_KICKED, MessageLevel.INFO);
        // Any exception while listing, such as a null list, is reported as no info.
        try {
            for (Player pl : kickedPlayers) {
                AIConsole.printMessage("-- " + pl.getName() + " :: " + pl.getKickState(), MessageLevel.NONE);
            }
        } catch (Exception e) {
            AIConsole.printMessage("-- No Info given!", MessageLevel.NONE);
        }
    }
	
	@Override
    public void finishNotificationCallback() {
        AIConsole.printMessage(MessageHelper.INFO_CALLBACK, MessageLevel.DEBUG);
        AIConsole.printMessage(MessageHelper.INFO_GAME_OVER, MessageLevel.INFO);
        // Without a started game no reason is shown, but the connection is still closed below.
        if (gameModel != null) {
            switch (gameModel.getFinishedReason()) {
                case EVERYBODY_DIED:
                    AIConsole.printMessage("Everybody died!", MessageLevel.INFO);
                    break;
                case LAST_ONE_STANDING:
                    // Under LAST_ONE_STANDING each winner gets its own line; other reasons print
                    // nothing more.
                    Iterator<Player> winIterator = gameModel.getGame().getWinnersIterator();
                    while(winIterator.hasNext()) {
                        Player player = winIterator.next();
                        AIConsole.printMessage("Winners :: " + player.getName(), MessageLevel.INFO);
                    }
                    break;
                default:
                    break;
            
            }
        }
        // close() also drops the field and clears the connected and queued flags.
        close();
    }
	
	@Override
    public void connectionResetCallback() {
        // Only messages here; the connection field and config flags stay as they are until close()
        // or connect() runs.
        AIConsole.printMessage("Lost connection to server... disconnecting", MessageLevel.INFO);
        AIConsole.printMessage(MessageHelper.MESSAGE_DISCONNECT, MessageLevel.INFO);
    }
	
	public void connect() {
	    // An open connection is closed first, so at most one is held.
	    if (isConnected()) {
	        AIConsole.printMessage(MessageHelper.WARN_CLOSING_CONNECTION, MessageLevel.WARNING);
	    	close();
	    }
	    try {
            this.connection = new PlayerClientToServerConnection(this, aiConfig.getIP());
            aiConfig.setConnected(true);
        } catch (ConnectException ce) {
            AIConsole.printMessage(MessageHelper.ERROR_CONNECTION_CONNECTION, MessageLevel.ERROR);
        } catch (IOException ce) {
            AIConsole.printMessage(MessageHelper.ERROR_CONNECTION_IO, MessageLevel.ERROR);
        }
	}
	
	public void close() {
	    // Flags are reset before the null check, so close() on a handler with no connection still
	    // clears them.
	    aiConfig.setConnected(false);
	    aiConfig.setQueued(false);
	    if (connection == null) {
	        return;
	    }
	    connection.close();
	    connection = null;
	}
	
	public void initClientToServerConnection(String ip) {
		// Does nothing if a connection exists; unlike connect() it reports failure on standard
		// output and leaves the config flags untouched.
		if (connection == null) {
			try {
				connection = new PlayerClientToServerConnection(this, ip);
			} catch (IOException ioe) {
				System.out.println(MessageHelper.ERROR_CONNECTION_IO);
			}
		}
	}
	
	public void sendJoinRequest(int gameID) {
	    // Joins under the configured name with the AI role; the reply arrives in
	    // processingRequestReplyCallback.
	    connection.sendGameJoinRequest(gameID, aiConfig.getName(), Role.AI);
	}
	
	public void sendSetTileCommand(Tile tile) {
	    connection.sendSetTileCmd(tile);
	}
	
	public void sendSetTileCommand(Tile tile, Position position) {
        connection.sendSetTileCmd(tile, position);
    }
	
	public void sendSetTokenCommand(Gate gate) {
	    connection.sendSetTokenCmd(gate);
	}
}

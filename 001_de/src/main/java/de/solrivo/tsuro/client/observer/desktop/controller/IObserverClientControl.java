package de.solrivo.tsuro.client.observer.desktop.controller;

import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Role;
import de.solrivo.tsuro.shared.network.client.IClientToServerConnectionCallable;

import java.util.List;

/**
 * Interface der Client-Steuerung des Beobachters
 */
public interface IObserverClientControl extends IClientToServerConnectionCallable
{
	/**
	 * Opens a connection to the server at the given address.
	 */
	public void register(String pNetworkAddress);
	
	/**
	 * Returns false when no connection exists, true after closing one.
	 */
	public boolean disconnect();

	public void setError(String pError, String errorSource);
	
	public void setMessage(String pMessage, String messageSource);
	
	public String getNetworkAddress();
	
	/**
	 * 0 means disconnected, 1 connected.
	 */
	public int getConnectionState();
	
	public String getClientName();
	
	public void requestGameList();
	
	/**
	 * Sends a join request for the game id and name.
	 */
	public void joinGame(int pGameId, String pPlayerName, Role role);
	
	/**
	 * Gives game list to the client.
	 * 
	 * @param pGameList Contains all games.
	 */
	public void gameListResponseCallback(List<Game> pGameList);
	
	/**
	 * Notifies the client that the game will be started.
	 */
	public void gameStartNotificationCallback();
	
	/**
	 * The flag is passed through the interface; the observer ignores it.
	 */
	public void turnNotificationCallback(boolean placeToken);
	
	public void startGame(GameModel pGameState);
	
	/**
	 * Called when the server connection is reset; drops the current game model.
	 */
	public void connectionResetCallback();
}

package de.solrivo.tsuro.client.observer.desktop.controller;

import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Role;

import java.util.List;

/**
 * Interface der GUI-Steuerung des Beobachters
 */
public interface IObserverGUIControl
{
	/**
	 * Setzt das Spielzustand-Objekt.
	 * 
	 * @param pGameState Spielzustand-Objekt
	 */
	public void setGameModel(GameModel pGameState) throws Exception;
	
	/**
	 * Setzt die Spieleliste.
	 * 
	 * @param pGameList Spieleliste
	 */
	public void setGameList(List<Game> pGameList);
	
	/**
	 * Gibt eine Fehlermeldung aus.
	 * 
	 * @param pError Fehlermeldung
	 */
	public void setError(String pError, String errorSource);
	
	/**
	 * Gibt eine Nachricht aus.
	 * 
	 * @param pMessage Nachricht
	 */
	public void setMessage(String pMessage, String messageSource);
	
	/**
	 * Called with the server address the user entered for connecting.
	 */
	public void registerClicked(String networkAddress);
	
	public void joinGame(int pGameId, String pPlayerName, Role role);
	
	public void notifyPause();
	
	public void notifyContinue();
	
	public void notifyFinish();
	
	/**
	 * Shows the given ready-made kick message.
	 */
	public void notifyKick(String msg);
	
	public void notifyCancel();
	
	/**
	 * Shows the players in the list as having lost.
	 */
	public void displayLosses(List<Player> pPlayerList);
	
	public void requestGameList();
	
	/**
	 * Switches the view to the game list after a successful connection.
	 */
	public void showGameList();
}

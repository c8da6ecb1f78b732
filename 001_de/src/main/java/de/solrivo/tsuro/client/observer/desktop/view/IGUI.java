package de.solrivo.tsuro.client.observer.desktop.view;

import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.Player;

import java.io.IOException;
import java.util.List;
import java.util.Observable;

/**
 * Interface to describe the methods of the GUI that are necesary to show by communication
 * services.
 *
 */
public interface IGUI {

	/**
	 * Throws IOException when the window cannot be loaded; callers must handle it.
	 */
	void showRegisterWindow() throws IOException;

	void showMessage(String string);

	void showError(String string);

	void updateCurrentPlayer(Player nextPlayer);

	void displayLosses(List<Player> pKickedPlayers);

	/**
	 * The signature matches an Observer's update, with the game model or a stopwatch as the
	 * observable and what changed as the argument.
	 */
	void update(Observable o, Object changedObject) throws Exception;

	void initGameListWindow() throws IOException;

	void fillGameList(List<Game> pGameList);
}

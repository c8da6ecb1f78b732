package de.solrivo.tsuro.shared.network.client;

import java.util.List;

import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.JoinResponse;
import de.solrivo.tsuro.shared.gamemodel.Player;

/**
 * What a client connection tells its owner; every call comes from the connection's reader thread.
 */
public interface IClientToServerConnectionCallable {

	/**
	 * Gets an empty list when the server lists no games.
	 */
	void gameListResponseCallback(List<Game> gameList);

	/**
	 * The response is looked up by ordinal in the server's reply.
	 */
	void processingRequestReplyCallback(JoinResponse response, int clientId);

	/** The game starts; {@link #startGame(GameModel)} follows with its model. */
	void gameStartNotificationCallback();

	/**
	 * Later callbacks come only after the model has been updated.
	 */
	void startGame(GameModel gameModel);

	/** The model already holds the new turn. */
	void turnNotificationCallback(boolean placeToken);

	/**
	 * The model does not change on pause or continue.
	 */
	void gamePauseNotificationCallback();

	void gameContinueNotificationCallback();

	/** The model already holds the kick states. */
	void kickNotificationCallback(List<Player> kickedPlayers);

	/** The model already holds the winners and the reason. */
	void finishNotificationCallback();

	/** The server dropped the connection (not called after close()). */
	void connectionResetCallback();
}

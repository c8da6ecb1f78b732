/*
 * Opens a TCP socket to a game server and exchanges interface-model messages with it, one JSON
 * line each, through JsonHandler. The constructor starts a daemon reader thread that parses each
 * incoming line, picks the branch for its message type, and updates the client's GameModel before
 * it calls the callable. That model is only created by a start notification, so turn, kick and
 * finish messages need one to have arrived first. Sending is synchronized, so lines from several
 * threads never interleave. close() marks the connection as closed, so the reader then ends
 * without a reset callback.
 */
package de.solrivo.tsuro.shared.network.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

import de.dalremex.swt.swtpra2017.swtinterface.FinishedNotification;
import de.dalremex.swt.swtpra2017.swtinterface.GameContinueNotification;
import de.dalremex.swt.swtpra2017.swtinterface.GameJoinRequest;
import de.dalremex.swt.swtpra2017.swtinterface.GameListResponse;
import de.dalremex.swt.swtpra2017.swtinterface.GamePauseNotification;
import de.dalremex.swt.swtpra2017.swtinterface.GameStartNotification;
import de.dalremex.swt.swtpra2017.swtinterface.KickNotification;
import de.dalremex.swt.swtpra2017.swtinterface.ProcessingRequestReply;
import de.dalremex.swt.swtpra2017.swtinterface.TurnNotification;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfaceFactory;
import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.JoinResponse;
import de.solrivo.tsuro.shared.gamemodel.KickState;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Role;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.network.GameModelTranslator;
import de.solrivo.tsuro.shared.network.JsonHandler;

/**
 * A TCP connection to a game server, one JSON message per line. A reader thread applies each
 * incoming message to the game model and passes it on to the callable.
 */
public abstract class ClientToServerConnection {

	/**
	 * Port used when the address has no ":port" part.
	 */
	public static final int DEFAULT_PORT = 8888;

	/**
	 * Shared with the subclasses, which build their outgoing messages with it.
	 */
	protected static final Tsuro_InterfaceFactory FACTORY = Tsuro_InterfaceFactory.eINSTANCE;

	private final IClientToServerConnectionCallable callable;
	private final Socket socket;
	private final BufferedReader in;
	private final PrintWriter out;
	/**
	 * Written by close() on any thread and read by the reader thread after readLine ends, so it
	 * must be volatile; it lets the reader tell a local close from a dropped connection.
	 */
	private volatile boolean closed;
	// the model of the game since its start notification
	private GameModel gameModel;

	/**
	 * @param address "host" or "host:port"
	 * @throws java.net.ConnectException if no server listens there
	 * @throws IOException if the host is unknown or the address invalid
	 */
	protected ClientToServerConnection(IClientToServerConnectionCallable callable, String address) throws IOException {
		this.callable = callable;
		// The address is split at the last colon. For example, "localhost:9000" gives host
		// "localhost" and port 9000, while "localhost" has no colon and uses DEFAULT_PORT.
		int colon = address.lastIndexOf(':');
		String host = colon < 0 ? address : address.substring(0, colon);
		// a Socket takes an empty host for this machine; an empty address names no server
		if (host.isBlank()) {
			throw new java.net.UnknownHostException("No server address given");
		}
		// Integer.parseInt throws NumberFormatException for "host:abc", and Socket throws
		// IllegalArgumentException for a port such as 70000. Both are IllegalArgumentExceptions
		// and come out as IOException.
		try {
			socket = colon < 0 ? new Socket(host, DEFAULT_PORT)
					: new Socket(host, Integer.parseInt(address.substring(colon + 1)));
		} catch (IllegalArgumentException e) {
			throw new IOException("Invalid address: " + address, e);
		}
		in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		// Autoflush is on, so each println goes out at once instead of waiting in the buffer.
		out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
		Thread reader = new Thread(new Runnable() {
			@Override
			public void run() {
				read();
			}
		}, "server connection reader");
		// As a daemon, the reader thread does not keep the JVM running after the application's
		// other threads end.
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * Closes the connection; no callback follows.
	 */
	public void close() {
		// The flag is set before the socket closes, so the reader, whose readLine then fails,
		// already sees it and skips the reset callback.
		closed = true;
		try {
			socket.close();
		} catch (IOException e) {
			// closed anyway
		}
	}

	public void sendGameListRequest() {
		send(FACTORY.createGameListRequest());
	}

	protected void sendGameJoinRequest(int gameId, String name, Role role) {
		GameJoinRequest request = FACTORY.createGameJoinRequest();
		request.setGameId(gameId);
		request.setName(name);
		// The role goes out as its ordinal, so the order of the Role constants is the number the
		// server receives.
		request.setRole(role.ordinal());
		send(request);
	}

	/**
	 * Called from the owner's threads; the lock keeps each line whole in the stream.
	 */
	protected synchronized void send(EObject message) {
		out.println(JsonHandler.toJson(message));
	}

	private void read() {
		try {
			String line;
			// readLine returns null when the server ends the stream. An IOException from the
			// socket or from fromJson on a malformed line also ends the loop, so one bad line ends
			// the connection.
			while ((line = in.readLine()) != null) {
				dispatch(JsonHandler.fromJson(line));
			}
		} catch (IOException e) {
			// the connection is gone
		}
		if (!closed) {
			close();
			callable.connectionResetCallback();
		}
	}

	/**
	 * A message of any type not listed here is ignored.
	 */
	private void dispatch(EObject message) {
		if (message instanceof GameListResponse) {
			List<Game> games = new ArrayList<>();
			for (Object game : ((GameListResponse) message).getGames()) {
				games.add(GameModelTranslator.toGameModel((de.dalremex.swt.swtpra2017.swtinterface.Game) game));
			}
			callable.gameListResponseCallback(games);
		} else if (message instanceof ProcessingRequestReply) {
			ProcessingRequestReply reply = (ProcessingRequestReply) message;
			// The response number is used as an index into JoinResponse.values(), so the enum
			// order must match the server's numbering.
			callable.processingRequestReplyCallback(JoinResponse.values()[reply.getResponse()], reply.getClientId());
		} else if (message instanceof GameStartNotification) {
			// Each start notification replaces the model with a new one built from the game sent.
			gameModel = new GameModel(GameModelTranslator.toGameModel(((GameStartNotification) message).getGame()));
			callable.gameStartNotificationCallback();
			// startGame comes after gameStartNotificationCallback, as the callable's contract
			// states.
			callable.startGame(gameModel);
		} else if (message instanceof TurnNotification) {
			// The turn is applied first, so the callback already sees the new turn in the model.
			applyTurn((TurnNotification) message);
			callable.turnNotificationCallback(((TurnNotification) message).isSetToken());
		} else if (message instanceof GamePauseNotification) {
			callable.gamePauseNotificationCallback();
		} else if (message instanceof GameContinueNotification) {
			callable.gameContinueNotificationCallback();
		} else if (message instanceof KickNotification) {
			List<Player> kicked = new ArrayList<>();
			for (Object player : ((KickNotification) message).getPlayers()) {
				de.dalremex.swt.swtpra2017.swtinterface.Player sent = (de.dalremex.swt.swtpra2017.swtinterface.Player) player;
				// Players are matched to the model's players by client id.
				Player modelPlayer = gameModel.getGame().getPlayerByClientId(sent.getClientId());
				gameModel.setKickState(modelPlayer, KickState.values()[sent.getKickState()]);
				kicked.add(modelPlayer);
			}
			callable.kickNotificationCallback(kicked);
		} else if (message instanceof FinishedNotification) {
			FinishedNotification finished = (FinishedNotification) message;
			List<Player> winners = new ArrayList<>();
			for (Object player : finished.getWinners()) {
				winners.add(gameModel.getGame().getPlayerByClientId(((de.dalremex.swt.swtpra2017.swtinterface.Player) player).getClientId()));
			}
			// The model holds reason and winners before the callback runs.
			gameModel.finish(GameModelTranslator.toGameModel(finished.getReason()), winners);
			callable.finishNotificationCallback();
		}
	}

	/**
	 * New placements (their tiles taken from the hands that lost them), moved tokens and kick
	 * states go into the model first, the turn itself last.
	 */
	private void applyTurn(TurnNotification turn) {
		// The notification may list placements the model already has; those positions are skipped,
		// so each placement is added once.
		for (Object sent : turn.getPlacements()) {
			de.dalremex.swt.swtpra2017.swtinterface.Placement placement = (de.dalremex.swt.swtpra2017.swtinterface.Placement) sent;
			Position position = GameModelTranslator.toGameModel(placement.getPosition());
			if (gameModel.getPlacementByPosition(position) == null) {
				// The tile is the local hand object, so addPlacement can take it out of that hand
				// (GameModelTest shows the hand shrinking).
				Tile tile = takeHandTile(turn, placement.getTileId());
				tile.setRotation(Rotation.values()[placement.getRotation()]);
				gameModel.addPlacement(new Placement(tile, position));
			}
		}
		for (Object sent : turn.getPlayers()) {
			de.dalremex.swt.swtpra2017.swtinterface.Player player = (de.dalremex.swt.swtpra2017.swtinterface.Player) sent;
			Player modelPlayer = gameModel.getGame().getPlayerByClientId(player.getClientId());
			Position position = GameModelTranslator.toGameModel(player.getTokenPosition());
			// The token moves only when the server sends a position and either the position or the
			// gate differs, so unchanged tokens cause no notification.
			if (position != null && (!position.equals(modelPlayer.getToken().getPosition())
					|| player.getTokenGate() != modelPlayer.getToken().getGate().ordinal())) {
				gameModel.moveToken(modelPlayer, Gate.values()[player.getTokenGate()], position);
			}
			// Kick states are compared as ordinals, and only a change is written to the model.
			if (player.getKickState() != modelPlayer.getKickState().ordinal()) {
				gameModel.setKickState(modelPlayer, KickState.values()[player.getKickState()]);
			}
		}
		// The turn goes in last, after the board, tokens and kick states match the server.
		gameModel.setTurn(gameModel.getGame().getPlayerByClientId(turn.getActivePlayer().getClientId()),
				turn.getRoundNo(), turn.getTurnNo(), turn.isSetToken());
	}

	/**
	 * @return the tile of that id from the hand that holds more of them than the server says it
	 *         does, a new tile if there is none
	 */
	private Tile takeHandTile(TurnNotification turn, int tileId) {
		// Finds the hand that placed the tile by comparing, for each player, how many tiles with
		// this id the local hand holds against how many the server still lists. For example, hand
		// [4, 7] with a server list of [7] gives 1 > 0 for tile 4, so that tile is taken. A hand
		// with 4 that the server still lists as holding 4 gives 1 > 1, which is false, so it is
		// skipped.
		for (Object sent : turn.getPlayers()) {
			de.dalremex.swt.swtpra2017.swtinterface.Player player = (de.dalremex.swt.swtpra2017.swtinterface.Player) sent;
			List<Tile> hand = gameModel.getGame().getPlayerByClientId(player.getClientId()).getTiles();
			List<Tile> held = new ArrayList<>();
			for (Tile tile : hand) {
				if (tile.getTileId() == tileId) {
					held.add(tile);
				}
			}
			if (held.size() > Collections.frequency(player.getTiles(), tileId)) {
				return held.get(0);
			}
		}
		// If no hand has a surplus, a fresh tile is made; applyTurn then sets its rotation.
		return new Tile(tileId, Rotation.NORTH);
	}
}

/*
 * STAND-IN game server, not the project's code: one game of the stand-in server (see GameServer). It keeps the
 * game in the shared GameModel and runs its rounds on a thread of its own.
 */
package de.solrivo.tsuro.stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.emf.ecore.EObject;

import de.dalremex.swt.swtpra2017.swtinterface.FinishedNotification;
import de.dalremex.swt.swtpra2017.swtinterface.GameStartNotification;
import de.dalremex.swt.swtpra2017.swtinterface.GameState;
import de.dalremex.swt.swtpra2017.swtinterface.KickNotification;
import de.dalremex.swt.swtpra2017.swtinterface.SetTileCmd;
import de.dalremex.swt.swtpra2017.swtinterface.SetTokenCmd;
import de.dalremex.swt.swtpra2017.swtinterface.TurnNotification;
import de.solrivo.tsuro.shared.gamemodel.Client;
import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.FinishedReason;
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
import de.solrivo.tsuro.stubs.server.GameServer.Connection;

/**
 * One game of the stand-in server.
 */
public class ServerGame {

	/**
	 * Something for the game thread: a client's message (null when unreadable) or a kick of the client
	 * (console or lost connection).
	 */
	record Event(Connection from, EObject message, KickState kick) {
	}

	// a move may arrive this much after the time limit, for its way over the network
	static final long GRACE_MS = 500;

	private final Game game;
	private final GameModel model;
	private final List<Connection> participants = new CopyOnWriteArrayList<>();
	private final Map<Player, Position> firstPositions = new HashMap<>();
	private final BlockingQueue<Event> events = new LinkedBlockingQueue<>();
	private volatile GameState state = GameState.NOT_STARTED_LITERAL;

	ServerGame(String name, int gameId, Configuration config) {
		game = new Game(name, gameId, config);
		model = new GameModel(game);
	}

	public int getGameId() {
		return game.getGameId();
	}

	public GameModel getModel() {
		return model;
	}

	boolean isRunning() {
		return state == GameState.RUNNING_LITERAL || state == GameState.PAUSED_LITERAL;
	}

	boolean isFinished() {
		return state == GameState.FINISHED_LITERAL;
	}

	synchronized boolean waitsFor(String name) {
		return state == GameState.NOT_STARTED_LITERAL && game.getPlayers().size() < game.getConfig().getPlayerCount()
				&& game.getPlayers().stream().noneMatch(player -> player.getName().equals(name));
	}

	synchronized de.dalremex.swt.swtpra2017.swtinterface.Game toInterface() {
		de.dalremex.swt.swtpra2017.swtinterface.Game result = GameModelTranslator.toInterface(game);
		result.setState(state);
		return result;
	}

	synchronized String describe() {
		StringBuilder text = new StringBuilder("game " + game.getGameId() + " '" + game.getName() + "' " + state + ":");
		for (Player player : game.getPlayers()) {
			text.append(" ").append(player.getName()).append("(client ").append(player.getClientId()).append(", ")
					.append(player.getKickState()).append(")");
		}
		return text.toString();
	}

	/**
	 * Players, AIs and spectators join while the game waits for players; a game that has started
	 * answers RUNNING to every join.
	 */
	synchronized JoinResponse join(Connection connection, String name, Role role) {
		if (state != GameState.NOT_STARTED_LITERAL) {
			return JoinResponse.RUNNING;
		}
		if (role == Role.SPECTATOR) {
			participants.add(connection);
			connection.game = this;
			return JoinResponse.SUCCESS;
		}
		if (game.getPlayers().stream().anyMatch(player -> player.getName().equals(name))) {
			return JoinResponse.NAME_TAKEN;
		}
		if (game.getPlayers().size() >= game.getConfig().getPlayerCount()) {
			return JoinResponse.GAME_FULL;
		}
		game.addPlayer(new Player(name, role == Role.AI, new Client(role), connection.clientId));
		participants.add(connection);
		connection.game = this;
		return JoinResponse.SUCCESS;
	}

	/**
	 * Deals the hands and starts the game thread once the player count is reached.
	 */
	synchronized void startIfFull() {
		if (state != GameState.NOT_STARTED_LITERAL || game.getPlayers().size() < game.getConfig().getPlayerCount()) {
			return;
		}
		for (Player player : game.getPlayers()) {
			// every hand holds the configured tiles, in an order of its own
			List<Integer> hand = new ArrayList<>(game.getConfig().getPlayerTiles());
			Collections.shuffle(hand);
			for (int tileId : hand) {
				player.addTile(new Tile(tileId, Rotation.NORTH));
			}
		}
		state = GameState.RUNNING_LITERAL;
		GameServer.log("game " + game.getGameId() + " starts");
		broadcast(startNotification());
		new Thread(this::run, "game " + game.getGameId()).start();
	}

	synchronized void leave(Connection connection) {
		participants.remove(connection);
		Player player = game.getPlayerByClientId(connection.clientId);
		if (player != null && state == GameState.NOT_STARTED_LITERAL) {
			game.getPlayers().remove(player);
		} else if (player != null && isRunning()) {
			offer(new Event(connection, null, KickState.CONNECTION_LOST));
		}
	}

	synchronized void abort() {
		if (isRunning()) {
			finish(FinishedReason.ABORTED, new ArrayList<>());
		}
	}

	void offer(Event event) {
		events.add(event);
	}

	synchronized void setPaused(boolean paused) {
		if (paused == (state == GameState.PAUSED_LITERAL)) {
			return;
		}
		state = paused ? GameState.PAUSED_LITERAL : GameState.RUNNING_LITERAL;
		GameServer.log("game " + game.getGameId() + (paused ? " paused" : " continues"));
		broadcast(paused ? GameServer.FACTORY.createGamePauseNotification() : GameServer.FACTORY.createGameContinueNotification());
		notifyAll();
	}

	private void broadcast(EObject message) {
		for (Connection connection : participants) {
			connection.send(message);
		}
	}

	private GameStartNotification startNotification() {
		GameStartNotification notification = GameServer.FACTORY.createGameStartNotification();
		notification.setGame(toInterface());
		return notification;
	}

	/**
	 * Round 1 first tiles, round 2 tokens, then tiles until at most one player is left.
	 */
	private void run() {
		int turnNo = 0;
		for (int roundNo = 1; !isFinished(); roundNo++) {
			for (Player player : game.getPlayers()) {
				if (!isFinished() && player.getKickState() == KickState.IN_GAME) {
					playTurn(player, roundNo, ++turnNo);
				}
			}
		}
	}

	private void playTurn(Player player, int roundNo, int turnNo) {
		synchronized (this) {
			if (isFinished()) {
				return;
			}
			model.setTurn(player, roundNo, turnNo, roundNo == 2);
			broadcast(turnNotification());
		}
		long limit = player.getClient().getRole() == Role.AI ? game.getConfig().getRoundTimeAI() : game.getConfig().getRoundTimePlayer();
		long deadline = System.currentTimeMillis() + limit + GRACE_MS;
		try {
			while (!isFinished() && player.getKickState() == KickState.IN_GAME) {
				deadline += waitWhilePaused();
				Event event = events.poll(Math.max(1, Math.min(100, deadline - System.currentTimeMillis())), TimeUnit.MILLISECONDS);
				if (event != null) {
					if (process(player, event)) {
						break;
					}
				} else if (System.currentTimeMillis() >= deadline) {
					kick(List.of(player), KickState.TIMEOUT);
				}
			}
			Thread.sleep(game.getConfig().getPresentationTime());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * @return the paused time in ms
	 */
	private synchronized long waitWhilePaused() throws InterruptedException {
		long start = System.currentTimeMillis();
		while (state == GameState.PAUSED_LITERAL) {
			wait();
		}
		return System.currentTimeMillis() - start;
	}

	/**
	 * @return whether the active player's move was made
	 */
	private synchronized boolean process(Player active, Event event) {
		if (isFinished()) {
			return true;
		}
		Player sender = game.getPlayerByClientId(event.from().clientId);
		if (sender == null || sender.getKickState() != KickState.IN_GAME) {
			return false;
		}
		if (event.kick() != null) {
			kick(List.of(sender), event.kick());
		} else if (sender != active || !(event.message() instanceof SetTileCmd || event.message() instanceof SetTokenCmd)) {
			kick(List.of(sender), KickState.INVALID_REQUEST);
		} else {
			move(active, event.message());
			return true;
		}
		return false;
	}

	private void move(Player player, EObject message) {
		boolean tokenTurn = model.isSetTokenTurn();
		if (message instanceof SetTokenCmd) {
			int gateNo = ((SetTokenCmd) message).getGate();
			Position first = firstPositions.get(player);
			if (!tokenTurn) {
				kick(List.of(player), KickState.INVALID_REQUEST);
			} else if (gateNo < 0 || gateNo >= Gate.values().length || onBoard(Gate.values()[gateNo].getAdjacentPosition(first))) {
				kick(List.of(player), KickState.INVALID_GATE);
			} else {
				// the token enters its first tile through the outer gate
				Gate exit = model.getPlacementByPosition(first).getTile().getConnnectedGate(Gate.values()[gateNo]);
				GameServer.log(player.getName() + " sets its token at " + Gate.values()[gateNo]);
				if (!follow(player, exit, first)) {
					kick(List.of(player), KickState.DEFAULT);
				}
			}
			return;
		}
		SetTileCmd command = (SetTileCmd) message;
		Position sent = GameModelTranslator.toGameModel(command.getPosition());
		Tile tile = player.getTiles().stream().filter(held -> held.getTileId() == command.getTileId()).findFirst().orElse(null);
		if (tokenTurn) {
			kick(List.of(player), KickState.INVALID_REQUEST);
			return;
		}
		Position target = model.getCurrentRoundNo() == 1 ? sent
				: player.getToken().getGate().getAdjacentPosition(player.getToken().getPosition());
		if (command.getTileId() < 0 || command.getTileId() >= Tile.TILE_TYPES || command.getRotation() < 0
				|| command.getRotation() >= Rotation.values().length) {
			kick(List.of(player), KickState.INVALID_TILE);
		} else if (tile == null) {
			kick(List.of(player), KickState.TILE_NOT_OWNED);
		} else if (target == null || (sent != null && !sent.equals(target)) || !onBoard(target)
				|| game.getConfig().getBlockedPositions().contains(target) || model.getPlacementByPosition(target) != null
				|| (model.getCurrentRoundNo() == 1 && !onEdge(target))) {
			kick(List.of(player), KickState.INVALID_TILE_POSITION);
		} else {
			tile.setRotation(Rotation.values()[command.getRotation()]);
			model.addPlacement(new Placement(tile, target));
			GameServer.log(player.getName() + " places tile " + tile.getTileId() + " " + tile.getRotation() + " at " + target);
			if (model.getCurrentRoundNo() == 1) {
				firstPositions.put(player, target);
				return;
			}
			// every token that faces the new tile follows the paths
			List<Player> out = new ArrayList<>();
			for (Player other : game.getPlayers()) {
				Gate gate = other.getToken().getGate();
				if (other.getKickState() == KickState.IN_GAME && gate != null
						&& gate.getAdjacentPosition(other.getToken().getPosition()).equals(target)
						&& !follow(other, tile.getConnnectedGate(Gate.getOpposite(gate)), target)) {
					out.add(other);
				}
			}
			if (!out.isEmpty()) {
				kick(out, KickState.DEFAULT);
			}
		}
	}

	/**
	 * Moves the token from the gate of the cell along the paths until it faces a free cell.
	 *
	 * @return false when it ends facing the outside or a blocked cell
	 */
	private boolean follow(Player player, Gate gate, Position position) {
		Position next = gate.getAdjacentPosition(position);
		while (onBoard(next) && model.getPlacementByPosition(next) != null) {
			position = next;
			gate = model.getPlacementByPosition(next).getTile().getConnnectedGate(Gate.getOpposite(gate));
			next = gate.getAdjacentPosition(position);
		}
		model.moveToken(player, gate, position);
		return onBoard(next) && !game.getConfig().getBlockedPositions().contains(next);
	}

	private boolean onBoard(Position position) {
		int length = game.getConfig().getBoardLength();
		return position.getX() >= 0 && position.getY() >= 0 && position.getX() < length && position.getY() < length;
	}

	private boolean onEdge(Position position) {
		int last = game.getConfig().getBoardLength() - 1;
		return position.getX() == 0 || position.getY() == 0 || position.getX() == last || position.getY() == last;
	}

	/**
	 * Kicks the players, tells everyone, and finishes the game when at most one player is left.
	 */
	private synchronized void kick(List<Player> players, KickState kickState) {
		KickNotification notification = GameServer.FACTORY.createKickNotification();
		for (Player player : players) {
			model.setKickState(player, kickState);
			notification.getPlayers().add(GameModelTranslator.toInterface(player));
			GameServer.log(player.getName() + " kicked: " + kickState);
		}
		broadcast(notification);
		List<Player> left = new ArrayList<>();
		for (Player player : game.getPlayers()) {
			if (player.getKickState() == KickState.IN_GAME) {
				left.add(player);
			}
		}
		if (left.size() == 1) {
			finish(FinishedReason.LAST_ONE_STANDING, left);
		} else if (left.isEmpty()) {
			// the players that left last share the win
			finish(FinishedReason.EVERYBODY_DIED, players);
		}
	}

	private synchronized void finish(FinishedReason reason, List<Player> winners) {
		model.finish(reason, winners);
		state = GameState.FINISHED_LITERAL;
		FinishedNotification notification = GameServer.FACTORY.createFinishedNotification();
		for (Player winner : winners) {
			notification.getWinners().add(GameModelTranslator.toInterface(winner));
		}
		notification.setReason(GameModelTranslator.toInterface(reason));
		GameServer.log("game " + game.getGameId() + " finished: " + reason + ", winners " + winners.stream().map(Player::getName).toList());
		broadcast(notification);
		notifyAll();
	}

	private TurnNotification turnNotification() {
		TurnNotification notification = GameServer.FACTORY.createTurnNotification();
		for (Player player : game.getPlayers()) {
			de.dalremex.swt.swtpra2017.swtinterface.Player sent = GameModelTranslator.toInterface(player);
			notification.getPlayers().add(sent);
			if (player == model.getActivePlayer()) {
				notification.setActivePlayer(sent);
			}
		}
		for (Iterator<Placement> placements = model.getPlacementsIterator(); placements.hasNext();) {
			notification.getPlacements().add(GameModelTranslator.toInterface(placements.next()));
		}
		notification.setRoundNo(model.getCurrentRoundNo());
		notification.setTurnNo(model.getCurrentTurnNo());
		notification.setSetToken(model.isSetTokenTurn());
		return notification;
	}
}

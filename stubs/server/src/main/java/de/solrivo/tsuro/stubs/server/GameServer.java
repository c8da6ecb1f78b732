/*
 * STAND-IN game server, not the project's code: the real game server is a host that this project does not
 * hold. This plain replacement speaks the same protocol (one JSON message per line through JsonHandler and
 * GameModelTranslator) so the clients can be run and tested: it hosts two games with a configuration of
 * its own, answers game lists and joins, runs the games by the game rules and takes console commands.
 */
package de.solrivo.tsuro.stubs.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.emf.ecore.EObject;

import de.dalremex.swt.swtpra2017.swtinterface.GameJoinRequest;
import de.dalremex.swt.swtpra2017.swtinterface.GameListRequest;
import de.dalremex.swt.swtpra2017.swtinterface.GameListResponse;
import de.dalremex.swt.swtpra2017.swtinterface.ProcessingRequestReply;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfaceFactory;
import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.JoinResponse;
import de.solrivo.tsuro.shared.gamemodel.KickState;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Role;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.network.JsonHandler;
import de.solrivo.tsuro.shared.network.client.ClientToServerConnection;

/**
 * Stand-in game server on the loopback address. Start: {@code GameServer [port]}.
 */
public class GameServer {

	static final Tsuro_InterfaceFactory FACTORY = Tsuro_InterfaceFactory.eINSTANCE;

	private final ServerSocket serverSocket;
	private final List<ServerGame> games = new ArrayList<>();
	private final Map<Integer, Connection> connections = new ConcurrentHashMap<>();
	private int nextClientId = 1;

	/**
	 * Listens at once and hosts two games with the given configuration.
	 */
	public GameServer(int port, Configuration config) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		games.add(new ServerGame("Game 1", 1, config));
		games.add(new ServerGame("Game 2", 2, config));
		Thread acceptor = new Thread(this::accept, "accept");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	/**
	 * Two players, every tile type once in each hand, a 6x6 board with one blocked cell; the AI's
	 * time leaves it room to send its move 100 ms before its limit.
	 */
	public static Configuration defaultConfiguration() {
		ArrayList<Integer> tiles = new ArrayList<>();
		for (int tileId = 0; tileId < Tile.TILE_TYPES; tileId++) {
			tiles.add(tileId);
		}
		ArrayList<Position> blocked = new ArrayList<>();
		blocked.add(new Position(3, 2));
		return new Configuration(tiles, 2, 60000, 1500, 500, 6, blocked);
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public List<ServerGame> getGames() {
		return games;
	}

	public void close() throws IOException {
		serverSocket.close();
		for (Connection connection : connections.values()) {
			connection.socket.close();
		}
	}

	private void accept() {
		try {
			while (true) {
				Socket socket = serverSocket.accept();
				Connection connection;
				synchronized (this) {
					connection = new Connection(nextClientId++, socket);
				}
				connections.put(connection.clientId, connection);
				log("client " + connection.clientId + " connected");
				Thread reader = new Thread(connection::read, "client " + connection.clientId);
				reader.setDaemon(true);
				reader.start();
			}
		} catch (IOException e) {
			// server closed
		}
	}

	private void handle(Connection from, EObject message) {
		if (message instanceof GameListRequest) {
			GameListResponse response = FACTORY.createGameListResponse();
			for (ServerGame game : games) {
				response.getGames().add(game.toInterface());
			}
			from.send(response);
		} else if (message instanceof GameJoinRequest) {
			GameJoinRequest request = (GameJoinRequest) message;
			ServerGame game = findGame(request);
			JoinResponse response = game == null ? (request.getGameId() == -1 ? JoinResponse.GAME_FULL : JoinResponse.NON_EXISTING)
					: from.game != null && !from.game.isFinished() ? JoinResponse.FAILED
					: game.join(from, request.getName(), Role.values()[request.getRole()]);
			if (request.getGameId() == -1 && response == JoinResponse.SUCCESS) {
				response = JoinResponse.JOINED_QUEUE;
			}
			log("client " + from.clientId + " joins game " + request.getGameId() + " as " + request.getName() + ": " + response);
			ProcessingRequestReply reply = FACTORY.createProcessingRequestReply();
			reply.setResponse(response.ordinal());
			reply.setClientId(from.clientId);
			from.send(reply);
			if (game != null) {
				game.startIfFull();
			}
		} else if (from.game != null) {
			// moves and anything else go to the game, which judges them
			from.game.offer(new ServerGame.Event(from, message, null));
		}
	}

	/**
	 * @return the game of the request, for the pool (-1) the first game that waits for players; null
	 *         if there is none
	 */
	private ServerGame findGame(GameJoinRequest request) {
		for (ServerGame game : games) {
			if (request.getGameId() == -1 ? game.waitsFor(request.getName()) : game.getGameId() == request.getGameId()) {
				return game;
			}
		}
		return null;
	}

	private ServerGame gameById(String gameId) {
		for (ServerGame game : games) {
			if (String.valueOf(game.getGameId()).equals(gameId)) {
				return game;
			}
		}
		return null;
	}

	static void log(String message) {
		System.out.println("[server] " + message);
	}

	/**
	 * Runs one console command; false for quit.
	 */
	boolean command(String line) {
		String[] words = line.trim().split("\\s+");
		String argument = words.length > 1 ? words[1] : "";
		ServerGame game = gameById(argument);
		switch (words[0].toLowerCase()) {
			case "list":
				for (ServerGame listed : games) {
					System.out.println(listed.describe());
				}
				break;
			case "pause":
			case "continue":
			case "abort":
				if (game == null || !game.isRunning()) {
					System.out.println("No running game " + argument);
				} else if (words[0].equalsIgnoreCase("pause")) {
					game.setPaused(true);
				} else if (words[0].equalsIgnoreCase("continue")) {
					game.setPaused(false);
				} else {
					game.abort();
				}
				break;
			case "kick":
				Connection connection = argument.matches("\\d+") ? connections.get(Integer.parseInt(argument)) : null;
				if (connection == null || connection.game == null || !connection.game.isRunning()) {
					System.out.println("No client " + argument + " in a running game");
				} else {
					connection.game.offer(new ServerGame.Event(connection, null, KickState.DEFAULT));
				}
				break;
			case "quit":
				return false;
			default:
				System.out.println("Commands: list | pause <gameId> | continue <gameId> | abort <gameId> | kick <clientId> | quit");
		}
		return true;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : ClientToServerConnection.DEFAULT_PORT;
		GameServer server = new GameServer(port, defaultConfiguration());
		log("stand-in game server listening on 127.0.0.1:" + server.getPort());
		server.command("help");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = console.readLine()) != null && server.command(line)) {
			// next command
		}
		server.close();
		System.exit(0);
	}

	/**
	 * One client: its socket, its reader and the game it joined.
	 */
	final class Connection {

		final int clientId;
		final Socket socket;
		private final PrintWriter out;
		volatile ServerGame game;

		Connection(int clientId, Socket socket) throws IOException {
			this.clientId = clientId;
			this.socket = socket;
			out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
		}

		synchronized void send(EObject message) {
			out.println(JsonHandler.toJson(message));
		}

		void read() {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = in.readLine()) != null) {
					EObject message;
					try {
						message = JsonHandler.fromJson(line);
					} catch (IOException e) {
						log("client " + clientId + " sent no message: " + line);
						message = null;
					}
					handle(this, message);
				}
			} catch (IOException e) {
				// connection gone
			}
			connections.remove(clientId);
			log("client " + clientId + " disconnected");
			if (game != null) {
				game.leave(this);
			}
		}
	}
}

/*
 * Runs the client connections against a real ServerSocket on a free loopback port, opened before
 * each test and closed after it. accept takes the client's socket. send writes one JSON line to
 * the client and waits for the next entry that the recorder adds to calls, so each assertion
 * matches one callback in the order they fire. received reads one line the client sent and decodes
 * it. The first test feeds a PlayerClientToServerConnection every server message and inspects the
 * GameModel handed to startGame. The second checks outgoing requests, closing without a reset
 * callback, and the exceptions thrown on refused connections and unknown hosts.
 */
package de.solrivo.tsuro.shared.network.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.emf.ecore.EObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import de.dalremex.swt.swtpra2017.swtinterface.FinishedNotification;
import de.dalremex.swt.swtpra2017.swtinterface.GameJoinRequest;
import de.dalremex.swt.swtpra2017.swtinterface.GameListRequest;
import de.dalremex.swt.swtpra2017.swtinterface.GameListResponse;
import de.dalremex.swt.swtpra2017.swtinterface.GameStartNotification;
import de.dalremex.swt.swtpra2017.swtinterface.KickNotification;
import de.dalremex.swt.swtpra2017.swtinterface.ProcessingRequestReply;
import de.dalremex.swt.swtpra2017.swtinterface.SetTileCmd;
import de.dalremex.swt.swtpra2017.swtinterface.SetTokenCmd;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfaceFactory;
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
import de.solrivo.tsuro.shared.network.JsonHandler;

/**
 * A connection against a tiny server socket: each incoming message kind reaches the model and its
 * callback, each request goes out as its message.
 */
@SuppressWarnings("unchecked")
public class ClientToServerConnectionTest {

	/**
	 * Creates the server-side messages written to the client.
	 */
	private static final Tsuro_InterfaceFactory F = Tsuro_InterfaceFactory.eINSTANCE;

	/**
	 * A thread-safe queue of callback records, so the test thread can wait for each one with a
	 * timeout.
	 */
	private final BlockingQueue<String> calls = new LinkedBlockingQueue<>();
	private ServerSocket server;
	private Socket peer;
	private PrintWriter toClient;
	private BufferedReader fromClient;
	/**
	 * Set by the startGame callback and read once its "startGame" entry has been polled.
	 */
	private GameModel model;
	private List<Player> kicked;

	/**
	 * Turns every callback into a short string in calls, for example "reply JOINED_QUEUE 7", and
	 * keeps the model and the kicked list for later asserts.
	 */
	private final IClientToServerConnectionCallable recorder = new IClientToServerConnectionCallable() {
		public void gameListResponseCallback(List<Game> gameList) {
			List<String> names = new ArrayList<>();
			gameList.forEach(game -> names.add(game.getName()));
			calls.add("gameList " + names);
		}

		public void processingRequestReplyCallback(JoinResponse response, int clientId) {
			calls.add("reply " + response + " " + clientId);
		}

		public void gameStartNotificationCallback() {
			calls.add("gameStart");
		}

		public void startGame(GameModel gameModel) {
			// The model is stored before the queue entry is added, so a test that has polled
			// "startGame" sees it.
			model = gameModel;
			calls.add("startGame");
		}

		public void turnNotificationCallback(boolean placeToken) {
			calls.add("turn " + placeToken);
		}

		public void gamePauseNotificationCallback() {
			calls.add("pause");
		}

		public void gameContinueNotificationCallback() {
			calls.add("continue");
		}

		public void kickNotificationCallback(List<Player> kickedPlayers) {
			// Stored before "kick" is queued, for the same reason as the model.
			kicked = kickedPlayers;
			calls.add("kick");
		}

		public void finishNotificationCallback() {
			calls.add("finish");
		}

		public void connectionResetCallback() {
			calls.add("reset");
		}
	};

	@Before
	public void listen() throws IOException {
		// Port 0 lets the system pick a free port. The backlog of 5 queues the client's connect
		// until accept is called.
		server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
	}

	@After
	public void stop() throws IOException {
		server.close();
	}

	private String address() {
		// Builds the host:port form passed to the connection constructors.
		return "127.0.0.1:" + server.getLocalPort();
	}

	/**
	 * Called after the connection is constructed. Its connect waits in the backlog until accept
	 * takes it.
	 */
	private void accept() throws IOException {
		peer = server.accept();
		// Autoflush makes each println reach the client at once.
		toClient = new PrintWriter(peer.getOutputStream(), true);
		fromClient = new BufferedReader(new InputStreamReader(peer.getInputStream(), StandardCharsets.UTF_8));
	}

	private String send(EObject message) throws InterruptedException {
		toClient.println(JsonHandler.toJson(message));
		// Returns null if no callback arrives within five seconds, which makes the assertEquals
		// fail.
		return calls.poll(5, TimeUnit.SECONDS);
	}

	private <T> T received() throws IOException {
		return (T) JsonHandler.fromJson(fromClient.readLine());
	}

	private static Player player(String name, int clientId) {
		// An AI player holding tiles 3 and 5, both facing north.
		Player player = new Player(name, true, new Client(Role.AI), clientId);
		player.addTile(new Tile(3, Rotation.NORTH));
		player.addTile(new Tile(5, Rotation.NORTH));
		return player;
	}

	@Test
	public void eachMessageReachesTheModelAndItsCallback() throws Exception {
		new PlayerClientToServerConnection(recorder, address());
		accept();
		Game game = new Game("Table", 1, new Configuration(new ArrayList<>(Arrays.asList(3, 5)), 2, 1000, 1000, 0, 4, new ArrayList<>()));
		game.addPlayer(player("p1", 7));
		game.addPlayer(player("p2", 8));

		GameListResponse list = F.createGameListResponse();
		list.getGames().add(GameModelTranslator.toInterface(game));
		// The second game reuses the first one's configuration. The callback lists names in
		// message order.
		list.getGames().add(GameModelTranslator.toInterface(new Game("Other", 2, game.getConfig())));
		assertEquals("gameList [Table, Other]", send(list));

		ProcessingRequestReply reply = F.createProcessingRequestReply();
		// The reply carries the enum's ordinal, and the callback receives JOINED_QUEUE again.
		reply.setResponse(JoinResponse.JOINED_QUEUE.ordinal());
		reply.setClientId(7);
		assertEquals("reply JOINED_QUEUE 7", send(reply));

		GameStartNotification start = F.createGameStartNotification();
		start.setGame(GameModelTranslator.toInterface(game));
		// A start notification gives two callbacks in order: gameStart, then startGame with the
		// built model.
		assertEquals("gameStart", send(start));
		assertEquals("startGame", calls.poll(5, TimeUnit.SECONDS));
		Player p1 = model.getGame().getPlayerByClientId(7);
		Player p2 = model.getGame().getPlayerByClientId(8);
		// The first added player, p1, starts as the active player.
		assertSame(p1, model.getActivePlayer());

		// p1 has placed its tile 5 and set its token; p2, holding a tile 5 too, timed out
		Tile placedTile = p1.getTiles().get(1);
		// On the server side p1 has lost its tile at index 1 (tile 5) and has a token at (0, 0)
		// through gate EAST_LOWER. p2 keeps both tiles.
		Player serverP1 = player("p1", 7);
		serverP1.getTiles().remove(1);
		serverP1.getToken().setGate(Gate.EAST_LOWER);
		serverP1.getToken().setPosition(new Position(0, 0));
		Player serverP2 = player("p2", 8);
		serverP2.setKickState(KickState.TIMEOUT);
		TurnNotification turn = F.createTurnNotification();
		turn.getPlayers().add(GameModelTranslator.toInterface(serverP1));
		turn.getPlayers().add(GameModelTranslator.toInterface(serverP2));
		// The active player is the second interface player, so the model must switch to p2.
		turn.setActivePlayer((de.dalremex.swt.swtpra2017.swtinterface.Player) turn.getPlayers().get(1));
		// The placement names only tile 5 rotated EAST at (0, 0). Both players hold a tile 5, and
		// the asserts below require p1's Tile object to be placed and rotated while p2 keeps two
		// tiles.
		turn.getPlacements().add(GameModelTranslator.toInterface(new Placement(new Tile(5, Rotation.EAST), new Position(0, 0))));
		turn.setRoundNo(2);
		turn.setTurnNo(3);
		turn.setSetToken(true);
		assertEquals("turn true", send(turn));
		assertSame(placedTile, model.getPlacementByPosition(new Position(0, 0)).getTile());
		assertEquals(Rotation.EAST, placedTile.getRotation());
		assertEquals(1, p1.getTiles().size());
		assertEquals(2, p2.getTiles().size());
		assertEquals(Gate.EAST_LOWER, p1.getToken().getGate());
		assertEquals(new Position(0, 0), p1.getToken().getPosition());
		assertNull(p2.getToken().getPosition());
		assertEquals(KickState.TIMEOUT, p2.getKickState());
		assertSame(p2, model.getActivePlayer());
		assertEquals(2, model.getCurrentRoundNo());
		assertEquals(3, model.getCurrentTurnNo());
		assertTrue(model.isSetTokenTurn());

		assertEquals("pause", send(F.createGamePauseNotification()));
		assertEquals("continue", send(F.createGameContinueNotification()));

		// serverP1 is reused with a new kick state. The kicked list must hold the model's own p1
		// object, not a new Player.
		serverP1.setKickState(KickState.INVALID_GATE);
		KickNotification kick = F.createKickNotification();
		kick.getPlayers().add(GameModelTranslator.toInterface(serverP1));
		assertEquals("kick", send(kick));
		assertEquals(Arrays.asList(p1), kicked);
		assertEquals(KickState.INVALID_GATE, p1.getKickState());

		FinishedNotification finished = F.createFinishedNotification();
		finished.getWinners().add(GameModelTranslator.toInterface(serverP2));
		finished.setReason(GameModelTranslator.toInterface(FinishedReason.LAST_ONE_STANDING));
		assertEquals("finish", send(finished));
		assertEquals(FinishedReason.LAST_ONE_STANDING, model.getFinishedReason());
		// The winner sent as serverP2 must resolve to the model's existing p2.
		assertSame(p2, model.getGame().getWinnersIterator().next());

		peer.close();
		// Closing the server side of the socket must raise the reset callback.
		assertEquals("reset", calls.poll(5, TimeUnit.SECONDS));
	}

	@Test
	public void requestsGoOutAsTheirMessagesAndConnectErrorsThrow() throws Exception {
		ObserverClientToServerConnection observer = new ObserverClientToServerConnection(recorder, address());
		accept();
		observer.sendGameListRequest();
		assertTrue(received() instanceof GameListRequest);
		observer.sendGameJoinRequest(3, "eve");
		GameJoinRequest join = received();
		// The observer's join always sends the SPECTATOR role ordinal, though no role is passed.
		assertEquals(Arrays.asList(3, "eve", Role.SPECTATOR.ordinal()), Arrays.asList(join.getGameId(), join.getName(), join.getRole()));
		observer.close();
		// After close, reading from the server side hits end of stream.
		assertNull(fromClient.readLine());

		PlayerClientToServerConnection player = new PlayerClientToServerConnection(recorder, address());
		accept();
		player.sendGameJoinRequest(-1, "bot", Role.AI);
		join = received();
		assertEquals(Arrays.asList(-1, "bot", Role.AI.ordinal()), Arrays.asList(join.getGameId(), join.getName(), join.getRole()));
		player.sendSetTileCmd(new Tile(12, Rotation.SOUTH), new Position(0, 2));
		SetTileCmd tile = received();
		assertEquals(Arrays.asList(12, Rotation.SOUTH.ordinal(), 0, 2),
				Arrays.asList(tile.getTileId(), tile.getRotation(), tile.getPosition().getX(), tile.getPosition().getY()));
		// The overload without a position sends a SetTileCmd whose position is null.
		player.sendSetTileCmd(new Tile(12, Rotation.SOUTH));
		assertNull(((SetTileCmd) received()).getPosition());
		player.sendSetTokenCmd(Gate.WEST_UPPER);
		assertEquals(Gate.WEST_UPPER.ordinal(), ((SetTokenCmd) received()).getGate());
		player.close();
		assertNull(fromClient.readLine());
		// closed by the client: no reset callback
		assertNull(calls.poll(300, TimeUnit.MILLISECONDS));

		// With the server socket closed, the next connect is refused.
		server.close();
		try {
			new PlayerClientToServerConnection(recorder, address());
			fail("refused");
		} catch (ConnectException e) {
			// nobody listens
		}
		try {
			// The host cannot be resolved, so construction must fail with an IOException that is
			// not a ConnectException.
			new ObserverClientToServerConnection(recorder, "nohost.invalid");
			fail("unknown host");
		} catch (IOException e) {
			assertFalse(e instanceof ConnectException);
		}
	}
}

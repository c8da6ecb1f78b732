/*
 * Runs two AI clients through a whole game over sockets against a local GameServer, then checks
 * one AIController on its own with a faked connection handler. The first test sends System.out
 * into a buffer so it can assert on the AIs' log text, and it restores the real console in
 * finally. The second test counts sendSetTileCommand calls to show that a move goes out in the
 * AI's own turn and is not sent a second time.
 */
package de.solrivo.tsuro.client.player.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;

import de.solrivo.tsuro.client.player.ai.control.AIConnectionHandler;
import de.solrivo.tsuro.client.player.ai.control.AIController;
import de.solrivo.tsuro.client.player.ai.model.AIConfig;
import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.utility.Stopwatch;
import de.solrivo.tsuro.stubs.server.GameServer;

/**
 * Two AIs join one game on the stand-in server and play it to its finished notification.
 */
public class AIGameTest {

	@Test(timeout = 120000)
	public void twoAIsPlayAGameToItsEnd() throws Exception {
		// Keeps the default tile list, so only the other configuration values differ from the
		// default.
		ArrayList<Integer> tiles = GameServer.defaultConfiguration().getPlayerTiles();
		GameServer server = new GameServer(0, new Configuration(tiles, 2, 60000, 600, 0, 4, new ArrayList<Position>()));
		// The real console is kept here so finally can put it back after the redirect.
		PrintStream console = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output, true));
		try {
			// The port the server listens on is read back, not fixed in the test.
			String address = "127.0.0.1:" + server.getPort();
			AIConnectionHandler first = new AIConnectionHandler(new AIConfig("alpha", address));
			AIConnectionHandler second = new AIConnectionHandler(new AIConfig("beta", address));
			first.connect();
			second.connect();
			// Both clients ask for the same game, so they end up as the two players of one game.
			first.sendJoinRequest(1);
			second.sendJoinRequest(1);
			// after its finished notification each AI closes its connection
			while (first.isConnected() || second.isConnected()) {
				// Polls every 100 ms, and the 120000 ms test timeout ends the test if an AI never
				// disconnects.
				Thread.sleep(100);
			}
		} finally {
			// Runs even when a connect throws or the wait is interrupted, so later tests print to
			// the real console.
			System.setOut(console);
			server.close();
		}
		String text = output.toString();
		GameModel model = server.getGames().get(0).getModel();
		// The captured log is the assertion message, so a failure shows what the AIs printed.
		assertTrue(text, model.getGame().getWinnersIterator().hasNext());
		// A split with limit -1 keeps trailing empty pieces, so pieces minus one is the exact
		// count: "aGame over!bGame over!" splits into 3 pieces, which gives 2.
		assertEquals(text, 2, text.split("Game over!", -1).length - 1);
		assertTrue(text, text.contains("sent tile :: ") && text.contains("Placing token at "));
	}

	@Test
	public void aMoveIsSentOnceAndOnlyInOurTurn() {
		Game game = new Game("g", 1, new Configuration(new ArrayList<Integer>(), 2, 60000, 60000, 0, 4, new ArrayList<Position>()));
		// The 1 here matches the client ID set on config below and the player number of the second
		// startTurn call.
		Player us = new Player("alpha", true, null, 1);
		us.addTile(new Tile(3, Rotation.NORTH));
		game.addPlayer(us);
		game.addPlayer(new Player("beta", true, null, 2));
		AIConfig config = new AIConfig("alpha", "127.0.0.1");
		config.setClientID(1);
		// A one-element array lets the anonymous subclass increment a counter held by an
		// effectively final local.
		final int[] sent = new int[1];
		// With sendSetTileCommand overridden, the handler is never connected and no network is
		// used.
		AIController controller = new AIController(new AIConnectionHandler(config) {
			@Override
			public void sendSetTileCommand(Tile tile, Position position) {
				sent[0]++;
			}
		}, config, new GameModel(game));
		// the stopwatch's warning fetches the result
		Stopwatch stopwatch = new Stopwatch(1, 0, "AI_Stopwatch", false);
		// This is the other player's turn, so even the warning must not send a move.
		controller.startTurn(2, false);
		controller.update(stopwatch, Stopwatch.WARNING);
		assertEquals(0, sent[0]);
		controller.startTurn(1, false);
		// The move is sent while startTurn runs, before any warning.
		assertEquals(1, sent[0]);
		// A warning later in the same turn must not send again.
		controller.update(stopwatch, Stopwatch.WARNING);
		assertEquals(1, sent[0]);
	}
}

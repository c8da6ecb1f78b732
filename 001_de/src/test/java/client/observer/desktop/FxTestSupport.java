package client.observer.desktop;

import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/** Starts the JavaFX platform once for all tests, runs work on its thread and builds a small game. */
final class FxTestSupport {

	private FxTestSupport() {
	}

	static void startPlatform() {
		try {
			// startup throws IllegalStateException if the platform is already running.
			Platform.startup(() -> {
			});
		} catch (IllegalStateException alreadyStarted) {
			// started by an earlier test class
		}
		// Keeps the platform alive when a test closes its last window, so later test classes can
		// still use the FX thread.
		Platform.setImplicitExit(false);
	}

	/** Runs the work on the FX thread after everything queued before it, and returns its result. */
	static <T> T onFx(Callable<T> work) throws Exception {
		FutureTask<T> task = new FutureTask<T>(work);
		Platform.runLater(task);
		// A stuck FX thread fails the test after 10 s instead of hanging it. An exception from the
		// work comes back wrapped.
		return task.get(10, TimeUnit.SECONDS);
	}

	/** A game on a 4 x 4 board with the cell (1, 1) blocked; each player holds the tiles 0, 1 and 2. */
	static GameModel gameModel(Player... players) {
		Configuration config = new Configuration(new ArrayList<Integer>(Arrays.asList(0, 1, 2)), players.length,
				60000, 60000, 0, 4, new ArrayList<Position>(Arrays.asList(new Position(1, 1))));
		Game game = new Game("Game1", 1, config);
		for (Player player : players) {
			// One new tile per id for each player, added before the player joins the game.
			for (int tileId : config.getPlayerTiles()) {
				player.addTile(new Tile(tileId, Rotation.NORTH));
			}
			game.addPlayer(player);
		}
		return new GameModel(game);
	}
}

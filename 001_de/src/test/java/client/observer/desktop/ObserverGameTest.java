/*
 * Starts the shared FX platform once, then drives a GUI through its observer client control's
 * startGame and through GameModel changes, and checks the board and deck panes found by their ids.
 * Each FxTestSupport.onFx(() -> null) acts as a barrier: it runs after any FX work queued earlier,
 * so the scene is up to date when read. The first test checks a placement and a token move. The
 * second builds the GUI with a model on the FX thread, then starts a second game that already
 * holds a placed tile.
 */
package client.observer.desktop;

import de.solrivo.tsuro.client.observer.desktop.view.GUI;
import de.solrivo.tsuro.shared.gamemodel.Client;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Role;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gui.TileGridPane;
import de.solrivo.tsuro.shared.gui.TileImageView;

import java.util.concurrent.Callable;

import javafx.scene.Node;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.GridPane;
import javafx.scene.shape.Circle;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/** A game started in the GUI shows a placement and a token move on its board. */
public class ObserverGameTest {

	@BeforeClass
	public static void startPlatform() {
		FxTestSupport.startPlatform();
	}

	@Test
	public void testPlacementAndTokenMoveReachTheBoard() throws Exception {
		GUI gui = new GUI();
		Player alice = new Player("Alice", false, new Client(Role.PLAYER), 1);
		Player bob = new Player("Bob", true, new Client(Role.AI), 2);
		GameModel gameModel = FxTestSupport.gameModel(alice, bob);
		// startGame is called from the test thread. The empty onFx task that follows waits until
		// the GUI work on the FX thread has run.
		gui.getObserverGUIControl().getObserverClientControl().startGame(gameModel);
		FxTestSupport.onFx(() -> null);
		TileGridPane board = (TileGridPane) ((AnchorPane) gui.getScene().lookup("#BOARD_ANCHOR")).getChildren().get(0);
		// Cell (1, 1) is blocked in FxTestSupport's game, so its waypoint carries the
		// unusableWaypoint style.
		Assert.assertTrue(board.getEmptyWaypoints()[1][1].getStyleClass().contains("unusableWaypoint"));
		Tile tile = alice.getTiles().get(0);
		// The deck view starts on the first player, Alice.
		TileGridPane deck = null;
		// Picks the visible TileGridPane under the deck anchor. If several were visible, the last
		// one would win.
		for (Node node : ((AnchorPane) gui.getScene().lookup("#DECK_ANCHOR")).getChildren()) {
			if (node instanceof TileGridPane && node.isVisible()) {
				deck = (TileGridPane) node;
			}
		}
		Assert.assertSame(tile, deck.findTileImageViewByTile(tile).getTile());

		gameModel.addPlacement(new Placement(tile, new Position(0, 0)));
		gameModel.moveToken(alice, Gate.NORTH_LEFT, new Position(0, 0));
		FxTestSupport.onFx(() -> null);

		TileImageView placed = board.findTileImageViewByTile(tile);
		Assert.assertSame(tile, placed.getTile());
		Assert.assertEquals(new Position(0, 0), placed.getPosition());
		// Once placed, the tile must no longer appear in the deck.
		Assert.assertNull(deck.findTileImageViewByTile(tile));
		boolean tokenOnBoard = false;
		for (Node node : board.getChildren()) {
			// Alice is the first player, so her token is the Circle styled player0.
			tokenOnBoard |= node instanceof Circle && node.getStyleClass().contains("player0");
		}
		Assert.assertTrue(tokenOnBoard);
	}

	/** A GUI built with a game shows it; a second game in it shows only its players and its tiles already placed. */
	@Test
	public void testGuiWithGameModelAndSecondGameWithPlacedTile() throws Exception {
		// These players have no client. Each receives tiles 0, 1 and 2 from the helper.
		final GameModel first = FxTestSupport.gameModel(new Player("A", false, null, 1), new Player("B", false, null, 2),
				new Player("C", false, null, 3));
		// Unlike the first test, this GUI is built on the FX thread with a game already given.
		final GUI gui = FxTestSupport.onFx(new Callable<GUI>() {
			@Override
			public GUI call() {
				return new GUI(first);
			}
		});
		// One row constraint per player, so three players give three rows.
		Assert.assertEquals(3, ((GridPane) gui.getScene().lookup("#PLAYER_LIST")).getRowConstraints().size());
		Player dave = new Player("Dave", false, null, 4);
		GameModel second = FxTestSupport.gameModel(dave, new Player("Erin", false, null, 5));
		final Tile tile = dave.getTiles().get(0);
		// The placement is added before startGame, so the board must also show tiles already in
		// the model.
		second.addPlacement(new Placement(tile, new Position(0, 0)));
		gui.getObserverGUIControl().getObserverClientControl().startGame(second);
		TileImageView placed = FxTestSupport.onFx(new Callable<TileImageView>() {
			@Override
			public TileImageView call() {
				return ((TileGridPane) ((AnchorPane) gui.getScene().lookup("#BOARD_ANCHOR")).getChildren().get(0))
						.findTileImageViewByTile(tile);
			}
		});
		Assert.assertEquals(new Position(0, 0), placed.getPosition());
		// The second game has two players, so the list must shrink to two rows.
		Assert.assertEquals(2, ((GridPane) gui.getScene().lookup("#PLAYER_LIST")).getRowConstraints().size());
	}
}

/*
 * Builds the configurator GUI on the JavaFX thread, drives its fields and handlers directly, and
 * reads the effect from both the view's nodes and the DynamicConfiguration behind them. The tests
 * cover the default display and a typed board length, blocking and freeing a cell by click, and
 * editing a deck tile through eight gate-partner fields. They also cover creating the view in a
 * window through its view part.
 */
package de.solrivo.tsuro.configurator.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.solrivo.tsuro.configurator.Fx;
import de.solrivo.tsuro.configurator.model.DynamicConfiguration;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gui.TileImageView;

import java.util.Arrays;

import javafx.scene.Scene;
import javafx.scene.layout.AnchorPane;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

import org.junit.Test;

/**
 * The configurator's main view: values, board cells and deck tiles edited as a user does.
 */
public class GuiTest {

	private static String lastMessage(GUI gui) {
		// Returns the text after the last newline; with a single line, lastIndexOf gives -1 and
		// the +1 yields the whole text.
		return gui.messageFlow.getText().substring(gui.messageFlow.getText().lastIndexOf('\n') + 1);
	}

	@Test
	public void showsTheDefaultConfigurationAndTakesTypedValues() throws Exception {
		GUI gui = Fx.call(GUI::new);
		DynamicConfiguration config = gui.getGuiCtrl().getConfigControl().getConfig();
		assertEquals("6", gui.boardLengthInput.getText());
		assertEquals("10000", gui.aiTimeInput.getText());
		assertEquals(6, gui.board.getEmptyWaypoints().length);
		// Only TileImageView children are counted, so other nodes in the deck are left out.
		assertEquals(18, gui.deck.getChildren().filtered(node -> node instanceof TileImageView).size());
		// One image per tile type, 35 in all.
		assertEquals(35, gui.tileCollection.getChildren().filtered(node -> node instanceof TileImageView).size());

		Fx.run(() -> {
			gui.boardLengthInput.setText("abc");
			gui.updateBoardLength();
		});
		assertEquals("ERROR: The board length \"abc\" is no whole number.", lastMessage(gui));
		Fx.run(() -> {
			gui.boardLengthInput.setText("4");
			gui.updateBoardLength();
		});
		assertEquals(4, config.getBoardLength());
		assertEquals(4, gui.board.getEmptyWaypoints().length);
		assertEquals(8, gui.deck.getChildren().filtered(node -> node instanceof TileImageView).size());
	}

	@Test
	public void clickedBoardCellsAreBlockedAndFreedAgain() throws Exception {
		GUI gui = Fx.call(GUI::new);
		DynamicConfiguration config = gui.getGuiCtrl().getConfigControl().getConfig();
		// Calls the click handler directly with no event; index [1][2] is row 1, column 2, which
		// becomes Position(2, 1).
		Fx.run(() -> gui.board.getEmptyWaypoints()[1][2].getOnMouseClicked().handle(null));
		assertEquals(Arrays.asList(new Position(2, 1)), config.getBlockedPositions());
		Rectangle cell = gui.board.getEmptyWaypoints()[1][2];
		// A blocked cell swaps its style class from emptyWaypointBoard to unusableWaypoint, and a
		// second click swaps it back.
		assertTrue(cell.getStyleClass().contains("unusableWaypoint"));
		Fx.run(() -> cell.getOnMouseClicked().handle(null));
		assertEquals(0, config.getBlockedPositions().size());
		assertTrue(cell.getStyleClass().contains("emptyWaypointBoard"));
	}

	private static void setGates(GUI gui, String... partners) {
		// Field N holds the number of the gate joined to gate N.
		javafx.scene.control.TextField[] gates = {gui.gate0, gui.gate1, gui.gate2, gui.gate3, gui.gate4, gui.gate5,
				gui.gate6, gui.gate7};
		for (int gate = 0; gate < gates.length; gate++) {
			gates[gate].setText(partners[gate]);
		}
	}

	@Test
	public void deckTileTakesTheTypeOfTheEditedGatePairing() throws Exception {
		GUI gui = Fx.call(GUI::new);
		DynamicConfiguration config = gui.getGuiCtrl().getConfigControl().getConfig();
		Fx.run(() -> gui.tileInDeckClickedToManipulate(3));
		Tile tile = new Tile(config.getPlayerTiles().get(3), Rotation.NORTH);
		// Field 3 shows the partner of EAST_LOWER, so field 3 stands for that gate.
		assertEquals(String.valueOf(tile.getConnnectedGate(Gate.EAST_LOWER).ordinal()), gui.gate3.getText());

		// Gate 0 names 2 as its partner, but gate 2 names 3, so the pairing is not mutual and the
		// first mismatch is reported.
		Fx.run(() -> setGates(gui, "2", "0", "3", "2", "5", "4", "7", "6"));
		assertFalse(Fx.call(gui::checkCurrentInput));
		assertEquals("ERROR: Gate 0 joins gate 2, but gate 2 joins gate 3.", lastMessage(gui));
		// Gate 0 names itself, and that error comes first even though gate 1's "x" is no number.
		Fx.run(() -> setGates(gui, "0", "x", "3", "2", "5", "4", "7", "6"));
		assertFalse(Fx.call(gui::checkCurrentInput));
		assertEquals("ERROR: Gate 0 cannot join itself.", lastMessage(gui));
		Fx.run(() -> {
			// Pairs gates 0-1, 2-3, 4-5 and 6-7.
			setGates(gui, "1", "0", "3", "2", "5", "4", "7", "6");
			gui.applyChangesToFocusedTile();
		});
		// neighbouring gates joined all round: the first pairing derived, tile type 0
		assertEquals(0, (int) config.getPlayerTiles().get(3));
		assertEquals("Deck tile 3 is now tile type 0.", lastMessage(gui));
	}

	@Test
	public void viewPartCreatesTheMainViewInItsWindow() throws Exception {
		// The view part builds its scene, shows it in the new Stage and returns it.
		Scene scene = Fx.call(() -> new ConfiguratorViewPart().createPartControl(new Stage()));
		assertEquals("CONFIGURATOR_VIEW", scene.getRoot().getId());
		assertTrue(scene.lookup("#BOARD_ANCHOR") instanceof AnchorPane);
		// Closing the window keeps it from staying open while later tests run.
		Fx.run(() -> ((Stage) scene.getWindow()).close());
	}
}

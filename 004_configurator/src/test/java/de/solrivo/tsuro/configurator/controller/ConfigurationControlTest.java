/*
 * Exercises the configurator's controllers the way the view calls them. Each call that touches the
 * view runs on the JavaFX thread through Fx, and TestGui answers file choices with a preset path
 * and exposes the message log. The tests cover setting values through GuiControl, a save-as, save
 * and load cycle in a temporary folder, and the conversion between the file's per-type tile counts
 * and the edited tile list. They also cover one refusal message for each rule that
 * checkConfiguration enforces.
 */
package de.solrivo.tsuro.configurator.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.dalremex.swt.swtpra2017.swtinterface.Configuration;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfaceFactory;
import de.solrivo.tsuro.configurator.Fx;
import de.solrivo.tsuro.configurator.model.DynamicConfiguration;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.network.JsonHandler;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The configurator's jobs through GuiControl and ConfigurationControl, as the GUI calls them.
 */
public class ConfigurationControlTest {

	/**
	 * Gives each test a fresh directory that is deleted afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Reads a saved file back through the same JSON handler; the cast fails if the file holds
	 * another message type.
	 */
	private static Configuration read(Path file) throws Exception {
		return (Configuration) JsonHandler.fromJson(new String(Files.readAllBytes(file), "UTF-8"));
	}

	@Test
	public void valuesAreSetThroughTheGuiControl() throws Exception {
		// The GUI must be built on the FX thread, hence Fx.call.
		TestGui gui = Fx.call(TestGui::new);
		GuiControl control = gui.getGuiCtrl();
		DynamicConfiguration config = control.getConfigControl().getConfig();
		Fx.run(() -> control.setBoardLength(4));
		assertEquals("Board length set to 4.", gui.lastMessage());
		// A board of length 4 has 16 cells, and half of them gives 8 players' tiles.
		assertEquals(8, config.getPlayerTiles().size());
		assertEquals(4, config.getBoardLength());
		Fx.run(() -> {
			control.setRoundTimePlayer(30000);
			control.setPresentationTime(0);
			control.setBlockedPositions(new ArrayList<Position>(Arrays.asList(new Position(1, 2))));
		});
		assertEquals(30000, config.getRoundTimePlayer());
		assertEquals(0, config.getPresentationTime());
		assertEquals(Arrays.asList(new Position(1, 2)), config.getBlockedPositions());
	}

	@Test
	public void saveAsSaveAndLoadGoThroughTheFile() throws Exception {
		TestGui gui = Fx.call(TestGui::new);
		GuiControl control = gui.getGuiCtrl();
		ConfigurationControl configCtrl = control.getConfigControl();
		// Save-as writes wherever this field points.
		gui.file = folder.getRoot().toPath().resolve("game.json");
		Fx.run(() -> {
			control.setPlayerCount(3);
			control.saveConfigToFileClicked();
		});
		// After save-as, the written file becomes the target of later plain saves.
		assertEquals(gui.file, configCtrl.getPathOfLoadedFile());
		Configuration saved = read(gui.file);
		assertEquals(6, saved.getFieldWidth());
		assertEquals(3, saved.getPlayerCount());
		// The file stores one count per tile type, types 0 to 34.
		assertEquals(35, saved.getTilesDistList().size());

		// save writes the loaded file without asking
		gui.file = null;
		Fx.run(() -> {
			control.setRoundTimeAI(7500);
			control.saveClicked();
		});
		Path file = configCtrl.getPathOfLoadedFile();
		assertEquals(7500, read(file).getRoundTimeAI());

		// a configuration that breaks a rule is not saved
		Fx.run(() -> configCtrl.setBlockedPositions(new ArrayList<Position>(Arrays.asList(new Position(0, 0),
				new Position(1, 0), new Position(2, 0), new Position(3, 0), new Position(4, 0), new Position(5, 0),
				new Position(0, 1), new Position(0, 2), new Position(0, 3), new Position(0, 4), new Position(0, 5),
				new Position(5, 1), new Position(5, 2), new Position(5, 3), new Position(5, 4), new Position(5, 5),
				new Position(1, 5), new Position(2, 5)))));
		Fx.run(control::saveClicked);
		assertTrue(gui.lastMessage().startsWith("ERROR: Not saved: Only 2 edge cells are free, but 3 players"));
		// The refused save left the earlier file with its empty blocked list.
		assertEquals(0, read(file).getNotPlayableFields().size());

		gui.file = file;
		Fx.run(() -> {
			// The player count set just before loading must be overwritten by the file's value of
			// 3.
			control.setPlayerCount(5);
			control.loadConfigurationClicked();
		});
		assertEquals("Configuration loaded from " + file + ".", gui.lastMessage());
		assertEquals(3, configCtrl.getConfig().getPlayerCount());
		assertEquals(7500, configCtrl.getConfig().getRoundTimeAI());
		assertEquals(0, configCtrl.getConfig().getBlockedPositions().size());

		// "Apply values" without editing keeps the loaded times to the millisecond
		Fx.run(new Runnable() {
			public void run() {
				// Both steps run in one FX task, so the save sees the values that Apply put back.
				gui.applyValues();
				control.saveClicked();
			}
		});
		assertEquals(7500, read(file).getRoundTimeAI());

		// a file without a configuration is not loaded and does not become the file to save
		gui.file = folder.newFile("other.json").toPath();
		// Writes a valid JSON message of a different type, so only the type check rejects the
		// file.
		Files.write(gui.file, JsonHandler.toJson(Tsuro_InterfaceFactory.eINSTANCE.createGameListRequest())
				.getBytes("UTF-8"));
		Fx.run(control::loadConfigurationClicked);
		assertEquals("ERROR: Nothing loaded: The file holds no configuration.", gui.lastMessage());
		// The rejected file does not replace the earlier path.
		assertEquals(file, configCtrl.getPathOfLoadedFile());
	}

	@Test
	public void tileCountsOfTheFileBecomeTilesAndBack() throws Exception {
		Configuration file = Tsuro_InterfaceFactory.eINSTANCE.createConfiguration();
		file.setFieldWidth(3);
		file.setPlayerCount(2);
		file.setRoundTimeAI(1000);
		file.setRoundTimePlayer(1000);
		// Starts with a zero count for every tile type, then sets two of type 3 and three of type
		// 34, five tiles in all.
		ArrayList<Integer> counts = new ArrayList<Integer>(Collections.nCopies(Tile.TILE_TYPES, 0));
		counts.set(3, 2);
		counts.set(34, 3);
		file.getTilesDistList().addAll(counts);
		TestGui gui = Fx.call(TestGui::new);
		gui.file = folder.newFile("tiles.json").toPath();
		Files.write(gui.file, JsonHandler.toJson(file).getBytes("UTF-8"));
		ConfigurationControl configCtrl = gui.getGuiCtrl().getConfigControl();
		Fx.run(gui.getGuiCtrl()::loadConfigurationClicked);
		// Counts expand into tiles in ascending type order: two 3s, then three 34s.
		assertEquals(Arrays.asList(3, 3, 34, 34, 34), configCtrl.getConfig().getPlayerTiles());

		// Replacing the first tile (a 3) with a 7 makes the counts one 3, one 7 and three 34s,
		// which the save must write back.
		Fx.run(() -> configCtrl.replacePlayerTile(0, 7));
		Fx.run(gui.getGuiCtrl()::saveClicked);
		counts.set(3, 1);
		counts.set(7, 1);
		assertEquals(counts, read(gui.file).getTilesDistList());
	}

	@Test
	public void checkRefusesEachBrokenRuleWithItsMessage() throws Exception {
		// Checking needs no view, so the GUI argument is null.
		ConfigurationControl control = new GuiControl(null).getConfigControl();
		control.createDefaultConfiguration();
		assertTrue(control.checkConfiguration());
		assertRefused(control, config -> config.setBoardLength(2), "The board length must be from 3 to 12.");
		// A 6x6 board needs 36 / 2 = 18 tiles; removing one leaves 17.
		assertRefused(control, config -> config.getPlayerTiles().remove(0),
				"A board of length 6 needs 18 players' tiles, not 17.");
		// 35 is one past the last tile type, 34.
		assertRefused(control, config -> config.replacePlayerTile(4, 35), "The players' tile 35 is no tile type");
		// 3600001 is one millisecond above an hour.
		assertRefused(control, config -> config.setPresentationTime(3600001), "The presentation time must be");
		assertRefused(control, config -> config.setRoundTimeAI(0), "The round time of an AI must be");
		assertRefused(control, config -> config.setRoundTimePlayer(-5), "The round time of a player must be");
		assertRefused(control, config -> config.setPlayerCount(1), "The player count must be from 2 to 8.");
		// y = 6 is one past the last index, 5, of a length-6 board.
		assertRefused(control, config -> config.getBlockedPositions().add(new Position(2, 6)),
				"The blocked cell (2, 6) is outside the board.");
		// A 3x3 board has 8 edge cells, all but the centre; blocking one leaves 7 for 8 players.
		assertRefused(control, config -> {
			config.setBoardLength(3);
			config.setPlayerCount(8);
			config.addBlockedPosition(new Position(0, 0));
		}, "Only 7 edge cells are free, but 8 players");
	}

	private static void assertRefused(ConfigurationControl control, Consumer<DynamicConfiguration> breakRule,
			String message) {
		// Each case starts from fresh defaults, so only the one rule under test is broken.
		control.createDefaultConfiguration();
		breakRule.accept(control.getConfig());
		try {
			control.checkConfiguration();
			fail("accepted: " + message);
		} catch (ConfigurationInvalidException e) {
			// A prefix match, because the messages go on with detail after the rule.
			assertTrue(e.getMessage(), e.getMessage().startsWith(message));
		}
	}
}

package de.solrivo.tsuro.configurator.controller;

import de.solrivo.tsuro.configurator.model.DynamicConfiguration;
import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.network.GameModelTranslator;
import de.solrivo.tsuro.shared.network.JsonHandler;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Creates, checks, changes, loads and saves the configuration being edited.
 */
public class ConfigurationControl implements IConfigurationControl {
	static final int MIN_BOARD_LENGTH = 3;
	static final int MAX_BOARD_LENGTH = 12;
	static final int MIN_PLAYER_COUNT = 2;
	static final int MAX_PLAYER_COUNT = 8;
	// the AI sends its move 100 ms before its limit
	static final int MIN_ROUND_TIME = 1000;
	static final int MAX_TIME = 3600000;

	/**
	 * Holds the configuration being edited; createDefaultConfiguration and loadConfiguration replace it.
	 */
	private DynamicConfiguration cf;
	private GuiControl guiControl;
	/**
	 * Path last used for a load or save. The GUI's save handler checks it through
	 * pathOfLoadedFileIsNotEmpty to choose between overwriting this file and asking for a new one.
	 */
	private Path pathOfLoadedFile;

	/**
	 * Holds no configuration until createDefaultConfiguration or loadConfiguration is called.
	 */
	public ConfigurationControl(GuiControl control) {
		guiControl = control;
	}

	@Override
	public void createDefaultConfiguration() {
		// A new configuration belongs to no file yet.
		pathOfLoadedFile = null;
		cf = new DynamicConfiguration();
		cf.setGui(guiControl.getGui());
	}

	@Override
	public void loadConfiguration() throws IOException {
		// The GUI's file chooser sets pathOfLoadedFile and gives the file's text; a file that is not
		// loaded must not become the target of save.
		Path previousPath = pathOfLoadedFile;
		try {
			Object message = JsonHandler.fromJson(guiControl.loadConfiguration());
			if (!(message instanceof de.dalremex.swt.swtpra2017.swtinterface.Configuration)) {
				throw new IOException("The file holds no configuration.");
			}
			Configuration config = GameModelTranslator
					.toGameModel((de.dalremex.swt.swtpra2017.swtinterface.Configuration) message);
			// the board is drawn at once, so its length is checked first
			checkBoardLength(config.getBoardLength());
			cf = new DynamicConfiguration(distributionListToTileList(config.getPlayerTiles()),
					config.getPlayerCount(), config.getRoundTimePlayer(), config.getRoundTimeAI(),
					config.getPresentationTime(), config.getBoardLength(), config.getBlockedPositions());
			cf.updatePlayerTiles();
			cf.cleanBlockedPositions();
			cf.setGui(guiControl.getGui());
		} catch (UncheckedIOException e) {
			pathOfLoadedFile = previousPath;
			throw e.getCause();
		} catch (IOException | ConfigurationInvalidException e) {
			pathOfLoadedFile = previousPath;
			throw new IOException(e.getMessage(), e);
		}
	}

	@Override
	public boolean checkConfiguration() throws ConfigurationInvalidException {
		int boardLength = cf.getBoardLength();
		checkBoardLength(boardLength);
		// the number of players' tiles DynamicConfiguration.updatePlayerTiles keeps
		int deckSize = (boardLength * boardLength + 1) / 2;
		if (cf.getPlayerTiles().size() != deckSize) {
			throw new ConfigurationInvalidException("A board of length " + boardLength + " needs " + deckSize
					+ " players' tiles, not " + cf.getPlayerTiles().size() + ".");
		}
		for (int tile : cf.getPlayerTiles()) {
			if (tile < 0 || tile >= Tile.TILE_TYPES) {
				throw new ConfigurationInvalidException("The players' tile " + tile + " is no tile type (0 to "
						+ (Tile.TILE_TYPES - 1) + ").");
			}
		}
		checkPresentationTime(cf.getPresentationTime());
		checkRoundTime(cf.getRoundTimeAI(), "an AI");
		checkRoundTime(cf.getRoundTimePlayer(), "a player");
		checkPlayerCount(cf.getPlayerCount());
		int freeEdgeCells = 4 * (boardLength - 1);
		for (Position position : cf.getBlockedPositions()) {
			int x = position.getX();
			int y = position.getY();
			if (x < 0 || y < 0 || x >= boardLength || y >= boardLength) {
				throw new ConfigurationInvalidException("The blocked cell " + position + " is outside the board.");
			}
			if (x == 0 || y == 0 || x == boardLength - 1 || y == boardLength - 1) {
				freeEdgeCells--;
			}
		}
		// In the first round every player places its tile on a free edge cell.
		if (freeEdgeCells < cf.getPlayerCount()) {
			throw new ConfigurationInvalidException("Only " + freeEdgeCells + " edge cells are free, but "
					+ cf.getPlayerCount() + " players each need one for their first tile.");
		}
		return true;
	}

	static void checkBoardLength(int boardLength) throws ConfigurationInvalidException {
		checkRange(boardLength, MIN_BOARD_LENGTH, MAX_BOARD_LENGTH, "The board length", "");
	}

	static void checkPlayerCount(int playerCount) throws ConfigurationInvalidException {
		checkRange(playerCount, MIN_PLAYER_COUNT, MAX_PLAYER_COUNT, "The player count", "");
	}

	/**
	 * @param roundTime in milliseconds
	 * @param who "an AI" or "a player"
	 */
	static void checkRoundTime(long roundTime, String who) throws ConfigurationInvalidException {
		checkRange(roundTime, MIN_ROUND_TIME, MAX_TIME, "The round time of " + who, " ms");
	}

	/**
	 * @param presentationTime in milliseconds
	 */
	static void checkPresentationTime(long presentationTime) throws ConfigurationInvalidException {
		checkRange(presentationTime, 0, MAX_TIME, "The presentation time", " ms");
	}

	private static void checkRange(long value, int min, int max, String name, String unit)
			throws ConfigurationInvalidException {
		if (value < min || value > max) {
			throw new ConfigurationInvalidException(name + " must be from " + min + unit + " to " + max + unit + ".");
		}
	}

	/**
	 * Converts a per-tile-type count list (the file's tilesDistList) into a flat list of tiles.
	 */
	private ArrayList<Integer> distributionListToTileList(ArrayList<Integer> distribution) {
		ArrayList<Integer> tileList = new ArrayList<Integer>();
		for (int type = 0; type < distribution.size(); type++) {
			tileList.addAll(Collections.nCopies(Math.max(0, distribution.get(type)), type));
		}
		return tileList;
	}

	/**
	 * Inverse of distributionListToTileList: the count of each of the tile types.
	 */
	private ArrayList<Integer> tileListToDistributionList(ArrayList<Integer> tileList) {
		ArrayList<Integer> distribution = new ArrayList<Integer>(Collections.nCopies(Tile.TILE_TYPES, 0));
		for (int tile : tileList) {
			distribution.set(tile, distribution.get(tile) + 1);
		}
		return distribution;
	}

	@Override
	public void setBoardLength(int boardLength) {
		cf.setBoardLength(boardLength);
	}

	@Override
	public void setTileList(ArrayList<Integer> tileList) {
		cf.setPlayerTiles(tileList);
	}

	/**
	 * distributionNumber selects an entry of the players' tiles and newTileType is its replacement.
	 */
	public void replacePlayerTile(int distributionNumber, int newTileType) {
		cf.replacePlayerTile(distributionNumber, newTileType);
	}

	@Override
	public void setRoundTimeAI(int roundTimeAI) {
		cf.setRoundTimeAI(roundTimeAI);
	}

	@Override
	public void setBlockedPositions(ArrayList<Position> blockedPositionList) {
		cf.setBlockedPositions(blockedPositionList);
	}

	public void addBlockedPosition(Position blockedPosition) {
		cf.addBlockedPosition(blockedPosition);
	}

	public void removeBlockedPosition(Position blockedPosition) {
		cf.removeBlockedPosition(blockedPosition);
	}

	@Override
	public void saveConfigToFile() throws IOException, ConfigurationInvalidException {
		checkConfiguration();
		// The GUI's save chooser writes the file and sets pathOfLoadedFile.
		try {
			guiControl.storeConfiguration(toJson());
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
	}

	@Override
	public void saveConfigToLoadedFile() throws ConfigurationInvalidException, IOException {
		checkConfiguration();
		Files.write(pathOfLoadedFile, toJson().getBytes("UTF-8"));
	}

	/**
	 * The configuration in the file format: the players' tiles as the count of each tile type.
	 */
	private String toJson() {
		Configuration config = new Configuration(tileListToDistributionList(cf.getPlayerTiles()),
				cf.getPlayerCount(), cf.getRoundTimePlayer(), cf.getRoundTimeAI(), cf.getPresentationTime(),
				cf.getBoardLength(), cf.getBlockedPositions());
		return JsonHandler.toJson(GameModelTranslator.toInterface(config));
	}

	public void setPathOfLoadedFile(Path pathOfLoadedFile) {
		this.pathOfLoadedFile = pathOfLoadedFile;
	}

	/**
	 * Decides between saving in place and save-as in GuiEventHandler.save.
	 */
	public boolean pathOfLoadedFileIsNotEmpty() {
		return pathOfLoadedFile != null;
	}

	public Path getPathOfLoadedFile() {
		return pathOfLoadedFile;
	}

	public DynamicConfiguration getConfig() {
		return cf;
	}


}

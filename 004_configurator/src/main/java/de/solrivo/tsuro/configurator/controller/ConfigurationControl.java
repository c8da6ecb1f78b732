package de.solrivo.tsuro.configurator.controller;

import de.solrivo.tsuro.configurator.model.DynamicConfiguration;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;

import unnamed.Position;

/**
 * Every member of this class throws an Error, because it was compiled against types that could not be resolved.
 */
public class ConfigurationControl implements IConfigurationControl {
	/**
	 * Holds the configuration being edited. No shown method reads or assigns it, because every
	 * member throws before touching any field.
	 */
	private DynamicConfiguration cf;
	private GuiControl guiControl;
	/**
	 * Path last used for a load or save. The GUI's save handler checks it through
	 * pathOfLoadedFileIsNotEmpty to choose between overwriting this file and asking for a new one.
	 */
	private Path pathOfLoadedFile;

	/**
	 * Throws Error, not an exception, so no GuiControl can finish constructing a
	 * ConfigurationControl. Callers that catch only IOException or ConfigurationInvalidException
	 * will not catch it.
	 */
	public ConfigurationControl(GuiControl control) {
		throw new Error("Unresolved compilation problems: \n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tThe import de.solrivo.tsuro.shared.network cannot be resolved\n\tThe import de.solrivo.tsuro.shared.network cannot be resolved\n\tThe type ConfigurationControl must implement the inherited abstract method IConfigurationControl.setBlockedPositions(ArrayList<Position>)\n\tde.upb cannot be resolved to a type\n\tde.upb cannot be resolved to a type\n\tJsonHandler cannot be resolved\n\tConfiguration cannot be resolved to a type\n\tGameModelTranslator cannot be resolved\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getPlayerTiles() is undefined for the type DynamicConfiguration\n\tThe method getPresentationTime() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimeAI() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimePlayer() is undefined for the type DynamicConfiguration\n\tThe method getPlayerCount() is undefined for the type DynamicConfiguration\n\tThe method getPlayerCount() is undefined for the type DynamicConfiguration\n\tThe method getBlockedPositions() is undefined for the type DynamicConfiguration\n\tPosition cannot be resolved to a type\n\tThe method getBlockedPositions() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tName clash: The method setBlockedPositions(ArrayList<Position>) of type ConfigurationControl has the same erasure as setBlockedPositions(ArrayList<Position>) of type IConfigurationControl but does not override it\n\tPosition cannot be resolved to a type\n\tPosition cannot be resolved to a type\n\tPosition cannot be resolved to a type\n\tThe method getPlayerTiles() is undefined for the type DynamicConfiguration\n\tConfiguration cannot be resolved to a type\n\tConfiguration cannot be resolved to a type\n\tThe method getPlayerCount() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimePlayer() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimeAI() is undefined for the type DynamicConfiguration\n\tThe method getPresentationTime() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBlockedPositions() is undefined for the type DynamicConfiguration\n\tJsonHandler cannot be resolved\n\tGameModelTranslator cannot be resolved\n\tThe method getPlayerTiles() is undefined for the type DynamicConfiguration\n\tConfiguration cannot be resolved to a type\n\tConfiguration cannot be resolved to a type\n\tThe method getPlayerCount() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimePlayer() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimeAI() is undefined for the type DynamicConfiguration\n\tThe method getPresentationTime() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBlockedPositions() is undefined for the type DynamicConfiguration\n\tJsonHandler cannot be resolved\n\tGameModelTranslator cannot be resolved\n");
	}

	@Override
	public void createDefaultConfiguration() {
		// Like every member here, this never returns normally. The Error is unchecked, so it
		// passes through any catch for the declared checked exceptions.
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void loadConfiguration() throws IOException {
		// The declared IOException is never thrown here; the Error is raised first on every call.
		throw new Error("Unresolved compilation problems: \n\tde.upb cannot be resolved to a type\n\tde.upb cannot be resolved to a type\n\tJsonHandler cannot be resolved\n\tConfiguration cannot be resolved to a type\n\tGameModelTranslator cannot be resolved\n");
	}

	@Override
	public boolean checkConfiguration() throws ConfigurationInvalidException {
		// Declared to return a boolean and to throw ConfigurationInvalidException, but every call
		// ends in Error before either can happen.
		throw new Error("Unresolved compilation problems: \n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getPlayerTiles() is undefined for the type DynamicConfiguration\n\tThe method getPresentationTime() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimeAI() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimePlayer() is undefined for the type DynamicConfiguration\n\tThe method getPlayerCount() is undefined for the type DynamicConfiguration\n\tThe method getPlayerCount() is undefined for the type DynamicConfiguration\n\tThe method getBlockedPositions() is undefined for the type DynamicConfiguration\n\tPosition cannot be resolved to a type\n\tThe method getBlockedPositions() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n");
	}

	/**
	 * Converts a per-tile-type count list into a flat list of tiles, going by the names. The body
	 * throws Error, so no conversion is ever done.
	 */
	private ArrayList<Integer> distributionListToTileList(ArrayList<Integer> distribution) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Inverse of distributionListToTileList by name. It also throws Error on every call.
	 */
	private ArrayList<Integer> tileListToDistributionList(ArrayList<Integer> tileList) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void setBoardLength(int boardLength) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void setTileList(ArrayList<Integer> tileList) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * distributionNumber selects an entry and newTileType is its replacement. No bounds rule can
	 * be read from the body because it always throws.
	 */
	public void replacePlayerTile(int distributionNumber, int newTileType) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void setRoundTimeAI(int roundTimeAI) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void setBlockedPositions(ArrayList<Position> blockedPositionList) {
		// This overload is the only blocked-position setter on this class, and it throws Error
		// whatever list is passed, including null or empty.
		throw new Error("Unresolved compilation problems: \n\tName clash: The method setBlockedPositions(ArrayList<Position>) of type ConfigurationControl has the same erasure as setBlockedPositions(ArrayList<Position>) of type IConfigurationControl but does not override it\n\tPosition cannot be resolved to a type\n");
	}

	public void addBlockedPosition(Position blockedPosition) {
		// Throws Error for any argument, null included, so no position is ever added.
		throw new Error("Unresolved compilation problem: \n\tPosition cannot be resolved to a type\n");
	}

	public void removeBlockedPosition(Position blockedPosition) {
		// Throws Error for any argument, so removal never takes place.
		throw new Error("Unresolved compilation problem: \n\tPosition cannot be resolved to a type\n");
	}

	@Override
	public void saveConfigToFile() throws IOException, ConfigurationInvalidException {
		// Both declared checked exceptions are unreachable; only Error comes out.
		throw new Error("Unresolved compilation problems: \n\tThe method getPlayerTiles() is undefined for the type DynamicConfiguration\n\tConfiguration cannot be resolved to a type\n\tConfiguration cannot be resolved to a type\n\tThe method getPlayerCount() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimePlayer() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimeAI() is undefined for the type DynamicConfiguration\n\tThe method getPresentationTime() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBlockedPositions() is undefined for the type DynamicConfiguration\n\tJsonHandler cannot be resolved\n\tGameModelTranslator cannot be resolved\n");
	}

	@Override
	public void saveConfigToLoadedFile() throws ConfigurationInvalidException, IOException {
		// GuiEventHandler.save calls this path only after pathOfLoadedFileIsNotEmpty, yet that
		// check itself throws Error first.
		throw new Error("Unresolved compilation problems: \n\tThe method getPlayerTiles() is undefined for the type DynamicConfiguration\n\tConfiguration cannot be resolved to a type\n\tConfiguration cannot be resolved to a type\n\tThe method getPlayerCount() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimePlayer() is undefined for the type DynamicConfiguration\n\tThe method getRoundTimeAI() is undefined for the type DynamicConfiguration\n\tThe method getPresentationTime() is undefined for the type DynamicConfiguration\n\tThe method getBoardLength() is undefined for the type DynamicConfiguration\n\tThe method getBlockedPositions() is undefined for the type DynamicConfiguration\n\tJsonHandler cannot be resolved\n\tGameModelTranslator cannot be resolved\n");
	}
	
	/**
	 * Does not store the path. It throws before any assignment.
	 */
	public void setPathOfLoadedFile(Path pathOfLoadedFile) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Decides between saving in place and save-as in GuiEventHandler.save. Since it throws, that
	 * branch is never reached.
	 */
	public boolean pathOfLoadedFileIsNotEmpty() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Never returns the configuration; every call throws Error.
	 */
	public DynamicConfiguration getConfig() {
		throw new Error("Unresolved compilation problem: \n");
	}


}

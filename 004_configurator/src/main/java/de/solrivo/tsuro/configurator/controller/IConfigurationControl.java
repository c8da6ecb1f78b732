/*
 * Operations on the one configuration under edit: resetting it to defaults, changing single
 * values, checking it against the game rules, and moving it to and from a file.
 */
package de.solrivo.tsuro.configurator.controller;

import de.solrivo.tsuro.shared.gamemodel.Position;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Creates, checks, changes, loads and saves the configuration being edited.
 */
public interface IConfigurationControl {

	void createDefaultConfiguration();

	void loadConfiguration() throws IOException;

	/**
	 * A configuration that passes returns true; a broken rule surfaces as
	 * ConfigurationInvalidException, whose message names the rule.
	 */
	boolean checkConfiguration() throws ConfigurationInvalidException;

	void setBoardLength(int boardLength);

	void setTileList(ArrayList<Integer> tileList);

	void setRoundTimeAI(int roundTimeAI);

	void setBlockedPositions(ArrayList<Position> blockedPositionList);

	void saveConfigToFile() throws IOException, ConfigurationInvalidException;

	void saveConfigToLoadedFile() throws ConfigurationInvalidException, IOException;
}

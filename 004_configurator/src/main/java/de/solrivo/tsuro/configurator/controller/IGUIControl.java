/*
 * Entry points for the configurator's view: button presses arrive through the Clicked methods, and
 * edited values through the setters.
 */
package de.solrivo.tsuro.configurator.controller;

import de.solrivo.tsuro.shared.gamemodel.Position;

import java.util.ArrayList;

/**
 * The requests of the configurator's GUI.
 */
public interface IGUIControl {

	void createConfigurationClicked();

	void setBoardLength(int boardLength);

	void setTileTable(ArrayList<Integer> distribution);

	void setRoundTimeAI(int roundTimeAi);

	void setBlockedPositions(ArrayList<Position> blockedPositions);

	/**
	 * The player round time is passed in milliseconds, as 30000 is in the controller tests.
	 */
	void setRoundTimePlayer(int roundTimeHuman);

	void loadConfigurationClicked();

	void saveClicked();

	void saveConfigToFileClicked();
}

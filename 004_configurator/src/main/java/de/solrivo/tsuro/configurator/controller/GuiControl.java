package de.solrivo.tsuro.configurator.controller;

import de.solrivo.tsuro.configurator.view.GUI;
import de.solrivo.tsuro.shared.gamemodel.Position;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Hands the GUI's requests to the ConfigurationControl and reports each result to the GUI.
 */
public class GuiControl implements IGUIControl {

	/**
	 * GUI passed to the constructor; it shows the messages and errors.
	 */
	private GUI gui;
	private ConfigurationControl configCtrl;

	/**
	 * The configuration control holds no configuration until createConfigurationClicked or
	 * loadConfigurationClicked.
	 */
	public GuiControl(GUI gui) {
		this.gui = gui;
		configCtrl = new ConfigurationControl(this);
	}

	@Override
	public void createConfigurationClicked() {
		configCtrl.createDefaultConfiguration();
		gui.updateTextFields();
		gui.showMessage("New default configuration.");
	}

	@Override
	public void setBoardLength(int boardLength) {
		try {
			ConfigurationControl.checkBoardLength(boardLength);
			configCtrl.setBoardLength(boardLength);
			gui.showMessage("Board length set to " + boardLength + ".");
		} catch (ConfigurationInvalidException e) {
			gui.showError(e.getMessage());
		}
	}

	@Override
	public void setTileTable(ArrayList<Integer> distribution) {
		configCtrl.setTileList(distribution);
		gui.showMessage("Players' tiles set.");
	}

	@Override
	public void setRoundTimeAI(int roundTimeAi) {
		try {
			ConfigurationControl.checkRoundTime(roundTimeAi, "an AI");
			configCtrl.setRoundTimeAI(roundTimeAi);
			gui.showMessage("Round time of an AI set to " + roundTimeAi + " ms.");
		} catch (ConfigurationInvalidException e) {
			gui.showError(e.getMessage());
		}
	}

	@Override
	public void setBlockedPositions(ArrayList<Position> blockedPositions) {
		configCtrl.setBlockedPositions(blockedPositions);
		gui.showMessage("Blocked cells: " + blockedPositions.size() + ".");
	}

	@Override
	public void setRoundTimePlayer(int roundTimeHuman) {
		try {
			ConfigurationControl.checkRoundTime(roundTimeHuman, "a player");
			configCtrl.getConfig().setRoundTimePlayer(roundTimeHuman);
			gui.showMessage("Round time of a player set to " + roundTimeHuman + " ms.");
		} catch (ConfigurationInvalidException e) {
			gui.showError(e.getMessage());
		}
	}

	public void setPlayerCount(int playerCount) {
		try {
			ConfigurationControl.checkPlayerCount(playerCount);
			configCtrl.getConfig().setPlayerCount(playerCount);
			gui.showMessage("Player count set to " + playerCount + ".");
		} catch (ConfigurationInvalidException e) {
			gui.showError(e.getMessage());
		}
	}

	public void setPresentationTime(int allowedPresentationTime) {
		try {
			ConfigurationControl.checkPresentationTime(allowedPresentationTime);
			configCtrl.getConfig().setPresentationTime(allowedPresentationTime);
			gui.showMessage("Presentation time set to " + allowedPresentationTime + " ms.");
		} catch (ConfigurationInvalidException e) {
			gui.showError(e.getMessage());
		}
	}

	public GUI getGui() {
		return gui;
	}

	/**
	 * GuiEventHandler.save asks it whether a file is loaded.
	 */
	public ConfigurationControl getConfigControl() {
		return configCtrl;
	}
	
	@Override
	public void loadConfigurationClicked() {
		try {
			configCtrl.loadConfiguration();
			gui.updateTextFields();
			gui.showMessage("Configuration loaded from " + configCtrl.getPathOfLoadedFile() + ".");
		} catch (IOException e) {
			gui.showError("Nothing loaded: " + String.valueOf(e.getMessage()).split("\n")[0]);
		}
	}

	@Override
	public void saveClicked() {
		try {
			configCtrl.saveConfigToLoadedFile();
			gui.showMessage("Configuration saved to " + configCtrl.getPathOfLoadedFile() + ".");
		} catch (ConfigurationInvalidException | IOException e) {
			gui.showError("Not saved: " + e.getMessage());
		}
	}

	@Override
	public void saveConfigToFileClicked() {
		try {
			configCtrl.saveConfigToFile();
			gui.showMessage("Configuration saved to " + configCtrl.getPathOfLoadedFile() + ".");
		} catch (ConfigurationInvalidException | IOException e) {
			gui.showError("Not saved: " + e.getMessage());
		}
	}

	/**
	 * The text of the file the GUI's chooser opens; the GUI throws UncheckedIOException when no file
	 * is chosen or read.
	 */
	public String loadConfiguration() {
		return gui.loadConfiguration();
	}

	/**
	 * Writes the text to the file the GUI's save chooser gives; the GUI throws UncheckedIOException
	 * when no file is chosen or written.
	 */
	public void storeConfiguration(String config) {
		gui.storeConfiguration(config);
	}

}

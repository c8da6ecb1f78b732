package de.solrivo.tsuro.configurator.controller;

import de.solrivo.tsuro.configurator.view.GUI;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;

public class GuiEventHandler implements Initializable {

	private GUI gui;

	/**
	 * Leaves gui null. setGui must be called before any FXML handler runs, or each handler throws
	 * NullPointerException.
	 */
	public GuiEventHandler() {

	}

	/**
	 * saves the Gui object as field for later access.
	 * @param newGui
	 */
	public GuiEventHandler(GUI newGui) {

		this.gui = newGui;
	}

	/**
	 * Sets the current gui.
	 * @param newGui
     */
	public void setGui(GUI newGui){
		this.gui = newGui;
	}


	/**
	 * Required by Initializable. Nothing has to be set up here because gui arrives later through
	 * setGui or the other constructor.
	 */
	public void initialize(URL location, ResourceBundle resources) {
		//dummy methode, that's needed for compiling purposes
	}

	/**
	 * Updates the fields with the values it gets out of the control.
	 */
	@FXML
	private void refreshConfigValues() {
		// Refreshes the fields one at a time. If one update throws, the fields after it keep their
		// old values.
		gui.updateAiTime();
		gui.updateBoardLength();
		gui.updatePlayerCount();
		gui.updatePlayerTime();
		gui.updatePresentationTime();
	}

	/**
	 * Saves the configuration of the game into the loaded file, or into a file specified by the user if none is loaded.
	 */
	@FXML
	private void save() {

		// A loaded file is overwritten in place. Without one, the flow falls back to save-as so
		// the user can pick a target.
		if(gui.getGuiCtrl().getConfigControl().pathOfLoadedFileIsNotEmpty())
		{
			gui.getGuiCtrl().saveClicked();
		} else {
			gui.getGuiCtrl().saveConfigToFileClicked();
		}

	}

	/**
	 * Saves the configuration as a new File on a specified path.
	 */
	@FXML
	private void saveAs() {
		gui.getGuiCtrl().saveConfigToFileClicked();
	}

	/**
	 * Loads the configuration of the game from a specified file.
	 */
	@FXML
	private void load() {
		gui.getGuiCtrl().loadConfigurationClicked();
	}

	/**
	 * quits the program.
	 */
	@FXML
	private void quit() {
		gui.quit();
	}

	/**
	 * connects the graphical handling of the change of the gui
	 * with the backing of the controller.
	 */
	@FXML
	private void changedTileValue() {
		// Changes are handed on only after the current input passes the check, so rejected input
		// never reaches manipulatedValues.
		if (gui.checkCurrentInput()) {
			gui.manipulatedValues();
		}
	}

	/**
	 * gives the focused information to the control to process them
	 * and change the value of the field.
	 */
	@FXML
	private void applyChangedTile() {
			gui.applyChangesToFocusedTile();
	}
}

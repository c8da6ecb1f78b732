package de.solrivo.tsuro.client.observer.desktop.controller;

import de.solrivo.tsuro.client.observer.desktop.view.GUI;

import javafx.fxml.FXML;

/**
 * FXML controller of the observer's views: passes their button events to the GUI and its control.
 */
public class GuiEventHandler {

	private GUI gui;
	private ObserverGUIControl guiControl;

	/**
	 * setGui and setGuiControl must both be called before the view fires any event, because every
	 * handler uses these fields.
	 */
	public void setGui(GUI gui) {
		this.gui = gui;
	}

	public void setGuiControl(ObserverGUIControl guiControl) {
		this.guiControl = guiControl;
	}

	/** Connects to the entered address and, once connected, asks for the game list. */
	@FXML
	private void register() {
		guiControl.registerClicked(gui.register());
		// The game list is only requested when the connection state is 1 after registering.
		// Otherwise nothing is sent.
		if (guiControl.getObserverClientControl().getConnectionState() == 1) {
			guiControl.requestGameList();
		}
	}

	@FXML
	private void quit() {
		gui.quit();
	}

	@FXML
	private void joinAsSpectator() {
		gui.sendJoinDetails(false);
	}

	@FXML
	private void deckLeft() {
		gui.switchDeck(GUI.Direction.LEFT);
	}

	@FXML
	private void deckRight() {
		gui.switchDeck(GUI.Direction.RIGHT);
	}
}

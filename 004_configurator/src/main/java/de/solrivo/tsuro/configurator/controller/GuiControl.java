package de.solrivo.tsuro.configurator.controller;

import de.solrivo.tsuro.configurator.view.GUI;

import java.util.ArrayList;

import unnamed.Position;

/**
 * Every member of this class throws an Error, because it was compiled against types that could not be resolved.
 */
public class GuiControl implements IGUIControl {

	/**
	 * GUI passed to the constructor. Because the constructor throws, no instance ever keeps it.
	 */
	private GUI gui;
	private ConfigurationControl configCtrl;

	/**
	 * Every call throws Error, so the getGuiCtrl chains in GuiEventHandler can never reach a
	 * working controller.
	 */
	public GuiControl(GUI gui) {
		throw new Error("Unresolved compilation problems: \n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tThe type GuiControl must implement the inherited abstract method IGUIControl.setBlockedPositions(ArrayList<Position>)\n\tName clash: The method setBlockedPositions(ArrayList<Position>) of type GuiControl has the same erasure as setBlockedPositions(ArrayList<Position>) of type IGUIControl but does not override it\n\tThe method setBlockedPositions(ArrayList<Position>) of type GuiControl must override or implement a supertype method\n\tPosition cannot be resolved to a type\n");
	}

	@Override
	public void createConfigurationClicked() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void setBoardLength(int boardLength) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void setTileTable(ArrayList<Integer> distribution) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void setRoundTimeAI(int roundTimeAi) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void setBlockedPositions(ArrayList<Position> blockedPositions) {
		// The only blocked-position setter here. It throws Error for any list, so blocked
		// positions cannot be changed through this class.
		throw new Error("Unresolved compilation problems: \n\tName clash: The method setBlockedPositions(ArrayList<Position>) of type GuiControl has the same erasure as setBlockedPositions(ArrayList<Position>) of type IGUIControl but does not override it\n\tThe method setBlockedPositions(ArrayList<Position>) of type GuiControl must override or implement a supertype method\n\tPosition cannot be resolved to a type\n");
	}

	@Override
	public void setRoundTimePlayer(int roundTimeHuman) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setPlayerCount(int playerCount) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setPresentationTime(int allowedPresentationTime) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public GUI getGui() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * GuiEventHandler.save calls this first. Since it throws, save never reaches either save
	 * method.
	 */
	public ConfigurationControl getConfigControl() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	@Override
	public void loadConfigurationClicked() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void saveClicked() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void saveConfigToFileClicked() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Returns a String by signature, but every call ends in Error.
	 */
	public String loadConfiguration() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws Error whatever string is passed, including null.
	 */
	public void storeConfiguration(String config) {
		throw new Error("Unresolved compilation problem: \n");
	}

}

package de.solrivo.tsuro.configurator.model;

import de.solrivo.tsuro.configurator.view.GUI;

import java.util.ArrayList;

import unnamed.Position;

/**
 * Keeps a single GUI as its observer, not a list, so only one view can be attached through this
 * field at a time.
 */
public class DynamicConfiguration {
	/**
	 * Dynamic configuration for a Tsuro game.
	 * 
	 *  The configurable parameters are:
	 *  - player tiles
	 *  - player count
	 *  - round time of a player
	 *  - round time of an automated player
	 *  - presentation time
	 *  - board length
	 *  - list of blocked positions
	 */
	private GUI observer;
	
    /**
     * Default constructor.
     */
    public DynamicConfiguration() {
        throw new Error("Unresolved compilation problems: \n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tConfiguration cannot be resolved to a type\n\tThe constructor DynamicConfiguration(ArrayList<Integer>, int, int, int, int, int, ArrayList<Position>) is undefined\n\tPosition cannot be resolved to a type\n\tPosition cannot be resolved to a type\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\troundTimePlayer cannot be resolved or is not a field\n\troundTimeAi cannot be resolved or is not a field\n\tpresentationTime cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tplayerCount cannot be resolved or is not a field\n\tThe method toString() of type DynamicConfiguration must override or implement a supertype method\n\tplayerTiles cannot be resolved or is not a field\n\tplayerCount cannot be resolved or is not a field\n\troundTimePlayer cannot be resolved or is not a field\n\troundTimeAi cannot be resolved or is not a field\n\tpresentationTime cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n");
    }
	
	
	/**
	 * Constructor with configuration parameter initialization
	 * 
	 * @param playerTiles Tiles the players have
	 * @param playerCount Number of players
	 * @param roundtTimePlayer Round time of a player
	 * @param roundTimeAI Round time of an automated player
	 * @param presentationTime Time for presentation of a move
	 * @param boardLength Length of the game board
	 * @param blockedPositions Blocked positions from the beginning
	 */
	public DynamicConfiguration(
			ArrayList<Integer> playerTiles, 
			int playerCount, 
			int roundtTimePlayer, 
			int roundTimeAI, 
			int presentationTime, 
			int boardLength, 
			ArrayList<Position> blockedPositions) {
		throw new Error("Unresolved compilation problems: \n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tThe import de.solrivo.tsuro.shared.gamemodel cannot be resolved\n\tConfiguration cannot be resolved to a type\n\tThe constructor DynamicConfiguration(ArrayList<Integer>, int, int, int, int, int, ArrayList<Position>) is undefined\n\tPosition cannot be resolved to a type\n\tPosition cannot be resolved to a type\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\troundTimePlayer cannot be resolved or is not a field\n\troundTimeAi cannot be resolved or is not a field\n\tpresentationTime cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tplayerCount cannot be resolved or is not a field\n\tThe method toString() of type DynamicConfiguration must override or implement a supertype method\n\tplayerTiles cannot be resolved or is not a field\n\tplayerCount cannot be resolved or is not a field\n\troundTimePlayer cannot be resolved or is not a field\n\troundTimeAi cannot be resolved or is not a field\n\tpresentationTime cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n\tPosition cannot be resolved to a type\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n");
	}
	

    /**
     * Sets GUI that this object belongs to.
     * 
     * @param gui GUI
     */
    public void setGui(GUI gui) {
        throw new Error("Unresolved compilation problem: \n");
    }
	
	
	/**
	 * Setter for (new) player Tiles.
	 * 
	 * @param playerTiles List of player tiles
	 */
	public void setPlayerTiles(ArrayList<Integer> playerTiles) {
		throw new Error("Unresolved compilation problem: \n\tplayerTiles cannot be resolved or is not a field\n");
	}


	/**
	 * Replaces a tile for a player.
	 * 
	 * @param playerID Id of the player
	 * @param tile Tile to replace
	 */
	public void replacePlayerTile(int playerID, int tile) {
		throw new Error("Unresolved compilation problems: \n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n");
	}
	
	/**
	 * Setter for (new) time player has to make a move.
	 * 
	 * @param timeInSeconds Time in seconds
	 */
	public void setRoundTimePlayer(int timeInSeconds) {
		throw new Error("Unresolved compilation problem: \n\troundTimePlayer cannot be resolved or is not a field\n");
	}
	
	
	/**
	 * Setter for (new) time bot need for a move.
	 * 
	 * @param timeInSeconds Time in seconds
	 */
	public void setRoundTimeAI(int timeInSeconds) {
		throw new Error("Unresolved compilation problem: \n\troundTimeAi cannot be resolved or is not a field\n");
	}
	
	
	/**
	 * Setter for (new) time for presenting the move on the GUI.
	 * 
	 * @param timeInSeconds Time in seconds
	 */
	public void setPresentationTime(int timeInSeconds) {
		throw new Error("Unresolved compilation problem: \n\tpresentationTime cannot be resolved or is not a field\n");
	}
	
	
	/**
	 * Setter for (new) board length.
	 * 
	 * @param length New board length
	 */
	public void setBoardLength(int length) {
		throw new Error("Unresolved compilation problem: \n\tboardLength cannot be resolved or is not a field\n");
	}
	
	
	/**
	 * Sets a list of blocked positions.
	 * 
	 * @param blockedPositions list of blocked positions
	 */
	public void setBlockedPositions(ArrayList<Position> blockedPositions) {
		throw new Error("Unresolved compilation problems: \n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n");
	}
	
	/**
	 * Adds a blocked position.
	 * 
	 * @param position Position to block
	 */
	public void addBlockedPosition(Position position) {
		throw new Error("Unresolved compilation problems: \n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n");
	}
	
	/**
	 * Removes a blocked position.
	 * 
	 * @param position Position to unblock
	 */
	public void removeBlockedPosition(Position position) {
		throw new Error("Unresolved compilation problems: \n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n");
	}
	
	/**
	 * Setter for (new) player count.
	 * 
	 * @param playerCount New player count
	 */
	public void setPlayerCount(int playerCount) {
		throw new Error("Unresolved compilation problem: \n\tplayerCount cannot be resolved or is not a field\n");
	}

	
	/**
     * Notify observers
	 */
	private void notifyObserver() {
		throw new Error("Unresolved compilation problem: \n");
	}

	
	@Override
	public String toString() {
		throw new Error("Unresolved compilation problems: \n\tThe method toString() of type DynamicConfiguration must override or implement a supertype method\n\tplayerTiles cannot be resolved or is not a field\n\tplayerCount cannot be resolved or is not a field\n\troundTimePlayer cannot be resolved or is not a field\n\troundTimeAi cannot be resolved or is not a field\n\tpresentationTime cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n");
	}
	
	/**
	 * Updates the player tiles
	 */
	public void updatePlayerTiles() {
		throw new Error("Unresolved compilation problems: \n\tboardLength cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n\tplayerTiles cannot be resolved or is not a field\n");
	}

	/**
	 * Creates a list of random tiles. 
	 * 
	 * @param numberOfTiles Number of tiles
	 * @return List of random tiles
	 */
	private static ArrayList<Integer> randomTiles(int numberOfTiles) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Removes duplicate blocked positions
	 */
	private void removeDuplicatesFromBlockedPositions() {
		throw new Error("Unresolved compilation problems: \n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n");
	}

	/**
	 * Removes blocked positions that are not valid for the board.
	 */
	private void removeInvalidBlockedPositions() {
		throw new Error("Unresolved compilation problems: \n\tPosition cannot be resolved to a type\n\tPosition cannot be resolved to a type\n\tblockedPositions cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tboardLength cannot be resolved or is not a field\n\tblockedPositions cannot be resolved or is not a field\n");
	}

    /**
     * Cleans up the blocked positions
     */
    public void cleanBlockedPositions(){
        throw new Error("Unresolved compilation problem: \n");
    }
}

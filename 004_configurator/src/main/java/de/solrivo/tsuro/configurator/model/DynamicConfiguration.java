package de.solrivo.tsuro.configurator.model;

import de.solrivo.tsuro.configurator.view.GUI;
import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Tile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Random;

/**
 * Keeps a single GUI as its observer, not a list, so only one view can be attached through this
 * field at a time.
 */
public class DynamicConfiguration extends Configuration {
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

	private static final int DEFAULT_BOARD_LENGTH = 6;
	private static final Random RANDOM = new Random();
	
    /**
     * Default constructor.
     */
    public DynamicConfiguration() {
        this(randomTiles((DEFAULT_BOARD_LENGTH * DEFAULT_BOARD_LENGTH + 1) / 2), 2, 60000, 10000, 1000,
                DEFAULT_BOARD_LENGTH, new ArrayList<Position>());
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
		super(playerTiles, playerCount, roundtTimePlayer, roundTimeAI, presentationTime, boardLength,
				blockedPositions);
	}
	

    /**
     * Sets GUI that this object belongs to.
     * 
     * @param gui GUI
     */
    public void setGui(GUI gui) {
        observer = gui;
        // a newly attached view draws everything
        if (observer != null) {
            observer.setBoardChangedTrue();
            observer.setDeckSizeChangedTrue();
        }
        notifyObserver();
    }
	
	
	/**
	 * Setter for (new) player Tiles.
	 * 
	 * @param playerTiles List of player tiles
	 */
	public void setPlayerTiles(ArrayList<Integer> playerTiles) {
		this.playerTiles = playerTiles;
		updatePlayerTiles();
		if (observer != null) {
			observer.setDeckSizeChangedTrue();
		}
		notifyObserver();
	}


	/**
	 * Replaces a tile for a player.
	 * 
	 * @param playerID Id of the player
	 * @param tile Tile to replace
	 */
	public void replacePlayerTile(int playerID, int tile) {
		playerTiles.set(playerID, tile);
		notifyObserver();
	}
	
	/**
	 * Setter for (new) time player has to make a move.
	 * 
	 * @param timeInMilliseconds Time in milliseconds
	 */
	public void setRoundTimePlayer(int timeInMilliseconds) {
		roundTimePlayer = timeInMilliseconds;
		notifyObserver();
	}
	
	
	/**
	 * Setter for (new) time bot need for a move.
	 * 
	 * @param timeInMilliseconds Time in milliseconds
	 */
	public void setRoundTimeAI(int timeInMilliseconds) {
		roundTimeAi = timeInMilliseconds;
		notifyObserver();
	}
	
	
	/**
	 * Setter for (new) time for presenting the move on the GUI.
	 * 
	 * @param timeInMilliseconds Time in milliseconds
	 */
	public void setPresentationTime(int timeInMilliseconds) {
		presentationTime = timeInMilliseconds;
		notifyObserver();
	}
	
	
	/**
	 * Setter for (new) board length.
	 * 
	 * @param length New board length
	 */
	public void setBoardLength(int length) {
		boardLength = length;
		updatePlayerTiles();
		cleanBlockedPositions();
		if (observer != null) {
			observer.setBoardChangedTrue();
			observer.setDeckSizeChangedTrue();
		}
		notifyObserver();
	}
	
	
	/**
	 * Sets a list of blocked positions.
	 * 
	 * @param blockedPositions list of blocked positions
	 */
	public void setBlockedPositions(ArrayList<Position> blockedPositions) {
		this.blockedPositions = blockedPositions;
		cleanBlockedPositions();
		notifyObserver();
	}
	
	/**
	 * Adds a blocked position.
	 * 
	 * @param position Position to block
	 */
	public void addBlockedPosition(Position position) {
		blockedPositions.add(position);
		cleanBlockedPositions();
		notifyObserver();
	}
	
	/**
	 * Removes a blocked position.
	 * 
	 * @param position Position to unblock
	 */
	public void removeBlockedPosition(Position position) {
		blockedPositions.remove(position);
		notifyObserver();
	}
	
	/**
	 * Setter for (new) player count.
	 * 
	 * @param playerCount New player count
	 */
	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
		notifyObserver();
	}

	
	/**
     * Notify observers
	 */
	private void notifyObserver() {
		if (observer != null) {
			observer.updateView();
		}
	}

	
	@Override
	public String toString() {
		return "DynamicConfiguration [playerTiles=" + playerTiles + ", playerCount=" + playerCount
				+ ", roundTimePlayer=" + roundTimePlayer + ", roundTimeAi=" + roundTimeAi + ", presentationTime="
				+ presentationTime + ", boardLength=" + boardLength + ", blockedPositions=" + blockedPositions + "]";
	}
	
	/**
	 * Updates the player tiles
	 */
	public void updatePlayerTiles() {
		// With two or more players in the game the turns alternate, so no player places more tiles
		// than half the cells (rounded up): that many tiles never run out.
		int deckSize = (boardLength * boardLength + 1) / 2;
		if (playerTiles.size() < deckSize) {
			playerTiles.addAll(randomTiles(deckSize - playerTiles.size()));
		} else {
			playerTiles.subList(deckSize, playerTiles.size()).clear();
		}
	}

	/**
	 * Creates a list of random tiles. 
	 * 
	 * @param numberOfTiles Number of tiles
	 * @return List of random tiles
	 */
	private static ArrayList<Integer> randomTiles(int numberOfTiles) {
		ArrayList<Integer> tiles = new ArrayList<Integer>();
		for (int i = 0; i < numberOfTiles; i++) {
			tiles.add(RANDOM.nextInt(Tile.TILE_TYPES));
		}
		return tiles;
	}
	
	/**
	 * Removes duplicate blocked positions
	 */
	private void removeDuplicatesFromBlockedPositions() {
		ArrayList<Position> unique = new ArrayList<Position>(new LinkedHashSet<Position>(blockedPositions));
		blockedPositions.clear();
		blockedPositions.addAll(unique);
	}

	/**
	 * Removes blocked positions that are not valid for the board.
	 */
	private void removeInvalidBlockedPositions() {
		Iterator<Position> iterator = blockedPositions.iterator();
		while (iterator.hasNext()) {
			Position position = iterator.next();
			if (position.getX() < 0 || position.getY() < 0
					|| position.getX() >= boardLength || position.getY() >= boardLength) {
				iterator.remove();
			}
		}
	}

    /**
     * Cleans up the blocked positions
     */
    public void cleanBlockedPositions(){
        removeDuplicatesFromBlockedPositions();
        removeInvalidBlockedPositions();
    }
}

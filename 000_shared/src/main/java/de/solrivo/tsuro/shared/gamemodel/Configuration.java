package de.solrivo.tsuro.shared.gamemodel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The settings of a game. Times are milliseconds.
 */
public class Configuration {

	// tile ids every player gets as its hand
	protected ArrayList<Integer> playerTiles;
	protected int playerCount;
	protected int roundTimePlayer;
	protected int roundTimeAi;
	protected int presentationTime;
	protected int boardLength;
	protected ArrayList<Position> blockedPositions;

	/**
	 * The lists are stored as passed, not copied, so later changes by the caller show up here.
	 */
	public Configuration(ArrayList<Integer> playerTiles, int playerCount, int roundTimePlayer,
			int roundTimeAI, int presentationTime, int boardLength, ArrayList<Position> blockedPositions) {
		this.playerTiles = playerTiles;
		this.playerCount = playerCount;
		this.roundTimePlayer = roundTimePlayer;
		this.roundTimeAi = roundTimeAI;
		this.presentationTime = presentationTime;
		this.boardLength = boardLength;
		this.blockedPositions = blockedPositions;
	}

	public ArrayList<Integer> getPlayerTiles() {
		return playerTiles;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	public int getRoundTimePlayer() {
		return roundTimePlayer;
	}

	public int getRoundTimeAI() {
		return roundTimeAi;
	}

	public int getPresentationTime() {
		return presentationTime;
	}

	public int getBoardLength() {
		return boardLength;
	}

	public ArrayList<Position> getBlockedPositions() {
		return blockedPositions;
	}

	public Iterator<Position> getBlockedPositionsIterator() {
		return blockedPositions.iterator();
	}

	/**
	 * @return the number of cells of the board
	 */
	public int getBoardSize() {
		// Counts blocked cells too, since the board is square; a length of 7 gives 49.
		return boardLength * boardLength;
	}

	/**
	 * @return the number of tiles each player holds at the start
	 */
	public int getDeckSize() {
		// Equals the number of ids in playerTiles; a repeated id counts every time it appears.
		return playerTiles.size();
	}
}

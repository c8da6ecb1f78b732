package de.solrivo.tsuro.client.player.ai.strategy.util;

import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.KickState;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Tile;

import java.util.ArrayList;
import java.util.Collection;

/**
 * utility class that gets a player's state including next position and 
 * hand tiles
 * 
 *
 */

public class PlayerState {

	private final Position tokenPosition;
	private final Gate tokenGate;
	private final Position nextTurnPosition;
	private final ArrayList<Tile> handTiles;
	private final HeatMap playerHeatMap;
	private final KickState kickState;
	
	public PlayerState(Position tokenPosition, Gate tokenGate,
			Collection<Tile> handTiles,HeatMap playerHeatMap,KickState kickState) {

		this.tokenPosition = tokenPosition;
		this.tokenGate = tokenGate;
		// Derived once here; a null position or gate gives (-1,-1).
		nextTurnPosition = PathTracker.calculateAdjacentPosition(
				tokenPosition,tokenGate);	
		
		// The hand is copied into its own list, and a null collection leaves it empty instead of
		// failing.
		this.handTiles = new ArrayList<>();
		
		if(handTiles != null){
			
			this.handTiles.addAll(handTiles);
		}			
		
		this.playerHeatMap = playerHeatMap;
		this.kickState = kickState;
	}

	/**
	 * gets the position that the token stands next turn
	 * @return the Position as a Position
	 */
	
	public Position getTokenPosition() {
		return tokenPosition;
	}

	/**
	 * gets the gate at which the player will be next turn
	 * @return the gate as Gate
	 */

	public Gate getTokenGate() {
		return tokenGate;
	}

	/**
	 * gets the position of the tile that follows the token's gate
	 * @return the Position of the next tile as Position
	 */

	public Position getNextTurnPosition() {
		return nextTurnPosition;
	}

	/**
	 * gets a list of possible hand tiles of the player
	 * @return the handtiles of the player
	 */

	public ArrayList<Tile> getHandTiles() {

		return handTiles;
	}

	/**
	 * gets the players heat map
	 * @return the heat map as HeatMap
	 */

	public HeatMap getHeatMap() {
		
		return playerHeatMap;
	}
	
	/**
	 * the kickstate of a player
	 * @return the state as KickState
	 */

	public KickState getKickState(){
		
		return kickState;
	}
	
}

package de.solrivo.tsuro.client.player.ai.strategy.util;

import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gamemodel.Token;

import java.util.Collection;

/**
 * class to keep track of possible token positions
 * 
 *
 */
public class HeatMap {

	// heat counter per board position, indexed [y][x]
	private int heatMapData[][];
		
	
	/**
	 * private constructor of heatmap
	 * @param gameModel - the current game model
	 */
	
	private HeatMap(GameModel gameModel){
		// The map is square, one counter per board cell, so every later index must stay within
		// 0..boardLength-1.
		int boardLength = gameModel.getGame().getConfig().getBoardLength();
		heatMapData = new int[boardLength][boardLength];
	}

	
	/**
	 * increments the heat temperature at a specific xPos,yPos -> the array is indexed [y][x]
	 * @param xPos - x coordinate
	 * @param yPos - y coordinate
	 */
	
	private synchronized void incrementMap(int xPos,int yPos){
				
		// No bounds check here; callers only pass positions that already passed the validity
		// check, so an off-board end token must never reach this.
		heatMapData[yPos][xPos]++;
	}
	
	/**
	 * calculates a heat map for a specific playder
	 * @param gameModel - the current game model
	 * @param playerId - the id of the player
	 * @return the HeatMap
	 */

	public static synchronized HeatMap calculateHeatMap(GameModel gameModel, int playerId) {

		// An unknown player id yields null rather than an empty map, so callers must null-check
		// before asking for heat.
		if( gameModel.getGame().getPlayerByClientId(playerId) != null ){

			return calculateHeatMap(gameModel, gameModel.getGame().getPlayerByClientId(playerId).getTiles()
					, gameModel.getGame().getPlayerByClientId(playerId).getToken());
		}

		return null;
	}
	
	/**
	 * calculates a heat map for a set of tiles relative to a token
	 * @param gameModel - the current game model
	 * @param handTiles - the tiles in hand, or to test
	 * @param startTokenPos - the current position of the token
	 * @return the heatmap
	 */

	public static synchronized HeatMap calculateHeatMap(GameModel gameModel, Collection<Tile> handTiles, Token startTokenPos) {
		
				
		HeatMap heatmap = new HeatMap(gameModel);
		
		// The tile under test is always placed on the cell the token's gate faces, so every
		// candidate shares this one position.
		Position nextPos = PathTracker.calculateAdjacentPosition( 
				startTokenPos.getPosition(), startTokenPos.getGate());	
		
		// Each hand tile counts once per rotation, so three tiles in four rotations give twelve
		// simulations and a total heat of at most twelve.
		for(Tile tile : StrategyUtility.getAllTurns(gameModel, handTiles)){
		
			Token endTokenPos = PathTracker.getSimulatedPostTurnPos( gameModel,new Placement(tile,nextPos), 
					startTokenPos);
			
			// Turns that kill the token return null or face an invalid cell and add no heat, so
			// zero total heat means every option loses.
			if(endTokenPos != null && TurnChecker.isValidTokenPosition(gameModel,endTokenPos)){
				
				heatmap.incrementMap(endTokenPos.getPosition().getX(),
						endTokenPos.getPosition().getY());
			}
		}
		
		return heatmap;
	}
	
	
	/**
	 * returns the heat for a specific position or the counter integer in a map array
	 * @param hMap - the heat map
	 * @param xPos - the x coordinate
	 * @param yPos - the y coordinate
	 * @return the heat as int
	 */

	public static synchronized int getTemperature(HeatMap hMap,int xPos,int yPos){

		// Reads [y][x] to match how incrementMap stores counts; swapping the arguments would read
		// the mirrored cell.
		return hMap.heatMapData[yPos][xPos];
	}

	/**
	 * checks a heatmap if there are any turns that the player can do
	 * @param hMap - the heatmap
	 * @return true if there are possible turns
	 */

	public static synchronized boolean hasPossibleTurns(HeatMap hMap){

		// Any single surviving tile-and-rotation makes the heat positive.
		return (getCombinedHeat(hMap) > 0) ? true : false;
	}
	
	/**
	 * calculates the combined heat of a heat map
	 * @param hMap - the heatmap
	 * @return combined heat as int
	 */

	public static synchronized int getCombinedHeat(HeatMap hMap){

		int temperature = 0;

		// Both loops run to the outer length, which is correct only because the array is square.
		for(int x=0;x<hMap.heatMapData.length;x++){

			for(int y=0; y<hMap.heatMapData.length;y++){

				temperature += getTemperature(hMap, x, y);
			}
		}

		return temperature;
	}
	
	
	
}

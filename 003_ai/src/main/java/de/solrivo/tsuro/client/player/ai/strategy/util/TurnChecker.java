package de.solrivo.tsuro.client.player.ai.strategy.util;

import de.solrivo.tsuro.client.player.ai.model.MessageLevel;
import de.solrivo.tsuro.client.player.ai.view.AIConsole;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.KickState;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gamemodel.Token;

/**
 * class to simulate and check turns of a player on the game model
 *
 */
public class TurnChecker {

	/**
	 * checks if a placement is in bounds and on a free, unblocked position
	 * 
	 * @param gameModel - the current game model
	 * @param placement - the Position and the Tile of the placement
	 * @return true if the placement is valid
	 * 
	 */
	
	private static synchronized boolean isValidPlacement(GameModel gameModel,Placement placement){
		
		// checks if the position is in bounds
		if( StrategyUtility.isOutOfBounds(gameModel,placement.getPosition()) ){
			
			return false;
		}
		
		// Bounds are checked first; an off-board position would never be in the unplaceable list.
		return !StrategyUtility.fetchUnplaceablePositions(gameModel).contains(placement.getPosition());			
	}
	
	/**
	 * checks if a placement is on a free, unblocked position
	 * (overloaded 1)
	 * 
	 * @param gameModel - the current game model
	 * @param tile - the tile to place
	 * @param pos - the Position on the board
	 * @return true if the placement is valid
	 * 
	 */
	
	private static synchronized boolean isValidPlacement(GameModel gameModel,Tile tile,Position pos){
		
		Placement placement = new Placement(tile,pos);
		
		// Unlike the other overload, this one has no bounds check.
		return !StrategyUtility.fetchUnplaceablePositions(gameModel).contains(placement.getPosition());			
	}
	
	/**
	 * checks if the token would be kicked 
	 * if a placement would be made (overloaded 2)
	 * 
	 * @param gameModel - the current game model
	 * @param placement - the Position and the Tile of the placement
	 * @param token - the token that is going to be moved
	 * @return true if the placement is valid
	 * 
	 */
	
	private static synchronized boolean isValidPlacement(GameModel gameModel,
			Placement placement, Token token){		
		
		// calculate the position the token gets
		// moved to if a placement is done

		Token endPosition = PathTracker.getSimulatedPostTurnPos(
				gameModel, placement, token);

		// Any surviving end position reports a kick and returns false; only a null or invalid end
		// counts as valid here.
		if (endPosition != null
				&& isValidTokenPosition(gameModel, endPosition)) {


			AIConsole.printMessage("This placement would cause a kick", MessageLevel.WARNING);

			return false;
		}

		return true;
	}
	
	
	/**
	 * checks if the position next to the token's gate is on the board and not blocked
	 * @param gameModel - the current game model
	 * @param token - the token to check
	 * @return true if the token position is valid
	 */
	
	public static synchronized boolean isValidTokenPosition(GameModel gameModel, Token token){
		
		// Only the cell the gate faces is checked; a cell holding a tile still passes.
		Position ajacentPos = PathTracker.calculateAdjacentPosition(token);
		
		// if adjacent position is out of bounds
		if(StrategyUtility.isOutOfBounds(gameModel,ajacentPos)){
			
			return false;
		}
		
		// Blocked cells use config positions only, placed tiles are not considered.
		if(gameModel.getGame().getConfig().getBlockedPositions().contains(ajacentPos)){
			
			return false;
		}		
		
		return true;
	}

	public static synchronized boolean isValidTokenStartPos(GameModel gameModel, Token token) {
		
		// if the position isn't set up the position
		// isn't valid and there is nothing to rotate
		if (gameModel.getPlacementByPosition(token.getPosition()) == null){
			
			return false;
		}
				
		// gets all possible gates for a start token
		for (Gate gate : StrategyUtility.calculateValidTokenStartPositions(gameModel,token.getPosition())) {
			
			if (gate.equals(token.getGate()) ) {

				return true;
			}
		}
		
		return false;
		
	}
	
	
	/**
	 * simulates the first turn the player can choose rotation and placement
	 * @param gameModel - the current game model
	 * @param placement - the placement player wants to place
	 * @param playerId - the id of the player
	 * @return the KickState of the player
	 */
			
	public static synchronized KickState simulateFirstTurn(GameModel gameModel,Placement placement,
			int playerId){
		
		KickState state = KickState.IN_GAME;
		
		// Position problems are checked before hand membership, so a bad tile on a bad cell
		// reports INVALID_TILE_POSITION.
		if(StrategyUtility.fetchUnplaceablePositions(gameModel).contains(placement.getPosition())){
			
			// the position is blocked
			// or already holds a tile
			
			state = KickState.INVALID_TILE_POSITION;
			
		}else if(!gameModel.getGame().getPlayerByClientId(playerId).getTiles().contains(placement.getTile())){
			// if the tile isn't in the player's hand
			// the placement isn't useable
			
			state = KickState.INVALID_TILE;
		}
		
		
		return state;
	}
		
		public static synchronized PlayerState simulateTokenTurn(GameModel gameModel, Token token,
				int playerId) {		
							
					// Follows the existing board only; no new tile is placed.
					Token postToken = PathTracker.getSimulatedPostTurnPos(gameModel,token);
					Player player = gameModel.getGame().getPlayerByClientId(playerId);
					
					KickState postState = KickState.IN_GAME;
										
					// The player dies without being able
					// to turn
					if( postToken == null){
						
						// Dying is checked before gate validity, so a token that both dies and
						// sits on an invalid gate reports DEFAULT.
						postState = KickState.DEFAULT;					
						
						return new PlayerState(null, null, null, null,postState);
					}
					
					// if the starting positoin isn't
					// valid, the gate does not lead
					// to another tile connection
					if(!isValidTokenStartPos(gameModel, token)){
						
						postState = KickState.INVALID_GATE;						
						return new PlayerState(null, null, null, null,postState);
					}
					
					// The heat map is left null; callers wanting one must compute it separately.
					return new PlayerState( postToken.getPosition(),
									postToken.getGate(),
									player.getTiles(), null, postState);		
		}
	
	/**
	 * simulates a turn by predicting where on the field a token would go
	 * @param gameModel - the current game model
	 * @param tile - the hand tile 
	 * @param token - the token you want to simulate
	 * @param playerId - the id of the player
	 * @return the State of the player
	 */
	
	public static synchronized PlayerState simulateTurn(GameModel gameModel, Tile tile, Token token,
			int playerId) {
		
		// gets the position where the token would move to with
		// the tile placed on the position next to the player		
				
			Token postToken = PathTracker.getSimulatedPostTurnPos(gameModel,
					new Placement(tile,PathTracker.calculateAdjacentPosition(token)),token);
		
			Player player = gameModel.getGame().getPlayerByClientId(playerId);			
			KickState postState = KickState.IN_GAME;	
								
			// if the token would die
			// the turn won't be simulated
			if(postToken == null){								
								
				postState = KickState.DEFAULT;					
				
				return new PlayerState(null, null, null, null,postState);
			}
			
			
			// The simulation already returns null for off-board paths, so this is a second guard
			// on the end position.
			if(StrategyUtility.isOutOfBounds(gameModel,postToken.getPosition())){

				postState = KickState.DEFAULT;				
				return new PlayerState(null, null, null, null,postState);
			}
			
			return new PlayerState( postToken.getPosition(),
							postToken.getGate(),
							player.getTiles(), null, postState);
	}
}

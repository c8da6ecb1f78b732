package de.solrivo.tsuro.client.player.ai.strategy.util;

import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Token;

/**
 * utility class that tracks paths of tokens and predict the end position
 * if a turn is done
 * 
 *
 */

public class PathTracker {
	
	
	
	/**
	 * gets the position that the token ends up without applying a new tile
	 * @param gameModel - the current game model
	 * @param token - the token that needs tracking
	 * @return the final token position as Token
	 */

	public static synchronized Token getSimulatedPostTurnPos(GameModel gameModel, Token token){

		// A null placement means only tiles already on the board are followed.
		return getSimulatedPostTurnPos(gameModel,null,token);
	}
	
	/**
	 * gets the simulated position that a Token ends up when a tile would be placed
	 * @param gameModel - the current game model
	 * @param placement - the Position and Tile of the tile to be placed
	 * @param token - the token that is being tracked
	 * @return the final token position as Token, or null if the token would leave the board
	 */

	public static synchronized Token getSimulatedPostTurnPos(GameModel gameModel, Placement placement,
			Token token) {

		// Works on a copy so the caller's token keeps its gate and position through the
		// simulation.
		Token postTurntoken = new Token(token.getGate(),token.getPosition());
		
		// the position in the path of the new token

		Position nextPosition = PathTracker.calculateAdjacentPosition(postTurntoken);

		// if the adjacent position would be out of bounds
		if( StrategyUtility.isOutOfBounds(gameModel,nextPosition) ){

			// Walking off the board ends the path with null, which callers read as the token
			// dying.
			return null;
		}

		// the positions of the simulation
		postTurntoken.setPosition(nextPosition);

		// the token enters the next position
		// through the opposite gate

		postTurntoken.setGate( Gate.getOpposite(token.getGate() ) );

		// if the position isn't valid anymore
		// the token is going to die
		if(!TurnChecker.isValidTokenPosition(gameModel,postTurntoken)){

			// The step and gate flip must happen first, since validity is judged from the entered
			// cell's gate.
			return null;
		}

		// if the next position is empty and isn't going
		// to be filled by the tile
		// the token is done
		if(gameModel.getPlacementByPosition(nextPosition) == null &&
				(placement == null || !placement.getPosition().equals(nextPosition))){

			// Stops at the first empty cell that the placement does not fill, so the result is
			// where the token waits for its next tile.
			return postTurntoken;

			// if the next position isn't empty
			// the move simulation is going to have to 
			// continue
		}else{

			// A tile already on the board wins over the simulated placement at the same cell.
			if(gameModel.getPlacementByPosition(nextPosition) != null){

				postTurntoken.setGate(gameModel.getPlacementByPosition(nextPosition).getTile()
						.getConnnectedGate(postTurntoken.getGate()));	
				// if a placement is about to happen

			}else{

				// Only reached when the placement fills this cell, so placement is non-null here.
				postTurntoken.setGate(placement.getTile().getConnnectedGate(postTurntoken.getGate()));	

			}

			// recursive iteration
			return getSimulatedPostTurnPos(gameModel,placement,postTurntoken);	
		}
	}
	
	/**
	 * 	calculates the position of the next tile depending on the gate and position of the token
	 * @param original - the starting position of the token
	 * @param out - the gate at witch the token is connected
	 * @return the Position of the next tile
	 */

	public static synchronized Position calculateAdjacentPosition(Position original,Gate out){

		// if a position is incomplete, the 
		// adjcent will also be incomplete
		if(original == null || out == null){

			// Missing input yields (-1,-1), which isOutOfBounds always rejects.
			return new Position(-1,-1);
		}

		// A new Position is built so the original is never moved.
		Position nextPosition = new Position(original.getX(),original.getY());

		// the direction is taken from
		// the prefix of the gate's name

		if(out.toString().startsWith("NORTH")){		
			// ! the y axis has to be
			// moved in the opposite directon

			nextPosition.setY(nextPosition.getY()-1);

		}else if(out.toString().startsWith("SOUTH")){
			// ! the y axis has to be
			// moved in the opposite directon

			nextPosition.setY(nextPosition.getY()+1);	


		}else if(out.toString().startsWith("EAST")){

			// North lowers y and south raises it, so y grows downward; east and west move x by
			// one.
			nextPosition.setX(nextPosition.getX()+1);

		}else if(out.toString().startsWith("WEST")){

			nextPosition.setX(nextPosition.getX()-1);	
		}

		return nextPosition;
	}
	
	
	/**
	 * calculates the position of the next 
	 * tile starting from a token
	 * @param token - the starting token to calculate from
	 * @return the Position of the next tile
	 */
	
	public static synchronized Position calculateAdjacentPosition(Token token){

		// if the token isn't set up correctly
		// calculations cannot be made 
		if(token == null){

			// Same off-board sentinel as the two-argument form.
			return new Position(-1,-1);
		}

		return calculateAdjacentPosition(token.getPosition(),token.getGate());
	}
	
	
}

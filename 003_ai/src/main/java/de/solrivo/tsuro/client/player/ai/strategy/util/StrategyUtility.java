package de.solrivo.tsuro.client.player.ai.strategy.util;

import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gamemodel.Token;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Stack;

/**
 * utility class of helper functions to be used in the
 * strategy class
 * 
 * 
 */

public final class StrategyUtility {
	
	/**
	 * calculates all possible turns including all rotations
	 * @param gameModel - the current gamemodel
	 * @param handTiles - possible handtiles
	 * @return a stack of every hand tile in every rotation
	 */
	
	public static Stack<Tile> getAllTurns(GameModel gameModel, Collection<Tile> handTiles) {

		// all turns can be described by any possible
		// combination of a tile and a rotation

		Stack<Tile> results = new Stack<>();

		// Rotations are pushed in enum order per tile, so the last tile's last rotation sits on
		// top of the stack.
		for (Tile tile : handTiles) {

			for (Rotation rot : Rotation.values()) {

				// New tiles carry only id and rotation, so each candidate is independent of the
				// hand's own tile objects.
				results.push(new Tile(tile.getTileId(), rot));
			}
		}

		return results;
	}
	
	
	/**
	 * check if a position is in bounds of the board
	 * @param gameModel - the current game model
	 * @param pos - the position to check
	 * @return true if the position is null or outside the board
	 */

	public static boolean isOutOfBounds(GameModel gameModel, Position pos) {

		// Null counts as out of bounds so callers need no separate null check.
		if (pos == null) {

			return true;
		}		

		if (pos.getX() < 0) {

			return true;
		}

		// Valid coordinates run 0 to boardLength-1 on both axes.
		if (pos.getX() > gameModel.getGame().getConfig()
				.getBoardLength() - 1) {

			return true;
		}

		if (pos.getY() < 0) {

			return true;
		}

		if (pos.getY() > gameModel.getGame().getConfig()
				.getBoardLength() - 1) {

			return true;
		}

		return false;
	}	
	
	/**
	 * calculates all start poisitions for a player start position
	 * @param gameModel - the current game model
	 * @return the possible Position where a token can be put
	 */
	
	public static ArrayList<Position> calculatePossibleStartPositions(
			GameModel gameModel) {
		
		ArrayList<Position> possiblePositions = new ArrayList<>();
		
		if(gameModel == null){
			
			// The empty list above is discarded; a null model gives null, not an empty list.
			return null;
		}
		
		// the game model and the game are set, therfore
		// the methods below can be called

		int fieldWidth = gameModel.getGame().getConfig().getBoardLength();

		// Blocked cells and cells already holding a tile are both excluded.
		ArrayList<Position> illegalPositions = fetchUnplaceablePositions(gameModel);
		
		// Top and bottom rows take every column including corners; the side loops below start at 1
		// and stop before the last row so corners are not added twice.
		for (int x = 0; x < fieldWidth; x++) {

			Position p = new Position(x, 0);

			if(!illegalPositions.contains(p)){

				possiblePositions.add(p);
			}		
		}

		for (int x = 0; x < fieldWidth; x++) {

			Position p = new Position(x, fieldWidth - 1);

			if(!illegalPositions.contains(p)){

				possiblePositions.add(p);
			}
		}

		for (int y = 1; y < fieldWidth - 1; y++) {

			Position p = new Position(0, y);

			if(!illegalPositions.contains(p)){

				possiblePositions.add(p);
			}	
		}

		for (int y = 1; y < fieldWidth - 1; y++) {

			Position p = new Position(fieldWidth - 1, y);

			if(!illegalPositions.contains(p)){

				possiblePositions.add(p);
			}	
		}

		return possiblePositions;

	}
	
	
	/**
	 * calculates the new gates for a token to start from if a player is on an occupied position where the a token is starting 
	 * @param gameModel - the current game model
	 * @param pos - the position of the player to check
	 * @return the gates where the player can start from or none
	 */

	public static Gate[] calculateValidTokenStartPositions(GameModel gameModel, Position pos) {		

		// A cell with no placement passes null and so yields null.
		return calculateValidTokenStartPositions(gameModel, gameModel.getPlacementByPosition(pos));
	}
	
	
	/**
	 * calculates the new gates for a token to start from if a player is on an occupied position where the a token is starting 
	 * @param gameModel - the current game model
	 * @param placement - the placement at the position of the player to check
	 * @return the gates where the player can start from or none
	 */

	public static Gate[] calculateValidTokenStartPositions(GameModel gameModel, Placement placement) {
		

		
		// if no position has been set
		// or is faulty
		if(placement == null || gameModel == null || placement.getPosition() == null
				){

			return null;
		}
		
		Position pos = placement.getPosition();

		ArrayList<Gate> gates = new ArrayList<>();

		// Edge gates are collected per side; a corner cell gets both its side pair and its top or
		// bottom pair, four gates in all.
		if (pos.getX() == 0) {

			gates.add(Gate.WEST_LOWER);
			gates.add(Gate.WEST_UPPER);

		} else if (pos.getX() == gameModel.getGame().getConfig()
				.getBoardLength() - 1) {

			gates.add(Gate.EAST_LOWER);
			gates.add(Gate.EAST_UPPER);
		}

		if (pos.getY() == 0) {

			gates.add(Gate.NORTH_LEFT);
			gates.add(Gate.NORTH_RIGHT);

		} else if (pos.getY() == gameModel.getGame().getConfig()
				.getBoardLength() - 1) {

			gates.add(Gate.SOUTH_LEFT);
			gates.add(Gate.SOUTH_RIGHT);
		}
		
		Tile tile = null;
		
		// A tile already on the board overrides the tile carried by the placement.
		if(gameModel.getPlacementByPosition(pos) != null){
			
			tile = gameModel.getPlacementByPosition(pos).getTile();
			
		}else if(placement != null && placement.getTile() != null){
			
			tile = placement.getTile();
		}
		
		// checks if the token is actually on a tile
		if(tile != null && gates.size()>0){

			ArrayList<Gate> invalidGates = new ArrayList<>();			

			for (Gate g : gates) {

				Gate nextGate = tile.getConnnectedGate(g);
				
				// if the position is blocked
				// the player can't be there
				// therefore the gate isn't valid
				if(gameModel.getGame().getConfig().getBlockedPositions().contains(PathTracker.calculateAdjacentPosition(pos, nextGate))){

					invalidGates.add(g);		
					
				// needs to check if there are any tiles
				// on next position, if so 
				// the card plays a role as well					
				}else if(gameModel.getPlacementByPosition( PathTracker.calculateAdjacentPosition(pos,nextGate) ) != null){
					
					// the token sinks or dies
					// immediately or after some turns
					// therefore the gate isn't valid
					try{
					
						// The empty-stack catch leaves the gate counted as valid.
						// The path is followed from the exit gate into the neighbour, and through the placement's
						// tile where it comes back. TurnChecker is locked first, as in its own calls, since the
						// simulation locks PathTracker and then TurnChecker.
						Token endPos;
						synchronized (TurnChecker.class) {
							endPos = PathTracker.getSimulatedPostTurnPos(gameModel, placement, new Token(nextGate,pos));
						}
										
						if(!TurnChecker.isValidTokenPosition(gameModel, endPos)){

							// there is no end position
							// therefore the gate isn't valid
							invalidGates.add(g);			
						}
						
					}catch(EmptyStackException e){
						
						
					}
				// if the position is outs the token is going to die
				// therefore the gate isn't valid
				}else if(StrategyUtility.isOutOfBounds(gameModel, PathTracker.calculateAdjacentPosition(pos,nextGate))){		
					
					invalidGates.add(g);		
				}
			}

			// Removal happens after the loop so the gate list is not changed while it is iterated.
			for (Gate invalid : invalidGates) {

				gates.remove(invalid);
			}	
		}

		// A cell off every edge returns an empty array rather than null.
		return gates.toArray(new Gate[gates.size()]);
	}
	
	/**
	 * get all unsuitable positions to place a tile
	 * @param gameModel - the current gamemodel
	 * @return the blocked positions and the positions already holding a tile
	 */

	public static ArrayList<Position> fetchUnplaceablePositions(GameModel gameModel) {

		ArrayList<Position> illegalPositions = new ArrayList<Position>();

		// Copied into a fresh list so the later additions do not touch the config's blocked list.
		for (Position ip : gameModel.getGame().getConfig()
				.getBlockedPositions()) {

			illegalPositions.add(ip);
		}			

		// checks the game model if
		// there are any tiles played

		if(gameModel.getPlacementsCount() > 0){

			Iterator<Placement> it = gameModel.getPlacementsIterator();


			while(it.hasNext()){

				Placement pl = it.next();

				illegalPositions.add(pl.getPosition());
			}
		}

		return illegalPositions;
	}	

}

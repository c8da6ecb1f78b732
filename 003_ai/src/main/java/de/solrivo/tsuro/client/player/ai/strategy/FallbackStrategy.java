/*
 * Computes the AI's move whenever the observed GameModel changes, choosing by game phase. On a
 * set-token turn it picks the token start gate, in round 1 the first tile placement, and otherwise
 * the first hand tile and rotation that keeps the player in the game. Each GameModel notification
 * starts a new thread for this work, so results go into volatile fields or onto the inherited
 * result stack and are read later through the getters. The token gate depends on a first placement
 * computed by an earlier run.
 */
package de.solrivo.tsuro.client.player.ai.strategy;

import de.solrivo.tsuro.client.player.ai.control.AIController;
import de.solrivo.tsuro.client.player.ai.strategy.util.StrategyUtility;
import de.solrivo.tsuro.client.player.ai.strategy.util.TurnChecker;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.KickState;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gamemodel.Token;

import java.util.Observable;

public class FallbackStrategy extends Strategy implements IInitStrategy
{
	/**
	 * Written by worker threads and read by the getters on other threads. getResultFirstPlacement
	 * returns this class's own firstPlacement, not the one declared in Strategy.
	 */
	private volatile Placement	firstPlacement;
	private volatile Gate		tokenStartGate;

	public FallbackStrategy( AIController controller, GameModel gameModel )
	{
		super( controller, gameModel );
	}

	@Override
	public void run( )
	{
		if( this.gameModel != null )
		{
			if( this.gameModel.isSetTokenTurn() )
			{
				this.calculateResultTokenStartGate();
			}
			else
			{
				if( this.gameModel.getCurrentRoundNo() == 1 )
				{
					this.calculateResultFirstPlacement();
				}
				else
				{
					this.calculateNextMove();
				}
			}
		}
	}

	@Override
	public void update( Observable o, Object arg )
	{
		// This matches on the exact simple class name, so a subclass of GameModel would start no
		// calculation. Each matching notification spawns its own thread.
		if( o.getClass().getSimpleName().equalsIgnoreCase( "GameModel" ) )
		{
			new Thread( this ).start();
		}
	}

	private void calculateNextMove( )
	{
		Token playerToken = this.gameModel.getGame().getPlayerByClientId( this.controller.getClientId() ).getToken();

		for( Tile handTile : this.gameModel.getGame().getPlayerByClientId( this.controller.getClientId() ).getTiles() )
		{
			for( Rotation rotation : Rotation.values() )
			{
				Tile potentialResult = new Tile( handTile.getTileId(), rotation );

				// Hand tiles come from the controller's player, but the turn is simulated for the
				// active player's client ID. The first candidate that stays IN_GAME is pushed and
				// the search stops; if none does, nothing is pushed.
				if( TurnChecker.simulateTurn( this.gameModel, potentialResult, playerToken, this.gameModel.getActivePlayer().getClientId() ).getKickState() == KickState.IN_GAME )
				{
					this.pushResult( potentialResult );
					return;
				}
			}
		}
	}

	private int calculateFirstMovePossibilityCount( Tile tile, Position pos )
	{
		Gate[] possibleGates = StrategyUtility.calculateValidTokenStartPositions( this.gameModel, new Placement( tile, pos ) );
		if( possibleGates != null )
		{
			return possibleGates.length;
		}
		// -1 marks a null gate array, so it ranks below any real count, including zero.
		return -1;
	}

	private void calculateResultFirstPlacement( )
	{
		Position bestPosition = null;
		Tile bestTile = null;
		int bestOptionCount = -1;

		for( Position pos : StrategyUtility.calculatePossibleStartPositions( this.gameModel ) )
		{
			for( Tile handTile : this.gameModel.getGame().getPlayerByClientId( this.controller.getClientId() ).getTiles() )
			{
				for( Rotation rotation : Rotation.values() )
				{
					Tile potentialResult = new Tile( handTile.getTileId(), rotation );

					int optionCount = calculateFirstMovePossibilityCount( potentialResult, pos );
					// The strict comparison keeps the earliest candidate on ties: counts 2, 3, 3
					// select the second. A -1 never wins, because bestOptionCount starts at -1.
					if( optionCount > bestOptionCount )
					{
						bestOptionCount = optionCount;
						bestTile = potentialResult;
						bestPosition = pos;
					}
				}
			}

		}

		// firstPlacement stays unchanged if there are no start positions or hand tiles, or if
		// every candidate returned null.
		if( bestPosition != null && bestTile != null )
		{
			this.firstPlacement = new Placement( bestTile, bestPosition );
		}
	}

	private void calculateResultTokenStartGate( )
	{
		Gate[] possibleGates = StrategyUtility.calculateValidTokenStartPositions( this.gameModel, this.firstPlacement );

		// Takes the first valid gate. With no valid gate, the previous value is kept.
		if( possibleGates != null && possibleGates.length > 0 )
		{
			this.tokenStartGate = possibleGates[ 0 ];
		}
	}

	@Override
	public Placement getResultFirstPlacement( )
	{
		return this.firstPlacement;
	}

	@Override
	public Gate getResultToken( )
	{
		return this.tokenStartGate;
	}
}

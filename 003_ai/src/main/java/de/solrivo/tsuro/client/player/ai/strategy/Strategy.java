package de.solrivo.tsuro.client.player.ai.strategy;

import de.solrivo.tsuro.client.player.ai.control.AIController;
import de.solrivo.tsuro.client.player.ai.model.MessageHelper;
import de.solrivo.tsuro.client.player.ai.model.MessageLevel;
import de.solrivo.tsuro.client.player.ai.view.AIConsole;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gamemodel.Token;

import java.util.EmptyStackException;
import java.util.Observer;
import java.util.Stack;

/**
 * Represents an abstract strategy class including shared logic for different variances
 */
public abstract class Strategy implements Runnable, Observer
{
	/**
	 * First placement for initialization phase
	 */
	protected Placement			firstPlacement;
	/**
	 * Token starting gate for initialization phase
	 */
	protected Token				tokenStart;

	/**
	 * Results stack to determine latest result
	 */
	private Stack<Tile>			results;
	/**
	 * Reference to GameModel
	 */
	protected final GameModel	gameModel;
	protected final AIController		controller;

	public Strategy( AIController controller, GameModel gameModel )
	{
		AIConsole.printMessage( MessageHelper.INFO_STRATEGY_INIT, MessageLevel.DEBUG );

		this.gameModel = gameModel;
		this.results = new Stack<Tile>();
		this.controller = controller;
		this.gameModel.addObserver( this );

		// update runs after results and controller are set, as FallbackStrategy's starts a thread
		// that reads controller; a subclass's own fields are not set yet.
		this.update( gameModel, gameModel );
	}

	/**
	 * Gets the latest result the strategy provides
	 *
	 * @return the latest result in the results stack
	 */
	public final Tile getResult( )
	{
		try
		{
			// Returns the most recently pushed tile; an empty stack yields null rather than an
			// exception.
			return this.results.peek();
		}
		catch( EmptyStackException ese )
		{
			return null;
		}
	}

	/**
	 * Gets the First placement from initialization phase
	 *
	 * @return first placement
	 */
	public final Placement getFirstPlacement( )
	{
		return this.firstPlacement;
	}

	/**
	 * Gets the token starting gate from initialization phase
	 *
	 * @return token start gate
	 */
	public final Token getTokenStart( )
	{
		return this.tokenStart;
	}

	/**
	 * Pushes a result to the result stack
	 *
	 * @param result result to be pushed
	 */
	protected final void pushResult( Tile result )
	{
		// The newest result wins; earlier ones stay on the stack until clearResults is called.
		this.results.push( result );
	}

	/**
	 * Clears all previous results
	 */
	public void clearResults( )
	{
		this.results.clear();
	}
}

/*
 * Decides and sends the AI's move for each turn. Strategies run on their own threads, here only a
 * FallbackStrategy, and report through StrategyFinishedCallback. The controller then picks a
 * first-round placement, a tile or a start gate, checks each candidate with TurnChecker, and falls
 * back to simple or random choices. The chosen move waits in currentResult until startTurn reports
 * our turn, or goes out at once if that turn has already begun. A stopwatch started on our turn
 * notifies update, which forces a fetch without waiting for a strategy.
 */
package de.solrivo.tsuro.client.player.ai.control;

import de.solrivo.tsuro.client.player.ai.model.AIConfig;
import de.solrivo.tsuro.client.player.ai.model.MessageHelper;
import de.solrivo.tsuro.client.player.ai.model.MessageLevel;
import de.solrivo.tsuro.client.player.ai.strategy.FallbackStrategy;
import de.solrivo.tsuro.client.player.ai.strategy.IInitStrategy;
import de.solrivo.tsuro.client.player.ai.strategy.Strategy;
import de.solrivo.tsuro.client.player.ai.strategy.util.PlayerState;
import de.solrivo.tsuro.client.player.ai.strategy.util.StrategyUtility;
import de.solrivo.tsuro.client.player.ai.strategy.util.TurnChecker;
import de.solrivo.tsuro.client.player.ai.view.AIConsole;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.KickState;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gamemodel.Token;
import de.solrivo.tsuro.shared.utility.Stopwatch;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public final class AIController implements Observer {
    private AIConfig config;
	private GameModel gameModel;
	private ArrayList<Strategy> strategies;
	private final Strategy fallbackStrat;
	private Stopwatch stopwatch;
	private AIConnectionHandler connectionHandler;
	/**
	 * Position of our first-round placement; fetchToken checks gates against it.
	 */
	private Position firstPos;
	/**
	 * Pending move: a Placement in round 1, a Tile later, or a Gate on the token turn; strategy,
	 * stopwatch and network threads all touch it.
	 */
	private volatile Object currentResult;
	/**
	 * True from the start of our turn until the next send; decides whether a fetch sends at once
	 * or holds its result.
	 */
	private volatile boolean receivedTurnStart;
	
	public AIController(AIConnectionHandler callbackHandler, AIConfig config, GameModel gameModel) {
	    this.config = config;
	    this.connectionHandler = callbackHandler;
	    long timeLimit = gameModel.getGame().getConfig().getRoundTimeAI();
	    // The second argument is min(100, max(limit - 20, 0)): a limit of 1000 gives 100, 50 gives
	    // 30 and 10 gives 0.
	    this.stopwatch = new Stopwatch(timeLimit,  Math.min(100, Math.max(timeLimit - 20, 0)), "AI_Stopwatch", false);
	    this.stopwatch.addObserver(this);
	    this.gameModel = gameModel;
		fallbackStrat = new FallbackStrategy(this, gameModel);
		strategies = new ArrayList<Strategy>();
		// Only the fallback strategy is listed, so StrategyFinishedCallback answers just to it.
		strategies.add(fallbackStrat);
		Thread fallbackStrategyWorker = new Thread(fallbackStrat);
		fallbackStrategyWorker.start();
		this.gameModel.addObserver(this);
		// Runs the model through update's filter once; only an observable whose toString contains
		// "Stopwatch" triggers a fetch.
		this.update(gameModel, null);
	}
	
	public int getClientId() {
	    return config.getClientID();
	}
	
	public void startTurn(int activePlayerId, boolean isTokenTurn) {
		// Only on our turn do later fetches send their result at once instead of holding it.
		receivedTurnStart = (getClientId() == activePlayerId);
		if (getClientId() != activePlayerId) {
			AIConsole.printMessage("Opponent's turn", MessageLevel.INFO);
		} else {
			AIConsole.printMessage("This is our turn", MessageLevel.INFO);
			// The stopwatch is started only on our own turns.
			startStopWatch();
			// A move fetched before the turn began is sent now; otherwise the next fetch sends it.
			if (currentResult != null) {
				sendResult();
			}
		}
	}
	
	public void startStopWatch() {
		AIConsole.printMessage(MessageHelper.INFO_WATCH_STARTED, MessageLevel.DEBUG);
		stopwatch.start();
	}
	
	public void StrategyFinishedCallback(Strategy caller) {
		if (!strategies.contains(caller)) {
			return;
		}
		// The model's token-turn flag chooses between a gate and a tile or first placement.
		if (this.gameModel != null && this.gameModel.isSetTokenTurn()) {
			fetchToken();
		} else {
			fetchPlacement();
		}
	}
	
	private void fetchPlacement() {
		// Round 1 needs a tile together with a position, so it goes to fetchFirstPlacement.
		boolean firstRound = (gameModel.getCurrentRoundNo() == 1);
		Tile fetchedResult = null;		
		if (!firstRound) {
			for (Strategy strat : strategies) {
				// The null check comes first, so TurnChecker never receives a null tile.
				// A result is dropped unless the simulated move keeps us IN_GAME. Every strategy
				// visited is cleared either way.
				if (strat.getResult() == null || !(TurnChecker.simulateTurn(gameModel, strat.getResult(), gameModel.getActivePlayer().getToken(), getClientId()).getKickState() == KickState.IN_GAME)) {
					strat.clearResults();
					continue;
				} else {
					fetchedResult = strat.getResult();
					strat.clearResults();
					break;
				}  
			}
			// No strategy offered a move that keeps us in the game, so a random tile from our hand
			// is used.
			if (fetchedResult == null) {
			    AIConsole.printMessage(MessageHelper.WARN_FALLBACK_FAIL, MessageLevel.WARNING);
				try {
					// Math.random() is below 1, so the index stays within the hand. For example, 3
					// tiles give an index of 0 to 2. An empty hand guesses as below.
					int randIndex = (int) (gameModel.getGame().getPlayerByClientId(getClientId()).getTiles().size() * Math.random());
					fetchedResult = gameModel.getGame().getPlayerByClientId(getClientId()).getTiles().get(randIndex);
				} catch (NullPointerException | IndexOutOfBoundsException ne) {
				    AIConsole.printMessage("Encountered an error while selecting tile... Guessing!", MessageLevel.ERROR);
					// Rounding lets the guess range from 0 to Tile.TILE_TYPES inclusive; the
					// rotation is always NORTH.
					int randTile = Math.round((float) (Tile.TILE_TYPES * Math.random()));
					fetchedResult = new Tile(randTile, Rotation.NORTH);
				}
			}
			currentResult = fetchedResult;
			if (receivedTurnStart) {
				sendResult();
			}
		} else {
			fetchFirstPlacement();
		}
	}
	
	private void fetchFirstPlacement() {
		Placement fetchedResult = null;
		// Unlike fetchPlacement, the loop does not stop at a hit, so the last strategy whose
		// placement keeps us IN_GAME wins, and results are not cleared here.
		for (Strategy strat : strategies) {
			if (!IInitStrategy.class.isAssignableFrom(strat.getClass())) {
				continue;
			}
			IInitStrategy inStrategy = IInitStrategy.class.cast(strat);
			if (inStrategy.getResultFirstPlacement() == null) {
				continue;
			}
     		KickState state = TurnChecker.simulateFirstTurn(gameModel, inStrategy.getResultFirstPlacement(), getClientId());
			if (state == KickState.IN_GAME) {
				fetchedResult = inStrategy.getResultFirstPlacement();
			}
		}
		if (fetchedResult == null) {
		    AIConsole.printMessage(MessageHelper.WARN_FALLBACK_FAIL, MessageLevel.WARNING);
			Position pos;
			Tile tile;
			try {
				// Takes the first computed start position; if none exists or the call fails, it
				// uses random coordinates from 0 to 5.
				pos = StrategyUtility.calculatePossibleStartPositions(gameModel).get(0);
			} catch (NullPointerException | IndexOutOfBoundsException ne) {
			    AIConsole.printMessage("Encountered an error while selecting tile... Guessing!", MessageLevel.ERROR);
				pos = new Position((int) (6.0 * Math.random()), (int) (6.0 * Math.random()));
			}
			try {
				tile = gameModel.getGame().getPlayerByClientId(getClientId()).getTiles().get(0);
			} catch (NullPointerException | IndexOutOfBoundsException ne) {
			    AIConsole.printMessage("Encountered an error while selecting tile... Guessing!", MessageLevel.ERROR);
				tile = new Tile((int) (Tile.TILE_TYPES * Math.random()), Rotation.NORTH);		
			}
			fetchedResult = new Placement(tile, pos);
		}
		currentResult = fetchedResult;
		firstPos = fetchedResult.getPosition();
		if (receivedTurnStart) {
			sendResult();
		}
	}
	
	private void fetchToken() {
		Gate gate = null;
		for (Strategy strat : strategies) {		
			if (!IInitStrategy.class.isAssignableFrom(strat.getClass())) {
				continue;
			}
			IInitStrategy inStrategy = IInitStrategy.class.cast(strat); 
			// Only a valid start gate of our own first tile is taken, as the placements above are
			// checked through TurnChecker.
			if (inStrategy.getResultToken() != null && TurnChecker.isValidTokenStartPos(gameModel, new Token(inStrategy.getResultToken(), firstPos))) {
				gate = inStrategy.getResultToken();
				break;
			}
		}
		// Fallback: the first valid gate on firstPos, else NORTH_LEFT without any check.
		if (gate == null) {
		    AIConsole.printMessage(MessageHelper.WARN_FALLBACK_FAIL, MessageLevel.WARNING);
			Gate[] possibleGates = StrategyUtility.calculateValidTokenStartPositions(gameModel, firstPos);
			if (possibleGates != null && possibleGates.length > 0) {
				gate = possibleGates[0];
			} else {
				gate = Gate.NORTH_LEFT;
				AIConsole.printMessage("Could not calculate a valid token position... sorry. Using default " + gate.toString(), MessageLevel.WARNING);
			}
		}
		currentResult = gate;
		if (receivedTurnStart) {
			sendResult();
		}
	}
	
	private void sendResult() {
		// The strategy, stopwatch and network threads send through here, one at a time.
		synchronized(this) {
			try {
	    		// The branch is chosen by simple class name, ignoring case; a result of any other
	    		// type sends nothing but is still cleared below.
	    		if (currentResult == null) {
	    		    AIConsole.printMessage("Attempted to send message without having a result", MessageLevel.ERROR);
	    			return;
	    		} else if (currentResult.getClass().getSimpleName().equalsIgnoreCase("Placement")) {
					Placement place = Placement.class.cast(currentResult);
					AIConsole.printMessage("sent tile :: " + place.getTile().getTileId() + " :: " + place.getTile().getRotation().toString()+ " at " + place.getPosition().getX() + " :: " + place.getPosition().getY(), MessageLevel.INFO);
					connectionHandler.sendSetTileCommand(place.getTile(), place.getPosition());
				} else if (currentResult.getClass().getSimpleName().equalsIgnoreCase("Tile")) {
					Tile tile = Tile.class.cast(currentResult);
					AIConsole.printMessage("sent tile :: " + tile.getTileId() + " :: " + tile.getRotation().toString(), MessageLevel.DEBUG);
					connectionHandler.sendSetTileCommand(tile);
				} else if (currentResult.getClass().getSimpleName().equalsIgnoreCase("Gate")) {
					Gate gate = Gate.class.cast(currentResult);
					AIConsole.printMessage("Placing token at " + gate.toString(), MessageLevel.INFO);
					connectionHandler.sendSetTokenCommand(gate);
				}
			} catch (ClassCastException cce) {
			    AIConsole.printMessage("The result object was of an unknown type" , MessageLevel.ERROR);
			}
			// Clearing both means a later fetch in the same turn holds its result until startTurn
			// reports our next turn.
			currentResult = null;
			receivedTurnStart = false;
		}
	}
	
	@Override
	public void update(Observable o, Object arg) {
		// Only stopwatch notices act; the token flag decides whether a gate or a tile or placement
		// is forced from the current strategy results.
		if (o != null && o.toString().contains("Stopwatch")) {
			if (!gameModel.isSetTokenTurn()) {
				AIConsole.printMessage(MessageHelper.WARN_TIME_LOW, MessageLevel.WARNING);
				fetchPlacement();
			} else {
				AIConsole.printMessage(MessageHelper.WARN_TIME_LOW + "(token)", MessageLevel.WARNING);
				fetchToken();
			}
		}
	}
}

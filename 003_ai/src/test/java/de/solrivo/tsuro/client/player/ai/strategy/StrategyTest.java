/*
 * Constructs an anonymous Strategy whose update asserts that getResult() is null. Because the
 * assertion runs inside update, it checks the result at the moment construction calls update. The
 * empty run keeps the strategy from doing any search work.
 */
package de.solrivo.tsuro.client.player.ai.strategy;

import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Observable;

import org.junit.Test;

import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Position;

/**
 * The update that a strategy's construction runs, as FallbackStrategy's worker thread does.
 */
public class StrategyTest {

	@Test
	public void theFirstUpdateFindsTheResultsSetUp() {
		GameModel model = new GameModel(new Game("g", 1,
				new Configuration(new ArrayList<Integer>(), 2, 60000, 1500, 0, 4, new ArrayList<Position>())));
		new Strategy(null, model) {
			@Override
			public void run() {
			}

			@Override
			public void update(Observable o, Object arg) {
				assertNull(getResult());
			}
		};
	}
}

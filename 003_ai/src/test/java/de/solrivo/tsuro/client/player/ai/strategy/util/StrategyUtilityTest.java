package de.solrivo.tsuro.client.player.ai.strategy.util;

import static org.junit.Assert.assertArrayEquals;

import java.util.ArrayList;

import org.junit.Test;

import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;

/**
 * The token start gates of a first tile whose exits lead into neighbouring tiles.
 */
public class StrategyUtilityTest {

	@Test
	public void outerGateCountsByWhereItsPathLeadsThroughTheNeighbour() {
		// 4x4 board, no blocked cell
		GameModel model = new GameModel(new Game("g", 1,
				new Configuration(new ArrayList<Integer>(), 2, 60000, 1500, 0, 4, new ArrayList<Position>())));
		// first tile at (1,0): NORTH_LEFT-WEST_UPPER into (0,0), NORTH_RIGHT-EAST_UPPER into (2,0)
		model.addPlacement(new Placement(new Tile(34, Rotation.NORTH), new Position(1, 0)));
		// (0,0): EAST_UPPER-NORTH_LEFT, off the board
		model.addPlacement(new Placement(new Tile(13, Rotation.NORTH), new Position(0, 0)));
		// (2,0): WEST_UPPER-SOUTH_RIGHT, on to the free cell (2,1)
		model.addPlacement(new Placement(new Tile(2, Rotation.NORTH), new Position(2, 0)));

		// NORTH_LEFT leads through (0,0) and off the board. NORTH_RIGHT leads through (2,0) to the
		// free cell (2,1), so it is the only valid start.
		assertArrayEquals(new Gate[] { Gate.NORTH_RIGHT },
				StrategyUtility.calculateValidTokenStartPositions(model, new Position(1, 0)));

		// (2,2) turns SOUTH_LEFT back into SOUTH_RIGHT; a first tile at (2,3) that leads both south gates
		// north into it gets them back and leads them off the board through its own paths
		model.addPlacement(new Placement(new Tile(0, Rotation.NORTH), new Position(2, 2)));
		// The Placement overload checks a tile that is not on the board. Both south gates come
		// back and run off the board, so no gate is left.
		assertArrayEquals(new Gate[0], StrategyUtility.calculateValidTokenStartPositions(model,
				new Placement(new Tile(33, Rotation.NORTH), new Position(2, 3))));
	}
}

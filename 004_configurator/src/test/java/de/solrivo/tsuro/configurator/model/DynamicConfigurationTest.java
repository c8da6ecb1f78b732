/*
 * Checks how DynamicConfiguration keeps its tile list and blocked cells consistent as the board
 * length changes.
 */
package de.solrivo.tsuro.configurator.model;

import static org.junit.Assert.assertEquals;

import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Tile;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The players' tiles follow the board length and the blocked cells stay unique and on the board.
 */
public class DynamicConfigurationTest {

	@Test
	public void tilesAndBlockedCellsFollowTheBoardLength() {
		DynamicConfiguration config = new DynamicConfiguration();
		assertEquals(6, config.getBoardLength());
		// half of the 36 cells
		assertEquals(18, config.getPlayerTiles().size());
		config.addBlockedPosition(new Position(1, 1));
		// A second add of the same cell is ignored, and (6,0) is ignored too because a 6x6 board
		// has indices 0 to 5.
		config.addBlockedPosition(new Position(1, 1));
		config.addBlockedPosition(new Position(5, 5));
		config.addBlockedPosition(new Position(6, 0));
		assertEquals(Arrays.asList(new Position(1, 1), new Position(5, 5)), config.getBlockedPositions());

		ArrayList<Integer> firstTiles = new ArrayList<Integer>(config.getPlayerTiles().subList(0, 8));
		// Shrinking to length 4 keeps the first 8 tiles (16 / 2) and drops (5,5), which lies off
		// the smaller board.
		config.setBoardLength(4);
		assertEquals(firstTiles, config.getPlayerTiles());
		assertEquals(Arrays.asList(new Position(1, 1)), config.getBlockedPositions());

		config.setBoardLength(7);
		// 7 x 7 = 49 cells, and half rounded up is 25 tiles; the earlier 8 stay at the front.
		assertEquals(25, config.getPlayerTiles().size());
		assertEquals(firstTiles, config.getPlayerTiles().subList(0, 8));
		for (int tile : config.getPlayerTiles()) {
			assertEquals(true, tile >= 0 && tile < Tile.TILE_TYPES);
		}
		config.removeBlockedPosition(new Position(1, 1));
		assertEquals(0, config.getBlockedPositions().size());
	}
}

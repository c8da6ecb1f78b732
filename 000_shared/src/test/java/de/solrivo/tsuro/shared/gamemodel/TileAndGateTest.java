package de.solrivo.tsuro.shared.gamemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * The tile types, rotation and the gate geometry the path rules rest on.
 */
public class TileAndGateTest {

	/**
	 * Writes one digit per gate, so equal strings mean equal connection patterns.
	 */
	private static String connections(Tile tile) {
		StringBuilder text = new StringBuilder();
		for (Gate gate : Gate.values()) {
			text.append(tile.getConnnectedGate(gate).ordinal());
		}
		return text.toString();
	}

	@Test
	public void thirtyFiveTypesEachJoinEveryGateOnceAndDifferUpToRotation() {
		// connections of every type in every rotation, with the type that shows them
		Map<String, Integer> typeOf = new HashMap<>();
		// Every type is checked in all four rotations.
		for (int id = 0; id < Tile.TILE_TYPES; id++) {
			for (Rotation rotation : Rotation.values()) {
				Tile tile = new Tile(id, rotation);
				Set<Gate> tips = EnumSet.noneOf(Gate.class);
				for (Path path : tile.getPaths()) {
					// add returns false if a gate is the end of two paths.
					assertTrue(tips.add(path.getTipA()));
					assertTrue(tips.add(path.getTipB()));
					assertEquals(path.getTipB(), tile.getConnnectedGate(path.getTipA()));
					assertEquals(path.getTipA(), tile.getConnnectedGate(path.getTipB()));
				}
				assertEquals(4, tile.getPaths().length);
				assertEquals(8, tips.size());
				// putIfAbsent returns the type that showed this pattern first; a different id
				// means two types coincide under some rotation.
				Integer earlier = typeOf.putIfAbsent(connections(tile), id);
				assertTrue(earlier == null || earlier == id);
			}
		}
		// all 105 ways to pair eight gates are reached
		assertEquals(105, typeOf.size());
	}

	@Test
	public void quarterTurnMovesEveryConnectionTwoGatesClockwise() {
		for (int id = 0; id < Tile.TILE_TYPES; id++) {
			Tile north = new Tile(id, Rotation.NORTH);
			Tile east = new Tile(id, Rotation.EAST);
			for (Gate gate : Gate.values()) {
				// Two gates per side in clockwise order, so +2 mod 8 is a quarter turn; NORTH_LEFT
				// goes to EAST_UPPER, as checked below.
				Gate turned = Gate.values()[(gate.ordinal() + 2) % 8];
				Gate partner = north.getConnnectedGate(gate);
				assertEquals(Gate.values()[(partner.ordinal() + 2) % 8], east.getConnnectedGate(turned));
			}
		}
		// setRotation changes what the same tile object connects (the AI turns hand tiles in place)
		Tile tile = new Tile(0, Rotation.NORTH);
		Gate before = tile.getConnnectedGate(Gate.NORTH_LEFT);
		tile.setRotation(Rotation.EAST);
		assertEquals(Gate.values()[(before.ordinal() + 2) % 8], tile.getConnnectedGate(Gate.EAST_UPPER));
		// Equality follows the current rotation, so a turned tile equals a fresh tile made with
		// that rotation.
		assertEquals(new Tile(0, Rotation.EAST), tile);
		assertEquals(new Tile(0, Rotation.EAST).hashCode(), tile.hashCode());
		assertNotEquals(new Tile(0, Rotation.NORTH), tile);
		assertNotEquals(new Tile(1, Rotation.EAST), tile);
	}

	@Test
	public void oppositeGatesFaceEachOtherAcrossTheEdge() {
		assertEquals(Gate.SOUTH_LEFT, Gate.getOpposite(Gate.NORTH_LEFT));
		assertEquals(Gate.SOUTH_RIGHT, Gate.getOpposite(Gate.NORTH_RIGHT));
		assertEquals(Gate.WEST_UPPER, Gate.getOpposite(Gate.EAST_UPPER));
		assertEquals(Gate.WEST_LOWER, Gate.getOpposite(Gate.EAST_LOWER));
		Position cell = new Position(2, 2);
		for (Gate gate : Gate.values()) {
			// getOpposite undoes itself.
			assertEquals(gate, Gate.getOpposite(Gate.getOpposite(gate)));
			// stepping out through a gate and back through the facing gate returns to the cell
			Position next = gate.getAdjacentPosition(cell);
			assertEquals(cell, Gate.getOpposite(gate).getAdjacentPosition(next));
		}
	}

}

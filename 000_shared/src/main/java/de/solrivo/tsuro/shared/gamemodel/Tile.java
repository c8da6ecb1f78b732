package de.solrivo.tsuro.shared.gamemodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A tile: one of the 35 tile types in a rotation. The types are every way to join the eight gates
 * in four pairs, up to rotation; they are derived once below in a fixed order, so every program
 * gives a type the same id.
 */
public class Tile {

	/**
	 * Must equal the number of types deriveTypes finds; tile ids index TYPES from 0 to 34.
	 */
	public static final int TILE_TYPES = 35;

	// partner gate ordinal of each gate ordinal per tile type, unrotated
	private static final int[][] TYPES = deriveTypes();

	private final int tileId;
	private Rotation rotation;
	// the player whose hand holds this tile
	Player owner;

	public Tile(int tileId, Rotation rotation) {
		this.tileId = tileId;
		this.rotation = rotation;
	}

	public int getTileId() {
		return tileId;
	}

	public Rotation getRotation() {
		return rotation;
	}

	public void setRotation(Rotation rotation) {
		this.rotation = rotation;
	}

	public Player getOwner() {
		return owner;
	}

	/**
	 * @return the gate the given gate is joined to, after the rotation
	 */
	public Gate getConnnectedGate(Gate gate) {
		// The + 8 keeps the remainder non-negative, because Java's % keeps the sign of the left
		// operand. Example: EAST turns by 2, so gate 2 looks up unrotated gate 0, and that gate's
		// partner p comes back as (p + 2) % 8.
		int turn = 2 * rotation.ordinal();
		int unrotated = (gate.ordinal() - turn + 8) % 8;
		// An id outside 0..34 throws ArrayIndexOutOfBoundsException; a null rotation throws
		// NullPointerException above.
		return Gate.values()[(TYPES[tileId][unrotated] + turn) % 8];
	}

	/**
	 * @return the four paths after the rotation, each from its lower gate
	 */
	public Path[] getPaths() {
		List<Path> paths = new ArrayList<>();
		for (Gate gate : Gate.values()) {
			Gate other = getConnnectedGate(gate);
			// Each path is reached from both of its ends; keeping only the lower ordinal adds it
			// once, which gives four paths.
			if (gate.ordinal() < other.ordinal()) {
				paths.add(new Path(gate, other));
			}
		}
		return paths.toArray(new Path[0]);
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Tile)) {
			return false;
		}
		Tile tile = (Tile) other;
		return tileId == tile.tileId && rotation == tile.rotation;
	}

	@Override
	public int hashCode() {
		// Equal tiles get equal hashes. Because an ordinal is below 4, each id and rotation gets
		// its own value, and a null rotation hashes like NORTH.
		return 4 * tileId + (rotation == null ? 0 : rotation.ordinal());
	}

	// All 105 pairings in a fixed order; a type is the smallest rotation of a pairing (as array),
	// numbered in the order the types first appear.
	private static int[][] deriveTypes() {
		List<int[]> pairings = new ArrayList<>();
		int[] partner = new int[8];
		Arrays.fill(partner, -1);
		pair(partner, pairings);
		List<int[]> types = new ArrayList<>();
		for (int[] pairing : pairings) {
			int[] canonical = pairing;
			for (int turn = 1; turn < 4; turn++) {
				int[] rotated = rotate(pairing, turn);
				// Arrays.compare is lexicographic, so each type gets one fixed representative
				// whatever pairing it was reached from.
				if (Arrays.compare(rotated, canonical) < 0) {
					canonical = rotated;
				}
			}
			boolean known = false;
			for (int[] type : types) {
				if (Arrays.equals(type, canonical)) {
					known = true;
				}
			}
			if (!known) {
				types.add(canonical);
			}
		}
		return types.toArray(new int[0][]);
	}

	// joins the lowest free gate with each higher free gate in turn
	private static void pair(int[] partner, List<int[]> out) {
		int a = 0;
		// Always pairing the lowest free gate first makes each pairing appear once: 7 * 5 * 3 * 1
		// = 105.
		while (a < 8 && partner[a] >= 0) {
			a++;
		}
		if (a == 8) {
			out.add(partner.clone());
			return;
		}
		for (int b = a + 1; b < 8; b++) {
			if (partner[b] < 0) {
				partner[a] = b;
				partner[b] = a;
				pair(partner, out);
				// Resetting both entries lets the next b start from the same partial pairing.
				partner[a] = -1;
				partner[b] = -1;
			}
		}
	}

	private static int[] rotate(int[] partner, int turns) {
		int[] rotated = new int[8];
		for (int g = 0; g < 8; g++) {
			// A gate and its partner both move two places per quarter turn; one turn moves the
			// pair 0-1 to 2-3.
			rotated[(g + 2 * turns) % 8] = (partner[g] + 2 * turns) % 8;
		}
		return rotated;
	}
}

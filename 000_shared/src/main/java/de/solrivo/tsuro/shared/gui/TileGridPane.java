package de.solrivo.tsuro.shared.gui;

import de.solrivo.tsuro.shared.gamemodel.Tile;

import javafx.beans.property.ReadOnlyDoubleProperty;
import javafx.beans.property.ReadOnlyDoubleWrapper;
import javafx.scene.Node;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.RowConstraints;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.StrokeType;

/**
 * A grid of square cells for tiles that puts itself, centred, into the given anchor pane. The tile size is the
 * largest that fits the pane's size (its preferred size before its first layout) less the minimum padding on each
 * side. The first tileCount cells, row by row, show an empty waypoint: a rectangle with the given style class and a
 * stroke of relativeStroke times the tile size. Gaps between the cells are relativeGap times the tile size.
 */
public class TileGridPane extends GridPane {

	private final ReadOnlyDoubleWrapper tileSize = new ReadOnlyDoubleWrapper();
	/** Indexed [row][column]; null for cells without a waypoint. */
	private final Rectangle[][] emptyWaypoints;

	public TileGridPane(AnchorPane parent, int columns, int rows, int tileCount, double relativeGap,
			double relativeStroke, String emptyWaypointStyle, double minimumPadding) {
		double width = width(parent);
		double height = height(parent);
		// The smaller of the two sizes keeps cells square and the grid inside both sides. Example:
		// width 500, padding 10, 4 columns and gap 0.1 give 480 / 4.3 ≈ 111.6.
		double size = Math.min(tileSize(width - 2 * minimumPadding, columns, relativeGap),
				tileSize(height - 2 * minimumPadding, rows, relativeGap));
		tileSize.set(size);
		setHgap(size * relativeGap);
		setVgap(size * relativeGap);
		for (int column = 0; column < columns; column++) {
			// Min, preferred and max are all equal, so cells never stretch or shrink with the
			// pane.
			getColumnConstraints().add(new ColumnConstraints(size, size, size));
		}
		for (int row = 0; row < rows; row++) {
			getRowConstraints().add(new RowConstraints(size, size, size));
		}
		emptyWaypoints = new Rectangle[rows][columns];
		// tileCount must not exceed rows times columns, or the row index runs past the array.
		for (int i = 0; i < tileCount; i++) {
			Rectangle waypoint = new Rectangle(size, size);
			waypoint.setStrokeType(StrokeType.INSIDE);
			waypoint.setStrokeWidth(size * relativeStroke);
			waypoint.getStyleClass().add(emptyWaypointStyle);
			// Slot i sits in row i / columns, column i % columns, the same order GuiHelper.addTile
			// uses for slots.
			emptyWaypoints[i / columns][i % columns] = waypoint;
			add(waypoint, i % columns, i / columns);
		}
		// Splits the leftover width evenly on both sides, which centres the grid; the padding is
		// only part of what is left over.
		setLayoutX((width - (columns * size + (columns - 1) * getHgap())) / 2.0d);
		setLayoutY((height - (rows * size + (rows - 1) * getVgap())) / 2.0d);
		// The grid adds itself to the parent, so callers must not add it again.
		parent.getChildren().add(this);
	}

	/** A grid for tileCount tiles whose number of columns gives the largest tiles in the parent. */
	public TileGridPane(AnchorPane parent, int tileCount, double relativeGap, double relativeStroke,
			String emptyWaypointStyle, double minimumPadding) {
		this(parent, bestColumns(parent, tileCount, relativeGap, minimumPadding),
				rows(tileCount, bestColumns(parent, tileCount, relativeGap, minimumPadding)), tileCount,
				relativeGap, relativeStroke, emptyWaypointStyle, minimumPadding);
	}

	private static double width(AnchorPane pane) {
		return pane.getWidth() > 0 ? pane.getWidth() : pane.getPrefWidth();
	}

	private static double height(AnchorPane pane) {
		return pane.getHeight() > 0 ? pane.getHeight() : pane.getPrefHeight();
	}

	/** The size of count tiles with their gaps in the given length. */
	private static double tileSize(double length, int count, double relativeGap) {
		// The length holds count tiles and count - 1 gaps, each relativeGap tiles wide; a single
		// tile has no gap.
		return length / (count + (count - 1) * relativeGap);
	}

	private static int rows(int tileCount, int columns) {
		// Ceiling division that gives at least one row even for 0 tiles; 7 tiles in 3 columns need
		// 3 rows.
		return Math.max(1, (tileCount + columns - 1) / columns);
	}

	private static int bestColumns(AnchorPane parent, int tileCount, double relativeGap, double minimumPadding) {
		int best = 1;
		double bestSize = 0;
		// Only a strictly larger size wins, so ties keep the fewer columns; with tileCount 0 the
		// result stays 1.
		for (int columns = 1; columns <= tileCount; columns++) {
			double size = Math.min(tileSize(width(parent) - 2 * minimumPadding, columns, relativeGap),
					tileSize(height(parent) - 2 * minimumPadding, rows(tileCount, columns), relativeGap));
			if (size > bestSize) {
				bestSize = size;
				best = columns;
			}
		}
		return best;
	}

	public double getTileSize() {
		return tileSize.get();
	}

	public ReadOnlyDoubleProperty tileSizeProperty() {
		// Read-only, so only this pane sets the size while views bind to it.
		return tileSize.getReadOnlyProperty();
	}

	public Rectangle[][] getEmptyWaypoints() {
		return emptyWaypoints;
	}

	/** The view showing this tile object, else the first one showing a tile of the same type; null if none. */
	public TileImageView findTileImageViewByTile(Tile tile) {
		TileImageView sameType = null;
		for (Node node : getChildren()) {
			if (node instanceof TileImageView) {
				TileImageView view = (TileImageView) node;
				// Identity is checked first, so among several views of one type the view of this
				// very tile wins. The same-type fallback ignores rotation.
				if (view.getTile() == tile) {
					return view;
				}
				if (sameType == null && view.getTile().getTileId() == tile.getTileId()) {
					sameType = view;
				}
			}
		}
		return sameType;
	}
}

package de.solrivo.tsuro.shared.gui;

import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.layout.GridPane;

/** Helpers for grid panes, tiles and style classes shared by the GUIs. */
public class GuiHelper {

	/** Removes all children and all row and column constraints. */
	public void removeRowsAndColumnsFromGridPane(GridPane gridPane) {
		gridPane.getChildren().clear();
		gridPane.getRowConstraints().clear();
		gridPane.getColumnConstraints().clear();
	}

	/** Adds the tile to the given slot of the pane, counted row by row from 0; it gets the style class "buttonCursor". */
	public TileImageView addTile(int slot, Tile tile, TileGridPane tileGridPane) {
		// The pane must have column constraints; with none, slot % 0 throws ArithmeticException.
		// With 4 columns, slot 5 goes to column 1, row 1.
		int columns = tileGridPane.getColumnConstraints().size();
		TileImageView tileImageView = createTileImageView(tile, tileGridPane);
		tileImageView.getStyleClass().add("buttonCursor");
		tileGridPane.add(tileImageView, slot % columns, slot / columns);
		return tileImageView;
	}

	/** Adds the tile to the cell at the position (x the column, y the row). */
	public TileImageView addTile(Position position, Tile tile, TileGridPane tileGridPane) {
		TileImageView tileImageView = createTileImageView(tile, tileGridPane);
		// Only this overload records a board cell; views added by slot keep a null position.
		tileImageView.setPosition(position);
		tileGridPane.add(tileImageView, position.getX(), position.getY());
		return tileImageView;
	}

	private TileImageView createTileImageView(Tile tile, TileGridPane tileGridPane) {
		TileImageView tileImageView = new TileImageView(tile);
		bindTileScaleToPane(tileImageView, tileGridPane);
		return tileImageView;
	}

	/** Turns the view clockwise by a quarter per step of the rotation. */
	public void setRotationOfTileImageView(TileImageView tileImageView, Rotation rotation) {
		// Example: EAST (ordinal 1) gives 90 degrees; in JavaFX a positive angle turns clockwise.
		tileImageView.setRotate(rotation.ordinal() * 90.0d);
	}

	/** Keeps the view as large as a cell of the pane. */
	public void bindTileScaleToPane(TileImageView tileImageView, TileGridPane tileGridPane) {
		// Bound rather than set, so a change of the pane's tile size resizes the view.
		tileImageView.fitWidthProperty().bind(tileGridPane.tileSizeProperty());
		tileImageView.fitHeightProperty().bind(tileGridPane.tileSizeProperty());
	}

	/**
	 * Puts the node on the cell at the position, adding it to the pane if it is not a child yet, and brings it to the
	 * front. Its centre goes on the gate's point of the cell edge (a third of the edge from its corner), moved
	 * offset + distance towards the middle of the cell (a negative sum moves it out of the cell, into the cell the
	 * gate faces).
	 */
	public void setPosOnCell(Node node, TileGridPane tileGridPane, Position position, Gate gate, double offset,
			double distance) {
		// Checking first avoids adding the node twice, which JavaFX rejects with an exception.
		if (!tileGridPane.getChildren().contains(node)) {
			tileGridPane.getChildren().add(node);
		}
		// Centring the node in its cell makes the translation below count from the middle of the
		// cell.
		GridPane.setConstraints(node, position.getX(), position.getY(), 1, 1, HPos.CENTER, VPos.CENTER);
		double size = tileGridPane.getTileSize();
		double inwards = offset + distance;
		// Gate point relative to the middle of the cell, then moved inwards.
		double x = 0;
		double y = 0;
		switch (gate) {
			case NORTH_LEFT:
				// Example: with size 60 and inwards 10, NORTH_LEFT gives x = -10 and y = -30 + 10
				// = -20.
				x = -size / 6;
				y = -size / 2 + inwards;
				break;
			case NORTH_RIGHT:
				x = size / 6;
				y = -size / 2 + inwards;
				break;
			case EAST_UPPER:
				x = size / 2 - inwards;
				y = -size / 6;
				break;
			case EAST_LOWER:
				x = size / 2 - inwards;
				y = size / 6;
				break;
			case SOUTH_RIGHT:
				x = size / 6;
				y = size / 2 - inwards;
				break;
			case SOUTH_LEFT:
				x = -size / 6;
				y = size / 2 - inwards;
				break;
			case WEST_LOWER:
				x = -size / 2 + inwards;
				y = size / 6;
				break;
			case WEST_UPPER:
				x = -size / 2 + inwards;
				y = -size / 6;
				break;
		}
		node.setTranslateX(x);
		node.setTranslateY(y);
		// Moves the node to the end of the children, so it is drawn over the tiles already in the
		// pane.
		node.toFront();
	}

	/** Removes the old style classes from the node and adds the new ones. */
	public void replaceStyles(Node node, String[] oldStyles, String[] newStyles) {
		// removeAll drops every copy of the old classes, so repeated calls do not pile them up.
		node.getStyleClass().removeAll(oldStyles);
		node.getStyleClass().addAll(newStyles);
	}
}

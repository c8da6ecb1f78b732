package de.solrivo.tsuro.shared.gui;

import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Tile;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * Shows one tile. Every tile shows the same blank placeholder image (nothing drawn on it), turned by the tile's
 * rotation.
 */
public class TileImageView extends ImageView {

	/**
	 * Loaded on first use and then shared by every view.
	 */
	private static Image placeholder;

	private final Tile tile;
	/** The board cell the tile is on; null while it is in a deck. */
	private Position position;

	public TileImageView(Tile tile) {
		// getPlaceholder is static because super must run before any instance member can be used.
		super(getPlaceholder());
		this.tile = tile;
		// Set only here; if the tile's rotation changes later,
		// GuiHelper.setRotationOfTileImageView must turn the view.
		setRotate(tile.getRotation().ordinal() * 90.0d);
	}

	private static Image getPlaceholder() {
		if (placeholder == null) {
			// The image is looked up next to this class; if it is missing, getResource returns
			// null and this line throws.
			placeholder = new Image(TileImageView.class.getResource("tile.png").toExternalForm());
		}
		return placeholder;
	}

	public Tile getTile() {
		return tile;
	}

	public Position getPosition() {
		return position;
	}

	public void setPosition(Position position) {
		this.position = position;
	}
}

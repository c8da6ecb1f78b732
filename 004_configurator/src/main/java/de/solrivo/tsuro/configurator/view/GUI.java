package de.solrivo.tsuro.configurator.view;

import de.solrivo.tsuro.configurator.controller.GuiControl;
import de.solrivo.tsuro.configurator.controller.GuiEventHandler;
import de.solrivo.tsuro.configurator.model.DynamicConfiguration;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gui.GuiHelper;
import de.solrivo.tsuro.shared.gui.TileGridPane;
import de.solrivo.tsuro.shared.gui.TileImageView;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import javafx.application.Application;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.GridPane;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

/**
 * The GUI Class for the Configurator.
 */
public class GUI extends Application {
	/**
	 * A gap of zero places board tiles directly next to each other, unlike the deck's 0.1.
	 */
	protected static final double RELATIVE_GAP_SIZE_BETWEEN_TILES_BOARD = 0d;
	protected static final double RELATIVE_GAP_SIZE_BETWEEN_TILES_DECK = 0.1d;
	protected static final double RELATIVE_STROKE_SIZE_OF_TILES = 0.035d;
	boolean[][] boardEmptyWaypointsToggled;
	private int[] valuesOfManipulatingTile;
	private TileImageView currentFocusedTile;
	private ImageView manipulateTileImgView;
	protected Queue<String> messageLog;
	protected int messageLogLength;
	protected Text messageFlow;
	private boolean deckSizeChanged;
	private boolean boardChanged;
	protected Scene scene;
	/**
	 * Static, so every GUI instance shares this field; the stage parameter of start shadows it
	 * inside that method.
	 */
	protected static Stage stage;
	protected AnchorPane boardAnchor, deckAnchor, tileCollectionAnchor,
			tileManipulateAnchor, messagePane;
	protected TileGridPane board, deck, tileCollection;
	protected Button applyValuesButton, setModifiedTileButton;
	protected TextField boardLengthInput, playerCountInput, aiTimeInput,
			playerTimeInput, presentationTimeInput, gate0, gate1, gate2, gate3,
			gate4, gate5, gate6, gate7;
	private GuiHelper guiHelper;
	private GuiControl guiCtrl;
	private GuiEventHandler guiEventHandler;

	/**
	 * Application.launch builds a GUI instance, calls start on the JavaFX application thread and
	 * returns only after the application exits.
	 */
	public static void main(String[] args) {
		launch(args);
	}

	/**
	 * JavaFX's Application.launch creates this class through a public no-argument constructor, so
	 * this constructor has to stay public and parameterless.
	 */
	public GUI() {
		guiHelper = new GuiHelper();
		messageLog = new LinkedList<String>();
		messageLogLength = 7;
		valuesOfManipulatingTile = new int[Gate.values().length];
		FXMLLoader fxmlLoader = new FXMLLoader(GUI.class.getResource("ConfiguratorGui.fxml"));
		try {
			scene = new Scene(fxmlLoader.load());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		guiEventHandler = fxmlLoader.getController();
		guiEventHandler.setGui(this);
		findSceneObjects();
		createNewTextFlow();
		fillTileCollectionWithTiles();
		guiCtrl = new GuiControl(this);
		// attaches the default configuration, which draws the board and the deck
		guiCtrl.createConfigurationClicked();
	}

	@Override
	public void start(Stage stage) throws Exception {
		GUI.stage = stage;
		stage.setTitle("Tsuro Game Configurator");
		stage.setScene(scene);
		stage.show();
	}

	public void updateBoardLength() {
		Integer value = readNumber(boardLengthInput, "board length");
		if (value != null) {
			guiCtrl.setBoardLength(value);
		}
	}

	public void updatePlayerCount() {
		Integer value = readNumber(playerCountInput, "player count");
		if (value != null) {
			guiCtrl.setPlayerCount(value);
		}
	}

	public void updateAiTime() {
		Integer value = readNumber(aiTimeInput, "round time of an AI");
		if (value != null) {
			guiCtrl.setRoundTimeAI(value);
		}
	}

	public void updatePlayerTime() {
		Integer value = readNumber(playerTimeInput, "round time of a player");
		if (value != null) {
			guiCtrl.setRoundTimePlayer(value);
		}
	}

	public void updatePresentationTime() {
		Integer value = readNumber(presentationTimeInput, "presentation time");
		if (value != null) {
			guiCtrl.setPresentationTime(value);
		}
	}

	/**
	 * @return the whole number in the field, or null after showing an error
	 */
	private Integer readNumber(TextField field, String name) {
		try {
			return Integer.valueOf(field.getText().trim());
		} catch (NumberFormatException e) {
			showError("The " + name + " \"" + field.getText() + "\" is no whole number.");
			return null;
		}
	}

	/**
	 * Redraws what the configuration shows: the board when it changed, its blocked cells, and the
	 * deck of players' tiles. The value fields keep what the user typed until updateTextFields.
	 */
	public void updateView() {
		DynamicConfiguration config = guiCtrl.getConfigControl().getConfig();
		int boardLength = config.getBoardLength();
		if (boardChanged) {
			boardAnchor.getChildren().remove(board);
			board = new TileGridPane(boardAnchor, boardLength, boardLength, boardLength * boardLength,
					RELATIVE_GAP_SIZE_BETWEEN_TILES_BOARD, RELATIVE_STROKE_SIZE_OF_TILES, "emptyWaypointBoard",
					10.0d);
			addListenerToBoardRectangles();
			boardChanged = false;
		}
		boardEmptyWaypointsToggled = new boolean[boardLength][boardLength];
		for (Position position : config.getBlockedPositions()) {
			boardEmptyWaypointsToggled[position.getY()][position.getX()] = true;
		}
		String[] free = {"emptyWaypointBoard"};
		String[] blocked = {"unusableWaypoint"};
		for (int row = 0; row < boardLength; row++) {
			for (int column = 0; column < boardLength; column++) {
				Rectangle cell = board.getEmptyWaypoints()[row][column];
				if (boardEmptyWaypointsToggled[row][column]) {
					guiHelper.replaceStyles(cell, free, blocked);
				} else {
					guiHelper.replaceStyles(cell, blocked, free);
				}
			}
		}
		if (deckSizeChanged) {
			deckAnchor.getChildren().remove(deck);
			deck = new TileGridPane(deckAnchor, config.getDeckSize(), RELATIVE_GAP_SIZE_BETWEEN_TILES_DECK,
					RELATIVE_STROKE_SIZE_OF_TILES, "emptyWaypointDeck", 5.0d);
			// the slots changed, so no deck tile stays in focus
			currentFocusedTile = null;
			deckSizeChanged = false;
		}
		fillDeckWithTiles();
	}

	public void updateTextFields() {
		DynamicConfiguration config = guiCtrl.getConfigControl().getConfig();
		boardLengthInput.setText(String.valueOf(config.getBoardLength()));
		playerCountInput.setText(String.valueOf(config.getPlayerCount()));
		aiTimeInput.setText(String.valueOf(config.getRoundTimeAI()));
		playerTimeInput.setText(String.valueOf(config.getRoundTimePlayer()));
		presentationTimeInput.setText(String.valueOf(config.getPresentationTime()));
	}

	/**
	 * Closes the window of the scene, the stage of start or the view's window.
	 */
	public void quit() {
		((Stage) scene.getWindow()).close();
	}

	private void fillTileCollectionWithTiles() {
		tileCollection = new TileGridPane(tileCollectionAnchor, Tile.TILE_TYPES,
				RELATIVE_GAP_SIZE_BETWEEN_TILES_DECK, RELATIVE_STROKE_SIZE_OF_TILES, "emptyWaypointDeck", 5.0d);
		for (int type = 0; type < Tile.TILE_TYPES; type++) {
			TileImageView view = guiHelper.addTile(type, new Tile(type, Rotation.NORTH), tileCollection);
			Tooltip.install(view, new Tooltip("Tile type " + type));
		}
	}

	/**
	 * Shows the players' tiles in the deck; a deck tile in focus stays in focus in its slot.
	 */
	private void fillDeckWithTiles() {
		int focusedSlot = currentFocusedTile == null ? -1 : deckSlotOf(currentFocusedTile);
		ArrayList<Node> tileViews = new ArrayList<Node>();
		for (Node node : deck.getChildren()) {
			if (node instanceof TileImageView) {
				tileViews.add(node);
			}
		}
		deck.getChildren().removeAll(tileViews);
		int deckSize = guiCtrl.getConfigControl().getConfig().getPlayerTiles().size();
		for (int number = 0; number < deckSize; number++) {
			addTileToDeck(number);
		}
		currentFocusedTile = null;
		if (focusedSlot >= 0) {
			focusDeckTile(focusedSlot);
		}
	}

	private void addTileToDeck(int number) {
		int type = guiCtrl.getConfigControl().getConfig().getPlayerTiles().get(number);
		TileImageView view = guiHelper.addTile(number, new Tile(type, Rotation.NORTH), deck);
		Tooltip.install(view, new Tooltip("Deck tile " + number + ": tile type " + type));
		view.setOnMouseClicked(new DeckMouseHandler(view));
	}

	/**
	 * The slot of a deck tile, counted row by row from 0 as GuiHelper.addTile places them.
	 */
	private int deckSlotOf(Node node) {
		return GridPane.getRowIndex(node) * deck.getColumnConstraints().size() + GridPane.getColumnIndex(node);
	}

	private void focusDeckTile(int number) {
		if (currentFocusedTile != null) {
			currentFocusedTile.getStyleClass().remove("focusedTile");
		}
		currentFocusedTile = null;
		for (Node node : deck.getChildren()) {
			if (node instanceof TileImageView && deckSlotOf(node) == number) {
				currentFocusedTile = (TileImageView) node;
				currentFocusedTile.getStyleClass().add("focusedTile");
			}
		}
	}

	private void findSceneObjects() {
		boardAnchor = (AnchorPane) scene.lookup("#BOARD_ANCHOR");
		deckAnchor = (AnchorPane) scene.lookup("#DECK_ANCHOR");
		tileCollectionAnchor = (AnchorPane) scene.lookup("#TILE_COLLECTION_ANCHOR");
		tileManipulateAnchor = (AnchorPane) scene.lookup("#TILE_MANIPULATE_ANCHOR");
		messagePane = (AnchorPane) scene.lookup("#MESSAGE_PANE");
		manipulateTileImgView = (ImageView) scene.lookup("#MANIPULATE_TILE_IMG_VIEW");
		applyValuesButton = (Button) scene.lookup("#APPLY_VALUES_BUTTON");
		setModifiedTileButton = (Button) scene.lookup("#SET_MODIFIED_TILE_BUTTON");
		boardLengthInput = (TextField) scene.lookup("#BOARD_LENGTH_INPUT");
		playerCountInput = (TextField) scene.lookup("#PLAYER_COUNT_INPUT");
		aiTimeInput = (TextField) scene.lookup("#AI_TIME_INPUT");
		playerTimeInput = (TextField) scene.lookup("#PLAYER_TIME_INPUT");
		presentationTimeInput = (TextField) scene.lookup("#PRESENTATION_TIME_INPUT");
		gate0 = (TextField) scene.lookup("#GATE0");
		gate1 = (TextField) scene.lookup("#GATE1");
		gate2 = (TextField) scene.lookup("#GATE2");
		gate3 = (TextField) scene.lookup("#GATE3");
		gate4 = (TextField) scene.lookup("#GATE4");
		gate5 = (TextField) scene.lookup("#GATE5");
		gate6 = (TextField) scene.lookup("#GATE6");
		gate7 = (TextField) scene.lookup("#GATE7");
	}

	/**
	 * A click on a free board cell blocks it, on a blocked one frees it.
	 */
	private void addListenerToBoardRectangles() {
		Rectangle[][] cells = board.getEmptyWaypoints();
		for (int row = 0; row < cells.length; row++) {
			for (int column = 0; column < cells[row].length; column++) {
				final int y = row;
				final int x = column;
				cells[row][column].setOnMouseClicked(new EventHandler<MouseEvent>() {
					public void handle(MouseEvent event) {
						boardEmptyWaypointsToggled[y][x] = !boardEmptyWaypointsToggled[y][x];
						ArrayList<Position> blockedPositions = new ArrayList<Position>();
						for (int r = 0; r < boardEmptyWaypointsToggled.length; r++) {
							for (int c = 0; c < boardEmptyWaypointsToggled[r].length; c++) {
								if (boardEmptyWaypointsToggled[r][c]) {
									blockedPositions.add(new Position(c, r));
								}
							}
						}
						guiCtrl.setBlockedPositions(blockedPositions);
					}
				});
			}
		}
	}

	private TextField[] gateFields() {
		return new TextField[] {gate0, gate1, gate2, gate3, gate4, gate5, gate6, gate7};
	}

	/**
	 * Puts the gate connections of the deck tile into gate0 to gate7: field i holds the gate that
	 * gate i joins (gates numbered clockwise from the left end of the north edge).
	 */
	public void tileInDeckClickedToManipulate(int number) {
		focusDeckTile(number);
		Tile tile = currentFocusedTile.getTile();
		TextField[] gates = gateFields();
		for (Gate gate : Gate.values()) {
			valuesOfManipulatingTile[gate.ordinal()] = tile.getConnnectedGate(gate).ordinal();
			gates[gate.ordinal()].setText(String.valueOf(valuesOfManipulatingTile[gate.ordinal()]));
		}
		manipulateTileImgView.setImage(currentFocusedTile.getImage());
		manipulateTileImgView.setRotate(0);
		showMessage("Deck tile " + number + " is tile type " + tile.getTileId() + ".");
	}

	/**
	 * Takes the checked gate fields as the pairing being edited and shows its tile type.
	 */
	public void manipulatedValues() {
		TextField[] gates = gateFields();
		for (int gate = 0; gate < gates.length; gate++) {
			valuesOfManipulatingTile[gate] = Integer.parseInt(gates[gate].getText().trim());
		}
		Tile tile = tileOfPairing(valuesOfManipulatingTile);
		manipulateTileImgView.setRotate(tile.getRotation().ordinal() * 90.0d);
		showMessage("These gates form tile type " + tile.getTileId() + ", turned " + tile.getRotation() + ".");
	}

	/**
	 * @return the tile type, in the rotation, that joins each gate i with gate pairing[i]
	 */
	private static Tile tileOfPairing(int[] pairing) {
		for (int type = 0; type < Tile.TILE_TYPES; type++) {
			for (Rotation rotation : Rotation.values()) {
				Tile tile = new Tile(type, rotation);
				boolean same = true;
				for (Gate gate : Gate.values()) {
					same &= tile.getConnnectedGate(gate).ordinal() == pairing[gate.ordinal()];
				}
				if (same) {
					return tile;
				}
			}
		}
		return null;
	}

	/**
	 * The gate fields form a valid pairing when each holds another gate 0 to 7 and the gates of
	 * each pair name each other; else says why not.
	 */
	public boolean checkCurrentInput() {
		TextField[] gates = gateFields();
		int[] partner = new int[gates.length];
		for (int gate = 0; gate < gates.length; gate++) {
			try {
				partner[gate] = Integer.parseInt(gates[gate].getText().trim());
			} catch (NumberFormatException e) {
				showError("Gate " + gate + ": \"" + gates[gate].getText() + "\" is no gate number 0 to 7.");
				return false;
			}
			if (partner[gate] < 0 || partner[gate] >= gates.length) {
				showError("Gate " + gate + ": " + partner[gate] + " is no gate number 0 to 7.");
				return false;
			}
			if (partner[gate] == gate) {
				showError("Gate " + gate + " cannot join itself.");
				return false;
			}
		}
		for (int gate = 0; gate < gates.length; gate++) {
			if (partner[partner[gate]] != gate) {
				showError("Gate " + gate + " joins gate " + partner[gate] + ", but gate " + partner[gate]
						+ " joins gate " + partner[partner[gate]] + ".");
				return false;
			}
		}
		return true;
	}

	/**
	 * Replaces the deck tile in focus by the tile type of the pairing in the gate fields.
	 */
	public void applyChangesToFocusedTile() {
		if (currentFocusedTile == null) {
			showError("Click a tile of the deck first.");
			return;
		}
		if (!checkCurrentInput()) {
			return;
		}
		manipulatedValues();
		int number = deckSlotOf(currentFocusedTile);
		int type = tileOfPairing(valuesOfManipulatingTile).getTileId();
		guiCtrl.getConfigControl().replacePlayerTile(number, type);
		showMessage("Deck tile " + number + " is now tile type " + type + ".");
	}

	private void createNewTextFlow() {
		messageFlow = new Text();
		messageFlow.getStyleClass().add("message");
		messageFlow.setWrappingWidth(messagePane.getPrefWidth() - 20.0d);
		AnchorPane.setLeftAnchor(messageFlow, 10.0d);
		AnchorPane.setTopAnchor(messageFlow, 5.0d);
		messagePane.getChildren().add(messageFlow);
	}

	public void showError(String errorMessage) {
		messageLog.add("ERROR: " + errorMessage);
		updateMessageArea();
	}

	public void showMessage(String message) {
		messageLog.add(message);
		updateMessageArea();
	}

	/**
	 * Shows the last messageLogLength messages, the newest at the bottom; older messages give way
	 * until the newest fit into the message pane.
	 */
	private void updateMessageArea() {
		messageFlow.setText(String.join("\n", messageLog));
		while (messageLog.size() > messageLogLength || (messageLog.size() > 1
				&& messageFlow.getLayoutBounds().getHeight() > messagePane.getPrefHeight() - 10.0d)) {
			messageLog.remove();
			messageFlow.setText(String.join("\n", messageLog));
		}
	}

	private class DeckMouseHandler implements EventHandler<MouseEvent> {
		TileImageView tileImgView;

		/**
		 * Each handler is bound to the one deck tile it was built for, so every deck tile needs
		 * its own handler instance.
		 */
		DeckMouseHandler(TileImageView imageView) {
			tileImgView = imageView;
		}

		public void handle(MouseEvent event) {
			tileInDeckClickedToManipulate(deckSlotOf(tileImgView));
		}
	}

	public GuiControl getGuiCtrl() {
		return guiCtrl;
	}

	public void setGuiCtrl(GuiControl guiCtrl) {
		this.guiCtrl = guiCtrl;
	}

	public Scene getScene() {
		return scene;
	}

	/**
	 * updateView redraws the deck's slots and resets this flag.
	 */
	public void setDeckSizeChangedTrue() {
		deckSizeChanged = true;
	}

	/**
	 * updateView redraws the board and resets this flag.
	 */
	public void setBoardChangedTrue() {
		boardChanged = true;
	}

	/**
	 * Asks for a configuration file with the open chooser and makes it the loaded file.
	 *
	 * @return the text of the file
	 * @throws UncheckedIOException when no file is chosen or read
	 */
	public String loadConfiguration() {
		File file = fileChooser("Load configuration").showOpenDialog(scene.getWindow());
		if (file == null) {
			throw new UncheckedIOException(new IOException("no file chosen."));
		}
		try {
			String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			guiCtrl.getConfigControl().setPathOfLoadedFile(file.toPath());
			return text;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Writes the text to the file chosen with the save chooser, which becomes the loaded file.
	 *
	 * @throws UncheckedIOException when no file is chosen or written
	 */
	public void storeConfiguration(String json) {
		File file = fileChooser("Save configuration as").showSaveDialog(scene.getWindow());
		if (file == null) {
			throw new UncheckedIOException(new IOException("no file chosen."));
		}
		try {
			Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
			guiCtrl.getConfigControl().setPathOfLoadedFile(file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private FileChooser fileChooser(String title) {
		FileChooser chooser = new FileChooser();
		chooser.setTitle(title);
		chooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("Configuration (*.json)", "*.json"));
		return chooser;
	}
}

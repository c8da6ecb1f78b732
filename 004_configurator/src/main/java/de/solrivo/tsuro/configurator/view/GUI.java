package de.solrivo.tsuro.configurator.view;

import de.solrivo.tsuro.configurator.controller.GuiControl;
import de.solrivo.tsuro.configurator.controller.GuiEventHandler;

import java.util.Queue;

import javafx.application.Application;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import unnamed.GuiHelper;
import unnamed.TileGridPane;
import unnamed.TileImageView;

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
	}

	@Override
	public void start(Stage stage) throws Exception {
	}

	public void updateBoardLength() {
	}

	public void updatePlayerCount() {
	}

	public void updateAiTime() {
	}

	public void updatePlayerTime() {
	}

	public void updatePresentationTime() {
	}

	public void updateView() {
	}

	public void updateTextFields() {
	}

	public void quit() {
	}

	private void fillTileCollectionWithTiles() {
	}

	private void fillDeckWithTiles() {
	}

	private void addTileToDeck(int number) {
	}

	private void findSceneObjects() {
	}

	private void addListenerToBoardRectangles() {
	}

	public void tileInDeckClickedToManipulate(int number) {
	}

	public void manipulatedValues() {
	}

	public boolean checkCurrentInput() {
		return false;
	}

	public void applyChangesToFocusedTile() {
	}

	private void createNewTextFlow() {
	}

	public void showError(String errorMessage) {
	}

	public void showMessage(String message) {
	}

	private void updateMessageArea() {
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
	 * In the shown code this flag is only ever set to true here; nothing resets it.
	 */
	public void setDeckSizeChangedTrue() {
		deckSizeChanged = true;
	}

	/**
	 * Like deckSizeChanged, this flag is only ever set to true in the shown code.
	 */
	public void setBoardChangedTrue() {
		boardChanged = true;
	}

	public String loadConfiguration() {
		return null;
	}

	public void storeConfiguration(String xml) {
	}
}

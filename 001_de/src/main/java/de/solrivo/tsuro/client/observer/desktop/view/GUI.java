package de.solrivo.tsuro.client.observer.desktop.view;

import de.solrivo.tsuro.client.observer.desktop.controller.GuiEventHandler;
import de.solrivo.tsuro.client.observer.desktop.controller.ObserverGUIControl;
import de.solrivo.tsuro.shared.gamemodel.Configuration;
import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.KickState;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Role;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gamemodel.Token;
import de.solrivo.tsuro.shared.gui.GuiHelper;
import de.solrivo.tsuro.shared.gui.SingleChoiceButtonList;
import de.solrivo.tsuro.shared.gui.TileGridPane;
import de.solrivo.tsuro.shared.gui.TileImageView;
import de.solrivo.tsuro.shared.utility.Stopwatch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.RowConstraints;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javafx.stage.Stage;

public class GUI extends Application implements IGUI, Observer {

  // TODO:Need that?
  // TODO: Set constants private after reorganization
  public enum Direction {
    LEFT, RIGHT
  }

  protected final double RELATIVE_GAP_SIZE_BETWEEN_TILES_BOARD = 0.00d;
  protected final double RELATIVE_GAP_SIZE_BETWEEN_TILES_DECK = 0.1d;
  protected final double RELATIVE_STROKE_SIZE_OF_TILES = 0.035d;
  protected final double TOKEN_REACH_TO_NEW_TILE = 0.5d;
  protected final double TOKEN_RELATIVE_SCALE_TO_TILE = 0.28d;
  protected final double RELATIVE_STROKE_THICKNESS_OF_TOKEN_TO_TOKEN = 0.2d;
  protected final double RELATIVE_STROKE_THICKNESS_OF_GATE_TO_GATE = 1.2d;
  protected final double RELATIVE_THICKNESS_OF_GATE_TO_TILE = 0.08d;
  protected final double RELATIVE_LENGTH_OF_GATE_TO_TILE = 0.2d;
  protected final String PLAYER_IN_GAME_TEXT = "in game";
  protected final String PLAYER_LOST_TEXT = "lost";

  protected Scene scene;
  protected AnchorPane contentPane;
  protected Stage stage;
  // Elements from RegisterGUI.fxml
  protected Button registerButton;
  protected Button quitButton;
  protected Text registerMessage;
  protected TextField ipInput;
  // Elements from DesktopObserverGameJoinGui.fxml
  protected Text gameListMessage;
  protected TextField gameListNameField;
  protected ScrollPane gameListScrollPane;
  protected GridPane gameListGridPane;
  protected Button joinGameButtonSpectator;
  // Elements from PcObserverGui.fxml
  // Hold all the tiles.
  protected TileGridPane board;
  // Holds all the players list entry.
  protected GridPane playerList;
  // Holds the whole game stuff.
  protected AnchorPane window;
  // Holds all the player's decks.
  protected AnchorPane deckAnchor;
  // Holds the board with the tiles in it.
  protected AnchorPane boardAnchor;
  protected Text currentPlayerName;
  protected Text deckPlayerName;
  protected Text messageText;
  protected Text timer;
  protected Rectangle currentPlayerColorIndicator;
  protected Rectangle currentlyViewedPlayerColorIndicator;
  protected Rectangle deckButtonLeftColorIndicator;
  protected Rectangle deckButtonRightColorIndicator;
  protected Map<Position, Set<Gate>> illegalGates;

  protected HashMap<Player, Circle> tokens;
  // TODO: Change name to arrow.
  protected HashMap<Player, TileGridPane> decks;
  protected HashMap<Player, Text> playerStatus;
  protected double tokenScale;
  protected double tokenBorderSize;
  protected Player currentlyViewedPlayer;
  // TODO: Change according to game model!
  protected ArrayList<Player> players = new ArrayList<Player>();
  protected ObserverGUIControl observerGUIControl;
  protected GuiEventHandler guiEventHandler;
  protected int boardLength;
  protected int deckRows;
  protected int deckCols;
  protected int deckSize;
  protected int boardSize;
  protected GuiHelper guiHelper;

  protected Stopwatch stopwatchAI;
  protected Stopwatch stopwatchPlayer;

  // Is used in GameJoinGui to keep track of the selected game and to find
  // the id of the selected game.
  protected SingleChoiceButtonList gameListButtons = new SingleChoiceButtonList();
  protected GameModel gameModel;

  protected boolean isPlayer;

  // TODO: Need constructions without GameModel for testing?
  public GUI() {
    observerGUIControl = new ObserverGUIControl(this);
    guiHelper = new GuiHelper();
    try {
      showRegisterWindow();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public GUI(GameModel gameModel) {
    observerGUIControl = new ObserverGUIControl(this);
    guiHelper = new GuiHelper();
    try {
      initGame(gameModel);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void main(String[] args) {
    launch(args);
  }

  @Override
  public void start(Stage stage) throws Exception {
    new GUI();
    this.stage = stage;
    stage.setTitle("solrivo Tsuro Client");
    stage.setScene(getScene());
    stage.show();
  }

  public Scene getScene() {
    return scene;
  }

  protected void switchScene(String fxmlFileName) throws IOException {
    // Load from FXML.
    FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(fxmlFileName));
    // Create scene first time or re-use scene, but replace content. This
    // way only one scene is used in the stage.
    if (scene == null) {
      contentPane = fxmlLoader.load();
      scene = new Scene(contentPane);
    } else {
      contentPane.getChildren().setAll((AnchorPane) fxmlLoader.load());
    }
    // Set eventhandlers.
    guiEventHandler = fxmlLoader.getController();
    // ... give the eventhandler access to this gui.
    guiEventHandler.setGui(this);
    // ... give the eventhandler access to the guiControl which receives
    // the events.
    guiEventHandler.setGuiControl(observerGUIControl);
  }

  /** Closes the window of the scene; a view started by the workbench has no stage of its own. */
  public void quit() {
    scene.getWindow().hide();
  }

  /** Takes a runnable as an argument and runs it on GUI. */
  public void runOnGui(Runnable toBeRun) {
    Platform.runLater(toBeRun);
  }

  protected void initPlayerList() {
    // Remove already existing load from the grid pane to get ready for a
    // new one.
    guiHelper.removeRowsAndColumnsFromGridPane(playerList);
    for (int i = 0; i < players.size(); i++) {
      // Create a row for every player and add it.
      RowConstraints rowConst = new RowConstraints();
      // Each row gets an equal share of the height. For example, 4 players give 25% per row.
      rowConst.setPercentHeight(100.0d / players.size());
      rowConst.setValignment(VPos.TOP);
      playerList.getRowConstraints().add(rowConst);
    }
    playerStatus = new HashMap<Player, Text>();
    // Set up the color identifier circles.
    int counter = 0;
    for (Player player : players) {
      Circle colorIdentifier = new Circle(13.0d);
      colorIdentifier.getStyleClass().add("stroke");
      // The colour style class comes from the player's index in players. Tokens, deck indicators
      // and the current player indicator use the same "player" + index scheme, so all of them
      // share one colour per player.
      colorIdentifier.getStyleClass().add("player" + players.indexOf(player));
      GridPane.setValignment(colorIdentifier, VPos.CENTER);
      playerList.add(colorIdentifier, 0, counter);
      // Put the following in a grid pane.
      GridPane playerPane = new GridPane();
      playerPane.getStyleClass().add("pane");
      // Add two rows.
      for (int j = 0; j <= 1; j++) {
        // Create a row.
        RowConstraints rowConst = new RowConstraints();
        rowConst.setPercentHeight(50.0d);
        rowConst.setValignment(VPos.CENTER);
        playerPane.getRowConstraints().add(rowConst);
      }
      // Add the players name.
      Text playerName = new Text(player.getName());
      playerName.getStyleClass().add("text");
      playerName.getStyleClass().add("textSmall");
      playerName.getStyleClass().add("textBold");
      playerName.getStyleClass().add("textLight");
      // Add the player status.
      Text status = new Text(PLAYER_IN_GAME_TEXT);
      status.getStyleClass().add("text");
      status.getStyleClass().add("textTiny");
      status.getStyleClass().add("textLight");
      // Keep track of the status for later changes.
      playerStatus.put(player, status);
      playerPane.add(playerName, 0, 0);
      playerPane.add(status, 0, 1);
      GridPane.setValignment(playerName, VPos.CENTER);
      GridPane.setHalignment(playerName, HPos.LEFT);
      GridPane.setValignment(status, VPos.CENTER);
      GridPane.setHalignment(status, HPos.LEFT);
      // Add the whole playerPane to the playerList.
      playerList.add(playerPane, 1, counter);
      GridPane.setValignment(playerPane, VPos.TOP);
      GridPane.setHalignment(playerPane, HPos.LEFT);
      // Set up a new row for the next iteration.
      counter++;
    }
  }

  /* TODO: It has to checked whether mimimumPadding is already set or not. */
  protected void initDecks(int mimimumPadding) throws Exception {
    // Every deck starts hidden, and only the currently viewed player's deck is shown afterwards.
    decks = new HashMap<>();
    for (Player player : players) {
      TileGridPane deck =
          new TileGridPane(deckAnchor, deckSize, RELATIVE_GAP_SIZE_BETWEEN_TILES_DECK,
              RELATIVE_STROKE_SIZE_OF_TILES, "emptyWaypointDeck", mimimumPadding);
      decks.put(player, deck);
      // Put tiles into that deck.
      Iterator<Tile> tilesIterator = player.getTilesIterator();
      int tileCounter = 0;
      while (tilesIterator.hasNext()) {
        Tile tile = tilesIterator.next();
        // Tiles are placed in deck slots 0, 1, 2, ... in the order the player's iterator yields
        // them.
        guiHelper.addTile(tileCounter, tile, deck);
        tileCounter++;
      }
      deck.visibleProperty().set(false);
    }
    // Init the arrow with some arbitrary deck.
    updateCurrentlyViewedDeck();
  }

  protected void initTokens(boolean placeOnPlayerList) {
    // Init tokens.
    tokens = new HashMap<Player, Circle>();
    int counter = 0;
    for (Player player : players) {
      // Add tokens.
      Circle token = new Circle(tokenScale);
      // The counter follows the order of players, so it matches the "player" + index classes used
      // elsewhere.
      token.getStyleClass().add("player" + counter);
      token.getStyleClass().add("extendBorderWithClipping");
      token.setStrokeWidth(tokenBorderSize);
      tokens.put(player, token);
      // The tokens are always created here, but they are added to the player list only on request.
      // initGame passes false because it puts the tokens on the board instead.
      if (placeOnPlayerList == true) {
        // Add token to player list.
        playerList.add(token, 2, counter);
        GridPane.setValignment(token, VPos.TOP);
      }
      counter++;
    }
  }

  /**
   * Loads an initial gui from a gameModel TODO: Is that working, what about tokens, changes in the
   * meantime?
   */
  public void initGame(GameModel gameModel) throws Exception {
    // The order of these steps matters. initPlayers must fill players before index 0 is read and
    // before updateCurrentPlayer looks up colour indices. The board must exist before
    // calculateTokenSize reads its tile size. The tokens must exist before setTokenPos looks them
    // up. initPlayerList creates playerStatus, which setPlayerStatus below needs.
    this.gameModel = gameModel;
    switchScene("PcObserverGui.fxml");
    findSceneObjectsObserver();
    // Get configuration data.
    Configuration config = gameModel.getGame().getConfig();
    boardLength = gameModel.getGame().getConfig().getBoardLength();
    boardSize = config.getBoardSize();
    deckSize = config.getDeckSize();
    initPlayers();
    // The game must have at least one player. The deck view starts on the first player because
    // initDecks calls updateCurrentlyViewedDeck, which reads this field.
    currentlyViewedPlayer = players.get(0);
    // Init the board with its blocked positions and illegal gates, and the tiles already placed.
    initBoard();
    placeExistingTiles();
    // Calculate the token size.
    calculateTokenSize();
    // When we have the token size - after init(board) - initialize the
    // tokens. Do not put the tokens on the playerList because they will
    // later be set on the board.
    initTokens(false);
    // Init the "to-move"-Indicator with a correct value.
    updateCurrentPlayer(gameModel.getActivePlayer());
    // Init the stopwatches.
    initStopwatches();
    // Init the decks.
    initDecks(60);
    // Init the playerList view.
    initPlayerList();
    Iterator<Player> playersIterator = gameModel.getGame().getPlayersIterator();
    while (playersIterator.hasNext()) {
      Player thisPlayer = playersIterator.next();
      setPlayerStatus(thisPlayer, thisPlayer.getKickState());
      // If there is a token that has been set.
      Token thisToken = thisPlayer.getToken();
      setTokenPos(thisPlayer, thisToken.getPosition(), thisToken.getGate());
    }
  }

  private void placeExistingTiles() throws Exception {
    Iterator<Placement> placements = gameModel.getPlacementsIterator();
    while (placements.hasNext()) {
      Placement thisPlacement = placements.next();
      Position thisPosition = thisPlacement.getPosition();
      Tile thisTile = thisPlacement.getTile();
      guiHelper.addTile(thisPosition, thisTile, board);
    }
  }

  protected void initPlayers() {
    // A GUI may show one game after another; only this game's players belong in the list.
    players.clear();
    Iterator<Player> playersIterator = gameModel.getGame().getPlayersIterator();
    while (playersIterator.hasNext()) {
      Player thisPlayer = playersIterator.next();
      players.add(thisPlayer);
    }
  }

  // TODO: The stopwatches have to run parallel.
  protected void initStopwatches() {
    // Set up the stopwatches.
    int timePlayer = gameModel.getGame().getConfig().getRoundTimePlayer();
    int timeAI = gameModel.getGame().getConfig().getRoundTimeAI();
    stopwatchPlayer = new Stopwatch(timePlayer, 0L, "timer", false, 1000L);
    stopwatchAI = new Stopwatch(timeAI, 0L, "timer", false, 1000L);
    // Set up the listener to get updated about the time and the end of
    // the turn.
    stopwatchPlayer.addObserver(this);
    stopwatchAI.addObserver(this);
  }

  @Override
  public void initGameListWindow() throws IOException {
    switchScene("DesktopObserverGameJoinGui.fxml");
    findSceneObjectsGameList();
    // Remove the games from the pane.
    guiHelper.removeRowsAndColumnsFromGridPane(gameListGridPane);
    // Add the game pool and preselect its button. The id of the pool is -1.
    gameListButtons.setCurrentlySelected(addGameListItem(0, "GamePool", -1));
    setGameListMessage("We're loading the list of available games.\nYou can start by entering "
        + "your name. Or just join the Game Pool");
    guiEventHandler.setGuiControl(observerGUIControl);
  }

  /*
   * Creates the board. TODO: Check whether baseline is correct since in current fxml file board is
   * slightly lower.
   */
  protected void initBoard() throws Exception {
    board =
        new TileGridPane(boardAnchor, boardLength, boardLength, boardSize,
            RELATIVE_GAP_SIZE_BETWEEN_TILES_BOARD, RELATIVE_STROKE_SIZE_OF_TILES,
            "emptyWaypointBoard", 15.0d);
    // Set the unusable positions on the board.
    Iterator<Position> blockedPositions =
        gameModel.getGame().getConfig().getBlockedPositionsIterator();
    while (blockedPositions.hasNext()) {
      Position blockedPosition = blockedPositions.next();
      setBlockedPosition(blockedPosition);
    }
    // Set the illegal gates on the board.
    illegalGates = gameModel.getIllegalGates();
    for (Map.Entry<Position, Set<Gate>> entry : illegalGates.entrySet()) {
      for (Gate gate : entry.getValue()) {
        addGateRect(board, entry.getKey(), gate, "gate");
      }
    }
  }

  protected void findSceneObjectsRegister() {
    registerButton = (Button) scene.lookup("#REGISTER_BUTTON");
    quitButton = (Button) scene.lookup("#QUIT_BUTTON");
    registerMessage = (Text) scene.lookup("#MESSAGE");
    ipInput = (TextField) scene.lookup("#IP_FIELD");
  }

  protected void findSceneObjectsGameList() {
    gameListMessage = (Text) scene.lookup("#MESSAGE_TEXT");
    joinGameButtonSpectator = (Button) scene.lookup("#JOIN_GAME_BUTTON_SPECTATOR");
    gameListNameField = (TextField) scene.lookup("#NAME_FIELD");
    gameListScrollPane = (ScrollPane) scene.lookup("#SCROLL_PANE");
    // Get the grid pane from the scroll pane.
    gameListGridPane = (GridPane) gameListScrollPane.getContent();
  }

  protected void findSceneObjectsObserver() {
    playerList = (GridPane) scene.lookup("#PLAYER_LIST");
    currentPlayerName = (Text) scene.lookup("#CURRENT_PLAYER_NAME");
    deckPlayerName = (Text) scene.lookup("#DECK_PLAYER_NAME");
    timer = (Text) scene.lookup("#TIMER");
    messageText = (Text) scene.lookup("#MESSAGE");
    currentPlayerColorIndicator = (Rectangle) scene.lookup("#CURRENT_PLAYER_COLOR_INDICATOR");
    currentlyViewedPlayerColorIndicator =
        (Rectangle) scene.lookup("#CURRENTLY_VIEWED_PLAYER_COLOR_INDICATOR");
    deckButtonLeftColorIndicator = (Rectangle) scene.lookup("#DECK_BUTTON_LEFT_COLOR_INDICATOR");
    deckButtonRightColorIndicator = (Rectangle) scene.lookup("#DECK_BUTTON_RIGHT_COLOR_INDICATOR");
    window = (AnchorPane) scene.lookup("#WINDOW");
    deckAnchor = (AnchorPane) scene.lookup("#DECK_ANCHOR");
    boardAnchor = (AnchorPane) scene.lookup("#BOARD_ANCHOR");
  }

  protected void calculateTokenSize() {
    // The token radius is half of the scaled diameter. For example, a tile size of 100 gives a
    // diameter of 28, a radius of 14 and a border of 2.8. This must run after initBoard, because
    // it reads board.getTileSize().
    tokenScale = (board.getTileSize() * TOKEN_RELATIVE_SCALE_TO_TILE) / 2.0d;
    tokenBorderSize = tokenScale * RELATIVE_STROKE_THICKNESS_OF_TOKEN_TO_TOKEN;
  }

  protected int getPlayerIndexWithOffset(int index, int offset) {
    // Add the offset to the index.
    index += offset;
    // Take the modulo value to shift the value into the range from 0 to
    // players.size()-1.
    index = index % players.size();
    // If the player is negative add the modulo of the negative number as
    // offset
    if (index < 0) {
      index = index + players.size();
    }
    return index;
  }

  @Override
  public void fillGameList(List<Game> gameList) {
    // Row 0 is reserved for the game pool entry.
    int gameCounter = 1; // The row that the game is added to.
    for (Game game : gameList) {
      // Adds an game to the gameListGrid pane on the row it should be and
      // with the game name.
      addGameListItem(gameCounter, game.getName(), game.getGameId());
      gameCounter++;
    } // Set a valid message.
    setGameListMessage("Go ahead and select a game.\nAnd punch in " + "your name if you haven't already");
  }

  /* Adds an game to the gameListGrid pane on the row it should be. */
  public Button addGameListItem(int row, String name, int id) {
    // Add Text and Button to that row.
    Button gameButton = new Button(name);
    gameButton.getStyleClass().add("text");
    gameButton.getStyleClass().add("textSmall");
    gameButton.getStyleClass().add("textBold");
    gameButton.getStyleClass().add("textDark");
    gameButton.getStyleClass().add("buttonToggleOff");
    gameButton.getStyleClass().add("buttonCursor");
    // Add the button to the buttons of the game list.
    gameListButtons.addButton(gameButton, id);
    // Add the click effect for unselecting and selecting of the
    // gameButton
    gameButton.setOnMouseClicked(new EventHandler<MouseEvent>() {
      @Override
      public void handle(MouseEvent t) {
        gameListButtons.setCurrentlySelected(gameButton);
      }
    });
    // Add the button.
    gameListGridPane.add(gameButton, 0, row);
    return gameButton;
  }

  public GridPane getGameListGridPane() {
    return gameListGridPane;
  }

  public void sendJoinDetails(boolean isPlayer) {
    // Store the details, so that they can be loaded when eventually a
    // reply from game model is there.
    this.isPlayer = isPlayer;
    setGameListMessage("Hold tight, " + gameListNameField.getText() + "!\n"
        + "We're trying to connect you...");
    if (isPlayer) {
      observerGUIControl.joinGame(gameListButtons.getIdOfSelected(), gameListNameField.getText(),
          Role.PLAYER);
    }
    // Role set as spectator.
    else {
      observerGUIControl.joinGame(gameListButtons.getIdOfSelected(), gameListNameField.getText(),
          Role.SPECTATOR);
    }

  }

  public String register() {
    String address = ipInput.getText();
    showRegisterMessage("Registration request is being sent with IP " + address + "\n\n"
        + "Please wait...");
    return address;
  }

  public void showRegisterMessage(String message) {
    registerMessage.setText(message);
  }

  public void showGameListMessage(String message) {
    gameListMessage.setText(message);
  }

  @Override
  public void showRegisterWindow() throws IOException {
    // The game model is dropped when going back to registration, so a later initGame must provide
    // a new one.
    gameModel = null;
    switchScene("RegisterGUI.fxml");
    findSceneObjectsRegister();
  }

  @Override
  public void displayLosses(List<Player> losers) {
    String message = "The following players lost:\n";
    for (Player loser : losers) {
      message += loser.getName() + ", ";
    }
    showMessage(message);
  }

  /* ## via gui control ############################################## */

  public void setGameListMessage(String message) {
    gameListMessage.setText(message);
  }

  public Text getMessageText() {
    return messageText;
  }

  @Override
  public void showMessage(String message) {
    messageText.setText(message);
  }

  @Override
  public void showError(String error) {
    showMessage("ERROR\n" + error);
  }

  /*
   * Turns the player's stack of decks visible on board. All other decks on the board will turn
   * invisible.
   */
  protected void makeDeckVisible(Player visiblePlayer) {
    for (Map.Entry<Player, TileGridPane> entry : decks.entrySet()) {
      Player player = entry.getKey();
      TileGridPane deck = entry.getValue();
      // Decks are matched to the player by reference. Exactly the viewed player's deck is shown
      // and all others are hidden.
      deck.visibleProperty().set(player == visiblePlayer);
    }
  }

  /*
   * Turns the deck of the player left or right with respect to the index of the neighbored player
   * to the currently one. So finds the decks of the players left or right and turns it on the
   * board.
   */
  public void switchDeck(Direction dir) {
    // Get neighboring Position and make it visible.
    int playerIndex = players.indexOf(currentlyViewedPlayer);
    if (dir == Direction.LEFT) {
      currentlyViewedPlayer = players.get(getPlayerIndexWithOffset(playerIndex, -1));
    }
    if (dir == Direction.RIGHT) {
      currentlyViewedPlayer = players.get(getPlayerIndexWithOffset(playerIndex, 1));
    }
    updateCurrentlyViewedDeck();
  }

  /*
   * Updates the elements that represent the currently viewed deck / player. Adapts the text and
   * color of the arrow. Adapts the color indicator at the buttons that switch the decks.
   */
  protected void updateCurrentlyViewedDeck() {
    deckPlayerName.setText(currentlyViewedPlayer.getName());
    int playerIndex = players.indexOf(currentlyViewedPlayer);
    // Change arrow's color to that of the related player.
    currentlyViewedPlayerColorIndicator.getStyleClass().clear();
    currentlyViewedPlayerColorIndicator.getStyleClass().add("player" + playerIndex);
    currentlyViewedPlayerColorIndicator.getStyleClass().add("stroke");
    // Change color of the buttons with respect to their action.
    deckButtonLeftColorIndicator.getStyleClass().clear();
    deckButtonLeftColorIndicator.getStyleClass().add(
        "player" + getPlayerIndexWithOffset(playerIndex, -1));
    deckButtonLeftColorIndicator.getStyleClass().add("stroke");
    deckButtonLeftColorIndicator.getStyleClass().add("buttonCursor");
    deckButtonRightColorIndicator.getStyleClass().clear();
    deckButtonRightColorIndicator.getStyleClass().add(
        "player" + getPlayerIndexWithOffset(playerIndex, 1));
    deckButtonRightColorIndicator.getStyleClass().add("stroke");
    deckButtonRightColorIndicator.getStyleClass().add("buttonCursor");
    // Make the deck of the visible player visible in the board.
    makeDeckVisible(currentlyViewedPlayer);
  }

  /* Places a tile from the given deck to the board. */
  protected TileImageView moveTileFromDeckToBoard(Tile tile, Position position, Rotation rotation) {
    Player player = tile.getOwner();
    // The deck is looked up through the tile's owner, so the tile must still be in that player's
    // deck.
    TileGridPane deck = decks.get(player);
    // Find the tile in the deck on the board.
    TileImageView tileImageView = deck.findTileImageViewByTile(tile);
    tileImageView.setPosition(position);
    guiHelper.setRotationOfTileImageView(tileImageView, rotation);
    // Remove cursor normally set when tiles are on top the deck.
    tileImageView.getStyleClass().remove("buttonCursor");
    // The view is removed from the deck before being added to the board, because a JavaFX node can
    // have only one parent.
    deck.getChildren().remove(tileImageView);
    // Place TileimageView on board with respect to size of board
    // gridpane.
    // TODO: Second input equal?!?
    board.add(tileImageView, position.getX(), position.getY());
    // Bind the tileImageView to the tile grid pane of the board.
    guiHelper.bindTileScaleToPane(tileImageView, board);
    return tileImageView;
  }

  /* ## View Updater ################################################# */

  /*
   * Sets the player's token on the given position and gate of the board. Nothing happens if the
   * position is null.
   */
  protected void setTokenPos(Player player, Position position, Gate gate) throws Exception {
    // If the token is not yet on the board.
    if (position == null) {
    } else {
      // If the token is on an unavailable position on the board.
      if (position.getX() >= boardLength || position.getY() >= boardLength) {
        throw new Exception("the board doesn't have the position " + position);
      }
      // If its already on the board.
      else {
        Circle token = tokens.get(player);
        // Calculate distance between final position and position before
        // moving.
        double tokenPreMoveDistance = TOKEN_REACH_TO_NEW_TILE * tokenScale + tokenBorderSize;
        guiHelper.setPosOnCell(token, board, position, gate, -tokenScale, tokenPreMoveDistance);
      }
    }
  }

  /* Changes a usual position to the tile game field to blocked. */
  protected void setBlockedPosition(Position pos) {
    String[] oldStyles = {"emptyWaypointBoard"};
    String[] newStyles = {"unusableWaypoint"};
    // The empty waypoint grid is indexed by row first, so Y comes before X.
    guiHelper.replaceStyles(board.getEmptyWaypoints()[pos.getY()][pos.getX()], oldStyles, newStyles);
  }

  /* Puts a kind of line onto the gate of the position. */
  public Rectangle addGateRect(TileGridPane tileGridPane, Position position, Gate gate,
      String styleClass) {
    // Calculate thickness of the border of the rectangle.
    double tileSize = tileGridPane.getTileSize();
    // Gate sizes scale with the tile. For example, a tile size of 100 gives length 20, thickness 8
    // and stroke 9.6.
    double length = tileSize * RELATIVE_LENGTH_OF_GATE_TO_TILE;
    double thickness = tileSize * RELATIVE_THICKNESS_OF_GATE_TO_TILE;
    double strokeThickness = thickness * RELATIVE_STROKE_THICKNESS_OF_GATE_TO_GATE;
    // Create the rectangle and set a border style with the border
    // thickness.
    Rectangle gateRectangle = new Rectangle();
    gateRectangle.getStyleClass().add(styleClass);
    gateRectangle.setStrokeWidth(strokeThickness);
    // Set the gate rectangle in the correct orientation. So of east and
    // west.
    // TODO: Needed enums in model?
    if (gate == Gate.EAST_LOWER || gate == Gate.EAST_UPPER || gate == Gate.WEST_LOWER
        || gate == Gate.WEST_UPPER) {
      gateRectangle.setHeight(thickness);
      gateRectangle.setWidth(length);
    }
    // All the others are north or south.
    else {
      gateRectangle.setHeight(length);
      gateRectangle.setWidth(thickness);
    }
    // Add it to the correct cell of the tile grid pane.
    tileGridPane.add(gateRectangle, position.getX(), position.getY());
    // TODO: Check this position calculation.
    guiHelper.setPosOnCell(gateRectangle, tileGridPane, position, gate, -strokeThickness, length
        / 2.0d + strokeThickness);
    return gateRectangle;
  }

  /* Sets the status of the specified player, ingame or lost. */
  protected void setPlayerStatus(Player player, KickState state) {
    System.out.println("player is " + player);
    System.out.println("playerStatus is " + playerStatus);
    // Any state other than IN_GAME is shown as lost. The player must already have an entry in
    // playerStatus, which initPlayerList creates.
    if (state == KickState.IN_GAME) {
      playerStatus.get(player).setText(PLAYER_IN_GAME_TEXT);
    } else {
      playerStatus.get(player).setText(PLAYER_LOST_TEXT);
    }
  }

  @Override
  public void updateCurrentPlayer(Player player) {
    currentPlayerName.setText(player.getName() + " to move");
    // The style classes are cleared before adding the new player's colour so that only one
    // "player" class is active at a time.
    currentPlayerColorIndicator.getStyleClass().clear();
    currentPlayerColorIndicator.getStyleClass().add("player" + players.indexOf(player));
  }

  /* Handles updates from the stopwatches, placements and tokens. */
  @Override
  public void update(Observable o, Object changedObject) {
    // Dispatches on the simple class name of the changed object, so it must not be null. Names
    // other than the three cases are ignored. A "String" payload is taken to come from one of the
    // stopwatches, which is why the observable is cast to Stopwatch.
    switch (changedObject.getClass().getSimpleName()) {
      // TODO: Might not be constant enough, instead check for
      // stopwatchbox class.
      case "String":
        Stopwatch stopwatch = (Stopwatch) o;
        // Converts milliseconds to minutes and seconds for display. For example, 125000 ms gives
        // 125 s, which splits into 2 min 5 s and shows as "02:05". Minutes are not capped, so 100
        // minutes or more shows three digits.
        long secondsRemaining = stopwatch.getTimeRemaining() / 1000;
        long minutesRemaining = 0;
        if (secondsRemaining >= 60) {
          minutesRemaining = secondsRemaining / 60;
          secondsRemaining = secondsRemaining % 60;
        }
        String timeDisplay = "";
        // Add a "0" if it's just one digit.
        if (minutesRemaining < 10) {
          timeDisplay += "0" + minutesRemaining;
        } else {
          timeDisplay += minutesRemaining;
        }
        // Add ":" to display minutes and seconds.
        timeDisplay += ":";
        // Add a "0" if it's just one digit.
        if (secondsRemaining < 10) {
          timeDisplay += "0" + secondsRemaining;
        } else {
          timeDisplay += secondsRemaining;
        }
        timer.setText("time left " + timeDisplay);
        break;
      case "Placement":
        // Move the placed tile from its deck to the board.
        runOnGui(new Runnable() {
          @Override
          public void run() {
            try {
              // The cast cannot fail here, because the case label already matched the class name
              // "Placement".
              Placement placement = Placement.class.cast(changedObject);
              moveTileFromDeckToBoard(placement.getTile(), placement.getPosition(), placement
                  .getTile().getRotation());
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
        break;
      case "Token":
        runOnGui(new Runnable() {
          @Override
          public void run() {
            try {
              Token token = Token.class.cast(changedObject);
              try {
                setTokenPos(token.getPlayer(), token.getPosition(), token.getGate());
              } catch (Exception e) {
                e.printStackTrace();
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
        break;
    }
  }

  /* The model tells the gui that the turn of the player has started. */
  public void notifyTurn() {
    // Only AI and PLAYER roles start a stopwatch. Any other role starts none.
    Role role = gameModel.getActivePlayer().getClient().getRole();
    updateCurrentPlayer(gameModel.getActivePlayer());
    if (role == Role.AI) {
      stopwatchAI.start();
    } else if (role == Role.PLAYER) {
      stopwatchPlayer.start();
    }
  }

  public void gameWon(Iterator<Player> winners) {
    String winMessage = "Gosh golly, ";
    boolean multiple = false;
    // The plural wording is chosen only when more than one winner is listed.
    while (winners.hasNext()) {
      Player winner = winners.next();
      winMessage += winner.getName();
      if (winners.hasNext()) {
        multiple = true;
        winMessage += ", ";
      }
    }
    if (multiple) {
      winMessage += " have won! How did you do that?!?";
    } else {
      winMessage += " has won! You're the best!!!";
    }
    showMessage(winMessage);
    // Both stopwatches are stopped, since either one may be running.
    stopwatchAI.stop(true);
    stopwatchPlayer.stop(true);
    currentPlayerName.setText("no more moves");
  }

  public void pause() {
    stopwatchAI.pause();
    stopwatchPlayer.pause();
    showMessage("Game is paused. Go make yourself a coffee, or something...");
  }

  public void resume() {
    stopwatchAI.unpause();
    stopwatchPlayer.unpause();
    showMessage("Game was resumed. Quick throw your coffee out the window!!!");
  }

  public void gameJoined() {
    joinGameButtonSpectator.setDisable(true);
  }

  /*
   * Returns the observer gui control to attach an eventhandler to events generated in this window.
   */
  public ObserverGUIControl getObserverGUIControl() {
    return observerGUIControl;
  }

}

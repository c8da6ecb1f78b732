/*
 * Chooses tile placements for a Tsuro AI by keeping a graph that maps each (square, gate) node to
 * the node a token reaches across it, and by searching that graph. The observer method update
 * rewires the graph on each placement. In round 1 it picks an edge square far from the placed
 * tiles and a tile whose path from an outer gate stays on the board; in round 2 it derives the
 * start token from that choice; from round 3 on it wakes the search for each new turn. run waits
 * on a semaphore that update releases, then calculateMoves builds a breadth-first tree of possible
 * token moves on copies of the graph. During other players' turns the search counts reachable
 * squares in heatMap, and during our turn it pushes the tile that starts the path with the lowest
 * heat sum.
 */
package de.solrivo.tsuro.client.player.ai.strategy;

import de.solrivo.tsuro.client.player.ai.control.AIController;
import de.solrivo.tsuro.client.player.ai.model.MessageHelper;
import de.solrivo.tsuro.client.player.ai.model.MessageLevel;
import de.solrivo.tsuro.client.player.ai.view.AIConsole;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Gate;
import de.solrivo.tsuro.shared.gamemodel.Path;
import de.solrivo.tsuro.shared.gamemodel.Placement;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Position;
import de.solrivo.tsuro.shared.gamemodel.Rotation;
import de.solrivo.tsuro.shared.gamemodel.Tile;
import de.solrivo.tsuro.shared.gamemodel.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.concurrent.Semaphore;

/**
 * update and run share activePlayer, heatMap and calcMovesFlag. The semaphore lets update hand
 * each new turn to the loop in run. The flag is volatile, so a running search sees it cleared.
 */
public class StrategyRobinJost extends Strategy {
    //all Gates for Tsuro situation
    private static final Gate[] allGates = Gate.values();
    //all Rotations for Tsuro Situation
    private static final Rotation[] allRotations = Rotation.values();
    //length of the board
    private int boardLength;
    //current turn as int
    private int currentTurnNo;
    //blocked positions in actual board
    private HashSet<Position> blockedPositions;
    //active player
    private Player activePlayer;
    //client id of our strategy/ai
    private int ourId;
    //actual gamemodel connections
    private HashMap<Node, Node> connections;
    //semaphore to start the calculations on a new turn
    private Semaphore semaphore;
    //flag to signal stop calculating
    private volatile boolean calcMovesFlag;
    //heatmap counting the positions the tokens of other players can reach
    private int[][] heatMap;
    //flag if firstRound is done
    private boolean firstRound;
    //flag if firstTwoRounds are done
    private boolean firstTwoRounds;
    //x coordinate of the start position currently rated
    private int x;
    //y coordinate of the start position currently rated
    private int y;
    //best summed distance of a start position to the existing placements
    private double bestDistance;
    //the best position for the start
    private Position bestPosition;
    //working gate, where we map stuff on the connection graph
    private Gate workingGate;
    //our token, this strategy is responsible for
    private Token ourToken;

    //constructor
    public StrategyRobinJost(AIController controller, GameModel gameModel) {
        super(controller, gameModel);
        // Created with zero permits, so run blocks at acquire until update releases one for a new
        // turn; each permit lets the loop make one call of calculateMoves.
        semaphore = new Semaphore(0);       // locked
        AIConsole.printMessage("constructor called", MessageLevel.DEBUG);
        boardLength = this.gameModel.getGame().getConfig().getBoardLength();
        // A copy of the configured blocked squares; calculateOppositePosition treats any square in
        // it like a square off the board.
        blockedPositions = new HashSet<Position>(this.gameModel.getGame().getConfig().getBlockedPositions());
        // Baseline for spotting a new turn: update acts only when the model's turn number is
        // greater than this one, or, on a GameModel update in round 1, while it is still 0.
        currentTurnNo = gameModel.getCurrentTurnNo();
        calcMovesFlag = true;
        firstRound = true;
        firstTwoRounds = true;
        // Start of the first-tile rating: the middle column of the top row. For example,
        // boardLength 7 gives x = 3 and boardLength 6 gives x = 2.
        x = (boardLength - 1) / 2;
        y = 0;
        // Any candidate with a positive summed distance beats this start value. bestDistance is
        // never lowered afterwards, so a later scan must beat every earlier rating.
        bestDistance = 0;
        bestPosition = new Position(x, y);
        workingGate = Gate.NORTH_LEFT;
        // Indexed [x][y]; counts how many search children made during other players' turns land on
        // each square.
        heatMap = new int[boardLength][boardLength];
        connections = new HashMap<Node, Node>();
        // Must come after boardLength and blockedPositions are set, because
        // calculateOppositePosition reads both while the graph is built.
        initGameGraph();
    }

    //while loop and calculation initiated by it
    @Override
    public void run() {
        // Read once when the loop starts; until then ourId keeps its default 0, which update
        // compares with client ids.
        ourId = controller.getClientId();
        //noinspection InfiniteLoopStatement
        while (true) {
            // Waits for a permit from update. Permits released while a search is running are kept,
            // so the loop starts one more search at once for each of them.
            semaphore.acquireUninterruptibly();
            // update cleared the flag to stop the previous search; setting it again lets this
            // search run until the next turn clears it.
            calcMovesFlag = true;
            // The returned tree is not kept; when activePlayer is our player, the choice leaves
            // through pushResult inside calculateMoves.
            calculateMoves(activePlayer);
        }
    }

    //returns the token of this strategy
    public Token fetchToken() {
        return ourToken;
    }

    //rates the current x/y start position by its summed distance to the given placement positions and keeps the best one
    private void calculateBestStartPosition(int[] positions) {
        // Sums the Euclidean distances from the candidate (x, y) to every placement; positions
        // holds the x and then the y of each placement.
        double tempDistance = 0;
        // Steps two slots per placement and stops early at an x value of -1; positions has even
        // length, so counter + 1 stays in range.
        for (int counter = 0; counter < positions.length && positions[counter] != -1; counter += 2) {
            // Example: candidate (5, 0) with placements at (0, 0) and (5, 5) gives 5 + 5 = 10.
            double tempDistance2 = Math.sqrt(Math.pow(positions[counter] - x, 2) + Math.pow(positions[counter + 1] - y, 2));
            // A candidate on an occupied square is rated 0. Since a rating must be strictly
            // greater than bestDistance, such a square is never chosen.
            if (tempDistance2 == 0) {
                tempDistance = 0;
                break;
            } else
                tempDistance += tempDistance2;
        }
        // Strictly greater, so on equal ratings the first candidate scanned is kept; bestPosition
        // is changed in place rather than replaced.
        if (tempDistance > bestDistance) {
            bestDistance = tempDistance;
            bestPosition.setX(x);
            bestPosition.setY(y);
        }
    }

    @Override
    //update method called by game model on updates
    public void update(Observable o, Object arg) {
        AIConsole.printMessage("Strategy received update", MessageLevel.DEBUG);
        AIConsole.printMessage(arg.getClass().getSimpleName(), MessageLevel.DEBUG);
        // The super constructor calls update before this class's graph is built; the next model
        // update handles the first turn.
        if (connections == null) {
            return;
        }
        // o is the observed model; the cast throws ClassCastException for any other observable.
        GameModel model = GameModel.class.cast(o);
        // Re-read on each update, while the graph and heatMap keep the size taken in the
        // constructor.
        boardLength = model.getGame().getConfig().getBoardLength();

        // What was observed?
        if (arg.getClass().getSimpleName().equals("Placement")) {
            // A tile was placed
            Placement placement = Placement.class.cast(arg);
            // The graph follows every placement in every round, so the lookups below see the tiles
            // already on the board.
            updateGameGraph(placement);
            // Check what round we made a turn and save the active player
            if (model.getCurrentRoundNo() > 2) {
                // We are in round 3 or higher
                if (currentTurnNo < model.getCurrentTurnNo()) {
                    // Recording the turn first means a repeated update for the same turn does not
                    // start a second search.
                    currentTurnNo = model.getCurrentTurnNo();
                    //stop running calculations
                    calcMovesFlag = false;
                    // Set before release: whatever this thread writes before Semaphore.release is
                    // visible to the thread whose acquire then returns, so the search reads the
                    // new active player.
                    activePlayer = model.getActivePlayer();
                    //start calculations
                    semaphore.release();
                }
            } else {
                // Round 1: the first tile is chosen only on our own turn, and only once per turn
                // number.
                if (model.getCurrentRoundNo() == 1) {
                    // We are in round 1
                    activePlayer = model.getActivePlayer();
                    // activePlayer was refreshed just above, so this tests the model's current
                    // turn and active client against ourId.
                    if (currentTurnNo < model.getCurrentTurnNo() && ourId == activePlayer.getClientId()) {
                        currentTurnNo = model.getCurrentTurnNo();
                        //stop running calculations
                        calcMovesFlag = false;
                        //Gets placements to decide where to put the first tile
                        Iterator<Placement> placementIterator = model.getPlacementsIterator();
                        // With no placements there is nothing to measure distance to, so the else
                        // branch uses a fixed start square.
                        if (placementIterator.hasNext()) {
                            // Find the edge position farthest from the existing placements
                            //holds positions of all placements
                            int[] positions = new int[2 * model.getPlacementsCount()];
                            // Each placement fills two slots, x and then y.
                            int counter = 0;
                            // Fills positions as x0, y0, x1, y1 and so on; three placements give
                            // six slots.
                            while (placementIterator.hasNext()) {
                                Position pos = placementIterator.next().getPosition();
                                positions[counter] = pos.getX();
                                counter++;
                                positions[counter] = pos.getY();
                                counter++;
                            }
                            // Rates every edge square: the top row, then the bottom row, then the
                            // left column, then the right column. Corners are rated twice, which
                            // changes nothing because ties never replace the best.
                            x = 0;
                            y = 0;
                            while (x < boardLength) {
                                calculateBestStartPosition(positions);
                                x++;
                            }
                            x = 0;
                            y = boardLength - 1;
                            while (x < boardLength) {
                                calculateBestStartPosition(positions);
                                x++;
                            }
                            x = 0;
                            y = 0;
                            while (y < boardLength) {
                                calculateBestStartPosition(positions);
                                y++;
                            }
                            x = boardLength - 1;
                            y = 0;
                            while (y < boardLength) {
                                calculateBestStartPosition(positions);
                                y++;
                            }
                            //calculate gate-positions
                            Gate gateA = Gate.NORTH_LEFT;
                            Gate gateB = Gate.NORTH_RIGHT;
                            // The edge that bestPosition lies on picks the two outer gates. Rows
                            // are tested first, so a corner such as (0, 0) gets the north gates.
                            if (bestPosition.getY() == 0) {
                                gateA = Gate.NORTH_LEFT;
                                gateB = Gate.NORTH_RIGHT;
                            } else if (bestPosition.getY() == boardLength - 1) {
                                gateA = Gate.SOUTH_LEFT;
                                gateB = Gate.SOUTH_RIGHT;
                            } else if (bestPosition.getX() == 0) {
                                gateA = Gate.WEST_LOWER;
                                gateB = Gate.WEST_UPPER;
                            } else if (bestPosition.getX() == boardLength - 1) {
                                gateA = Gate.EAST_LOWER;
                                gateB = Gate.EAST_UPPER;
                            }
                            // setRotation changes the player's tile in place, so the tile keeps
                            // the rotation it is taken with. The Placement refers to that same
                            // tile object.
                            for (Tile tile : activePlayer.getTiles()) {
                                // Tries every tile in every rotation and stops at the first path
                                // that links an outer gate to a gate whose link in the graph stays
                                // on the board.
                                for (Rotation rotation : allRotations) {
                                    tile.setRotation(rotation);
                                    Path[] pathArray = tile.getPaths();
                                    for (Path p : pathArray) {
                                        boolean goodTile = true;
                                        // For a path touching gateA, the link of its other tip is
                                        // looked up. Position x -1 marks a link off the board or
                                        // into a blocked square, and such a path would carry the
                                        // token there at once.
                                        if (p.getTipA() == gateA) {
                                            // Example on a top-row square: a path from NORTH_LEFT
                                            // to NORTH_RIGHT looks up (square, NORTH_RIGHT), whose
                                            // link is ((-1, -1), SOUTH_RIGHT), so the path is
                                            // rejected.
                                            if (connections.get(new Node(bestPosition, p.getTipB())).getPosition().getX() == -1)
                                                goodTile = false;
                                        } else if (p.getTipB() == gateA && connections.get(new Node(bestPosition, p.getTipA())).getPosition().getX() == -1)
                                            goodTile = false;
                                        // Each path is judged on its own, and only the path that
                                        // touches gateA decides on gateA.
                                        if (goodTile && (p.getTipA() == gateA || p.getTipB() == gateA)) {
                                            // Built while the tile still has the rotation under
                                            // test; workingGate keeps the chosen outer gate for
                                            // round 2.
                                            firstPlacement = new Placement(tile, bestPosition);
                                            workingGate = gateA;
                                            return;
                                        } else {
                                            // The second outer gate is tried where this path does not
                                            // take gateA, and only by the path that touches it.
                                            if (p.getTipA() == gateB) {
                                                if (connections.get(new Node(bestPosition, p.getTipB())).getPosition().getX() == -1)
                                                    goodTile = false;
                                            } else if (p.getTipB() == gateB && connections.get(new Node(bestPosition, p.getTipA())).getPosition().getX() == -1)
                                                goodTile = false;
                                            if (goodTile && (p.getTipA() == gateB || p.getTipB() == gateB)) {
                                                firstPlacement = new Placement(tile, bestPosition);
                                                workingGate = gateB;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Fixed start when no tile has been placed: the middle of the bottom
                            // row, so boardLength 6 gives (2, 5).
                            Position pos = new Position((boardLength - 1) / 2, boardLength - 1);
                            AIConsole.printMessage("Line 220 (should never be here because case placement)", MessageLevel.DEBUG);
                            //find a tile whose path from a south gate does not lead off the board
                            for (Tile tile : activePlayer.getTiles()) {
                                for (Rotation rotation : allRotations) {
                                    tile.setRotation(rotation);
                                    Path[] pathArray = tile.getPaths();
                                    for (Path p : pathArray) {
                                        boolean goodTile = true;
                                        if (p.getTipA() == Gate.SOUTH_LEFT) {
                                            if (connections.get(new Node(pos, p.getTipB())).getPosition().getX() == -1)
                                                goodTile = false;
                                        } else if (p.getTipB() == Gate.SOUTH_LEFT && connections.get(new Node(pos, p.getTipA())).getPosition().getX() == -1)
                                            goodTile = false;
                                        if (goodTile && (p.getTipA() == Gate.SOUTH_LEFT || p.getTipB() == Gate.SOUTH_LEFT)) {
                                            firstPlacement = new Placement(tile, pos);
                                            workingGate = Gate.SOUTH_LEFT;
                                            return;
                                        }
                                        // Resets the flag so that the south-right check does not
                                        // depend on the result of the south-left check; each gate is
                                        // decided only by the path that touches it.
                                        goodTile = true;
                                        if (p.getTipA() == Gate.SOUTH_RIGHT) {
                                            if (connections.get(new Node(pos, p.getTipB())).getPosition().getX() == -1)
                                                goodTile = false;
                                        } else if (p.getTipB() == Gate.SOUTH_RIGHT && connections.get(new Node(pos, p.getTipA())).getPosition().getX() == -1)
                                            goodTile = false;
                                        if (goodTile && (p.getTipA() == Gate.SOUTH_RIGHT || p.getTipB() == Gate.SOUTH_RIGHT)) {
                                            firstPlacement = new Placement(tile, pos);
                                            workingGate = Gate.SOUTH_RIGHT;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (model.getCurrentRoundNo() == 2) {
                        // We are in round 2
                        if (currentTurnNo < model.getCurrentTurnNo() && ourId == model.getActivePlayer().getClientId() && firstPlacement != null) {
                            // Round 2 on our turn: the start token sits at workingGate on the
                            // square chosen in round 1. Nothing happens if no first placement was
                            // found.
                            tokenStart = new Token(workingGate, firstPlacement.getPosition());
                        }
                    }
                }
            }
        } else {
            // This is a gamemodel update
            if (arg.getClass().getSimpleName().equals("GameModel")) {
                // Check round and turn
                if (model.getCurrentRoundNo() == 1) {
                    // We are in round 1
                    activePlayer = model.getActivePlayer();
                    AIConsole.printMessage("currentTurnNo: " + currentTurnNo + ", modelTurnNo: " + model.getCurrentTurnNo(), MessageLevel.DEBUG);
                    // Unlike the Placement branch, this acts only while no turn number has been
                    // recorded. It does not compare the active player with ourId, and it chooses
                    // from the active player's tiles.
                    if (currentTurnNo == 0) { //no turn seen yet
                        currentTurnNo = model.getCurrentTurnNo();
                        //stop running calculations
                        calcMovesFlag = false;
                        //Gets placements to decide where to put the first tile
                        Iterator<Placement> placementIterator = model.getPlacementsIterator();
                        // Same choice as in the Placement branch: the edge square farthest from
                        // the placed tiles, or else the middle of the bottom row.
                        if (placementIterator.hasNext()) {
                            // Find the edge position farthest from the existing placements
                            //holds positions of all placements
                            int[] positions = new int[2 * model.getPlacementsCount()];
                            int counter = 0;
                            while (placementIterator.hasNext()) {
                                Position pos = placementIterator.next().getPosition();
                                positions[counter] = pos.getX();
                                counter++;
                                positions[counter] = pos.getY();
                                counter++;
                            }
                            // Edge scan as above; x and y are the fields read by
                            // calculateBestStartPosition, not locals.
                            x = 0;
                            y = 0;
                            while (x < boardLength) {
                                calculateBestStartPosition(positions);
                                x++;
                            }
                            x = 0;
                            y = boardLength - 1;
                            while (x < boardLength) {
                                calculateBestStartPosition(positions);
                                x++;
                            }
                            x = 0;
                            y = 0;
                            while (y < boardLength) {
                                calculateBestStartPosition(positions);
                                y++;
                            }
                            x = boardLength - 1;
                            y = 0;
                            while (y < boardLength) {
                                calculateBestStartPosition(positions);
                                y++;
                            }
                            //calculate gate-positions
                            Gate gateA = Gate.NORTH_LEFT;
                            Gate gateB = Gate.NORTH_RIGHT;
                            if (bestPosition.getY() == 0) {
                                gateA = Gate.NORTH_LEFT;
                                gateB = Gate.NORTH_RIGHT;
                            } else if (bestPosition.getY() == boardLength - 1) {
                                gateA = Gate.SOUTH_LEFT;
                                gateB = Gate.SOUTH_RIGHT;
                            } else if (bestPosition.getX() == 0) {
                                gateA = Gate.WEST_LOWER;
                                gateB = Gate.WEST_UPPER;
                            } else if (bestPosition.getX() == boardLength - 1) {
                                gateA = Gate.EAST_LOWER;
                                gateB = Gate.EAST_UPPER;
                            }
                            // The first matching tile and rotation wins, and the tile keeps that
                            // rotation because setRotation changes it in place.
                            for (Tile tile : activePlayer.getTiles()) {
                                for (Rotation rotation : allRotations) {
                                    tile.setRotation(rotation);
                                    Path[] pathArray = tile.getPaths();
                                    for (Path p : pathArray) {
                                        boolean goodTile = true;
                                        if (p.getTipA() == gateA) {
                                            if (connections.get(new Node(bestPosition, p.getTipB())).getPosition().getX() == -1)
                                                goodTile = false;
                                        } else if (p.getTipB() == gateA && connections.get(new Node(bestPosition, p.getTipA())).getPosition().getX() == -1)
                                            goodTile = false;
                                        if (goodTile && (p.getTipA() == gateA || p.getTipB() == gateA)) {
                                            firstPlacement = new Placement(tile, bestPosition);
                                            workingGate = gateA;
                                            return;
                                        } else {
                                            if (p.getTipA() == gateB) {
                                                if (connections.get(new Node(bestPosition, p.getTipB())).getPosition().getX() == -1)
                                                    goodTile = false;
                                            } else if (p.getTipB() == gateB && connections.get(new Node(bestPosition, p.getTipA())).getPosition().getX() == -1)
                                                goodTile = false;
                                            if (goodTile && (p.getTipA() == gateB || p.getTipB() == gateB)) {
                                                firstPlacement = new Placement(tile, bestPosition);
                                                workingGate = gateB;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Empty board: start on the middle square of the bottom row and try
                            // its south gates.
                            Position pos = new Position((boardLength - 1) / 2, boardLength - 1);
                            AIConsole.printMessage("line 379 (first KI should be here)", MessageLevel.DEBUG);
                            //find a tile whose path from a south gate does not lead off the board
                            for (Tile tile : activePlayer.getTiles()) {
                                for (Rotation rotation : allRotations) {
                                    tile.setRotation(rotation);
                                    Path[] pathArray = tile.getPaths();
                                    for (Path p : pathArray) {
                                        boolean goodTile = true;
                                        if (p.getTipA() == Gate.SOUTH_LEFT) {
                                            if (connections.get(new Node(pos, p.getTipB())).getPosition().getX() == -1)
                                                goodTile = false;
                                        } else if (p.getTipB() == Gate.SOUTH_LEFT && connections.get(new Node(pos, p.getTipA())).getPosition().getX() == -1)
                                            goodTile = false;
                                        if (goodTile && (p.getTipA() == Gate.SOUTH_LEFT || p.getTipB() == Gate.SOUTH_LEFT)) {
                                            AIConsole.printMessage("position to be set: " + pos.getX() + "," + pos.getY(), MessageLevel.DEBUG);
                                            firstPlacement = new Placement(tile, pos);
                                            workingGate = Gate.SOUTH_LEFT;
                                            return;
                                        }
                                        goodTile = true;
                                        if (p.getTipA() == Gate.SOUTH_RIGHT) {
                                            if (connections.get(new Node(pos, p.getTipB())).getPosition().getX() == -1)
                                                goodTile = false;
                                        } else if (p.getTipB() == Gate.SOUTH_RIGHT && connections.get(new Node(pos, p.getTipA())).getPosition().getX() == -1)
                                            goodTile = false;
                                        if (goodTile && (p.getTipA() == Gate.SOUTH_RIGHT || p.getTipB() == Gate.SOUTH_RIGHT)) {
                                            firstPlacement = new Placement(tile, pos);
                                            workingGate = Gate.SOUTH_RIGHT;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //initializes the game graph for an empty board
    private void initGameGraph() {
        // Builds the links of an empty board for every square, blocked ones included, and for
        // every Gate value. A board six squares wide has 36 squares, each with one entry per gate.
        for (int i = 0; i < boardLength; i++) {
            for (int j = 0; j < boardLength; j++) {
                Position tP = new Position(i, j);
                for (Gate gate : allGates) {
                    // Example on an unblocked board six squares wide: (2, 0) with NORTH_LEFT links
                    // to ((-1, -1), SOUTH_LEFT) because (2, -1) is off the board, and (2, 0) with
                    // EAST_UPPER links to ((3, 0), WEST_UPPER).
                    connections.put(new Node(tP, gate), new Node(calculateOppositePosition(tP, gate), calculateOppositeGate(gate)));
                }
            }
        }
    }

    //adds the placement on the gameGraph
    private void updateGameGraph(Placement newPlacement) {
        // Only the live graph is changed here; the search applies the same rewiring to its own
        // copies.
        addPlacementToGraph(newPlacement, connections);
    }

    //updates the given hashmap connections with the given placement
    private void addPlacementToGraph(Placement placementToBeAdded, HashMap<Node, Node> connections) {
        // For each path from tipA to tipB on the new tile, the links of both tips are read before
        // any write and are then crossed over. Each tip now points at what lay beyond the other
        // tip, and each of those outer nodes points back at the far tip.
        Position pos = placementToBeAdded.getPosition();
        Path[] paths = placementToBeAdded.getTile().getPaths();
        for (Path path : paths) {
            Gate tipA = path.getTipA();
            Gate tipB = path.getTipB();
            Node vTipOld1 = connections.get(new Node(pos, tipA));
            Node vTipOld2 = connections.get(new Node(pos, tipB));
            connections.remove(new Node(pos, tipA));
            // Example: a path NORTH_LEFT to EAST_UPPER at (2, 2) with empty neighbours. ((2, 1),
            // SOUTH_LEFT) then leads to ((2, 2), EAST_UPPER), so a token arriving from the north
            // is carried to the east gate, and ((3, 2), WEST_UPPER) leads back to ((2, 2),
            // NORTH_LEFT).
            connections.put(new Node(pos, tipB), vTipOld1);
            connections.remove(vTipOld1);
            // The map passed in is changed in place; calculateNextLayer passes a fresh copy so
            // that the parent node's graph stays as it was.
            connections.put(vTipOld1, new Node(pos, tipB));
            connections.remove(new Node(pos, tipA));
            connections.put(new Node(pos, tipA), vTipOld2);
            connections.remove(vTipOld2);
            connections.put(vTipOld2, new Node(pos, tipA));
        }
        AIConsole.printMessage(MessageHelper.INFO_TILE_PLACED, MessageLevel.DEBUG);
    }

    //calculates the opposite gate where the token travels to
    private Gate calculateOppositeGate(Gate gate) {
        // Returns the gate on the neighbouring square that shares the edge: north and south swap
        // and keep left or right, east and west swap and keep upper or lower.
        switch (gate) {
            case NORTH_LEFT:
                return Gate.SOUTH_LEFT;
            case NORTH_RIGHT:
                return Gate.SOUTH_RIGHT;
            case EAST_UPPER:
                return Gate.WEST_UPPER;
            case EAST_LOWER:
                return Gate.WEST_LOWER;
            case SOUTH_LEFT:
                return Gate.NORTH_LEFT;
            case SOUTH_RIGHT:
                return Gate.NORTH_RIGHT;
            case WEST_UPPER:
                return Gate.EAST_UPPER;
            case WEST_LOWER:
                return Gate.EAST_LOWER;
            default:
                return null;
        }
    }

    //calculates the position where the token travels to
    private Position calculateOppositePosition(Position position, Gate gate) {
        // These locals shadow the x and y fields, so building links never disturbs the
        // start-position scan.
        int x = position.getX();
        int y = position.getY();
        Position oppPos = new Position(x, y);
        switch (gate) {
            case NORTH_LEFT:
            case NORTH_RIGHT:
                // North is toward smaller y, so row 0 is the top edge; this matches the north
                // gates chosen for y == 0 in update.
                oppPos.setY(y - 1);
                break;
            case EAST_UPPER:
            case EAST_LOWER:
                oppPos.setX(x + 1);
                break;
            case SOUTH_LEFT:
            case SOUTH_RIGHT:
                oppPos.setY(y + 1);
                break;
            case WEST_UPPER:
            case WEST_LOWER:
                oppPos.setX(x - 1);
                break;
            default:
                return null;
        }
        x = oppPos.getX();
        y = oppPos.getY();
        // Off-board and blocked squares both map to (-1, -1); the rest of the class tests x == -1
        // on looked-up links to detect that case.
        if ((x >= 0 && x < boardLength) && (y >= 0 && y < boardLength) && !blockedPositions.contains(oppPos))
            return oppPos;
        else
            return new Position(-1, -1);
    }

    //calcMoves mainloop structure which sets up a tree and iterates layer wide through possible token paths
    private TreeNode calculateMoves(Player player) {
        // No search is run without a player holding a token, and null is returned in that case.
        if (player != null && player.getToken() != null) {
            Position tokenPos = player.getToken().getPosition();
            Gate tokenGate = player.getToken().getGate();
            ArrayList<Tile> playerTiles = player.getTiles();
            int activePlayerId = player.getClientId();
            // The root works on a shallow copy of the live graph, so search rewiring never reaches
            // connections. The tile list is the player's own list, and children copy it before
            // removing tiles.
            TreeNode root = new TreeNode(new Node(tokenPos, tokenGate), new HashMap<Node, Node>(connections), playerTiles, null);
            ArrayList<TreeNode> nodesCurrentLevel = new ArrayList<TreeNode>();
            nodesCurrentLevel.add(root);
            ArrayList<TreeNode> nodesNextLevel;
            // Expands the tree one level at a time. The loop ends when calcMovesFlag is cleared by
            // a new turn or when no level follows.
            while (true) {
                nodesNextLevel = new ArrayList<TreeNode>();
                for (TreeNode treeNode : nodesCurrentLevel) {
                    // The flag is checked after each expanded node, so a new turn stops the search
                    // between nodes and the partial tree is returned.
                    nodesNextLevel.addAll(calculateNextLayer(treeNode, activePlayerId));
                    if (!calcMovesFlag) {
                        return root;
                    }
                }
                nodesCurrentLevel = nodesNextLevel;
                // Each level removes one tile from the copied hand, so with three tiles there are
                // at most three levels before a level comes out empty.
                if (nodesCurrentLevel.isEmpty()) {
                    return root;
                }
                // On our turn, after each finished level, the node whose path crosses the least
                // heat is chosen, and the first placement of its path is the tile to play now.
                if (ourId == activePlayerId) {
                    int heatMapCounterMin = Integer.MAX_VALUE;
                    TreeNode bestChoice = nodesCurrentLevel.get(0);
                    for (TreeNode treeNode : nodesCurrentLevel) {
                        int heatMapCounter = 0;
                        for (Placement placement : treeNode.getIndividualPath()) {
                            // The heat of a path is the sum over its placed squares; squares with
                            // heat 2 and 0 give 2.
                            heatMapCounter = heatMapCounter + heatMap[placement.getPosition().getX()][placement.getPosition().getY()];
                        }
                        // The comparison is strict, so the first node in the level wins a tie.
                        if (heatMapCounter < heatMapCounterMin) {
                            heatMapCounterMin = heatMapCounter;
                            bestChoice = treeNode;
                        }
                    }
                    // pushResult is called again for each finished level, each time with the first
                    // tile of that level's best path.
                    pushResult(bestChoice.getIndividualPath().get(0).getTile());
                    // Heat gathered during other players' turns is discarded once a choice has
                    // been pushed.
                    heatMap = new int[boardLength][boardLength];
                }
                if (!calcMovesFlag) {
                    return root;
                }
            }
        }
        return null;
    }

    //calculates the next layer of tokenpaths
    private ArrayList<TreeNode> calculateNextLayer(TreeNode root, int activePlayerId) {
        // The node's own copies: this local connections shadows the field, so every lookup here
        // sees the graph as it would be after this node's path.
        HashMap<Node, Node> connections = root.getPseudoConnections();
        ArrayList<Tile> playerTiles = root.getPseudoPlayerTiles();
        Position pos = root.getNode().getPosition();
        Gate tokenGate = root.getNode().getGate();
        // The token's gate as seen from the faced square; a candidate path must have one tip
        // there.
        Gate oppositeTokenGate = calculateOppositeGate(tokenGate);
        // the square the token faces, where every candidate tile is placed
        Position oppP = calculateOppositePosition(pos, tokenGate);
        // Children are appended to the node's own list, so they stay in the tree that
        // calculateMoves returns.
        ArrayList<TreeNode> children = root.getChildren();
        for (Tile tile : playerTiles) {
            for (Rotation rotation : allRotations) {
                // Rotates tile objects in place. The list copies made below are shallow, so every
                // node shares these tile objects, and their rotation changes as the loop goes on.
                tile.setRotation(rotation);
                Path[] paths = tile.getPaths();
                for (Path path : paths) {
                    Gate tA = path.getTipA();
                    // Path stored with tipA facing the token: the token would leave through tB.
                    if (tA == oppositeTokenGate) {
                        Gate tB = path.getTipB();
                        // tB's link is read before the tile is placed, so this asks whether the
                        // exit leads off the board or into a blocked square.
                        if (connections.get(new Node(oppP, tB)).getPosition().getX() != -1) { //is (oppP,tB) an active gate
                            // A new Tile built with the loop's rotation fixes that rotation, since
                            // the shared tile object is rotated again in later iterations.
                            TreeNode t = new TreeNode(new Node(oppP, tB), new Tile(tile.getTileId(), rotation));
                            // TreeNode.equals compares exit node and placed tile, so the same exit
                            // with an equal tile is expanded only once.
                            if (!children.contains(t)) {  //check if we have this node already
                                HashMap<Node, Node> pseudoConnections = new HashMap<Node, Node>(root.getPseudoConnections());
                                // The shared tile still has this rotation here, so the copied
                                // graph is rewired for the rotation under test.
                                addPlacementToGraph(new Placement(tile, oppP), pseudoConnections);
                                ArrayList<Tile> pseudoPlayerTiles = new ArrayList<Tile>(playerTiles);
                                // ArrayList.remove drops the first entry equal to this tile, so a
                                // deeper level cannot place it again.
                                pseudoPlayerTiles.remove(tile);
                                ArrayList<Placement> pseudoIndividualPath = new ArrayList<Placement>(root.getIndividualPath());
                                // The path stores the tile with its fixed rotation; on our turn
                                // calculateMoves pushes the tile of the path's first entry.
                                pseudoIndividualPath.add(new Placement(t.getRemovedTile(), oppP));
                                t.setPseudoConnections(pseudoConnections);
                                t.setPseudoPlayerTiles(pseudoPlayerTiles);
                                t.setIndiviualPath(pseudoIndividualPath);
                                children.add(t);
                                // Heat is counted only while another player is active, and each
                                // way that player can reach a square adds one.
                                if (ourId != activePlayerId)
                                    heatMap[oppP.getX()][oppP.getY()]++;
                            }
                        }
                    } else {
                        // Path stored the other way round: tipB faces the token and tA is the
                        // exit, checked the same way.
                        Gate tB = path.getTipB();
                        if (tB == oppositeTokenGate && (connections.get(new Node(oppP, tA)).getPosition().getX() != -1)) {
                            TreeNode t = new TreeNode(new Node(oppP, tA), new Tile(tile.getTileId(), rotation));
                            if (!children.contains(t)) {
                                HashMap<Node, Node> pseudoConnections = new HashMap<Node, Node>(root.getPseudoConnections());
                                addPlacementToGraph(new Placement(tile, oppP), pseudoConnections);
                                ArrayList<Tile> pseudoPlayerTiles = new ArrayList<Tile>(playerTiles);
                                pseudoPlayerTiles.remove(tile);
                                ArrayList<Placement> pseudoIndividualPath = new ArrayList<Placement>(root.getIndividualPath());
                                pseudoIndividualPath.add(new Placement(t.getRemovedTile(), oppP));
                                t.setPseudoConnections(pseudoConnections);
                                t.setPseudoPlayerTiles(pseudoPlayerTiles);
                                t.setIndiviualPath(pseudoIndividualPath);
                                children.add(t);
                                if (ourId != activePlayerId)
                                    heatMap[oppP.getX()][oppP.getY()]++;
                            }
                        }
                    }
                    // Checked after each path so that a cleared flag ends the layer quickly; the
                    // children found so far are returned.
                    if (!calcMovesFlag) return children;
                }
            }
        }
        return children;
    }

    //inner class representing a gate of a board position, used as a node of the connection graph
    class Node {

        /**
         * Position and gate together identify one gate of one square; links off the board use
         * position (-1, -1).
         */
        private Position mapPosition;

        private Gate gate;

        public Node(Position position, Gate gate) {
            this.mapPosition = position;
            this.gate = gate;
        }

        //cantor pairing of the position hash and a value for the gate
        public int hashCode() {
            // Cantor pairing (a + b)(a + b + 1) / 2 + b of the gate code a and the position hash
            // b. For example, hash 3 with EAST_UPPER (code 2) gives 5 × 6 / 2 + 3 = 18.
            int cantorPosition = this.mapPosition.hashCode();
            int valueGate;
            // Each of the eight gates gets its own code from 0 to 7; any other value gets -1.
            switch (gate) {
                case NORTH_LEFT:
                    valueGate = 0;
                    break;
                case NORTH_RIGHT:
                    valueGate = 1;
                    break;
                case EAST_UPPER:
                    valueGate = 2;
                    break;
                case EAST_LOWER:
                    valueGate = 3;
                    break;
                case SOUTH_LEFT:
                    valueGate = 5;
                    break;
                case SOUTH_RIGHT:
                    valueGate = 4;
                    break;
                case WEST_UPPER:
                    valueGate = 7;
                    break;
                case WEST_LOWER:
                    valueGate = 6;
                    break;
                default:
                    valueGate = -1;
                    break;
            }

            return (cantorPosition + valueGate) * (cantorPosition + valueGate + 1) / 2 + cantorPosition;
        }

        //compares with other node object on their position and gate
        public boolean equals(Object other) {

            if (other == this) {
                return true;
            }

            if (!(other instanceof Node)) {
                return false;
            }

            Node comp = (Node) other;
            // Same position by Position.equals and the same gate constant; HashMap lookups with a
            // freshly built Node depend on this.
            return this.mapPosition.equals(comp.mapPosition) && this.gate == comp.gate;
        }

        public Position getPosition() {
            return this.mapPosition;
        }

        public Gate getGate() {
            return this.gate;
        }
    }

    //own innerclass tree implementation
    class TreeNode {

        //Origin node
        private Node node;

        //Children of this node
        private ArrayList<TreeNode> children;

        //Connections of the gamegraph
        private HashMap<Node, Node> pseudoConnections;

        //active player tiles
        private ArrayList<Tile> pseudoPlayerTiles;

        //individual path for the token based on the decision tree
        private ArrayList<Placement> individualPath;

        //tile placed to reach this node
        private Tile removedTile;

        /**
         * Sets only node and children; the graph, tile list, path and removed tile stay null.
         */
        public TreeNode(Node node, ArrayList<TreeNode> children) {
            this.node = node;
            this.children = children;
        }

        /**
         * Used for candidate children; the graph, hand and path are set afterwards through the
         * setters before the child is added.
         */
        public TreeNode(Node node, Tile removedTile) {
            this.node = node;
            children = new ArrayList<TreeNode>();
            this.removedTile = removedTile;
        }

        /**
         * Used for the search root, which starts with an empty path and, in calculateMoves, a null
         * removed tile.
         */
        public TreeNode(Node node, HashMap<Node, Node> pseudoConnections, ArrayList<Tile> pseudoPlayerTiles, Tile removedTile) {
            this.node = node;
            this.children = new ArrayList<TreeNode>();
            this.individualPath = new ArrayList<Placement>();
            this.pseudoConnections = pseudoConnections;
            this.pseudoPlayerTiles = pseudoPlayerTiles;
            this.removedTile = removedTile;
        }

        public Node getNode() {

            return this.node;
        }

        public void addChild(TreeNode child) {
            this.children.add(child);
        }

        /**
         * Returns the live list, so a caller that adds to it changes this node's children.
         */
        public ArrayList<TreeNode> getChildren() {
            return this.children;
        }

        public void setPseudoConnections(HashMap<Node, Node> pseudoConnections) {
            this.pseudoConnections = pseudoConnections;
        }

        public HashMap<Node, Node> getPseudoConnections() {
            return this.pseudoConnections;
        }

        public void setPseudoPlayerTiles(ArrayList<Tile> pseudoPlayerTiles) {
            this.pseudoPlayerTiles = pseudoPlayerTiles;
        }

        public ArrayList<Placement> getIndividualPath() {
            return this.individualPath;
        }

        public void setIndiviualPath(ArrayList<Placement> path) {
            this.individualPath = path;
        }

        public ArrayList<Tile> getPseudoPlayerTiles() {
            return this.pseudoPlayerTiles;
        }

        public void setRemovedTile(Tile removedTile) {
            this.removedTile = removedTile;
        }

        public Tile getRemovedTile() {
            return this.removedTile;
        }

        @Override
        public boolean equals(Object other) {

            if (other == this) {
                return true;
            }

            if (!(other instanceof TreeNode)) {
                return false;
            }

            TreeNode comp = (TreeNode) other;
            // Two candidates are equal when they exit at the same node with equal placed tiles;
            // ArrayList.contains in calculateNextLayer uses this comparison.
            return this.node.equals(comp.node) && this.removedTile.equals(comp.getRemovedTile());
        }
    }

}

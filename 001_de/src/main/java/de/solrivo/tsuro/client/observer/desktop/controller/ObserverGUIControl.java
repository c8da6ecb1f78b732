package de.solrivo.tsuro.client.observer.desktop.controller;

import de.solrivo.tsuro.client.observer.desktop.view.GUI;
import de.solrivo.tsuro.shared.gamemodel.Game;
import de.solrivo.tsuro.shared.gamemodel.GameModel;
import de.solrivo.tsuro.shared.gamemodel.Player;
import de.solrivo.tsuro.shared.gamemodel.Role;

import java.io.IOException;
import java.util.List;

/**
 * This class functions as controller for the observer GUI and its
 * dialogues.
 *
 */
public class ObserverGUIControl implements IObserverGUIControl {
	protected GUI gui;
	protected ObserverClientControl clientControl;
	protected GameModel gameModel;

	/**
	 * Creates the controller together with its client control.
	 *
	 * @param gui
	 *            the gui that uses this controller.
	 */
	public ObserverGUIControl(GUI gui) {
		this.gui = gui;
		// The client control receives this controller so it can report back through setError,
		// setMessage and the notify methods.
		this.clientControl = new ObserverClientControl(this);
	}

	/**
	 * This method passes the network address to the client control.
	 *
	 * @param pNetworkAddress
	 *            address of the server to register at.
	 */
	@Override
	public void registerClicked(String pNetworkAddress) {
		clientControl.register(pNetworkAddress);
	}

	/**
	 * if any Error occurs, this method is called. Depending on the error
	 * source the error is shown in the register window, the game list or as
	 * an error message.
	 *
	 * @param pError
	 *            error that occured.
	 * @param errorSource
	 *            component that is the source of this error.
	 */
	@Override
	public void setError(final String pError, String errorSource) {
		// The prefix is added only here, so errors and plain messages from the same source can be
		// told apart in the same window.
		final String errorMessage = "ERROR OCCURED: " + pError;
		// Switching on a null source throws a NullPointerException; any unknown source falls
		// through to a general message.
		switch (errorSource) {
		case "Connection":
			this.gui.showRegisterMessage(errorMessage);
			break;
		case "GameJoin":
			this.gui.showGameListMessage(errorMessage);
			break;
		// Observation errors use the error dialog, whereas observation messages in setMessage use
		// the general message display.
		case "Observation":
			this.gui.showError(errorMessage);
			break;
		default:
			System.out.println("default case setError()");
			this.gui.showMessage(errorMessage);
		}
	}

	/**
	 * if any Message occurs, but no Error, this method is called. Depending
	 * on the message source the message is shown in the register window, the
	 * game list or as a general message.
	 *
	 * @param pMessage
	 *            message to display.
	 * @param messageSource
	 *            component that is the source of this message.
	 */
	@Override
	public void setMessage(final String pMessage, String messageSource) {
		switch (messageSource) {
		case "Connection":
			this.gui.showRegisterMessage(pMessage);
			break;
		case "GameJoin":
			this.gui.showGameListMessage(pMessage);
			break;
		case "Observation":
			this.gui.showMessage(pMessage);
			break;
		default:
			System.out.println("default case setMessage()");
			this.gui.showMessage(pMessage);
		}
	}

	/**
	 * Updates the gamelist for available games.
	 *
	 * @param pGameList
	 *            list of possible games.
	 */
	@Override
	public void setGameList(final List<Game> pGameList) {
		// The list arrives on the connection's thread; the view may only change on the GUI thread.
		this.gui.runOnGui(new Runnable() {
			@Override
			public void run() {
				ObserverGUIControl.this.gui.fillGameList(pGameList);
			}
		});
	}

	/**
	 * Requests the game-list from the clientControl.
	 */
	@Override
	public void requestGameList() {
		clientControl.requestGameList();
	}

	/**
	 * pauses a game.
	 */
	@Override
	public void notifyPause() {
		// Server notifications arrive off the GUI thread, so view changes are handed to runOnGui;
		// exceptions are printed rather than propagated.
		this.gui.runOnGui(new Runnable() {
			@Override
			public void run() {
				try {
					ObserverGUIControl.this.gui.pause();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * continues a game.
	 */
	@Override
	public void notifyContinue() {
		this.gui.runOnGui(new Runnable() {
			@Override
			public void run() {
				try {
					ObserverGUIControl.this.gui.resume();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * This method is called, if the server notifies that the game is finished
	 */
	@Override
	public void notifyFinish() {
		this.gui.runOnGui(new Runnable() {
			@Override
			public void run() {
				try {
					// Runs later on the GUI thread and reads gameModel then; after
					// notifyDisconnect has cleared it, the resulting exception is only printed.
					ObserverGUIControl.this.gui
							.gameWon(ObserverGUIControl.this.gameModel.getGame().getWinnersIterator());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * This method is called when a game should be joined. It passes the
	 * request to the clientControl.
	 *
	 *  @param pGameId
	 *            the id of the game to join.
	 * @param pPlayerName
	 *            the playername with which the game was joined
	 * @param pRole
	 * 			  tells if player wants to play or observe
	 */
	@Override
	public void joinGame(int pGameId, String pPlayerName, Role pRole) {
		this.clientControl.joinGame(pGameId, pPlayerName, pRole);
	}

	/**
	 * Signals controler that game was cancelled. Will provide available games
	 * afterwards.
	 */
	@Override
	public void notifyCancel() {
		this.gui.runOnGui(new Runnable() {
			@Override
			public void run() {
				try {
					// The message goes to the game list window, which replaces the game's window.
					ObserverGUIControl.this.gui.initGameListWindow();
					ObserverGUIControl.this.gui.showGameListMessage("Game has been canceled.");
					// The available games follow, as the list window does not ask for them itself.
					requestGameList();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void displayLosses(List<Player> pKickedPlayers) {
		this.gui.displayLosses(pKickedPlayers);
	}

	@Override
	public void setGameModel(GameModel gameModel) throws Exception {
		// This assignment also rebinds the field that notifyFinish reads; a later call replaces
		// the model whose winners are shown.
		this.gameModel = gameModel;
		// The model is stored before the GUI task is queued, so notifyFinish can read it once the
		// game view exists.
		gui.runOnGui(new Runnable() {
			@Override
			public void run() {
				try {
					gui.initGame(gameModel);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// The GUI is registered as observer after initGame is queued, so updates from the model
		// reach a view that is being built.
		gameModel.addObserver(gui);
	}

	@Override
	public void notifyKick(String kickedPlayersMsg) {
		// Kick notices are shown as ordinary observation messages, not as errors.
		setMessage(kickedPlayersMsg,"Observation");
	}

	/**
	 * allows access to the client Control that it contains.
	 *
	 * @return clientcontroler of connected Game
	 */
	public ObserverClientControl getObserverClientControl() {
		return this.clientControl;
	}

	/**
	 * provides the gui.
	 *
	 * @return gui object
	 */
	public GUI getGui() {
		return this.gui;
	}

	/**
	 * shows the game list window.
	 */
	@Override
	public void showGameList() {
		// A failure to load the window is only printed, so the current window stays visible.
		try {
			this.gui.initGameListWindow();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void notifyTurn() {
		this.gui.runOnGui(new Runnable() {
			@Override
			public void run() {
				try {
					ObserverGUIControl.this.gui.notifyTurn();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void notifyDisconnect() {
		// the connection is lost, so the user will need to register at the
		// server again.
		this.gameModel = null;
		System.out.println("notifyDisconnect has been reached");
		this.gui.runOnGui(new Runnable() {
			@Override
			public void run() {
				try {
					ObserverGUIControl.this.gui.showRegisterWindow();
					// The message goes to the register window, which replaces whichever window was open.
					ObserverGUIControl.this.gui.showRegisterMessage("The connection has reset. You will need to register again");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void setGameJoined() {
		this.gui.runOnGui(new Runnable() {
			@Override
			public void run() {
				try {
					ObserverGUIControl.this.gui.gameJoined();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}

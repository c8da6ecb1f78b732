package de.solrivo.tsuro.client.player.ai.view;

import de.solrivo.tsuro.client.player.ai.control.AIConnectionHandler;
import de.solrivo.tsuro.client.player.ai.model.AIConfig;
import de.solrivo.tsuro.client.player.ai.model.MessageHelper;
import de.solrivo.tsuro.client.player.ai.model.MessageLevel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * KI-Klient - Konsole
 * Stellt das Hauptprogramm für den Klienten dar. 
 *
 */
public class AIConsole implements Runnable {

	// Konfigurationsklasse
	private AIConfig config;
	// Kann der Klient Befehle einlesen?
	private boolean canListen;
	// Schließt sich das Programm?
	private boolean shouldExit;
	// Management für die Verbindung
	private AIConnectionHandler connectionHandler;
	// Befindet sich die Klasse im Debug-Modus?
	private static boolean inDebug = false;

	/**
	 * The constructor sets canListen before it starts this thread, so the loop reads at once.
	 */
	@Override
	/*
	 * Klassen-Thread Starten
	 */
	public void run() {
		// Einlesen des Befehls
		BufferedReader inFromUser = new BufferedReader(new InputStreamReader(System.in));
		// Einzelner Befehl
		String command = "";

		try {
			// Solange das Programm noch nicht geschlossen werden soll
			while (!this.shouldExit) {
				// Nur wenn ein Befehl eingelesen werden soll
				if (this.canListen) {
					// The prompt is printed without a newline, so server messages printed by other
					// threads can appear on the same line.
					System.out.print(">");
					// Einlesen des Befehls
					command = inFromUser.readLine();
					// Ende der Eingabe erreicht
					if (command == null) {
						// A null line means standard input is closed (for example, piped input ran
						// out), so the loop stops instead of passing null to parseCommand.
						this.shouldExit = true;
						break;
					}
					// Befehl parsen
					parseCommand(command);
				}
			}

		} catch (IOException e) {
			// A read error ends the loop but does not end the program; standard input is still
			// closed below.
			e.printStackTrace();
		}

		try {
			// Befehlsquelle schließen
			inFromUser.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Konstruktor
	 */
	public AIConsole() {
		// Konfigurationsklasse anlegen
		this.config = new AIConfig();
		// Management erstellen
		this.connectionHandler = new AIConnectionHandler(this.config);
		// Softwaretitel darstellen
		printMessage(MessageHelper.MESSAGE_BOOT, MessageLevel.NONE);
		// Konfiguration darstellen
		printConfig();
		// Hilfe darstellen
		printCommandHelp();
		// Befehlseingabe zulassen
		this.canListen = true;
		// Threadbeginn
		new Thread(this).start();
	}

	/*
	 * Parst ein Kommando
	 */
	public synchronized void parseCommand(String command) {

		// Einzelne Befehlswörter trennen
		String[] commandSeparate = command.split(" ");
		// Erstes Wort zu Kleinschrift überführen
		commandSeparate[0] = commandSeparate[0].toLowerCase();

		// Befehl prüfen
		switch (commandSeparate[0]) {
		
		// Namen setzen
		case "setname":
			// Erfolgreiche Eingabe?
			try {
				// A missing argument is detected by catching the out-of-range index, because
				// split(" ") yields a single element when no space follows the command.
				setNameCommand(commandSeparate[1]);

				// Namensparameter fehlt
			} catch (ArrayIndexOutOfBoundsException oe) {

				printMessage(MessageHelper.ERROR_COMMAND_PARAM_MISSSING, MessageLevel.ERROR);
			}
			break;
			
		// IP setzen
		case "setip":
			// Erfolgreiche Eingabe?
			try {
				setIPCommand(commandSeparate[1]);
				
			// IP fehlt
			} catch (ArrayIndexOutOfBoundsException oe) {

				printMessage(MessageHelper.ERROR_COMMAND_PARAM_MISSSING, MessageLevel.ERROR);
			}
			break;

		case "connect":
			// Verbindung mit dem Server herstellen
			connectCommand();
			break;

		case "gamelist":
			gameListCommand();
			break;

		// Sendet einen Beitritts-Befehl
		case "joingame":
			// Erfolgreiche Eingabe?
			try {
				joinGameCommand(commandSeparate[1]);
				// Spielid fehlt
			} catch (ArrayIndexOutOfBoundsException oe) {

				printMessage(MessageHelper.ERROR_COMMAND_PARAM_MISSSING, MessageLevel.ERROR);
			}
			break;

		case "status":
			statusCommand();
			break;

		case "disconnect":
			// Verbidung Trennen
			disconnectCommand();
			break;

		case "help":
			// Hilfe aufrufen
			helpCommand();
			break;

		// Schließt die Konsole
		case "exit":
			exitCommand();
			break;

		// Eintritt in den Entwicklermodus
		case "debug":
			// Versuch den einzelnen Spielernamen im Debug-Modus zu bestimmen
			try {
				// Debug mode is switched on before the name is parsed, so it stays on for the rest
				// of the run even if no name follows.
				inDebug = true;
				setNameCommand(commandSeparate[1]);
			} catch (ArrayIndexOutOfBoundsException e) {
				// Ohne Namensparameter wird der bisherige Name verwendet
			}
			connectCommand();
			// In debug mode the console always joins game -1, which is passed to the server like
			// any other game ID.
			joinGameCommand("-1");
			break;

		// Unbekannter Befehl
		default:
			// Matching is case-insensitive only for the first word; arguments are passed on
			// exactly as typed.
			printMessage(MessageHelper.ERROR_UNKNOWN_COMMAND, MessageLevel.ERROR);
		}

	}

	/**
	 * Setzt die IP Adresse des Servers 
	 * @param ip
	 */
	private void setIPCommand(String ip){
		// Wird nur ausgeführt, wenn keine Verbindung besteht
		if (!this.connectionHandler.isConnected()) {

			// Setzt die Server-IP der Konfiguration
			this.config.setIP(ip);
			// The address is stored as given, with no format check.
			printMessage(MessageHelper.MESSAGE_SETIP + ip, MessageLevel.INFO);

		} else {
			// Während einer Verbindung darf der Server-IP nicht geändert werden
			printMessage(MessageHelper.ERROR_SETIP_CONNECTED, MessageLevel.ERROR);
		}
		
	}
	/**
	 * Führt den Setnamen-Befehl aus
	 */
	private void setNameCommand(String name) {
		// Wird nur ausgeführt, wenn die KI nicht in einem Spiel sitzt
		if (!this.connectionHandler.isQueued()) {

			// Setzt den Klientennamen der Konfiguration
			this.config.setName(name);
			printMessage(MessageHelper.MESSAGE_SETNAME + name, MessageLevel.INFO);

		} else {
			// Während des Spielens darf der Name nicht geändert werden.
			printMessage(MessageHelper.ERROR_SETNAME_QUEUED, MessageLevel.ERROR);
		}
	}

	/**
	 * Führt den Connect-Befehl aus
	 */
	private void connectCommand() {

		// The status block always follows the attempt, so it shows whether the connection
		// succeeded.
		printMessage(MessageHelper.MESSAGE_CONNECT, MessageLevel.INFO);
		// Aufbauen der Verbindung zum Server
		this.connectionHandler.connect();
		// Statusdarstellung
		printStatus();

	}

	/**
	 * Führt den Gamelist-Befehl aus
	 */
	private void gameListCommand() {
		// Spieleliste vom Server anfordern
		printMessage(MessageHelper.MESSAGE_GAMELIST, MessageLevel.INFO);
		// Wenn verbindung besteht
		if (this.connectionHandler.isConnected()) {
			this.connectionHandler.requestGameList();

		} else {
			// Nicht verbunden
			printMessage(MessageHelper.ERROR_NOT_CONNECTED, MessageLevel.ERROR);
		}

	}

	/**
	 * Führt den Joingame-Befehl aus
	 */
	private void joinGameCommand(String gameID) {
		// Beitritt anfordern
		printMessage(MessageHelper.MESSAGE_JOINGAME, MessageLevel.INFO);
		// Abspeichern der Spieleid
		int gID = -1;
		// Parsen der SpielId zu int
		try {
			// A non-numeric ID ends the command before any connection state is checked; in that
			// case only the format error is printed.
			gID = Integer.parseInt(gameID);
			
		} catch (NumberFormatException e) {
			// ID ist ungültig
			printMessage(MessageHelper.ERROR_JOINGAME_NUMBERFORMAT, MessageLevel.ERROR);
			return;
		}
		// Sind die Bedingungen zum Anfordern gegeben?
		if (this.connectionHandler.isConnected() && !this.connectionHandler.isQueued()) {
			// Sendet Join-Game Request
			this.connectionHandler.sendJoinRequest(gID);
			
		} else if (this.connectionHandler.isQueued()) {
			// Kann den Befehl nicht ausführen, weil der Spieler bereits in der Queue ist
			printMessage(MessageHelper.ERROR_JOINGAME_IN_QUEUE, MessageLevel.ERROR);
			
		} else if (!this.connectionHandler.isConnected()) {
			// Kann den Befehl nicht ausführen, weil keine Verbindung besteht
			printMessage(MessageHelper.ERROR_JOINGAME_NOT_CONNECTED, MessageLevel.ERROR);

		}
		
	}

	/**
	 * Führt den Status-Befehl aus
	 */
	private void statusCommand() {
		// Darstellen der Konfiguration und des Status
		printConfig();
		printStatus();
	}

	/**
	 * Führt den Disconnect-Befehl aus
	 */
	private void disconnectCommand() {
		// Verbindung bestehend?
		if (this.connectionHandler.isConnected()) {
			printMessage(MessageHelper.MESSAGE_DISCONNECT, MessageLevel.NONE);
			// Schließen der Verbindung
			this.connectionHandler.close();
		} else {
			// Fehlermeldung
			printMessage(MessageHelper.ERROR_NOT_CONNECTED, MessageLevel.ERROR);

		}
	}

	/**
	 * Führt den Help-Befehl aus
	 */
	private void helpCommand() {
		// Darstellen der Hilfe
		printCommandHelp();
	}

	/**
	 * Führt den Exit-Befehl aus
	 */
	private void exitCommand() {

		// Ausschalten
		printMessage(MessageHelper.MESSAGE_EXIT, MessageLevel.NONE);
		// This ends the whole JVM, so the read loop never reaches its own close step and the
		// connection is not closed here.
		System.exit(0);

	}

	/**
	 * Druckt eine Nachricht mit dem MessageLevel.NONE
	 * @param message Nachricht
	 */
	public static synchronized void printMessage(String message) {
		printMessage(message, MessageLevel.NONE);
	}

	/**
	 * Druckt eine Nachricht
	 * @param message Nachricht
	 * @param messageLevel MessageLevel
	 */
	public static synchronized void printMessage(String message, MessageLevel messageLevel) {
		// Nachricht ohne Level wird direkt ausgegeben
		if (messageLevel.toString().equalsIgnoreCase("NONE")){
			// NONE messages are printed as given, without a level prefix; DEBUG messages are shown
			// only after the debug command.
			System.out.println(message);

		} else if (!messageLevel.toString().equalsIgnoreCase("DEBUG") || (messageLevel.toString().equalsIgnoreCase("DEBUG") && inDebug)) {
			// Nachricht wird zur ausgabe vorbereitet
			String msLvlString = MessageHelper.padString("[" + messageLevel.toString() + "]", 10);
			// Nachricht wird ausgegeben
			System.out.println(msLvlString + " :: " + message);
		}
	}

	/**
	 * 	Ausgabe der Konfiguration
	 */
	public synchronized void printConfig() {
		printMessage(MessageHelper.padString(MessageHelper.MESSAGE_CONFIG, MessageHelper.getDefaultLength()), MessageLevel.NONE);
		printMessage("Name          :: " + this.config.getName(), MessageLevel.NONE);
		printMessage("Server IP     :: " + this.config.getIP(), MessageLevel.NONE);
		printMessage(MessageHelper.getSeparator(), MessageLevel.NONE);

	}

	/**
	 * Ausgabe des Status
	 */
	public synchronized void printStatus() {
		printMessage(MessageHelper.padString(MessageHelper.MESSAGE_STATUS, MessageHelper.getDefaultLength()), MessageLevel.NONE);
		printMessage("Is Connected  :: " + this.config.getIsConnected(), MessageLevel.NONE);
		printMessage("In Queue      :: " + this.config.getIsQueued(), MessageLevel.NONE);
		printMessage("Client ID     :: " + this.config.getClientID(), MessageLevel.NONE);
		printMessage(MessageHelper.getSeparator(), MessageLevel.NONE);
	}

	/**
	 * Ausgabe der Hilfe
	 */
	public synchronized void printCommandHelp() {

		printMessage(MessageHelper.padString(MessageHelper.MESSAGE_HELP, MessageHelper.getDefaultLength()), MessageLevel.NONE);

		for (String string : MessageHelper.COMMANDS) {
			printMessage(string, MessageLevel.NONE);
		}
		printMessage(MessageHelper.getSeparator(), MessageLevel.NONE);

	}

}

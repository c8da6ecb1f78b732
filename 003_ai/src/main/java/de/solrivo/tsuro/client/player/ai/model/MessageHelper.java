/*
 * Gathers the console client's text as static constants: help lines for each command, prompts and
 * progress notes, debug, warning and error texts, and banners. The helper methods build
 * fixed-width text with String.format, either padding a string to a width or producing a run of
 * dashes. The no-argument separator and getDefaultLength both take their width from the
 * MESSAGE_BOOT banner, so other output can line up with it.
 */
package de.solrivo.tsuro.client.player.ai.model;

/**
 * Helper class to keep message strings outside of the actual code
 */
public final class MessageHelper
{

	/**
	 * The private constructor stops instantiation, so the class is used only through its static
	 * members.
	 */
	private MessageHelper()
	{
	}

	/**
	 * Globally available strings
	 */
	public static final String[]	COMMANDS							=
	{
		// === Info ===
		"setIP   [IP]     - set the ip of the server you want to connect to. Can only be set if not already connected",
		"setName [Name]   - set your preferred name. Can only be set when not queued for a game",
		// === Actions ===
		"connect          - connect to the server set in the configuration",
		"gameList         - request the game list from the server",
		"joinGame[GameID] - send a join request to the server you're connected to",
		// === Utility ===
		"status           - print the clients current status",
		"disconnect       - disconnect from the connected server",
		"help             - display this help page",
		"exit             - close the application" };

	/**
	 * Texts that end in a space, such as this one, INFO_NEXT_TURN and ERROR_JOIN_GAME, read as
	 * prefixes that a value is appended to.
	 */
	public static final String		MESSAGE_SETIP						= "Set server IP to ";
	/**
	 * The COMMANDS help text for setIP states the same rule, so the two should change together.
	 */
	public static final String		ERROR_SETIP_CONNECTED				= "IP cannot be set while a connection is active!";

	public static final String		MESSAGE_SETNAME						= "Set name to ";
	/**
	 * The COMMANDS entry for setName states the same rule, so the two should change together.
	 */
	public static final String		ERROR_SETNAME_QUEUED				= "Name cannot be set while the client is queued for a game!";

	public static final String		MESSAGE_CONNECT						= "Connecting to server...";
	public static final String		MESSAGE_GAMELIST					= "Fetching game list...";
	public static final String		MESSAGE_JOINGAME					= "Sending join request...";
	public static final String		ERROR_JOINGAME_NUMBERFORMAT			= "This is not a valid gameID!";
	public static final String		ERROR_JOINGAME_IN_QUEUE				= "Client already queued!";
	public static final String		ERROR_JOINGAME_NOT_CONNECTED		= "Not connected to a server!";

	public static final String		MESSAGE_STATUS						= "--- current status :: --------------------------";
	public static final String		MESSAGE_CONFIG						= "--- current configuration :: -------------------";

	public static final String		MESSAGE_DISCONNECT					= "-------------- [DISCONNECTING ...] -------------";
	public static final String		ERROR_NOT_CONNECTED					= "Client not connected to a server!";

	public static final String		MESSAGE_HELP						= "--- available commands :: ----------------------";
	public static final String		MESSAGE_EXIT						= "------------- [APPLICATION CLOSED] -------------";

	public static final String		SEPARATOR							= "------------------------------------------------";
	public static final String		MESSAGE_BOOT						= "------------| solrivo AI module V0 |------------";


	// Game/Lobby dialog
	public static final String		EMPTY_GAMELIST						= "No games found!";
	/**
	 * Progress notes for the steps between asking to join a game and that game starting.
	 */
	public static final String		PROGRESS_JOINING_GAME				= "Attempting to join game...";
	public static final String		PROGRESS_LOBBY_WAITING				= "Waiting for game to start...";

	// Info / Progress
	public static final String		REQUEST_IP							= "Please enter the game server's IP address:";
	public static final String		REQUEST_CLIENT_NAME					= "Please enter a client name:";
	public static final String		REQUEST_GAME_ID						= "Please enter a game you wish to join:";


	/*
	 * Message Identifiers
	 */

	// Debug
	public static final String		INFO_CONNECTED						= "Connection established :";
	/**
	 * Debug texts ending in a colon read as labels for the item printed after them, such as the
	 * callback or the game list.
	 */
	public static final String		INFO_CALLBACK						= "Received callback :";
	public static final String		INFO_GAMELIST						= "Server returned game list :";
	public static final String		INFO_JOIN_GAME_SUCCESS				= "Game join successful!";
	public static final String		INFO_GAME_STARTING					= "Game started by host!";
	public static final String		INFO_GAME_STARTED					= "Game ready!";
	public static final String		INFO_CONTROLLER_INIT				= "Controller initialized!";
	public static final String		INFO_STRATEGY_INIT					= "Strategy initialized!";
	public static final String		INFO_TILE_PLACED					= "result pushed to stack!";
	public static final String		INFO_GOT_KICKED						= "Player got kicked by Server! Kicked player ::";
	public static final String		INFO_GAME_OVER						= "Game over!";
	public static final String		INFO_NEXT_TURN						= "Next Turn! Expecting ";
	public static final String		INFO_WATCH_STARTED					= "Stopwatch started!";
	public static final String		INFO_PAUSED							= "Game paused.";
	public static final String		INFO_UNPAUSED						= "Game continues";
	public static final String		INFO_FETCHED_TILE					= "Result fetch successful!";
	public static final String		INFO_GM_UPDATE						= "GameModel update!";

	public static final String		WARN_CLOSING_CONNECTION				= "Closing old connections...";
	/**
	 * These three warnings name an escalation: low time leads to fetching results, an empty result
	 * leads to the fallback strategy, and an empty fallback leads to a failsafe.
	 */
	public static final String		WARN_TIME_LOW						= "Turn almost over. Fetching results...";
	public static final String		WARN_USING_FALLBACK					= "The strategy didn't provide any results. Using fallback!";
	public static final String		WARN_FALLBACK_FAIL					= "The fallback strategy didn't provide any results either. Using failsafe!";

	/**
	 * Generic error for cases no specific message covers.
	 */
	public static final String		ERROR_DEFAULT						= "An unknown error occured!";
	public static final String		ERROR_UNKNOWN_COMMAND				= "Unknown command!";
	public static final String		ERROR_COMMAND_PARAM_MISSSING		= "Command parameter missing!";
	public static final String		ERROR_NO_RESPONSE					= "No response!";
	public static final String		ERROR_JOIN_GAME						= "Game join failed! Reason : ";
	/**
	 * The two connection errors name the exception type in their text, which tells a bad address
	 * apart from a failed connection.
	 */
	public static final String		ERROR_CONNECTION_IO					= "IOException :: Server IP invalid! ";
	public static final String		ERROR_CONNECTION_CONNECTION			= "ConnectionException :: Could not connect to server! ";

	/**
	 * Fixes a string to a certain length for the GUI
	 *
	 * @param s the string to be padded
	 * @param length the length to fill up to
	 * @return the padded string
	 */
	public static String padString( String s, int length )
	{
		// Left-justifies s in a field of length characters: padString("ab", 5) gives "ab   ". A
		// longer s comes back whole, not cut, and a null s prints as "null". Length must be
		// positive; otherwise the format string is invalid and String.format throws.
		return String.format( "%1$-" + length + "s", s );
	}

	/**
	 * Generates an ascii separator
	 *
	 * @param length length of the separator to have
	 * @return the padded separator
	 */
	public static String getSeparator( int length )
	{
		// Formats an empty string into a width of length, which gives that many spaces, then turns
		// them into dashes: getSeparator(5) gives "-----". As with padString, length must be
		// positive.
		return String.format( "%" + length + "s", "" ).replace( " ", "-" );
	}

	public static String getSeparator( )
	{
		// Uses the banner's width, 48 characters, so the separator lines up with MESSAGE_BOOT.
		int length = MESSAGE_BOOT.length();
		return String.format( "%" + length + "s", "" ).replace( " ", "-" );
	}

	public static int getDefaultLength( )
	{
		// Callers can pass this to padString or getSeparator to match the banner width.
		return MESSAGE_BOOT.length();
	}

}

/*
 * Holds the AI client's settings and session state: player name, server IP, connection and queue
 * flags, and client ID. All of it is read and written through plain getters and setters.
 */
package de.solrivo.tsuro.client.player.ai.model;

/**
 * Represents a configuration object for the AI client
 */
public class AIConfig
{

	private String		name;
	private String		serverIP;
	private boolean		isConnected;
	private boolean		isQueued;
	private int			clientID;

	/**
	 * Defaults to the name "smartacus" and the loopback address. The two flags start false and
	 * clientID starts at 0 from Java's field defaults.
	 */
	public AIConfig()
	{
		this.name = "smartacus";
		this.serverIP = "127.0.0.1";
	}

	/**
	 * Takes any name and IP as given, including null. Only clientID is reset here.
	 */
	public AIConfig( String name, String IP )
	{
		this.name = name;
		this.serverIP = IP;
		this.clientID = 0;
	}

	public String getName()
	{
		return this.name;
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public String getIP()
	{
		return this.serverIP;
	}

	public void setIP( String IP )
	{
		this.serverIP = IP;
	}

	public boolean getIsConnected()
	{
		return this.isConnected;
	}

	public void setConnected( boolean isConnected )
	{
		this.isConnected = isConnected;
	}

	public boolean getIsQueued()
	{
		return this.isQueued;
	}

	public void setQueued( boolean isQueued )
	{
		this.isQueued = isQueued;
	}

	public int getClientID()
	{
		return clientID;
	}

	public void setClientID( int clientID )
	{
		this.clientID = clientID;
	}

}

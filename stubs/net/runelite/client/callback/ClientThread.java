// Stand-in for the game client's thread (not the real client): injected into the plug-in, called by nothing.
package net.runelite.client.callback;

public class ClientThread
{
}

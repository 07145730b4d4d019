// Stand-in for the game client itself (not the real client): injected into the plug-in, called by nothing.
package net.runelite.api;

public class Client
{
}

// Stand-in for the game client's settings interface (not the real client): a plug-in's settings extend it.
package net.runelite.client.config;

public interface Config
{
}

// Stand-in for the game client's overlay priorities (not the real client).
package net.runelite.client.ui.overlay;

public enum OverlayPriority
{
    /**
     * Only one value here, unlike RuneLite's several priorities.
     */
    LOW
}

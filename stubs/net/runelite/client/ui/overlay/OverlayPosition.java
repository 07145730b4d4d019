// Stand-in for the game client's overlay positions (not the real client).
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
    /**
     * Only one value here, unlike RuneLite's several positions.
     */
    BOTTOM_LEFT
}

// Stand-in for the game client's panel entries (not the real client): one line of a PanelComponent.
package net.runelite.client.ui.overlay.components;

import java.awt.Graphics2D;

public interface PanelLine
{
    /** Draws the line with its text on the baseline y, within width. */
    void draw(Graphics2D graphics, int width, int y);
}

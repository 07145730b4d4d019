// Stand-in for the game client's panel line (not the real client): a left text and a right-aligned text.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;

import lombok.Builder;

@Builder
public class LineComponent implements PanelLine
{
    private final String left;
    private final String right;

    @Override
    public void draw(Graphics2D graphics, int width, int y)
    {
        // Always white, while RuneLite's LineComponent takes separate left and right colours.
        graphics.setColor(Color.WHITE);
        if (left != null)
        {
            graphics.drawString(left, 4, y);
        }
        if (right != null)
        {
            graphics.drawString(right, width - 4 - graphics.getFontMetrics().stringWidth(right), y);
        }
    }
}

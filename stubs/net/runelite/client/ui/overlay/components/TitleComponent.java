// Stand-in for the game client's panel title (not the real client): a centred text in its colour.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;

import lombok.Builder;

@Builder
public class TitleComponent implements PanelLine
{
    private final Color color;
    private final String text;

    @Override
    public void draw(Graphics2D graphics, int width, int y)
    {
        if (text != null)
        {
            graphics.setColor(color);
            graphics.drawString(text, (width - graphics.getFontMetrics().stringWidth(text)) / 2, y);
        }
    }
}

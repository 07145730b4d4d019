// Stand-in for the game client's panel (not the real client): a background with its lines one under the other.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent
{
    public static final int LINE_HEIGHT = 16;

    /**
     * Holds only PanelLine entries, while RuneLite's panel holds any layoutable component and
     * spaces them out.
     */
    private final List<PanelLine> children = new ArrayList<>();

    private Dimension preferredSize = new Dimension(130, 0);

    public List<PanelLine> getChildren()
    {
        return children;
    }

    public void setPreferredSize(Dimension preferredSize)
    {
        this.preferredSize = preferredSize;
    }

    public Dimension render(Graphics2D graphics)
    {
        Dimension size = new Dimension(preferredSize.width, Math.max(preferredSize.height, children.size() * LINE_HEIGHT + 8));
        graphics.setColor(new Color(40, 40, 40, 220));
        graphics.fillRect(0, 0, size.width, size.height);
        int y = 4;
        for (PanelLine child : children)
        {
            y += LINE_HEIGHT;
            child.draw(graphics, size.width, y - 4);
        }
        return size;
    }
}

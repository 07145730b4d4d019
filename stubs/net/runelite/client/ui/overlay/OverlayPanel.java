// Stand-in for the game client's panel overlay (not the real client): draws its panel, then clears the
// panel's children for the next frame.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel
{
    protected final PanelComponent panelComponent = new PanelComponent();

    /**
     * Stored but never read here; in RuneLite the overlay manager places and orders overlays by
     * these.
     */
    private OverlayPosition position;

    private OverlayPriority priority;

    public Dimension render(Graphics2D graphics)
    {
        Dimension size = panelComponent.render(graphics);
        panelComponent.getChildren().clear();
        return size;
    }

    public void setPosition(OverlayPosition position)
    {
        this.position = position;
    }

    public void setPriority(OverlayPriority priority)
    {
        this.priority = priority;
    }
}

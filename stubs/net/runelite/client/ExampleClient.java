// Stand-in for the game client (not the real client): an example that does the client's part for the plug-in
// on a small scene: load, settings, start, a few cycles of the task loop, a chat message, the info box, shutdown.
package net.runelite.client;

import gg.squire.client.plugins.SquirePlugin;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.Scene;

public final class ExampleClient
{
    private ExampleClient()
    {
    }

    public static void main(String[] args) throws Exception
    {
        Scene.clear(new WorldPoint(3735, 3800, 0));
        Scene.objects.add(new TileObject(31427, "Bank chest", new WorldPoint(3740, 3804, 0), "Use"));
        Scene.objects.add(new TileObject(1, "Start spot", new WorldPoint(3730, 3795, 0), "Inspect"));
        Scene.runEnergy = 60;

        PluginManager pluginManager = new PluginManager();
        pluginManager.getInjector().getInstance(ConfigManager.class).setConfiguration("sqherbiboar", "stams", true);
        SquirePlugin plugin = (SquirePlugin) pluginManager.load();
        System.out.println("Loaded " + plugin.getClass().getAnnotation(PluginDescriptor.class).name());
        pluginManager.start(plugin);

        for (int cycle = 1; cycle <= 3; cycle++)
        {
            if (cycle == 2)
            {
                System.out.println("The trail shows up");
                Scene.objects.add(new TileObject(2, "Trail", new WorldPoint(3728, 3792, 0), "Search"));
            }
            if (cycle == 3)
            {
                System.out.println("The inventory fills up with 24 herbs");
                for (int slot = 0; slot < 24; slot++)
                {
                    Scene.inventory.add(new Item(3, "Herb"));
                }
            }
            plugin.getManager().runCycle();
            System.out.println("Cycle " + cycle + ": current task: " + plugin.getManager().getCurrentTask());
        }

        System.out.println("Posting a chat message");
        pluginManager.getInjector().getInstance(EventBus.class).post(new ChatMessage("You harvest a herb."));

        BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        Dimension size = new Dimension(1, 1);
        for (OverlayPanel overlay : pluginManager.getInjector().getInstance(OverlayManager.class).getOverlays())
        {
            size = overlay.render(graphics);
        }
        graphics.dispose();
        File file = new File("target", "herbiboar-info-box.png");
        file.getParentFile().mkdirs();
        ImageIO.write(image.getSubimage(0, 0, size.width, size.height), "png", file);
        System.out.println("Info box drawn to " + file.getAbsolutePath());

        pluginManager.stop(plugin);
        System.out.println("Stopped; overlays left: " + pluginManager.getInjector().getInstance(OverlayManager.class).getOverlays().size());
    }
}

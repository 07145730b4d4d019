package squire.gg.hunter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.components.PanelComponent;
import net.unethicalite.api.Scene;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import squire.gg.hunter.overlay.HerbiboarInfoBox;
import squire.gg.hunter.task.BankTask;
import squire.gg.hunter.task.DebugTask;
import squire.gg.hunter.task.DrinkStamina;
import squire.gg.hunter.task.EmptySackTask;
import squire.gg.hunter.task.HerbiTask;

class SquireHerbiboarPluginTest
{
    private static final WorldPoint HERE = new WorldPoint(3700, 3800, 0);

    private PluginManager client;
    private SquireHerbiboarPlugin plugin;

    @BeforeEach
    void load() throws Exception
    {
        Scene.clear(HERE);
        SquireHerbiboarPlugin.alternate = false;
        SquireHerbiboarPlugin.harvested = 0;
        client = new PluginManager();
        plugin = (SquireHerbiboarPlugin) client.load();
        client.start(plugin);
    }

    @AfterEach
    void stop() throws Exception
    {
        client.stop(plugin);
    }

    private <T> T get(Class<T> type)
    {
        return plugin.getInjector().getInstance(type);
    }

    private static TileObject object(String name, int dx, String action)
    {
        return new TileObject(0, name, new WorldPoint(HERE.x() + dx, HERE.y(), HERE.plane()), action);
    }

    private static void fillInventory(int items)
    {
        for (int i = 0; i < items; i++)
        {
            Scene.inventory.add(new Item(1, "Herb"));
        }
    }

    @Test
    void startsRunsTheLoopAndStops() throws Exception
    {
        List<?> overlays = client.getInjector().getInstance(OverlayManager.class).getOverlays();
        assertTrue(overlays.get(0) instanceof HerbiboarInfoBox);
        Scene.objects.add(object("Start spot", 3, "Inspect"));

        plugin.getManager().runCycle();

        assertEquals("Hunting herbiboar", plugin.getManager().getCurrentTask());
        assertEquals(List.of("Inspect -> Start spot"), Scene.actions);
        client.stop(plugin);
        assertTrue(overlays.isEmpty());
    }

    @Test
    void settingsReachTheConfig()
    {
        client.getInjector().getInstance(ConfigManager.class).setConfiguration("sqherbiboar", "stams", true);
        SquireHerbiboarConfig config = get(SquireHerbiboarConfig.class);
        assertTrue(config.useStams());
        assertFalse(config.useHerbSack());
        assertEquals(3, config.amountOfStams());
    }

    @Test
    void infoBoxDrawsItsLines()
    {
        SquireHerbiboarPlugin.harvested = 2;
        Scene.objects.add(object("Start spot", 3, "Inspect"));
        plugin.getManager().runCycle();
        BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_ARGB);

        HerbiboarInfoBox infoBox = (HerbiboarInfoBox) client.getInjector().getInstance(OverlayManager.class).getOverlays().get(0);
        Dimension size = infoBox.render(image.createGraphics());

        assertEquals(new Dimension(278, 6 * PanelComponent.LINE_HEIGHT + 8), size);
        // The title and the label row hold only hidden strings; the run time, task, count and rate are drawn.
        boolean[] drawn = new boolean[6];
        for (int line = 0; line < 6; line++)
        {
            for (int x = 140; x < 278; x++)
            {
                for (int y = 4 + line * PanelComponent.LINE_HEIGHT; y < 4 + (line + 1) * PanelComponent.LINE_HEIGHT; y++)
                {
                    drawn[line] |= image.getRGB(x, y) == 0xFFFFFFFF;
                }
            }
        }
        assertEquals(List.of(false, true, false, true, true, true), List.of(drawn[0], drawn[1], drawn[2], drawn[3], drawn[4], drawn[5]));
    }

    @Test
    void bankTaskGoesToTheChestWhenTheInventoryIsFull()
    {
        BankTask bank = get(BankTask.class);
        fillInventory(23);
        assertFalse(bank.run());
        assertTrue(Scene.actions.isEmpty());

        fillInventory(1);
        assertFalse(bank.run());
        assertEquals(List.of("Walk -> " + new WorldPoint(3740, 3804, 0)), Scene.actions);

        Scene.actions.clear();
        Scene.player.setMoving(true);
        assertTrue(bank.run());
        assertTrue(Scene.actions.isEmpty());

        Scene.objects.add(new TileObject(31427, "Far chest", new WorldPoint(3740, 3804, 0), "Use"));
        Scene.objects.add(new TileObject(31427, "Bank chest", new WorldPoint(3704, 3803, 0), "Use"));
        assertTrue(bank.run());
        assertEquals(1, Scene.actions.size());
        assertTrue(Scene.actions.get(0).endsWith("-> Bank chest"));
    }

    @Test
    void staminaAndSackTasksLeaveTheTurn()
    {
        assertFalse(get(DrinkStamina.class).run());
        EmptySackTask sack = get(EmptySackTask.class);
        assertFalse(sack.run());
        client.getInjector().getInstance(ConfigManager.class).setConfiguration("sqherbiboar", "sack", true);
        assertFalse(sack.run());
        Scene.bankOpen = true;
        plugin.setSackEmpty(true);
        assertFalse(sack.run());
        plugin.setSackEmpty(false);
        assertFalse(sack.run());
        assertTrue(Scene.actions.isEmpty());
    }

    @Test
    void debugTaskPrintsItsVarcInt()
    {
        Scene.varcInts.put(384, 42);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            assertFalse(get(DebugTask.class).run());
        }
        finally
        {
            System.setOut(out);
        }
        assertEquals("42", printed.toString().trim());
    }

    @Test
    void herbiTaskActsOnTheState()
    {
        HerbiTask hunt = get(HerbiTask.class);
        assertFalse(hunt.run());

        Scene.objects.add(object("Far spot", 9, "Inspect"));
        Scene.objects.add(object("Start spot", 2, "Inspect"));
        Scene.player.setMoving(true);
        assertTrue(hunt.run());
        Scene.player.setMoving(false);
        assertTrue(hunt.run());

        Scene.objects.add(object("Trail 2", 5, "Search"));
        Scene.objects.add(object("Trail 1", 1, "Search"));
        assertTrue(hunt.run());
        SquireHerbiboarPlugin.alternate = true;
        assertTrue(hunt.run());

        Scene.objects.add(object("Tunnel", 4, "Attack"));
        assertTrue(hunt.run());

        Scene.npcs.add(new NPC("Herbiboar", HERE, "Harvest"));
        plugin.setSackEmpty(true);
        assertTrue(hunt.run());
        assertTrue(plugin.isSackEmpty());
        client.getInjector().getInstance(ConfigManager.class).setConfiguration("sqherbiboar", "sack", true);
        assertTrue(hunt.run());
        assertFalse(plugin.isSackEmpty());

        assertEquals(List.of("Inspect -> Start spot", "Search -> Trail 1", "Search -> Trail 2", "Attack -> Tunnel",
                "Harvest -> Herbiboar", "Harvest -> Herbiboar"), Scene.actions);

        Scene.bankOpen = true;
        assertFalse(hunt.run());
        Scene.bankOpen = false;
        fillInventory(24);
        assertFalse(hunt.run());
        assertEquals(6, Scene.actions.size());
    }
}

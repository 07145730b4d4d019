package squire.gg.hunter.task;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDescriptor;

import java.util.List;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

import squire.gg.hunter.SquireHerbiboarConfig;
import squire.gg.hunter.SquireHerbiboarPlugin;

@TaskDescriptor(name = "Hunting herbiboar")
public class HerbiTask extends Task
{
    public enum State
    {
        STARTING,
        PATHING,
        INSPECTING,
        FINISHING,
        HARVESTING
    }

    private final SquireHerbiboarConfig config;
    private final SquireHerbiboarPlugin plugin;

    // Maps HerbiTask.State ordinals to switch case indices.
    private static final int[] stateSwitchMap;
    private static int[] switchCodes;

    static {
        initIntConstants();
        // switchCodes must be filled before any entry is copied below, or the first read
        // throws NullPointerException.
        initSwitchCodes();
        // Sized from the loaded enum, so every ordinal is a valid index; states never
        // assigned keep 0 and match no case.
        stateSwitchMap = new int[HerbiTask.State.values().length];
        // Each state is guarded on its own, so a missing constant skips only its entry.
        try
        {
            stateSwitchMap[HerbiTask.State.STARTING.ordinal()] = switchCodes[0];
        } catch (final NoSuchFieldError ex) {}
        try
        {
            stateSwitchMap[HerbiTask.State.PATHING.ordinal()] = switchCodes[1];
        } catch (final NoSuchFieldError ex2) {}
        try
        {
            stateSwitchMap[HerbiTask.State.INSPECTING.ordinal()] = switchCodes[2];
        } catch (final NoSuchFieldError ex3) {}
        try
        {
            stateSwitchMap[HerbiTask.State.FINISHING.ordinal()] = switchCodes[3];
        } catch (final NoSuchFieldError ex4) {}
        try
        {
            stateSwitchMap[HerbiTask.State.HARVESTING.ordinal()] = switchCodes[4];
        } catch (final NoSuchFieldError ex5) {}
    }

    @Inject
    public HerbiTask(SquireHerbiboarConfig config, SquireHerbiboarPlugin plugin)
    {
        this.config = config;
        this.plugin = plugin;
    }

    public boolean run()
    {
        if (isNonZero(Bank.isOpen()?1:0) || isLessThan(Inventory.getFreeSlots(), intConstants[0])) {
            return intConstants[1] != 0;
        }
        State state = getState();
        if (isNull(state)) {
            return intConstants[1] != 0;
        }
        switch (stateSwitchMap[state.ordinal()])
        {
            case 1:
                TileObjects.getNearest(object -> object.hasAction("Inspect")).interact("Inspect");
                break;
            case 2:
                break;
            case 3:
                List<TileObject> trail = TileObjects.getAll(object -> object.hasAction("Search"));
                int next = SquireHerbiboarPlugin.alternate ? intConstants[2] : intConstants[1];
                trail.get(Math.min(next, trail.size() - intConstants[2])).interact("Search");
                break;
            case 4:
                TileObjects.getNearest(object -> object.hasAction("Attack")).interact("Attack");
                break;
            case 5:
                NPCs.getNearest(npc -> npc.hasAction("Harvest")).interact("Harvest");
                if (isNonZero(config.useHerbSack()?1:0)) {
                    plugin.setSackEmpty(intConstants[1] != 0);
                }
                break;
        }
        return intConstants[2] != 0;
    }

    /** The state that the scene shows, or null where there is nothing to hunt. */
    private static State getState()
    {
        if (isNonZero(Players.getLocal().isMoving()?1:0)) {
            return State.PATHING;
        }
        if (isNotNull(NPCs.getNearest(npc -> npc.hasAction("Harvest")))) {
            return State.HARVESTING;
        }
        if (isNotNull(TileObjects.getNearest(object -> object.hasAction("Attack")))) {
            return State.FINISHING;
        }
        if (isNotNull(TileObjects.getNearest(object -> object.hasAction("Search")))) {
            return State.INSPECTING;
        }
        if (isNotNull(TileObjects.getNearest(object -> object.hasAction("Inspect")))) {
            return State.STARTING;
        }
        return null;
    }

    private static int[] intConstants;

    private static void initIntConstants() {
        intConstants = new int[3];
        intConstants[0] = 5;
        intConstants[1] = 0;
        intConstants[2] = 1;
    }

    /**
     * Index order here sets which case each state reaches.
     */
    private static void initSwitchCodes()
    {
        switchCodes = new int[5];
        switchCodes[0] = " ".length();
        switchCodes[1] = "  ".length();
        switchCodes[2] = "   ".length();
        switchCodes[3] = (0x35 ^ 0x31);
        switchCodes[4] = (0x66 ^ 0x63);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }
}

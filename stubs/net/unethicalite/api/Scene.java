// Stand-in for the game client's world (not the real client): the scene that its static API reads and changes,
// filled by the example or a test.
package net.unethicalite.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.SceneEntity;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

public final class Scene
{
    public static final int INVENTORY_SIZE = 28;

    public static final List<Item> inventory = new ArrayList<>();
    public static final List<Item> bank = new ArrayList<>();
    public static final List<TileObject> objects = new ArrayList<>();
    public static final List<NPC> npcs = new ArrayList<>();
    public static final Map<Integer, Integer> varcInts = new HashMap<>();
    /** What was done to what, in order, such as "Inspect -> Start spot". */
    public static final List<String> actions = new ArrayList<>();

    public static Player player;
    public static boolean bankOpen;
    public static int runEnergy;
    public static boolean staminaBoosted;

    private Scene()
    {
    }

    /** Empties the scene and puts the local player, standing still, on the given point. */
    public static void clear(WorldPoint playerLocation)
    {
        inventory.clear();
        bank.clear();
        objects.clear();
        npcs.clear();
        varcInts.clear();
        actions.clear();
        player = new Player(playerLocation);
        bankOpen = false;
        runEnergy = 0;
        staminaBoosted = false;
    }

    public static void record(String action)
    {
        actions.add(action);
        System.out.println("  [client] " + action);
    }

    /** The entities that match on the player's plane, nearest first. */
    public static <T extends SceneEntity> List<T> nearest(List<T> entities, Predicate<? super T> filter)
    {
        WorldPoint here = player.getWorldLocation();
        return entities.stream()
                .filter(filter)
                .filter(entity -> entity.getWorldLocation().plane() == here.plane())
                .sorted(Comparator.comparingInt(entity -> entity.getWorldLocation().distanceTo(here)))
                .collect(Collectors.toList());
    }
}

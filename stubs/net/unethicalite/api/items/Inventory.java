// Stand-in for the game client's inventory (not the real client): the Scene's inventory of 28 slots.
package net.unethicalite.api.items;

import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.api.Scene;

/**
 * Answers inventory queries from Scene.inventory; free slots are 28 minus the listed items.
 */
public final class Inventory
{
    private Inventory()
    {
    }

    public static int getFreeSlots()
    {
        return Scene.INVENTORY_SIZE - Scene.inventory.size();
    }

    public static boolean contains(Predicate<Item> filter)
    {
        return Scene.inventory.stream().anyMatch(filter);
    }

    public static int getCount(int id)
    {
        return (int) Scene.inventory.stream().filter(item -> item.getId() == id).count();
    }

    public static Item getFirst(Predicate<Item> filter)
    {
        return Scene.inventory.stream().filter(filter).findFirst().orElse(null);
    }
}

// Stand-in for the game client's bank (not the real client): moves items between the Scene's inventory and bank.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;
import net.unethicalite.api.Scene;

public final class Bank
{
    public enum WithdrawMode
    {
        ITEM
    }

    private Bank()
    {
    }

    public static boolean isOpen()
    {
        return Scene.bankOpen;
    }

    public static void close()
    {
        // Closes at once, while the real client only sends the close action.
        Scene.bankOpen = false;
        Scene.record("Close -> Bank");
    }

    public static void depositAll(Predicate<Item> filter)
    {
        List<Item> deposited = Scene.inventory.stream().filter(filter).collect(Collectors.toList());
        Scene.inventory.removeAll(deposited);
        Scene.bank.addAll(deposited);
    }

    /** Moves up to amount items of the id from the bank into the free inventory slots. */
    public static void withdraw(int id, int amount, WithdrawMode mode)
    {
        // Moves items at once and ignores mode, while the real client sends a menu action that
        // acts on a later tick.
        List<Item> withdrawn = Scene.bank.stream()
                .filter(item -> item.getId() == id)
                .limit(Math.min(amount, net.unethicalite.api.items.Inventory.getFreeSlots()))
                .collect(Collectors.toList());
        Scene.bank.removeAll(withdrawn);
        Scene.inventory.addAll(withdrawn);
    }

    /** The inventory as the open bank shows it. */
    public static final class Inventory
    {
        private Inventory()
        {
        }

        public static Item getFirst(Predicate<Item> filter)
        {
            return net.unethicalite.api.items.Inventory.getFirst(filter);
        }
    }
}

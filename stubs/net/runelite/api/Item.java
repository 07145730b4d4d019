// Stand-in for the game client's item (not the real client): an id and a name in one inventory or bank slot.
package net.runelite.api;

import net.unethicalite.api.Scene;

public class Item
{
    private final int id;
    private final String name;

    public Item(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public void interact(String action)
    {
        Scene.record(action + " -> " + name);
    }
}

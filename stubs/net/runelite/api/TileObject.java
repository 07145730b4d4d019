// Stand-in for the game client's scene object (not the real client).
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class TileObject extends SceneEntity
{
    private final int id;

    public TileObject(int id, String name, WorldPoint location, String... actions)
    {
        super(name, location, actions);
        this.id = id;
    }

    public int getId()
    {
        return id;
    }
}

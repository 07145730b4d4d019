// Stand-in for the game client's non-player character (not the real client).
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class NPC extends SceneEntity
{
    public NPC(String name, WorldPoint location, String... actions)
    {
        super(name, location, actions);
    }
}

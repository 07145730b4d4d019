// Stand-in for the game client's local player (not the real client): where it stands and whether it moves.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Player extends SceneEntity
{
    private boolean moving;

    public Player(WorldPoint location)
    {
        super("Player", location);
    }

    public boolean isMoving()
    {
        return moving;
    }

    public void setMoving(boolean moving)
    {
        this.moving = moving;
    }
}

// Stand-in for the game client's movement (not the real client): run energy and the stamina boost are the
// Scene's; a walk is recorded, and a new one is due while the player stands still.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Scene;

public final class Movement
{
    private Movement()
    {
    }

    public static boolean shouldWalk()
    {
        return !Scene.player.isMoving();
    }

    public static void walkTo(WorldPoint destination)
    {
        // Only records the walk and leaves the player where it stands, while the real client walks
        // there.
        Scene.record("Walk -> " + destination);
    }

    public static int getRunEnergy()
    {
        return Scene.runEnergy;
    }

    public static boolean isStaminaBoosted()
    {
        return Scene.staminaBoosted;
    }
}

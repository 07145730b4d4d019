// Stand-in for the game client's player queries (not the real client).
package net.unethicalite.api.entities;

import net.runelite.api.Player;
import net.unethicalite.api.Scene;

public final class Players
{
    private Players()
    {
    }

    public static Player getLocal()
    {
        return Scene.player;
    }
}

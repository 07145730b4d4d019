// Stand-in for the game client's variables (not the real client): the Scene's varc ints, 0 where unset.
package net.unethicalite.api.game;

import net.unethicalite.api.Scene;

public final class Vars
{
    private Vars()
    {
    }

    public static int getVarcInt(int id)
    {
        return Scene.varcInts.getOrDefault(id, 0);
    }
}

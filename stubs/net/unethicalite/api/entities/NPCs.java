// Stand-in for the game client's NPC queries (not the real client): over the Scene's NPCs.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.NPC;
import net.unethicalite.api.Scene;

public final class NPCs
{
    private NPCs()
    {
    }

    public static NPC getNearest(Predicate<NPC> filter)
    {
        return Scene.nearest(Scene.npcs, filter).stream().findFirst().orElse(null);
    }
}

// Stand-in for the game client's object queries (not the real client): over the Scene's objects, nearest first.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.TileObject;
import net.unethicalite.api.Scene;

public final class TileObjects
{
    private TileObjects()
    {
    }

    public static List<TileObject> getAll(Predicate<TileObject> filter)
    {
        return Scene.nearest(Scene.objects, filter);
    }

    public static TileObject getNearest(Predicate<TileObject> filter)
    {
        return getAll(filter).stream().findFirst().orElse(null);
    }

    public static TileObject getNearest(int id)
    {
        return getNearest(object -> object.getId() == id);
    }
}

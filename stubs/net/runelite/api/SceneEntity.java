// Stand-in for the game client's scene entities (not the real client): a named thing on a WorldPoint that
// offers actions; interacting records what was done to it in the Scene.
package net.runelite.api;

import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Scene;

public abstract class SceneEntity
{
    private final String name;
    private final WorldPoint location;
    private final List<String> actions;

    protected SceneEntity(String name, WorldPoint location, String... actions)
    {
        this.name = name;
        this.location = location;
        this.actions = List.of(actions);
    }

    public WorldPoint getWorldLocation()
    {
        return location;
    }

    public boolean hasAction(String action)
    {
        return actions.contains(action);
    }

    public void interact(String action)
    {
        Scene.record(action + " -> " + name);
    }

    @Override
    public String toString()
    {
        return name;
    }
}

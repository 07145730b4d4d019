// Stand-in for the game client's world coordinate (not the real client).
package net.runelite.api.coords;

public record WorldPoint(int x, int y, int plane)
{
    /** Tiles to the other point, the larger of the two axes; the plane is not looked at. */
    public int distanceTo(WorldPoint other)
    {
        return Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
    }
}

// Stand-in for the game client's world coordinate (not the real client).
package net.runelite.api.coords;

public record WorldPoint(int x, int y, int plane)
{
    /** Tiles between the two points on one plane, the larger of the two axes; MAX_VALUE across planes. */
    public int distanceTo(WorldPoint other)
    {
        if (plane != other.plane)
        {
            return Integer.MAX_VALUE;
        }
        return Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
    }
}

// Stand-in for the game client's time helper (not the real client).
package net.unethicalite.api.commons;

import java.time.Duration;

public final class Time
{
    private Time()
    {
    }

    /** HH:MM:SS */
    public static String format(Duration duration)
    {
        long seconds = duration.getSeconds();
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}

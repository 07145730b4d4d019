// Stand-in for the game client's task base (not the real client): one step of a plug-in's loop.
package gg.squire.client.plugins.fw;

public abstract class Task
{
    /** Acts and returns true, or returns false to leave the turn to the next task. */
    public abstract boolean run();

    protected void sleep(int millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}

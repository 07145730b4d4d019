// Stand-in for the game client's task loop (not the real client): one cycle runs the tasks in order until one acts.
package gg.squire.client.plugins.fw;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskManager
{
    private static final Logger log = LoggerFactory.getLogger(TaskManager.class);

    private List<Task> tasks = List.of();

    private String currentTask;

    public void setTasks(List<Task> tasks)
    {
        this.tasks = tasks;
        currentTask = null;
    }

    public String getCurrentTask()
    {
        return currentTask;
    }

    public void runCycle()
    {
        currentTask = null;
        for (Task task : tasks)
        {
            String name = task.getClass().getAnnotation(TaskDescriptor.class).name();
            try
            {
                if (task.run())
                {
                    currentTask = name;
                    return;
                }
            }
            catch (RuntimeException e)
            {
                log.error("Task '{}' failed", name, e);
            }
        }
    }
}

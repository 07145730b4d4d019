// Stand-in for the game client's plug-in base (not the real client): creates the plug-in's tasks through
// its injector, orders them by priority and hands them to its task manager.
package gg.squire.client.plugins;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDescriptor;
import gg.squire.client.plugins.fw.TaskManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.runelite.client.plugins.Plugin;

public abstract class SquirePlugin extends Plugin
{
    private final TaskManager manager = new TaskManager();

    public TaskManager getManager()
    {
        return manager;
    }

    protected abstract void onStart();

    protected abstract void onStop();

    protected abstract Class<?>[] tasks();

    @Override
    protected void startUp() throws Exception
    {
        List<Task> created = new ArrayList<>();
        for (Class<?> type : tasks())
        {
            created.add((Task) injector.getInstance(type));
        }
        created.sort(Comparator.comparingInt((Task task) -> task.getClass().getAnnotation(TaskDescriptor.class).priority()).reversed());
        manager.setTasks(created);
        onStart();
    }

    @Override
    protected void shutDown() throws Exception
    {
        manager.setTasks(List.of());
        onStop();
    }
}

// Stand-in for the game client's plug-in loader (not the real client): finds the plug-in through its
// @Extension, injects it in a child of the client's injector, registers it for events, starts and stops it.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import net.runelite.client.eventbus.EventBus;

import org.pf4j.DefaultPluginManager;

public class PluginManager
{
    private final Injector injector = Guice.createInjector();

    /** The client's injector, which holds its single ConfigManager, OverlayManager and EventBus. */
    public Injector getInjector()
    {
        return injector;
    }

    @SuppressWarnings("unchecked")
    public Plugin load() throws Exception
    {
        Class<Plugin> type = (Class<Plugin>) new DefaultPluginManager().getExtensionClasses(Plugin.class).get(0);
        Plugin plugin = type.getDeclaredConstructor().newInstance();
        plugin.injector = injector.createChildInjector(binder ->
        {
            binder.bind(type).toInstance(plugin);
            binder.install(plugin);
        });
        injector.getInstance(EventBus.class).register(plugin);
        return plugin;
    }

    public void start(Plugin plugin) throws Exception
    {
        plugin.startUp();
    }

    public void stop(Plugin plugin) throws Exception
    {
        plugin.shutDown();
    }
}

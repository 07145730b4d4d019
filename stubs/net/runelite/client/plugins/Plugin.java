// Stand-in for the game client's plug-in base (not the real client): a Guice module whose @Provides
// methods serve the plug-in's injector, and an extension point for the loader.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Injector;
import com.google.inject.Module;

import org.pf4j.ExtensionPoint;

public abstract class Plugin implements Module, ExtensionPoint
{
    /** The plug-in's own injector, set by the PluginManager when it loads the plug-in. */
    protected Injector injector;

    public Injector getInjector()
    {
        return injector;
    }

    @Override
    public void configure(Binder binder)
    {
    }

    protected void startUp() throws Exception
    {
    }

    protected void shutDown() throws Exception
    {
    }
}

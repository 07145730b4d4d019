// Stand-in for the game client's event bus (not the real client): hands each posted event to every
// registered @Subscribe method whose one parameter takes it; a subscriber's exception is logged.
package net.runelite.client.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class EventBus
{
    private static final Logger log = LoggerFactory.getLogger(EventBus.class);

    private record Subscriber(Object target, Method method)
    {
    }

    private final List<Subscriber> subscribers = new ArrayList<>();

    public void register(Object subscriber)
    {
        for (Method method : subscriber.getClass().getMethods())
        {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1)
            {
                subscribers.add(new Subscriber(subscriber, method));
            }
        }
    }

    public void post(Object event)
    {
        for (Subscriber subscriber : subscribers)
        {
            Method method = subscriber.method();
            if (method.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    method.invoke(subscriber.target(), event);
                }
                catch (Exception e)
                {
                    log.error("Subscriber {} failed on {}", method, event, e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}

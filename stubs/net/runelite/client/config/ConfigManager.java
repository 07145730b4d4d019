// Stand-in for the game client's settings store (not the real client): a settings interface becomes a proxy
// that returns the value set for its group and key, else the interface's own default.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ConfigManager
{
    private final Map<String, String> values = new HashMap<>();

    public void setConfiguration(String group, String keyName, Object value)
    {
        values.put(group + "." + keyName, String.valueOf(value));
    }

    public <T extends Config> T getConfig(Class<T> type)
    {
        String group = type.getAnnotation(ConfigGroup.class).value();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
        {
            String value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
            if (value == null)
            {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            Class<?> returnType = method.getReturnType();
            if (returnType == boolean.class)
            {
                return Boolean.parseBoolean(value);
            }
            return returnType == int.class ? (Object) Integer.parseInt(value) : value;
        }));
    }
}

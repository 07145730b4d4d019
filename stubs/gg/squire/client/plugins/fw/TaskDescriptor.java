// Stand-in for the game client's task annotation (not the real client).
package gg.squire.client.plugins.fw;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TaskDescriptor
{
    String name();

    /** Higher runs first. */
    int priority() default 0;
}

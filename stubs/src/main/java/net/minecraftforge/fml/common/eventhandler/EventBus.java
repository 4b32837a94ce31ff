// Stand-in for Forge 1.12.2: an event bus; register takes an object or a class (its static handlers).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object[]> listeners = new ArrayList<Object[]>();
    public void register(Object target)
    {
        for (Method method : (target instanceof Class ? (Class<?>) target : target.getClass()).getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class))
            {
                this.listeners.add(new Object[] { target, method });
            }
        }
    }
    public boolean post(Object event)
    {
        for (Object[] listener : this.listeners)
        {
            Method method = (Method) listener[1];
            if (method.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    method.invoke(listener[0], event);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new IllegalStateException(e.getCause() == null ? e : e.getCause());
                }
            }
        }
        return false;
    }
}

/*
 * Keeps one instance per subclass in a static map, creating it through the class's no-argument
 * constructor on first request.
 */
package app.singleton;

import java.util.HashMap;
import java.util.Map;

public abstract class SingletonBase {
    
    /**
     * Being synchronized makes the lookup and insert atomic across threads, so two callers cannot
     * create two instances. If construction fails, null is returned and nothing is cached, so the
     * next call tries again.
     */
    public static synchronized <E extends SingletonBase> SingletonBase getInstance(Class<E> class_) {
        SingletonBase object = null;
        if (InstanceCache.getInstances().containsKey(class_)) {
            object = (SingletonBase) InstanceCache.getInstances().get(class_);
        } else {
            try {
                object = class_.newInstance();
                InstanceCache.getInstances().put(class_, object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        
        return object;
    }
    
    public static final class InstanceCache {
        /**
         * Keyed by the concrete class, so each subclass gets its own instance.
         */
        private static Map<Class<? extends SingletonBase>, SingletonBase> instances = new HashMap<>();

        public static Map getInstances() {
            return instances;
        }
    }
}

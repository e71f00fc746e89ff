/*
 * Decides how an observer object is driven by lifecycle events and builds the matching
 * LifecycleEventObserver. createObserver handles two listener types directly. For any other object
 * it asks getObserverKind, which memoizes per class in eventTypeCache the result of
 * computeObserverKind. That method first looks for a generated adapter class for the class itself,
 * then merges the adapter constructors of its Listener superclass and interfaces, recording them
 * in generatedAdapterCache. createObserver reads that cache only after getObserverKind has
 * reported a generated kind, because only computeObserverKind fills it.
 */
package obfuscated;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns an observer object into a {@link LifecycleEventObserver}, using generated adapters
 * where they exist and reflection otherwise.
 */
public class Lifecycling {

    public static Map<Class, Integer> eventTypeCache = new HashMap<>();
    public static Map<Class, List<Constructor<? extends GeneratedAdapter>>> generatedAdapterCache =
            new HashMap<>();

    /**
     * Invokes the adapter's one-argument constructor with the observer and rethrows each checked
     * reflection failure wrapped in a RuntimeException.
     */
    public static GeneratedAdapter newGeneratedAdapter(
            Constructor<? extends GeneratedAdapter> constructor, Object object) {
        try {
            return constructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the adapter name from the canonical name minus the package prefix and loads that
     * class from the same package, so p.Outer.Inner gives p.Outer_Inner_LifecycleAdapter. A
     * missing adapter class yields null; a found one is expected to declare a constructor taking
     * klass.
     */
    public static Constructor<? extends GeneratedAdapter> findGeneratedConstructor(
            Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            final String adapterName = getAdapterName(
                    fullPackage.isEmpty() ? name : name.substring(fullPackage.length() + 1));


            @SuppressWarnings("unchecked") Class<? extends GeneratedAdapter> aClass =
                    (Class<? extends GeneratedAdapter>) Class.forName(
                            fullPackage.isEmpty() ? adapterName : fullPackage + "." + adapterName);
            Constructor<? extends GeneratedAdapter> constructor =
                    aClass.getDeclaredConstructor(klass);
            // Lets newGeneratedAdapter call adapter constructors that are not public.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            // this should not happen
            throw new RuntimeException(e);
        }
    }

    public static String getAdapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }


    public static LifecycleEventObserver createObserver(Object o) {

        // This check comes first, so an object implementing both interfaces is wrapped rather than
        // returned as it is.
        if (o instanceof NetworkEventListener) {
            return new FullLifecycleObserverAdapter((NetworkEventListener) o);

        }


        if (o instanceof LifecycleEventObserver) {
            return (LifecycleEventObserver) o;
        }

        final Class<?> klass = o.getClass();

        int type = getObserverKind(klass);
        if (type == GENERATED_CALLBACK) {
            List<Constructor<? extends GeneratedAdapter>> constructors =
                    generatedAdapterCache.get(klass);
            // One constructor gives a single-adapter observer; otherwise every constructor is
            // invoked with the same observer and the adapters are combined.
            if (constructors.size() == 1) {
                GeneratedAdapter generatedAdapter = newGeneratedAdapter(constructors.get(0), o);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = newGeneratedAdapter(constructors.get(i), o);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(o);
    }


    /**
     * Recursive calls from computeObserverKind for superclasses and interfaces also pass through
     * here, so each ancestor is classified once and then cached.
     */
    public static int getObserverKind(Class<?> klass) {
        Integer callbackKind = eventTypeCache.get(klass);
        if (callbackKind != null) {
            return callbackKind;
        }
        int type = computeObserverKind(klass);
        eventTypeCache.put(klass, type);
        return type;
    }

    public static boolean isLifecycleObserver(Class<?> klass) {
        return klass != null && Listener.class.isAssignableFrom(klass);
    }

    public static int computeObserverKind(Class<?> klass) {
        // Anonymous and local classes have no canonical name, so no adapter name can be built and
        // reflection is used.
        if (klass.getCanonicalName() == null) {
            return REFLECTIVE_CALLBACK;
        }
        Constructor<? extends GeneratedAdapter> constructor = findGeneratedConstructor(klass);
        if (constructor != null) {
            generatedAdapterCache.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>singletonList(constructor));
            return GENERATED_CALLBACK;
        }


        // A true result here settles the class as reflective before any ancestor is examined.
        if (ClassInfoCache.c.d(klass)) {
            return REFLECTIVE_CALLBACK;
        }


        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedAdapter>> constructors = null;
        if (isLifecycleObserver(superclass)) {
            if (getObserverKind(superclass) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            // Copied so that appending interface constructors never changes the list cached for
            // the superclass; any reflective Listener ancestor makes the whole class reflective.
            constructors = new ArrayList<>(generatedAdapterCache.get(superclass));
        }

        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleObserver(intrface)) {
                continue;
            }
            if (getObserverKind(intrface) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            if (constructors == null) {
                constructors = new ArrayList<>();
            }
            constructors.addAll(generatedAdapterCache.get(intrface));
        }
        // A non-null list means at least one Listener ancestor had generated adapters; the merged
        // list is cached under klass for createObserver to instantiate.
        if (constructors != null) {
            generatedAdapterCache.put(klass, constructors);
            return GENERATED_CALLBACK;
        }

        return REFLECTIVE_CALLBACK;
    }

    /**
     * The two kind codes stored in eventTypeCache.
     */
    private static final int REFLECTIVE_CALLBACK = 1;
    private static final int GENERATED_CALLBACK = 2;
}

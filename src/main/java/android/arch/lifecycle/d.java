package android.arch.lifecycle;

import android.support.annotation.RestrictTo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns plain observer objects into {@link GenericLifecycleObserver}s, preferring
 * generated "_LifecycleAdapter" classes and falling back to reflection.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class d {

    public static final int REFLECTIVE_CALLBACK = 1;
    public static final int GENERATED_CALLBACK = 2;

    public static Map<Class, Integer> callbackCache = new HashMap<>();
    public static Map<Class, List<Constructor<? extends GeneratedAdapter>>> classToAdapters =
            new HashMap<>();

    /**
     * Create a new GeneratedAdapter for the given {@code Constructor} applied with
     * {@code object}
     *
     * @param constructor  Generated Adapter constructor
     * @param object object to apply constructor to
     *
     * @return Generated Adapter
     */
    public static GeneratedAdapter createGeneratedAdapter(
            Constructor<? extends GeneratedAdapter> constructor, Object object) {
        //noinspection TryWithIdenticalCatches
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
     * Looks up the constructor of the generated "_LifecycleAdapter" class that
     * belongs to {@code klass}.
     *
     * @param klass class that should have an Adapter
     *
     * @return constructor for Adapted class, or null if no adapter class exists.
     */
    @Nullable
    public static Constructor<? extends GeneratedAdapter> generatedConstructor(
            Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String name = klass.getCanonicalName();
            final String fullPackage = aPackage != null ? aPackage.getName() : "";
            final String adapterName = getAdapterName(fullPackage.isEmpty() ? name :
                    name.substring(fullPackage.length() + 1));
            final String realPackage = fullPackage.isEmpty() ? adapterName : fullPackage
                    + "." + adapterName;

            @SuppressWarnings("unchecked")
            final Constructor<? extends GeneratedAdapter> constructor =
                    (Constructor<? extends GeneratedAdapter>) Class.forName(realPackage)
                            .getDeclaredConstructor(klass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }

            return constructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    @NonNull
    public static GenericLifecycleObserver getCallback(Object object) {
        if (object instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object);
        }

        if (object instanceof GenericLifecycleObserver) {
            return (GenericLifecycleObserver) object;
        }

        final Class<?> klass = object.getClass();
        if (getObserverCallbackType(klass) == GENERATED_CALLBACK) {
            @SuppressWarnings("unchecked")
            final List<Constructor<? extends GeneratedAdapter>> constructors =
                    classToAdapters.get(klass);

            if (constructors.size() == 1) {
                final GeneratedAdapter generatedAdapter = createGeneratedAdapter(
                        constructors.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            GeneratedAdapter[] adapters = new GeneratedAdapter[constructors.size()];
            for (int i = 0; i < constructors.size(); i++) {
                adapters[i] = createGeneratedAdapter(constructors.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(adapters);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    public static int getObserverCallbackType(Class<?> klass) {
        Integer previous = callbackCache.get(klass);
        if (previous != null) {
            return previous;
        }

        int callbackType = resolveObserverCallbackType(klass);
        callbackCache.put(klass, callbackType);
        return callbackType;
    }

    /**
     * Determines whether {@code klass} is served by generated adapters or by reflection.
     *
     * @param klass a class to check
     * @return the callback type for {@code klass}
     */
    public static int resolveObserverCallbackType(Class<?> klass) {
        // anonymous class
        if (klass.getCanonicalName() == null) {
            return REFLECTIVE_CALLBACK;
        }

        Constructor<? extends GeneratedAdapter> constructor =
                generatedConstructor(klass);
        if (constructor != null) {
            classToAdapters.put(klass, Collections.<Constructor<? extends GeneratedAdapter>>
                    singletonList(constructor));
            return GENERATED_CALLBACK;
        }

        boolean hasLifecycleMethods = ClassesInfoCache.sInstance.hasLifecycleMethods(klass);
        if (hasLifecycleMethods) {
            return REFLECTIVE_CALLBACK;
        }

        Class<?> superclass = klass.getSuperclass();
        List<Constructor<? extends GeneratedAdapter>> adapterConstructors = null;
        if (isLifecycleParent(superclass)) {
            if (getObserverCallbackType(superclass) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            adapterConstructors = new ArrayList<>(classToAdapters.get(superclass));
        }

        for (Class<?> intrface : klass.getInterfaces()) {
            if (!isLifecycleParent(intrface)) {
                continue;
            }
            if (getObserverCallbackType(intrface) == REFLECTIVE_CALLBACK) {
                return REFLECTIVE_CALLBACK;
            }
            if (adapterConstructors == null) {
                adapterConstructors = new ArrayList<>();
            }
            adapterConstructors.addAll(classToAdapters.get(intrface));
        }

        if (adapterConstructors != null) {
            classToAdapters.put(klass, adapterConstructors);
            return GENERATED_CALLBACK;
        }

        return REFLECTIVE_CALLBACK;
    }

    public static String getAdapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }

    public static boolean isLifecycleParent(Class<?> klass) {
        return klass != null && LifecycleObserver.class.isAssignableFrom(klass);
    }
}

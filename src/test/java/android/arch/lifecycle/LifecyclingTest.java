/*
 * Checks which GenericLifecycleObserver d.getCallback returns for each kind of observer, and that
 * the result passes events on. A full observer comes back wrapped in FullLifecycleObserverAdapter
 * and a generic one comes back as itself. An annotated class gets a reflective observer that calls
 * its @OnLifecycleEvent methods. Adapted gets a single generated adapter observer. The adapter
 * class at the bottom is the only code that changes Adapted.calls: it counts every call whose
 * onAny is false.
 */
package android.arch.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LifecyclingTest {
    static class Full implements FullLifecycleObserver {
        public void onCreate(LifecycleOwner owner) {}
        public void onStart(LifecycleOwner owner) {}
        public void onResume(LifecycleOwner owner) {}
        public void onPause(LifecycleOwner owner) {}
        public void onStop(LifecycleOwner owner) {}
        public void onDestroy(LifecycleOwner owner) {}
    }

    static class Annotated implements LifecycleObserver {
        int starts;

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void start() {
            starts++;
        }
    }

    static class Adapted implements LifecycleObserver {
        /**
         * Adapted has no annotated methods, so calls rises only through the adapter class below.
         */
        int calls;
    }

    @Test
    public void givesTheObserverKindForEachObserver() {
        assertEquals(FullLifecycleObserverAdapter.class, d.getCallback(new Full()).getClass());

        GenericLifecycleObserver generic = (source, event) -> { };
        // assertSame rather than assertEquals: the very same instance must come back, not a
        // wrapper around it.
        assertSame(generic, d.getCallback(generic));

        Annotated annotated = new Annotated();
        GenericLifecycleObserver reflective = d.getCallback(annotated);
        assertEquals(ReflectiveGenericLifecycleObserver.class, reflective.getClass());
        // The source is null, which start ignores because it takes no owner. One ON_START
        // therefore lifts starts to 1.
        reflective.onStateChanged(null, Lifecycle.Event.ON_START);
        assertEquals(1, annotated.starts);
        assertEquals(d.REFLECTIVE_CALLBACK, d.getObserverCallbackType(Annotated.class));
    }

    @Test
    public void usesTheGeneratedAdapterOfAClass() {
        Adapted adapted = new Adapted();
        GenericLifecycleObserver observer = d.getCallback(adapted);
        assertEquals(SingleGeneratedAdapterObserver.class, observer.getClass());
        // Adapted has no handler for ON_STOP. calls still rises, because the adapter counts every
        // non-onAny event, so 1 means the event arrived once on that pass.
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertEquals(1, adapted.calls);
        assertEquals(d.GENERATED_CALLBACK, d.getObserverCallbackType(Adapted.class));
    }
}

/** The adapter that the lifecycle annotation processor would generate for LifecyclingTest.Adapted. */
class LifecyclingTest_Adapted_LifecycleAdapter implements GeneratedAdapter {
    private final LifecyclingTest.Adapted receiver;

    LifecyclingTest_Adapted_LifecycleAdapter(LifecyclingTest.Adapted receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Counting only the non-onAny pass makes each dispatched event add exactly one.
        if (!onAny) {
            receiver.calls++;
        }
    }
}

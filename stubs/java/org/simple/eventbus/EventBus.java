// Stand-in for AndroidEventBus (org.simple.eventbus, LIBS.md group 3): only the members this app calls, written from its call sites.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Delivers posted events to the {@link Subscriber} methods of registered objects.
 * <p>
 * register scans the object's class and its superclasses (up to the first java., javax.,
 * android., androidx. or kotlin. class) for methods annotated @Subscriber that take exactly one
 * parameter; a method overridden in a subclass is taken once. Registering an object twice, or
 * unregistering one that is not registered, does nothing. Objects are told apart by identity.
 * <p>
 * post delivers the event to every subscription whose tag equals the posting tag and whose
 * parameter type is assignable from the event's class (primitive parameters match their boxed
 * types), in registration order, on the thread its {@link ThreadMode} names. A delivery that was
 * queued (MAIN from a background thread, ASYNC) is dropped if the object was unregistered in the
 * meantime. An exception thrown by a subscriber method propagates on the thread that calls it.
 */
public final class EventBus {

    private static final String DEFAULT_TAG = "";

    private static final EventBus DEFAULT = new EventBus();

    private static final ExecutorService ASYNC_EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "EventBus-async-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Registered objects (by identity) and their subscriptions. */
    private final Map<Object, List<Subscription>> registered = new IdentityHashMap<>();
    /** All subscriptions, in registration order; iterated without a lock by post. */
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            if (registered.containsKey(subscriber)) {
                return;
            }
            List<Subscription> found = findSubscriptions(subscriber);
            registered.put(subscriber, found);
            subscriptions.addAll(found);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            List<Subscription> removed = registered.remove(subscriber);
            if (removed == null) {
                return;
            }
            for (Subscription subscription : removed) {
                subscription.active = false;
            }
            subscriptions.removeAll(removed);
        }
    }

    /**
     * Posts the event with the default tag "". A null event is ignored.
     */
    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /**
     * Posts the event to the subscriptions whose tag equals the given one. A null event is
     * ignored.
     */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String postTag = tag == null ? DEFAULT_TAG : tag;
        Class<?> eventClass = event.getClass();
        for (Subscription subscription : subscriptions) {
            if (subscription.tag.equals(postTag) && subscription.eventType.isAssignableFrom(eventClass)) {
                dispatch(subscription, event);
            }
        }
    }

    private static void dispatch(final Subscription subscription, final Object event) {
        switch (subscription.mode) {
            case POST:
                subscription.invoke(event);
                break;
            case ASYNC:
                ASYNC_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (subscription.active) {
                            subscription.invoke(event);
                        }
                    }
                });
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    subscription.invoke(event);
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (subscription.active) {
                                subscription.invoke(event);
                            }
                        }
                    });
                }
                break;
        }
    }

    private static List<Subscription> findSubscriptions(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> type = subscriber.getClass(); type != null && !isFrameworkClass(type); type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.isBridge() || method.isSynthetic()
                        || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length != 1) {
                    continue;
                }
                if (!seen.add(method.getName() + "(" + parameters[0].getName() + ")")) {
                    // Overridden in a subclass that was scanned first.
                    continue;
                }
                method.setAccessible(true);
                found.add(new Subscription(subscriber, method, box(parameters[0]),
                        annotation.tag() == null ? DEFAULT_TAG : annotation.tag(), annotation.mode()));
            }
        }
        return found;
    }

    private static boolean isFrameworkClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        }
        return type;
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;
        volatile boolean active = true;

        Subscription(Object target, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }

        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Subscriber " + method + " failed", cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot call subscriber " + method, e);
            }
        }
    }
}

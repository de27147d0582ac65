// Stand-in for AndroidEventBus (org.simple.eventbus, LIBS.md group 3): only the members this app calls, written from its call sites.
package org.simple.eventbus;

/**
 * The thread a {@link Subscriber} method is called on.
 */
public enum ThreadMode {
    /** The main thread: directly if the event is posted there, else through a main Handler. */
    MAIN,
    /** The posting thread, during post. */
    POST,
    /** A background thread. */
    ASYNC
}

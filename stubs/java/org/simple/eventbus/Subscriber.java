// Stand-in for AndroidEventBus (org.simple.eventbus, LIBS.md group 3): only the members this app calls, written from its call sites.
package org.simple.eventbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-parameter method (any visibility) that receives events whose class is assignable
 * to the parameter type, once its object is registered on the {@link EventBus}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /** Only events posted with this tag are delivered. post(Object) uses "". */
    String tag() default "";

    ThreadMode mode() default ThreadMode.MAIN;
}

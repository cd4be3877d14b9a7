package org.belmezo.natives.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as the implementation of a native function; the name binds it to the definition a
 * provider registers.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface BallerinaFunction {
    // The retention policy keeps this readable by reflection at run time, on types and methods.
    String functionName();
}

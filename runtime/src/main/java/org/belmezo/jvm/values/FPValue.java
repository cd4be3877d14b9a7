/*
 * Wraps a compiled function as a callable value together with its function type, name, concurrency
 * flag and annotations. call applies the wrapped function directly, and the value always reports
 * itself frozen.
 */
package org.belmezo.jvm.values;

import java.util.function.Function;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.api.BString;

/**
 * A function pointer value. The function takes the argument array, whose slot 0 holds the strand.
 */
public class FPValue<T, R> implements RefValue {

    /** The shape of a compiled function: the argument array in, the result out. */
    public interface F extends Function<Object[], Object> {
    }

    public final Function<T, R> function;
    public final BFunctionType type;
    public final String name;
    public final boolean isConcurrent;
    private MapValue<BString, Object> annotations;

    public FPValue(Function<T, R> function, BFunctionType type, String name, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.name = name;
        this.isConcurrent = isConcurrent;
    }

    @SuppressWarnings("unchecked")
    public FPValue(F function, BFunctionType type, String name, boolean isConcurrent) {
        this((Function<T, R>) function, type, name, isConcurrent);
    }

    public R call(T args) {
        // Runs on the calling thread, and anything the function throws propagates to the caller.
        return function.apply(args);
    }

    @Override
    public BType getType() {
        return type;
    }

    /**
     * Not set by either constructor, so getAnnotations returns null until this is called.
     */
    public void setAnnotations(MapValue<BString, Object> annotations) {
        this.annotations = annotations;
    }

    public MapValue<BString, Object> getAnnotations() {
        return annotations;
    }

    @Override
    public boolean isFrozen() {
        return true;
    }
}

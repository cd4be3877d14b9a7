package org.belmezo.langlib.array;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Native of lang.array {@code iterator}: an iterator object over the members of a list, of the
 * lang.array iterator type.
 */
public class Iterator {

    public static ObjectValue iterator(Strand strand, ArrayValue arr) {
        // Each call gives a fresh iterator at the first member, holding the list itself rather
        // than a copy.
        return new ArrayIterator((BObjectType) ballerina.lang_array._1_1_0.___init.$type$_anonType_1, arr);
    }
}

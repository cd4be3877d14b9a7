package org.belmezo.jvm.values;

import org.belmezo.jvm.types.BTupleType;

/**
 * A tuple value: a list whose members follow the tuple type's member types in order.
 */
public class TupleValueImpl extends ArrayValueImpl {
    /**
     * The tuple type and initial values go to the list constructor as they are.
     */
    public TupleValueImpl(BTupleType type, long size, ListInitialValueEntry[] initialValues) {
        super(type, initialValues);
    }
}

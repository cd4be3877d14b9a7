/*
 * A field-only holder that pairs an ArrayValue _0 with two BString inputs, their flags and three
 * HandleValue slots. All references stay null until assigned.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds local variables of Function frame.
 *
 */
public class splitFrame {
    public int state;

    public ArrayValue _0;

    public BString _1;

    public boolean _syn0;

    public BString _2;

    public boolean _syn1;

    public HandleValue _3;

    public HandleValue _5;

    public HandleValue _7;
}

/*
 * A field-only holder with a long _0, two BString and two HandleValue slots, state and two flags,
 * all at their Java defaults until assigned.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds local variables of Function frame.
 *
 */
public class lastIndexOfFrame {
    public int state;

    public long _0;

    public BString _1;

    public boolean _syn0;

    public BString _2;

    public boolean _syn1;

    public HandleValue _4;

    public HandleValue _6;
}

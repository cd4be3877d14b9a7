/*
 * A field-only holder with a boolean _0, one BString, one HandleValue, state and a flag, each at
 * its Java default until set.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds local variables of Function frame.
 *
 */
public class toBooleanFrame {
    public int state;

    public boolean _0;

    public BString _1;

    public boolean _syn0;

    public HandleValue _3;
}

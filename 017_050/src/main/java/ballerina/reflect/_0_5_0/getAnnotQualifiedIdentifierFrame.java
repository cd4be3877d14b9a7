/*
 * Keeps getAnnotQualifiedIdentifier's locals across a yield; _5 stores the method's int prefix
 * flag, true when it is nonzero.
 */
package ballerina.reflect._0_5_0;

import org.belmezo.jvm.values.api.BString;

public class getAnnotQualifiedIdentifierFrame {
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public boolean _5;
    public BString _7;
    public BString _9;
    public BString _10;
    public int state;
}

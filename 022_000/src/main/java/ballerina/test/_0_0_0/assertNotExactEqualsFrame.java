/*
 * Holds Object and BString slots, an ArrayValue, a long _13, an ErrorValue and state. It has no
 * methods, so callers read and write each field directly.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.api.BString;

public class assertNotExactEqualsFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public boolean _5;
    public BString _10;
    public BString _11;
    public org.belmezo.jvm.values.ArrayValue _12;
    public long _13;
    public BString _16;
    public BString _22;
    public BString _25;
    public BString _29;
    public org.belmezo.jvm.values.ErrorValue _36;
    public int state;
}

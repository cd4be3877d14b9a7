/*
 * Groups untyped Object slots, BString text slots, an ArrayValue, a long and an ErrorValue as
 * public fields. With no constructor, every reference starts null, each boolean false and state 0.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.api.BString;

public class assertNotEqualsFrame {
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
    public Object _14;
    public BString _17;
    public BString _24;
    public BString _27;
    public org.belmezo.jvm.values.ErrorValue _34;
    public int state;
}

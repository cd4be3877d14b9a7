/*
 * Public holder for BString, Object and long slots, one boolean and an integer state.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class extractHashFrame {

    public BString _0;
    public BString _1;
    public boolean _syn0;
    public long _4;
    public Object _5;
    public BString _7;
    public Object _8;
    public long _9;
    public long _10;
    public int state;
}

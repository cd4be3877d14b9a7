/*
 * Plain holder of Object, boolean, map, string and type-descriptor fields plus an int state;
 * callers set fields directly.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class InboundBasicAuthProvider_initFrame {

    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public boolean _5;
    public MapValue _7;
    public BString _10;
    public TypedescValue _11;
    public BString _14;
    public BString _16;
    public int state;
}

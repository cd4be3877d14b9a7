/*
 * Holds values of mixed runtime types (Object, ObjectValue, MapValue, BString and ErrorValue) plus
 * three booleans in public fields, and defines no methods, so callers store and read them
 * directly. Each field starts at its Java default, except state, which is set to 0 explicitly.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class BasicAuthHandler_inspectFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public Object _4;
    public BString _7;
    public boolean _8;
    public MapValue _10;
    public Object _13;
    public ObjectValue _14;
    public BString _22;
    public BString _23;
    public BString _25;
    public Object _26;
    public Object _29;
    /**
     * Because this field is typed as ErrorValue, only error values can be stored in it.
     */
    public ErrorValue _32;
    public int state = 0;
}

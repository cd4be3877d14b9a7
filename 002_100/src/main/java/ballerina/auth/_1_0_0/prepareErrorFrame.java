/*
 * Field-only holder with no methods: a state number, three booleans, a map, three error values,
 * six Object fields, a string and a typedesc, of the same kind as the frame getBasicAuthToken
 * pushes.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class prepareErrorFrame {

    public int state;
    public boolean _syn1;
    public boolean _syn0;
    public boolean _10;
    public MapValue _18;
    public ErrorValue _0;
    public ErrorValue _9;
    public ErrorValue _14;
    public Object _2;
    public Object _4;
    public Object _5;
    public Object _8;
    public Object _19;
    public Object _23;
    public BString _1;
    public TypedescValue _17;
}

/*
 * Public holder with no methods for a MapValue, several BStrings, two ArrayValues, an FPValue,
 * Object slots, booleans and an integer state; reference fields stay null until assigned.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class getBasicAuthTokenFrame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _2;
    public BString _5;
    public BString _6;
    public boolean _10;
    public boolean _13;
    public BString _21;
    public BString _24;
    public BString _27;
    public ArrayValue _29;
    public ArrayValue _31;
    public FPValue _33;
    public Object _34;
    public int state;
}

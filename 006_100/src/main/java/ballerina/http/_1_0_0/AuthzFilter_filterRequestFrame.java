/*
 * Plain public holder of numbered object, text and boolean slots and a state number. It has no
 * methods or checks, so each field keeps whatever was last assigned, defaulting to null, false or
 * zero.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class AuthzFilter_filterRequestFrame {
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public boolean _syn2;
    public Object _5;
    public boolean _7;
    public Object _8;
    public ObjectValue _13;
    public BString _15;
    public boolean _18;
    public Object _29;
    public Object _34;
    public boolean _45;
    public Object _56;
    public boolean _59;
    public Object _69;
    public int state;
}

/*
 * Field-only holder with no `$_param_` or `$_ret_` field; besides Object, ObjectValue, MapValue
 * and BString fields it has an FPValue field and four booleans, all starting false or null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class getAuthHandlersFrame {
    public int state;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public Object _5;
    public Object _8;
    public boolean _11;
    public boolean _14;
    public boolean _18;
    /**
     * The only FPValue field in the class; like every reference field here, it is null until
     * assigned.
     */
    public FPValue _19;
    public Object _20;
    public Object _25;
    public MapValue _27;
    public BString _29;
    public Object _37;
    public MapValue _39;
    public Object _49;
    public Object _60;
    public Object _72;
    public Object _77;
}

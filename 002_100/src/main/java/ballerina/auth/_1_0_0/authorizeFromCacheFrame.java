/*
 * Public holder with no methods for Object slots, a BString, several boolean slots, an ObjectValue
 * and an integer state; every field keeps its Java default until assigned.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class authorizeFromCacheFrame {

    public Object _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public Object _4;
    public boolean _6;
    public Object _8;
    public ObjectValue _9;
    public Object _17;
    public Object _21;
    public int state;
}

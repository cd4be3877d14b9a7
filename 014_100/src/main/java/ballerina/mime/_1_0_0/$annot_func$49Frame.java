/*
 * Method-free holder of public fields: a map, type descriptor, string, object, flag and int state.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $annot_func$49Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public Object _4;
    public boolean _5;
    public int state;
}

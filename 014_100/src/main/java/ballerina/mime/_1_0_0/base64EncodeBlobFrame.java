/*
 * Has the same eleven slots and int state as base64DecodeBlobFrame, field for field, and no
 * methods.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class base64EncodeBlobFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _5;
    public BString _10;
    public ErrorValue _11;
    public Object _12;
    public TypedescValue _14;
    public MapValue _15;
    public Object _16;
    public int state;
}

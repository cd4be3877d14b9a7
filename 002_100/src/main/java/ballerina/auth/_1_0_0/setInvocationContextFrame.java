/*
 * Field-only holder with no methods: a state number, eight booleans, one array, two maps, thirteen
 * Object fields and two strings, of the same kind as the frame getBasicAuthToken pushes onto a
 * strand to restore its locals later.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class setInvocationContextFrame {

    public int state;
    public boolean _syn1;
    public boolean _syn2;
    public boolean _syn3;
    public boolean _syn4;
    public boolean _syn0;
    public boolean _20;
    public boolean _18;
    public boolean _32;
    public ArrayValue _49;
    public MapValue _16;
    public MapValue _56;
    public Object _1;
    public Object _2;
    public Object _3;
    public Object _4;
    public Object _5;
    public Object _0;
    public Object _12;
    public Object _10;
    public Object _13;
    public Object _6;
    public Object _7;
    public Object _9;
    public Object _15;
    public BString _24;
    public BString _21;
}

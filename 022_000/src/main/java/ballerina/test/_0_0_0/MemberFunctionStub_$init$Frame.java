/*
 * Holds an int state with object, array, long and string slots; a fresh instance has state 0, the
 * value that the shown $init$ methods treat as a start from the beginning.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class MemberFunctionStub_$init$Frame {
    public int state;
    public boolean _syn0;
    public Object _1;
    public ObjectValue _2;
    public Object _11;
    public Object _12;
    public ArrayValue _7;
    public long _8;
    public Object _15;
    public ArrayValue _16;
    public BString _5;
    public BString _3;
    public Object _6;
}

/*
 * Holds the local variables of getError: two error values, a type descriptor, a map, a string and
 * two Object slots, with no methods of its own.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getError function.
 */
public class getErrorFrame {

    public int state;
    
    public ErrorValue _0;
    public BString _2;
    public ErrorValue _3;
    public Object _4;
    public TypedescValue _6;
    public MapValue _7;
    public Object _8;
}

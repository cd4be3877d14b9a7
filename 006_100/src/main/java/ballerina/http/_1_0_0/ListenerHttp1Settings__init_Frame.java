/*
 * Carries an int state and six public slots marked as locals: a $__self map, three Objects, a
 * string and a long.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class ListenerHttp1Settings__init_Frame {
    public int state;
    // localvar
    public MapValue $__self;
    // localvar
    public Object _1;
    // localvar
    public Object _3;
    // localvar
    public BString _4;
    // localvar
    public Object _2;
    // localvar
    public long _7;
}

/*
 * Holds an int state, one boolean and two object references as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * ResponseFilter filterResponse function frame object.
 */
public class ResponseFilter_filterResponseFrame {
    public int state;
    public boolean _1;
    public ObjectValue _2;
    public ObjectValue _3;
}

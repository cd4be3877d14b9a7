/*
 * Holds an int state, three ObjectValue slots and a boolean; the ObjectValues start null and the
 * boolean starts false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class RequestFilter_filterRequestFrame {
    public int state;
    public ObjectValue _2;
    public ObjectValue _3;
    public ObjectValue _4;
    public boolean _1;
}

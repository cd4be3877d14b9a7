/*
 * Holds an int state, five Object slots and two BString slots, all null until assigned.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class Request_$init$Frame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _4;
    public Object _17;
    public Object _18;
    public Object _21;
    public Object _25;
}

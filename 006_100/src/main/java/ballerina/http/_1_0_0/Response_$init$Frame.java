/*
 * Keeps an int state, a long, two strings and four plain Object slots in public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Response $init$ function frame object.
 */
public class Response_$init$Frame {
    public int state;
    public Object _1;
    public long _2;
    public BString _4;
    public BString _7;
    public Object _14;
    public Object _15;
    public Object _24;
}

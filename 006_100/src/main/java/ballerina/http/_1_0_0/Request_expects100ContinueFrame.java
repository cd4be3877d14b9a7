/*
 * Holds an int state, three booleans and two BString slots; the booleans start false and the
 * strings null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class Request_expects100ContinueFrame {
    public int state;
    public boolean _1;
    public boolean _2;
    public boolean _5;
    public BString _4;
    public BString _8;
}

/*
 * Holds an int state, a BString and an ObjectValue, both references starting null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class Request_getContentTypeFrame {
    public int state;
    public BString _1;
    public ObjectValue _2;
}

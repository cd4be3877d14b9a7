/*
 * Holds an int state, one string and one object reference as public fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Response getContentType function frame object.
 */
public class Response_getContentTypeFrame {
    public int state;
    public BString _1;
    public ObjectValue _2;
}

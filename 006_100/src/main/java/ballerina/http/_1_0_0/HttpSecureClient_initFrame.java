/*
 * Holds the working values of the HttpSecureClient init function in public fields with no methods;
 * unlike the $init$ frame it carries ObjectValue and ErrorValue fields, and it has no
 * observability fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - init.
 */
public class HttpSecureClient_initFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public BString _6;
    public Object _10;
    public MapValue _12;
    public boolean _16;
    public ObjectValue _18;
    public ErrorValue _22;
    public Object _23;
}

/*
 * Holds the working state of the HttpSecureClient initializer in public fields and no methods, so
 * whatever code owns an instance reads and writes them directly.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient initializer - $init$.
 */
public class HttpSecureClient_$init$Frame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public BString _4;
    public BString _6;
    public TypedescValue _7;
    public MapValue _8;
}

/*
 * Holds the working values of the HttpServiceConfig initializer in public fields with no methods,
 * including a MapValue named $__self, which like every reference here starts null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpServiceConfig initializer - __init.
 */
public class HttpServiceConfig__init_Frame {
    public int state;
    public Object _1;
    public MapValue $__self;
    public BString _2;
    public BString _4;
    public TypedescValue _8;
    public MapValue _9;
    public Object _12;
    public Object _13;
    public MapValue _18;
    public MapValue _22;
}

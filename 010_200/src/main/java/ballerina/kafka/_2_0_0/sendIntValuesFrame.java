/*
 * Keeps the working values of an int-valued send as public mutable fields with no methods. It
 * carries the client, value, topic, key and callback, plus a result, a serialized key, a retry
 * flag, a message, an error, an offset, a ratio, bytes and headers. Unlike the keyed variants, it
 * has no param-prefixed fields and no returnValue.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class sendIntValuesFrame {
    public Object context;
    public ObjectValue client;
    public boolean syn0Set;
    public long value;
    public boolean syn1Set;
    public BString topic;
    public boolean syn2Set;
    public Object key;
    public boolean syn3Set;
    public Object callback;
    public boolean syn4Set;
    public Object result;
    public boolean syn5Set;
    public BString serializedKey;
    public boolean syn6Set;
    /**
     * A primitive boolean, so it reads false until it is assigned.
     */
    public boolean retry;
    public BString message;
    public ErrorValue error;
    /**
     * Primitive long and double fields, which read 0 and 0.0 until they are assigned.
     */
    public long offset;
    public double ratio;
    public ArrayValue bytes;
    public MapValue headers;
    public int state;
}

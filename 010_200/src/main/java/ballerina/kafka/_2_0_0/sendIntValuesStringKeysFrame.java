/*
 * Keeps the working values of an int-valued send whose key is a BString, as public mutable fields
 * with no methods. The client, long value, topic, key, callback, record, future and response sit
 * beside param-prefixed fields, a return value and a state int.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class sendIntValuesStringKeysFrame {
    public Object context;
    public ObjectValue client;
    public boolean syn0Set;
    public long value;
    public boolean syn1Set;
    public BString topic;
    public boolean syn2Set;
    public BString key;
    public boolean syn3Set;
    public Object callback;
    public boolean syn4Set;
    public Object record;
    public Object future;
    public boolean syn5Set;
    public Object response;
    public ObjectValue paramClient;
    public BString paramTopic;
    /**
     * Shares the BString type with the key field, unlike the array-key variant, where the two key
     * fields differ.
     */
    public BString paramKey;
    public Object paramCallback;
    public Object paramRecord;
    public Object returnValue;
    public int state;
}

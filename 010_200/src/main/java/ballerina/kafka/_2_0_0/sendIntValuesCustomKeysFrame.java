/*
 * Keeps the working values of an int-valued send whose key can be any Object, as public mutable
 * fields with no methods. There are syn0Set to syn5Set flags, param-prefixed fields and a state
 * int.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class sendIntValuesCustomKeysFrame {
    public Object context;
    public ObjectValue client;
    public boolean syn0Set;
    public long value;
    public boolean syn1Set;
    public BString topic;
    public boolean syn2Set;
    /**
     * Declared as Object, so this field accepts any reference, including null.
     */
    public Object key;
    public boolean syn3Set;
    public Object callback;
    public boolean syn4Set;
    public Object record;
    public Object future;
    public boolean syn5Set;
    public Object response;
    public ObjectValue paramClient;
    public BString paramTopic;
    public Object paramKey;
    public Object paramCallback;
    public Object paramRecord;
    public Object returnValue;
    public int state;
}

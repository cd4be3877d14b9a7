/*
 * Keeps the working values of an int-valued send with an Object key and no callback field, as
 * public mutable fields with no methods. Its flags stop at syn4Set, and it adds a result field.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class sendIntValuesNilKeysFrame {
    public Object context;
    public ObjectValue client;
    public boolean syn0Set;
    public long value;
    public boolean syn1Set;
    public BString topic;
    public boolean syn2Set;
    public Object key;
    public boolean syn3Set;
    public Object result;
    public Object record;
    public boolean syn4Set;
    public Object response;
    public ObjectValue paramClient;
    public BString paramTopic;
    public Object paramRecord;
    /**
     * A paramCallback exists here even though there is no plain callback field.
     */
    public Object paramCallback;
    public Object returnValue;
    public int state;
}

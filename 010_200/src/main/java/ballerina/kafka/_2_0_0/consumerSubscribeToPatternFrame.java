/*
 * Holds public mutable fields and no methods; state starts at 0, both sync flags at false, and
 * every reference field at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class consumerSubscribeToPatternFrame {

    public Object result;

    /**
     * patternParam and pattern are both BString, so either can hold the other's value.
     */
    public BString patternParam;

    public ObjectValue consumerParam;

    public boolean syncFlag1;

    public BString pattern;

    public boolean syncFlag0;

    public ObjectValue consumer;

    public int state;

    public Object strand;
}

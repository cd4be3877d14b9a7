/*
 * Holds public mutable fields and no methods; a new instance has state 0, flag22 false and every
 * reference field null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class ProducerConfiguration__init_Frame {

    public int state;

    public MapValue self;

    /**
     * config is typed plain Object, while self is a MapValue.
     */
    public Object config;

    public boolean flag22;

    public Object value12;

    public Object value7;

    public Object value13;

    public Object value8;

    /**
     * text4 is the only field declared as BString; the valueN fields are plain Object.
     */
    public BString text4;

    public Object value3;

    public Object value2;
}

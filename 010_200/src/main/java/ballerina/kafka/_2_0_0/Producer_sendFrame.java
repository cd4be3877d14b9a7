/*
 * Holds public mutable fields and no methods; on creation state and number41 are 0, decimal61 is
 * 0.0, all five sync flags and flag17 are false, and every reference field is null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class Producer_sendFrame {

    public int state;

    public MapValue map101;

    public Object value12;

    public Object value10;

    public Object value6;

    public BString text27;

    /**
     * error32 is the only ErrorValue field here.
     */
    public ErrorValue error32;

    /**
     * number41 is a primitive long, so it starts at 0 rather than null.
     */
    public long number41;

    /**
     * decimal61 is a primitive double, so it starts at 0.0.
     */
    public double decimal61;

    public ArrayValue values81;

    public boolean flag17;

    public BString text15;

    public Object value9;
    
    public Object value7;

    public BString text13;

    /**
     * syncFlag4 down to syncFlag0 are five separate booleans, and each stays false until it is
     * set.
     */
    public boolean syncFlag4;

    public boolean syncFlag3;

    public boolean syncFlag2;

    public boolean syncFlag1;

    public Object key;

    public boolean syncFlag0;

    public BString topic;

    public Object record;

    public Object producer;
}

/*
 * Holds public mutable fields and no behaviour of its own; state starts at 0, syncFlag0 at false,
 * and every reference, config included, at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class Producer_$init$Frame {

    public int state;

    public Object strand;

    public boolean syncFlag0;

    public BString text17;

    public Object value11;

    public BString text6;

    public Object value7;

    public Object value3;

    public Object value4;

    /**
     * config is typed MapValue, whereas strand and the valueN fields are plain Object.
     */
    public MapValue config;
}

/*
 * Holds public mutable fields and no methods; on creation state is 0, flag23 and syncFlag0 are
 * false, and every reference field, including config and producer, is null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class Producer_initFrame {

    public int state;

    /**
     * error101 and error33 are the only two ErrorValue fields, and both start null.
     */
    public ErrorValue error101;

    public Object value96;

    public Object value94;

    public Object value90;

    public Object value89;

    public Object value79;

    public Object value69;

    public Object value59;

    public Object value44;

    public ErrorValue error33;

    public BString text32;

    public Object value24;

    /**
     * flag23 and syncFlag0 are the only booleans here, and both are false on creation.
     */
    public boolean flag23;

    public BString text12;

    public Object value8;

    public BString text6;

    public Object value3;

    public boolean syncFlag0;

    public Object producer;

    public MapValue config;

    /**
     * object35 is typed ObjectValue, which is narrower than the Object-typed value34 declared
     * beside it.
     */
    public ObjectValue object35;

    public Object value34;
}

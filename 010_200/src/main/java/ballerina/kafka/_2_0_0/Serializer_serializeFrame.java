/*
 * Holds three public mutable fields and no methods; state starts at 0, while serializer and data
 * start at null.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class Serializer_serializeFrame {

    public int state;

    public Object serializer;

    public ArrayValue data;
}

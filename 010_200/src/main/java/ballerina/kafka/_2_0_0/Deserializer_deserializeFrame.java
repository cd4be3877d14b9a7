/*
 * Holds three public mutable fields and no methods; state starts at 0, while deserializer and data
 * stay null until some caller assigns them.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class Deserializer_deserializeFrame {

    public int state;

    public Object deserializer;

    public ArrayValue data;
}

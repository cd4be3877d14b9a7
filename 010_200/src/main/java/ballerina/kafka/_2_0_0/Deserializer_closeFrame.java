/*
 * Holds two public mutable fields and no methods; a new instance has state 0 and deserializer
 * null.
 */
package ballerina.kafka._2_0_0;

public class Deserializer_closeFrame {

    public int state;

    public Object deserializer;
}

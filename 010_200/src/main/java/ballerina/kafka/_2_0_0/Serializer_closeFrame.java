/*
 * Holds two public mutable fields and no methods; a new instance has state 0 and serializer null.
 */
package ballerina.kafka._2_0_0;

public class Serializer_closeFrame {

    public int state;

    public Object serializer;
}

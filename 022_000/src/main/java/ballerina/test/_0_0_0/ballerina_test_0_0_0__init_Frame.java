/*
 * Holds an Object, a TypedescValue and an int state as public fields.
 */
package ballerina.test._0_0_0;

public class ballerina_test_0_0_0__init_Frame {
    public Object _0;
    public org.belmezo.jvm.values.TypedescValue _1;
    public int state;
}

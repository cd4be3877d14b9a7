/*
 * Plain holder of one object and a state number, with no behaviour.
 */
package ballerina.xmlutils._0_5_0;

public class ballerina_xmlutils_0_5_0__stop_Frame {

    public Object _0;
    public int state;
}

/*
 * Holder with public fields for one object and a state number.
 */
package ballerina.openapi._0_5_0;

public class ballerina_openapi_0_5_0__stop_Frame {
    public Object _0;
    public int state;
}

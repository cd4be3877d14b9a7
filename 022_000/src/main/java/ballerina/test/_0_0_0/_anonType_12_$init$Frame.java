/*
 * Same two-field shape as _anonType_20_$init$Frame, which $init$ fills with its state and $retVal.
 */
package ballerina.test._0_0_0;

public class _anonType_12_$init$Frame {
    public int state;
    public Object _1;
}

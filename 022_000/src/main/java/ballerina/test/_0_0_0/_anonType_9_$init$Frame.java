/*
 * Filled by $value$_anonType_9.$init$ on save with its state and $retVal, and popped back on
 * resume.
 */
package ballerina.test._0_0_0;

public class _anonType_9_$init$Frame {
    public int state;
    public Object _1;
}

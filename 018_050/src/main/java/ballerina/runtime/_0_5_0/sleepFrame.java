/*
 * Saved result, arguments and resume state of a suspended sleep call.
 */
package ballerina.runtime._0_5_0;

public class sleepFrame {
    public Object result;
    public long millis;
    public boolean millisFlag;
    
    public int state;
}

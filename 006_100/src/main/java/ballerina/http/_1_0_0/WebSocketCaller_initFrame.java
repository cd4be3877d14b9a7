/*
 * Pairs an int state with a single Object slot, both public.
 */
package ballerina.http._1_0_0;

public class WebSocketCaller_initFrame {

    public int state;

    public Object _1;
}

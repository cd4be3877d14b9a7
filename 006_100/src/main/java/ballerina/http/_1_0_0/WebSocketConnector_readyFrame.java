/*
 * Only an int state and one Object slot, both public.
 */
package ballerina.http._1_0_0;

public class WebSocketConnector_readyFrame {

    public int state;

    public Object _1;
}

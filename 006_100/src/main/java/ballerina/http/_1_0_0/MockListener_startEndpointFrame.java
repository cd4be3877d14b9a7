/*
 * Has only an int state and one Object slot marked as a local.
 */
package ballerina.http._1_0_0;

public class MockListener_startEndpointFrame {
    public int state;
    // localvar
    public Object _1;
}

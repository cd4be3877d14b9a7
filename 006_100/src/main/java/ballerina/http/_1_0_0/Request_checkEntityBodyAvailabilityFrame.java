/*
 * Holds an int state and a single boolean that starts false.
 */
package ballerina.http._1_0_0;

public class Request_checkEntityBodyAvailabilityFrame {
    public int state;
    public boolean _1;
}

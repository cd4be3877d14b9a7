/*
 * Holds an int state and one ObjectValue slot that starts null.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class Request_createNewEntityFrame {
    public int state;
    public ObjectValue _1;
}

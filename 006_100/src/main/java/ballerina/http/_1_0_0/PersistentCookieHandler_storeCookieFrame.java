/*
 * Holds an int state, an Object slot and an ObjectValue slot; nothing checks what is stored, so a
 * null ObjectValue stays null until written.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class PersistentCookieHandler_storeCookieFrame {
    public int state;
    public Object _1;
    public ObjectValue _2;
}

/*
 * Holds an int state, one Object slot and three BString slots, all public and unset (0 or null)
 * until a caller assigns them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class PersistentCookieHandler_removeCookieFrame {
    public int state;
    public Object _1;
    public BString _2;
    public BString _3;
    public BString _4;
}

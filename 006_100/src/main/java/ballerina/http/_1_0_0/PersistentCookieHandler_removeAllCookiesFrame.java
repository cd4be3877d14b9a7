/*
 * Same bare shape: a public int state that starts at 0 and one Object slot that starts null.
 */
package ballerina.http._1_0_0;

public class PersistentCookieHandler_removeAllCookiesFrame {
    public int state;
    public Object _1;
}

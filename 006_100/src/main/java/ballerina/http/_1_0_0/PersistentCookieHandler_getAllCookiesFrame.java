/*
 * Holds one int state and one Object slot as public fields with no behaviour, so a new instance
 * reads 0 and null until written.
 */
package ballerina.http._1_0_0;

public class PersistentCookieHandler_getAllCookiesFrame {
    public int state;
    public Object _1;
}

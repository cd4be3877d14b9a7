/*
 * Plain holder for two object slots, a boolean, a text slot and a state number.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class AuthnFilter_initFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public BString _5;
    public int state;
}

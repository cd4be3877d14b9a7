/*
 * Plain holder for three object slots, two booleans, one text slot and a state number.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class AuthzFilter_initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public BString _6;
    public int state;
}

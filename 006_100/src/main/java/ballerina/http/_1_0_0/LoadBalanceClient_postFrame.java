/*
 * Same eight local slots as the patch and put frames under an int state: three Objects, two
 * strings, an ObjectValue and the booleans _syn0 and _syn1.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class LoadBalanceClient_postFrame {
    public int state;
    // localvar
    public Object _1;
    // localvar
    public Object _3;
    // localvar
    public Object _10;
    // localvar
    public BString _2;
    // localvar
    public BString _11;
    // localvar
    public ObjectValue _4;
    // localvar
    public boolean _syn0;
    // localvar
    public boolean _syn1;
}

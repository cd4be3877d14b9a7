/*
 * Keeps getResourceAnnotations' arguments, their flags, the qualified name, the result and the
 * resume state so a yielded call can continue.
 */
package ballerina.reflect._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class getResourceAnnotationsFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public Object _6;
    public BString _11;
    public int state;
}

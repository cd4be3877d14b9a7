/*
 * Keeps getServiceAnnotations' arguments, flags, qualified name, result and resume state while its
 * strand is yielded.
 */
package ballerina.reflect._0_5_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class getServiceAnnotationsFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public Object _5;
    public BString _9;
    public int state;
}

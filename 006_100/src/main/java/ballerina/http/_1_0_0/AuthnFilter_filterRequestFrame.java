/*
 * Plain public holder of numbered object, text and boolean slots plus a state number, with no
 * methods, so any user reads and writes the fields directly.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class AuthnFilter_filterRequestFrame {
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public boolean _syn2;
    public Object _5;
    public boolean _7;
    public Object _8;
    public Object _13;
    public Object _19;
    public BString _21;
    public boolean _24;
    public Object _34;
    public int state;
}

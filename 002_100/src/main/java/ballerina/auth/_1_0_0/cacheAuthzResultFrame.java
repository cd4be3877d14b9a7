/*
 * Public, method-free holder of many slots: Object references, booleans, a BString, an ObjectValue
 * and an FPValue, plus an integer state. All fields start at the Java defaults of null, false and
 * 0 until something writes them.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class cacheAuthzResultFrame {

    public Object _0;
    public boolean _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public Object _6;
    public boolean _8;
    public Object _10;
    public ObjectValue _11;
    public Object _14;
    public FPValue _19;
    public Object _20;
    public Object _22;
    public Object _26;
    public Object _36;
    public int state;
}

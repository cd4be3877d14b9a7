/*
 * Data-only holder with no methods. Unlike the channel frames it has no parameter fields, only
 * state and numbered slots. These include a long, several booleans and an ErrorValue, all public
 * and defaulting to 0, false or null.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

// Locals of a suspended openReadableCsvFile call, restored on resume.
public class openReadableCsvFileFrame {
    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public BString _4;
    public BString _5;
    public boolean _syn2;
    public long _7;
    public boolean _syn3;
    public ObjectValue _9;
    public ObjectValue _10;
    public Object _11;
    public boolean _14;
    public ObjectValue _16;
    public ErrorValue _22;
    public ObjectValue _27;
    public ObjectValue _28;
    public Object _33;
    public ObjectValue _35;
    public Object _41;
}

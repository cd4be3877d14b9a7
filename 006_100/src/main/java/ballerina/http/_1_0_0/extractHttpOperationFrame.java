/*
 * Field-only holder with no `$_param_` fields; its higher numbered fields step by six from 10 to
 * 58, and the one non-flag boolean among them starts false.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class extractHttpOperationFrame {
    public int state;
    public Object _0;
    public boolean _syn0;
    public BString _1;
    public Object _2;
    public Object _4;
    public BString _5;
    public boolean _8;
    public Object _10;
    public Object _16;
    public Object _22;
    public Object _28;
    public Object _34;
    public Object _40;
    public Object _46;
    public Object _52;
    public Object _58;
}

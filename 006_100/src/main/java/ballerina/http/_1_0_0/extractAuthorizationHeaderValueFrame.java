/*
 * Has no `$_param_` or `$_ret_` field, only `state`, one `_syn` flag and numbered BString and
 * ObjectValue fields, whose numbering skips 2.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class extractAuthorizationHeaderValueFrame {
    public int state;
    public BString _0;
    public boolean _syn0;
    public ObjectValue _1;
    public BString _3;
}

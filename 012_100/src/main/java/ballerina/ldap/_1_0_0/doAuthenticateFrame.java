package ballerina.ldap._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of a suspended doAuthenticate call; state selects the case to resume at.
 */
public class doAuthenticateFrame {
    public Object _0;
    public MapValue _1;
    /**
     * _syn0, _syn1 and _syn2 keep the flags passed with _1, _2 and _3.
     */
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public Object $_ret_jobject_var_$;
    public int state;
}

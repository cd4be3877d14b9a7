package ballerina.ldap._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of a suspended InboundLdapAuthProvider $init$ call; state selects the case to
 * resume at.
 */
public class InboundLdapAuthProvider_$init$Frame {
    /**
     * _1 holds the result, _2 and _3 the config and the instance id, and _syn0 and _syn1 their
     * flags.
     */
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public int state;
}

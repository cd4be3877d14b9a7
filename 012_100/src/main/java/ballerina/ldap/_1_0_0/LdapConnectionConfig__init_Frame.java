package ballerina.ldap._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved state of a suspended LdapConnectionConfig initializer, read back when it resumes.
 */
public class LdapConnectionConfig__init_Frame {
    /**
     * The initializer fills these when it yields and reads them back from the same fields on
     * resume.
     */
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public BString _4;
    public long _8;
    public int state;
}

package ballerina.ldap._1_0_0;

import org.belmezo.jvm.values.MapValue;

/**
 * Saved state of a suspended LdapConnection initializer, read back when it resumes.
 */
public class LdapConnection__init_Frame {
    /**
     * The initializer fills these when it yields and reads them back from the same fields on
     * resume.
     */
    public Object _1;
    public MapValue $__self;
    public int state;
}

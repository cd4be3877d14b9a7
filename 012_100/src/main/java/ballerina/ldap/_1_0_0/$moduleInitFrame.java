/*
 * Locals of ___init.$moduleInit saved when its strand yields: result, error flag and state.
 */
package ballerina.ldap._1_0_0;

public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}

/*
 * Public holder of an Object, a TypedescValue and an integer state.
 */
package ballerina.ldap._1_0_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_ldap_1_0_0__init_Frame {

    public Object _0;
    public TypedescValue _1;
    public int state;
}

/*
 * Plain holder of an object, a TypedescValue and a state number, with no behaviour.
 */
package ballerina.xmlutils._0_5_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_xmlutils_0_5_0__init_Frame {

    public Object _0;
    public TypedescValue _1;
    public int state;
}

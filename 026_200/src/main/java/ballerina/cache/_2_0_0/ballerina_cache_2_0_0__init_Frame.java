/*
 * Plain holder of an Object, a TypedescValue and an int state.
 */
package ballerina.cache._2_0_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_cache_2_0_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}

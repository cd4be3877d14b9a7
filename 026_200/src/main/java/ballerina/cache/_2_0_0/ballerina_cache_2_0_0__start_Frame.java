/*
 * Plain holder of one saved Object and an int resume state.
 */
package ballerina.cache._2_0_0;

public class ballerina_cache_2_0_0__start_Frame {
    public Object _0;
    public int state;
}

/*
 * Data-only holder like connection_pool's resume frames: one slot and an int state.
 */
package ballerina.sql._0_5_0;

public class OutParameter_$init$Frame {

    public Object _1;
    public int state;
}

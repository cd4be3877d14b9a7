/*
 * Data-only holder like connection_pool's resume frames: one slot and an int state.
 */
package ballerina.sql._0_5_0;

public class ProcedureCallResult_getNextQueryResultFrame {

    public Object _1;
    public int state;
}

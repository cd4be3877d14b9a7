/*
 * Data-only holder like connection_pool's resume frames: object and string slots plus an int
 * state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.api.BString;

public class ProcedureCallResult_$init$Frame {

    public Object _1;
    public Object _2;
    public Object _3;
    public BString _5;
    public Object _6;
    public int state;
}

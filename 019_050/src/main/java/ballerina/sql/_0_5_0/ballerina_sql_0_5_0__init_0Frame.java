/*
 * Data-only holder like the resume frames connection_pool saves on a strand: object, map and
 * string slots plus an int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class ballerina_sql_0_5_0__init_0Frame {

    public Object _0;
    public ObjectValue _1;
    public Object _4;
    public Object _6;
    public MapValue _7;
    public BString _9;
    public int state;
}

/*
 * Data-only holder, shaped like the resume frames connection_pool saves on a strand: public slots
 * plus an int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class GlobalConnectionPoolContainer_initFrame {

    public Object _1;
    public MapValue _2;
    public MapValue _4;
    public BString _6;
    public Object _7;
    public Object _9;
    public int state;
}

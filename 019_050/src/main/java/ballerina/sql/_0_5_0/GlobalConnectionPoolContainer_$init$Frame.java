/*
 * Data-only holder, shaped like the resume frames connection_pool saves on a strand: public slots
 * plus an int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class GlobalConnectionPoolContainer_$init$Frame {

    public Object _1;
    public TypedescValue _2;
    public MapValue _3;
    public BString _5;
    public int state;
}

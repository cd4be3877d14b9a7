/*
 * Data-only holder, shaped like the resume frames connection_pool saves: a map, a string and an
 * int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class GlobalConnectionPoolContainer_getGlobalConnectionPoolFrame {

    public MapValue _1;
    public BString _4;
    public int state;
}

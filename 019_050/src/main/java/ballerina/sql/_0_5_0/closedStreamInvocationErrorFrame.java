/*
 * Data-only holder like the resume frames connection_pool saves on a strand: string, error,
 * type-descriptor and map slots plus an int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class closedStreamInvocationErrorFrame {

    public Object _0;
    public BString _2;
    public ErrorValue _3;
    public Object _4;
    public TypedescValue _6;
    public MapValue _7;
    public Object _8;
    public int state;
}

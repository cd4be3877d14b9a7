/*
 * Data-only holder like the resume frames connection_pool saves on a strand: type-descriptor,
 * error and boolean slots plus an int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.TypedescValue;

public class ballerina_sql_0_5_0__init_Frame {

    public Object _0;
    public TypedescValue _1;
    public Object _3;
    public Object _4;
    public Object _7;
    public boolean _8;
    public Object _9;
    public ErrorValue _14;
    public int state;
}

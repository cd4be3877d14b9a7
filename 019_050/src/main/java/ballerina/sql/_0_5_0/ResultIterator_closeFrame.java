/*
 * Data-only holder like connection_pool's resume frames: object, boolean and string slots plus an
 * int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.api.BString;

public class ResultIterator_closeFrame {

    public Object _1;
    public boolean _2;
    public BString _4;
    public boolean _5;
    public Object _7;
    public Object _10;
    public int state;
}

/*
 * Data-only holder like connection_pool's resume frames: object, boolean and string slots plus an
 * int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.api.BString;

public class ResultIterator_$init$Frame {

    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public boolean _5;
    public BString _7;
    public int state;
}

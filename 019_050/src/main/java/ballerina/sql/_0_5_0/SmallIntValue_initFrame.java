/*
 * Data-only holder like connection_pool's resume frames: public slots and an int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.api.BString;

public class SmallIntValue_initFrame {

    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public BString _7;
    public int state;
}

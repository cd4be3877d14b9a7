/*
 * Data-only holder like the resume frames connection_pool pushes on a strand, with many typed
 * slots (maps, type descriptors, strings, objects) and an int state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class ResultIterator_nextFrame {

    public Object _1;
    public boolean _2;
    public BString _4;
    public Object _6;
    public Object _8;
    public Object _10;
    public Object _16;
    public MapValue _21;
    public TypedescValue _22;
    public MapValue _25;
    public Object _29;
    public Object _32;
    public BString _35;
    public Object _38;
    public int state;
}

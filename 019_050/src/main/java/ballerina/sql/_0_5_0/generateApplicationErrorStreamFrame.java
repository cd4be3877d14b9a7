/*
 * Data-only holder, shaped like the resume frames connection_pool pushes on a strand. Its typed
 * public slots include streams, errors, objects, maps and type descriptors, plus an int state like
 * the one connection_pool's switches read.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class generateApplicationErrorStreamFrame {

    public StreamValue _0;
    public BString _1;
    public boolean _syn0;
    public ErrorValue _2;
    public ErrorValue _5;
    public Object _6;
    public TypedescValue _8;
    public MapValue _9;
    public Object _10;
    public ObjectValue _11;
    public ObjectValue _12;
    public StreamValue _18;
    public StreamValue _20;
    public TypedescValue _21;
    public StreamValue _23;
    public int state;
}

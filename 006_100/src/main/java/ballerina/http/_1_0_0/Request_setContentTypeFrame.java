/*
 * Groups an int state with twelve public slots: two strings, two errors, a typedesc, a map, an
 * object reference, two booleans and three plain Objects. No code in this class reads or writes
 * them.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Request setContentType function frame object.
 */
public class Request_setContentTypeFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public ObjectValue _3;
    public Object _6;
    public boolean _10;
    public BString _12;
    public ErrorValue _16;
    public ErrorValue _17;
    public TypedescValue _20;
    public MapValue _21;
    public Object _22;
}

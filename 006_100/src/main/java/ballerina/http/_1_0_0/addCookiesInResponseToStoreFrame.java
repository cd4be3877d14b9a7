/*
 * A plain mutable holder with no methods: an int state plus public slots typed as runtime maps,
 * strings, arrays, objects and booleans. The frame classes that utils uses are filled this way
 * when a strand yields and are read back when it resumes.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of addCookiesInResponseToStore while its strand is yielded.
 */
public class addCookiesInResponseToStoreFrame {
    public int state;
    public Object _0;
    public Object _1;
    public Object _2;
    public MapValue _3;
    public BString _4;
    public BString _5;
    public boolean _6;
    public boolean _7;
    public ArrayValue _13;
    public ObjectValue _14;
    public ObjectValue _17;
    public Object _23;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public boolean _syn3;
    public boolean _syn4;
}

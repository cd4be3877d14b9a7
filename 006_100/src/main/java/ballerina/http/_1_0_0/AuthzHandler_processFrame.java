/*
 * Stores a fixed set of values in public mutable fields and defines no methods, so any code that
 * can see the class can write a value and read it back later. The fields mix Java primitives
 * (boolean, long, int) with runtime value types: MapValue, ArrayValue, TypedescValue, FPValue and
 * BString. Nothing checks or orders the writes, so each field simply keeps the last value stored
 * in it.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class AuthzHandler_processFrame {
    public boolean _1;
    public Object _2;
    public boolean _syn0;
    public MapValue _3;
    public TypedescValue _4;
    /**
     * Fields typed as Object can hold any value, including boxed primitives, so a reader must cast
     * before using one.
     */
    public Object _6;
    public BString _7;
    public MapValue _8;
    public MapValue _9;
    public BString _10;
    public Object _12;
    public BString _16;
    public BString _34;
    public BString _35;
    public Object _36;
    public MapValue _38;
    public Object _41;
    public boolean _42;
    public BString _46;
    public ArrayValue _51;
    public ArrayValue _52;
    public Object _53;
    public long _61;
    public ArrayValue _64;
    public BString _69;
    public BString _78;
    public boolean _80;
    public Object _84;
    public Object _87;
    public FPValue _92;
    public Object _95;
    /**
     * This is the only field given an explicit start value; every other field begins at the Java
     * default of false, 0 or null.
     */
    public int state = 0;
}

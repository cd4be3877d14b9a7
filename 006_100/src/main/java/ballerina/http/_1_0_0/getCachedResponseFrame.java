/*
 * The largest holder in the set, with 56 public fields, no methods and no `$_param_` or `$_ret_`
 * field. It mixes Object, ObjectValue, MapValue, BString, TypedescValue and FPValue references
 * with primitive booleans and longs. Seven `_syn` flags, numbered 0 to 6, sit among the first
 * fields, and the numbering of later fields skips gaps up to 195. A new instance has every
 * reference null, every boolean false and both longs 0.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class getCachedResponseFrame {
    public int state;
    public Object _0;
    public boolean _syn0;
    public ObjectValue _1;
    public boolean _syn1;
    public ObjectValue _2;
    public boolean _syn2;
    public ObjectValue _3;
    public boolean _syn3;
    public BString _4;
    public boolean _syn4;
    public BString _5;
    public boolean _syn5;
    public boolean _6;
    public boolean _syn6;
    public boolean _7;
    public MapValue _8;
    /**
     * The only TypedescValue field in the class; it is null until assigned.
     */
    public TypedescValue _10;
    public MapValue _11;
    public Object _12;
    public BString _15;
    public MapValue _20;
    public Object _23;
    public BString _27;
    public BString _30;
    public boolean _32;
    public ObjectValue _33;
    public FPValue _43;
    public Object _44;
    /**
     * Primitive long: it reads 0 before assignment, so an unset value looks the same as a real
     * zero; the long below behaves the same way.
     */
    public long _46;
    public long _49;
    public Object _52;
    public Object _54;
    public Object _55;
    public Object _59;
    public boolean _66;
    public boolean _70;
    public Object _77;
    public Object _79;
    public Object _83;
    public boolean _97;
    public Object _98;
    public Object _112;
    public Object _116;
    public Object _119;
    public Object _120;
    public ObjectValue _136;
    public MapValue _142;
    public Object _144;
    public Object _147;
    public Object _150;
    public Object _152;
    public Object _153;
    /**
     * ObjectValue reference like several others here; with no constructor logic, it stays null
     * until assigned.
     */
    public ObjectValue _179;
    public ObjectValue _193;
    public Object _195;
}

/*
 * Holds public mutable fields with no behavior: four MapValue references, seven longs, eight
 * booleans, and an int state that starts at 0, with the booleans and longs laid out in turn.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.MapValue;

public class addDurationFrame {

    public MapValue _0;
    public MapValue _1;
    public int state;

    public MapValue $_param_jobject_var0_$;
    public MapValue $_ret_jobject_var_$;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public long _4;
    public boolean _syn3;
    public long _5;
    public boolean _syn4;
    public long _6;
    public boolean _syn5;
    public long _7;
    public boolean _syn6;
    public long _8;
    public boolean _syn7;

}

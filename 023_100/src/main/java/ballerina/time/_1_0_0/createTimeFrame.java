/*
 * Holds public mutable fields with no behavior: two Object references, seven longs, two BString
 * references, eight booleans, and an int state that starts at 0.
 */
package ballerina.time._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class createTimeFrame {

    public Object _0;
    public long _1;
    public int state;

    public Object $_ret_jobject_var_$;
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
    public BString _8;
    public boolean _syn7;
    public BString $_param_jobject_var7_$;

}

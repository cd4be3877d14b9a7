/*
 * Holds the local variables of getCurrentBucketId as public fields with no logic: an int state
 * plus long, map and string slots, each at its Java default until assigned.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getCurrentBucketId function.
 */
public class getCurrentBucketIdFrame {

    public int state;
    
    public long _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public long _3;
    public long _4;
    public MapValue _5;
    public BString _6;
    public long _7;
    public long _12;
    public MapValue _14;
    public long _19;
}

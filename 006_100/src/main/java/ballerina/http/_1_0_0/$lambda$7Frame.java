/*
 * Holder of an int state plus two string, one map and one boolean slot.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class $lambda$7Frame {
    public int state;
    public BString _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _3;
}

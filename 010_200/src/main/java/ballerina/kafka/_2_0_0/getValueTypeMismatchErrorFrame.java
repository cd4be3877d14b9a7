/*
 * Holds the saved locals of kafkaerrors getValueTypeMismatchError. That method fills every field
 * and pushes the frame when its read-only clone yields. It pops the frame again on resume and
 * continues from the state stored here.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

// Saved locals of getValueTypeMismatchError, used to resume after the strand yields
public class getValueTypeMismatchErrorFrame {
    public ErrorValue _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public BString _3;
    public BString _5;
    public ErrorValue _10;
    public Object _11;
    public TypedescValue _13;
    public MapValue _14;
    public Object _15;
    public int state;
}

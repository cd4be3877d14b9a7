package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds Object, BString, MapValue, ObjectValue and boolean values in public fields, plus five
 * $-named fields, and defines no methods. Every field starts at its Java default except state,
 * which is set to 0.
 */
public class CircuitBreakerClient_deleteFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    /**
     * Two MapValue fields accept only map values and start as null.
     */
    public MapValue _6;
    public BString _9;
    public MapValue _10;
    public Object _13;
    public Object _17;
    public Object _23;
    public boolean _25;
    public Object _31;
    public ObjectValue _32;
    public ObjectValue _36;
    /**
     * The five $-named fields are two booleans starting false and three ErrorValues starting null;
     * the ErrorValue fields hold only error values.
     */
    public boolean $invocation$observabilityDesugaredBB963$isError;
    public ErrorValue $invocation$observabilityDesugaredBB964$castedError;
    public ErrorValue $observabilityDesugaredBB962$trappedError;
    public boolean $invocation$observabilityDesugaredBB966$isError;
    public ErrorValue $invocation$observabilityDesugaredBB967$castedError;
    public int state = 0;
}

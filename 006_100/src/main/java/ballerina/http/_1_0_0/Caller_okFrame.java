package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds Object, ObjectValue, long and BString values, a boolean, and five $-named fields as public
 * fields, with no methods. Only state is set explicitly, to 0.
 */
public class Caller_okFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public ObjectValue _5;
    public long _8;
    public BString _10;
    /**
     * Two of these five fields are booleans starting false and three are ErrorValues starting
     * null; only error values fit the ErrorValue type.
     */
    public boolean $invocation$observabilityDesugaredBB566$isError;
    public ErrorValue $invocation$observabilityDesugaredBB567$castedError;
    public ErrorValue $observabilityDesugaredBB565$trappedError;
    public boolean $invocation$observabilityDesugaredBB569$isError;
    public ErrorValue $invocation$observabilityDesugaredBB570$castedError;
    public int state = 0;
}

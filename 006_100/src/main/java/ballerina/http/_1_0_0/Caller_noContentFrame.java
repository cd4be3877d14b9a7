package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds three Object values, two ObjectValues, two booleans, a long, a BString and five $-named
 * fields in public fields, with no methods. Each field starts at its Java default except state,
 * which is set to 0.
 */
public class Caller_noContentFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public ObjectValue _5;
    public ObjectValue _6;
    public Object _9;
    public boolean _11;
    public long _15;
    public BString _17;
    /**
     * The five $-named fields are two booleans starting false and three ErrorValues starting null
     * that accept only error values.
     */
    public boolean $invocation$observabilityDesugaredBB593$isError;
    public ErrorValue $invocation$observabilityDesugaredBB594$castedError;
    public ErrorValue $observabilityDesugaredBB592$trappedError;
    public boolean $invocation$observabilityDesugaredBB596$isError;
    public ErrorValue $invocation$observabilityDesugaredBB597$castedError;
    public int state = 0;
}

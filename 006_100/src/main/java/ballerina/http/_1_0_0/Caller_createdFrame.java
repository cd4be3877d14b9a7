package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds a BString, three Object values, two booleans, an ObjectValue, two long values, another
 * BString and another boolean in public fields, followed by five $-named fields. No method reads
 * or guards them, and each starts at its Java default except state, which is set to 0.
 */
public class Caller_createdFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public ObjectValue _6;
    public long _9;
    public BString _11;
    public long _12;
    public boolean _16;
    public Object _20;
    /**
     * The five $-named fields are two booleans starting false and three ErrorValues starting null.
     */
    public boolean $invocation$observabilityDesugaredBB575$isError;
    public ErrorValue $invocation$observabilityDesugaredBB576$castedError;
    public ErrorValue $observabilityDesugaredBB574$trappedError;
    public boolean $invocation$observabilityDesugaredBB578$isError;
    public ErrorValue $invocation$observabilityDesugaredBB579$castedError;
    public int state = 0;
}

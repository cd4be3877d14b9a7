package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds Object, ObjectValue, long and BString values, a boolean, and five fields whose names begin
 * with $, all public and with no methods. Each field starts at its Java default except state,
 * which is set to 0.
 */
public class Caller_acceptedFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public ObjectValue _5;
    public long _8;
    public BString _10;
    /**
     * These five $-named fields, two booleans and three ErrorValues, start as false and null; the
     * three ErrorValue fields accept only error values.
     */
    public boolean $invocation$observabilityDesugaredBB584$isError;
    public ErrorValue $invocation$observabilityDesugaredBB585$castedError;
    public ErrorValue $observabilityDesugaredBB583$trappedError;
    public boolean $invocation$observabilityDesugaredBB587$isError;
    public ErrorValue $invocation$observabilityDesugaredBB588$castedError;
    public int state = 0;
}

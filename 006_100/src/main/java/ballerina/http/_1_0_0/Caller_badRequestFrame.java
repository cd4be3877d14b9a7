package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds Object, ObjectValue, long and BString values, a boolean, and five $-named fields in public
 * fields with no methods. Only state has an explicit start value of 0.
 */
public class Caller_badRequestFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public ObjectValue _5;
    public long _8;
    public BString _10;
    /**
     * The five $-named fields here, two booleans and three ErrorValues, start as false and null;
     * only error values fit the ErrorValue ones.
     */
    public boolean $invocation$observabilityDesugaredBB602$isError;
    public ErrorValue $invocation$observabilityDesugaredBB603$castedError;
    public ErrorValue $observabilityDesugaredBB601$trappedError;
    public boolean $invocation$observabilityDesugaredBB605$isError;
    public ErrorValue $invocation$observabilityDesugaredBB606$castedError;
    public int state = 0;
}

package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds Object, ObjectValue, long and BString values, a boolean, and five $-named fields in public
 * fields, without methods. Only state has an explicit start value of 0.
 */
public class Caller_notFoundFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public ObjectValue _5;
    public long _8;
    public BString _10;
    /**
     * Two of these five fields are booleans starting false and three are ErrorValues starting null
     * that hold only error values.
     */
    public boolean $invocation$observabilityDesugaredBB611$isError;
    public ErrorValue $invocation$observabilityDesugaredBB612$castedError;
    public ErrorValue $observabilityDesugaredBB610$trappedError;
    public boolean $invocation$observabilityDesugaredBB614$isError;
    public ErrorValue $invocation$observabilityDesugaredBB615$castedError;
    public int state = 0;
}

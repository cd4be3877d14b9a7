package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds two ObjectValues, two Object values, a long, a BString and five $-named fields in public
 * fields, with no booleans apart from the $-named ones. Only state is set explicitly, to 0.
 */
public class Caller_continueFrame {
    public Object _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public Object _6;
    public long _8;
    public BString _10;
    /**
     * Two of these five fields are booleans starting false and three are ErrorValues starting null
     * that accept only error values.
     */
    public boolean $invocation$observabilityDesugaredBB548$isError;
    public ErrorValue $invocation$observabilityDesugaredBB549$castedError;
    public ErrorValue $observabilityDesugaredBB547$trappedError;
    public boolean $invocation$observabilityDesugaredBB551$isError;
    public ErrorValue $invocation$observabilityDesugaredBB552$castedError;
    public int state = 0;
}

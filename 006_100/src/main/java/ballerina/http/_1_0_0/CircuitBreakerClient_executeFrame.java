package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds two BStrings, Object values, two MapValues, two ObjectValues, booleans and a third BString
 * in public fields, followed by five $-named fields. No methods act on them, and only state is
 * given an explicit start value of 0.
 */
public class CircuitBreakerClient_executeFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public Object _4;
    public boolean _syn2;
    /**
     * Typed as MapValue, so this field accepts only map values and starts as null.
     */
    public MapValue _5;
    public BString _8;
    public MapValue _9;
    public Object _12;
    public Object _16;
    public Object _22;
    public boolean _24;
    public Object _30;
    public ObjectValue _31;
    public ObjectValue _36;
    /**
     * Two of these five fields are booleans starting false and three are ErrorValues starting null
     * that hold only error values.
     */
    public boolean $invocation$observabilityDesugaredBB945$isError;
    public ErrorValue $invocation$observabilityDesugaredBB946$castedError;
    public ErrorValue $observabilityDesugaredBB944$trappedError;
    public boolean $invocation$observabilityDesugaredBB948$isError;
    public ErrorValue $invocation$observabilityDesugaredBB949$castedError;
    public int state = 0;
}

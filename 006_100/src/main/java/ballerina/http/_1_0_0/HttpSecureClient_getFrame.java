/*
 * Holds the working values of the HttpSecureClient get function as public fields and nothing else,
 * so any code holding an instance can read or overwrite any of them; a new one starts with state
 * 0, false booleans and null references. The layout matches the delete, head and options frames
 * field for field.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - get.
 */
public class HttpSecureClient_getFrame {
    /**
     * An int, so it starts at 0; no code in the class sets it.
     */
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public ObjectValue _6;
    public ObjectValue _9;
    public Object _10;
    public MapValue _12;
    public BString _14;
    public boolean _16;
    public ObjectValue _18;
    public ErrorValue _24;
    public ObjectValue _29;
    public ObjectValue _30;
    public Object _31;
    public ObjectValue _32;
    public ObjectValue _40;
    public ErrorValue _46;
    public Object _51;
    public Object _52;
    public Object _53;
    public boolean _60;
    public Object _65;
    public Object _68;
    public ErrorValue _74;
    public ObjectValue _85;
    /**
     * Four isError booleans, each followed by a castedError numbered one higher, with a
     * trappedError after the first and third pairs.
     */
    public boolean $invocation$observabilityDesugaredBB737$isError;
    public ErrorValue $invocation$observabilityDesugaredBB738$castedError;
    public ErrorValue $observabilityDesugaredBB736$trappedError;
    public boolean $invocation$observabilityDesugaredBB740$isError;
    public ErrorValue $invocation$observabilityDesugaredBB741$castedError;
    public boolean $invocation$observabilityDesugaredBB746$isError;
    public ErrorValue $invocation$observabilityDesugaredBB747$castedError;
    public ErrorValue $observabilityDesugaredBB745$trappedError;
    public boolean $invocation$observabilityDesugaredBB749$isError;
    public ErrorValue $invocation$observabilityDesugaredBB750$castedError;
}

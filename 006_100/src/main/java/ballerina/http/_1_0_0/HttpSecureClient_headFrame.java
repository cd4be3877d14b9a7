/*
 * Stores the working values of the HttpSecureClient head function in public fields with no
 * methods; until other code assigns them, state is 0, each boolean is false and each reference is
 * null. Types and names match the delete, get and options frames, down to _85 as the last
 * ObjectValue.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - head.
 */
public class HttpSecureClient_headFrame {
    /**
     * Starts at 0; as a plain int it has no range check.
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
    /**
     * One of four plain booleans, with _syn0, _syn1 and _60, all false until set.
     */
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
     * Observability fields: four isError/castedError pairs and two trappedError values, all unset
     * by this class.
     */
    public boolean $invocation$observabilityDesugaredBB647$isError;
    public ErrorValue $invocation$observabilityDesugaredBB648$castedError;
    public ErrorValue $observabilityDesugaredBB646$trappedError;
    public boolean $invocation$observabilityDesugaredBB650$isError;
    public ErrorValue $invocation$observabilityDesugaredBB651$castedError;
    public boolean $invocation$observabilityDesugaredBB656$isError;
    public ErrorValue $invocation$observabilityDesugaredBB657$castedError;
    public ErrorValue $observabilityDesugaredBB655$trappedError;
    public boolean $invocation$observabilityDesugaredBB659$isError;
    public ErrorValue $invocation$observabilityDesugaredBB660$castedError;
}

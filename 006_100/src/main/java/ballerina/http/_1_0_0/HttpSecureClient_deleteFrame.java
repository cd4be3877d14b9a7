/*
 * Keeps the working values of the HttpSecureClient delete function in public fields, with no
 * methods and only the default constructor, so a fresh instance has state 0, every boolean false
 * and every reference null. Its field names and types line up one to one with the get, head and
 * options frames; only the numbers inside the observability field names differ.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - delete.
 */
public class HttpSecureClient_deleteFrame {
    /**
     * Only ever 0 on a new instance; the class itself never changes it or bounds it.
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
     * The observability fields form four isError/castedError pairs, each castedError numbered one
     * above its isError, plus two trappedError fields.
     */
    public boolean $invocation$observabilityDesugaredBB719$isError;
    public ErrorValue $invocation$observabilityDesugaredBB720$castedError;
    public ErrorValue $observabilityDesugaredBB718$trappedError;
    public boolean $invocation$observabilityDesugaredBB722$isError;
    public ErrorValue $invocation$observabilityDesugaredBB723$castedError;
    public boolean $invocation$observabilityDesugaredBB728$isError;
    public ErrorValue $invocation$observabilityDesugaredBB729$castedError;
    public ErrorValue $observabilityDesugaredBB727$trappedError;
    public boolean $invocation$observabilityDesugaredBB731$isError;
    public ErrorValue $invocation$observabilityDesugaredBB732$castedError;
}

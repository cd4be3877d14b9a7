/*
 * Keeps the working values of the HttpSecureClient submit function in public fields, with no
 * methods; a new instance holds state 0, false flags and null references. Its fields through _28
 * match the execute frame in name and type, but it then stops with two isError/castedError pairs
 * and one trappedError instead of carrying on.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - submit.
 */
public class HttpSecureClient_submitFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public Object _4;
    public boolean _syn2;
    public ObjectValue _5;
    public ObjectValue _8;
    public Object _9;
    public MapValue _11;
    public BString _13;
    public boolean _15;
    public ObjectValue _17;
    public ErrorValue _23;
    public ObjectValue _28;
    public boolean $invocation$observabilityDesugaredBB791$isError;
    public ErrorValue $invocation$observabilityDesugaredBB792$castedError;
    public ErrorValue $observabilityDesugaredBB790$trappedError;
    public boolean $invocation$observabilityDesugaredBB794$isError;
    public ErrorValue $invocation$observabilityDesugaredBB795$castedError;
}

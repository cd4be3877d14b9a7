/*
 * Keeps the working values of the HttpSecureClient put function in public fields and no methods,
 * so whichever code holds an instance fills and reads every field. New instances start with state
 * 0, booleans false and references null. The layout is field for field that of the patch and post
 * frames.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * A class representing the frame for HttpSecureClient function - put.
 */
public class HttpSecureClient_putFrame {
    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public ObjectValue _4;
    public ObjectValue _7;
    public Object _8;
    /**
     * The only MapValue here; like the other references it stays null until assigned.
     */
    public MapValue _10;
    public BString _12;
    public boolean _14;
    public ObjectValue _16;
    public ErrorValue _22;
    public ObjectValue _27;
    public ObjectValue _28;
    public Object _29;
    public ObjectValue _30;
    public ObjectValue _38;
    public ErrorValue _44;
    public Object _49;
    public Object _50;
    public Object _51;
    public boolean _58;
    public Object _63;
    public Object _66;
    public ErrorValue _72;
    public ObjectValue _83;
    /**
     * Four isError/castedError pairs and two trappedError fields follow, all unset here.
     */
    public boolean $invocation$observabilityDesugaredBB665$isError;
    public ErrorValue $invocation$observabilityDesugaredBB666$castedError;
    public ErrorValue $observabilityDesugaredBB664$trappedError;
    public boolean $invocation$observabilityDesugaredBB668$isError;
    public ErrorValue $invocation$observabilityDesugaredBB669$castedError;
    public boolean $invocation$observabilityDesugaredBB674$isError;
    public ErrorValue $invocation$observabilityDesugaredBB675$castedError;
    public ErrorValue $observabilityDesugaredBB673$trappedError;
    public boolean $invocation$observabilityDesugaredBB677$isError;
    public ErrorValue $invocation$observabilityDesugaredBB678$castedError;
}

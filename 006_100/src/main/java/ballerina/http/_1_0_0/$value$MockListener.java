/*
 * Provides a Listener-like object whose lifecycle calls are forwarded to the externs of
 * non_listening_service_endpoint. $init$ installs a default ListenerConfiguration and calls init.
 * init picks the configuration, stores port and config, runs a plain Listener's init for the
 * filter setup, then creates the endpoint through initEndpoint and panics on an error. Each
 * double-underscore lifecycle method delegates to a plain-named one that calls an extern. Every
 * method can resume: on a yield it pushes a frame holding its locals and state onto the strand,
 * and it pops that frame on the next call.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Object value of http's MockListener: a Listener that opens no socket. Services attach and
 * dispatch as on a Listener, through the externs of non_listening_service_endpoint; requests are
 * handed to it in the process.
 */
public class $value$MockListener extends AbstractObjectValue implements ObjectValue {

    /**
     * Both fields are first set by $init$ and then overwritten by init with the values actually
     * used.
     */
    public long port;
    public MapValue config;

    public $value$MockListener(BObjectType type) {
        super(type);
    }

    /**
     * Arguments come in pairs of a value and a flag saying whether it was given. portFlag is only
     * saved and restored, so port is passed on as it came.
     */
    public Object $init$(Strand strand, long port, boolean portFlag, Object config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // defaultPort stays 0 and is the port stored before init runs.
        long defaultPort = 0;
        TypedescValue configTypedesc = null;
        MapValue defaultConfig = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        // On a resume the locals and both flags come back from the frame, so the arguments of the
        // resumed call are ignored.
        if (strand.resumeIndex > 0) {
            MockListener_$init$Frame frame = (MockListener_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            port = frame._2;
            portFlag = frame._syn0;
            config = frame._3;
            configFlag = frame._syn1;
            initResult = frame._5;
            defaultPort = frame._6;
            configTypedesc = frame._9;
            defaultConfig = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // An absent config is turned into null, which init replaces with an empty
                // ListenerConfiguration.
                if (!configFlag) {
                    config = null;
                }
                // this.port starts at 0 and this.config at an empty ListenerConfiguration, so both
                // fields hold values before init replaces them.
                this.port = defaultPort;
                configTypedesc = new $typedesc$ListenerConfiguration(___init.$type$ListenerConfiguration, new MapValue[0]);
                defaultConfig = (MapValue) configTypedesc.instantiate(strand,
                        (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                this.config = defaultConfig;
            case 1:
                state = 1;
                // State 1 is set before the call, so a frame saved after a yield sends the resume
                // straight back into init and skips the default setup above.
                initResult = this.init(strand, port, true, config, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        // Reached after init yielded, or on an unknown state; the saved state makes the next call
        // resume at the init step.
        MockListener_$init$Frame frame = new MockListener_$init$Frame();
        frame._1 = result;
        frame._2 = port;
        frame._syn0 = portFlag;
        frame._3 = config;
        frame._syn1 = configFlag;
        frame._5 = initResult;
        frame._6 = defaultPort;
        frame._9 = configTypedesc;
        frame._10 = defaultConfig;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the port and the configuration (an empty ListenerConfiguration when none is given), puts
     * the AttributeFilter and the auth filters among its filters as a Listener does, and builds the
     * endpoint; an error from that is a panic.
     */
    public Object init(Strand strand, long port, boolean portFlag, Object config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals go into the frame on a yield, so a resume at state 1 still has
        // listenerConfig and the rest.
        boolean configIsNil = false;
        TypedescValue configTypedesc = null;
        MapValue emptyConfig = null;
        MapValue listenerConfig = null;
        Object endpointResult = null;
        ErrorValue endpointError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener_initFrame frame = (MockListener_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            port = frame._2;
            portFlag = frame._syn0;
            config = frame._3;
            configFlag = frame._syn1;
            listenerConfig = frame._6;
            configIsNil = frame._11;
            configTypedesc = frame._12;
            emptyConfig = frame._16;
            endpointResult = frame._26;
            endpointError = frame._31;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A null config gets a freshly instantiated ListenerConfiguration with no initial
                // entries.
                configIsNil = config == null;
                if (configIsNil) {
                    configTypedesc = new $typedesc$ListenerConfiguration(___init.$type$ListenerConfiguration, new MapValue[0]);
                    emptyConfig = (MapValue) configTypedesc.instantiate(strand,
                            (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                    listenerConfig = emptyConfig;
                } else {
                    listenerConfig = (MapValue) config;
                }
                // config and port are stored before the endpoint is made, since
                // externMockInitEndpoint receives this object itself.
                this.config = listenerConfig;
                this.port = port;
                // The filters go in as a Listener puts them: its init, but with no endpoint of its own.
                new $value$Listener((BObjectType) ___init.$type$Listener) {
                    @Override
                    public Object initEndpoint(Strand strand) {
                        return null;
                    }
                }.init(strand, port, true, listenerConfig, true);
            // Resuming at state 1 skips the Listener init above, so the filter setup does not run
            // a second time.
            case 1:
                state = 1;
                endpointResult = this.initEndpoint(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The result is checked against the runtime's error type, and an ErrorValue is
                // thrown as a Java exception. init therefore returns null whenever it completes.
                if (TypeChecker.checkIsType(endpointResult, BTypes.typeError)) {
                    endpointError = (ErrorValue) endpointResult;
                    throw endpointError;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        MockListener_initFrame frame = new MockListener_initFrame();
        frame._1 = result;
        frame._2 = port;
        frame._syn0 = portFlag;
        frame._3 = config;
        frame._syn1 = configFlag;
        frame._6 = listenerConfig;
        frame._11 = configIsNil;
        frame._12 = configTypedesc;
        frame._16 = emptyConfig;
        frame._26 = endpointResult;
        frame._31 = endpointError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Creates the endpoint through the extern, handing it this listener. Its result goes back to
     * init, which throws it if it is an error.
     */
    public Object initEndpoint(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Only the result and the state need saving, as this method has no other locals.
        if (strand.resumeIndex > 0) {
            MockListener_initEndpointFrame frame = (MockListener_initEndpointFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = non_listening_service_endpoint.externMockInitEndpoint(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        MockListener_initEndpointFrame frame = new MockListener_initEndpointFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Attaches a service: register forwards the service and its name to the extern.
     */
    public Object __attach(Strand strand, ObjectValue s, boolean sFlag, Object name, boolean nameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object registerResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener___attachFrame frame = (MockListener___attachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            s = frame._2;
            sFlag = frame._syn0;
            name = frame._3;
            nameFlag = frame._syn1;
            registerResult = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Without the name flag the service is registered with a null name, whatever value
                // arrived in name.
                if (!nameFlag) {
                    name = null;
                }
            case 1:
                state = 1;
                registerResult = this.register(strand, s, true, name, true);
                if (strand.isYielded()) {
                    break;
                }
                result = registerResult;
            case 2:
                return result;
            default:
                break;
        }
        // The service, name and flags are kept so that a resume passes the same service to
        // register.
        MockListener___attachFrame frame = new MockListener___attachFrame();
        frame._1 = result;
        frame._2 = s;
        frame._syn0 = sFlag;
        frame._3 = name;
        frame._syn1 = nameFlag;
        frame._5 = registerResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the service and name to externMockRegister together with this listener and returns
     * the extern's result unchanged.
     */
    public Object register(Strand strand, ObjectValue s, boolean sFlag, Object name, boolean nameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener_registerFrame frame = (MockListener_registerFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            s = frame._2;
            sFlag = frame._syn0;
            name = frame._3;
            nameFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = non_listening_service_endpoint.externMockRegister(strand, this, true, s, true, name, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        MockListener_registerFrame frame = new MockListener_registerFrame();
        frame._1 = result;
        frame._2 = s;
        frame._syn0 = sFlag;
        frame._3 = name;
        frame._syn1 = nameFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Starting takes two resumable steps, __start and then startEndpoint. A yield inside the
     * extern leaves startEndpoint's frame below the one for __start.
     */
    public Object __start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener___startFrame frame = (MockListener___startFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = this.startEndpoint(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        MockListener___startFrame frame = new MockListener___startFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls externMockStart with this listener and returns whatever it returns.
     */
    public Object startEndpoint(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener_startEndpointFrame frame = (MockListener_startEndpointFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = non_listening_service_endpoint.externMockStart(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        MockListener_startEndpointFrame frame = new MockListener_startEndpointFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Has the same two-level shape as __start: this hook delegates to gracefulStop and passes its
     * result back.
     */
    public Object __gracefulStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener___gracefulStopFrame frame = (MockListener___gracefulStopFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = this.gracefulStop(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        MockListener___gracefulStopFrame frame = new MockListener___gracefulStopFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The only place the stop extern is called; __gracefulStop and __immediateStop both come here.
     */
    public Object gracefulStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener_gracefulStopFrame frame = (MockListener_gracefulStopFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = non_listening_service_endpoint.externMockGracefulStop(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        MockListener_gracefulStopFrame frame = new MockListener_gracefulStopFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stops the mock as gracefulStop does: it has no connections to cut.
     */
    public Object __immediateStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener___immediateStopFrame frame = (MockListener___immediateStopFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = this.gracefulStop(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        MockListener___immediateStopFrame frame = new MockListener___immediateStopFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Detaches a service by delegating to detach. The service and its flag are saved in the frame
     * so a resume passes the same service.
     */
    public Object __detach(Strand strand, ObjectValue s, boolean sFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener___detachFrame frame = (MockListener___detachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            s = frame._2;
            sFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = this.detach(strand, s, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        MockListener___detachFrame frame = new MockListener___detachFrame();
        frame._1 = result;
        frame._2 = s;
        frame._syn0 = sFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Hands the service to externMockDetach together with this listener and returns the extern's
     * result.
     */
    public Object detach(Strand strand, ObjectValue s, boolean sFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            MockListener_detachFrame frame = (MockListener_detachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            s = frame._2;
            sFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = non_listening_service_endpoint.externMockDetach(strand, this, true, s, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        MockListener_detachFrame frame = new MockListener_detachFrame();
        frame._1 = result;
        frame._2 = s;
        frame._syn0 = sFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Dispatches by method name; each argument is followed by its "given" flag.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                // port arrives as any integer value and goes through anyToInt; the flags must be
                // boxed Booleans for the casts.
                return $init$(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], args[2], (Boolean) args[3]);
            case "init":
                return init(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], args[2], (Boolean) args[3]);
            case "initEndpoint":
                return initEndpoint(strand);
            case "__attach":
                return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "register":
                return register(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__start":
                return __start(strand);
            case "startEndpoint":
                return startEndpoint(strand);
            case "__gracefulStop":
                return __gracefulStop(strand);
            case "gracefulStop":
                return gracefulStop(strand);
            case "__immediateStop":
                return __immediateStop(strand);
            case "__detach":
                return __detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "detach":
                return detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
        }
        // Names not listed here, field names included, are not callable and throw.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * port is returned boxed as a Long; any other name throws instead of returning null.
     */
    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "port":
                return this.port;
            case "config":
                return this.config;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    /**
     * checkFieldUpdate runs before the store. port is converted with anyToInt, and config must be
     * a MapValue.
     */
    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "port":
                this.port = TypeChecker.anyToInt(value);
                return;
            case "config":
                this.config = (MapValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    /**
     * Runs the initialization check and then set, so set's own checkFieldUpdate runs afterwards as
     * well.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        set(fieldName, value);
    }
}

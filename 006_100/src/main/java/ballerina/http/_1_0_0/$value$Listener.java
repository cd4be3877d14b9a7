/*
 * Runs an HTTP listener object. $init$ fills in defaults and calls init, which stores the port and
 * configuration and initialises an AttributeFilter, an AuthzHandler, an AuthnFilter and an
 * AuthzFilter. init then writes the merged filter array back into the configuration and asks the
 * endpoint native to set the listener up. The hooks __attach, __start, __gracefulStop and __detach
 * each forward to a plain method that calls its http_service_endpoint extern with this listener,
 * while __immediateStop calls the native stop directly. Each method with a call that can yield the
 * strand pushes a frame of its locals and state onto strand.frames, and on re-entry pops it and
 * resumes at that state.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Object value of http's Listener: an HTTP server on a port, set up by its ListenerConfiguration.
 * Its lifecycle methods hand the work to the service endpoint natives through the externs of
 * http_service_endpoint; init puts an AttributeFilter before the configured filters, and the
 * AuthnFilter and AuthzFilter at the ListenerAuth's position among them.
 */
public class $value$Listener extends AbstractObjectValue implements ObjectValue {

    /**
     * Stays 0 from $init$ until init stores the given port.
     */
    public long port;
    /**
     * Holds the ListenerConfiguration in use; init stores the merged filter array into this same
     * map.
     */
    public MapValue config;

    public $value$Listener(BObjectType type) {
        super(type);
    }

    /**
     * Fills in defaults before delegating to init. An ungiven config becomes nil, the port starts
     * at 0 and the config at an empty ListenerConfiguration, and then init replaces both. init's
     * return value is not used, and a successful $init$ returns nil.
     */
    public Object $init$(Strand strand, long port, boolean portFlag, Object config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // defaultPort is never changed, so the port field reads 0 from here until init stores the
        // given port.
        long defaultPort = 0;
        TypedescValue configTypedesc = null;
        MapValue defaultConfig = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        // A resume pops this method's frame and restores the arguments, the flags and the default
        // objects; since the saved state is 1, case 0 is skipped and the default config is not
        // built again.
        if (strand.resumeIndex > 0) {
            Listener_$init$Frame frame = (Listener_$init$Frame) strand.frames[--strand.resumeIndex];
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
                // Only the flag decides: when configFlag is false, the passed value is ignored and
                // nil goes to init, which then builds its own empty ListenerConfiguration.
                if (!configFlag) {
                    config = null;
                }
                this.port = defaultPort;
                // An empty ListenerConfiguration is instantiated from its typedesc, so the config
                // field is not nil before init sets it.
                configTypedesc = new $typedesc$ListenerConfiguration(___init.$type$ListenerConfiguration, new MapValue[0]);
                defaultConfig = (MapValue) configTypedesc.instantiate(strand,
                        (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                this.config = defaultConfig;
            case 1:
                state = 1;
                // Both flags are passed as true, since the defaults are already resolved above.
                initResult = this.init(strand, port, true, config, true);
                if (strand.isYielded()) {
                    break;
                }
                // initResult is not examined; init panics on failure rather than returning an
                // error.
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        // Reached only when init yielded: the locals and state 1 are pushed as a frame at
        // strand.resumeIndex for the resume branch above to pop.
        Listener_$init$Frame frame = new Listener_$init$Frame();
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
     * Keeps the port and the configuration (an empty ListenerConfiguration when none is given),
     * puts an AttributeFilter first among its filters, then the auth filters (with the handlers,
     * scopes and authorization caches of the configuration's ListenerAuth, else with none, so that
     * only the auth annotations of services and resources apply) at the ListenerAuth's position
     * among the configured ones, and builds the endpoint; an error from that is a panic, as is a
     * ListenerAuth that mandates a secure socket on a listener without one.
     */
    public Object init(Strand strand, long port, boolean portFlag, Object config, boolean configFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean configIsNil = false;
        TypedescValue configTypedesc = null;
        MapValue emptyConfig = null;
        MapValue listenerConfig = null;
        ObjectValue attributeFilter = null;
        Object filterInit = null;
        MapValue filtersHolder = null;
        Object auth = null;
        MapValue listenerAuth = null;
        ErrorValue secureSocketError = null;
        Object authzHandler = null;
        Object authnFilter = null;
        Object authzFilter = null;
        Object endpointResult = null;
        ErrorValue endpointError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores every local, including the filter and handler objects already created, so a
            // resume in a later case reuses them instead of making new ones.
            Listener_initFrame frame = (Listener_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            port = frame._2;
            portFlag = frame._syn0;
            config = frame._3;
            configFlag = frame._syn1;
            listenerConfig = frame._9;
            attributeFilter = (ObjectValue) frame._13;
            configIsNil = frame._14;
            configTypedesc = frame._15;
            emptyConfig = frame._19;
            filterInit = frame._29;
            filtersHolder = frame._31;
            auth = frame._5;
            listenerAuth = frame._38;
            authnFilter = frame._41;
            secureSocketError = frame._52;
            authzHandler = frame._66;
            authzFilter = frame._67;
            endpointError = frame._49;
            endpointResult = frame._57;
            state = frame.state;
        }
        // Each case sets state before the call that may yield, so a resume re-enters that call
        // with the objects already built, while work between calls, such as the filter merge, runs
        // only once.
        switch (state) {
            case 0:
                // A nil config gets a new empty ListenerConfiguration; a given map is used itself,
                // not copied.
                configIsNil = config == null;
                if (configIsNil) {
                    configTypedesc = new $typedesc$ListenerConfiguration(___init.$type$ListenerConfiguration, new MapValue[0]);
                    emptyConfig = (MapValue) configTypedesc.instantiate(strand,
                            (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                    listenerConfig = emptyConfig;
                } else {
                    listenerConfig = (MapValue) config;
                }
                this.config = listenerConfig;
                this.port = port;
                // Created in case 0 but initialised in case 1, so a yield inside its $init$
                // resumes with the same filter object.
                attributeFilter = new $value$AttributeFilter((BObjectType) ___init.$type$AttributeFilter);
            case 1:
                state = 1;
                // Called with no arguments; the result is kept only in the frame and not checked.
                filterInit = attributeFilter.call(strand, "$init$");
                if (strand.isYielded()) {
                    break;
                }
                // An auth value that is not a ListenerAuth counts as absent, and authValue then
                // gives nil for each auth field.
                auth = this.config.get(new BmpStringValue("auth"));
                listenerAuth = TypeChecker.checkIsType(auth, ___init.$type$ListenerAuth) ? (MapValue) auth : null;
                // The panic fires only when mandateSecureSocket is exactly true and secureSocket
                // is nil; it is thrown after the AttributeFilter is initialised and before any
                // auth object exists.
                if (listenerAuth != null && Boolean.TRUE.equals(listenerAuth.get(new BmpStringValue("mandateSecureSocket")))
                        && this.config.get(new BmpStringValue("secureSocket")) == null) {
                    secureSocketError = BallerinaErrors.createError(
                            "Secure sockets have not been configured in order to enable auth providers.");
                    throw secureSocketError;
                }
                // The AuthzHandler and both auth filters are built even when listenerAuth is nil,
                // so the chain holds them in that case too.
                authzHandler = new $value$AuthzHandler((BObjectType) ___init.$type$AuthzHandler);
            case 2:
                // Without a ListenerAuth both cache arguments are nil; the handler set up here is
                // the one the AuthzFilter receives in case 4.
                state = 2;
                ((ObjectValue) authzHandler).call(strand, "$init$", authValue(listenerAuth, "positiveAuthzCache"), true,
                        authValue(listenerAuth, "negativeAuthzCache"), true);
                if (strand.isYielded()) {
                    break;
                }
                authnFilter = new $value$AuthnFilter((BObjectType) ___init.$type$AuthnFilter);
            case 3:
                // The AuthnFilter gets the ListenerAuth's authHandlers, or nil without one.
                state = 3;
                ((ObjectValue) authnFilter).call(strand, "$init$", authValue(listenerAuth, "authHandlers"), true);
                if (strand.isYielded()) {
                    break;
                }
                authzFilter = new $value$AuthzFilter((BObjectType) ___init.$type$AuthzFilter);
            case 4:
                // The AuthzFilter takes the AuthzHandler from case 2 and the ListenerAuth's
                // scopes.
                state = 4;
                ((ObjectValue) authzFilter).call(strand, "$init$", authzHandler, true, authValue(listenerAuth, "scopes"),
                        true);
                if (strand.isYielded()) {
                    break;
                }
                // The merge sits after the last filter init and before case 5, so a resume after
                // initEndpoint yields, which restarts at case 5, does not merge again or add a
                // second AttributeFilter.
                filtersHolder = this.config;
                ArrayValue filters = (ArrayValue) filtersHolder.get(new BmpStringValue("filters"));
                Object position = authValue(listenerAuth, "position");
                // The position defaults to 0 and is capped at the filter count; for example, a
                // position of 5 with two filters becomes 2, which places the auth filters last.
                long authPosition = position == null ? 0 : Math.min((Long) position, filters.size());
                // The new array keeps the array type of the configured filters, and the
                // AttributeFilter is appended first.
                ArrayValue withAttributes = new ArrayValueImpl((BArrayType) filters.getType(), -1L,
                        new ListInitialValueEntry[0]);
                withAttributes.append(attributeFilter);
                // The loop runs one index past the end so that a position equal to the count still
                // inserts the auth pair. With filters [F1, F2] and position 1 the result is
                // [AttributeFilter, F1, AuthnFilter, AuthzFilter, F2]; with no ListenerAuth it is
                // [AttributeFilter, AuthnFilter, AuthzFilter, F1, F2].
                for (long i = 0; i <= filters.size(); i++) {
                    if (i == authPosition) {
                        withAttributes.append(authnFilter);
                        withAttributes.append(authzFilter);
                    }
                    if (i < filters.size()) {
                        withAttributes.append(filters.getRefValue(i));
                    }
                }
                // Replaces the filters entry of the same config map; when a config was given, this
                // changes the map the caller passed.
                MapUtils.handleMapStore(filtersHolder, new BmpStringValue("filters"), withAttributes);
            case 5:
                state = 5;
                // initEndpoint runs only after the merged filters are stored in this.config.
                endpointResult = this.initEndpoint(strand);
                if (strand.isYielded()) {
                    break;
                }
                // An error from the endpoint setup is thrown as a panic, so init itself returns
                // only nil.
                if (TypeChecker.checkIsType(endpointResult, BTypes.typeError)) {
                    endpointError = (ErrorValue) endpointResult;
                    throw endpointError;
                }
                result = null;
            case 6:
                return result;
            default:
                break;
        }
        // Saves every local so that a resume can pick up in any of cases 1 to 5; locals not yet
        // reached keep their earlier values.
        Listener_initFrame frame = new Listener_initFrame();
        frame._1 = result;
        frame._2 = port;
        frame._syn0 = portFlag;
        frame._3 = config;
        frame._syn1 = configFlag;
        frame._9 = listenerConfig;
        frame._13 = attributeFilter;
        frame._14 = configIsNil;
        frame._15 = configTypedesc;
        frame._19 = emptyConfig;
        frame._29 = filterInit;
        frame._31 = filtersHolder;
        frame._5 = auth;
        frame._38 = listenerAuth;
        frame._41 = authnFilter;
        frame._52 = secureSocketError;
        frame._66 = authzHandler;
        frame._67 = authzFilter;
        frame._49 = endpointError;
        frame._57 = endpointResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** The field of the ListenerAuth, or nil without one. */
    private static Object authValue(MapValue listenerAuth, String field) {
        // With no ListenerAuth each field reads as nil, so init still builds the handler and
        // filters, only with nil handlers, caches and scopes.
        return listenerAuth == null ? null : listenerAuth.get(new BmpStringValue(field));
    }

    /**
     * Calls the native endpoint setup with this listener and returns its result unchanged; init
     * turns an error result into a panic.
     */
    public Object initEndpoint(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener_initEndpointFrame frame = (Listener_initEndpointFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = http_service_endpoint.externInitEndpoint(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Listener_initEndpointFrame frame = new Listener_initEndpointFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The attach hook: an ungiven name becomes nil, and register's result is returned.
     */
    public Object __attach(Strand strand, ObjectValue s, boolean sFlag, Object name, boolean nameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object registerResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener___attachFrame frame = (Listener___attachFrame) strand.frames[--strand.resumeIndex];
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
                // Only the flag decides: when nameFlag is false, whatever value was passed is
                // dropped.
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
        Listener___attachFrame frame = new Listener___attachFrame();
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
     * Passes s and name to externRegister along with this listener, and returns the native's
     * result; on resume both come back from the frame before the call repeats.
     */
    public Object register(Strand strand, ObjectValue s, boolean sFlag, Object name, boolean nameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener_registerFrame frame = (Listener_registerFrame) strand.frames[--strand.resumeIndex];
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
                result = http_service_endpoint.externRegister(strand, this, true, s, true, name, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Listener_registerFrame frame = new Listener_registerFrame();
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
     * The start hook: it returns startEndpoint's result, which is the native start's result.
     */
    public Object __start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener___startFrame frame = (Listener___startFrame) strand.frames[--strand.resumeIndex];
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
        Listener___startFrame frame = new Listener___startFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls the native start with this listener; a yield saves only the result and state, since
     * there are no other locals.
     */
    public Object startEndpoint(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener_startEndpointFrame frame = (Listener_startEndpointFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = http_service_endpoint.externStart(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Listener_startEndpointFrame frame = new Listener_startEndpointFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The graceful-stop hook: it forwards to gracefulStop and returns its result.
     */
    public Object __gracefulStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener___gracefulStopFrame frame = (Listener___gracefulStopFrame) strand.frames[--strand.resumeIndex];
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
        Listener___gracefulStopFrame frame = new Listener___gracefulStopFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes this listener to externGracefulStop and returns that result; its frame, like
     * startEndpoint's, holds only the result and state.
     */
    public Object gracefulStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener_gracefulStopFrame frame = (Listener_gracefulStopFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = http_service_endpoint.externGracefulStop(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Listener_gracefulStopFrame frame = new Listener_gracefulStopFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stops the listener at once: its port and its open connections are closed without waiting for them.
     */
    public Object __immediateStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Unlike the other lifecycle methods, it makes one direct call with no frame or resume
        // logic, and it never checks for a yield.
        return org.belmezo.net.http.serviceendpoint.GracefulStop.immediateStop(this);
    }

    /**
     * The detach hook: it forwards s to detach and returns its result.
     */
    public Object __detach(Strand strand, ObjectValue s, boolean sFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener___detachFrame frame = (Listener___detachFrame) strand.frames[--strand.resumeIndex];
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
        Listener___detachFrame frame = new Listener___detachFrame();
        frame._1 = result;
        frame._2 = s;
        frame._syn0 = sFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes s to externDetach along with this listener; on resume, s and its flag come back from
     * the frame before the call repeats.
     */
    public Object detach(Strand strand, ObjectValue s, boolean sFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener_detachFrame frame = (Listener_detachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            s = frame._2;
            sFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = http_service_endpoint.externDetach(strand, this, true, s, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Listener_detachFrame frame = new Listener_detachFrame();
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
        // The port argument goes through TypeChecker.anyToInt before reaching the long parameter;
        // methods without parameters ignore args.
        switch (funcName) {
            case "$init$":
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
        // Reached for any name not matched, including get and set, which are not dispatched
        // through call.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "port":
                // The long port is returned boxed as a Long.
                return this.port;
            case "config":
                return this.config;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "port":
                // Converted through TypeChecker.anyToInt, as in call, before being stored as a
                // long.
                this.port = TypeChecker.anyToInt(value);
                return;
            case "config":
                this.config = (MapValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    public void setOnInitialization(BString fieldName, Object value) {
        // Runs the initialisation check and then set, which runs checkFieldUpdate too, so both
        // checks apply.
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        set(fieldName, value);
    }
}

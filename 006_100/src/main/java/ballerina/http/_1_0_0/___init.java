/*
 * Runs module http 1.0.0 on the Ballerina JVM runtime. main schedules $moduleInit and then
 * $moduleStart on one Scheduler, and the shutdown hook later calls $moduleStop. $moduleInit runs
 * the dependencies' init functions in a fixed order and ends with ballerina_http_1_0_0__init_,
 * which builds the static type objects and registers an instance of this class as the module's
 * ValueCreator. Every resumable method follows the same protocol. When it yields, it pushes a
 * frame holding its locals and a state number onto strand.frames. On its next call, it pops that
 * frame and re-enters the step that yielded.
 */
package ballerina.http._1_0_0;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.BLockStore;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypeIdSet;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.CompatibilityChecker;
import org.belmezo.jvm.util.RuntimeUtils;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BInitialValueEntry;

/**
 * Module http 1.0.0: its types, value creation, module-level variables and the init, start and stop
 * chain. The module's own init work (connection pool, observability flag, annotation data) is
 * written in http.ballerina_http_1_0_0__init_0, which this module's init function runs.
 */
public class ___init extends ValueCreator {

    /**
     * Error type handles, null until $createTypeInstances gives each one a BErrorType;
     * $populate$errorType then sets its detail type and type-id set. Code that reads them must run
     * after $createTypes. $currentModuleInit calls $createTypes before it registers the value
     * creator, so records and objects built through this class are made after every handle is set.
     */
    public static BType $type$FailoverAllEndpointsFailedError;
    public static BType $type$FailoverActionFailedError;
    public static BType $type$UpstreamServiceUnavailableError;
    public static BType $type$AllLoadBalanceEndpointsFailedError;
    public static BType $type$AllRetryAttemptsFailed;
    public static BType $type$IdleTimeoutError;
    public static BType $type$AuthenticationError;
    public static BType $type$AuthorizationError;
    public static BType $type$InitializingOutboundRequestError;
    public static BType $type$WritingOutboundRequestHeadersError;
    public static BType $type$WritingOutboundRequestBodyError;
    public static BType $type$InitializingInboundResponseError;
    public static BType $type$ReadingInboundResponseHeadersError;
    public static BType $type$ReadingInboundResponseBodyError;
    public static BType $type$UnsupportedActionError;
    public static BType $type$Http2ClientError;
    public static BType $type$MaximumWaitTimeExceededError;
    public static BType $type$SslError;
    public static BType $type$GenericClientError;
    public static BType $type$CookieHandlingError;
    public static BType $type$WsConnectionClosureError;
    public static BType $type$WsInvalidHandshakeError;
    public static BType $type$WsPayloadTooBigError;
    public static BType $type$WsProtocolError;
    public static BType $type$WsConnectionError;
    public static BType $type$WsInvalidContinuationFrameError;
    public static BType $type$WsGenericError;
    /**
     * Record type handles, each given a BRecordType in $createTypeInstances. $createTypes
     * populates only the error and object types, so these keep whatever the BRecordType
     * constructor sets up. createRecordValue looks each one up by its runtime type name and passes
     * it to the matching typedesc class. HTTPError and HttpTimeoutError belong to this group and
     * are built as records, not as BErrorType.
     */
    public static BType $type$Bucket;
    public static BType $type$CacheConfig;
    public static BType $type$CircuitBreakerConfig;
    public static BType $type$CircuitBreakerInferredConfig;
    public static BType $type$CircuitHealth;
    public static BType $type$ClientConfiguration;
    public static BType $type$ClientHttp1Settings;
    public static BType $type$ClientHttp2Settings;
    public static BType $type$ClientSecureSocket;
    public static BType $type$CommonClientConfiguration;
    public static BType $type$CommonWebSocketClientConfiguration;
    public static BType $type$CompressionConfig;
    public static BType $type$CookieConfig;
    public static BType $type$CorsConfig;
    public static BType $type$FailoverClientConfiguration;
    public static BType $type$FailoverConfig;
    public static BType $type$FailoverInferredConfig;
    public static BType $type$FollowRedirects;
    public static BType $type$HTTPError;
    public static BType $type$HttpParamOrderConfig;
    public static BType $type$HttpResourceConfig;
    public static BType $type$HttpServiceConfig;
    public static BType $type$HttpTimeoutError;
    public static BType $type$ListenerAuth;
    public static BType $type$ListenerConfiguration;
    public static BType $type$ListenerHttp1Settings;
    public static BType $type$ListenerOcspStapling;
    public static BType $type$ListenerSecureSocket;
    public static BType $type$LoadBalanceActionErrorData;
    public static BType $type$LoadBalanceClientConfiguration;
    public static BType $type$Local;
    public static BType $type$MutualSslHandshake;
    public static BType $type$OutboundAuthConfig;
    public static BType $type$PoolConfiguration;
    public static BType $type$Protocols;
    public static BType $type$ProxyConfig;
    public static BType $type$Remote;
    public static BType $type$ResourceAuth;
    public static BType $type$RetryConfig;
    public static BType $type$RetryInferredConfig;
    public static BType $type$RollingWindow;
    public static BType $type$ServiceAuth;
    public static BType $type$TargetService;
    public static BType $type$ValidateCert;
    public static BType $type$Versioning;
    public static BType $type$WSServiceConfig;
    public static BType $type$WebSocketClientConfiguration;
    public static BType $type$WebSocketFailoverClientConfiguration;
    public static BType $type$WebSocketRetryConfig;
    public static BType $type$WebSocketUpgradeConfig;
    /**
     * Java field for the record whose runtime name is "$anonType$156". $createTypeInstances and
     * createRecordValue both use the dollar form, so asking createRecordValue for "_anonType_156"
     * falls through to its exception.
     */
    public static BType $type$_anonType_156;
    public static BType $type$myCookie;
    /**
     * Object type handles, given a BObjectType in $createTypeInstances and field and method lists
     * in $createTypes. createObjectValue casts them to BObjectType when it builds values, but only
     * for names it has a case for. RequestFilter, ResponseFilter, InboundAuthHandler,
     * OutboundAuthHandler, Client, HttpSecureClient, HttpClient, HttpFuture, HttpCache and
     * WebSocketConnector have a handle here but no case there, so creating any of these ten by
     * name throws.
     */
    public static BType $type$Request;
    public static BType $type$Response;
    public static BType $type$PushPromise;
    public static BType $type$RequestCacheControl;
    public static BType $type$ResponseCacheControl;
    public static BType $type$Cookie;
    public static BType $type$ConnectionManager;
    public static BType $type$AttributeFilter;
    public static BType $type$RequestFilter;
    public static BType $type$ResponseFilter;
    public static BType $type$InboundAuthHandler;
    public static BType $type$OutboundAuthHandler;
    public static BType $type$BasicAuthHandler;
    public static BType $type$BearerAuthHandler;
    public static BType $type$AuthnFilter;
    public static BType $type$AuthzFilter;
    public static BType $type$AuthzHandler;
    public static BType $type$CookieStore;
    public static BType $type$Client;
    public static BType $type$HttpSecureClient;
    public static BType $type$HttpClient;
    public static BType $type$HttpFuture;
    public static BType $type$Listener;
    public static BType $type$MockListener;
    public static BType $type$Caller;
    public static BType $type$FilterContext;
    public static BType $type$RedirectClient;
    public static BType $type$RetryClient;
    public static BType $type$CircuitBreakerClient;
    public static BType $type$FailoverClient;
    public static BType $type$LoadBalanceClient;
    public static BType $type$LoadBalancerRoundRobinRule;
    public static BType $type$HttpCachingClient;
    public static BType $type$HttpCache;
    public static BType $type$CookieClient;
    public static BType $type$CsvPersistentCookieHandler;
    public static BType $type$WebSocketConnector;
    public static BType $type$WebSocketCaller;
    public static BType $type$WebSocketClient;
    public static BType $type$WebSocketFailoverClient;

    /**
     * Empty map<any> created in ballerina_http_1_0_0__init_ right after the types and the value
     * creator exist. It is null before that step, and the module's own init work,
     * http.ballerina_http_1_0_0__init_0, is the first code to run after it is set.
     */
    public static MapValue $annotation_data;

    /**
     * The shared connection manager and the pool configuration it holds; set by the module's init.
     */
    public static ObjectValue connectionManager;
    public static MapValue globalHttpClientConnPool;
    public static boolean observabilityEnabled;

    /**
     * Created once when the class loads and declared final, so all code that takes it gets the
     * same BLockStore for the life of the JVM, whatever state the module is in.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();

    /**
     * Metadata for the strands that main and $moduleStop start: the init future, the start future
     * and every stop future. All of them carry organisation ballerina, module http, version 1.0.0
     * and function name main, whichever module's function the strand actually runs.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "http", "1.0.0", null, "main");
    /**
     * Separate metadata for the strand that createRecordValue makes on every call, so work on it
     * carries that method's name instead of main's.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "http", "1.0.0", null,
            "createRecordValue");
    /**
     * Metadata for the strand createObjectValue makes when no parent strand is given. When a
     * parent is passed, that strand is used as it is and this metadata is not used.
     */
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "http", "1.0.0", null,
            "createObjectValue");

    public static boolean serviceEPAvailable = false;
    /**
     * Set true by the first statement of ballerina_http_1_0_0__start_, before its cancel check, so
     * it is true even when that start was cancelled or left suspended. $moduleStop reads it to
     * decide whether this module's stop runs at all. If the start chain ended on a dependency's
     * error, http's start hook never ran and this flag stays false.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set true only when ballerina_http_1_0_0__start_ finishes through state 0 or 1. $moduleStop
     * uses it to decide whether a panic from this module's stop is reported. For a module whose
     * start was attempted but which was never marked started, a stop panic is dropped.
     */
    public static boolean $moduleStarted = false;

    /**
     * Builds one of the module's records by its type name and runs its $init before returning it.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String typeName) {
        // Each call makes a new strand with no scheduler, parent or properties, used only to
        // instantiate the record. Every case passes an empty closure array to the typedesc
        // constructor and an empty initial-entry array to instantiate, so the record gets no
        // caller-given fields. For example, createRecordValue("RetryConfig") returns a RetryConfig
        // holding only what its type's init supplies.
        Strand strand = new Strand(null, $strand_metadata$createRecordValue$, null, null, null);
        // The switch matches the exact, case-sensitive runtime name, with one case for each record
        // handle declared above. A name such as "Request" belongs to an object type, is not a
        // record here, and falls through to the exception after the switch.
        switch (typeName) {
            case "Bucket":
                // Every case builds a new typedesc object on each call and caches nothing. Two
                // calls with the same name therefore return two independent records that share one
                // type handle.
                return (MapValue<String, Object>) new $typedesc$Bucket($type$Bucket, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "CacheConfig":
                return (MapValue<String, Object>) new $typedesc$CacheConfig($type$CacheConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "CircuitBreakerConfig":
                return (MapValue<String, Object>) new $typedesc$CircuitBreakerConfig($type$CircuitBreakerConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "CircuitBreakerInferredConfig":
                return (MapValue<String, Object>) new $typedesc$CircuitBreakerInferredConfig($type$CircuitBreakerInferredConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "CircuitHealth":
                return (MapValue<String, Object>) new $typedesc$CircuitHealth($type$CircuitHealth, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ClientConfiguration":
                return (MapValue<String, Object>) new $typedesc$ClientConfiguration($type$ClientConfiguration, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ClientHttp1Settings":
                return (MapValue<String, Object>) new $typedesc$ClientHttp1Settings($type$ClientHttp1Settings, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ClientHttp2Settings":
                return (MapValue<String, Object>) new $typedesc$ClientHttp2Settings($type$ClientHttp2Settings, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ClientSecureSocket":
                return (MapValue<String, Object>) new $typedesc$ClientSecureSocket($type$ClientSecureSocket, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "CommonClientConfiguration":
                return (MapValue<String, Object>) new $typedesc$CommonClientConfiguration($type$CommonClientConfiguration, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "CommonWebSocketClientConfiguration":
                return (MapValue<String, Object>) new $typedesc$CommonWebSocketClientConfiguration($type$CommonWebSocketClientConfiguration, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "CompressionConfig":
                return (MapValue<String, Object>) new $typedesc$CompressionConfig($type$CompressionConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "CookieConfig":
                return (MapValue<String, Object>) new $typedesc$CookieConfig($type$CookieConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "CorsConfig":
                return (MapValue<String, Object>) new $typedesc$CorsConfig($type$CorsConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "FailoverClientConfiguration":
                return (MapValue<String, Object>) new $typedesc$FailoverClientConfiguration($type$FailoverClientConfiguration, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "FailoverConfig":
                return (MapValue<String, Object>) new $typedesc$FailoverConfig($type$FailoverConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "FailoverInferredConfig":
                return (MapValue<String, Object>) new $typedesc$FailoverInferredConfig($type$FailoverInferredConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "FollowRedirects":
                return (MapValue<String, Object>) new $typedesc$FollowRedirects($type$FollowRedirects, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            // HTTPError is created here like any other record, because its handle is a
            // BRecordType; it is not among the types passed to $populate$errorType.
            case "HTTPError":
                return (MapValue<String, Object>) new $typedesc$HTTPError($type$HTTPError, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "HttpParamOrderConfig":
                return (MapValue<String, Object>) new $typedesc$HttpParamOrderConfig($type$HttpParamOrderConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "HttpResourceConfig":
                return (MapValue<String, Object>) new $typedesc$HttpResourceConfig($type$HttpResourceConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "HttpServiceConfig":
                return (MapValue<String, Object>) new $typedesc$HttpServiceConfig($type$HttpServiceConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "HttpTimeoutError":
                return (MapValue<String, Object>) new $typedesc$HttpTimeoutError($type$HttpTimeoutError, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ListenerAuth":
                return (MapValue<String, Object>) new $typedesc$ListenerAuth($type$ListenerAuth, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ListenerConfiguration":
                return (MapValue<String, Object>) new $typedesc$ListenerConfiguration($type$ListenerConfiguration, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ListenerHttp1Settings":
                return (MapValue<String, Object>) new $typedesc$ListenerHttp1Settings($type$ListenerHttp1Settings, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ListenerOcspStapling":
                return (MapValue<String, Object>) new $typedesc$ListenerOcspStapling($type$ListenerOcspStapling, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ListenerSecureSocket":
                return (MapValue<String, Object>) new $typedesc$ListenerSecureSocket($type$ListenerSecureSocket, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "LoadBalanceActionErrorData":
                return (MapValue<String, Object>) new $typedesc$LoadBalanceActionErrorData($type$LoadBalanceActionErrorData, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "LoadBalanceClientConfiguration":
                return (MapValue<String, Object>) new $typedesc$LoadBalanceClientConfiguration($type$LoadBalanceClientConfiguration, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "Local":
                return (MapValue<String, Object>) new $typedesc$Local($type$Local, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "MutualSslHandshake":
                return (MapValue<String, Object>) new $typedesc$MutualSslHandshake($type$MutualSslHandshake, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "OutboundAuthConfig":
                return (MapValue<String, Object>) new $typedesc$OutboundAuthConfig($type$OutboundAuthConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "PoolConfiguration":
                return (MapValue<String, Object>) new $typedesc$PoolConfiguration($type$PoolConfiguration, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "Protocols":
                return (MapValue<String, Object>) new $typedesc$Protocols($type$Protocols, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ProxyConfig":
                return (MapValue<String, Object>) new $typedesc$ProxyConfig($type$ProxyConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "Remote":
                return (MapValue<String, Object>) new $typedesc$Remote($type$Remote, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ResourceAuth":
                return (MapValue<String, Object>) new $typedesc$ResourceAuth($type$ResourceAuth, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "RetryConfig":
                return (MapValue<String, Object>) new $typedesc$RetryConfig($type$RetryConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "RetryInferredConfig":
                return (MapValue<String, Object>) new $typedesc$RetryInferredConfig($type$RetryInferredConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "RollingWindow":
                return (MapValue<String, Object>) new $typedesc$RollingWindow($type$RollingWindow, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ServiceAuth":
                return (MapValue<String, Object>) new $typedesc$ServiceAuth($type$ServiceAuth, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "TargetService":
                return (MapValue<String, Object>) new $typedesc$TargetService($type$TargetService, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "ValidateCert":
                return (MapValue<String, Object>) new $typedesc$ValidateCert($type$ValidateCert, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "Versioning":
                return (MapValue<String, Object>) new $typedesc$Versioning($type$Versioning, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "WSServiceConfig":
                return (MapValue<String, Object>) new $typedesc$WSServiceConfig($type$WSServiceConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "WebSocketClientConfiguration":
                return (MapValue<String, Object>) new $typedesc$WebSocketClientConfiguration($type$WebSocketClientConfiguration, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "WebSocketFailoverClientConfiguration":
                return (MapValue<String, Object>) new $typedesc$WebSocketFailoverClientConfiguration($type$WebSocketFailoverClientConfiguration, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "WebSocketRetryConfig":
                return (MapValue<String, Object>) new $typedesc$WebSocketRetryConfig($type$WebSocketRetryConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "WebSocketUpgradeConfig":
                return (MapValue<String, Object>) new $typedesc$WebSocketUpgradeConfig($type$WebSocketUpgradeConfig, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            // The runtime name uses dollar signs while the Java field and typedesc class use
            // underscores, so callers must pass "$anonType$156" exactly as $createTypeInstances
            // named it.
            case "$anonType$156":
                return (MapValue<String, Object>) new $typedesc$_anonType_156($type$_anonType_156, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
            case "myCookie":
                return (MapValue<String, Object>) new $typedesc$myCookie($type$myCookie, new MapValue[0]).instantiate(strand,
                        new MappingInitialValueEntry[0]);
        }
        // Reached only when no case matched, since every case returns. The message carries the
        // requested name, for example "No such field or method: Request", and no typedesc is
        // built.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Builds one of the module's objects by its type name and runs its $init$ with initArgs; an error
     * returned by $init$ is thrown.
     */
    @Override
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parent, Map properties,
                                         Object[] initArgs) {
        ObjectValue object;
        // Thirty object types have a case. Each case only wraps a new value object around its type
        // handle; no code of the object runs until $init$ is called below. A name with a type
        // handle but no case goes to default and throws before any strand is chosen or any init
        // runs.
        switch (typeName) {
            case "Request":
                object = new $value$Request((BObjectType) $type$Request);
                break;
            case "Response":
                object = new $value$Response((BObjectType) $type$Response);
                break;
            case "PushPromise":
                object = new $value$PushPromise((BObjectType) $type$PushPromise);
                break;
            case "RequestCacheControl":
                object = new $value$RequestCacheControl((BObjectType) $type$RequestCacheControl);
                break;
            case "ResponseCacheControl":
                object = new $value$ResponseCacheControl((BObjectType) $type$ResponseCacheControl);
                break;
            case "Cookie":
                object = new $value$Cookie((BObjectType) $type$Cookie);
                break;
            case "ConnectionManager":
                object = new $value$ConnectionManager((BObjectType) $type$ConnectionManager);
                break;
            case "AttributeFilter":
                object = new $value$AttributeFilter((BObjectType) $type$AttributeFilter);
                break;
            case "BasicAuthHandler":
                object = new $value$BasicAuthHandler((BObjectType) $type$BasicAuthHandler);
                break;
            case "BearerAuthHandler":
                object = new $value$BearerAuthHandler((BObjectType) $type$BearerAuthHandler);
                break;
            case "AuthnFilter":
                object = new $value$AuthnFilter((BObjectType) $type$AuthnFilter);
                break;
            case "AuthzFilter":
                object = new $value$AuthzFilter((BObjectType) $type$AuthzFilter);
                break;
            case "AuthzHandler":
                object = new $value$AuthzHandler((BObjectType) $type$AuthzHandler);
                break;
            case "Listener":
                object = new $value$Listener((BObjectType) $type$Listener);
                break;
            case "MockListener":
                object = new $value$MockListener((BObjectType) $type$MockListener);
                break;
            case "Caller":
                object = new $value$Caller((BObjectType) $type$Caller);
                break;
            case "FilterContext":
                object = new $value$FilterContext((BObjectType) $type$FilterContext);
                break;
            case "RedirectClient":
                object = new $value$RedirectClient((BObjectType) $type$RedirectClient);
                break;
            case "RetryClient":
                object = new $value$RetryClient((BObjectType) $type$RetryClient);
                break;
            case "CircuitBreakerClient":
                object = new $value$CircuitBreakerClient((BObjectType) $type$CircuitBreakerClient);
                break;
            case "FailoverClient":
                object = new $value$FailoverClient((BObjectType) $type$FailoverClient);
                break;
            case "LoadBalanceClient":
                object = new $value$LoadBalanceClient((BObjectType) $type$LoadBalanceClient);
                break;
            case "LoadBalancerRoundRobinRule":
                object = new $value$LoadBalancerRoundRobinRule((BObjectType) $type$LoadBalancerRoundRobinRule);
                break;
            case "HttpCachingClient":
                object = new $value$HttpCachingClient((BObjectType) $type$HttpCachingClient);
                break;
            case "CookieStore":
                object = new $value$CookieStore((BObjectType) $type$CookieStore);
                break;
            case "CookieClient":
                object = new $value$CookieClient((BObjectType) $type$CookieClient);
                break;
            case "CsvPersistentCookieHandler":
                object = new $value$CsvPersistentCookieHandler((BObjectType) $type$CsvPersistentCookieHandler);
                break;
            case "WebSocketCaller":
                object = new $value$WebSocketCaller((BObjectType) $type$WebSocketCaller);
                break;
            case "WebSocketClient":
                object = new $value$WebSocketClient((BObjectType) $type$WebSocketClient);
                break;
            case "WebSocketFailoverClient":
                object = new $value$WebSocketFailoverClient((BObjectType) $type$WebSocketFailoverClient);
                break;
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
        // A parent strand passed by the caller is reused as it is, so $init$ runs as part of that
        // caller's work and scheduler and properties are not used. Only when parent is null is a
        // new strand made from scheduler and properties, and its parent argument is that same
        // null.
        Strand strand = parent != null ? parent
                : new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties);
        // The method is called by its runtime name "$init$" with initArgs passed unchanged, so
        // their count and order must match what that object's init expects. The object already
        // exists at this point, but it is returned only if init does not return an ErrorValue.
        Object initResult = object.call(strand, "$init$", initArgs);
        // The test is on the Java class, so any ErrorValue returned by $init$ is thrown as it is.
        // The method declares no throws clause, so by Java's rules ErrorValue must be an unchecked
        // throwable, and callers see it without declaring it.
        if (initResult instanceof ErrorValue) {
            throw (ErrorValue) initResult;
        }
        // Reached only when $init$ returned something other than an ErrorValue. That return value
        // is dropped and the caller gets the initialised object.
        return object;
    }

    /**
     * Entry point. It checks the Java version, loads configuration and starts listeners, then runs
     * the init chain and, if it finished without a panic, the start chain. The JVM exits with 0
     * when both succeed.
     */
    public static void main(String[] args) {
        // The version check, configuration loading, listener start and both chains all sit inside
        // this try. Any Throwable raised on this thread before the final exit therefore goes to
        // handleRuntimeErrorsAndExit in the catch.
        try {
            // The running JVM is checked against this version string before any module code runs;
            // a failure is raised from here and reaches the catch below.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Command-line arguments go to the launcher's configuration loading before anything is
            // scheduled, so every module init below runs after configuration has been loaded.
            LaunchUtils.initConfigurations(args);
            // Listeners are started here with false and stopped with the same flag only after both
            // chains finish without a panic; the early returns after a panic skip stopListeners.
            LaunchUtils.startListeners(false);
            // The hook is registered before any module runs, so $moduleStop runs on normal JVM
            // shutdown, including the exit(0) below. $moduleStop reads the start flags, so a
            // shutdown that happens before http's start hook ran leaves http's own stop unrun.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // One scheduler serves both chains. Each start() below is followed at once by reading
            // the future's panic and result, so the code relies on start() returning only after
            // the scheduled strand has finished.
            Scheduler scheduler = new Scheduler(false);

            // The args array has one empty slot because $lambda$$moduleInit$ casts args[0] to
            // Strand, so the scheduler must put the new strand there. The return type is any
            // because $moduleInit may return null, an error value, or whatever the module's own
            // init returned.
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>",
                    $strand_metadata$main$);
            // Each resumable method pushes its frame at strand.frames[resumeIndex++] when it
            // yields, so these 100 slots limit how many suspended frames can stack on this strand.
            // A yield always costs one slot for $moduleInit, one more for
            // ballerina_http_1_0_0__init_ when the yield happens inside it, plus whatever the
            // yielding callee and the methods it calls push.
            initFuture.strand.frames = new Object[100];
            // Runs the init strand. Two outcomes are kept apart here: a panic lands in
            // initFuture.panic, while an error value returned by $moduleInit lands in
            // initFuture.result.
            initFuture.strand.scheduler.start();
            // A panic ends main here: the start chain is never scheduled and stopListeners is not
            // called.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            // An init error arrives here as a value because $moduleInit returns it instead of
            // panicking. For example, an error from lang_map at step 16 is this result, and none
            // of the later modules' inits have run.
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);

            // Scheduled only after the init future has completed without a panic, so every
            // module's start runs after every module's init. It gets a fresh strand with its own
            // 100-slot frame array.
            FutureValue startFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start",
                    $strand_metadata$main$);
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            // As with init, a panic from any start function ends main here and stopListeners is
            // skipped.
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            // Reached only when both chains finish without a panic. exit(0) begins JVM shutdown,
            // which runs the hook registered above and, through it, $moduleStop.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapter from the FPValue call shape, an Object[] of arguments, to the static method: args[0]
     * is the strand the scheduler runs it on. main schedules this adapter for the init chain.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * The same adapter for the start chain, which main schedules only after init succeeds.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters, one per module: this one is for http itself, and the rest forward to each
     * dependency's ___init stop function. Only $moduleStop schedules them, each on its own future,
     * in the reverse of the init order.
     */
    public static Object $lambda$ballerina_http_1_0_0__stop_(Object[] args) {
        return ballerina_http_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * lang_annotations is the first module initialised and started, so $moduleStop schedules this
     * adapter last.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Like the others, this adapter only casts args[0] to Strand and forwards it; within this
     * class its only caller is $moduleStop.
     */
    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] args) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] args) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] args) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] args) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] args) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] args) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_log_1_0_0__stop_(Object[] args) {
        return ballerina.log._1_0_0.___init.ballerina_log_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_io_0_5_0__stop_(Object[] args) {
        return ballerina.io._0_5_0.___init.ballerina_io_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_stringutils_0_5_0__stop_(Object[] args) {
        return ballerina.stringutils._0_5_0.___init.ballerina_stringutils_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_system_0_6_0__stop_(Object[] args) {
        return ballerina.system._0_6_0.___init.ballerina_system_0_6_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_config_1_0_0__stop_(Object[] args) {
        return ballerina.config._1_0_0.___init.ballerina_config_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_time_1_0_0__stop_(Object[] args) {
        return ballerina.time._1_0_0.___init.ballerina_time_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_crypto_1_0_0__stop_(Object[] args) {
        return ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_task_1_1_0__stop_(Object[] args) {
        return ballerina.task._1_1_0.___init.ballerina_task_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_cache_2_0_0__stop_(Object[] args) {
        return ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_auth_1_0_0__stop_(Object[] args) {
        return ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_runtime_0_5_0__stop_(Object[] args) {
        return ballerina.runtime._0_5_0.___init.ballerina_runtime_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_reflect_0_5_0__stop_(Object[] args) {
        return ballerina.reflect._0_5_0.___init.ballerina_reflect_0_5_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_mime_1_0_0__stop_(Object[] args) {
        return ballerina.mime._1_0_0.___init.ballerina_mime_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * observe is the last dependency initialised and started, so $moduleStop schedules this
     * adapter first among the dependencies, right after http's own stop.
     */
    public static Object $lambda$ballerina_observe_0_8_0__stop_(Object[] args) {
        return ballerina.observe._0_8_0.___init.ballerina_observe_0_8_0__stop_((Strand) args[0]);
    }

    /**
     * Creates the empty type shells first, so that the populate methods can refer to each other.
     */
    public static void $createTypeInstances() {
        // Every shell gets its own new BPackage("ballerina", "http", "1.0.0"), so the package
        // objects of two types are equal in content but never the same object.
        $type$FailoverAllEndpointsFailedError = new BErrorType("FailoverAllEndpointsFailedError", new BPackage("ballerina", "http", "1.0.0"));
        $type$FailoverActionFailedError = new BErrorType("FailoverActionFailedError", new BPackage("ballerina", "http", "1.0.0"));
        $type$UpstreamServiceUnavailableError = new BErrorType("UpstreamServiceUnavailableError", new BPackage("ballerina", "http", "1.0.0"));
        $type$AllLoadBalanceEndpointsFailedError = new BErrorType("AllLoadBalanceEndpointsFailedError", new BPackage("ballerina", "http", "1.0.0"));
        $type$AllRetryAttemptsFailed = new BErrorType("AllRetryAttemptsFailed", new BPackage("ballerina", "http", "1.0.0"));
        $type$IdleTimeoutError = new BErrorType("IdleTimeoutError", new BPackage("ballerina", "http", "1.0.0"));
        $type$AuthenticationError = new BErrorType("AuthenticationError", new BPackage("ballerina", "http", "1.0.0"));
        $type$AuthorizationError = new BErrorType("AuthorizationError", new BPackage("ballerina", "http", "1.0.0"));
        $type$InitializingOutboundRequestError = new BErrorType("InitializingOutboundRequestError", new BPackage("ballerina", "http", "1.0.0"));
        $type$WritingOutboundRequestHeadersError = new BErrorType("WritingOutboundRequestHeadersError", new BPackage("ballerina", "http", "1.0.0"));
        $type$WritingOutboundRequestBodyError = new BErrorType("WritingOutboundRequestBodyError", new BPackage("ballerina", "http", "1.0.0"));
        $type$InitializingInboundResponseError = new BErrorType("InitializingInboundResponseError", new BPackage("ballerina", "http", "1.0.0"));
        $type$ReadingInboundResponseHeadersError = new BErrorType("ReadingInboundResponseHeadersError", new BPackage("ballerina", "http", "1.0.0"));
        $type$ReadingInboundResponseBodyError = new BErrorType("ReadingInboundResponseBodyError", new BPackage("ballerina", "http", "1.0.0"));
        $type$UnsupportedActionError = new BErrorType("UnsupportedActionError", new BPackage("ballerina", "http", "1.0.0"));
        $type$Http2ClientError = new BErrorType("Http2ClientError", new BPackage("ballerina", "http", "1.0.0"));
        $type$MaximumWaitTimeExceededError = new BErrorType("MaximumWaitTimeExceededError", new BPackage("ballerina", "http", "1.0.0"));
        $type$SslError = new BErrorType("SslError", new BPackage("ballerina", "http", "1.0.0"));
        $type$GenericClientError = new BErrorType("GenericClientError", new BPackage("ballerina", "http", "1.0.0"));
        $type$CookieHandlingError = new BErrorType("CookieHandlingError", new BPackage("ballerina", "http", "1.0.0"));
        $type$WsConnectionClosureError = new BErrorType("WsConnectionClosureError", new BPackage("ballerina", "http", "1.0.0"));
        $type$WsInvalidHandshakeError = new BErrorType("WsInvalidHandshakeError", new BPackage("ballerina", "http", "1.0.0"));
        $type$WsPayloadTooBigError = new BErrorType("WsPayloadTooBigError", new BPackage("ballerina", "http", "1.0.0"));
        $type$WsProtocolError = new BErrorType("WsProtocolError", new BPackage("ballerina", "http", "1.0.0"));
        $type$WsConnectionError = new BErrorType("WsConnectionError", new BPackage("ballerina", "http", "1.0.0"));
        $type$WsInvalidContinuationFrameError = new BErrorType("WsInvalidContinuationFrameError", new BPackage("ballerina", "http", "1.0.0"));
        $type$WsGenericError = new BErrorType("WsGenericError", new BPackage("ballerina", "http", "1.0.0"));
        // All record shells take the same arguments after the package. $createTypes fills in only
        // the error and object types, so no fields are added to these records anywhere in this
        // class.
        $type$Bucket = new BRecordType("Bucket", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$CacheConfig = new BRecordType("CacheConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$CircuitBreakerConfig = new BRecordType("CircuitBreakerConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$CircuitBreakerInferredConfig = new BRecordType("CircuitBreakerInferredConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$CircuitHealth = new BRecordType("CircuitHealth", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ClientConfiguration = new BRecordType("ClientConfiguration", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ClientHttp1Settings = new BRecordType("ClientHttp1Settings", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ClientHttp2Settings = new BRecordType("ClientHttp2Settings", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ClientSecureSocket = new BRecordType("ClientSecureSocket", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$CommonClientConfiguration = new BRecordType("CommonClientConfiguration", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$CommonWebSocketClientConfiguration = new BRecordType("CommonWebSocketClientConfiguration", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$CompressionConfig = new BRecordType("CompressionConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$CookieConfig = new BRecordType("CookieConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$CorsConfig = new BRecordType("CorsConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$FailoverClientConfiguration = new BRecordType("FailoverClientConfiguration", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$FailoverConfig = new BRecordType("FailoverConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$FailoverInferredConfig = new BRecordType("FailoverInferredConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$FollowRedirects = new BRecordType("FollowRedirects", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$HTTPError = new BRecordType("HTTPError", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$HttpParamOrderConfig = new BRecordType("HttpParamOrderConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$HttpResourceConfig = new BRecordType("HttpResourceConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$HttpServiceConfig = new BRecordType("HttpServiceConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$HttpTimeoutError = new BRecordType("HttpTimeoutError", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ListenerAuth = new BRecordType("ListenerAuth", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ListenerConfiguration = new BRecordType("ListenerConfiguration", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ListenerHttp1Settings = new BRecordType("ListenerHttp1Settings", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ListenerOcspStapling = new BRecordType("ListenerOcspStapling", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ListenerSecureSocket = new BRecordType("ListenerSecureSocket", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$LoadBalanceActionErrorData = new BRecordType("LoadBalanceActionErrorData", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$LoadBalanceClientConfiguration = new BRecordType("LoadBalanceClientConfiguration", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$Local = new BRecordType("Local", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$MutualSslHandshake = new BRecordType("MutualSslHandshake", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$OutboundAuthConfig = new BRecordType("OutboundAuthConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$PoolConfiguration = new BRecordType("PoolConfiguration", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$Protocols = new BRecordType("Protocols", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ProxyConfig = new BRecordType("ProxyConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$Remote = new BRecordType("Remote", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ResourceAuth = new BRecordType("ResourceAuth", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$RetryConfig = new BRecordType("RetryConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$RetryInferredConfig = new BRecordType("RetryInferredConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$RollingWindow = new BRecordType("RollingWindow", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ServiceAuth = new BRecordType("ServiceAuth", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$TargetService = new BRecordType("TargetService", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$ValidateCert = new BRecordType("ValidateCert", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$Versioning = new BRecordType("Versioning", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$WSServiceConfig = new BRecordType("WSServiceConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$WebSocketClientConfiguration = new BRecordType("WebSocketClientConfiguration", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$WebSocketFailoverClientConfiguration = new BRecordType("WebSocketFailoverClientConfiguration", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$WebSocketRetryConfig = new BRecordType("WebSocketRetryConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$WebSocketUpgradeConfig = new BRecordType("WebSocketUpgradeConfig", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        // The runtime name keeps its dollar signs; this is the key createRecordValue switches on.
        $type$_anonType_156 = new BRecordType("$anonType$156", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        $type$myCookie = new BRecordType("myCookie", new BPackage("ballerina", "http", "1.0.0"), 1, false, 6);
        // Object shells take 1 as their last argument. The two exceptions are InboundAuthHandler
        // and OutboundAuthHandler below, which take 4097; those two are also among the handles
        // with no case in createObjectValue.
        $type$Request = new BObjectType("Request", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$Response = new BObjectType("Response", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$PushPromise = new BObjectType("PushPromise", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$RequestCacheControl = new BObjectType("RequestCacheControl", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$ResponseCacheControl = new BObjectType("ResponseCacheControl", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$Cookie = new BObjectType("Cookie", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$ConnectionManager = new BObjectType("ConnectionManager", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$AttributeFilter = new BObjectType("AttributeFilter", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$RequestFilter = new BObjectType("RequestFilter", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$ResponseFilter = new BObjectType("ResponseFilter", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$InboundAuthHandler = new BObjectType("InboundAuthHandler", new BPackage("ballerina", "http", "1.0.0"), 4097);
        $type$OutboundAuthHandler = new BObjectType("OutboundAuthHandler", new BPackage("ballerina", "http", "1.0.0"), 4097);
        $type$BasicAuthHandler = new BObjectType("BasicAuthHandler", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$BearerAuthHandler = new BObjectType("BearerAuthHandler", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$AuthnFilter = new BObjectType("AuthnFilter", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$AuthzFilter = new BObjectType("AuthzFilter", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$AuthzHandler = new BObjectType("AuthzHandler", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$CookieStore = new BObjectType("CookieStore", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$Client = new BObjectType("Client", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$HttpSecureClient = new BObjectType("HttpSecureClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$HttpClient = new BObjectType("HttpClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$HttpFuture = new BObjectType("HttpFuture", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$Listener = new BObjectType("Listener", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$MockListener = new BObjectType("MockListener", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$Caller = new BObjectType("Caller", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$FilterContext = new BObjectType("FilterContext", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$RedirectClient = new BObjectType("RedirectClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$RetryClient = new BObjectType("RetryClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$CircuitBreakerClient = new BObjectType("CircuitBreakerClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$FailoverClient = new BObjectType("FailoverClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$LoadBalanceClient = new BObjectType("LoadBalanceClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$LoadBalancerRoundRobinRule = new BObjectType("LoadBalancerRoundRobinRule", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$HttpCachingClient = new BObjectType("HttpCachingClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$HttpCache = new BObjectType("HttpCache", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$CookieClient = new BObjectType("CookieClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$CsvPersistentCookieHandler = new BObjectType("CsvPersistentCookieHandler", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$WebSocketConnector = new BObjectType("WebSocketConnector", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$WebSocketCaller = new BObjectType("WebSocketCaller", new BPackage("ballerina", "http", "1.0.0"), 1);
        $type$WebSocketClient = new BObjectType("WebSocketClient", new BPackage("ballerina", "http", "1.0.0"), 1);
        // Once this line runs, every shell exists. That is the precondition for the populate calls
        // in $createTypes, which cast these fields and then modify them.
        $type$WebSocketFailoverClient = new BObjectType("WebSocketFailoverClient", new BPackage("ballerina", "http", "1.0.0"), 1);
    }

    /**
     * Every error type has a detail map of anydata or readonly and a type-id set holding its own name.
     */
    private static void $populate$errorType(BType type, String name) {
        ((BErrorType) type).setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata,
                BTypes.typeReadonly}, 1, false), false));
        // The type-id set holds one entry: the http package plus the given name, with true passed
        // for every error type. For $type$SslError the caller passes "SslError", so the id matches
        // the name the shell was created with. Because the name comes from the caller, a different
        // string would give the type an id naming another type. Each call also builds fresh union,
        // map and package objects, so no two error types share a detail type instance.
        BTypeIdSet typeIdSet = new BTypeIdSet();
        typeIdSet.add(new BPackage("ballerina", "http", "1.0.0"), name, true);
        ((BErrorType) type).setTypeIdSet(typeIdSet);
    }

    /**
     * An object type's fields and the names of its methods, which tell object types apart.
     */
    private static void $populate$objectType(BType type, String[] fieldNames, String[] methodNames) {
        // A LinkedHashMap keeps the fields in fieldNames order, and put means a repeated name
        // would keep only its last entry. Every field is typed any with flag 1, so fields carry no
        // type constraint. For example, ConnectionManager gets one field, poolConfig, of type any,
        // and AttributeFilter gets an empty map.
        Map<String, BField> fields = new LinkedHashMap<>();
        for (String fieldName : fieldNames) {
            fields.put(fieldName, new BField(BTypes.typeAny, fieldName, 1));
        }
        ((BObjectType) type).setFields(fields);
        // One AttachedFunction per name, each with an empty parameter array, null as the second
        // argument and any as the return type, all with flag 9. Methods therefore differ only by
        // name. An empty methodNames array, as for ConnectionManager and HttpFuture, gives an
        // empty array rather than null.
        AttachedFunction[] functions = new AttachedFunction[methodNames.length];
        for (int i = 0; i < methodNames.length; i++) {
            functions[i] = new AttachedFunction(methodNames[i], (BObjectType) type,
                    new BFunctionType(new BType[0], null, BTypes.typeAny), 9);
        }
        ((BObjectType) type).setAttachedFunctions(functions);
    }

    public static void $createTypes() {
        // Shells are created first because the populate calls below reach every type through these
        // static fields. Populating before this would cast null and call setters on it, which
        // fails with a NullPointerException.
        $createTypeInstances();
        // Twenty-seven error types, one call per BErrorType shell, each with the same name string
        // its shell was created with.
        $populate$errorType($type$FailoverAllEndpointsFailedError, "FailoverAllEndpointsFailedError");
        $populate$errorType($type$FailoverActionFailedError, "FailoverActionFailedError");
        $populate$errorType($type$UpstreamServiceUnavailableError, "UpstreamServiceUnavailableError");
        $populate$errorType($type$AllLoadBalanceEndpointsFailedError, "AllLoadBalanceEndpointsFailedError");
        $populate$errorType($type$AllRetryAttemptsFailed, "AllRetryAttemptsFailed");
        $populate$errorType($type$IdleTimeoutError, "IdleTimeoutError");
        $populate$errorType($type$AuthenticationError, "AuthenticationError");
        $populate$errorType($type$AuthorizationError, "AuthorizationError");
        $populate$errorType($type$InitializingOutboundRequestError, "InitializingOutboundRequestError");
        $populate$errorType($type$WritingOutboundRequestHeadersError, "WritingOutboundRequestHeadersError");
        $populate$errorType($type$WritingOutboundRequestBodyError, "WritingOutboundRequestBodyError");
        $populate$errorType($type$InitializingInboundResponseError, "InitializingInboundResponseError");
        $populate$errorType($type$ReadingInboundResponseHeadersError, "ReadingInboundResponseHeadersError");
        $populate$errorType($type$ReadingInboundResponseBodyError, "ReadingInboundResponseBodyError");
        $populate$errorType($type$UnsupportedActionError, "UnsupportedActionError");
        $populate$errorType($type$Http2ClientError, "Http2ClientError");
        $populate$errorType($type$MaximumWaitTimeExceededError, "MaximumWaitTimeExceededError");
        $populate$errorType($type$SslError, "SslError");
        $populate$errorType($type$GenericClientError, "GenericClientError");
        $populate$errorType($type$CookieHandlingError, "CookieHandlingError");
        $populate$errorType($type$WsConnectionClosureError, "WsConnectionClosureError");
        $populate$errorType($type$WsInvalidHandshakeError, "WsInvalidHandshakeError");
        $populate$errorType($type$WsPayloadTooBigError, "WsPayloadTooBigError");
        $populate$errorType($type$WsProtocolError, "WsProtocolError");
        $populate$errorType($type$WsConnectionError, "WsConnectionError");
        $populate$errorType($type$WsInvalidContinuationFrameError, "WsInvalidContinuationFrameError");
        $populate$errorType($type$WsGenericError, "WsGenericError");
        // Request gets seven fields and 36 method names, all recorded only as any-typed fields and
        // parameterless methods returning any.
        $populate$objectType($type$Request, new String[]{"rawPath", "method", "httpVersion", "userAgent", "extraPathInfo", "cacheControl", "mutualSslHandshake"},
                new String[]{"addHeader", "setHeader", "getHeader", "getHeaders", "getHeaderNames", "hasHeader", "removeHeader", "removeAllHeaders", "expects100Continue", "getContentType", "setContentType", "getJsonPayload", "getXmlPayload", "getTextPayload", "getBinaryPayload", "getByteChannel", "getBodyParts", "getFormParams", "getQueryParams", "getQueryParamValue", "getQueryParamValues", "getMatrixParams", "getEntity", "setEntity", "getEntityWithoutBody", "setJsonPayload", "setXmlPayload", "setTextPayload", "setBinaryPayload", "setByteChannel", "setBodyParts", "setFileAsPayload", "setPayload", "addCookies", "getCookies", "parseCacheControlHeader"});
        // Response gets five fields and 29 method names; its cookie method is addCookie, where
        // Request lists addCookies.
        $populate$objectType($type$Response, new String[]{"statusCode", "reasonPhrase", "server", "resolvedRequestedURI", "cacheControl"},
                new String[]{"addHeader", "setHeader", "getHeader", "getHeaders", "getHeaderNames", "hasHeader", "removeHeader", "removeAllHeaders", "getContentType", "setContentType", "getJsonPayload", "getXmlPayload", "getTextPayload", "getBinaryPayload", "getByteChannel", "getBodyParts", "getEntity", "setEntity", "getEntityWithoutBody", "setJsonPayload", "setXmlPayload", "setTextPayload", "setBinaryPayload", "setByteChannel", "setBodyParts", "setFileAsPayload", "setPayload", "addCookie", "getCookies"});
        // PushPromise has the fields path and method and only the eight header methods.
        $populate$objectType($type$PushPromise, new String[]{"path", "method"},
                new String[]{"hasHeader", "getHeader", "getHeaders", "addHeader", "setHeader", "removeHeader", "removeAllHeaders", "getHeaderNames"});
        // The two cache-control types share one method name, buildCacheControlDirectives. The
        // request side has seven fields and the response side has ten.
        $populate$objectType($type$RequestCacheControl, new String[]{"noCache", "noStore", "noTransform", "onlyIfCached", "maxAge", "maxStale", "minFresh"},
                new String[]{"buildCacheControlDirectives"});
        $populate$objectType($type$ResponseCacheControl, new String[]{"mustRevalidate", "noCache", "noStore", "noTransform", "isPrivate", "proxyRevalidate", "maxAge", "sMaxAge", "noCacheFields", "privateFields"},
                new String[]{"buildCacheControlDirectives"});
        // Cookie has eleven fields and two methods, isValid and toStringValue.
        $populate$objectType($type$Cookie, new String[]{"name", "value", "domain", "path", "expires", "maxAge", "httpOnly", "secure", "createdTime", "lastAccessedTime", "hostOnly"},
                new String[]{"isValid", "toStringValue"});
        // ConnectionManager has a single field, poolConfig, and no methods.
        $populate$objectType($type$ConnectionManager, new String[]{"poolConfig"},
                new String[]{});
        // AttributeFilter and RequestFilter both get no fields and the single method
        // filterRequest; only AttributeFilter has a case in createObjectValue.
        $populate$objectType($type$AttributeFilter, new String[]{},
                new String[]{"filterRequest"});
        $populate$objectType($type$RequestFilter, new String[]{},
                new String[]{"filterRequest"});
        $populate$objectType($type$ResponseFilter, new String[]{},
                new String[]{"filterResponse"});
        // InboundAuthHandler lists canProcess and process, and OutboundAuthHandler lists prepare
        // and inspect. BasicAuthHandler and BearerAuthHandler below list all four methods plus one
        // field, authProvider.
        $populate$objectType($type$InboundAuthHandler, new String[]{},
                new String[]{"canProcess", "process"});
        $populate$objectType($type$OutboundAuthHandler, new String[]{},
                new String[]{"prepare", "inspect"});
        $populate$objectType($type$BasicAuthHandler, new String[]{"authProvider"},
                new String[]{"canProcess", "process", "prepare", "inspect"});
        $populate$objectType($type$BearerAuthHandler, new String[]{"authProvider"},
                new String[]{"canProcess", "process", "prepare", "inspect"});
        // AuthnFilter holds authHandlers, and AuthzFilter holds authzHandler and scopes; both
        // expose filterRequest, as RequestFilter does. AuthzHandler keeps positive and negative
        // caches and lists canProcess and process.
        $populate$objectType($type$AuthnFilter, new String[]{"authHandlers"},
                new String[]{"filterRequest"});
        $populate$objectType($type$AuthzFilter, new String[]{"authzHandler", "scopes"},
                new String[]{"filterRequest"});
        $populate$objectType($type$AuthzHandler, new String[]{"positiveAuthzCache", "negativeAuthzCache"},
                new String[]{"canProcess", "process"});
        // CookieStore has no fields and eight cookie methods.
        $populate$objectType($type$CookieStore, new String[]{},
                new String[]{"addCookie", "addCookies", "getCookies", "getAllCookies", "removeCookie", "removeCookiesByDomain", "removeExpiredCookies", "removeAllCookies"});
        // Client, HttpClient and the wrapping clients below list the same fifteen request and
        // promise method names. HttpSecureClient adds init, and CircuitBreakerClient adds
        // forceClose and forceOpen. Each client's extra state appears only in its field list, such
        // as RetryClient's retryInferredConfig or FailoverClient's succeededEndpointIndex.
        $populate$objectType($type$Client, new String[]{},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise"});
        $populate$objectType($type$HttpSecureClient, new String[]{},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise", "init"});
        $populate$objectType($type$HttpClient, new String[]{"url", "config"},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise"});
        // HttpFuture has neither fields nor methods, so it gets an empty field map and an empty
        // function array.
        $populate$objectType($type$HttpFuture, new String[]{},
                new String[]{});
        // Listener and MockListener get identical field and method lists, eleven method names
        // each, so only their type names set them apart here.
        $populate$objectType($type$Listener, new String[]{"port", "config"},
                new String[]{"__attach", "__detach", "__start", "__gracefulStop", "__immediateStop", "init", "initEndpoint", "register", "startEndpoint", "gracefulStop", "detach"});
        $populate$objectType($type$MockListener, new String[]{"port", "config"},
                new String[]{"__attach", "__detach", "__start", "__gracefulStop", "__immediateStop", "init", "initEndpoint", "register", "startEndpoint", "gracefulStop", "detach"});
        // Caller has four fields and fifteen method names.
        $populate$objectType($type$Caller, new String[]{"remoteAddress", "localAddress", "protocol", "config"},
                new String[]{"respond", "ok", "created", "accepted", "continue", "noContent", "badRequest", "notFound", "internalServerError", "redirect", "getRemoteHostName", "promise", "pushPromisedResponse", "acceptWebSocketUpgrade", "cancelWebSocketUpgrade"});
        // FilterContext has three fields, serviceRef, serviceName and resourceName, and three
        // getter names.
        $populate$objectType($type$FilterContext, new String[]{"serviceRef", "serviceName", "resourceName"},
                new String[]{"getService", "getServiceName", "getResourceName"});
        $populate$objectType($type$RedirectClient, new String[]{"url", "config", "redirectConfig", "httpClient", "currentRedirectCount"},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise"});
        $populate$objectType($type$RetryClient, new String[]{"url", "config", "retryInferredConfig", "httpClient"},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise"});
        // CircuitBreakerClient is the only client with six fields and seventeen method names.
        $populate$objectType($type$CircuitBreakerClient, new String[]{"url", "config", "circuitBreakerInferredConfig", "httpClient", "circuitHealth", "currentCircuitState"},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise", "forceClose", "forceOpen"});
        // FailoverClient has three fields and no url. LoadBalanceClient below has four fields, one
        // of them named failover.
        $populate$objectType($type$FailoverClient, new String[]{"failoverClientConfig", "failoverInferredConfig", "succeededEndpointIndex"},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise"});
        $populate$objectType($type$LoadBalanceClient, new String[]{"loadBalanceClientConfig", "loadBalanceClientsArray", "lbRule", "failover"},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise"});
        // LoadBalancerRoundRobinRule has one field, index, and one method, getNextClient.
        $populate$objectType($type$LoadBalancerRoundRobinRule, new String[]{"index"},
                new String[]{"getNextClient"});
        $populate$objectType($type$HttpCachingClient, new String[]{"url", "config", "httpClient", "cache", "cacheConfig"},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise"});
        // HttpCache has one field, isShared, and six methods, and it is one of the types
        // createObjectValue cannot build by name.
        $populate$objectType($type$HttpCache, new String[]{"isShared"},
                new String[]{"isAllowedToCache", "put", "get", "getAll", "remove", "hasKey"});
        $populate$objectType($type$CookieClient, new String[]{"url", "config", "cookieConfig", "httpClient", "cookieStore"},
                new String[]{"post", "head", "put", "execute", "patch", "delete", "get", "options", "forward", "submit", "getResponse", "hasPromise", "getNextPromise", "getPromisedResponse", "rejectPromise"});
        // CsvPersistentCookieHandler holds fileName and cookiesTable and has four cookie methods.
        $populate$objectType($type$CsvPersistentCookieHandler, new String[]{"fileName", "cookiesTable"},
                new String[]{"storeCookie", "getAllCookies", "removeCookie", "removeAllCookies"});
        // WebSocketConnector has one field, isReady, and six methods. WebSocketCaller has six
        // fields. WebSocketClient adds response, url and config. WebSocketFailoverClient adds
        // response, config, targetUrls and failoverIndex but no url, and it lacks initEndpoint,
        // giving it 15 methods against the client's 16.
        $populate$objectType($type$WebSocketConnector, new String[]{"isReady"},
                new String[]{"pushText", "pushBinary", "ping", "pong", "close", "ready"});
        $populate$objectType($type$WebSocketCaller, new String[]{"attributes", "conn", "id", "negotiatedSubProtocol", "secure", "open"},
                new String[]{"init", "pushText", "pushBinary", "ping", "pong", "close", "getAttribute", "setAttribute", "removeAttribute", "getConnectionId", "getNegotiatedSubProtocol", "isOpen", "isSecure"});
        $populate$objectType($type$WebSocketClient, new String[]{"attributes", "conn", "id", "negotiatedSubProtocol", "secure", "open", "response", "url", "config"},
                new String[]{"init", "initEndpoint", "ready", "pushText", "pushBinary", "ping", "pong", "close", "getAttribute", "setAttribute", "removeAttribute", "getConnectionId", "getNegotiatedSubProtocol", "isOpen", "isSecure", "getHttpResponse"});
        $populate$objectType($type$WebSocketFailoverClient, new String[]{"attributes", "conn", "id", "negotiatedSubProtocol", "secure", "open", "response", "config", "targetUrls", "failoverIndex"},
                new String[]{"init", "ready", "pushText", "pushBinary", "ping", "pong", "close", "getAttribute", "setAttribute", "removeAttribute", "getConnectionId", "getNegotiatedSubProtocol", "isOpen", "isSecure", "getHttpResponse"});
    }

    /**
     * The value creator is registered only after all types are built.
     */
    public static Object $currentModuleInit(Strand strand) {
        // Each call builds new type objects and overwrites every static $type$ field, so a value
        // created before a second call would keep the older type instances.
        $createTypes();
        // Registered after $createTypes, so any lookup made after this point reaches
        // createRecordValue and createObjectValue with every handle already set. It is keyed by
        // the same organisation, module and version as the type packages.
        ValueCreator.addValueCreator("ballerina", "http", "1.0.0", new ___init());
        // Always returns null and contains no step that yields, so the isYielded check after it in
        // ballerina_http_1_0_0__init_ always passes straight through.
        return null;
    }

    /**
     * Stops this module first and then its dependencies in the reverse of their start order. A
     * module is stopped only if its start was attempted, and a stop panic is reported only if that
     * module had fully started.
     */
    public static void $moduleStop() {
        // A new Scheduler, separate from main's, built with 1 and false. Each block below gets its
        // own future and a 100-slot frame array and, as in main, reads the panic right after
        // start() returns.
        Scheduler scheduler = new Scheduler(1, false);
        // http's own flag is set at the top of its start hook, before the cancel check. For
        // example, if that start was cancelled, $moduleStartAttempted is true and $moduleStarted
        // is false, so this stop runs but any panic from it goes unreported.
        if ($moduleStartAttempted) {
            // The stop adapter is scheduled with the null type as its return type, where main uses
            // any for init and start; it uses the same main metadata.
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_http_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            // Every stop strand gets its own 100-slot frame array, so a stop that yields saves its
            // frames apart from any other module's stop.
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            // This block calls handleRuntimeErrors, not the handleRuntimeErrorsAndExit used in
            // main, and the method then goes on to the next module. The stop's returned value is
            // never read; only its panic is checked.
            if (stopFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // observe was the last dependency initialised and started, at step 66 in both chains, so
        // it is the first dependency stopped. Each later block moves one step back through that
        // order.
        if (ballerina.observe._0_8_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_observe_0_8_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.observe._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // Each block reads the dependency's own ___init flags. Whether mime (step 64) is stopped,
        // and whether its stop panic is reported, therefore depends on how mime's start hook set
        // them.
        if (ballerina.mime._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_mime_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.mime._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // reflect (step 62) and then runtime (step 60) come next, each stopped only if its own
        // flag shows an attempted start.
        if (ballerina.reflect._0_5_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_reflect_0_5_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.reflect._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.runtime._0_5_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_runtime_0_5_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.runtime._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // auth (step 58) is stopped before cache (56) and task (54), the reverse of the order in
        // which $moduleStart started them.
        if (ballerina.auth._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_auth_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.auth._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // cache (step 56) is stopped after auth, which started after it, and before task, which
        // started before it.
        if (ballerina.cache._2_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_cache_2_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.cache._2_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.task._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_task_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.task._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // crypto (step 52) is stopped after task and before time. This mirrors $moduleStart, where
        // it started after time and before task.
        if (ballerina.crypto._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_crypto_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.crypto._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // time (step 50) is stopped after crypto and before config, the reverse of its place in
        // both chains.
        if (ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_time_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.time._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // config (step 48) is stopped only after every module that was initialised after it.
        if (ballerina.config._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_config_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.config._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // system (step 46) comes next, followed by stringutils (44), io (42) and log (40), the
        // non-lang dependencies started right after java.
        if (ballerina.system._0_6_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_system_0_6_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.system._0_6_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.stringutils._0_5_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_stringutils_0_5_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.stringutils._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.io._0_5_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_io_0_5_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.io._0_5_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.log._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_log_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.log._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // java (step 38) is the last non-lang dependency stopped. Every block after it belongs to
        // a lang module, and all of those were initialised and started before java.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // The lang modules follow, from lang_transaction (step 36) down to lang_annotations (step
        // 1), nineteen blocks in all.
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // lang_value (step 26) is stopped between lang_xml (28) and lang_table (24), the reverse
        // of their start order.
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // lang_int (step 14) is stopped even if the start chain ended with an error at a later
        // step, as long as its own flag shows the start was attempted.
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // lang___internal (step 2) is the first module whose init and start results $moduleInit
        // and $moduleStart test for errors. lang_annotations, stopped next, has its results
        // ignored in both chains.
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        // lang_annotations is stopped last because it was initialised and started first; after
        // this block the method returns with no overall result.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop",
                    $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
    }

    /**
     * Module-level init: builds and registers the types and the empty annotation map, then runs the
     * module's own init chain (http.ballerina_http_1_0_0__init_0, which goes on to _1 and _2).
     */
    public static Object ballerina_http_1_0_0__init_(Strand strand) {
        // A cancelled strand is refused before any frame is popped, so a frame saved by an earlier
        // yield stays on strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        TypedescValue annotationType = null;
        // State 0 marks a fresh call; any other value comes only from a frame saved by an earlier
        // yield.
        int state = 0;
        // A positive resumeIndex means a saved frame is waiting. Frames come off in reverse of the
        // order they went on: a yielding callee saves its frames first, then this method saves its
        // own, and $moduleInit saves last. Each method therefore finds its own frame on top when
        // it is called again. For example, if init_0 saves one frame at index 0, this method saves
        // at 1 and $moduleInit at 2. On resume, $moduleInit pops 2, this method pops 1 and init_0
        // pops 0.
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame. The cast to this method's frame class relies
            // on strict pairing of pushes and pops; a frame left by another method would fail the
            // cast.
            ballerina_http_1_0_0__init_Frame frame = (ballerina_http_1_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            annotationType = frame._1;
            state = frame.state;
        }
        // The labelled block lets any step leave through break suspend to the frame-saving code
        // after it. A normal finish returns from inside the switch and saves nothing.
        suspend:
        {
            // Cases fall through on purpose. A fresh call runs steps 1 and 2 in turn, while a
            // resumed call jumps straight to the saved step. Each step writes state before its
            // call, so a yield inside that call records the step to re-enter. Re-entering calls
            // the same method again, so it can pop its own frame and continue.
            switch (state) {
                case 0:
                case 1:
                    // Stored before the call so that a yield during type creation would re-enter
                    // at step 1. $currentModuleInit never yields, so only step 2 can be saved by a
                    // yield.
                    state = 1;
                    $currentModuleInit(strand);
                    // The yield check right after each call turns a callee's suspension into this
                    // method's suspension; without it, the steps after the call would run before
                    // the callee had finished.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Built only on the step-1 path. When resuming at step 2, the map already
                    // exists and annotationType comes back from the frame. The typedesc has no
                    // closures and the mapping has no initial entries, so $annotation_data starts
                    // as an empty map<any>.
                    annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annotation_data = (MapValue) annotationType.instantiate(strand,
                            (BInitialValueEntry[]) new MappingInitialValueEntry[0]);
                case 2:
                    // Stored before init_0 runs, so a yield anywhere inside it brings the next
                    // call straight back to this step, skipping type creation and the annotation
                    // map.
                    state = 2;
                    // The module's own init work runs only after the types, the value creator and
                    // the annotation map exist, so it can build this module's records and objects
                    // by name. Whatever it returns becomes this method's result.
                    result = http.ballerina_http_1_0_0__init_0(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                // No step stores 3, so case 3 is reached only by falling through from a finished
                // step 2.
                case 3:
                    return result;
                // Any other restored state skips all work and is saved again unchanged.
                default:
                    break suspend;
            }
        }
        // Reached only through break suspend: the locals go into a fresh frame at resumeIndex. The
        // result returned with it is a placeholder, which $moduleInit stores in its own frame and
        // replaces when the resumed call returns.
        ballerina_http_1_0_0__init_Frame frame = new ballerina_http_1_0_0__init_Frame();
        frame._0 = result;
        frame._1 = annotationType;
        frame.state = state;
        // The post-increment leaves resumeIndex just past this frame, where the next outer method
        // puts its own frame.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Module start hook. The module has no start work of its own.
     */
    public static Object ballerina_http_1_0_0__start_(Strand strand) {
        // Set before the cancel check and before any frame is popped, so a cancelled or suspended
        // start still counts as attempted for $moduleStop.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_http_1_0_0__start_Frame frame = (ballerina_http_1_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        // With no start work, states 0 and 1 fall through to the end. Only a state other than 0 or
        // 1 from a restored frame takes the default branch, which pushes the frame back and
        // returns without marking the module started.
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            default:
                ballerina_http_1_0_0__start_Frame frame = new ballerina_http_1_0_0__start_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        // Reached only after case 0 or 1, so $moduleStarted is true exactly when this hook has run
        // to completion at least once.
        $moduleStarted = true;
        return result;
    }

    /**
     * Module stop hook. The module has no stop work of its own.
     */
    public static Object ballerina_http_1_0_0__stop_(Strand strand) {
        // Same shape as the start hook, without the flags: a cancelled strand throws, states 0 and
        // 1 return null, and any other restored state is saved again and returned unchanged.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_http_1_0_0__stop_Frame frame = (ballerina_http_1_0_0__stop_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            default:
                ballerina_http_1_0_0__stop_Frame frame = new ballerina_http_1_0_0__stop_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    /**
     * Initializes every dependency in order and then this module, stopping at the first one that
     * returns an error.
     */
    public static Object $moduleInit(Strand strand) {
        // Checked only on entry, before the frame is popped. A cancellation that arrives while a
        // dependency's init runs is not seen here until the next call.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // errored and result are saved in $moduleInitFrame as _0 and _ret. Only step 1 and the
        // even steps are ever stored as state, and each of those makes its call again on resume,
        // so both locals are recomputed before they are read.
        boolean errored = false;
        Object result = null;
        int state = 0;
        // A positive resumeIndex here means the init chain yielded before. The frame on top is
        // this method's own, pushed last, after the yielding dependency's frames.
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        // Each dependency follows one pattern. An even state stores itself and calls that module's
        // init. If the call yields, the switch breaks to the frame-saving code; otherwise the
        // result is tested for an error, and the following odd case returns it at once. Odd states
        // are never stored, only fallen into.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // lang_annotations comes first, and its result is neither kept nor tested, so it
                // cannot end the chain by returning an error. Because step 1 is stored before the
                // call, a yield inside it re-enters here and repeats the call.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // checkIsType against the error type is the only stop condition; any other result,
                // including null, lets the chain go on. For example, if lang_map returns an error
                // at step 16, case 17 returns it. lang_object through observe and http's own init
                // then never run, and main receives that error as initFuture.result.
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            // case 3 is only ever fallen into: it returns a recorded error at once, and otherwise
            // drops through to initialise the next module.
            case 3:
                if (errored) {
                    return result;
                }
            case 4:
                state = 4;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 5:
                if (errored) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (errored) {
                    return result;
                }
            case 8:
                state = 8;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 9:
                if (errored) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (errored) {
                    return result;
                }
            case 12:
                state = 12;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 13:
                if (errored) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (errored) {
                    return result;
                }
            case 16:
                state = 16;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 17:
                if (errored) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (errored) {
                    return result;
                }
            case 20:
                state = 20;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 21:
                if (errored) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (errored) {
                    return result;
                }
            case 24:
                state = 24;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 25:
                if (errored) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (errored) {
                    return result;
                }
            case 28:
                state = 28;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 29:
                if (errored) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (errored) {
                    return result;
                }
            case 32:
                state = 32;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 33:
                if (errored) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (errored) {
                    return result;
                }
            case 36:
                state = 36;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 37:
                if (errored) {
                    return result;
                }
            // java is the first non-lang dependency, after the nineteen lang modules. These even
            // steps follow the same order that $moduleStart uses, and $moduleStop stops the
            // modules in the reverse order.
            case 38:
                state = 38;
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (errored) {
                    return result;
                }
            case 40:
                state = 40;
                result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 41:
                if (errored) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (errored) {
                    return result;
                }
            case 44:
                state = 44;
                result = ballerina.stringutils._0_5_0.___init.ballerina_stringutils_0_5_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 45:
                if (errored) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (errored) {
                    return result;
                }
            case 48:
                state = 48;
                result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 49:
                if (errored) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (errored) {
                    return result;
                }
            case 52:
                state = 52;
                result = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 53:
                if (errored) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (errored) {
                    return result;
                }
            case 56:
                state = 56;
                result = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 57:
                if (errored) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (errored) {
                    return result;
                }
            case 60:
                state = 60;
                result = ballerina.runtime._0_5_0.___init.ballerina_runtime_0_5_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 61:
                if (errored) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.reflect._0_5_0.___init.ballerina_reflect_0_5_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (errored) {
                    return result;
                }
            case 64:
                // mime and then observe are the last dependencies, so http's own init at step 68
                // runs only after every listed dependency has initialised without returning an
                // error.
                state = 64;
                result = ballerina.mime._1_0_0.___init.ballerina_mime_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 65:
                if (errored) {
                    return result;
                }
            case 66:
                state = 66;
                // observe, at step 66, is the last dependency. An error from it returns at case
                // 67, before http's own init, which leaves the type handles null and the value
                // creator unregistered.
                result = ballerina.observe._0_8_0.___init.ballerina_observe_0_8_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (errored) {
                    return result;
                }
            case 68:
                state = 68;
                // http's own init comes last and its result is not tested: whatever it returns,
                // error or not, falls into case 69 and becomes the chain's result.
                result = ballerina_http_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 69:
                return result;
            // A state outside the known steps calls nothing and saves the frame again.
            default:
                break;
        }
        // Reached only by a break after a yield. result, errored and the yielding step are pushed
        // at resumeIndex, so the next call of this method resumes at that step.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = errored;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Starts every dependency in order and then this module, stopping at the first one that
     * returns an error.
     */
    public static Object $moduleStart(Strand strand) {
        // Runs on its own strand, which main schedules after the init chain, so its frames never
        // mix with $moduleInit's. Its steps name the same modules at the same numbers as in
        // $moduleInit.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Saved and restored through $moduleStartFrame's _0 and _ret, in the same way $moduleInit
        // uses its frame.
        boolean errored = false;
        Object result = null;
        int state = 0;
        // As in $moduleInit, this pops only its own frame; the yielding dependency's start hook
        // pops its frames when it is called again at the saved step.
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            errored = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // lang_annotations' start result is discarded, as in $moduleInit, so it cannot end
                // the chain.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // An error from any tested start ends the chain before later modules start. For
                // example, an error from lang_string at step 22 returns at case 23.
                // ballerina_http_1_0_0__start_ then never runs, $moduleStartAttempted stays false,
                // and $moduleStop skips http's stop while still checking each dependency's own
                // flags.
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (errored) {
                    return result;
                }
            case 4:
                state = 4;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 5:
                if (errored) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (errored) {
                    return result;
                }
            case 8:
                state = 8;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 9:
                if (errored) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (errored) {
                    return result;
                }
            case 12:
                state = 12;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 13:
                if (errored) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (errored) {
                    return result;
                }
            case 16:
                state = 16;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 17:
                if (errored) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (errored) {
                    return result;
                }
            case 20:
                state = 20;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 21:
                if (errored) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (errored) {
                    return result;
                }
            case 24:
                state = 24;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 25:
                if (errored) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (errored) {
                    return result;
                }
            case 28:
                state = 28;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 29:
                if (errored) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (errored) {
                    return result;
                }
            case 32:
                state = 32;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 33:
                if (errored) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (errored) {
                    return result;
                }
            case 36:
                state = 36;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 37:
                if (errored) {
                    return result;
                }
            case 38:
                state = 38;
                // java starts at step 38 here, as in $moduleInit. Because each even number names
                // the same module in both chains, the single reverse order in $moduleStop undoes
                // both chains.
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (errored) {
                    return result;
                }
            case 40:
                state = 40;
                result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 41:
                if (errored) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (errored) {
                    return result;
                }
            case 44:
                state = 44;
                result = ballerina.stringutils._0_5_0.___init.ballerina_stringutils_0_5_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 45:
                if (errored) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.system._0_6_0.___init.ballerina_system_0_6_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (errored) {
                    return result;
                }
            case 48:
                state = 48;
                result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 49:
                if (errored) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (errored) {
                    return result;
                }
            case 52:
                state = 52;
                result = ballerina.crypto._1_0_0.___init.ballerina_crypto_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 53:
                if (errored) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (errored) {
                    return result;
                }
            case 56:
                state = 56;
                result = ballerina.cache._2_0_0.___init.ballerina_cache_2_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 57:
                if (errored) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.auth._1_0_0.___init.ballerina_auth_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (errored) {
                    return result;
                }
            case 60:
                state = 60;
                result = ballerina.runtime._0_5_0.___init.ballerina_runtime_0_5_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 61:
                if (errored) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.reflect._0_5_0.___init.ballerina_reflect_0_5_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (errored) {
                    return result;
                }
            case 64:
                state = 64;
                result = ballerina.mime._1_0_0.___init.ballerina_mime_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 65:
                if (errored) {
                    return result;
                }
            case 66:
                state = 66;
                // observe's start at step 66 is the last dependency start. An error from it
                // returns at case 67 before http's start hook runs, so $moduleStartAttempted stays
                // false.
                result = ballerina.observe._0_8_0.___init.ballerina_observe_0_8_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                errored = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (errored) {
                    return result;
                }
            case 68:
                state = 68;
                // http's start runs last. It sets $moduleStartAttempted on entry and
                // $moduleStarted when it finishes, and its result is returned without an error
                // test.
                result = ballerina_http_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            // Reached after http's start hook returns without yielding. On a fresh run that hook
            // returns null, so the chain's result here is null.
            case 69:
                return result;
            default:
                break;
        }
        // As in $moduleInit, only a yield reaches here. The frame keeps the yielding step, so a
        // later call of this method, with resumeIndex above zero, resumes there.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = errored;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

}

import ballerina.http._1_0_0.$value$Listener;
import ballerina.http._1_0_0.___init;
import java.util.function.Function;
import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * Serves HTTP as a compiled program does: the http module's init on a strand, then a service with
 * one resource (GET /greeting/{name}) attached to a Listener on 127.0.0.1 at the port given as the
 * argument, and started. The immortal scheduler runs the requests until the process is stopped.
 */
@SuppressWarnings("unchecked")
public class HttpService {
    public static void main(String[] args) {
        long port = Long.parseLong(args.length > 0 ? args[0] : "9090");
        Scheduler init = new Scheduler(false);
        FutureValue initFuture = schedule(init, ___init::$moduleInit);
        init.start();
        check(initFuture);

        Scheduler serving = new Scheduler(true);
        FutureValue setup = schedule(serving, strand -> {
            ValueCreator http = ValueCreator.getValueCreator("ballerina", "http", "1.0.0");
            MapValue config = http.createRecordValue("ListenerConfiguration");
            config.put(s("host"), s("127.0.0.1"));
            ObjectValue listener = new $value$Listener((BObjectType) ___init.$type$Listener);
            Object result = listener.call(strand, "$init$", port, true, config, true);
            if (result == null) {
                result = listener.call(strand, "__attach", greetingService(http), true, null, false);
            }
            if (result == null) {
                result = listener.call(strand, "__start");
            }
            if (result != null) {
                System.err.println(result);
                System.exit(1);
            }
            System.out.println("serving http://127.0.0.1:" + port + "/greeting/{name}");
            return null;
        });
        serving.start();
        check(setup);
    }

    /** The service object: its type with the resource hello, annotated with its base path and path. */
    static ObjectValue greetingService(ValueCreator http) {
        BObjectType type = new BObjectType("Greeting", new BPackage("example", "greeting", "1.0.0"), 1);
        type.setAttachedFunctions(new AttachedFunction[]{new AttachedFunction("hello", type, new BFunctionType(
                new BType[]{___init.$type$Caller, ___init.$type$Request, BTypes.typeString}, null, BTypes.typeAny), 0)});
        MapValue serviceConfig = http.createRecordValue("HttpServiceConfig");
        serviceConfig.put(s("basePath"), s("/greeting"));
        MapValue resourceConfig = http.createRecordValue("HttpResourceConfig");
        resourceConfig.put(s("methods"), new ArrayValueImpl(new String[]{"GET"}));
        resourceConfig.put(s("path"), s("/{name}"));
        MapValue paramOrder = http.createRecordValue("HttpParamOrderConfig");
        MapValue order = new MapValueImpl<>(new BMapType(BTypes.typeInt, false));
        order.put(s("name"), 2L);
        paramOrder.put(s("pathParamOrder"), order);
        MapValue data = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        data.put(s("Greeting"), map("ballerina/http:1.0.0:ServiceConfig", serviceConfig));
        MapValue resource = map("ballerina/http:1.0.0:ResourceConfig", resourceConfig);
        resource.put(s("ballerina/http:1.0.0:ParamOrderConfig"), paramOrder);
        data.put(s("Greeting.hello"), resource);
        AnnotationUtils.processAnnotations(data, type);
        return new AbstractObjectValue(type) {
            /** hello(caller, request, name): answers "Hello, {name}!" through the Caller. */
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                ObjectValue caller = (ObjectValue) args[0];
                return caller.call(strand, "ok", s("Hello, " + args[4] + "!"), true);
            }

            @Override
            public Object get(BString fieldName) {
                return null;
            }

            @Override
            public void set(BString fieldName, Object value) {
            }
        };
    }

    static MapValue map(String key, Object value) {
        MapValue map = new MapValueImpl<>(new BMapType(BTypes.typeAny, false));
        map.put(s(key), value);
        return map;
    }

    static BString s(String text) {
        return StringUtils.fromString(text);
    }

    static void check(FutureValue future) {
        if (future.panic != null) {
            throw new IllegalStateException(future.panic);
        }
    }

    static FutureValue schedule(Scheduler scheduler, Function<Strand, Object> call) {
        return scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(data -> call.apply((Strand) data[0]), null, null, false),
                null, BTypes.typeAny, "example", null);
    }
}

import ballerina.lang_decimal._1_0_0.decimal;
import ballerina.lang_int._1_1_0.int_;
import java.util.ServiceLoader;
import java.util.function.Function;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.natives.annotations.BallerinaFunction;
import org.belmezo.spi.NativeElementProvider;

/**
 * Calls module functions as compiled code does: a scheduler runs each call on a strand, after the
 * module's init. It also loads the native providers and prints the definition of {@code ignore}.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        NativeElementRepository repo = new NativeElementRepository();
        for (NativeElementProvider provider : ServiceLoader.load(NativeElementProvider.class)) {
            provider.populateNatives(repo);
        }
        NativeElementRepository.NativeFunctionDef def = repo.lookupNativeFunction("", "", "ignore");
        Class<?> cls = Class.forName(def.className);
        System.out.println(def);
        System.out.println(cls.getName() + " @BallerinaFunction(functionName = \""
                + cls.getAnnotation(BallerinaFunction.class).functionName() + "\")");

        Scheduler scheduler = new Scheduler(false);
        runOnStrand(scheduler, ballerina.lang_int._1_1_0.___init::$moduleInit);
        runOnStrand(scheduler, ballerina.lang_decimal._1_0_0.___init::$moduleInit);
        System.out.println("int:fromString(\"42\") = "
                + runOnStrand(scheduler, s -> int_.fromString(s, StringUtils.fromString("42"), true)));
        System.out.println("int:fromString(\"4x\") = "
                + runOnStrand(scheduler, s -> int_.fromString(s, StringUtils.fromString("4x"), true)));
        System.out.println("decimal:round(2.5) = "
                + runOnStrand(scheduler, s -> decimal.round(s, new DecimalValue("2.5"), true)));
    }

    /** Schedules the call on a new strand, runs the scheduler to its end and gives the result. */
    static Object runOnStrand(Scheduler scheduler, Function<Strand, Object> call) {
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<Object[], Object>(data -> call.apply((Strand) data[0]), null, null, false),
                null, BTypes.typeAny, "example", null);
        scheduler.start();
        if (future.panic != null) {
            throw new IllegalStateException(future.panic);
        }
        return future.result;
    }
}

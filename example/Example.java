import java.util.ServiceLoader;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.natives.annotations.BallerinaFunction;
import org.belmezo.spi.NativeElementProvider;

/** Loads the native providers, fills a repository and prints a definition with its class. */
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
    }
}

/*
 * Loads every NativeElementProvider that ServiceLoader finds on the classpath and lets each one
 * fill one shared NativeElementRepository. It then checks that a function named ignore is
 * registered with no argument or return types, and that its recorded class carries a
 * BallerinaFunction annotation with the same function name.
 */
package org.belmezo.testerinacore.generated.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ServiceLoader;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.natives.annotations.BallerinaFunction;
import org.belmezo.spi.NativeElementProvider;
import org.junit.jupiter.api.Test;

class StandardNativeElementProviderTest {

    @Test
    void serviceLoaderProviderRegistersIgnoreBoundToItsAnnotatedClass() throws Exception {
        NativeElementRepository repo = new NativeElementRepository();
        for (NativeElementProvider provider : ServiceLoader.load(NativeElementProvider.class)) {
            provider.populateNatives(repo);
        }
        NativeElementRepository.NativeFunctionDef def = repo.lookupNativeFunction("", "", "ignore");
        assertNotNull(def);
        assertEquals(0, def.argTypes.length);
        assertEquals(0, def.retTypes.length);
        // Loading the class by the recorded name, and reading its annotation, shows that the
        // registration points at a class that really exists and is annotated with the same name.
        Class<?> cls = Class.forName(def.className);
        assertEquals(def.functionName, cls.getAnnotation(BallerinaFunction.class).functionName());
    }
}

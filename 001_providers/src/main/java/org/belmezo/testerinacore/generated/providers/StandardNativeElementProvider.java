/*
 * Registers one native function definition, named ignore, with the repository it is given.
 */
package org.belmezo.testerinacore.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.spi.NativeElementProvider;

public class StandardNativeElementProvider implements NativeElementProvider {

    @Override
    public void populateNatives(NativeElementRepository repo) {
        // The name and class match the annotation on Builder; both TypeKind arrays are left empty.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef(
                "", "", "0.0.0", "ignore", new TypeKind[] {}, new TypeKind[] {}, "Builder"));
    }
}

package org.belmezo.spi;

import org.belmezo.natives.NativeElementRepository;

/**
 * A provider of native functions, found with {@link java.util.ServiceLoader}.
 */
public interface NativeElementProvider {
    /**
     * Adds this provider's definitions to repo; a key already present is replaced.
     */
    void populateNatives(NativeElementRepository repo);
}

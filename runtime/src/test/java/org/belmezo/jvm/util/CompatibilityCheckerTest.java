/*
 * Checks that verifyJavaCompatibility throws BLangRuntimeException when its second version is
 * older than its first, and accepts an equal or newer one.
 */
package org.belmezo.jvm.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.junit.jupiter.api.Test;

class CompatibilityCheckerTest {

    @Test
    void anOlderJavaStopsTheLaunchAndANewerOnePasses() {
        assertThrows(BLangRuntimeException.class,
                () -> CompatibilityChecker.verifyJavaCompatibility("1.8.0_144", "1.8.0_101"));
        // The two numbering schemes are compared with each other: "1.8.0_144" counts as older than
        // "11", so this call throws.
        assertThrows(BLangRuntimeException.class, () -> CompatibilityChecker.verifyJavaCompatibility("11", "1.8.0_144"));
        assertDoesNotThrow(() -> CompatibilityChecker.verifyJavaCompatibility("1.8.0_144", "1.8.0_144"));
        assertDoesNotThrow(() -> CompatibilityChecker.verifyJavaCompatibility("1.8.0_144", "17.0.15"));
    }
}

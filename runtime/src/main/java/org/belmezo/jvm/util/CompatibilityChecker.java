package org.belmezo.jvm.util;

import org.belmezo.jvm.util.exceptions.BLangRuntimeException;

/**
 * Stops a launch on a Java older than the one the program needs.
 */
public final class CompatibilityChecker {
    private CompatibilityChecker() {
    }

    /** The minimum is written as Java writes its versions, e.g. {@code 1.8.0_144} or {@code 11}. */
    public static void verifyJavaCompatibility(String minimumVersion) {
        verifyJavaCompatibility(minimumVersion, System.getProperty("java.version"));
    }

    static void verifyJavaCompatibility(String minimumVersion, String runningVersion) {
        int[] min = parse(minimumVersion);
        int[] running = parse(runningVersion);
        // Feature, update and build are compared in that order, and the first number that differs
        // decides. With minimum 1.8.0_144, running 11 gives 11 > 8 and passes. Equal versions
        // pass.
        for (int i = 0; i < min.length; i++) {
            if (running[i] != min[i]) {
                if (running[i] < min[i]) {
                    throw new BLangRuntimeException("Java " + minimumVersion + " or later is needed, found "
                            + runningVersion);
                }
                return;
            }
        }
    }

    /** Feature, update and build numbers; {@code 1.8.0_144} gives 8, 0, 144. */
    private static int[] parse(String version) {
        String[] parts = version.split("[._+-]");
        // A leading "1." is skipped, so 1.8 reads as 8; "1" alone stays 1.
        int start = parts[0].equals("1") && parts.length > 1 ? 1 : 0;
        int[] numbers = new int[3];
        for (int i = 0; i < 3 && start + i < parts.length; i++) {
            try {
                numbers[i] = Integer.parseInt(parts[start + i]);
            } catch (NumberFormatException e) {
                // Parsing stops at the first part that is not a number, and the later numbers stay
                // 0: "17-ea" gives 17, 0, 0.
                break;
            }
        }
        return numbers;
    }
}

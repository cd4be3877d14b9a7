/*
 * Maps "org/package:function" keys to the definitions that providers register, and keeps them in
 * registration order. The version is not part of the key, so two definitions that differ only in
 * version share one slot and the later one replaces the earlier.
 */
package org.belmezo.natives;

import java.util.LinkedHashMap;
import java.util.Map;
import org.belmezo.model.types.TypeKind;

/**
 * Keeps the native function definitions that providers register, and gives them back by their
 * org, package and function name.
 */
public class NativeElementRepository {

    private final Map<String, NativeFunctionDef> functions = new LinkedHashMap<>();

    public void registerNativeFunction(NativeFunctionDef def) {
        functions.put(key(def.org, def.pkgName, def.functionName), def);
    }

    public NativeFunctionDef lookupNativeFunction(String org, String pkgName, String functionName) {
        // Null when nothing is registered under that org, package and function name.
        return functions.get(key(org, pkgName, functionName));
    }

    private static String key(String org, String pkgName, String functionName) {
        return org + "/" + pkgName + ":" + functionName;
    }

    /**
     * One native function: where it lives, its argument and return kinds, and its class.
     */
    public static class NativeFunctionDef {
        public final String org;
        public final String pkgName;
        public final String version;
        public final String functionName;
        public final TypeKind[] argTypes;
        public final TypeKind[] retTypes;
        public final String className;

        public NativeFunctionDef(String org, String pkgName, String version, String functionName,
                TypeKind[] argTypes, TypeKind[] retTypes, String className) {
            this.org = org;
            this.pkgName = pkgName;
            this.version = version;
            this.functionName = functionName;
            this.argTypes = argTypes;
            this.retTypes = retTypes;
            this.className = className;
        }

        @Override
        public String toString() {
            // For example org o, package p, version 1.0, function f with arguments [INT], returns
            // [STRING] and class C reads "o/p:1.0 f([INT]) returns [STRING] -> class C".
            return org + "/" + pkgName + ":" + version + " " + functionName + "("
                    + java.util.Arrays.toString(argTypes) + ") returns "
                    + java.util.Arrays.toString(retTypes) + " -> class " + className;
        }
    }
}

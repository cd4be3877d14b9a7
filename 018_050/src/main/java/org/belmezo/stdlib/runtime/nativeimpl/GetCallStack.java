package org.belmezo.stdlib.runtime.nativeimpl;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Native of {@code runtime:getCallStack}: the frames of compiled code on the current call stack,
 * innermost first, as CallStackElement records. A frame of a module class
 * {@code org.module._x_y_z.file} names the module {@code org/module}; the file and line are those
 * of the Java class.
 */
public final class GetCallStack {
    private GetCallStack() {
    }

    @SuppressWarnings("unchecked")
    public static ArrayValue getCallStack() {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "runtime", "0.5.0");
        ArrayValue stack = new ArrayValueImpl(new BArrayType(ballerina.runtime._0_5_0.___init.$type$CallStackElement),
                0, new ListInitialValueEntry[0]);
        // The error is built only for the stack it records where it is made. It is never thrown or
        // returned.
        for (StackTraceElement frame : new ErrorValue(BTypes.typeError, null, null, null).getCallStack()) {
            MapValue element = creator.createRecordValue("CallStackElement");
            element.put(StringUtils.fromString("callableName"), StringUtils.fromString(frame.getMethodName()));
            element.put(StringUtils.fromString("moduleName"), StringUtils.fromString(moduleName(frame.getClassName())));
            element.put(StringUtils.fromString("fileName"),
                    StringUtils.fromString(frame.getFileName() == null ? "" : frame.getFileName()));
            // A negative line number, which means unknown, is passed through as is.
            element.put(StringUtils.fromString("lineNumber"), (long) frame.getLineNumber());
            stack.append(element);
        }
        return stack;
    }

    /**
     * {@code ballerina.lang_int._1_1_0.int_} gives {@code ballerina/lang.int}; a class outside a
     * module package gives its Java package, or "." for none.
     */
    private static String moduleName(String className) {
        String[] parts = className.split("\\.");
        // A four-part name whose third part is a version like _0_5_0 is a module class, so
        // ballerina.runtime._0_5_0.errors gives ballerina/runtime. Only the first underscore of
        // the module part becomes a dot.
        if (parts.length == 4 && parts[2].matches("_\\d+(_\\d+)*")) {
            return parts[0] + "/" + parts[1].replaceFirst("_", ".");
        }
        int dot = className.lastIndexOf('.');
        // java.lang.Thread gives java.lang.
        return dot < 0 ? "." : className.substring(0, dot);
    }
}

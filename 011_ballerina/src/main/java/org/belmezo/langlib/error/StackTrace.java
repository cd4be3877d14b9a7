package org.belmezo.langlib.error;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.error {@code stackTrace}: a lang.error {@code CallStack} object whose
 * {@code callStack} holds one {@code CallStackElement} per frame of compiled code where the error
 * was made, innermost first.
 */
public class StackTrace {

    private static final BString CALL_STACK = StringUtils.fromString("callStack");

    public static ObjectValue stackTrace(Strand strand, ErrorValue value) {
        // CallStack and CallStackElement below are types of lang.error version 1.0.0, looked up
        // through this creator.
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "lang.error", "1.0.0");
        ObjectValue callStack = creator.createObjectValue("CallStack", strand.scheduler, strand, null, new Object[0]);
        // The object's initializer has set callStack to an empty array of CallStackElement.
        ArrayValue elements = (ArrayValue) callStack.get(CALL_STACK);
        // Frames are taken in the order the error stored them.
        for (StackTraceElement frame : value.getCallStack()) {
            MapValue element = creator.createRecordValue("CallStackElement");
            element.put(StringUtils.fromString("callableName"), StringUtils.fromString(frame.getMethodName()));
            element.put(StringUtils.fromString("moduleName"), StringUtils.fromString(moduleName(frame.getClassName())));
            element.put(StringUtils.fromString("fileName"),
                    StringUtils.fromString(frame.getFileName() == null ? "" : frame.getFileName()));
            // Java gives a negative number when the line is unknown (-2 for a native method), and
            // that value is kept.
            element.put(StringUtils.fromString("lineNumber"), (long) frame.getLineNumber());
            elements.append(element);
        }
        return callStack;
    }

    /** The package of the frame's class, which for compiled code names the module and version. */
    private static String moduleName(String className) {
        // A class in the default package has no dot and gives an empty text; "a.b.C" gives "a.b".
        int dot = className.lastIndexOf('.');
        return dot < 0 ? "" : className.substring(0, dot);
    }
}

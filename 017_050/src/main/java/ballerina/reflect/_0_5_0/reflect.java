/*
 * Looks up the annotations attached to a service object or to one of its resources.
 * getServiceAnnotations and getResourceAnnotations replace a left-out module name with null, build
 * the lookup key with getAnnotQualifiedIdentifier, then call the matching extern method, which
 * asks AnnotationUtils and casts its reply to any. Every method can suspend: when the strand
 * yields, it saves its locals and a state number in a frame on strand.frames and returns. A later
 * call made while resumeIndex is above zero pops that frame and re-enters the switch at the saved
 * state.
 */
package ballerina.reflect._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.reflect.AnnotationUtils;

public class reflect {

    /**
     * Returns the annotations named name on serviceType, with name prefixed by moduleName when
     * that is a string; a false SmoduleName makes moduleName null. When a callee yields, this
     * pushes its own frame and returns early, so callers check strand.isYielded() rather than
     * trust the value.
     */
    public static Object getServiceAnnotations(Strand strand, ObjectValue serviceType, boolean Stype, BString name,
            boolean Sname, Object moduleName, boolean SmoduleName) {
        // Checked on every entry, resumes included, so a cancelled strand throws before any saved
        // frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object temp = null;
        BString qualifiedName = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is a resume and the top frame is this method's
        // own. Frames are pushed callee first: a yield inside getAnnotQualifiedIdentifier leaves
        // its frame at index 0 and this one at index 1. Resuming pops index 1 here and re-runs
        // state 4, and the callee then pops index 0.
        if (strand.resumeIndex > 0) {
            getServiceAnnotationsFrame currentFrame = (getServiceAnnotationsFrame) strand.frames[--strand.resumeIndex];
            serviceType = currentFrame._1;
            Stype = currentFrame._syn0;
            name = currentFrame._2;
            Sname = currentFrame._syn1;
            moduleName = currentFrame._3;
            SmoduleName = currentFrame._syn2;
            temp = currentFrame._5;
            qualifiedName = currentFrame._9;
            state = currentFrame.state;
            result = currentFrame._0;
        }

        // Cases fall through on purpose: a fresh call runs from case 0, while a resume jumps
        // straight to the saved state and skips the steps already done.
        switch (state) {
            case 0:
                // Inverting the flag makes the check below true exactly when the caller passed
                // false for moduleName.
                SmoduleName = !SmoduleName;
            case 1:
                // No module name was passed, so the default applies
                if (SmoduleName) {
                    temp = null;
                    moduleName = temp;
                }
            case 2:
            case 3:
            case 4:
                // The state is stored before the call so that a frame saved on yield brings the
                // resume back to this call. Resuming at case 0 instead would invert the saved flag
                // a second time.
                state = 4;
                qualifiedName = getAnnotQualifiedIdentifier(strand, name, true, moduleName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 5:
                // Moving to state 5 means a yield inside the extern call resumes at that call
                // without rebuilding qualifiedName.
                state = 5;
                result = externGetServiceAnnotations(strand, serviceType, true, qualifiedName, true);
                // Only a finished call returns here; a yield falls through to the frame save
                // below.
                if (!strand.isYielded()) {
                    return result;
                }
                break;
            case 6:
            case 7:
            case 8:
                return result;
        }
        // Reached when a callee yields; it records every local plus the state so the switch can
        // continue from there on resume.
        getServiceAnnotationsFrame currentFrame = new getServiceAnnotationsFrame();
        currentFrame._1 = serviceType;
        currentFrame._syn0 = Stype;
        currentFrame._2 = name;
        currentFrame._syn1 = Sname;
        currentFrame._3 = moduleName;
        currentFrame._syn2 = SmoduleName;
        currentFrame._5 = temp;
        currentFrame._9 = qualifiedName;
        currentFrame.state = state;
        currentFrame._0 = result;
        // The post-increment leaves resumeIndex past this frame, so a caller that saves its frame
        // afterwards lands above it.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Follows the same flow as getServiceAnnotations, but the extern lookup also takes resource,
     * so the annotation named name is read from that resource of serviceType. A false SmoduleName
     * makes moduleName null.
     */
    public static Object getResourceAnnotations(Strand strand, ObjectValue serviceType, boolean Stype,
                                                BString resource, boolean Sresource, BString name, boolean Sname,
                                                Object moduleName, boolean SmoduleName) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object temp = null;
        BString qualifiedName = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The field numbering differs from the service variant, so any new local needs a
            // matching slot in both this restore and the save below.
            getResourceAnnotationsFrame currentFrame = (getResourceAnnotationsFrame) strand.frames[--strand.resumeIndex];
            serviceType = currentFrame._1;
            Stype = currentFrame._syn0;
            resource = currentFrame._2;
            Sresource = currentFrame._syn1;
            name = currentFrame._3;
            Sname = currentFrame._syn2;
            moduleName = currentFrame._4;
            SmoduleName = currentFrame._syn3;
            temp = currentFrame._6;
            qualifiedName = currentFrame._11;
            state = currentFrame.state;
            result = currentFrame._0;
        }

        switch (state) {
            case 0:
                SmoduleName = !SmoduleName;
            case 1:
                // No module name was passed, so the default applies
                if (SmoduleName) {
                    temp = null;
                    moduleName = temp;
                }
            case 2:
            case 3:
            case 4:
                // The state is stored before the call so that a resume re-enters here rather than
                // inverting the module flag again in case 0.
                state = 4;
                qualifiedName = getAnnotQualifiedIdentifier(strand, name, true, moduleName, true);
                if (strand.isYielded()) {
                    break;
                }
            case 5:
                state = 5;
                // A resume at state 5 re-runs only this lookup, using the qualifiedName taken from
                // the frame.
                result = externGetResourceAnnotations(strand, serviceType, true, resource, true, qualifiedName,
                        true);
                if (!strand.isYielded()) {
                    return result;
                }
                break;
            case 6:
            case 7:
            case 8:
                return result;
        }

        getResourceAnnotationsFrame currentFrame = new getResourceAnnotationsFrame();
        currentFrame._1 = serviceType;
        currentFrame._syn0 = Stype;
        currentFrame._2 = resource;
        currentFrame._syn1 = Sresource;
        currentFrame._3 = name;
        currentFrame._syn2 = Sname;
        currentFrame._4 = moduleName;
        currentFrame._syn3 = SmoduleName;
        currentFrame._6 = temp;
        currentFrame._11 = qualifiedName;
        currentFrame.state = state;
        currentFrame._0 = result;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Calls AnnotationUtils.externGetServiceAnnotations with serviceType and the qualified name,
     * then turns its reply into a value of type any. If the strand is resumed with blockedOnExtern
     * set, the reply or panic is taken from the strand instead of calling out again.
     */
    public static Object externGetServiceAnnotations(Strand strand, ObjectValue serviceType, boolean Stype,
            BString name, boolean Sname) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue serviceValue = null;
        BString nameValue = null;
        Object annotations = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externGetServiceAnnotationsFrame currentFrame = (externGetServiceAnnotationsFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            serviceType = currentFrame._1;
            Stype = currentFrame._syn0;
            name = currentFrame._2;
            Sname = currentFrame._syn1;
            serviceValue = currentFrame.$_param_jobject_var0_$;
            nameValue = currentFrame.$_param_jobject_var1_$;
            annotations = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }
        ErrorValue errorValue;
        Throwable throwable;
        try {
            switch (state) {
                case 0:
                    serviceValue = (ObjectValue) serviceType;
                    nameValue = (BString) name;
                case 1:
                    // A first call and a resume both pass through here, so a frame saved on yield
                    // holds state 1, and the lookup is retried or its stored reply is read.
                    state = 1;
                    // After a blocking extern call completes, the strand carries its outcome; the
                    // flag is cleared first so that the next entry calls out afresh.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // A panic recorded on the strand is cleared before it is thrown, so it
                        // surfaces once; if it is not an ErrorValue, the catch below wraps it as
                        // an interop error.
                        if (strand.panic != null) {
                            BError error = strand.panic;
                            strand.panic = null;
                            throw error;
                        }
                        annotations = (Object) strand.returnValue;
                    } else {
                        annotations = AnnotationUtils.externGetServiceAnnotations(serviceValue, nameValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object tempResult2 = annotations;
                    // Plain Java objects are wrapped as handles before the cast to any
                    if ((!(tempResult2 instanceof ErrorValue)) && (!(tempResult2 instanceof Number)) && (!(
                            tempResult2 instanceof Boolean)) && (!(tempResult2 instanceof SimpleValue)) && (
                            (tempResult2 != null) && (!(tempResult2 instanceof RefValue)))) {
                        Object bvalueTempResult2 = tempResult2;
                        tempResult2 = new HandleValue(bvalueTempResult2);
                    }
                    // An error raised by checkCast goes through the same catches below.
                    result = TypeChecker.checkCast(tempResult2, BTypes.typeAny);
                case 2:
                case 3:
                    return result;
            }
        } catch (ErrorValue e) {
            errorValue = e;
            throw errorValue;
        } catch (Throwable t1) {
            throwable = t1;
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Saved after a yield with state 1; the Java-side copies and the reply go into the $_param
        // and $_ret fields.
        externGetServiceAnnotationsFrame currentFrame = new externGetServiceAnnotationsFrame();
        currentFrame._1 = serviceType;
        currentFrame._syn0 = Stype;
        currentFrame._2 = name;
        currentFrame._syn1 = Sname;
        currentFrame.$_param_jobject_var0_$ = (ObjectValue) serviceValue;
        currentFrame.$_param_jobject_var1_$ = (BString) nameValue;
        currentFrame.$_ret_jobject_var_$ = (Object) annotations;
        currentFrame.state = state;
        currentFrame._0 = result;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Works like externGetServiceAnnotations but also passes the resource name, calling
     * AnnotationUtils.externGetResourceAnnotations; the blocking, panic and wrapping steps behave
     * the same way.
     */
    public static Object externGetResourceAnnotations(Strand strand, ObjectValue serviceType, boolean Stype,
                                                      BString resource, boolean Sresource, BString qualifiedName,
                                                      boolean SqualifiedName) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue serviceValue = null;
        BString resourceValue = null;
        BString qualifiedNameValue = null;
        Object annotations = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externGetResourceAnnotationsFrame currentFrame = (externGetResourceAnnotationsFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            serviceType = currentFrame._1;
            Stype = currentFrame._syn0;
            resource = currentFrame._2;
            Sresource = currentFrame._syn1;
            qualifiedName = currentFrame._3;
            SqualifiedName = currentFrame._syn2;
            serviceValue = currentFrame.$_param_jobject_var0_$;
            resourceValue = currentFrame.$_param_jobject_var1_$;
            qualifiedNameValue = currentFrame.$_param_jobject_var2_$;
            annotations = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }
        ErrorValue errorValue;
        Throwable throwable;
        try {
            switch (state) {
                case 0:
                    serviceValue = (ObjectValue) serviceType;
                    resourceValue = (BString) resource;
                    qualifiedNameValue = (BString) qualifiedName;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError error = strand.panic;
                            strand.panic = null;
                            throw error;
                        }
                        annotations = (Object) strand.returnValue;
                    } else {
                        annotations = AnnotationUtils.externGetResourceAnnotations(
                                serviceValue, resourceValue, qualifiedNameValue);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object tempResult2 = annotations;
                    // Plain Java objects are wrapped as handles before the cast to any
                    if ((!(tempResult2 instanceof ErrorValue)) && (!(tempResult2 instanceof Number)) && (!(
                            tempResult2 instanceof Boolean)) && (!(tempResult2 instanceof SimpleValue)) && (
                            (tempResult2 != null) && (!(tempResult2 instanceof RefValue)))) {
                        Object bvalueTempResult2 = tempResult2;
                        tempResult2 = new HandleValue(bvalueTempResult2);
                    }
                    result = TypeChecker.checkCast(tempResult2, BTypes.typeAny);
                case 2:
                case 3:
                    return result;
            }
        } catch (ErrorValue e) {
            errorValue = e;
            throw errorValue;
        } catch (Throwable t1) {
            throwable = t1;
            throw BallerinaErrors.createInteropError(throwable);
        }

        externGetResourceAnnotationsFrame currentFrame = new externGetResourceAnnotationsFrame();
        currentFrame._1 = serviceType;
        currentFrame._syn0 = Stype;
        currentFrame._2 = resource;
        currentFrame._syn1 = Sresource;
        currentFrame._3 = qualifiedName;
        currentFrame._syn2 = SqualifiedName;
        currentFrame.$_param_jobject_var0_$ = (ObjectValue) serviceValue;
        currentFrame.$_param_jobject_var1_$ = (BString) resourceValue;
        currentFrame.$_param_jobject_var2_$ = (BString) qualifiedNameValue;
        currentFrame.$_ret_jobject_var_$ = (Object) annotations;
        currentFrame.state = state;
        currentFrame._0 = result;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Builds the key used to look up an annotation: moduleName, a colon, then name when moduleName
     * is a string, else name alone. A false SmoduleName makes moduleName null. Each path from
     * state 0 through 4 returns inside the switch.
     */
    public static BString getAnnotQualifiedIdentifier(Strand strand, BString name, boolean Sname, Object moduleName,
                                                      boolean SmoduleName) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object temp = null;
        int hasPrefix = 0;
        BString result = null;
        int state = 0;

        if (strand.resumeIndex > 0) {
            getAnnotQualifiedIdentifierFrame currentFrame = (getAnnotQualifiedIdentifierFrame) strand.frames
                    [--strand.resumeIndex];
            result = currentFrame._0;
            name = currentFrame._1;
            Sname = currentFrame._syn0;
            moduleName = currentFrame._2;
            SmoduleName = currentFrame._syn1;
            temp = currentFrame._4;
            // The frame stores the prefix flag as a boolean, so it is turned back into 1 or 0
            // here.
            hasPrefix = currentFrame._5 ? 1 : 0;
            state = currentFrame.state;
        }
        switch (state) {
            case 0:
                // Inverted so the check below fires when the caller passed false for the module
                // name.
                SmoduleName = !SmoduleName;
            case 1:
                // No module name was passed, so the default applies
                if (SmoduleName) {
                    moduleName = null;
                }
            case 2:
            case 3:
                // Set to 1 when moduleName passes the string type check, else 0; this guards the
                // BString cast below.
                hasPrefix = (TypeChecker.checkIsType(moduleName, BTypes.typeString) ? 1 : 0);
            case 4:
                // Prefix the annotation name with the module name when one is given
                if (hasPrefix > 0) {
                    // For example, moduleName "mod" and name "Config" give "mod:Config".
                    result = ((BString) moduleName).concat(new BmpStringValue(":")).concat(name);
                    return result;
                }
                // A moduleName that is not a string leaves name unchanged.
                result = name;
                return result;
            case 5:
                return result;
            case 6:
                BString copy = name;
                return copy;
            case 7:
            case 8:
            case 9:
                return result;
        }
        getAnnotQualifiedIdentifierFrame currentFrame = new getAnnotQualifiedIdentifierFrame();
        currentFrame._1 = name;
        currentFrame._syn0 = Sname;
        currentFrame._2 = moduleName;
        currentFrame._syn1 = SmoduleName;
        currentFrame._4 = temp;
        currentFrame._5 = hasPrefix != 0;
        currentFrame.state = state;
        currentFrame._0 = result;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }
}

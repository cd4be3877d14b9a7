package ballerina.mime._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.mime.nativeimpl.ContentDisposition;
import org.belmezo.mime.nativeimpl.MimeEntityBody;

/**
 * Each method is a resumable state machine over the strand. On resume it pops its saved frame, and
 * when a callee yields it pushes a frame and returns early. Frames are pushed with a
 * post-increment of resumeIndex and popped with a pre-decrement, so they form a stack. A caller
 * pushes after its callee, so on resume the caller pops first and then re-enters the callee, which
 * pops its own frame.
 */
public class natives {

    /**
     * Returns the character encoding property of a content type value.
     *
     * @param strand        Strand data
     * @param contentType   ObjectValue which represents content type value
     *
     * @return character encoding value
     */
    public static Object getEncoding(Strand strand, ObjectValue contentType, boolean exists) {
        // A cancelled strand stops here before any frame is popped, so a saved frame stays on the
        // stack untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue parameters = null;
        BString charsetKey = null;
        Object encoding = null;
        int state = 0;
        // A positive resumeIndex means this call is a resumption. The frame on top must be this
        // method's frame type, or the cast fails.
        if (strand.resumeIndex > 0) {
            getEncodingFrame frame = (getEncodingFrame) strand.frames[--strand.resumeIndex];
            encoding = frame._0;
            contentType = frame._1;
            // exists is not read here; it only round-trips through the frame, so a resumed call
            // sees the same value.
            exists = frame._syn0;
            parameters = frame._2;
            charsetKey = frame._4;
            state = frame.state;
        }
        // The cases fall through on purpose: state 0 reads the charset and drops into the break,
        // so a fresh call returns it directly.
        switch (state) {
            case 0:
                {
                    // The content type must hold a map under "parameters", or this cast fails.
                    // Whatever that map holds under "charset" is returned unchanged.
                    MapValue parameterMap = (MapValue) contentType.get(new BmpStringValue("parameters"));
                    encoding = parameterMap.get(new BmpStringValue("charset"));
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    // Unknown state: keep the frame so the strand can resume later
                    getEncodingFrame frame = new getEncodingFrame();
                    frame._0 = encoding;
                    frame._1 = contentType;
                    frame._syn0 = exists;
                    frame._2 = parameters;
                    frame._4 = charsetKey;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return encoding;
                }
        }
        return encoding;
    }

    /**
     * Gets a `MediaType` object for the media type represented by the input string.
     *
     * @param strand        Strand data
     * @param mediaTypeStr  string which represents media type
     *
     * @return `MediaType` for the media type represented or a MIME error value
     */
    public static Object getMediaType(Strand strand, BString mediaTypeStr, boolean exists) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString mediaTypeArg = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        // Same resume rule as getEncoding: the top frame must be a getMediaTypeFrame.
        if (strand.resumeIndex > 0) {
            getMediaTypeFrame frame = (getMediaTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            mediaTypeStr = frame._1;
            exists = frame._syn0;
            mediaTypeArg = frame.$_param_jobject_var0_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // The argument is copied into a frame-held slot, so a resumed call passes the
                    // same string to the native call.
                    mediaTypeArg = mediaTypeStr;
                case 1:
                    // State is set to 1 before the native call, so a yield inside it resumes here
                    // instead of redoing case 0.
                    state = 1;
                    // After a blocking extern call finishes, the strand is re-entered with either
                    // a panic or the result in returnValue. The flag is cleared first so that a
                    // later pass calls the native method again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            // The panic is cleared before it is thrown, so a later resume does not
                            // raise it a second time.
                            strand.panic = null;
                            throw panic;
                        }
                        nativeResult = strand.returnValue;
                    } else {
                        nativeResult = MimeEntityBody.getMediaType(mediaTypeArg);
                    }
                    // On a yield the switch is left without a result. The code after the try saves
                    // the frame and returns the still-null result.
                    if (strand.isYielded()) {
                        break;
                    }
                    // Wrap plain Java objects so they can be type-checked as Ballerina values
                    Object converted = nativeResult;
                    // A null native result fails every instanceof test, so it is wrapped in a
                    // handle as well.
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number)
                            && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)
                            && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    // The value must be a MediaType or an InvalidContentTypeError; anything else
                    // fails the cast.
                    BType[] types = new BType[]{___init.$type$MediaType, ___init.$type$InvalidContentTypeError};
                    result = TypeChecker.checkCast(converted, new BUnionType(types, 0, false));
                // States 2 and 3 only return the saved result, so a resume past the cast never
                // calls the native code again.
                case 2:
                case 3:
                    return result;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // This is reached when the native call yields or when the restored state matches no case.
        // The frame records state 1, so the next call resumes at the extern check.
        getMediaTypeFrame frame = new getMediaTypeFrame();
        frame._0 = result;
        frame._1 = mediaTypeStr;
        frame._syn0 = exists;
        frame.$_param_jobject_var0_$ = mediaTypeArg;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Build an object of content disposition using the input string.
     *
     * @param strand                Strand data
     * @param contentDispositionStr string which represents content disposition
     *
     * @return `ContentDisposition` object for the content disposition represented
     */
    public static ObjectValue getContentDispositionObject(Strand strand, BString contentDispositionStr,
                                                          boolean exists) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString contentDispositionArg = null;
        ObjectValue nativeResult = null;
        ObjectValue result = null;
        int state = 0;
        // Same resume protocol as getMediaType, with a getContentDispositionObjectFrame on top.
        if (strand.resumeIndex > 0) {
            getContentDispositionObjectFrame frame =
                    (getContentDispositionObjectFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            contentDispositionStr = frame._1;
            exists = frame._syn0;
            contentDispositionArg = frame.$_param_jobject_var0_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    contentDispositionArg = contentDispositionStr;
                case 1:
                    // State 1 is recorded before the native call, so a yield resumes at the extern
                    // check rather than at the argument copy.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // The stored return value must be an ObjectValue. Otherwise the
                        // ClassCastException lands in the Throwable catch and becomes an interop
                        // error.
                        nativeResult = (ObjectValue) strand.returnValue;
                    } else {
                        nativeResult = ContentDisposition.getContentDispositionObject(contentDispositionArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Unlike getMediaType, there is no handle wrapping here: the native result
                    // must already be a ContentDisposition object.
                    result = (ObjectValue) TypeChecker.checkCast(nativeResult, ___init.$type$ContentDisposition);
                case 2:
                case 3:
                    return result;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Reached only on a yield or an unmatched state. The saved state lets the next call skip
        // the argument copy.
        getContentDispositionObjectFrame frame = new getContentDispositionObjectFrame();
        frame._0 = result;
        frame._1 = contentDispositionStr;
        frame._syn0 = exists;
        frame.$_param_jobject_var0_$ = contentDispositionArg;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Builds the `tainted` annotation map.
    public static MapValue $annot_func$1(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$1Frame frame = ($annot_func$1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The annotation value is a map<any> whose only entry is the tainted key
                    // mapped to true.
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted)};
                    result = mapTypedesc.instantiate(strand, entries);
                }
            // Case 0 falls into the break, so a fresh call returns the new map. States 1 to 3
            // return whatever the restored frame held.
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    // Any other restored state pushes the frame back as it was and returns its
                    // result.
                    $annot_func$1Frame frame = new $annot_func$1Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    // Builds the `$returns$` annotation map holding the `tainted` annotation.
    public static MapValue $annot_func$0(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue taintedAnnotation = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            taintedAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Typedesc and key are created once and kept in the frame, so a resume at state 1
                // reuses them.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1:
                // State is set before the nested call, so a yield inside $annot_func$1 resumes by
                // calling it again, and that call then pops its own frame.
                state = 1;
                taintedAnnotation = $annot_func$1(strand);
                // On a yield, break out so this frame is pushed above the one $annot_func$1
                // pushed.
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(key, taintedAnnotation)};
                // The result maps "$returns$" to the tainted annotation map built by the nested
                // call.
                result = typedesc.instantiate(strand, entries);
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Reached on a yield of the nested call or an unmatched state. It stores state 1 so the
        // nested call is repeated on resume.
        $annot_func$0Frame frame = new $annot_func$0Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = taintedAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the `tainted` annotation map.
    public static MapValue $annot_func$3(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$3Frame frame = ($annot_func$3Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Same map as $annot_func$1: map<any> with the tainted key set to true.
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted)};
                    result = mapTypedesc.instantiate(strand, entries);
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    $annot_func$3Frame frame = new $annot_func$3Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    // Builds the `$returns$` annotation map holding the `tainted` annotation.
    public static MapValue $annot_func$2(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue taintedAnnotation = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$2Frame frame = ($annot_func$2Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            taintedAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Same shape as $annot_func$0, with the nested value built by $annot_func$3.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is recorded before calling $annot_func$3, so a yield re-enters that call
                // on resume.
                state = 1;
                taintedAnnotation = $annot_func$3(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(key, taintedAnnotation)};
                result = typedesc.instantiate(strand, entries);
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        $annot_func$2Frame frame = new $annot_func$2Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = taintedAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the `tainted` annotation map.
    public static MapValue $annot_func$5(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$5Frame frame = ($annot_func$5Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Same map as $annot_func$1: map<any> with the tainted key set to true.
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted)};
                    result = mapTypedesc.instantiate(strand, entries);
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    $annot_func$5Frame frame = new $annot_func$5Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    // Builds the `$returns$` annotation map holding the `tainted` annotation.
    public static MapValue $annot_func$4(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue taintedAnnotation = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$4Frame frame = ($annot_func$4Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            taintedAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Same shape as $annot_func$0, with the nested value built by $annot_func$5.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1:
                // State 1 is recorded before calling $annot_func$5, so a yield re-enters that call
                // on resume.
                state = 1;
                taintedAnnotation = $annot_func$5(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(key, taintedAnnotation)};
                result = typedesc.instantiate(strand, entries);
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        $annot_func$4Frame frame = new $annot_func$4Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = taintedAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the `tainted` annotation map.
    public static MapValue $annot_func$7(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$7Frame frame = ($annot_func$7Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Same map as $annot_func$1: map<any> with the tainted key set to true.
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted)};
                    result = mapTypedesc.instantiate(strand, entries);
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    $annot_func$7Frame frame = new $annot_func$7Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }
}

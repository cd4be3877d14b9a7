/*
 * Implements the Entity object value of the mime module on top of AbstractObjectValue. The
 * content-type, id, length and disposition headers have their own fields and are read and written
 * here. The body setters, body getters and header methods first replace any omitted optional
 * argument with a default from ___init, then hand off to a natives method with every flag true.
 * Named field access runs through get, set and setOnInitialization, which share setField. call
 * maps a method name plus a flat argument array onto the typed methods. setBody chooses one body
 * setter by the runtime kind of its value, and setFileAsEntityBody chains a file open into
 * setByteChannel.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of mime's Entity: a MIME entity with its Content-Type, Content-ID,
 * Content-Length and Content-Disposition in fields, and its headers and body kept by the natives
 * as native data. A method whose one call can yield returns at once after the yield, and its caller
 * calls it again on resume with the same arguments, so it keeps no frame of its own;
 * setFileAsEntityBody makes two such calls and keeps its frame.
 */
public class $value$Entity extends AbstractObjectValue implements ObjectValue {
    /**
     * Either null or whatever natives.getMediaType returned for a valid type; getContentType uses
     * it only through its call("toString").
     */
    public Object cType;
    /**
     * Starts as the empty string from $init$; setField casts every incoming value to BString, so
     * only strings can be stored here.
     */
    public BString cId;
    /**
     * A primitive long, so setField converts each incoming value with TypeChecker.anyToInt and get
     * boxes it back; before $init$ runs it holds 0, not -1.
     */
    public long cLength;
    /**
     * Null until setContentDisposition stores a value; getContentDisposition reads it but never
     * writes to it.
     */
    public Object cDisposition;

    /**
     * Initial values: no media type or disposition, an empty content id and the length -1 (unknown).
     */
    public Object $init$(Strand strand) {
        // A cancelled strand is stopped by throwing a cancelled-future error before any field or
        // native call is touched; every Ballerina method below opens with this same check.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Fields are written through set rather than directly, so each value passes
        // checkFieldUpdate before setField stores it.
        this.set(new BmpStringValue("cType"), null);
        this.set(new BmpStringValue("cId"), new BmpStringValue(""));
        // A boxed long, which setField converts again with TypeChecker.anyToInt before storing it
        // in the primitive field.
        this.set(new BmpStringValue("cLength"), -1L);
        this.set(new BmpStringValue("cDisposition"), null);
        return null;
    }

    /**
     * Parses the media type into cType; an invalid one gives an InvalidContentTypeError and leaves
     * cType as it was.
     */
    public Object setContentType(Strand strand, BString mediaType, boolean mediaTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The true flag tells getMediaType that mediaType was given. A yield or an error is
        // returned as is, and cType is written only after both checks pass, so an error or a yield
        // leaves the entity unchanged.
        Object parsed = natives.getMediaType(strand, mediaType, true);
        if (strand.isYielded() || parsed instanceof ErrorValue) {
            return parsed;
        }
        this.set(new BmpStringValue("cType"), parsed);
        return null;
    }

    /**
     * The media type as text, or "" when none is set.
     */
    public BString getContentType(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Checking for null avoids dispatching on a missing object, so an entity fresh from $init$
        // reports an empty string here.
        if (cType == null) {
            return new BmpStringValue("");
        }
        // Dispatches by name through the value's call. When cType is a $value$MediaType with type
        // text/plain and a charset parameter of UTF-8, this yields text/plain; charset=UTF-8.
        return (BString) ((ObjectValue) cType).call(strand, "toString");
    }

    public Object setContentId(Strand strand, BString contentId, boolean contentIdFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Stored as given; nothing beyond checkFieldUpdate looks at the id before setField keeps
        // it.
        this.set(new BmpStringValue("cId"), contentId);
        return null;
    }

    public BString getContentId(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return cId;
    }

    public Object setContentLength(Strand strand, long contentLength, boolean contentLengthFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Any long is accepted here, negative values included.
        this.set(new BmpStringValue("cLength"), contentLength);
        return null;
    }

    public Object getContentLength(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return cLength;
    }

    public Object setContentDisposition(Strand strand, ObjectValue contentDisposition, boolean contentDispositionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The same reference is kept in cDisposition, so later changes made through it show up in
        // getContentDisposition.
        this.set(new BmpStringValue("cDisposition"), contentDisposition);
        return null;
    }

    /**
     * The content disposition, or a new empty one when none is set.
     */
    public ObjectValue getContentDisposition(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // A stored disposition is returned by reference, so changes to it stay on the entity.
        if (cDisposition != null) {
            return (ObjectValue) cDisposition;
        }
        // The fallback is built through the module's ValueCreator with no constructor arguments
        // and is not written to cDisposition. Each call on an entity without a disposition
        // therefore returns a fresh object, and edits to it are lost unless it is passed to
        // setContentDisposition.
        return ValueCreator.getValueCreator("ballerina", "mime", "1.0.0").createObjectValue("ContentDisposition",
                strand.scheduler, strand, null, new Object[0]);
    }

    /**
     * Sets the body by the kind of the value, with that kind's default content type: string as
     * text, xml, byte[], an io ReadableByteChannel, Entity[] as body parts, any other json as JSON.
     */
    public Object setBody(Strand strand, Object entityBody, boolean entityBodyFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Checks run in a fixed order and the first match wins. Each branch passes null with
        // contentTypeFlag false, so the chosen setter applies its own default type.
        if (entityBody instanceof BString) {
            return setText(strand, (BString) entityBody, true, null, false);
        }
        if (entityBody instanceof XMLValue) {
            return setXml(strand, (XMLValue) entityBody, true, null, false);
        }
        // Only arrays whose type is a BArrayType are examined here, and element types are compared
        // by reference.
        if (entityBody instanceof ArrayValue && ((ArrayValue) entityBody).getType() instanceof BArrayType) {
            BArrayType arrayType = (BArrayType) ((ArrayValue) entityBody).getType();
            if (arrayType.elementType == BTypes.typeByte) {
                return setByteArray(strand, (ArrayValue) entityBody, true, null, false);
            }
            // An Entity[] goes to setBodyParts. An array with any other element type, such as
            // int[], falls through to the checks below.
            if (arrayType.elementType == ___init.$type$Entity) {
                return setBodyParts(strand, (ArrayValue) entityBody, true, null, false);
            }
        }
        // Any object value still unmatched at this point is taken as a byte channel, whatever its
        // class.
        if (entityBody instanceof ObjectValue) {
            return setByteChannel(strand, (ObjectValue) entityBody, true, null, false);
        }
        // Values that match none of the earlier checks are handed to setJson with its default JSON
        // type.
        return setJson(strand, entityBody, true, null, false);
    }

    /**
     * Opens the file as an io ReadableByteChannel and sets it as the body; a file that cannot be
     * opened panics with the io error.
     */
    public Object setFileAsEntityBody(Strand strand, BString filePath, boolean filePathFlag, BString contentType,
                                      boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals start empty on a fresh call; on a resume they are replaced from the saved
        // frame.
        Object channel = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was pushed on the last yield. It is popped with a
        // pre-decrement, and its values overwrite the arguments the caller passed again.
        if (strand.resumeIndex > 0) {
            Entity_setFileAsEntityBodyFrame frame = (Entity_setFileAsEntityBodyFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            filePath = frame._2;
            filePathFlag = frame._syn0;
            contentType = frame._3;
            contentTypeFlag = frame._syn1;
            channel = frame._4;
            state = frame.state;
        }
        // The cases have no breaks between them, so a fresh call runs steps 0, 1 and 2 in order,
        // while a resume jumps straight to the saved step. Each step sets state before its call,
        // so a yield records the step to redo. For example, if openReadableFile yields, state is
        // 1, and the resume reopens the file without applying the default content type again.
        switch (state) {
            case 0:
                // The default is chosen once, in step 0, and is then carried in the frame across
                // any yields.
                if (!contentTypeFlag) {
                    contentType = (BString) ___init.APPLICATION_OCTET_STREAM;
                }
            case 1:
                state = 1;
                // The true flag marks filePath as given.
                channel = ballerina.io._0_5_0.open.openReadableFile(strand, filePath, true);
                if (strand.isYielded()) {
                    // The break leaves the switch for the frame save below instead of returning.
                    break;
                }
                // The result is inspected only when the call did not yield.
                if (channel instanceof ErrorValue) {
                    throw (ErrorValue) channel;
                }
            case 2:
                state = 2;
                // The cast holds because an error was thrown above. contentType goes with flag
                // true, so setByteChannel keeps it instead of applying its own default.
                result = setByteChannel(strand, (ObjectValue) channel, true, contentType, true);
                if (strand.isYielded()) {
                    break;
                }
            case 3:
                // A call that completes returns here without pushing a frame.
                return result;
            default:
                break;
        }
        // Reached only after a yield. The result, the arguments, the channel and the current step
        // are saved, then pushed at resumeIndex, which is incremented so the resume finds this
        // frame on top.
        Entity_setFileAsEntityBodyFrame frame = new Entity_setFileAsEntityBodyFrame();
        frame._1 = result;
        frame._2 = filePath;
        frame._syn0 = filePathFlag;
        frame._3 = contentType;
        frame._syn1 = contentTypeFlag;
        frame._4 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public Object setJson(Strand strand, Object jsonContent, boolean jsonContentFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // With no content type given, ___init.APPLICATION_JSON is used; setBody always reaches
        // this branch for values it treats as JSON.
        if (!contentTypeFlag) {
            contentType = (BString) ___init.APPLICATION_JSON;
        }
        // Defaults are filled in before the call, so every flag passed to the native is true. The
        // other body setters below share this shape and differ only in their default type and
        // their native.
        return natives.externSetJson(strand, this, true, jsonContent, true, contentType, true);
    }

    public Object getJson(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The native's result, a value or an error, is returned unchanged; the other body getters
        // below do the same.
        return natives.externGetJson(strand, this, true);
    }

    public Object setXml(Strand strand, XMLValue xmlContent, boolean xmlContentFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // For example, setXml called without a content type sends ___init.APPLICATION_XML to the
        // native.
        if (!contentTypeFlag) {
            contentType = (BString) ___init.APPLICATION_XML;
        }
        return natives.externSetXml(strand, this, true, xmlContent, true, contentType, true);
    }

    public Object getXml(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return natives.externGetXml(strand, this, true);
    }

    public Object setText(Strand strand, BString textContent, boolean textContentFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // setBody's string branch ends here with ___init.TEXT_PLAIN as the type.
        if (!contentTypeFlag) {
            contentType = (BString) ___init.TEXT_PLAIN;
        }
        return natives.externSetText(strand, this, true, textContent, true, contentType, true);
    }

    public Object getText(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return natives.externGetText(strand, this, true);
    }

    public Object setByteArray(Strand strand, ArrayValue blobContent, boolean blobContentFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // setBody's byte[] branch ends here with ___init.APPLICATION_OCTET_STREAM, the same
        // default that setByteChannel and setFileAsEntityBody use.
        if (!contentTypeFlag) {
            contentType = (BString) ___init.APPLICATION_OCTET_STREAM;
        }
        return natives.externSetByteArray(strand, this, true, blobContent, true, contentType, true);
    }

    public Object getByteArray(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return natives.externGetByteArray(strand, this, true);
    }

    public Object setByteChannel(Strand strand, ObjectValue byteChannel, boolean byteChannelFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // When reached from setBody the flag is false, so the octet-stream default applies. When
        // reached from setFileAsEntityBody the flag is true, and that method's chosen type is
        // kept.
        if (!contentTypeFlag) {
            contentType = (BString) ___init.APPLICATION_OCTET_STREAM;
        }
        return natives.externSetByteChannel(strand, this, true, byteChannel, true, contentType, true);
    }

    public Object getByteChannel(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return natives.externGetByteChannel(strand, this, true);
    }

    public Object getBodyParts(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return natives.externGetBodyParts(strand, this, true);
    }

    public Object getBodyPartsAsChannel(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return natives.externGetBodyPartsAsChannel(strand, this, true);
    }

    public Object setBodyParts(Strand strand, ArrayValue bodyParts, boolean bodyPartsFlag, BString contentType, boolean contentTypeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Body parts default to ___init.MULTIPART_FORM_DATA when no type is given, which is the
        // case for every Entity[] routed here by setBody.
        if (!contentTypeFlag) {
            contentType = (BString) ___init.MULTIPART_FORM_DATA;
        }
        return natives.externSetBodyParts(strand, this, true, bodyParts, true, contentType, true);
    }

    public BString getHeader(Strand strand, BString headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // An omitted position becomes ___init.LEADING. Every header method below applies this same
        // default before calling its native with all flags true.
        if (!positionFlag) {
            position = (Object) ___init.LEADING;
        }
        return natives.externGetHeader(strand, this, true, headerName, true, position, true);
    }

    public ArrayValue getHeaders(Strand strand, BString headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!positionFlag) {
            position = (Object) ___init.LEADING;
        }
        return natives.externGetHeaders(strand, this, true, headerName, true, position, true);
    }

    public ArrayValue getHeaderNames(Strand strand, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!positionFlag) {
            position = (Object) ___init.LEADING;
        }
        return natives.externGetHeaderNames(strand, this, true, position, true);
    }

    public Object addHeader(Strand strand, BString headerName, boolean headerNameFlag, BString headerValue, boolean headerValueFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!positionFlag) {
            position = (Object) ___init.LEADING;
        }
        return natives.externAddHeader(strand, this, true, headerName, true, headerValue, true, position, true);
    }

    public Object setHeader(Strand strand, BString headerName, boolean headerNameFlag, BString headerValue, boolean headerValueFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!positionFlag) {
            position = (Object) ___init.LEADING;
        }
        return natives.externSetHeader(strand, this, true, headerName, true, headerValue, true, position, true);
    }

    public Object removeHeader(Strand strand, BString headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!positionFlag) {
            position = (Object) ___init.LEADING;
        }
        return natives.externRemoveHeader(strand, this, true, headerName, true, position, true);
    }

    public Object removeAllHeaders(Strand strand, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!positionFlag) {
            position = (Object) ___init.LEADING;
        }
        return natives.externRemoveAllHeaders(strand, this, true, position, true);
    }

    public boolean hasHeader(Strand strand, BString headerName, boolean headerNameFlag, Object position, boolean positionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!positionFlag) {
            position = (Object) ___init.LEADING;
        }
        return natives.externHasHeader(strand, this, true, headerName, true, position, true);
    }

    /**
     * Only hands the type to AbstractObjectValue; the fields keep their Java defaults, null and 0,
     * until $init$ runs.
     */
    public $value$Entity(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name; each argument is followed by its "given" flag.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand);
                return null;
            case "setContentType":
                return setContentType(strand, (BString) args[0], (Boolean) args[1]);
            case "getContentType":
                return getContentType(strand);
            case "setContentId":
                return setContentId(strand, (BString) args[0], (Boolean) args[1]);
            case "getContentId":
                return getContentId(strand);
            case "setContentLength":
                // args[0] arrives as an Object, so TypeChecker.anyToInt turns it into the long
                // parameter.
                return setContentLength(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "getContentLength":
                return getContentLength(strand);
            case "setContentDisposition":
                return setContentDisposition(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "getContentDisposition":
                return getContentDisposition(strand);
            case "setBody":
                return setBody(strand, args[0], (Boolean) args[1]);
            case "setFileAsEntityBody":
                // Takes the file path and the content type, each followed by its flag; with the
                // second flag false, setFileAsEntityBody picks its own default type.
                return setFileAsEntityBody(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "setJson":
                return setJson(strand, args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "getJson":
                return getJson(strand);
            case "setXml":
                return setXml(strand, (XMLValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "getXml":
                return getXml(strand);
            case "setText":
                return setText(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "getText":
                return getText(strand);
            case "setByteArray":
                return setByteArray(strand, (ArrayValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "getByteArray":
                return getByteArray(strand);
            case "setByteChannel":
                return setByteChannel(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "getByteChannel":
                return getByteChannel(strand);
            case "getBodyParts":
                return getBodyParts(strand);
            case "getBodyPartsAsChannel":
                return getBodyPartsAsChannel(strand);
            case "setBodyParts":
                return setBodyParts(strand, (ArrayValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "getHeader":
                return getHeader(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "getHeaders":
                return getHeaders(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "getHeaderNames":
                return getHeaderNames(strand, args[0], (Boolean) args[1]);
            case "addHeader":
                return addHeader(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3],
                        args[4], (Boolean) args[5]);
            case "setHeader":
                return setHeader(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3],
                        args[4], (Boolean) args[5]);
            case "removeHeader":
                return removeHeader(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "removeAllHeaders":
                return removeAllHeaders(strand, args[0], (Boolean) args[1]);
            case "hasHeader":
                return hasHeader(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "cType":
                return this.cType;
            case "cId":
                return this.cId;
            case "cLength":
                return this.cLength;
            case "cDisposition":
                return this.cDisposition;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        setField(name, value);
    }

    /**
     * Same path as set, but the check is checkFieldUpdateOnInitialization.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        setField(name, value);
    }

    /**
     * Shared store step: cType and cDisposition take any object, cId is cast to BString and
     * cLength is converted with TypeChecker.anyToInt. A value of the wrong type therefore fails
     * here before the field changes.
     */
    private void setField(String name, Object value) {
        switch (name) {
            case "cType":
                this.cType = value;
                return;
            case "cId":
                this.cId = (BString) value;
                return;
            case "cLength":
                this.cLength = TypeChecker.anyToInt(value);
                return;
            case "cDisposition":
                this.cDisposition = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

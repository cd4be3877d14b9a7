/*
 * Wraps a string as a readable Ballerina object. init turns the content into bytes, opens an
 * in-memory readable byte channel over them and wraps that in a ReadableCharacterChannel held in
 * charChannel; readJson, readXml, readChar and close each look that field up, check its type and
 * forward to the channel's own method. Any method can be suspended by the scheduler: before a call
 * that may yield it records a state number, and if the strand yields it pushes its locals and that
 * state as a frame on strand.frames and returns. On resumption resumeIndex is above zero, so the
 * method pops its frame, restores the locals and jumps back into the interrupted call. Frames are
 * pushed innermost first and popped outermost first, so callers and callees restore in the same
 * nesting order in which they saved.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's StringReader: reads JSON, XML or characters from a string through a
 * ReadableCharacterChannel over the string's bytes.
 */
public class $value$StringReader extends AbstractObjectValue implements ObjectValue {

    /**
     * Holds the ReadableCharacterChannel created by init; it is null before init runs or when init
     * returned early, and then the read methods and close return nil.
     */
    public Object charChannel;

    /**
     * The encoding defaults to "UTF-8"; then init is dispatched.
     */
    public Object $init$(Strand strand, BString content, boolean contentFlag, BString encoding, boolean encodingFlag) {
        // Checked on every entry, resumption included, so cancelling a suspended strand ends this
        // method with a cancelled-future error the next time it runs, before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultEncoding = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is being resumed after a yield: the top frame is
        // this method's, and popping it restores the arguments, the default encoding and the state
        // to jump back to.
        if (strand.resumeIndex > 0) {
            StringReader_$init$Frame frame = (StringReader_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            content = frame._2;
            contentFlag = frame._syn0;
            encoding = frame._3;
            encodingFlag = frame._syn1;
            defaultEncoding = frame._4;
            state = frame.state;
        }
        // The cases fall through on purpose: a fresh call starts at 0 and runs every step, while a
        // resumed call enters at the saved state and skips finished steps; for example, resuming
        // at 1 skips the default-encoding step and re-issues the init call.
        switch (state) {
            case 0:
                {
                    if (!encodingFlag) {
                        defaultEncoding = new BmpStringValue("UTF-8");
                        encoding = defaultEncoding;
                    }
                }
            case 1:
                state = 1;
                // State 1 is recorded before the call so a yield inside init resumes here and
                // invokes it again; call discards init's return value, so result ends up null.
                result = this.call(strand, "init", content, true, encoding, true);
                // On a yield the break leads to the frame-saving code below instead of returning.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached only after a yield: the locals and current state are stored at resumeIndex,
        // which is then incremented, so the outer caller's frame is pushed above this one and
        // popped before it.
        StringReader_$init$Frame frame = new StringReader_$init$Frame();
        frame._1 = result;
        frame._2 = content;
        frame._syn0 = contentFlag;
        frame._3 = encoding;
        frame._syn1 = encodingFlag;
        frame._4 = defaultEncoding;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads the UTF-8 bytes of content through an in-memory byte channel and a character channel
     * in the encoding, kept in charChannel.
     */
    public Object init(Strand strand, BString content, boolean contentFlag, BString encoding, boolean encodingFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultEncoding = null;
        ArrayValue bytes = null;
        Object byteChannel = null;
        boolean isByteChannel = false;
        ObjectValue newCharChannel = null;
        Object initResult = null;
        BString fieldName = null;
        Object result = null;
        int state = 0;
        // Restores every local, including the byte array, the byte channel and the not-yet-stored
        // character channel, so a resumed call reuses them rather than building them again.
        if (strand.resumeIndex > 0) {
            StringReader_initFrame frame = (StringReader_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            content = frame._2;
            contentFlag = frame._syn0;
            encoding = frame._3;
            encodingFlag = frame._syn1;
            defaultEncoding = frame._4;
            bytes = frame._5;
            byteChannel = frame._6;
            isByteChannel = frame._7;
            newCharChannel = frame._8;
            initResult = frame._9;
            fieldName = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    if (!encodingFlag) {
                        defaultEncoding = new BmpStringValue("UTF-8");
                        encoding = defaultEncoding;
                    }
                }
            case 1:
                state = 1;
                // Step 1 converts the content to a byte array; if toBytes yields, resumption
                // starts again at this step.
                bytes = ballerina.lang_string._1_1_0.string.toBytes(strand, content, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // Step 2 opens an in-memory readable channel over the bytes; its result is
                // type-checked next because it need not be a ReadableByteChannel.
                byteChannel = open.createReadableChannel(strand, bytes, true);
                if (strand.isYielded()) {
                    break;
                }
                isByteChannel = TypeChecker.checkIsType(byteChannel, ___init.$type$ReadableByteChannel);
                if (!isByteChannel) {
                    // charChannel stays nil, and every read returns nil
                    result = null;
                    return result;
                }
                // The character channel object is created before state 3 is recorded, so resuming
                // at 3 restores this same object from the frame and initialises it instead of a
                // second one.
                newCharChannel = new $value$ReadableCharacterChannel((BObjectType) ___init.$type$ReadableCharacterChannel);
            case 3:
                state = 3;
                // Initialises the character channel over the byte channel with the chosen
                // encoding, both marked as supplied; with no encoding given, this is the "UTF-8"
                // set above.
                initResult = newCharChannel.call(strand, "$init$", byteChannel, true, encoding, true);
                if (strand.isYielded()) {
                    break;
                }
                // The field is written only once the channel's $init$ has returned without
                // yielding, and through set, so the field-update check runs first.
                fieldName = new BmpStringValue("charChannel");
                this.set(fieldName, newCharChannel);
                result = null;
            case 4:
                return result;
            default:
                break;
        }
        StringReader_initFrame frame = new StringReader_initFrame();
        frame._1 = result;
        frame._2 = content;
        frame._syn0 = contentFlag;
        frame._3 = encoding;
        frame._syn1 = encodingFlag;
        frame._4 = defaultEncoding;
        frame._5 = bytes;
        frame._6 = byteChannel;
        frame._7 = isByteChannel;
        frame._8 = newCharChannel;
        frame._9 = initResult;
        frame._10 = fieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The JSON value of the content; nil when there is no character channel.
     */
    public Object readJson(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString fieldName = null;
        Object channel = null;
        boolean isChannel = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            StringReader_readJsonFrame frame = (StringReader_readJsonFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            fieldName = frame._2;
            channel = frame._3;
            isChannel = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // charChannel is read by name through get; on resumption at state 1 the
                    // channel comes from the frame instead, so a change to the field in the
                    // meantime does not affect the resumed call.
                    fieldName = new BmpStringValue("charChannel");
                    channel = this.get(fieldName);
                    // Only a ReadableCharacterChannel is used; anything else, such as the nil left
                    // when init stopped early, returns nil without calling anything.
                    isChannel = TypeChecker.checkIsType(channel, ___init.$type$ReadableCharacterChannel);
                    if (!isChannel) {
                        result = null;
                        return result;
                    }
                }
            case 1:
                state = 1;
                // Hands back whatever the channel's readJson returns, unchanged.
                result = ((ObjectValue) channel).call(strand, "readJson");
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        StringReader_readJsonFrame frame = new StringReader_readJsonFrame();
        frame._1 = result;
        frame._2 = fieldName;
        frame._3 = channel;
        frame._4 = isChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The XML value of the content; nil when there is no character channel.
     */
    public Object readXml(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString fieldName = null;
        Object channel = null;
        boolean isChannel = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            StringReader_readXmlFrame frame = (StringReader_readXmlFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            fieldName = frame._2;
            channel = frame._3;
            isChannel = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("charChannel");
                    channel = this.get(fieldName);
                    isChannel = TypeChecker.checkIsType(channel, ___init.$type$ReadableCharacterChannel);
                    if (!isChannel) {
                        result = null;
                        return result;
                    }
                }
            case 1:
                state = 1;
                // Same lookup-and-forward steps as readJson, but calls the channel's readXml.
                result = ((ObjectValue) channel).call(strand, "readXml");
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        StringReader_readXmlFrame frame = new StringReader_readXmlFrame();
        frame._1 = result;
        frame._2 = fieldName;
        frame._3 = channel;
        frame._4 = isChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Up to nChars characters of the content; nil when there is no character channel.
     */
    public Object readChar(Strand strand, long nChars, boolean nCharsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString fieldName = null;
        Object channel = null;
        boolean isChannel = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            StringReader_readCharFrame frame = (StringReader_readCharFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            nChars = frame._2;
            nCharsFlag = frame._syn0;
            fieldName = frame._3;
            channel = frame._4;
            isChannel = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("charChannel");
                    channel = this.get(fieldName);
                    isChannel = TypeChecker.checkIsType(channel, ___init.$type$ReadableCharacterChannel);
                    if (!isChannel) {
                        result = null;
                        return result;
                    }
                }
            case 1:
                state = 1;
                // Forwards to the channel's read method, not a method named readChar, with nChars
                // marked as supplied, so the count is passed on exactly as given.
                result = ((ObjectValue) channel).call(strand, "read", nChars, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        StringReader_readCharFrame frame = new StringReader_readCharFrame();
        frame._1 = result;
        frame._2 = nChars;
        frame._syn0 = nCharsFlag;
        frame._3 = fieldName;
        frame._4 = channel;
        frame._5 = isChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the character channel; nil when there is none.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString fieldName = null;
        Object channel = null;
        boolean isChannel = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            StringReader_closeFrame frame = (StringReader_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            fieldName = frame._2;
            channel = frame._3;
            isChannel = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("charChannel");
                    channel = this.get(fieldName);
                    isChannel = TypeChecker.checkIsType(channel, ___init.$type$ReadableCharacterChannel);
                    if (!isChannel) {
                        result = null;
                        return result;
                    }
                }
            case 1:
                state = 1;
                // Closes through the channel's own close; charChannel keeps its value afterwards,
                // so later reads still reach the closed channel.
                result = ((ObjectValue) channel).call(strand, "close");
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        StringReader_closeFrame frame = new StringReader_closeFrame();
        frame._1 = result;
        frame._2 = fieldName;
        frame._3 = channel;
        frame._4 = isChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes the Ballerina object type; charChannel stays null until init stores a channel.
     */
    public $value$StringReader(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches Ballerina calls by name, unboxing args in the order each method declares them;
     * $init$ and init return null here whatever they produced, and an unknown name throws.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
                return null;
            case "init":
                init(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
                return null;
            case "readJson":
                return readJson(strand);
            case "readXml":
                return readXml(strand);
            case "readChar":
                // anyToInt converts the boxed count into the long that readChar takes.
                return readChar(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "close":
                return close(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    /**
     * charChannel is the only field; any other name throws the same error that call uses.
     */
    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "charChannel":
                return this.charChannel;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * checkFieldUpdate runs before the assignment, so if it throws the field keeps its old value.
     */
    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        switch (name) {
            case "charChannel":
                this.charChannel = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Same as set, but with the check used while the object is being initialised.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "charChannel":
                this.charChannel = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

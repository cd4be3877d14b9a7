/*
 * Wraps a byte channel and a charset name as a Ballerina object, and forwards each read or close
 * to a static method of readable_character_channel with this object as the receiver. Every method
 * follows one resumable pattern. It throws if the strand is cancelled, and restores its locals
 * from a frame popped off strand.frames when resumeIndex is above zero. It then runs a small state
 * switch, and if the native call leaves the strand yielded, it pushes a new frame with its locals
 * and state so the next entry resumes at the same step. $init$ reaches init only through call, and
 * get, set and setOnInitialization give named access to the two fields.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's ReadableCharacterChannel: characters decoded in a charset from a
 * readable byte channel, read as text, JSON, XML or properties.
 */
public class $value$ReadableCharacterChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Byte channel passed to init, which stores it through set before the native initializer runs.
     */
    public ObjectValue byteChannel;
    /**
     * Charset name passed to init, kept as a BString and read back by get with the name "charset".
     */
    public BString charset;

    /**
     * Dispatches init through call(), which does the object's setup.
     */
    public Object $init$(Strand strand, ObjectValue byteChannel, boolean byteChannelFlag, BString charset, boolean charsetFlag) {
        // Checked on every entry, including a resume, so a cancelled strand stops before any state
        // is restored or any native call is made.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this strand yielded earlier. The top frame is popped with a
        // pre-decrement and its saved values replace the arguments, so frames must be unwound in
        // the reverse order they were pushed.
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_$init$Frame frame = (ReadableCharacterChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            byteChannel = frame._2;
            byteChannelFlag = frame._syn0;
            charset = frame._3;
            charsetFlag = frame._syn1;
            state = frame.state;
        }
        // State 0 falls straight into state 1, and a saved frame only ever holds state 1, so a
        // resume re-enters at the call and not before it.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Goes through call with both flags set to true, so init sees both arguments as
                // supplied. Call's init branch drops init's value and returns null, so result is
                // null on every path and $init$ returns null.
                result = this.call(strand, "init", byteChannel, true, charset, true);
                // If the callee parked the strand, break skips the return and falls through to the
                // frame-saving code below.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached only after a yield or an unknown state. The locals and current state go into a
        // fresh frame, pushed with a post-increment that mirrors the pre-decrement used when
        // popping.
        ReadableCharacterChannel_$init$Frame frame = new ReadableCharacterChannel_$init$Frame();
        frame._1 = result;
        frame._2 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame._3 = charset;
        frame._syn1 = charsetFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the byte channel and charset in the fields and binds the native decoder to them.
     */
    public Object init(Strand strand, ObjectValue byteChannel, boolean byteChannelFlag, BString charset, boolean charsetFlag) {
        // Same cancellation guard as $init$, so a cancelled strand never writes the fields.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString fieldName = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        // On a resume, fieldName and initResult are restored along with the arguments and state.
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_initFrame frame = (ReadableCharacterChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            byteChannel = frame._2;
            byteChannelFlag = frame._syn0;
            charset = frame._3;
            charsetFlag = frame._syn1;
            fieldName = frame._6;
            initResult = frame._13;
            state = frame.state;
        }
        switch (state) {
            // Field writes happen only on first entry. A resume at state 1 skips this block, so
            // set and its update check run once per init even if the native call yields.
            case 0:
                {
                    fieldName = new BmpStringValue("byteChannel");
                    // set runs checkFieldUpdate before storing, so these writes pass the same
                    // check as any later field update.
                    this.set(fieldName, byteChannel);
                    fieldName = new BmpStringValue("charset");
                    this.set(fieldName, charset);
                }
            case 1:
                state = 1;
                // The native initializer gets this object with byteChannel and charset already
                // assigned, and every flag is passed as true.
                initResult = readable_character_channel.initReadableCharacterChannel(strand, this, true, byteChannel, true, charset, true);
                if (strand.isYielded()) {
                    break;
                }
                // Once the native call completes, init returns null. initResult is only carried in
                // the frame across a yield.
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        // Saves fieldName and initResult as well, so a resumed run starts with the same locals as
        // the one that yielded.
        ReadableCharacterChannel_initFrame frame = new ReadableCharacterChannel_initFrame();
        frame._1 = result;
        frame._2 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame._3 = charset;
        frame._syn1 = charsetFlag;
        frame._6 = fieldName;
        frame._13 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Delegates to readExtern with the count and its flag forced to true, so the native side
     * always sees the count as supplied.
     */
    public Object read(Strand strand, long numberOfChars, boolean numberOfCharsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_readFrame frame = (ReadableCharacterChannel_readFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            numberOfChars = frame._2;
            numberOfCharsFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // On a yield, this value is saved and returned, but a resume re-runs readExtern at
                // state 1 and replaces it.
                result = readable_character_channel.readExtern(strand, this, true, numberOfChars, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel_readFrame frame = new ReadableCharacterChannel_readFrame();
        frame._1 = result;
        frame._2 = numberOfChars;
        frame._syn0 = numberOfCharsFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns what readJsonExtern yields for this channel, with the same yield-and-resume steps as
     * read. Having no arguments, its frame holds only the result and state.
     */
    public Object readJson(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_readJsonFrame frame = (ReadableCharacterChannel_readJsonFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_character_channel.readJsonExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel_readJsonFrame frame = new ReadableCharacterChannel_readJsonFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as readJson, delegating to readXmlExtern.
     */
    public Object readXml(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_readXmlFrame frame = (ReadableCharacterChannel_readXmlFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_character_channel.readXmlExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel_readXmlFrame frame = new ReadableCharacterChannel_readXmlFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes key and defaultValue to readPropertyExtern with both flags set to true. Even when the
     * caller's defaultValueFlag is false, the native side receives defaultValue as given.
     */
    public Object readProperty(Strand strand, BString key, boolean keyFlag, BString defaultValue, boolean defaultValueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_readPropertyFrame frame = (ReadableCharacterChannel_readPropertyFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            keyFlag = frame._syn0;
            defaultValue = frame._3;
            defaultValueFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_character_channel.readPropertyExtern(strand, this, true, key, true, defaultValue, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel_readPropertyFrame frame = new ReadableCharacterChannel_readPropertyFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = keyFlag;
        frame._3 = defaultValue;
        frame._syn1 = defaultValueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape as readJson, delegating to readAllPropertiesExtern for every property at once.
     */
    public Object readAllProperties(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_readAllPropertiesFrame frame = (ReadableCharacterChannel_readAllPropertiesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_character_channel.readAllPropertiesExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel_readAllPropertiesFrame frame = new ReadableCharacterChannel_readAllPropertiesFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes through closeReadableCharacterChannel, with frame and state handling matching
     * readJson.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel_closeFrame frame = (ReadableCharacterChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_character_channel.closeReadableCharacterChannel(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel_closeFrame frame = new ReadableCharacterChannel_closeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Only records the object type. The fields stay unset until init assigns them.
     */
    public $value$ReadableCharacterChannel(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Dispatches by name to the typed methods, casting each positional argument, so an
        // argument of the wrong type fails with a ClassCastException. The two init entries drop
        // their results and return null.
        switch (methodName) {
            case "$init$":
                $init$(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
                return null;
            case "init":
                init(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
                return null;
            case "read":
                // TypeChecker.anyToInt turns the boxed count in args[0] into the long that read
                // expects.
                return read(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "readJson":
                return readJson(strand);
            case "readXml":
                return readXml(strand);
            case "readProperty":
                return readProperty(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "readAllProperties":
                return readAllProperties(strand);
            case "close":
                return close(strand);
            default:
                break;
        }
        // Any name not listed above ends here, including field names, since call only reaches
        // methods.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // Matches on the string content of fieldName. Only byteChannel and charset are known, and
        // any other name throws.
        String name = fieldName.getValue();
        switch (name) {
            case "byteChannel":
                return this.byteChannel;
            case "charset":
                return this.charset;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The update check runs before the name is matched, so it also sees names that the switch
        // then rejects.
        checkFieldUpdate(name, value);
        switch (name) {
            case "byteChannel":
                this.byteChannel = (ObjectValue) value;
                return;
            case "charset":
                this.charset = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // Differs from set only in calling checkFieldUpdateOnInitialization before the write.
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "byteChannel":
                this.byteChannel = (ObjectValue) value;
                return;
            case "charset":
                this.charset = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

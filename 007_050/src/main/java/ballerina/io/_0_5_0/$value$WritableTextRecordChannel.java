/*
 * Runtime object for a record channel that writes text records through a character channel; the
 * fields characterChannel, fs and rs hold that channel and the two separators. Each public method
 * follows one resumable pattern. It first checks for cancellation. If the strand is resuming, it
 * pops its saved locals from strand.frames. It then switches on a state number, so steps done
 * before a yield are not repeated. When a callee yields, the method pushes a new frame with its
 * locals and state, then returns. $init$ reaches init through call, and init stores the fields
 * before handing them to the writable_record_channel helpers, which write and close also use.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's WritableTextRecordChannel: records of string fields written to a
 * character channel with a field and a record separator (format "default", "csv" or "tdf").
 */
public class $value$WritableTextRecordChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Set by init through set, so each assignment passes checkFieldUpdate; null from construction
     * until then.
     */
    public ObjectValue characterChannel;
    public BString fs;
    public BString rs;

    /**
     * The format defaults to "default" (the separators as given); then init is dispatched.
     */
    public Object $init$(Strand strand, ObjectValue characterChannel, boolean characterChannelFlag, BString fs, boolean fsFlag, BString rs, boolean rsFlag, BString fmt, boolean fmtFlag) {
        // Cancellation is checked before any frame is popped, so a cancelled strand leaves
        // strand.frames untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultFormat = null;
        Object result = null;
        int state = 0;
        // A frame is present only when an earlier run yielded. Pre-decrementing pops the top
        // entry, which is this call's frame. On a yield a callee pushes its frame before its
        // caller does, so the outermost method pops first on resume and each callee then finds its
        // own frame next.
        if (strand.resumeIndex > 0) {
            WritableTextRecordChannel_$init$Frame frame = (WritableTextRecordChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            characterChannel = frame._2;
            characterChannelFlag = frame._syn0;
            fs = frame._3;
            fsFlag = frame._syn1;
            rs = frame._4;
            rsFlag = frame._syn2;
            fmt = frame._5;
            fmtFlag = frame._syn3;
            defaultFormat = frame._6;
            state = frame.state;
        }
        // Cases fall through on purpose: state 0 applies the default and then runs case 1. A
        // resume restores state 1, skips the defaulting and goes straight back into the call,
        // which restores its own frame.
        switch (state) {
            case 0:
                {
                    // A false flag means the caller omitted fmt, so it becomes "default". Init
                    // then receives every flag as true and does not default again.
                    if (!fmtFlag) {
                        defaultFormat = new BmpStringValue("default");
                        fmt = defaultFormat;
                    }
                }
            case 1:
                // State is set before the call so that a frame saved after a yield resumes at this
                // call and not at the defaulting step.
                state = 1;
                // call returns null for "init" whatever init produced, so $init$ only ever returns
                // null.
                result = this.call(strand, "init", characterChannel, true, fs, true, rs, true, fmt, true);
                // On a yield, break to save the frame below. Otherwise fall into case 2 and
                // return.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Every parameter, flag and local is saved, so the resumed call sees exactly the inputs it
        // had before the yield; the frame goes in at resumeIndex, which is then incremented.
        WritableTextRecordChannel_$init$Frame frame = new WritableTextRecordChannel_$init$Frame();
        frame._1 = result;
        frame._2 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._3 = fs;
        frame._syn1 = fsFlag;
        frame._4 = rs;
        frame._syn2 = rsFlag;
        frame._5 = fmt;
        frame._syn3 = fmtFlag;
        frame._6 = defaultFormat;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the channel and separators in the fields and binds the native record writer to them.
     */
    public Object init(Strand strand, ObjectValue characterChannel, boolean characterChannelFlag, BString fs, boolean fsFlag, BString rs, boolean rsFlag, BString fmt, boolean fmtFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultFormat = null;
        BString fieldName = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableTextRecordChannel_initFrame frame = (WritableTextRecordChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            characterChannel = frame._2;
            characterChannelFlag = frame._syn0;
            fs = frame._3;
            fsFlag = frame._syn1;
            rs = frame._4;
            rsFlag = frame._syn2;
            fmt = frame._5;
            fmtFlag = frame._syn3;
            defaultFormat = frame._6;
            fieldName = frame._7;
            initResult = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Repeats the defaulting from $init$ for callers that invoke init directly
                    // with fmtFlag false.
                    if (!fmtFlag) {
                        defaultFormat = new BmpStringValue("default");
                        fmt = defaultFormat;
                    }
                    // Fields are stored through set, so checkFieldUpdate runs for each one. This
                    // happens only in state 0, so a resume does not store them again.
                    fieldName = new BmpStringValue("characterChannel");
                    this.set(fieldName, characterChannel);
                    fieldName = new BmpStringValue("fs");
                    this.set(fieldName, fs);
                    fieldName = new BmpStringValue("rs");
                    this.set(fieldName, rs);
                }
            case 1:
                state = 1;
                // fmt reaches only this helper and is not stored in a field. The channel and both
                // separators go to it alongside this object.
                initResult = writable_record_channel.initWritableTextRecordChannel(strand, this, true, characterChannel, true, fs, true, rs, true, fmt, true);
                if (strand.isYielded()) {
                    break;
                }
                // init returns null once the helper finishes without yielding; the helper's own
                // value stays only in initResult and the saved frame.
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        WritableTextRecordChannel_initFrame frame = new WritableTextRecordChannel_initFrame();
        frame._1 = result;
        frame._2 = characterChannel;
        frame._syn0 = characterChannelFlag;
        frame._3 = fs;
        frame._syn1 = fsFlag;
        frame._4 = rs;
        frame._syn2 = rsFlag;
        frame._5 = fmt;
        frame._syn3 = fmtFlag;
        frame._6 = defaultFormat;
        frame._7 = fieldName;
        frame._8 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sends textRecord unchanged to writeRecordExtern and returns its value; textRecordFlag is
     * only carried through the frame. State 0 and state 1 share the same call, so a resume simply
     * re-enters it.
     */
    public Object write(Strand strand, ArrayValue textRecord, boolean textRecordFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableTextRecordChannel_writeFrame frame = (WritableTextRecordChannel_writeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            textRecord = frame._2;
            textRecordFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_record_channel.writeRecordExtern(strand, this, true, textRecord, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableTextRecordChannel_writeFrame frame = new WritableTextRecordChannel_writeFrame();
        frame._1 = result;
        frame._2 = textRecord;
        frame._syn0 = textRecordFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Delegates to closeWritableTextRecordChannelExtern and returns its value, using the same
     * cancel, restore and save steps as write.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableTextRecordChannel_closeFrame frame = (WritableTextRecordChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_record_channel.closeWritableTextRecordChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableTextRecordChannel_closeFrame frame = new WritableTextRecordChannel_closeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$WritableTextRecordChannel(BObjectType type) {
        // No field is set here; characterChannel, fs and rs stay null until init runs.
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], (BString) args[4], (Boolean) args[5], (BString) args[6], (Boolean) args[7]);
                return null;
            case "init":
                init(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], (BString) args[4], (Boolean) args[5], (BString) args[6], (Boolean) args[7]);
                return null;
            case "write":
                return write(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "close":
                return close(strand);
            default:
                break;
        }
        // Reached for any name outside the four methods, including field names.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "characterChannel":
                return this.characterChannel;
            case "fs":
                return this.fs;
            case "rs":
                return this.rs;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The update check runs before the name is matched, so it is applied even to a name that
        // then throws. A value of the wrong type fails the cast with ClassCastException.
        checkFieldUpdate(name, value);
        switch (name) {
            case "characterChannel":
                this.characterChannel = (ObjectValue) value;
                return;
            case "fs":
                this.fs = (BString) value;
                return;
            case "rs":
                this.rs = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // Same dispatch as set, but the check used is the one for updates made during
        // initialization.
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "characterChannel":
                this.characterChannel = (ObjectValue) value;
                return;
            case "fs":
                this.fs = (BString) value;
                return;
            case "rs":
                this.rs = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

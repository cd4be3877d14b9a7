/*
 * Wraps a character channel, a field separator, a record separator and a format name as a
 * Ballerina object, and forwards record reads and close to static methods of
 * readable_record_channel with this object as the receiver. $init$ fills in the format when it was
 * not given, then reaches init through call. init stores the channel and both separators in fields
 * and hands all four values to the native initializer. Each method uses the same resumable
 * pattern: a cancelled strand throws, a positive resumeIndex pops a saved frame, and a yielded
 * native call pushes a frame with the current state so the next entry resumes at that call.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's ReadableTextRecordChannel: records of string fields read from a
 * character channel, split by a field and a record separator (format "default", "csv" or "tdf").
 */
public class $value$ReadableTextRecordChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Character channel passed to init and handed on to the native record reader.
     */
    public ObjectValue charChannel;
    /**
     * Record separator as passed to init. The format is not kept in any field and only reaches the
     * native initializer.
     */
    public BString rs;
    /**
     * Field separator as passed to init.
     */
    public BString fs;

    /**
     * The format defaults to "default" (the separators as given); then init is dispatched.
     */
    public Object $init$(Strand strand, ObjectValue charChannel, boolean charChannelFlag, BString fs, boolean fsFlag, BString rs, boolean rsFlag, BString fmt, boolean fmtFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultFormat = null;
        Object result = null;
        int state = 0;
        // Restores all four arguments, their flags and defaultFormat, so a resumed run uses the
        // same format that was chosen before the yield.
        if (strand.resumeIndex > 0) {
            ReadableTextRecordChannel_$init$Frame frame = (ReadableTextRecordChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            charChannel = frame._2;
            charChannelFlag = frame._syn0;
            fs = frame._3;
            fsFlag = frame._syn1;
            rs = frame._4;
            rsFlag = frame._syn2;
            fmt = frame._5;
            fmtFlag = frame._syn3;
            defaultFormat = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // A false fmtFlag means the caller left fmt out. For example, a call with
                    // fmtFlag false sets fmt to "default" before init is dispatched.
                    if (!fmtFlag) {
                        defaultFormat = new BmpStringValue("default");
                        fmt = defaultFormat;
                    }
                }
            case 1:
                state = 1;
                // All four flags go to init as true, so init's own default branch for fmt never
                // fires on this path. Call returns null for init, so $init$ returns null.
                result = this.call(strand, "init", charChannel, true, fs, true, rs, true, fmt, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached after a yield or an unknown state. The frame is pushed with a post-increment,
        // matching the pre-decrement used when popping.
        ReadableTextRecordChannel_$init$Frame frame = new ReadableTextRecordChannel_$init$Frame();
        frame._1 = result;
        frame._2 = charChannel;
        frame._syn0 = charChannelFlag;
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
     * Keeps the channel and separators in the fields and binds the native record reader to them.
     */
    public Object init(Strand strand, ObjectValue charChannel, boolean charChannelFlag, BString fs, boolean fsFlag, BString rs, boolean rsFlag, BString fmt, boolean fmtFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultFormat = null;
        BString fieldName = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        // A resumed init gets back fieldName and initResult as well as the arguments, flags and
        // state.
        if (strand.resumeIndex > 0) {
            ReadableTextRecordChannel_initFrame frame = (ReadableTextRecordChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            charChannel = frame._2;
            charChannelFlag = frame._syn0;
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
                    // Repeats $init$'s default for direct calls to init that leave fmt out, so the
                    // native side always gets a format.
                    if (!fmtFlag) {
                        defaultFormat = new BmpStringValue("default");
                        fmt = defaultFormat;
                    }
                    // These writes sit in state 0, so a resume at state 1 does not repeat them or
                    // their update checks.
                    fieldName = new BmpStringValue("charChannel");
                    this.set(fieldName, charChannel);
                    fieldName = new BmpStringValue("rs");
                    this.set(fieldName, rs);
                    fieldName = new BmpStringValue("fs");
                    this.set(fieldName, fs);
                }
            case 1:
                state = 1;
                // Called after the three fields are assigned, with fmt either as given or
                // defaulted to "default", and every flag set to true.
                initResult = readable_record_channel.initReadableTextRecordChannel(strand, this, true, charChannel, true, fs, true, rs, true, fmt, true);
                if (strand.isYielded()) {
                    break;
                }
                // After a completed native call init returns null. initResult is kept only for the
                // frame.
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        ReadableTextRecordChannel_initFrame frame = new ReadableTextRecordChannel_initFrame();
        frame._1 = result;
        frame._2 = charChannel;
        frame._syn0 = charChannelFlag;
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
     * Returns the boolean from hasNextExtern. result starts as false and is replaced by the native
     * value before any return.
     */
    public boolean hasNext(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableTextRecordChannel_hasNextFrame frame = (ReadableTextRecordChannel_hasNextFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // On a yield, the value saved and returned is what hasNextExtern gave before
                // yielding, and the resumed call at state 1 replaces it.
                result = readable_record_channel.hasNextExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableTextRecordChannel_hasNextFrame frame = new ReadableTextRecordChannel_hasNextFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Fetches one record through getNextExtern, with the same resume steps as hasNext.
     */
    public Object getNext(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableTextRecordChannel_getNextFrame frame = (ReadableTextRecordChannel_getNextFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_record_channel.getNextExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableTextRecordChannel_getNextFrame frame = new ReadableTextRecordChannel_getNextFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes through closeReadableTextRecordChannelExtern. The frame holds only the result and
     * state.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableTextRecordChannel_closeFrame frame = (ReadableTextRecordChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_record_channel.closeReadableTextRecordChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableTextRecordChannel_closeFrame frame = new ReadableTextRecordChannel_closeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Only records the object type. The channel and separators are assigned later by init.
     */
    public $value$ReadableTextRecordChannel(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Dispatches by name, casting each positional argument. The boolean from hasNext is boxed
        // on return, and any name not listed falls through to the exception below.
        switch (methodName) {
            case "$init$":
                // Both init entries take eight arguments: channel, fs, rs and fmt, each followed
                // by its flag. Their results are dropped and null is returned.
                $init$(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], (BString) args[4], (Boolean) args[5], (BString) args[6], (Boolean) args[7]);
                return null;
            case "init":
                init(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3], (BString) args[4], (Boolean) args[5], (BString) args[6], (Boolean) args[7]);
                return null;
            case "hasNext":
                return hasNext(strand);
            case "getNext":
                return getNext(strand);
            case "close":
                return close(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // Matches on the string content of fieldName. Only charChannel, rs and fs are readable,
        // and fmt is not one of them.
        String name = fieldName.getValue();
        switch (name) {
            case "charChannel":
                return this.charChannel;
            case "rs":
                return this.rs;
            case "fs":
                return this.fs;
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
            case "charChannel":
                this.charChannel = (ObjectValue) value;
                return;
            case "rs":
                this.rs = (BString) value;
                return;
            case "fs":
                this.fs = (BString) value;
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
            case "charChannel":
                this.charChannel = (ObjectValue) value;
                return;
            case "rs":
                this.rs = (BString) value;
                return;
            case "fs":
                this.fs = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

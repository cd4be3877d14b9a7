/*
 * Each method follows the same resumable pattern. It first checks strand.cancel. If
 * strand.resumeIndex is positive, it pops its own frame class to restore its arguments and state.
 * It then enters a switch at that state. If the delegate yields, it pushes a new frame and returns
 * early. The real work is in static methods of readable_byte_channel, which receive this and have
 * every argument flag forced to true. The object declares no fields, so get, set and
 * setOnInitialization reject every name.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's ReadableByteChannel: bytes read from a file or from memory, whose
 * Java channel the natives keep as native data. Every method is a resumable step machine on the
 * strand, like those of $value$ReadableDataChannel.
 */
public class $value$ReadableByteChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Dispatches init through call(), which does the object's setup.
     */
    public Object $init$(Strand strand) {
        // A cancelled strand throws before it restores or pushes any frame, so cancellation can't
        // leave a half-saved frame on the strand.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a yielded call pushed a frame. The pre-decrement pops it,
        // and the cast assumes the top frame belongs to this method.
        if (strand.resumeIndex > 0) {
            ReadableByteChannel_$init$Frame frame = (ReadableByteChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // The state is set to 1 before the call, so a frame saved on yield resumes at case
                // 1 and calls init again instead of skipping it.
                state = 1;
                result = this.call(strand, "init");
                // A yield breaks out of the switch to the frame-saving code. Otherwise control
                // falls through case 2 and returns the result at once.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Only the result and the state are saved. The post-increment leaves resumeIndex pointing
        // past the pushed frame, which is what the pop above expects on resume.
        ReadableByteChannel_$init$Frame frame = new ReadableByteChannel_$init$Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The channel has nothing to set up here: the native that creates it attaches the Java channel.
     */
    public Object init(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel_initFrame frame = (ReadableByteChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // init ends in one step with nil, so its switch never reaches the yield path.
                    result = null;
                }
            case 1:
                return result;
            default:
                break;
        }
        ReadableByteChannel_initFrame frame = new ReadableByteChannel_initFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads through byteReadExtern. nBytes is passed with its flag forced to true, so the extern
     * always sees nBytes as given. nBytesFlag is only carried through the frame.
     */
    public Object read(Strand strand, long nBytes, boolean nBytesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel_readFrame frame = (ReadableByteChannel_readFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            nBytes = frame._2;
            nBytesFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // A yield here resumes at case 1 with nBytes restored from frame._2, so the same
                // count is requested again.
                result = readable_byte_channel.byteReadExtern(strand, this, true, nBytes, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableByteChannel_readFrame frame = new ReadableByteChannel_readFrame();
        frame._1 = result;
        frame._2 = nBytes;
        frame._syn0 = nBytesFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Delegates to base64EncodeExtern with this as the receiver and returns whatever it produces.
     * The frame holds only the result and the state, because there are no arguments to restore.
     */
    public Object base64Encode(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel_base64EncodeFrame frame = (ReadableByteChannel_base64EncodeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // If the extern yields, the method returns its partial result after pushing a
                // frame. The caller must check strand.isYielded before using the value.
                result = readable_byte_channel.base64EncodeExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableByteChannel_base64EncodeFrame frame = new ReadableByteChannel_base64EncodeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same single-step pattern as base64Encode, delegating to base64DecodeExtern.
     */
    public Object base64Decode(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel_base64DecodeFrame frame = (ReadableByteChannel_base64DecodeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_byte_channel.base64DecodeExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableByteChannel_base64DecodeFrame frame = new ReadableByteChannel_base64DecodeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same single-step pattern, delegating to closeReadableByteChannelExtern. A yield resumes by
     * calling it again.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel_closeFrame frame = (ReadableByteChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_byte_channel.closeReadableByteChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableByteChannel_closeFrame frame = new ReadableByteChannel_closeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The object type comes from the caller and is handed to AbstractObjectValue unchanged.
     */
    public $value$ReadableByteChannel(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand);
                return null;
            case "init":
                init(strand);
                return null;
            case "read":
                return read(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "base64Encode":
                return base64Encode(strand);
            case "base64Decode":
                return base64Decode(strand);
            case "close":
                return close(strand);
            default:
                break;
        }
        // Any other name, field names included, ends in a BLangRuntimeException.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // The object declares no fields, so every lookup reaches the default branch and throws.
        String name = fieldName.getValue();
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the name is matched, so any error it raises comes before
        // the no-such-field error.
        checkFieldUpdate(name, value);
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The check used at initialization time runs first, then every name is rejected, because
        // there are no fields to set.
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

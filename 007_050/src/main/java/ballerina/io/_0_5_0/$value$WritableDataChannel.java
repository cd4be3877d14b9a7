/*
 * Backs a Ballerina data-channel object that has no fields of its own. Each write method and close
 * passes its arguments to a routine in writable_data_channel and returns what that routine gives
 * back. $init$, init and those methods share one resumable pattern. Each aborts on a cancelled
 * strand and, when resuming, restores locals and state from the top frame. It then runs its step
 * and, on a yield, pushes a frame of its locals and state. Construction runs $init$, which
 * supplies the "BE" default, then call("init"). init checks that the order is a string and binds
 * the native writer to the byte channel. get, set and setOnInitialization reject every name.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's WritableDataChannel: fixed-width and variable-length numbers,
 * booleans and strings written to a byte channel in big- or little-endian order.
 */
public class $value$WritableDataChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * The byte order defaults to "BE"; then init is dispatched.
     */
    public Object $init$(Strand strand, ObjectValue byteChannel, boolean byteChannelFlag, Object byteOrder, boolean byteOrderFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the "BE" string made when no byte order was given; it is saved in the frame so a
        // resume keeps the same value.
        BString defaultOrder = null;
        Object result = null;
        int state = 0;
        // Resuming restores the arguments, their flags, the default and state from this method's
        // own frame, which sits above any frame a yielding callee left.
        if (strand.resumeIndex > 0) {
            WritableDataChannel_$init$Frame frame = (WritableDataChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            byteChannel = frame._2;
            byteChannelFlag = frame._syn0;
            byteOrder = frame._3;
            byteOrderFlag = frame._syn1;
            defaultOrder = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // A false flag means the caller omitted the byte order. Example:
                    // $init$(strand, ch, true, null, false) sets byteOrder to "BE", and init then
                    // receives ("BE", true).
                    if (!byteOrderFlag) {
                        defaultOrder = new BmpStringValue("BE");
                        byteOrder = defaultOrder;
                    }
                }
            case 1:
                state = 1;
                // The flag passed on is true even when the default was applied, so init's own
                // defaulting is skipped and it sees the order chosen here. call returns null for
                // "init", so result is null.
                result = this.call(strand, "init", byteChannel, true, byteOrder, true);
                // A yield leaves state at 1, so the resumed $init$ skips the defaulting and calls
                // init again with the saved byteOrder.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // The frame keeps byteOrderFlag as the caller gave it, alongside the possibly defaulted
        // byteOrder, so both survive the suspension.
        WritableDataChannel_$init$Frame frame = new WritableDataChannel_$init$Frame();
        frame._1 = result;
        frame._2 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame._3 = byteOrder;
        frame._syn1 = byteOrderFlag;
        frame._4 = defaultOrder;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Binds the native writer to the byte channel in the byte order ("BE" when omitted).
     */
    public Object init(Strand strand, ObjectValue byteChannel, boolean byteChannelFlag, Object byteOrder, boolean byteOrderFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultOrder = null;
        // The byte order after the string check; this, not byteOrder, is what the native binding
        // receives.
        BString order = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        // Restores three locals beyond the arguments (defaultOrder, order, initResult), so a
        // resume at state 1 does not redo the check.
        if (strand.resumeIndex > 0) {
            WritableDataChannel_initFrame frame = (WritableDataChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            byteChannel = frame._2;
            byteChannelFlag = frame._syn0;
            byteOrder = frame._3;
            byteOrderFlag = frame._syn1;
            defaultOrder = frame._4;
            order = frame._5;
            initResult = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Repeats the default from $init$ for a caller that invokes init directly with
                    // the flag false.
                    if (!byteOrderFlag) {
                        defaultOrder = new BmpStringValue("BE");
                        byteOrder = defaultOrder;
                    }
                    // The checked cast against the Ballerina string type runs in state 0 only.
                    // order is saved in the frame, so a resumed call reuses it rather than
                    // checking again.
                    order = (BString) TypeChecker.checkCast(byteOrder, BTypes.typeString);
                }
            case 1:
                state = 1;
                // Binds the native writer to this object, byteChannel and the checked order; if it
                // yields, initResult and state 1 are saved below.
                initResult = writable_data_channel.initWritableDataChannel(strand, this, true, byteChannel, true, order, true);
                if (strand.isYielded()) {
                    break;
                }
                // A completed init returns null to its caller.
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        // The frame has the most slots of any in this class: the arguments with their flags, both
        // order locals, initResult and state.
        WritableDataChannel_initFrame frame = new WritableDataChannel_initFrame();
        frame._1 = result;
        frame._2 = byteChannel;
        frame._syn0 = byteChannelFlag;
        frame._3 = byteOrder;
        frame._syn1 = byteOrderFlag;
        frame._4 = defaultOrder;
        frame._5 = order;
        frame._6 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * No range check happens here: the full long goes to writeInt16Extern. For example, 70000
     * reaches it unchanged.
     */
    public Object writeInt16(Strand strand, long value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // The popped frame must be this method's own type; any other type at the top of
        // strand.frames would fail the cast with ClassCastException.
        if (strand.resumeIndex > 0) {
            WritableDataChannel_writeInt16Frame frame = (WritableDataChannel_writeInt16Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame._2;
            valueFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_data_channel.writeInt16Extern(strand, this, true, value, true);
                // Breaking here with state 1 pushes a frame, so the resumed call runs
                // writeInt16Extern again instead of returning the provisional null.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableDataChannel_writeInt16Frame frame = new WritableDataChannel_writeInt16Frame();
        frame._1 = result;
        frame._2 = value;
        frame._syn0 = valueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The value is a long, coming from call through TypeChecker.anyToInt, and is passed to
     * writeInt32Extern without narrowing.
     */
    public Object writeInt32(Strand strand, long value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel_writeInt32Frame frame = (WritableDataChannel_writeInt32Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame._2;
            valueFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_data_channel.writeInt32Extern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableDataChannel_writeInt32Frame frame = new WritableDataChannel_writeInt32Frame();
        frame._1 = result;
        frame._2 = value;
        frame._syn0 = valueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same resumable shape; value and valueFlag are the only locals saved on a yield.
     */
    public Object writeInt64(Strand strand, long value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel_writeInt64Frame frame = (WritableDataChannel_writeInt64Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame._2;
            valueFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_data_channel.writeInt64Extern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableDataChannel_writeInt64Frame frame = new WritableDataChannel_writeInt64Frame();
        frame._1 = result;
        frame._2 = value;
        frame._syn0 = valueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes a double, as call converts with TypeChecker.anyToFloat, and passes it unchanged. No
     * reduction to 32 bits happens in this class.
     */
    public Object writeFloat32(Strand strand, double value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel_writeFloat32Frame frame = (WritableDataChannel_writeFloat32Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame._2;
            valueFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_data_channel.writeFloat32Extern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableDataChannel_writeFloat32Frame frame = new WritableDataChannel_writeFloat32Frame();
        frame._1 = result;
        frame._2 = value;
        frame._syn0 = valueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same as writeFloat32, routed to writeFloat64Extern.
     */
    public Object writeFloat64(Strand strand, double value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel_writeFloat64Frame frame = (WritableDataChannel_writeFloat64Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame._2;
            valueFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_data_channel.writeFloat64Extern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableDataChannel_writeFloat64Frame frame = new WritableDataChannel_writeFloat64Frame();
        frame._1 = result;
        frame._2 = value;
        frame._syn0 = valueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The value is a plain boolean; call unboxes it with a (Boolean) cast, so a null argument
     * fails there before this method runs.
     */
    public Object writeBool(Strand strand, boolean value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel_writeBoolFrame frame = (WritableDataChannel_writeBoolFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame._2;
            valueFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_data_channel.writeBoolExtern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableDataChannel_writeBoolFrame frame = new WritableDataChannel_writeBoolFrame();
        frame._1 = result;
        frame._2 = value;
        frame._syn0 = valueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The long goes to writeVarIntExtern as is; no variable-length encoding is produced in this
     * class.
     */
    public Object writeVarInt(Strand strand, long value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel_writeVarIntFrame frame = (WritableDataChannel_writeVarIntFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame._2;
            valueFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_data_channel.writeVarIntExtern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableDataChannel_writeVarIntFrame frame = new WritableDataChannel_writeVarIntFrame();
        frame._1 = result;
        frame._2 = value;
        frame._syn0 = valueFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The value and its encoding are forwarded together; both strings and both flags are saved if
     * the native call yields, while the flags passed on are literal true.
     */
    public Object writeString(Strand strand, BString value, boolean valueFlag, BString encoding, boolean encodingFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel_writeStringFrame frame = (WritableDataChannel_writeStringFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            value = frame._2;
            valueFlag = frame._syn0;
            encoding = frame._3;
            encodingFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_data_channel.writeStringExtern(strand, this, true, value, true, encoding, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableDataChannel_writeStringFrame frame = new WritableDataChannel_writeStringFrame();
        frame._1 = result;
        frame._2 = value;
        frame._syn0 = valueFlag;
        frame._3 = encoding;
        frame._syn1 = encodingFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes no arguments, so its frame holds only result and state.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel_closeFrame frame = (WritableDataChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Like every call in this class, the receiver is passed as this, so the native
                // side works on the binding that init set up.
                result = writable_data_channel.closeWritableDataChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableDataChannel_closeFrame frame = new WritableDataChannel_closeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The given type becomes this object's Ballerina type through AbstractObjectValue.
     */
    public $value$WritableDataChannel(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
                return null;
            case "init":
                init(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
                return null;
            case "writeInt16":
                return writeInt16(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "writeInt32":
                return writeInt32(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "writeInt64":
                return writeInt64(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "writeFloat32":
                return writeFloat32(strand, TypeChecker.anyToFloat(args[0]), (Boolean) args[1]);
            case "writeFloat64":
                return writeFloat64(strand, TypeChecker.anyToFloat(args[0]), (Boolean) args[1]);
            case "writeBool":
                return writeBool(strand, (Boolean) args[0], (Boolean) args[1]);
            case "writeVarInt":
                return writeVarInt(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "writeString":
                return writeString(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "close":
                return close(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Like set: checkFieldUpdateOnInitialization runs first, then every name throws.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

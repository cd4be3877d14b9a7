/*
 * Implements a readable data-channel object whose read methods (fixed-width integers, floats,
 * booleans, strings, variable-length integers), close and two initializers each hand the work to a
 * routine on readable_data_channel. Every read method, close and both initializers follow one
 * resumable pattern: abort if the strand is cancelled, restore locals from the strand's frame
 * stack when resuming, switch on a saved state, and push a frame of locals and state if the strand
 * yielded. The strand's frames array and resumeIndex are shared state used as a stack, so nested
 * suspended calls must resume in reverse order. Callers reach the methods directly or through
 * call, which dispatches by name, and $init$ reaches init through that same dispatcher. No fields
 * exist, so every field access is rejected.
 */
package ballerina.io._0_5_0;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Exposes no fields of its own; all state lives in the base object value and, during suspension,
 * in frames pushed onto the strand.
 */
public class $value$ReadableDataChannel extends AbstractObjectValue implements ObjectValue {
    
    /**
     * Resumable wrapper around readInt16Extern; a fresh call runs state 0 into 1, while a resumed
     * call restarts at whatever state its popped frame recorded.
     */
    public Object readInt16(Strand strand) {
        // Checked before anything else, so a cancelled strand never pops a frame or reaches the
        // delegate.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is being re-entered after a yield; the top frame
        // must belong to this method, or the cast below fails with a ClassCastException.
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops the frame: with resumeIndex 1 the frame at index 0 is read and
            // resumeIndex becomes 0, leaving the stack as it was before the suspension.
            ReadableDataChannel_readInt16Frame frame = (ReadableDataChannel_readInt16Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        // Cases fall through without break, so state 0 continues into the delegate call in case 1
        // and then into the return in case 2.
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                }
            // State is set to 1 before the call so that a yield is recorded as state 1, and
            // resuming re-invokes the delegate instead of skipping it.
            case 1:
                state = 1;
                result = readable_data_channel.readInt16Extern(strand, this, true);
                // On a yield the delegate's return value is not final; breaking out of the switch
                // leads to saving a frame rather than returning.
                if (strand.isYielded()) {
                    break;
                }
            // Reached by fall-through after a call that did not yield; cases 3 and 4 behave
            // identically and are reachable only from a frame that saved those states.
            case 2:
                {
                    int stateMark = 2;
                    return result;
                }
            case 3:
                {
                    int stateMark = 3;
                    return result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return result;
                }
            // Any state outside 0 to 4 falls to the frame-saving code with result unchanged,
            // re-saving the same state.
            default:
                break;
        }
        // Strand yielded: store the locals so the call can resume at this state
        ReadableDataChannel_readInt16Frame frame = new ReadableDataChannel_readInt16Frame();
        frame._1 = result;
        frame.state = state;
        // Post-increment pushes the frame: with resumeIndex 0 it is stored at index 0 and
        // resumeIndex becomes 1, which is exactly what the next resume pops.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Same resumable pattern as readInt16, delegating to readInt32Extern and storing its own frame
     * type.
     */
    public Object readInt32(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_readInt32Frame frame = (ReadableDataChannel_readInt32Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                }
            case 1:
                state = 1;
                result = readable_data_channel.readInt32Extern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    return result;
                }
            case 3:
                {
                    int stateMark = 3;
                    return result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return result;
                }
            default:
                break;
        }
        // Saves result and state 1 so that a resumed call pops this frame and calls
        // readInt32Extern again.
        ReadableDataChannel_readInt32Frame frame = new ReadableDataChannel_readInt32Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Same resumable pattern, delegating to readInt64Extern; only result and state need preserving
     * since there are no parameters.
     */
    public Object readInt64(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_readInt64Frame frame = (ReadableDataChannel_readInt64Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                }
            case 1:
                state = 1;
                result = readable_data_channel.readInt64Extern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    return result;
                }
            case 3:
                {
                    int stateMark = 3;
                    return result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return result;
                }
            default:
                break;
        }
        ReadableDataChannel_readInt64Frame frame = new ReadableDataChannel_readInt64Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Same resumable pattern, delegating to readFloat32Extern.
     */
    public Object readFloat32(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_readFloat32Frame frame = (ReadableDataChannel_readFloat32Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                }
            case 1:
                state = 1;
                result = readable_data_channel.readFloat32Extern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    return result;
                }
            case 3:
                {
                    int stateMark = 3;
                    return result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return result;
                }
            default:
                break;
        }
        ReadableDataChannel_readFloat32Frame frame = new ReadableDataChannel_readFloat32Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Same resumable pattern, delegating to readFloat64Extern.
     */
    public Object readFloat64(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_readFloat64Frame frame = (ReadableDataChannel_readFloat64Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                }
            case 1:
                state = 1;
                result = readable_data_channel.readFloat64Extern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    return result;
                }
            case 3:
                {
                    int stateMark = 3;
                    return result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return result;
                }
            default:
                break;
        }
        ReadableDataChannel_readFloat64Frame frame = new ReadableDataChannel_readFloat64Frame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Same resumable pattern, delegating to readBoolExtern.
     */
    public Object readBool(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_readBoolFrame frame = (ReadableDataChannel_readBoolFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                }
            case 1:
                state = 1;
                result = readable_data_channel.readBoolExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    return result;
                }
            case 3:
                {
                    int stateMark = 3;
                    return result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return result;
                }
            default:
                break;
        }
        ReadableDataChannel_readBoolFrame frame = new ReadableDataChannel_readBoolFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Resumable wrapper around readStringExtern that, unlike the other readers, has parameters, so
     * nBytes, text and both flags are part of the frame as well.
     */
    public Object readString(Strand strand, long nBytes, boolean flag, BString text, boolean flag1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Parameters are overwritten from the frame on resume, so a resumed call uses the saved
        // arguments (for example nBytes 8) whatever values the caller passes this time.
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_readStringFrame frame = (ReadableDataChannel_readStringFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            nBytes = frame._2;
            flag = frame._syn0;
            text = frame._3;
            flag1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                }
            case 1:
                state = 1;
                // The flag and flag1 parameters are not forwarded; the literal true is passed in
                // each flag position alongside nBytes and text.
                result = readable_data_channel.readStringExtern(strand, this,
                            true, nBytes, true, text, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    return result;
                }
            case 3:
                {
                    int stateMark = 3;
                    return result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return result;
                }
            default:
                break;
        }
        // All five inputs are saved with state 1 so the resumed call can re-issue readStringExtern
        // with identical arguments.
        ReadableDataChannel_readStringFrame frame = new ReadableDataChannel_readStringFrame();
        frame._1 = result;
        frame._2 = nBytes;
        frame._syn0 = flag;
        frame._3 = text;
        frame._syn1 = flag1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Same resumable pattern, delegating to readVarIntExtern.
     */
    public Object readVarInt(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_readVarIntFrame frame = (ReadableDataChannel_readVarIntFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                }
            case 1:
                state = 1;
                result = readable_data_channel.readVarIntExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    return result;
                }
            case 3:
                {
                    int stateMark = 3;
                    return result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return result;
                }
            default:
                break;
        }
        ReadableDataChannel_readVarIntFrame frame = new ReadableDataChannel_readVarIntFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Same resumable pattern for closing the channel, delegating to
     * closeReadableDataChannelExtern; a yield during close re-invokes that routine on resume.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_closeFrame frame = (ReadableDataChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                }
            case 1:
                state = 1;
                result = readable_data_channel.closeReadableDataChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    return result;
                }
            case 3:
                {
                    int stateMark = 3;
                    return result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return result;
                }
            default:
                break;
        }
        ReadableDataChannel_closeFrame frame = new ReadableDataChannel_closeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Object initializer entry point: fills in a default byte order when none was given, then
     * calls init by name through call, so init runs on the same strand.
     */
    public Object $init$(Strand strand, ObjectValue byteChannel, boolean flag, Object byteOrder, boolean flag1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Holds the default byte-order string; kept in the frame so it survives a suspension.
        BString defaultOrder = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_$init$Frame frame = (ReadableDataChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            byteChannel = frame._2;
            flag = frame._syn0;
            byteOrder = frame._3;
            flag1 = frame._syn1;
            defaultOrder = frame._5;
            state = frame.state;
        }
        // The labelled block lets the default case jump straight to frame saving with break run,
        // while ordinary breaks out of the switch go on to the init call.
        run: {
            switch (state) {
                case 0:
                    {
                        int stateMark = 0;
                        // flag1 now tells whether the byte order was left out
                        flag1 = !flag1? true:false;
                    }
                case 1:
                    {
                        int stateMark = 1;
                        // Only when the byte order was omitted is byteOrder replaced; a supplied
                        // value passes through unchanged.
                        if (flag1) {
                            defaultOrder = new BmpStringValue("BE");
                            Set set = new LinkedHashSet<BString>();
                            set.add(new BmpStringValue("BE"));
                            set.add(new BmpStringValue("LE"));
                            // The finite type admits exactly the two strings added to the set, so
                            // casting the "BE" default to it succeeds and yields a value of that
                            // type.
                            BFiniteType bunionType = new BFiniteType("ByteOrder", set, 6);
                            byteOrder = TypeChecker.checkCast(defaultOrder, bunionType);
                        }
                    }
                // States 1, 2 and 3 all fall through or break into the init call below; there is
                // no yield point between them.
                case 2:
                    {
                        int stateMark = 2;
                        break;
                    }
                case 3:
                    {
                        int stateMark = 3;
                        break;
                    }
                // A frame saved during the init call records state 4, so resuming lands here and
                // re-issues the call rather than redoing the default handling.
                case 4:
                    break;
                case 5:
                    {
                        int stateMark = 5;
                        return result;
                    }
                case 6:
                    {
                        int stateMark = 6;
                        return result;
                    }
                case 7:
                    {
                        int stateMark = 7;
                        return result;
                    }
                // States beyond 7 skip the init call and are saved again unchanged.
                default:
                    break run;
            }
            // State 4 is recorded before the call so that a yield inside init resumes at case 4.
            state = 4;
            ObjectValue objVal = (ObjectValue) this;
            // Goes through the name dispatcher with both flags forced to true, so init sees the
            // byte order as supplied, which holds because it was either given or defaulted above.
            result = objVal.call(strand,
                     "init", new Object[]{byteChannel, true, byteOrder, true});
            // Without a yield the call's return value is returned at once; a yield falls out of
            // the block to push this method's frame.
            if (!strand.isYielded()) {
                return result;
            }
        }
        // Saved with state 4 so that resuming re-enters the init call; the frame also keeps
        // defaultOrder and the inverted flag1.
        ReadableDataChannel_$init$Frame frame = new ReadableDataChannel_$init$Frame();
        frame._1 = result;
        frame._2 = byteChannel;
        frame._syn0 = flag;
        frame._3 = byteOrder;
        frame._syn1 = flag1;
        frame._5 = defaultOrder;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * Initializes the channel: resolves the byte order to a string, either the caller's value or
     * the default "BE", and passes it with the byte channel to initReadableDataChannel.
     */
    public Object init(Strand strand, ObjectValue byteChannel, boolean flag, Object byteOrder, boolean flag1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultOrder = null;
        BString _byteOrder = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel_initFrame frame = (ReadableDataChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            byteChannel = frame._2;
            flag = frame._syn0;
            byteOrder = frame._3;
            flag1 = frame._syn1;
            defaultOrder = frame._5;
            _byteOrder = frame._6;
            externResult = frame._12;
            state = frame.state;
        }
        run: {
            switch (state) {
                case 0:
                    {
                        int stateMark = 0;
                        // flag1 now tells whether the byte order was left out
                        flag1 = !flag1? true:false;
                    }
                case 1:
                    {
                        int stateMark = 1;
                        // When a byte order was supplied it is cast to a string here and the
                        // default branch is skipped; a value that is not a string makes the cast
                        // fail.
                        if (!flag1) {
                            _byteOrder = (BString) TypeChecker.checkCast(byteOrder, BTypes.typeString);
                            break;
                        }
                        defaultOrder = new BmpStringValue("BE");
                        Set set = new LinkedHashSet<BString>();
                        set.add(new BmpStringValue("BE"));
                        set.add(new BmpStringValue("LE"));
                        BFiniteType bunionType = new BFiniteType("ByteOrder", set, 6);
                        byteOrder = TypeChecker.checkCast(defaultOrder, bunionType);
                    }
                // Reached by fall-through after the default was chosen, casting the default to a
                // string; state 3 behaves the same when restored from a frame.
                case 2:
                    {
                        int stateMark = 2;
                        _byteOrder = (BString) TypeChecker.checkCast(byteOrder, BTypes.typeString);
                        break;
                    }
                case 3:
                    {
                        int stateMark = 3;
                        _byteOrder = (BString) TypeChecker.checkCast(byteOrder, BTypes.typeString);
                        break;
                    }
                // Resuming from state 4 skips all byte-order handling because _byteOrder was
                // restored from the frame.
                case 4:
                    break;
                case 5:
                    {
                        int stateMark = 5;
                        return result;
                    }
                case 6:
                    {
                        int stateMark = 6;
                        return result;
                    }
                case 7:
                    {
                        int stateMark = 7;
                        return result;
                    }
                default:
                    break run;
            }
            state = 4;
            // The routine's return value is stored only in externResult; what the method itself
            // returns after a successful call is null.
            externResult = readable_data_channel.initReadableDataChannel(strand, this,
                        true, byteChannel, true, _byteOrder, true);
            if (!strand.isYielded()) {
                // Reached only when the strand did not yield, so initialization finished and null
                // is the result whatever the routine returned.
                result = null;
                return result;
            }
        }
        // Saves the resolved _byteOrder and externResult with state 4 so the resumed call repeats
        // only the native initialization.
        ReadableDataChannel_initFrame frame = new ReadableDataChannel_initFrame();
        frame._1 = result;
        frame._2 = byteChannel;
        frame._syn0 = flag;
        frame._3 = byteOrder;
        frame._syn1 = flag1;
        frame._5 = defaultOrder;
        frame._6 = _byteOrder;
        frame._12 = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    
    /**
     * The object type is passed straight to the base class, which holds the object's type
     * information.
     */
    public $value$ReadableDataChannel(BObjectType type) {
        super(type);
    }
    
    /**
     * Dispatches by method name, unpacking args positionally; argument counts and types are not
     * checked beyond the casts, so a wrong type throws ClassCastException.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "readFloat32":
                return readFloat32(strand);
            case "readFloat64":
                return readFloat64(strand);
            case "readInt16":
                return readInt16(strand);
            case "readInt32":
                return readInt32(strand);
            case "readInt64":
                return readInt64(strand);
            case "readBool":
                return readBool(strand);
            case "readString":
                // args[0] is converted with anyToInt to produce the long byte count, while the
                // remaining arguments are cast directly.
                return readString(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "readVarInt":
                return readVarInt(strand);
            case "init":
                // The value init returns is ignored and null is reported, so a caller through call
                // cannot see a suspended init's partial result.
                init(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
                return null;
            case "close":
                return close(strand);
            case "$init$":
                // Same as init: $init$ runs for its effects and call always returns null for it.
                $init$(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
                return null;
            default:
                break;
        }
        // Reached only for unknown names, because every known case returns.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }
    
    @Override
    public Object get(BString fieldName) {
        // No fields are declared, so the switch has only a default and every name, valid or not,
        // throws.
        String value = fieldName.getValue();
        switch (value) {
            default:
                throw new BLangRuntimeException("No such field or method: " + value);
        }
    }
    
    public void set(BString fieldName, Object fieldValue) {
        String value = fieldName.getValue();
        // The update check runs before the lookup, so every call passes through it before the
        // unconditional throw below.
        checkFieldUpdate(value, fieldValue);
        switch (value) {
            default:
                throw new BLangRuntimeException("No such field or method: " + value);
        }
    }
    
    public void setOnInitialization(BString fieldName, Object fieldValue) {
        String value = fieldName.getValue();
        // Same as set but using the initialization-time check; it still ends in a throw for every
        // name.
        checkFieldUpdateOnInitialization(value, fieldValue);
        switch (value) {
            default:
                throw new BLangRuntimeException("No such field or method: " + value);
        }
    }
}

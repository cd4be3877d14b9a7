/*
 * Represents a Ballerina writable byte channel whose writes and close are carried out by native
 * functions in writable_byte_channel, each of which receives this object. $init$ and init only
 * follow the construction order, init doing no work of its own, and the object declares no
 * Ballerina fields, so get, set and setOnInitialization throw for every name. write and close use
 * the suspend-and-resume scheme of the other io objects: a state number is recorded before the
 * native call, and if the strand yields the locals are pushed as a frame on strand.frames and
 * popped again on resumption.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's WritableByteChannel: bytes written to a file, whose Java channel
 * the natives keep as native data.
 */
public class $value$WritableByteChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Dispatches init through call(), which does the object's setup.
     */
    public Object $init$(Strand strand) {
        // Checked on every entry, so a cancelled strand fails before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableByteChannel_$init$Frame frame = (WritableByteChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            // State 0 has no work of its own and falls straight into 1, which dispatches init by
            // name through call; call returns null for init, so this method returns null once init
            // has finished.
            case 0:
            case 1:
                state = 1;
                result = this.call(strand, "init");
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableByteChannel_$init$Frame frame = new WritableByteChannel_$init$Frame();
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
            WritableByteChannel_initFrame frame = (WritableByteChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        // init holds no call that can yield, so state 0 falls through to the return and the
        // frame-saving code below is reached only through the default branch.
        switch (state) {
            case 0:
                {
                    result = null;
                }
            case 1:
                return result;
            default:
                break;
        }
        WritableByteChannel_initFrame frame = new WritableByteChannel_initFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Hands the byte array and offset to the native write together with this object; both are
     * marked as supplied whatever the caller's flags say, and the native's result is returned as
     * it is.
     */
    public Object write(Strand strand, ArrayValue content, boolean contentFlag, long offset, boolean offsetFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableByteChannel_writeFrame frame = (WritableByteChannel_writeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            content = frame._2;
            contentFlag = frame._syn0;
            offset = frame._3;
            offsetFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is recorded before the native call, so a yield resumes by calling it
                // again with the restored content and offset.
                state = 1;
                result = writable_byte_channel.byteWriteExtern(strand, this, true, content, true, offset, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableByteChannel_writeFrame frame = new WritableByteChannel_writeFrame();
        frame._1 = result;
        frame._2 = content;
        frame._syn0 = contentFlag;
        frame._3 = offset;
        frame._syn1 = offsetFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes through the native close, passing this object as write does, and returns the native's
     * result.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableByteChannel_closeFrame frame = (WritableByteChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_byte_channel.closeWritableByteChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableByteChannel_closeFrame frame = new WritableByteChannel_closeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$WritableByteChannel(BObjectType type) {
        super(type);
    }

    /**
     * Converts write's boxed offset with anyToInt and casts the other arguments; any name that is
     * not one of the four methods throws.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand);
                return null;
            case "init":
                init(strand);
                return null;
            case "write":
                return write(strand, (ArrayValue) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "close":
                return close(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    /**
     * With no fields declared, every lookup throws.
     */
    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * The update check still runs first, then the switch throws for any name.
     */
    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

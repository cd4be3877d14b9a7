/*
 * Backs a Ballerina character-channel object: init, the write methods and close each hand their
 * work to a routine in writable_character_channel and return its result. $init$, init and those
 * methods share one resumable pattern. Each aborts on a cancelled strand and, when the strand is
 * resuming, restores its locals and state from the top of strand.frames. It then runs its step
 * and, if the strand yielded, pushes a frame so a later call re-enters at the same step.
 * Construction runs $init$, then call("init"), then init, which stores bChannel and charset
 * through set before binding the native encoder. Those two fields are the only state, reachable by
 * name through get, set and setOnInitialization.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's WritableCharacterChannel: characters encoded in a charset to a
 * writable byte channel, written as text, JSON, XML or properties.
 */
public class $value$WritableCharacterChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Byte channel the encoded text goes to; init stores it through set under the name "bChannel",
     * and get reads it back by that name.
     */
    public ObjectValue bChannel;
    /**
     * Charset name handed to the native encoder together with bChannel; stored and read under the
     * name "charset" the same way as bChannel.
     */
    public BString charset;

    /**
     * Dispatches init through call(), which does the object's setup.
     */
    public Object $init$(Strand strand, ObjectValue bChannel, boolean bChannelFlag, BString charset, boolean charsetFlag) {
        // The check comes before any frame is popped, so a resumed call on a cancelled strand
        // throws and leaves its saved frame in place.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex marks a resumption, and the top frame is this method's own,
        // pushed when it last yielded. A callee that saved a frame did so before this method
        // pushed, so frames come off in reverse order: this one first, then the callee's when it
        // is re-entered.
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel_$init$Frame frame = (WritableCharacterChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            bChannel = frame._2;
            bChannelFlag = frame._syn0;
            charset = frame._3;
            charsetFlag = frame._syn1;
            state = frame.state;
        }
        // State 0 is a fresh start, 1 (re)enters the init call and 2 returns. The cases fall
        // through with no break, so a fresh run goes 0 → 1 → 2 in one pass.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Dispatches by name through call, and both flags are passed as true because both
                // arguments are supplied. call returns null for "init", so result is null here.
                result = this.call(strand, "init", bChannel, true, charset, true);
                // On a yield, break instead of falling into case 2, so the frame below is saved
                // with state 1 and a resume calls init again rather than returning early.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached when init yielded. The frame records result, the arguments with their flags, and
        // state. It is stored at resumeIndex, which is then incremented, and the returned result
        // is provisional until the strand resumes.
        WritableCharacterChannel_$init$Frame frame = new WritableCharacterChannel_$init$Frame();
        frame._1 = result;
        frame._2 = bChannel;
        frame._syn0 = bChannelFlag;
        frame._3 = charset;
        frame._syn1 = charsetFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the byte channel and charset in the fields and binds the native encoder to them.
     */
    public Object init(Strand strand, ObjectValue bChannel, boolean bChannelFlag, BString charset, boolean charsetFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString fieldName = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        // Besides the arguments, fieldName and initResult come back from the frame, so a resume at
        // state 1 has every local it had before the yield.
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel_initFrame frame = (WritableCharacterChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            bChannel = frame._2;
            bChannelFlag = frame._syn0;
            charset = frame._3;
            charsetFlag = frame._syn1;
            fieldName = frame._4;
            initResult = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("bChannel");
                    this.set(fieldName, bChannel);
                    fieldName = new BmpStringValue("charset");
                    this.set(fieldName, charset);
                }
            case 1:
                state = 1;
                // The native binding sees the same bChannel and charset just stored. If it yields,
                // state stays 1 and the frame keeps initResult for the resumed call.
                initResult = writable_character_channel.initWritableCharacterChannel(strand, this, true, bChannel, true, charset, true);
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
        WritableCharacterChannel_initFrame frame = new WritableCharacterChannel_initFrame();
        frame._1 = result;
        frame._2 = bChannel;
        frame._syn0 = bChannelFlag;
        frame._3 = charset;
        frame._syn1 = charsetFlag;
        frame._4 = fieldName;
        frame._5 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes content and startOffset to writeExtern and returns whatever it gives back. While the
     * strand is suspended the returned value is only provisional.
     */
    public Object write(Strand strand, BString content, boolean contentFlag, long startOffset, boolean startOffsetFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel_writeFrame frame = (WritableCharacterChannel_writeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            content = frame._2;
            contentFlag = frame._syn0;
            startOffset = frame._3;
            startOffsetFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_character_channel.writeExtern(strand, this, true, content, true, startOffset, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCharacterChannel_writeFrame frame = new WritableCharacterChannel_writeFrame();
        frame._1 = result;
        frame._2 = content;
        frame._syn0 = contentFlag;
        frame._3 = startOffset;
        frame._syn1 = startOffsetFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same resumable shape as write; content is typed Object, so any value reaches writeJsonExtern
     * without a check here.
     */
    public Object writeJson(Strand strand, Object content, boolean contentFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel_writeJsonFrame frame = (WritableCharacterChannel_writeJsonFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            content = frame._2;
            contentFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_character_channel.writeJsonExtern(strand, this, true, content, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCharacterChannel_writeJsonFrame frame = new WritableCharacterChannel_writeJsonFrame();
        frame._1 = result;
        frame._2 = content;
        frame._syn0 = contentFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same shape; call casts the argument to XMLValue before it reaches this method.
     */
    public Object writeXml(Strand strand, XMLValue content, boolean contentFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel_writeXmlFrame frame = (WritableCharacterChannel_writeXmlFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            content = frame._2;
            contentFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_character_channel.writeXmlExtern(strand, this, true, content, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCharacterChannel_writeXmlFrame frame = new WritableCharacterChannel_writeXmlFrame();
        frame._1 = result;
        frame._2 = content;
        frame._syn0 = contentFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Forwards the properties map and comment together; both, with their flags, are saved if the
     * native call yields.
     */
    public Object writeProperties(Strand strand, MapValue properties, boolean propertiesFlag, BString comment, boolean commentFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel_writePropertiesFrame frame = (WritableCharacterChannel_writePropertiesFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            properties = frame._2;
            propertiesFlag = frame._syn0;
            comment = frame._3;
            commentFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_character_channel.writePropertiesExtern(strand, this, true, properties, true, comment, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCharacterChannel_writePropertiesFrame frame = new WritableCharacterChannel_writePropertiesFrame();
        frame._1 = result;
        frame._2 = properties;
        frame._syn0 = propertiesFlag;
        frame._3 = comment;
        frame._syn1 = commentFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Has no arguments, so its frame holds only result and state.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel_closeFrame frame = (WritableCharacterChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_character_channel.closeWritableCharacterChannel(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCharacterChannel_closeFrame frame = new WritableCharacterChannel_closeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The given type becomes this object's Ballerina type through AbstractObjectValue.
     */
    public $value$WritableCharacterChannel(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
                return null;
            case "init":
                init(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
                return null;
            case "write":
                return write(strand, (BString) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "writeJson":
                return writeJson(strand, args[0], (Boolean) args[1]);
            case "writeXml":
                return writeXml(strand, (XMLValue) args[0], (Boolean) args[1]);
            case "writeProperties":
                return writeProperties(strand, (MapValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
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
            case "bChannel":
                return this.bChannel;
            case "charset":
                return this.charset;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        switch (name) {
            case "bChannel":
                this.bChannel = (ObjectValue) value;
                return;
            case "charset":
                this.charset = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Same as set but validated by checkFieldUpdateOnInitialization; init stores its fields
     * through set, not through this method.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "bChannel":
                this.bChannel = (ObjectValue) value;
                return;
            case "charset":
                this.charset = (BString) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

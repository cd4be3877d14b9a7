/*
 * Builds a separated-values writer on top of a WritableTextRecordChannel. init derives the field
 * separator, record separator and format from the separator argument, creates the record channel
 * over the given channel and stores it in dc; write and close read dc back, check that it holds a
 * WritableTextRecordChannel and forward the record or the close to it, returning nil when it does
 * not. Each method follows the suspend-and-resume scheme: a state number is recorded before each
 * call that can yield, and on a yield the locals are pushed as a frame on strand.frames, to be
 * popped and resumed at that state later. write and close do nothing until init has stored the
 * record channel.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's WritableCSVChannel: comma-, tab-, colon- or otherwise separated
 * records written through the WritableTextRecordChannel in its dc field.
 */
public class $value$WritableCSVChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Holds the WritableTextRecordChannel created by init; it is null before that, and then write
     * and close return nil.
     */
    public Object dc;

    /**
     * The separator defaults to ","; then init is dispatched.
     */
    public Object $init$(Strand strand, ObjectValue channel, boolean channelFlag, Object fs, boolean fsFlag) {
        // Checked on every entry, resumption included, so a cancelled strand stops before its
        // frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultSeparator = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCSVChannel_$init$Frame frame = (WritableCSVChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            channel = frame._2;
            channelFlag = frame._syn0;
            fs = frame._3;
            fsFlag = frame._syn1;
            defaultSeparator = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // fsFlag false means no separator was passed; $init$ applies the default
                    // itself and then passes fs to init marked as supplied, so init's own default
                    // only matters when init is called directly.
                    if (!fsFlag) {
                        defaultSeparator = new BmpStringValue(",");
                        fs = defaultSeparator;
                    }
                }
            case 1:
                state = 1;
                // call discards init's result, so $init$ returns null once init has completed.
                result = this.call(strand, "init", channel, true, fs, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCSVChannel_$init$Frame frame = new WritableCSVChannel_$init$Frame();
        frame._1 = result;
        frame._2 = channel;
        frame._syn0 = channelFlag;
        frame._3 = fs;
        frame._syn1 = fsFlag;
        frame._4 = defaultSeparator;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes the records through a text record channel kept in dc: format "csv" for ",", "tdf"
     * for a tab, the separator as it is otherwise, one record a line.
     */
    public Object init(Strand strand, ObjectValue channel, boolean channelFlag, Object fs, boolean fsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultSeparator = null;
        Object separator = null;
        BString recordFs = null;
        BString recordRs = null;
        Object recordFormat = null;
        ObjectValue recordChannel = null;
        Object initResult = null;
        BString fieldName = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCSVChannel_initFrame frame = (WritableCSVChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            channel = frame._2;
            channelFlag = frame._syn0;
            fs = frame._3;
            fsFlag = frame._syn1;
            defaultSeparator = frame._4;
            separator = frame._5;
            recordFs = frame._6;
            recordRs = frame._7;
            recordFormat = frame._8;
            recordChannel = frame._9;
            initResult = frame._10;
            fieldName = frame._11;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    if (!fsFlag) {
                        defaultSeparator = new BmpStringValue(",");
                        fs = defaultSeparator;
                    }
                    // fs arrives untyped as Object, so it is kept as is here and cast to a string
                    // only in the fallback branch below.
                    separator = fs;
                    // Records are separated by a newline whatever the field separator is.
                    recordRs = new BmpStringValue("\n");
                    // Separators are compared by value against fresh strings, so any string equal
                    // to a tab or a comma matches; for example fs "\t" gives field separator "\t"
                    // with format "tdf", while fs ";" reaches the last branch and gives ";" with
                    // format "default".
                    if (TypeChecker.isEqual(separator, new BmpStringValue("\t"))) {
                        recordFs = new BmpStringValue("\t");
                        recordFormat = new BmpStringValue("tdf");
                    } else if (TypeChecker.isEqual(separator, new BmpStringValue(","))) {
                        recordFs = new BmpStringValue(",");
                        recordFormat = new BmpStringValue("csv");
                    } else {
                        // ":" and any other separator split the fields as they are
                        recordFs = (BString) TypeChecker.checkCast(separator, BTypes.typeString);
                        recordFormat = new BmpStringValue("default");
                    }
                    // Created before state 1 is recorded, so a resumed call restores this same
                    // object from the frame and re-runs its $init$ instead of creating another.
                    recordChannel = new $value$WritableTextRecordChannel((BObjectType) ___init.$type$WritableTextRecordChannel);
                }
            case 1:
                state = 1;
                // All four record-channel arguments are marked as supplied, so the record channel
                // gets exactly the values chosen above.
                initResult = recordChannel.call(strand, "$init$", channel, true, recordFs, true, recordRs, true, recordFormat, true);
                if (strand.isYielded()) {
                    break;
                }
                // dc is written only after the record channel's $init$ has returned without
                // yielding, and through set, so the field-update check runs first.
                fieldName = new BmpStringValue("dc");
                this.set(fieldName, recordChannel);
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        WritableCSVChannel_initFrame frame = new WritableCSVChannel_initFrame();
        frame._1 = result;
        frame._2 = channel;
        frame._syn0 = channelFlag;
        frame._3 = fs;
        frame._syn1 = fsFlag;
        frame._4 = defaultSeparator;
        frame._5 = separator;
        frame._6 = recordFs;
        frame._7 = recordRs;
        frame._8 = recordFormat;
        frame._9 = recordChannel;
        frame._10 = initResult;
        frame._11 = fieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes one record; nil without a record channel.
     */
    public Object write(Strand strand, ArrayValue csvRecord, boolean csvRecordFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isChannel = false;
        Object dc = null;
        BString fieldName = null;
        ObjectValue recordChannel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCSVChannel_writeFrame frame = (WritableCSVChannel_writeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            csvRecord = frame._2;
            csvRecordFlag = frame._syn0;
            isChannel = frame._3;
            dc = frame._4;
            fieldName = frame._5;
            recordChannel = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // dc is read by name through get; on resumption at state 1 the record channel
                    // comes from the frame instead and dc is not read again.
                    fieldName = new BmpStringValue("dc");
                    dc = this.get(fieldName);
                    // Anything in dc that is not a WritableTextRecordChannel ends the call with
                    // nil, and nothing is written.
                    isChannel = TypeChecker.checkIsType(dc, ___init.$type$WritableTextRecordChannel);
                    if (!isChannel) {
                        result = null;
                        return result;
                    }
                    recordChannel = (ObjectValue) dc;
                }
            case 1:
                state = 1;
                // The record array is forwarded unchanged and marked as supplied, and the record
                // channel's write result is returned.
                result = recordChannel.call(strand, "write", csvRecord, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCSVChannel_writeFrame frame = new WritableCSVChannel_writeFrame();
        frame._1 = result;
        frame._2 = csvRecord;
        frame._syn0 = csvRecordFlag;
        frame._3 = isChannel;
        frame._4 = dc;
        frame._5 = fieldName;
        frame._6 = recordChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the record channel; nil without one.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isChannel = false;
        Object dc = null;
        BString fieldName = null;
        ObjectValue recordChannel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCSVChannel_closeFrame frame = (WritableCSVChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            isChannel = frame._2;
            dc = frame._3;
            fieldName = frame._4;
            recordChannel = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Looks up and checks dc the same way write does, returning nil when it holds
                    // no record channel.
                    fieldName = new BmpStringValue("dc");
                    dc = this.get(fieldName);
                    isChannel = TypeChecker.checkIsType(dc, ___init.$type$WritableTextRecordChannel);
                    if (!isChannel) {
                        result = null;
                        return result;
                    }
                    recordChannel = (ObjectValue) dc;
                }
            case 1:
                state = 1;
                // Closes the record channel; dc keeps referring to it afterwards.
                result = recordChannel.call(strand, "close");
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCSVChannel_closeFrame frame = new WritableCSVChannel_closeFrame();
        frame._1 = result;
        frame._2 = isChannel;
        frame._3 = dc;
        frame._4 = fieldName;
        frame._5 = recordChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes the Ballerina object type; dc stays null until init stores the record channel.
     */
    public $value$WritableCSVChannel(BObjectType type) {
        super(type);
    }

    /**
     * fs is passed through without conversion because $init$ and init both take it as Object; the
     * results of $init$ and init are discarded, and unknown names throw.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
                return null;
            case "init":
                init(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
                return null;
            case "write":
                return write(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "close":
                return close(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    /**
     * dc is the only field; any other name throws.
     */
    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "dc":
                return this.dc;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * The update check runs before dc is assigned, so if it throws dc keeps its old value.
     */
    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        switch (name) {
            case "dc":
                this.dc = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Used while the object is being initialised, with the initialisation-time check instead of
     * checkFieldUpdate.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "dc":
                this.dc = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

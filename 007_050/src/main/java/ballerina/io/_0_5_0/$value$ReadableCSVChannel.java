/*
 * Reads separated records through a ReadableTextRecordChannel held in dc. The shared state is dc,
 * and the order of calls matters. $init$ fills in the default separator and header count, then
 * dispatches init. init builds the record channel, stores it in dc, and only then skips the header
 * records through getNext. hasNext, getNext and close each read dc again on every call and check
 * its type. Without a channel, hasNext panics with a GenericError, while getNext and close return
 * nil. getTable hands the whole object to readable_csv_channel.getTableExtern. Every method saves
 * and restores its locals through its own frame class when the strand yields.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of io's ReadableCSVChannel: comma-, tab-, colon- or otherwise separated
 * records read through the ReadableTextRecordChannel in its dc field.
 */
public class $value$ReadableCSVChannel extends AbstractObjectValue implements ObjectValue {

    /**
     * Holds the record channel once init has stored it. It is typed Object, so readers check it
     * with checkIsType instead of casting it straight away.
     */
    public Object dc;

    /**
     * The separator defaults to "," and the header count to 0; then init is dispatched.
     */
    public Object $init$(Strand strand, ObjectValue channel, boolean channelFlag, Object fs, boolean fsFlag, long nHeaders, boolean nHeadersFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultSeparator = null;
        Object result = null;
        int state = 0;
        // On resume the defaulted separator is restored from the frame as well, so the value
        // computed before the yield is reused.
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel_$init$Frame frame = (ReadableCSVChannel_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            channel = frame._2;
            channelFlag = frame._syn0;
            fs = frame._3;
            fsFlag = frame._syn1;
            nHeaders = frame._6;
            nHeadersFlag = frame._syn2;
            defaultSeparator = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // A false flag marks an omitted argument. For example, with both flags false,
                    // fs becomes "," and nHeaders becomes 0 before init runs.
                    if (!fsFlag) {
                        defaultSeparator = new BmpStringValue(",");
                        fs = defaultSeparator;
                    }
                    if (!nHeadersFlag) {
                        nHeaders = 0;
                    }
                }
            case 1:
                state = 1;
                // The flags are all passed as true because the defaults have already been applied.
                // init then keeps fs and nHeaders exactly as given here.
                result = this.call(strand, "init", channel, true, fs, true, nHeaders, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCSVChannel_$init$Frame frame = new ReadableCSVChannel_$init$Frame();
        frame._1 = result;
        frame._2 = channel;
        frame._syn0 = channelFlag;
        frame._3 = fs;
        frame._syn1 = fsFlag;
        frame._6 = nHeaders;
        frame._syn2 = nHeadersFlag;
        frame._5 = defaultSeparator;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads the records through a text record channel kept in dc: format "csv" for ",", "tdf"
     * for a tab, the separator as it is otherwise, one record a line. Then skips nHeaders records.
     */
    public Object init(Strand strand, ObjectValue channel, boolean channelFlag, Object fs, boolean fsFlag, long nHeaders, boolean nHeadersFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString defaultSeparator = null;
        Object separator = null;
        BString recordFs = null;
        Object recordFormat = null;
        ObjectValue recordChannel = null;
        Object initResult = null;
        BString recordRs = null;
        BString fieldName = null;
        Object skipResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel_initFrame frame = (ReadableCSVChannel_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            channel = frame._2;
            channelFlag = frame._syn0;
            fs = frame._3;
            fsFlag = frame._syn1;
            nHeaders = frame._6;
            nHeadersFlag = frame._syn2;
            defaultSeparator = frame._5;
            separator = frame._9;
            recordFs = frame._10;
            recordFormat = frame._12;
            recordChannel = frame._13;
            initResult = frame._18;
            recordRs = frame._32;
            skipResult = frame._65;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The defaults are applied again, because init can also be reached straight
                    // through call with its flags false.
                    if (!fsFlag) {
                        defaultSeparator = new BmpStringValue(",");
                        fs = defaultSeparator;
                    }
                    if (!nHeadersFlag) {
                        nHeaders = 0;
                    }
                    separator = fs;
                    // Each line is one record, whatever the field separator.
                    recordRs = new BmpStringValue("\n");
                    // The separator picks the record format. For example, "\t" gives fs "\t" and
                    // format "tdf", "," gives fs "," and format "csv", and ";" gives fs ";" and
                    // format "default". Matching uses TypeChecker.isEqual on fresh string values,
                    // so it compares values rather than references.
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
                    // The new channel is only constructed here. Its own $init$ runs at state 1, so
                    // a yield there resumes with this same object restored from frame._13.
                    recordChannel = new $value$ReadableTextRecordChannel((BObjectType) ___init.$type$ReadableTextRecordChannel);
                }
            case 1:
                state = 1;
                // The record channel gets the source channel, the field separator, the record
                // separator "\n" and the format, each with its flag set to true.
                initResult = recordChannel.call(strand, "$init$", channel, true, recordFs, true, recordRs, true, recordFormat, true);
                if (strand.isYielded()) {
                    break;
                }
                // dc is set only after the record channel's $init$ has returned without yielding,
                // so no caller sees a half-initialized channel.
                fieldName = new BmpStringValue("dc");
                // The write goes through set, so checkFieldUpdate is applied to the new channel.
                this.set(fieldName, recordChannel);
            case 2:
                state = 2;
                // Headers are skipped after dc is set because skipHeaders reads through getNext,
                // which reads dc. In the other order each skip would find no channel and return
                // nil without reading.
                skipResult = this.call(strand, "skipHeaders", nHeaders, true);
                if (strand.isYielded()) {
                    break;
                }
                // init returns nil whatever $init$ and skipHeaders returned, so an error value
                // from either is not returned to the caller.
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        // On a yield the frame saves every local except fieldName, which is not needed after state
        // 1.
        ReadableCSVChannel_initFrame frame = new ReadableCSVChannel_initFrame();
        frame._1 = result;
        frame._2 = channel;
        frame._syn0 = channelFlag;
        frame._3 = fs;
        frame._syn1 = fsFlag;
        frame._6 = nHeaders;
        frame._syn2 = nHeadersFlag;
        frame._5 = defaultSeparator;
        frame._9 = separator;
        frame._10 = recordFs;
        frame._12 = recordFormat;
        frame._13 = recordChannel;
        frame._18 = initResult;
        frame._32 = recordRs;
        frame._65 = skipResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads and drops nHeaders records. The loop re-enters the switch at state 1 after each record,
     * and a yield inside getNext resumes at state 2 with the count restored.
     */
    public Object skipHeaders(Strand strand, long nHeaders, boolean nHeadersFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long count = 0;
        boolean more = false;
        Object record = null;
        long next = 0;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel_skipHeadersFrame frame = (ReadableCSVChannel_skipHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            nHeaders = frame._2;
            nHeadersFlag = frame._syn0;
            count = frame._3;
            more = frame._7;
            record = frame._8;
            next = frame._12;
            state = frame.state;
        }
        loop: while (true) {
            switch (state) {
                case 0:
                    // count is reset only on a fresh start. A resumed call restores count from the
                    // frame and enters at case 2.
                    count = 0;
                case 1:
                    // For example, with nHeaders 2 the loop reads at count 0 and count 1, then
                    // returns nil at count 2. With nHeaders 0 or a negative value it returns
                    // without reading anything.
                    more = count < nHeaders;
                    if (!more) {
                        result = null;
                        return result;
                    }
                case 2:
                    state = 2;
                    // The record is only kept in the frame. Without a channel, getNext returns
                    // nil, and the loop still counts it as a skipped header.
                    record = this.call(strand, "getNext");
                    if (strand.isYielded()) {
                        break loop;
                    }
                    // count advances only after getNext returns without yielding, so a resumed
                    // read is not counted twice.
                    next = count + 1;
                    count = next;
                    // Setting the state to 1 and continuing re-enters the switch at the bound
                    // check instead of resetting count.
                    state = 1;
                    continue loop;
                default:
                    break loop;
            }
        }
        // Reached only through a yield from getNext, so the state saved here is 2.
        ReadableCSVChannel_skipHeadersFrame frame = new ReadableCSVChannel_skipHeadersFrame();
        frame._1 = result;
        frame._2 = nHeaders;
        frame._syn0 = nHeadersFlag;
        frame._3 = count;
        frame._7 = more;
        frame._8 = record;
        frame._12 = next;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether a record is left. Without a record channel this panics with a GenericError.
     */
    public boolean hasNext(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object dc = null;
        BString fieldName = null;
        boolean isChannel = false;
        ObjectValue recordChannel = null;
        ErrorValue notInitialized = null;
        Object hasNextResult = null;
        TypedescValue detailType = null;
        MapValue detail = null;
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel_hasNextFrame frame = (ReadableCSVChannel_hasNextFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            dc = frame._2;
            fieldName = frame._5;
            isChannel = frame._6;
            recordChannel = frame._8;
            notInitialized = frame._11;
            hasNextResult = frame._15;
            detailType = frame._17;
            detail = frame._18;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // dc is read again on every call rather than cached, so a channel replaced
                    // through set is picked up.
                    fieldName = new BmpStringValue("dc");
                    dc = this.get(fieldName);
                    isChannel = TypeChecker.checkIsType(dc, ___init.$type$ReadableTextRecordChannel);
                    if (!isChannel) {
                        // The error detail is an empty anydata map built by instantiating a
                        // typedesc. The error is thrown as a panic rather than returned.
                        detailType = new TypedescValueImpl(new BMapType(BTypes.typeAnydata, false), new MapValue[0]);
                        detail = (MapValue) detailType.instantiate(strand, new BInitialValueEntry[0]);
                        notInitialized = new ErrorValue(___init.$type$GenericError, new BmpStringValue("Channel not initialized"), null, detail);
                        throw notInitialized;
                    }
                    recordChannel = (ObjectValue) dc;
                }
            case 1:
                state = 1;
                // A yield here resumes at case 1 with recordChannel restored from frame._8.
                hasNextResult = recordChannel.call(strand, "hasNext");
                if (strand.isYielded()) {
                    break;
                }
                // The record channel's untyped result is turned into a Java boolean for the
                // boolean return type.
                result = TypeChecker.anyToJBoolean(hasNextResult);
            case 2:
                return result;
            default:
                break;
        }
        ReadableCSVChannel_hasNextFrame frame = new ReadableCSVChannel_hasNextFrame();
        frame._1 = result;
        frame._2 = dc;
        frame._5 = fieldName;
        frame._6 = isChannel;
        frame._8 = recordChannel;
        frame._11 = notInitialized;
        frame._15 = hasNextResult;
        frame._17 = detailType;
        frame._18 = detail;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The next record's fields; nil without a record channel.
     */
    public Object getNext(Strand strand) {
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
            ReadableCSVChannel_getNextFrame frame = (ReadableCSVChannel_getNextFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            isChannel = frame._2;
            dc = frame._3;
            fieldName = frame._5;
            recordChannel = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Unlike hasNext, a missing or mistyped dc makes getNext return nil rather
                    // than panic.
                    fieldName = new BmpStringValue("dc");
                    dc = this.get(fieldName);
                    isChannel = TypeChecker.checkIsType(dc, ___init.$type$ReadableTextRecordChannel);
                    if (!isChannel) {
                        result = null;
                        return result;
                    }
                    recordChannel = (ObjectValue) dc;
                }
            case 1:
                state = 1;
                // The record channel's result is returned as it comes, so any error value it
                // returns passes through unchanged.
                result = recordChannel.call(strand, "getNext");
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCSVChannel_getNextFrame frame = new ReadableCSVChannel_getNextFrame();
        frame._1 = result;
        frame._2 = isChannel;
        frame._3 = dc;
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
            ReadableCSVChannel_closeFrame frame = (ReadableCSVChannel_closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            isChannel = frame._2;
            dc = frame._3;
            fieldName = frame._5;
            recordChannel = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // A missing or mistyped dc makes close return nil without doing anything.
                    fieldName = new BmpStringValue("dc");
                    dc = this.get(fieldName);
                    isChannel = TypeChecker.checkIsType(dc, ___init.$type$ReadableTextRecordChannel);
                    if (!isChannel) {
                        result = null;
                        return result;
                    }
                    recordChannel = (ObjectValue) dc;
                }
            case 1:
                state = 1;
                // A yield resumes at case 1 and calls close on the record channel again.
                result = recordChannel.call(strand, "close");
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCSVChannel_closeFrame frame = new ReadableCSVChannel_closeFrame();
        frame._1 = result;
        frame._2 = isChannel;
        frame._3 = dc;
        frame._5 = fieldName;
        frame._6 = recordChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The records left, as a table of records of structType named by fieldNames.
     */
    public Object getTable(Strand strand, TypedescValue structType, boolean structTypeFlag, ArrayValue fieldNames, boolean fieldNamesFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel_getTableFrame frame = (ReadableCSVChannel_getTableFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            structType = frame._2;
            structTypeFlag = frame._syn0;
            fieldNames = frame._3;
            fieldNamesFlag = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The whole object goes to getTableExtern together with structType and fieldNames,
                // with every flag forced to true. That extern works on this object instead of
                // calling through dc here.
                result = readable_csv_channel.getTableExtern(strand, this, true, structType, true, fieldNames, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCSVChannel_getTableFrame frame = new ReadableCSVChannel_getTableFrame();
        frame._1 = result;
        frame._2 = structType;
        frame._syn0 = structTypeFlag;
        frame._3 = fieldNames;
        frame._syn1 = fieldNamesFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The object type comes from the caller and is passed to AbstractObjectValue unchanged. dc
     * starts as null until init sets it.
     */
    public $value$ReadableCSVChannel(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                $init$(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3], TypeChecker.anyToInt(args[4]), (Boolean) args[5]);
                return null;
            case "init":
                init(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3], TypeChecker.anyToInt(args[4]), (Boolean) args[5]);
                return null;
            case "skipHeaders":
                return skipHeaders(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "hasNext":
                return hasNext(strand);
            case "getNext":
                return getNext(strand);
            case "close":
                return close(strand);
            case "getTable":
                return getTable(strand, (TypedescValue) args[0], (Boolean) args[1], (ArrayValue) args[2], (Boolean) args[3]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        // dc is the only field, and any other name throws.
        switch (name) {
            case "dc":
                return this.dc;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the name is matched. Its checks apply to the value init
        // stores in dc.
        checkFieldUpdate(name, value);
        switch (name) {
            case "dc":
                this.dc = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // This is the initialization-time counterpart of set. It runs
        // checkFieldUpdateOnInitialization instead of checkFieldUpdate, then accepts only dc.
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

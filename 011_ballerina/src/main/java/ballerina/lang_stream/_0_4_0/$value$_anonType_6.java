/*
 * Holds a source stream and a mapping function in the fields strm and func, and turns each call of
 * next into one pull on the source plus one call of the function. Construction runs $init$, which
 * reaches init through call by name, and init writes both fields through set; next later reads
 * them back through get. Each of $init$, init and next restores its locals from the strand's frame
 * stack when resumeIndex is positive, and pushes a new frame when it yields. Field access by name
 * covers only strm and func; any other name throws BLangRuntimeException.
 */
package ballerina.lang_stream._0_4_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of $anonType$6, the iterator behind stream {@code map}: it holds the
 * source stream and the mapping function, and its {@code next} gives the mapped value of the next
 * source value. Each method is a resumable state machine that saves its locals in its frame on a
 * yield.
 */
public class $value$_anonType_6 extends AbstractObjectValue implements ObjectValue {

    /**
     * Source stream, written by init through set and read in next through get, so it must be set
     * before next is called.
     */
    public StreamValue strm;
    /**
     * Typed Object here but cast to FPValue in next, so any other value stored through set or
     * setOnInitialization fails there with a ClassCastException.
     */
    public Object func;

    /**
     * Generated initializer: passes its arguments on to the user initializer {@code init}.
     */
    public Object $init$(Strand strand, StreamValue strm, boolean flag, FPValue func, boolean flag1) {
        // Checked before any frame is popped, so a cancelled strand throws and leaves its saved
        // frame on the stack.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The top frame belongs to this call because the caller pops its own frame before
            // calling in again; the cast fails if another method's frame is on top.
            _anonType_6_$init$Frame frame = (_anonType_6_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            strm = frame._2;
            flag = frame._syn0;
            func = frame._3;
            flag1 = frame._syn1;
            state = frame.state;
        }
        run: {
            switch (state) {
                case 0:
                    {
                        // A fresh call falls through to case 1, whose break leaves the switch and
                        // reaches the init call below.
                        int stateMark = 0;
                    }
                case 1:
                    break;
                case 2:
                    {
                        int stateMark = 2;
                        return result;
                    }
                // A restored state outside 0 to 2 skips the init call and goes straight to saving
                // the frame again.
                default:
                    break run;
            }
            // A resume at state 1 calls init again, which pops its own frame
            state = 1;
            ObjectValue objVal = (ObjectValue) this;
            // Both flags are passed as true; call drops init's return value and gives null, so
            // result is null here.
            result = objVal.call(strand, "init", new Object[]{strm, true, func, true});
            // On a yield, control leaves the run block and saves a frame with state 1.
            if (!strand.isYielded()) {
                return result;
            }
        }
        // resumeIndex is advanced after the store, so the next resume pops exactly this frame.
        _anonType_6_$init$Frame frame = new _anonType_6_$init$Frame();
        frame._1 = result;
        frame._2 = strm;
        frame._syn0 = flag;
        frame._3 = func;
        frame._syn1 = flag1;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * {@code self.strm = strm; self.func = func;}
     */
    public Object init(Strand strand, StreamValue strm, boolean flag, FPValue func, boolean flag1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        StreamValue fieldStrm = null;
        BString fieldName = null;
        Object fieldFunc = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            _anonType_6_initFrame frame = (_anonType_6_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            strm = frame._2;
            // flag and flag1 are only restored and saved again; no other step reads them.
            flag = frame._syn0;
            func = frame._3;
            flag1 = frame._syn1;
            fieldStrm = frame._4;
            fieldName = frame._7;
            fieldFunc = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    // Fields are written through set rather than directly, so checkFieldUpdate
                    // sees each value; strm is written before func.
                    fieldStrm = strm;
                    fieldName = new BmpStringValue("strm");
                    this.set(fieldName, fieldStrm);
                    fieldFunc = func;
                    fieldName = new BmpStringValue("func");
                    this.set(fieldName, fieldFunc);
                    // No step here can yield, so a fresh run falls through to case 1 and returns
                    // nil.
                    result = null;
                }
            case 1:
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // Reached only when a restored state lies outside 0 to 3, since each listed case returns.
        _anonType_6_initFrame frame = new _anonType_6_initFrame();
        frame._1 = result;
        frame._2 = strm;
        frame._syn0 = flag;
        frame._3 = func;
        frame._syn1 = flag1;
        frame._4 = fieldStrm;
        frame._7 = fieldName;
        frame._8 = fieldFunc;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The next source value passed through the mapping function, as {@code {value: mapped}}; nil at
     * the end of the source, and an error from the source is returned as it is.
     */
    public Object next(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        Object nextVal = null;
        StreamValue source = null;
        BString fieldName = null;
        Object fieldFunc = null;
        boolean isEnd = false;
        FPValue mapper = null;
        Object value = null;
        Object mapped = null;
        MapValue entry = null;
        TypedescValue recordType = null;
        MapValue mappedEntry = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            _anonType_6_nextFrame frame = (_anonType_6_nextFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            nextVal = frame._2;
            source = frame._4;
            fieldName = frame._6;
            fieldFunc = frame._7;
            isEnd = frame._8;
            mapper = frame._11;
            value = frame._13;
            mapped = frame._18;
            entry = frame._24;
            recordType = frame._31;
            mappedEntry = frame._33;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    {
                        int stateMark = 0;
                        fieldName = new BmpStringValue("strm");
                        // The source is read only on a fresh call; a resume takes it from the
                        // frame instead of reading the field again.
                        source = (StreamValue) this.get(fieldName);
                    }
                case 1:
                    state = 1;
                    // stream.next gives each source value as {value: v}; on a yield the frame
                    // keeps state 1, so a resume repeats this call and stream.next pops its own
                    // frame.
                    nextVal = stream.next(strand, source, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    isEnd = nextVal == null;
                    if (isEnd) {
                        result = null;
                        return result;
                    }
                    // An error from the source is returned without calling the mapping function.
                    if (TypeChecker.checkIsType(nextVal, BTypes.typeError)) {
                        result = nextVal;
                        return result;
                    }
                    fieldName = new BmpStringValue("func");
                    fieldFunc = this.get(fieldName);
                    mapper = (FPValue) fieldFunc;
                    // Unwraps the value field, for example 4 from {value: 4}, before it is handed
                    // to the mapper.
                    entry = (MapValue) nextVal;
                    value = entry.get(new BmpStringValue("value"));
                case 2:
                    state = 2;
                    // The mapper gets the strand, the value and a true flag; saving state 2 on a
                    // yield means a resume calls the mapper again without pulling another source
                    // value.
                    mapped = mapper.call(new Object[]{strand, value, true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    recordType = new TypedescValueImpl(___init.$type$_anonType_5, new MapValue[0]);
                    // The mapped value goes into a new record of ___init.$type$_anonType_5; with a
                    // doubling mapper, {value: 4} from the source gives {value: 8}.
                    mappedEntry = (MapValue) recordType.instantiate(strand, new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("value"), mapped)});
                    result = mappedEntry;
                    return result;
                default:
                    break suspend;
            }
        }
        _anonType_6_nextFrame frame = new _anonType_6_nextFrame();
        frame._1 = result;
        frame._2 = nextVal;
        frame._4 = source;
        frame._6 = fieldName;
        frame._7 = fieldFunc;
        frame._8 = isEnd;
        frame._11 = mapper;
        frame._13 = value;
        frame._18 = mapped;
        frame._24 = entry;
        frame._31 = recordType;
        frame._33 = mappedEntry;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Both fields stay null until init runs through $init$.
     */
    public $value$_anonType_6(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Dispatch is by exact method name; the results of init and $init$ are dropped and null is
        // returned.
        switch (methodName) {
            case "next":
                return next(strand);
            case "init":
                // Arguments are cast by position as stream, flag, function, flag; a shorter array
                // or a wrong type throws before init runs.
                init(strand, (StreamValue) args[0], (Boolean) args[1], (FPValue) args[2], (Boolean) args[3]);
                return null;
            case "$init$":
                $init$(strand, (StreamValue) args[0], (Boolean) args[1], (FPValue) args[2], (Boolean) args[3]);
                return null;
            default:
                break;
        }
        // Any name other than next, init or $init$ ends here.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // Field names are matched on the Java string inside the BString.
        String name = fieldName.getValue();
        switch (name) {
            case "strm":
                return this.strm;
            case "func":
                return this.func;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The check runs before the name is matched, so it also sees names that then throw below.
        checkFieldUpdate(name, value);
        switch (name) {
            case "strm":
                this.strm = (StreamValue) value;
                return;
            case "func":
                this.func = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // Same routing as set, but the value is checked with checkFieldUpdateOnInitialization
        // instead.
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "strm":
                this.strm = (StreamValue) value;
                return;
            case "func":
                this.func = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

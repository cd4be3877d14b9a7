/*
 * Steps through a query's rows. $init$ marks the iterator open and init records an optional
 * starting error; next pulls one result at a time from client.nextResult and wraps each row, and
 * close releases the result through client.closeResult. The fields isClosed and err are the shared
 * state: next checks isClosed first and err second before asking for a row. next sets isClosed
 * after closing at the end of the rows, while close sets it only when closing returns nil. Every
 * method can yield and later resume on the same strand by pushing, then popping, a frame of its
 * locals with a state number on strand.frames.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Iterator object behind a query's stream: next hands out the rows that the natives read from the
 * result set, each wrapped as `record {| record{} value; |}`, until the rows end, an error comes,
 * or the stream is closed.
 */
public class $value$ResultIterator extends AbstractObjectValue implements ObjectValue {

    /**
     * Once true, next answers only with client.closedStreamInvocationError and close returns nil
     * without closing again.
     */
    public boolean isClosed;
    /**
     * Starting error or the last error nextResult gave; while it is non-null, next returns it and
     * reads no more rows.
     */
    public Object err;

    /**
     * Sets isClosed to false before running init; a resume at state 1 skips that write and goes
     * straight back into init.
     */
    public Object $init$(Strand strand, Object err, boolean err$isGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        Object initResult = null;
        boolean closedDefault = false;
        BString fieldKey = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ResultIterator_$init$Frame targetFrame = (ResultIterator_$init$Frame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            err = targetFrame._2;
            err$isGiven = targetFrame._syn0;
            initResult = targetFrame._4;
            closedDefault = targetFrame._5;
            fieldKey = targetFrame._7;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                if (!err$isGiven) {
                    err = null;
                }
                // A new iterator starts open.
                closedDefault = false;
                fieldKey = new BmpStringValue("isClosed");
                // setOnInitialization is used since this write is part of building the object, not
                // a later update.
                setOnInitialization(fieldKey, closedDefault);
            case 1:
                state = 1;
                initResult = init(strand, err, true);
                // If init yielded, its frame is already pushed; breaking here saves this frame
                // above it so this method is restored before it re-enters init.
                if (strand.isYielded()) {
                    break;
                }
                first = initResult;
            case 2:
            case 3:
                return first;
            default:
        }
        ResultIterator_$init$Frame frame = new ResultIterator_$init$Frame();
        frame._1 = first;
        frame._2 = err;
        frame._syn0 = err$isGiven;
        frame._4 = initResult;
        frame._5 = closedDefault;
        frame._7 = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    public Object init(Strand strand, Object err, boolean err$isGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        Object fieldValue = null;
        BString fieldKey = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ResultIterator_initFrame targetFrame = (ResultIterator_initFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            err = targetFrame._2;
            err$isGiven = targetFrame._syn0;
            fieldValue = targetFrame._4;
            fieldKey = targetFrame._7;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                if (!err$isGiven) {
                    err = null;
                }
                fieldValue = err;
                fieldKey = new BmpStringValue("err");
                // err goes in through setOnInitialization, the same path $init$ uses for isClosed.
                setOnInitialization(fieldKey, fieldValue);
                first = null;
            case 1:
            case 2:
                return first;
            default:
        }
        ResultIterator_initFrame frame = new ResultIterator_initFrame();
        frame._1 = first;
        frame._2 = err;
        frame._syn0 = err$isGiven;
        frame._4 = fieldValue;
        frame._7 = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /**
     * The next row as `{value: row}`; nil once the rows end (the result is then closed); the error
     * the iterator was made with; or the closed-stream error after close.
     */
    public Object next(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        boolean closed = false;
        BString fieldKey = null;
        Object closedError = null;
        Object storedErr = null;
        Object result = null;
        MapValue streamRecord = null;
        TypedescValue recordTypedesc = null;
        Object closeResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ResultIterator_nextFrame targetFrame = (ResultIterator_nextFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            closed = targetFrame._2;
            fieldKey = targetFrame._4;
            closedError = targetFrame._6;
            storedErr = targetFrame._8;
            result = targetFrame._16;
            streamRecord = targetFrame._21;
            recordTypedesc = targetFrame._22;
            closeResult = targetFrame._29;
            state = targetFrame.state;
        }
        // The labelled loop lets state 0 choose a state and restart the switch with continue, and
        // lets every yield leave with break suspend to the frame-saving code.
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    fieldKey = new BmpStringValue("isClosed");
                    // get returns isClosed boxed, so it is cast back to Boolean; true leads to
                    // state 1, false to state 2.
                    closed = (Boolean) get(fieldKey);
                    state = closed ? 1 : 2;
                    continue;
                case 1:
                    closedError = client.closedStreamInvocationError(strand);
                    // On a yield the state stays 1, so a resume calls
                    // client.closedStreamInvocationError again instead of reading rows.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    first = closedError;
                    return first;
                case 2:
                    storedErr = get(new BmpStringValue("err"));
                    // With err set, every later call returns the same error and nextResult is
                    // never called again.
                    if (storedErr != null) {
                        first = storedErr;
                        return first;
                    }
                case 3:
                    // State 2 falls in here when no error is stored; recording 3 first makes a
                    // yield inside nextResult resume at this call.
                    state = 3;
                    result = client.nextResult(strand, this, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // A MapValue is one row, placed under key "value" in a new record built from
                    // the anonymous record type; a row {id: 1} comes back as {value: {id: 1}}.
                    if (result instanceof MapValue) {
                        recordTypedesc = new $typedesc$_anonType_15(___init.$type$_anonType_15, new MapValue[] {});
                        streamRecord = (MapValue) recordTypedesc.instantiate(strand,
                                (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {
                                        new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("value"), result) });
                        first = streamRecord;
                        return first;
                    }
                    // A null result skips this branch and falls through into case 4, which ends
                    // the iteration.
                    if (result != null) {
                        // An error ends the rows: it is kept and returned again on later calls.
                        set(new BmpStringValue("err"), result);
                        first = result;
                        return first;
                    }
                case 4:
                    // No more rows: the result is closed and its resources freed.
                    state = 4;
                    // State 4 is recorded first, so a resume after a yield retries closing without
                    // asking for another row.
                    closeResult = client.closeResult(strand, this, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    set(new BmpStringValue("isClosed"), true);
                    // isClosed becomes true whatever closeResult is, and closeResult itself, nil
                    // or an error, is what next returns at the end of the rows.
                    first = closeResult;
                case 5:
                    return first;
                default:
                    break suspend;
            }
        }
        // Reached after a yield or an unknown state: every local, including the row record being
        // built, is saved with the state for the next resume.
        ResultIterator_nextFrame frame = new ResultIterator_nextFrame();
        frame._1 = first;
        frame._2 = closed;
        frame._4 = fieldKey;
        frame._6 = closedError;
        frame._8 = storedErr;
        frame._16 = result;
        frame._21 = streamRecord;
        frame._22 = recordTypedesc;
        frame._29 = closeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /** Closes the result unless it is closed already; nil or the error of closing. */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        boolean closed = false;
        BString fieldKey = null;
        boolean closedValue = false;
        Object closeResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ResultIterator_closeFrame targetFrame = (ResultIterator_closeFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            closed = targetFrame._2;
            fieldKey = targetFrame._4;
            closedValue = targetFrame._5;
            closeResult = targetFrame._7;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                fieldKey = new BmpStringValue("isClosed");
                // When isClosed is already true, nil comes back and closeResult is not called, so
                // calling close twice closes the result once.
                closed = (Boolean) get(fieldKey);
                if (closed) {
                    first = null;
                    return first;
                }
            case 1:
                state = 1;
                // State 1 is stored before closing so that a yield inside closeResult resumes by
                // retrying the close.
                closeResult = client.closeResult(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // isClosed changes only when closing returns nil; on an error the iterator stays
                // open and a later close tries again.
                if (closeResult == null) {
                    closedValue = true;
                    set(fieldKey, closedValue);
                }
                first = closeResult;
            case 2:
                return first;
            default:
        }
        ResultIterator_closeFrame frame = new ResultIterator_closeFrame();
        frame._1 = first;
        frame._2 = closed;
        frame._4 = fieldKey;
        frame._5 = closedValue;
        frame._7 = closeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    public $value$ResultIterator(BObjectType type) {
        super(type);
    }

    /**
     * isClosed comes back boxed as a Boolean, which next and close cast back; unknown names throw
     * BLangRuntimeException.
     */
    public Object get(BString fieldNameBString) {
        String fieldName = fieldNameBString.getValue();
        switch (fieldName) {
            case "isClosed":
                return isClosed;
            case "err":
                return err;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    public void set(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdate(fieldName, value);
        // set and setOnInitialization differ only in the base-class check they run before the
        // shared write in setField.
        setField(fieldName, value);
    }

    public void setOnInitialization(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdateOnInitialization(fieldName, value);
        setField(fieldName, value);
    }

    private void setField(String fieldName, Object value) {
        switch (fieldName) {
            case "isClosed":
                // A non-Boolean value throws ClassCastException and a null one throws
                // NullPointerException on unboxing, so isClosed only ever takes true or false
                // through here.
                isClosed = (Boolean) value;
                return;
            case "err":
                err = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // The constructor steps take args[0] as err and args[1] as a Boolean given-flag; next and
        // close ignore args.
        switch (name) {
            case "$init$":
                return $init$(strand, args[0], (Boolean) args[1]);
            case "init":
                return init(strand, args[0], (Boolean) args[1]);
            case "next":
                return next(strand);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

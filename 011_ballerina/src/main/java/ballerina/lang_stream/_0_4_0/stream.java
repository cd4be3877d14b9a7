/*
 * next is the single pull point: it asks the stream's iterator object for its next result and puts
 * a value into a new record, while forEach and reduce loop by calling next and then invoking the
 * supplied function on each unwrapped value. filter and map pull nothing themselves; they build an
 * iterator object, pass stm and func to its $init$ method, and hand it to stream_utils.construct
 * with an element typedesc. All functions share the strand's frames array and resumeIndex as one
 * stack: a yielding callee pushes its frame first and the caller pushes afterwards, so on resume
 * the caller pops first and then calls the callee again, which pops its own.
 */
package ballerina.lang_stream._0_4_0;

import ballerina.lang___internal._0_1_0.stream_utils;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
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
 * The lang.stream module functions. Each is a resumable state machine: a call that makes the
 * strand yield saves its locals and state in its frame, and the next call on that strand restores
 * them and carries on at the saved state.
 */
public class stream {

    /**
     * The next value of the stream as {@code {value: v}}, an error from its iterator as it is, or
     * nil once the stream is exhausted.
     */
    public static Object next(Strand __strand, StreamValue strm, boolean strm$isGiven) {
        // Cancellation is checked before the frame pop, so a cancelled strand throws with its
        // saved frame still on the stack.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        ObjectValue iteratorObj = null;
        ObjectValue iteratorTemp = null;
        Object val = null;
        boolean isNil = false;
        MapValue valRecord = null;
        BString valueKey = null;
        Object value = null;
        MapValue entry = null;
        TypedescValue entryType = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // The cast holds only if this call's frame is on top, which follows from callers
            // popping their own frame before calling in.
            nextFrame frame = (nextFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            strm = frame._1;
            strm$isGiven = frame._syn0;
            iteratorObj = frame._2;
            iteratorTemp = frame._4;
            val = frame._5;
            isNil = frame._12;
            entryType = frame._21;
            entry = frame._26;
            valueKey = frame._27;
            value = frame._28;
            valRecord = frame._29;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    {
                        int step = 0;
                        // Fetched in state 0 only; a resume reuses the saved iterator object
                        // rather than asking the stream again.
                        iteratorTemp = strm.getIteratorObj();
                        iteratorObj = iteratorTemp;
                    }
                case 1:
                    state = 1;
                    // The iterator's next may yield; a resume calls it again and it pops its own frame.
                    val = iteratorObj.call(__strand, "next", new Object[0]);
                    // Leaving the labelled block saves the frame with state 1 and returns
                    // $returnVal, still null, which callers here do not read after seeing
                    // isYielded.
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    {
                        int step = 2;
                        // Nil from the iterator marks the end and is returned as nil.
                        isNil = val == null;
                        if (isNil) {
                            $returnVal = null;
                            return $returnVal;
                        }
                        // An error value is returned as it is, without being wrapped.
                        if (TypeChecker.checkIsType(val, BTypes.typeError)) {
                            $returnVal = val;
                            return $returnVal;
                        }
                        // Any other result is taken as a mapping with a value field; that value
                        // goes into a new record of ___init.$type$_anonType_2, so {value: 5} from
                        // the iterator gives a new {value: 5}.
                        valRecord = (MapValue) val;
                        valueKey = new BmpStringValue("value");
                        value = valRecord.get(valueKey);
                        entryType = new TypedescValueImpl(___init.$type$_anonType_2, new MapValue[0]);
                        entry = (MapValue) entryType.instantiate(__strand, new MappingInitialValueEntry[]{
                                new MappingInitialValueEntry.KeyValueEntry(valueKey, value)});
                        $returnVal = entry;
                        return $returnVal;
                    }
                // Only a restored state outside 0 to 2 lands here.
                default:
                    break suspend;
            }
        }
        // Reached only through break suspend; the saved state tells the resumed call which step to
        // repeat.
        nextFrame frame = new nextFrame();
        frame._0 = $returnVal;
        frame._1 = strm;
        frame._syn0 = strm$isGiven;
        frame._2 = iteratorObj;
        frame._4 = iteratorTemp;
        frame._5 = val;
        frame._12 = isNil;
        frame._21 = entryType;
        frame._26 = entry;
        frame._27 = valueKey;
        frame._28 = value;
        frame._29 = valRecord;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Calls func on each value of the stream in order; returns an error from the stream as soon as
     * one comes, else nil.
     */
    public static Object forEach(Strand __strand, StreamValue strm, boolean strm$isGiven, FPValue func,
                                 boolean func$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        Object nextVal = null;
        boolean isEnd = false;
        Object funcResult = null;
        MapValue entry = null;
        BString valueKey = null;
        Object value = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            forEachFrame frame = (forEachFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            strm = frame._1;
            strm$isGiven = frame._syn0;
            func = frame._2;
            func$isGiven = frame._syn1;
            nextVal = frame._3;
            isEnd = frame._7;
            funcResult = frame._12;
            entry = frame._18;
            valueKey = frame._20;
            value = frame._23;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    {
                        int step = 0;
                    }
                // The first pull is state 1 and each later pull is state 4, so a resume after a
                // yield repeats the right pull and not the func call.
                case 1:
                    state = 1;
                    nextVal = next(__strand, strm, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    {
                        // Loop head: while (nextVal !is ())
                        state = 2;
                        isEnd = nextVal == null;
                        if (isEnd) {
                            $returnVal = null;
                            return $returnVal;
                        }
                        // An error from the stream ends the loop and is returned before func sees
                        // it.
                        if (TypeChecker.checkIsType(nextVal, BTypes.typeError)) {
                            $returnVal = nextVal;
                            return $returnVal;
                        }
                        entry = (MapValue) nextVal;
                        valueKey = new BmpStringValue("value");
                        value = entry.get(valueKey);
                    }
                case 3:
                    state = 3;
                    // funcResult is only saved in the frame, so func's return value never stops
                    // the loop.
                    funcResult = func.call(new Object[]{__strand, value, true});
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    nextVal = next(__strand, strm, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    // continue re-enters the switch at case 2 with the value just pulled; for
                    // values 1 and 2, func runs on 1 then 2, and the nil pulled third returns nil.
                    state = 2;
                    continue;
                default:
                    break suspend;
            }
        }
        // Saves every local with the state of the step that yielded.
        forEachFrame frame = new forEachFrame();
        frame._0 = $returnVal;
        frame._1 = strm;
        frame._syn0 = strm$isGiven;
        frame._2 = func;
        frame._syn1 = func$isGiven;
        frame._3 = nextVal;
        frame._7 = isEnd;
        frame._12 = funcResult;
        frame._18 = entry;
        frame._20 = valueKey;
        frame._23 = value;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * Folds the stream's values into one: starting from initial, each value v makes the result
     * func(result, v). An error from the stream, or an error result, is returned.
     */
    public static Object reduce(Strand __strand, StreamValue strm, boolean strm$isGiven, FPValue func,
                                boolean func$isGiven, Object initial, boolean initial$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object $returnVal = null;
        Object reducedValue = null;
        boolean isEnd = false;
        Object nextVal = null;
        Object value = null;
        MapValue entry = null;
        BString valueKey = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            reduceFrame frame = (reduceFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            strm = frame._1;
            strm$isGiven = frame._syn0;
            func = frame._2;
            func$isGiven = frame._syn1;
            initial = frame._3;
            initial$isGiven = frame._syn2;
            reducedValue = frame._4;
            isEnd = frame._6;
            nextVal = frame._7;
            value = frame._15;
            entry = frame._21;
            valueKey = frame._23;
            state = frame.state;
        }
        suspend:
        while (true) {
            switch (state) {
                case 0:
                    {
                        int step = 0;
                        // Set only on a fresh call; a resume restores the running result from the
                        // frame instead of resetting it to initial.
                        reducedValue = initial;
                    }
                case 1:
                    state = 1;
                    nextVal = next(__strand, strm, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    {
                        // Loop head: while (nextVal !is ())
                        state = 2;
                        isEnd = nextVal == null;
                        if (isEnd) {
                            // The end jumps to case 5, which returns the running result; an empty
                            // stream therefore returns initial unchanged.
                            state = 5;
                            continue;
                        }
                        if (TypeChecker.checkIsType(nextVal, BTypes.typeError)) {
                            // An error from the stream is returned at once and the running result
                            // is dropped.
                            $returnVal = nextVal;
                            return $returnVal;
                        }
                        entry = (MapValue) nextVal;
                        valueKey = new BmpStringValue("value");
                        value = entry.get(valueKey);
                    }
                case 3:
                    state = 3;
                    // The running result is replaced by func's return; with initial 0, values 1,
                    // 2, 3 and addition, it goes 1, 3, 6 and 6 is returned.
                    reducedValue = func.call(new Object[]{__strand, reducedValue, true, value, true});
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    nextVal = next(__strand, strm, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    state = 2;
                    continue;
                case 5:
                    {
                        int step = 5;
                        // An error result and any other result are both returned as they are.
                        $returnVal = reducedValue;
                        return $returnVal;
                    }
                default:
                    break suspend;
            }
        }
        reduceFrame frame = new reduceFrame();
        frame._0 = $returnVal;
        frame._1 = strm;
        frame._syn0 = strm$isGiven;
        frame._2 = func;
        frame._syn1 = func$isGiven;
        frame._3 = initial;
        frame._syn2 = initial$isGiven;
        frame._4 = reducedValue;
        frame._6 = isEnd;
        frame._7 = nextVal;
        frame._15 = value;
        frame._21 = entry;
        frame._23 = valueKey;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * A stream of the values of stm for which func returns true, drawn lazily through a
     * $anonType$1 iterator object.
     */
    public static StreamValue filter(Strand __strand, StreamValue stm, boolean stm$isGiven, FPValue func,
                                     boolean func$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        StreamValue $returnVal = null;
        ObjectValue itrObj = null;
        TypedescValue elementType = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            filterFrame frame = (filterFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            stm = frame._1;
            stm$isGiven = frame._syn0;
            func = frame._2;
            func$isGiven = frame._syn1;
            itrObj = frame._3;
            elementType = frame._4;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    {
                        int step = 0;
                        // Created in state 0 only, so a resume after a yielding $init$ or
                        // construct reuses the same object.
                        itrObj = new $value$_anonType_1((BObjectType) ___init.$type$_anonType_1);
                    }
                case 1:
                    state = 1;
                    // stm and func are passed with true flags; a yield saves state 1 and a resume
                    // calls $init$ again on the same object.
                    itrObj.call(__strand, "$init$", stm, true, func, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    state = 2;
                    // The new stream keeps the source's constraint type as its element type.
                    elementType = new TypedescValueImpl(stm.getConstraintType(), new MapValue[0]);
                    // construct may yield; state 2 is saved, so a resume builds the typedesc again
                    // and repeats construct.
                    $returnVal = stream_utils.construct(__strand, elementType, true, itrObj, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    return $returnVal;
                default:
                    break suspend;
            }
        }
        filterFrame frame = new filterFrame();
        frame._0 = $returnVal;
        frame._1 = stm;
        frame._syn0 = stm$isGiven;
        frame._2 = func;
        frame._syn1 = func$isGiven;
        frame._3 = itrObj;
        frame._4 = elementType;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }

    /**
     * A stream of func applied to each value of stm, drawn lazily through a $anonType$6 iterator
     * object; its element type is func's return type (any when func carries no type).
     */
    public static StreamValue map(Strand __strand, StreamValue stm, boolean stm$isGiven, FPValue func,
                                  boolean func$isGiven) {
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        StreamValue $returnVal = null;
        ObjectValue itrObj = null;
        TypedescValue elementType = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            mapFrame frame = (mapFrame) __strand.frames[--__strand.resumeIndex];
            $returnVal = frame._0;
            stm = frame._1;
            stm$isGiven = frame._syn0;
            func = frame._2;
            func$isGiven = frame._syn1;
            itrObj = frame._3;
            elementType = frame._4;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    {
                        int step = 0;
                        // An $anonType$6 iterator, whose next pulls from stm and applies func to
                        // each value.
                        itrObj = new $value$_anonType_6((BObjectType) ___init.$type$_anonType_6);
                    }
                case 1:
                    state = 1;
                    itrObj.call(__strand, "$init$", stm, true, func, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    state = 2;
                    // If func.type or its retType is null, any is used; otherwise a function
                    // declared to return int gives a stream whose elements are typed int.
                    BType returnType = func.type != null && func.type.retType != null ? func.type.retType : BTypes.typeAny;
                    elementType = new TypedescValueImpl(returnType, new MapValue[0]);
                    // As in filter, a yield here saves state 2 and the resume repeats construct
                    // with the same iterator object.
                    $returnVal = stream_utils.construct(__strand, elementType, true, itrObj, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    return $returnVal;
                default:
                    break suspend;
            }
        }
        mapFrame frame = new mapFrame();
        frame._0 = $returnVal;
        frame._1 = stm;
        frame._syn0 = stm$isGiven;
        frame._2 = func;
        frame._syn1 = func$isGiven;
        frame._3 = itrObj;
        frame._4 = elementType;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $returnVal;
    }
}

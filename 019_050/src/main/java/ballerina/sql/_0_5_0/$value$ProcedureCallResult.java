/*
 * Holds the two results of a stored procedure call, executionResult and queryResult; $init$ sets
 * both to nil. getNextQueryResult and close hand the work to client, passing the strand, this
 * object and true, and return what client returns. Writes through set are checked with
 * checkFieldUpdate, and writes from $init$ through setOnInitialization are checked with
 * checkFieldUpdateOnInitialization. Both then use setField, so field names are matched in one
 * place. Each method restores a frame from the strand when resumeIndex is above zero, and the two
 * delegating methods push a frame if the client call leaves the strand yielded, so the next call
 * on that strand repeats that call.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Result of a procedure call: the update count of the statement (executionResult) or the stream
 * of its current result set (queryResult); getNextQueryResult moves on to the next result.
 */
public class $value$ProcedureCallResult extends AbstractObjectValue implements ObjectValue {

    /**
     * Nil after $init$; it is read and written by name through get, set and setOnInitialization.
     */
    public Object executionResult;
    /**
     * Nil after $init$ and handled by the same name-based accessors as executionResult.
     */
    public Object queryResult;

    /**
     * Assigns executionResult first and then queryResult, each under its own key. It never checks
     * for a yield, so it runs in one pass and returns nil.
     */
    public Object $init$(Strand strand) {
        // Tested before the frame stack is read, so cancellation throws without popping a frame.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        Object executionDefault = null;
        Object queryDefault = null;
        BString fieldKey = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ProcedureCallResult_$init$Frame targetFrame = (ProcedureCallResult_$init$Frame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            executionDefault = targetFrame._2;
            queryDefault = targetFrame._3;
            fieldKey = targetFrame._5;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // Both results start as nil; the natives fill them in.
                executionDefault = null;
                fieldKey = new BmpStringValue("executionResult");
                // Uses setOnInitialization rather than set, so this assignment passes
                // checkFieldUpdateOnInitialization.
                setOnInitialization(fieldKey, executionDefault);
                queryDefault = null;
                // fieldKey is reused for the second field, so a saved frame would hold only the
                // last key.
                fieldKey = new BmpStringValue("queryResult");
                setOnInitialization(fieldKey, queryDefault);
                first = null;
            case 1:
                return first;
            default:
        }
        ProcedureCallResult_$init$Frame frame = new ProcedureCallResult_$init$Frame();
        frame._1 = first;
        frame._2 = executionDefault;
        frame._3 = queryDefault;
        frame._5 = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /**
     * Returns whatever client.getNextQueryResult returns for this object; this method itself
     * stores nothing in queryResult.
     */
    public Object getNextQueryResult(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ProcedureCallResult_getNextQueryResultFrame targetFrame =
                    (ProcedureCallResult_getNextQueryResultFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // A fresh call falls from state 0 into this case, and a resumed frame with state 1
                // lands here too; both make the client call, and state is set first so a saved
                // frame records it.
                state = 1;
                first = client.getNextQueryResult(strand, this, true);
                // On a yield, break leads to the frame save below. For example, resumeIndex goes
                // from 0 to 1, and the next entry pops it back to 0 and repeats the call.
                if (strand.isYielded()) {
                    break;
                }
            // Nothing in this method sets state 2; a frame restored with it just returns the saved
            // first.
            case 2:
                return first;
            default:
        }
        ProcedureCallResult_getNextQueryResultFrame frame = new ProcedureCallResult_getNextQueryResultFrame();
        frame._1 = first;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /**
     * Same shape as getNextQueryResult, but it passes this object to client.closeCallResult and
     * returns that result.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ProcedureCallResult_closeFrame targetFrame = (ProcedureCallResult_closeFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // A yield here likewise saves state 1, so the next entry calls closeCallResult
                // again.
                first = client.closeCallResult(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return first;
            default:
        }
        ProcedureCallResult_closeFrame frame = new ProcedureCallResult_closeFrame();
        frame._1 = first;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    public $value$ProcedureCallResult(BObjectType type) {
        super(type);
    }

    /**
     * Either result can be read by name; any other name throws a BLangRuntimeException carrying
     * it.
     */
    public Object get(BString fieldNameBString) {
        String fieldName = fieldNameBString.getValue();
        switch (fieldName) {
            case "executionResult":
                return executionResult;
            case "queryResult":
                return queryResult;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * Runs checkFieldUpdate and then writes through setField, so a check that throws leaves both
     * fields unchanged.
     */
    public void set(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdate(fieldName, value);
        setField(fieldName, value);
    }

    public void setOnInitialization(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdateOnInitialization(fieldName, value);
        setField(fieldName, value);
    }

    /**
     * Shared by set and setOnInitialization after their checks; since the check runs first, an
     * unknown name is only rejected here.
     */
    private void setField(String fieldName, Object value) {
        switch (fieldName) {
            case "executionResult":
                executionResult = value;
                return;
            case "queryResult":
                queryResult = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * Routes three method names; args is ignored because none of these methods takes arguments
     * beyond the strand.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$init$":
                return $init$(strand);
            case "getNextQueryResult":
                return getNextQueryResult(strand);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

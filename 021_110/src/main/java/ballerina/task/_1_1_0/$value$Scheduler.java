/*
 * Wraps a single task listener, kept in the taskListener field. init builds a $value$Listener and
 * runs its $init$ with the given configuration, and the other methods read the field and forward
 * to it. start, stop, pause, resume and isStarted go through the listener's call with __start,
 * __immediateStop, pause, resume and isStarted, while attach and detach pass the listener straight
 * to task_externs. Each forwarded error becomes a new SchedulerError that has a fixed message, the
 * original error as its cause and an empty read-only detail map. The forwarding methods use
 * whatever taskListener holds, so they depend on init having stored the listener first.
 */
package ballerina.task._1_1_0;

import ballerina.lang_value._1_0_0.value;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of task's Scheduler: it runs a task Listener of the same configuration,
 * and each of its methods hands on to that listener, giving a SchedulerError where the listener
 * gives an error. Each method is a resumable state machine, like the other generated objects.
 */
public class $value$Scheduler extends AbstractObjectValue implements ObjectValue {

    /**
     * Stored by init only after the listener's $init$ has returned; it stays null before that.
     */
    public ObjectValue taskListener;

    /**
     * Runs init through call, which gives null for init, so a finished $init$ returns null.
     */
    public Object $init$(Strand strand, Object configurations, boolean configurationsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the configuration, its flag and the state saved by an earlier yield inside
            // init.
            Scheduler_$init$Frame frame = (Scheduler_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            configurations = frame._2;
            configurationsFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // A yield in init saves state 1 here, so on resume init is called again with the
                // same configuration.
                result = this.call(strand, "init", configurations, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Scheduler_$init$Frame frame = new Scheduler_$init$Frame();
        frame._1 = result;
        frame._2 = configurations;
        frame._syn0 = configurationsFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Makes the task listener of the configuration; a bad configuration panics with its
     * ListenerError.
     */
    public Object init(Strand strand, Object configurations, boolean configurationsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue listener = null;
        Object listenerInit = null;
        BString fieldName = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // On resume the frame gives back the listener made before the yield, together with the
            // configuration.
            Scheduler_initFrame frame = (Scheduler_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            configurations = frame._2;
            configurationsFlag = frame._syn0;
            listener = frame._3;
            listenerInit = frame._7;
            fieldName = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The listener is made only in state 0. If its $init$ yields, the frame keeps this
                // object, so resumption reuses it instead of building another.
                listener = new $value$Listener((BObjectType) ___init.$type$Listener);
            case 1:
                state = 1;
                // listenerInit is always null, because the listener's call gives null for $init$.
                // A failure in the listener's init reaches this point only as a thrown exception,
                // which leaves this method.
                listenerInit = listener.call(strand, "$init$", configurations, true);
                if (strand.isYielded()) {
                    break;
                }
                fieldName = new BmpStringValue("taskListener");
                // The field is set only after the listener's $init$ returns normally, so a
                // panicking init leaves taskListener null.
                this.set(fieldName, listener);
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Scheduler_initFrame frame = new Scheduler_initFrame();
        frame._1 = result;
        frame._2 = configurations;
        frame._syn0 = configurationsFlag;
        frame._3 = listener;
        frame._7 = listenerInit;
        frame._10 = fieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Attaches the service with the attachments that each firing passes to its resource function.
     */
    public Object attach(Strand strand, ObjectValue serviceObj, boolean serviceObjFlag, ArrayValue attachments,
                         boolean attachmentsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object attachResult = null;
        ObjectValue listener = null;
        BString fieldName = null;
        boolean isError = false;
        BString message = null;
        ErrorValue cause = null;
        ErrorValue error = null;
        TypedescValue typedesc = null;
        MapValue details = null;
        Object clonedDetails = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // On resume, everything computed before the yield comes back from the frame, including
            // the message, cause and details of the error path.
            Scheduler_attachFrame frame = (Scheduler_attachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            serviceObj = frame._2;
            serviceObjFlag = frame._syn0;
            attachments = frame._3;
            attachmentsFlag = frame._syn1;
            attachResult = frame._4;
            listener = frame._5;
            fieldName = frame._7;
            isError = frame._11;
            message = frame._13;
            cause = frame._17;
            error = frame._18;
            typedesc = frame._21;
            details = frame._22;
            clonedDetails = frame._23;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("taskListener");
                    // The field is read once, in state 0; a resumed call takes the listener from
                    // the frame instead.
                    listener = (ObjectValue) this.get(fieldName);
                }
            case 1:
                state = 1;
                // attachExternal gets the stored listener and the caller's attachments directly.
                // This bypasses the listener's __attach, which would pass an empty list instead.
                attachResult = task_externs.attachExternal(strand, listener, true, serviceObj, true, attachments, true);
                if (strand.isYielded()) {
                    break;
                }
                // Any result that is not an error, whatever its value, is reported as nil.
                isError = TypeChecker.checkIsType(attachResult, BTypes.typeError);
                if (!isError) {
                    result = null;
                    return result;
                }
                // Error path: the message is fixed and the attach error becomes the cause.
                message = new BmpStringValue("Failed to attach the service to the scheduler");
                cause = (ErrorValue) attachResult;
                // The detail map starts empty, with a map type over the anydata and readonly
                // union, and is built from a typedesc.
                typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false), new MapValue[0]);
                // Instantiating with no initial entries gives an empty map; the cast through
                // Object only retypes the entry array for the call.
                details = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
            case 2:
                // cloneReadOnly can yield, so it has a state of its own. On resume, message, cause
                // and details come back from the frame and only the clone is done again.
                state = 2;
                clonedDetails = value.cloneReadOnly(strand, details, true);
                if (strand.isYielded()) {
                    break;
                }
                // The new error carries the SchedulerError type from ___init, the message, the
                // original error as its cause and the read-only copy of the details.
                error = new ErrorValue(___init.$type$SchedulerError, message, cause, (MapValue) clonedDetails);
                return error;
            default:
                break;
        }
        // result is still null at both yield points, so a yielded call returns null after saving
        // all of its locals.
        Scheduler_attachFrame frame = new Scheduler_attachFrame();
        frame._1 = result;
        frame._2 = serviceObj;
        frame._syn0 = serviceObjFlag;
        frame._3 = attachments;
        frame._syn1 = attachmentsFlag;
        frame._4 = attachResult;
        frame._5 = listener;
        frame._7 = fieldName;
        frame._11 = isError;
        frame._13 = message;
        frame._17 = cause;
        frame._18 = error;
        frame._21 = typedesc;
        frame._22 = details;
        frame._23 = clonedDetails;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Works like attach with detachExternal: it calls it directly with the stored listener and
     * wraps any error in a SchedulerError with its own message.
     */
    public Object detach(Strand strand, ObjectValue serviceObj, boolean serviceObjFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object detachResult = null;
        ObjectValue listener = null;
        BString fieldName = null;
        boolean isError = false;
        BString message = null;
        ErrorValue cause = null;
        ErrorValue error = null;
        TypedescValue typedesc = null;
        MapValue details = null;
        Object clonedDetails = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Scheduler_detachFrame frame = (Scheduler_detachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            serviceObj = frame._2;
            serviceObjFlag = frame._syn0;
            detachResult = frame._3;
            listener = frame._4;
            fieldName = frame._6;
            isError = frame._9;
            message = frame._11;
            cause = frame._15;
            error = frame._16;
            typedesc = frame._19;
            details = frame._20;
            clonedDetails = frame._21;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("taskListener");
                    listener = (ObjectValue) this.get(fieldName);
                }
            case 1:
                state = 1;
                // Like attach, this skips the listener's __detach and calls detachExternal with
                // the stored listener.
                detachResult = task_externs.detachExternal(strand, listener, true, serviceObj, true);
                if (strand.isYielded()) {
                    break;
                }
                // A non-error result ends in nil, and an error continues to the wrapping steps
                // below.
                isError = TypeChecker.checkIsType(detachResult, BTypes.typeError);
                if (!isError) {
                    result = null;
                    return result;
                }
                message = new BmpStringValue("Failed to detach the service from the scheduler");
                cause = (ErrorValue) detachResult;
                typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false), new MapValue[0]);
                details = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
            case 2:
                state = 2;
                // A yield in the clone saves state 2, so on resume only the clone is done again.
                clonedDetails = value.cloneReadOnly(strand, details, true);
                if (strand.isYielded()) {
                    break;
                }
                error = new ErrorValue(___init.$type$SchedulerError, message, cause, (MapValue) clonedDetails);
                return error;
            default:
                break;
        }
        Scheduler_detachFrame frame = new Scheduler_detachFrame();
        frame._1 = result;
        frame._2 = serviceObj;
        frame._syn0 = serviceObjFlag;
        frame._3 = detachResult;
        frame._4 = listener;
        frame._6 = fieldName;
        frame._9 = isError;
        frame._11 = message;
        frame._15 = cause;
        frame._16 = error;
        frame._19 = typedesc;
        frame._20 = details;
        frame._21 = clonedDetails;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Asks the listener through call and unboxes the Boolean it gives; this is the one forwarding
     * method that wraps no error.
     */
    public boolean isStarted(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        ObjectValue listener = null;
        BString fieldName = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Scheduler_isStartedFrame frame = (Scheduler_isStartedFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            listener = frame._2;
            fieldName = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("taskListener");
                    listener = (ObjectValue) this.get(fieldName);
                }
            case 1:
                state = 1;
                // started is a block-local that is not kept in the frame, which loses nothing,
                // because a resume re-enters at state 1 and makes the call again.
                Object started = listener.call(strand, "isStarted");
                if (strand.isYielded()) {
                    break;
                }
                // The listener's isStarted returns its started field, which call boxes, so the
                // cast holds.
                result = (Boolean) started;
                return result;
            default:
                break;
        }
        Scheduler_isStartedFrame frame = new Scheduler_isStartedFrame();
        frame._1 = result;
        frame._2 = listener;
        frame._4 = fieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Starts the task listener; its error comes back as a SchedulerError whose cause it is.
     */
    public Object start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object listenerResult = null;
        ObjectValue listener = null;
        BString fieldName = null;
        boolean isError = false;
        BString message = null;
        ErrorValue cause = null;
        ErrorValue error = null;
        TypedescValue typedesc = null;
        MapValue details = null;
        Object clonedDetails = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Scheduler_startFrame frame = (Scheduler_startFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            listenerResult = frame._2;
            listener = frame._3;
            fieldName = frame._5;
            isError = frame._7;
            message = frame._9;
            cause = frame._13;
            error = frame._14;
            typedesc = frame._17;
            details = frame._18;
            clonedDetails = frame._19;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("taskListener");
                    listener = (ObjectValue) this.get(fieldName);
                }
            case 1:
                state = 1;
                // Goes through __start, so on success the listener also sets its own started field
                // to true.
                listenerResult = listener.call(strand, "__start");
                if (strand.isYielded()) {
                    break;
                }
                // For example, a nil result from __start returns nil here, while an error e
                // returns a SchedulerError with the message below and e as its cause.
                isError = TypeChecker.checkIsType(listenerResult, BTypes.typeError);
                if (!isError) {
                    result = null;
                    return result;
                }
                message = new BmpStringValue("Failed to start the task.");
                cause = (ErrorValue) listenerResult;
                typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false), new MapValue[0]);
                details = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
            case 2:
                state = 2;
                // A yield in the clone saves state 2 with the message, cause and details, so on
                // resume only the clone is repeated.
                clonedDetails = value.cloneReadOnly(strand, details, true);
                if (strand.isYielded()) {
                    break;
                }
                error = new ErrorValue(___init.$type$SchedulerError, message, cause, (MapValue) clonedDetails);
                return error;
            default:
                break;
        }
        Scheduler_startFrame frame = new Scheduler_startFrame();
        frame._1 = result;
        frame._2 = listenerResult;
        frame._3 = listener;
        frame._5 = fieldName;
        frame._7 = isError;
        frame._9 = message;
        frame._13 = cause;
        frame._14 = error;
        frame._17 = typedesc;
        frame._18 = details;
        frame._19 = clonedDetails;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stops the task listener; its error comes back as a SchedulerError.
     */
    public Object stop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object listenerResult = null;
        ObjectValue listener = null;
        BString fieldName = null;
        boolean isError = false;
        BString message = null;
        ErrorValue cause = null;
        ErrorValue error = null;
        TypedescValue typedesc = null;
        MapValue details = null;
        Object clonedDetails = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Scheduler_stopFrame frame = (Scheduler_stopFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            listenerResult = frame._2;
            listener = frame._3;
            fieldName = frame._5;
            isError = frame._7;
            message = frame._9;
            cause = frame._13;
            error = frame._14;
            typedesc = frame._17;
            details = frame._18;
            clonedDetails = frame._19;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("taskListener");
                    listener = (ObjectValue) this.get(fieldName);
                }
            case 1:
                state = 1;
                // stop uses the listener's __immediateStop rather than __gracefulStop; on success
                // the listener's started flag becomes false.
                listenerResult = listener.call(strand, "__immediateStop");
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(listenerResult, BTypes.typeError);
                if (!isError) {
                    result = null;
                    return result;
                }
                // Only the message differs from the other forwarding methods; cause and details
                // are built the same way.
                message = new BmpStringValue("Failed to stop the task.");
                cause = (ErrorValue) listenerResult;
                typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false), new MapValue[0]);
                details = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
            case 2:
                state = 2;
                clonedDetails = value.cloneReadOnly(strand, details, true);
                if (strand.isYielded()) {
                    break;
                }
                error = new ErrorValue(___init.$type$SchedulerError, message, cause, (MapValue) clonedDetails);
                return error;
            default:
                break;
        }
        Scheduler_stopFrame frame = new Scheduler_stopFrame();
        frame._1 = result;
        frame._2 = listenerResult;
        frame._3 = listener;
        frame._5 = fieldName;
        frame._7 = isError;
        frame._9 = message;
        frame._13 = cause;
        frame._14 = error;
        frame._17 = typedesc;
        frame._18 = details;
        frame._19 = clonedDetails;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Pauses the task listener; its error comes back as a SchedulerError.
     */
    public Object pause(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object listenerResult = null;
        ObjectValue listener = null;
        BString fieldName = null;
        boolean isError = false;
        BString message = null;
        ErrorValue cause = null;
        ErrorValue error = null;
        TypedescValue typedesc = null;
        MapValue details = null;
        Object clonedDetails = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Scheduler_pauseFrame frame = (Scheduler_pauseFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            listenerResult = frame._2;
            listener = frame._3;
            fieldName = frame._5;
            isError = frame._7;
            message = frame._9;
            cause = frame._13;
            error = frame._14;
            typedesc = frame._17;
            details = frame._18;
            clonedDetails = frame._19;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("taskListener");
                    listener = (ObjectValue) this.get(fieldName);
                }
            case 1:
                state = 1;
                // Forwards to the listener's pause, which passes the listener on to pauseExternal.
                listenerResult = listener.call(strand, "pause");
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(listenerResult, BTypes.typeError);
                if (!isError) {
                    result = null;
                    return result;
                }
                // The error path matches start's, apart from this message.
                message = new BmpStringValue("Failed to pause the task.");
                cause = (ErrorValue) listenerResult;
                typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false), new MapValue[0]);
                details = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
            case 2:
                state = 2;
                clonedDetails = value.cloneReadOnly(strand, details, true);
                if (strand.isYielded()) {
                    break;
                }
                error = new ErrorValue(___init.$type$SchedulerError, message, cause, (MapValue) clonedDetails);
                return error;
            default:
                break;
        }
        Scheduler_pauseFrame frame = new Scheduler_pauseFrame();
        frame._1 = result;
        frame._2 = listenerResult;
        frame._3 = listener;
        frame._5 = fieldName;
        frame._7 = isError;
        frame._9 = message;
        frame._13 = cause;
        frame._14 = error;
        frame._17 = typedesc;
        frame._18 = details;
        frame._19 = clonedDetails;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Resumes the task listener; its error comes back as a SchedulerError.
     */
    public Object resume(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object listenerResult = null;
        ObjectValue listener = null;
        BString fieldName = null;
        boolean isError = false;
        BString message = null;
        ErrorValue cause = null;
        ErrorValue error = null;
        TypedescValue typedesc = null;
        MapValue details = null;
        Object clonedDetails = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Scheduler_resumeFrame frame = (Scheduler_resumeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            listenerResult = frame._2;
            listener = frame._3;
            fieldName = frame._5;
            isError = frame._7;
            message = frame._9;
            cause = frame._13;
            error = frame._14;
            typedesc = frame._17;
            details = frame._18;
            clonedDetails = frame._19;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    fieldName = new BmpStringValue("taskListener");
                    listener = (ObjectValue) this.get(fieldName);
                }
            case 1:
                state = 1;
                // Forwards to the listener's resume, which passes the listener on to
                // resumeExternal.
                listenerResult = listener.call(strand, "resume");
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(listenerResult, BTypes.typeError);
                if (!isError) {
                    result = null;
                    return result;
                }
                // The error path matches start's, apart from this message.
                message = new BmpStringValue("Failed to resume the task.");
                cause = (ErrorValue) listenerResult;
                typedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[] {BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false), new MapValue[0]);
                details = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
            case 2:
                state = 2;
                clonedDetails = value.cloneReadOnly(strand, details, true);
                if (strand.isYielded()) {
                    break;
                }
                error = new ErrorValue(___init.$type$SchedulerError, message, cause, (MapValue) clonedDetails);
                return error;
            default:
                break;
        }
        Scheduler_resumeFrame frame = new Scheduler_resumeFrame();
        frame._1 = result;
        frame._2 = listenerResult;
        frame._3 = listener;
        frame._5 = fieldName;
        frame._7 = isError;
        frame._9 = message;
        frame._13 = cause;
        frame._14 = error;
        frame._17 = typedesc;
        frame._18 = details;
        frame._19 = clonedDetails;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * taskListener stays null until init stores it.
     */
    public $value$Scheduler(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                // $init$ and init are run only for their effect, and call gives null for both.
                $init$(strand, args[0], (Boolean) args[1]);
                return null;
            case "init":
                init(strand, args[0], (Boolean) args[1]);
                return null;
            case "attach":
                // attach expects the service, its flag, an ArrayValue of attachments and that
                // list's flag, in that order.
                return attach(strand, (ObjectValue) args[0], (Boolean) args[1], (ArrayValue) args[2], (Boolean) args[3]);
            case "detach":
                return detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "start":
                return start(strand);
            case "stop":
                return stop(strand);
            case "pause":
                return pause(strand);
            case "resume":
                return resume(strand);
            case "isStarted":
                return isStarted(strand);
            default:
                break;
        }
        // An unknown method name is a runtime exception rather than a nil result.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // taskListener is the only readable field; any other name throws.
        String name = fieldName.getValue();
        switch (name) {
            case "taskListener":
                return this.taskListener;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the name is matched. A value that is neither an ObjectValue
        // nor null fails the cast.
        checkFieldUpdate(name, value);
        switch (name) {
            case "taskListener":
                this.taskListener = (ObjectValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * The same store as set, but guarded by checkFieldUpdateOnInitialization instead of
     * checkFieldUpdate.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "taskListener":
                this.taskListener = (ObjectValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

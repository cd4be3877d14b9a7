/*
 * Holds a task listener's two fields, started and listenerConfiguration, and implements its
 * Ballerina methods as Java methods that can suspend and resume on a strand. $init$ sets started
 * to false and then goes through call to init, which fills in a timer's missing initial delay,
 * stores the configuration and asks task_externs to set it up. The lifecycle methods hand this
 * object to the matching task_externs function, and the start and stop methods write started
 * afterwards. Each method pops its own frame when strand.resumeIndex is above zero, so saved
 * frames are consumed in the reverse of the order they were pushed.
 */
package ballerina.task._1_1_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of task's Listener: a timer or an appointment that, once started, calls
 * the resource function of each attached service at every firing. Each method is a resumable
 * state machine: on a yield it pushes a frame with its locals and state and returns.
 */
public class $value$Listener extends AbstractObjectValue implements ObjectValue {

    /**
     * Unboxed flag: $init$ sets it false, a successful __start sets it true, and a successful stop
     * sets it false again.
     */
    public boolean started;
    /**
     * The configuration map given to init, including any initialDelayInMillis that init added to
     * it.
     */
    public MapValue listenerConfiguration;

    /**
     * Sets the field defaults (not started), then dispatches init through call().
     */
    public Object $init$(Strand strand, Object configs, boolean configsFlag) {
        // A cancelled strand panics before any local or frame is touched; each method of this
        // class begins with the same check.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean startedDefault = false;
        BString fieldName = null;
        Object result = null;
        int state = 0;
        // A resumeIndex above zero means this call is a resumption, so the top frame on the strand
        // belongs to this method and restores the locals and the state to re-enter at.
        if (strand.resumeIndex > 0) {
            Listener_$init$Frame frame = (Listener_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            configs = frame._2;
            configsFlag = frame._syn0;
            startedDefault = frame._3;
            fieldName = frame._5;
            state = frame.state;
        }
        // The cases fall through on purpose. A fresh call starts at 0 and runs to the end, while a
        // resumed call enters at its saved state and skips the steps before it.
        switch (state) {
            case 0:
                {
                    startedDefault = false;
                    fieldName = new BmpStringValue("started");
                    // Written through setOnInitialization, which runs
                    // checkFieldUpdateOnInitialization rather than the checkFieldUpdate that set
                    // runs.
                    this.setOnInitialization(fieldName, startedDefault);
                }
            case 1:
                // State 1 is recorded before the call, so a yield inside init saves a frame that
                // reruns only this call on resume and does not reset the default.
                state = 1;
                // call gives null for init whatever init itself returns, so result is null here.
                result = this.call(strand, "init", configs, true);
                // After a yield, the value is not the method's answer; control breaks out of the
                // switch to save a frame.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached only after a yield. The locals and the state go into a new frame stored at
        // resumeIndex, the index is then incremented, and the method returns so that the strand
        // can suspend.
        Listener_$init$Frame frame = new Listener_$init$Frame();
        frame._1 = result;
        frame._2 = configs;
        frame._syn0 = configsFlag;
        frame._3 = startedDefault;
        frame._5 = fieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A timer without an initial delay waits one interval before its first run. The configuration
     * is kept in its field and set up by initExternal, whose error is a panic.
     */
    public Object init(Strand strand, Object configs, boolean configsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isTimer = false;
        Object initialDelay = null;
        MapValue timerConfig = null;
        BString fieldName = null;
        Object delayValue = null;
        long interval = 0;
        Object initResult = null;
        ErrorValue initError = null;
        Object result = null;
        int state = 0;
        // On resume the saved flag, configuration and every intermediate local come back, so state
        // 1 can retry initExternal with the same values.
        if (strand.resumeIndex > 0) {
            Listener_initFrame frame = (Listener_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            configs = frame._2;
            configsFlag = frame._syn0;
            isTimer = frame._3;
            initialDelay = frame._5;
            timerConfig = frame._6;
            fieldName = frame._8;
            delayValue = frame._9;
            interval = frame._11;
            initResult = frame._21;
            initError = frame._26;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // Only a TimerConfiguration is checked for a delay; any other configuration is
                    // stored unchanged.
                    isTimer = TypeChecker.checkIsType(configs, ___init.$type$TimerConfiguration);
                    if (isTimer) {
                        // timerConfig is the same map object the caller passed in, so the put
                        // below changes the caller's map too.
                        timerConfig = (MapValue) configs;
                        fieldName = new BmpStringValue("initialDelayInMillis");
                        initialDelay = timerConfig.get(fieldName);
                        if (initialDelay == null) {
                            // A missing delay takes the interval's value. For example, with
                            // intervalInMillis 5000 and no initialDelayInMillis, the map gains
                            // initialDelayInMillis 5000. anyToInt turns the interval into a long
                            // first.
                            interval = TypeChecker.anyToInt(timerConfig.get(new BmpStringValue("intervalInMillis")));
                            delayValue = interval;
                            timerConfig.put(fieldName, delayValue);
                        }
                    }
                    fieldName = new BmpStringValue("listenerConfiguration");
                    // The field is written before initExternal runs, so the configuration is
                    // already stored when this object is handed to it.
                    this.set(fieldName, configs);
                }
            case 1:
                state = 1;
                // A yield here saves state 1, so on resume only initExternal is called again; the
                // delay default and the field write are not repeated.
                initResult = task_externs.initExternal(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // The error is thrown as a Java exception rather than returned, so a successful
                // init always ends with a nil result.
                if (TypeChecker.checkIsType(initResult, BTypes.typeError)) {
                    initError = (ErrorValue) initResult;
                    throw initError;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Listener_initFrame frame = new Listener_initFrame();
        frame._1 = result;
        frame._2 = configs;
        frame._syn0 = configsFlag;
        frame._3 = isTimer;
        frame._5 = initialDelay;
        frame._6 = timerConfig;
        frame._8 = fieldName;
        frame._9 = delayValue;
        frame._11 = interval;
        frame._21 = initResult;
        frame._26 = initError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Attaches the service with no attachments; the name, defaulting to nil, is not used.
     */
    public Object __attach(Strand strand, ObjectValue s, boolean sFlag, Object name, boolean nameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultName = null;
        Object attachResult = null;
        ArrayValue attachments = null;
        long attachmentCount = 0;
        boolean isError = false;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the service, the name and both flags, with nameFlag already inverted, so a
            // resumed call does not invert it a second time.
            Listener___attachFrame frame = (Listener___attachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            s = frame._2;
            sFlag = frame._syn0;
            name = frame._3;
            nameFlag = frame._syn1;
            defaultName = frame._5;
            attachResult = frame._6;
            attachments = frame._9;
            attachmentCount = frame._10;
            isError = frame._12;
            error = frame._14;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // nameFlag now tells whether the name was left out
                    nameFlag = !nameFlag ? true : false;
                    if (nameFlag) {
                        defaultName = null;
                        name = defaultName;
                    }
                    attachmentCount = 0;
                    // A new list of element type any with length 0 and no initial entries is built
                    // on every fresh call.
                    attachments = new ArrayValueImpl(new BArrayType(BTypes.typeAny), attachmentCount,
                            new ListInitialValueEntry[0]);
                }
            case 1:
                state = 1;
                // Only this listener, the service and the list reach attachExternal; a yield saves
                // state 1 so that just this call is repeated.
                attachResult = task_externs.attachExternal(strand, this, true, s, true, attachments, true);
                if (strand.isYielded()) {
                    break;
                }
                // An error from attachExternal is returned to the caller rather than thrown; any
                // other value ends in nil.
                isError = TypeChecker.checkIsType(attachResult, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) attachResult;
                    return error;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Listener___attachFrame frame = new Listener___attachFrame();
        frame._1 = result;
        frame._2 = s;
        frame._syn0 = sFlag;
        frame._3 = name;
        frame._syn1 = nameFlag;
        frame._5 = defaultName;
        frame._6 = attachResult;
        frame._9 = attachments;
        frame._10 = attachmentCount;
        frame._12 = isError;
        frame._14 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Hands the service to detachExternal and returns whatever it gives, error or nil, without
     * checking its type.
     */
    public Object __detach(Strand strand, ObjectValue s, boolean sFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener___detachFrame frame = (Listener___detachFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            s = frame._2;
            sFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            // State 0 has no steps of its own and falls straight into the call at state 1.
            case 0:
            case 1:
                state = 1;
                result = task_externs.detachExternal(strand, this, true, s, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Listener___detachFrame frame = new Listener___detachFrame();
        frame._1 = result;
        frame._2 = s;
        frame._syn0 = sFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Schedules the trigger and marks the listener started; an error of startExternal is returned.
     */
    public Object __start(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object startResult = null;
        boolean isError = false;
        ErrorValue error = null;
        Object startedValue = null;
        BString fieldName = null;
        ErrorValue lockPanic = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener___startFrame frame = (Listener___startFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            startResult = frame._2;
            isError = frame._5;
            error = frame._7;
            startedValue = frame._9;
            fieldName = frame._12;
            lockPanic = frame._16;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // If startExternal yields, state 1 is saved and the call is made again on resume.
                startResult = task_externs.startExternal(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                // A returned error ends the method before started is touched, so a failed start
                // leaves the flag as it was.
                isError = TypeChecker.checkIsType(startResult, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) startResult;
                    return error;
                }
                startedValue = true;
                fieldName = new BmpStringValue("started");
                // Goes through set, so checkFieldUpdate runs on this write as well.
                this.set(fieldName, startedValue);
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Listener___startFrame frame = new Listener___startFrame();
        frame._1 = result;
        frame._2 = startResult;
        frame._5 = isError;
        frame._7 = error;
        frame._9 = startedValue;
        frame._12 = fieldName;
        frame._16 = lockPanic;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes the trigger and marks the listener stopped; an error of stopExternal is returned.
     */
    public Object __gracefulStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object stopResult = null;
        boolean isError = false;
        ErrorValue error = null;
        Object startedValue = null;
        BString fieldName = null;
        ErrorValue lockPanic = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener___gracefulStopFrame frame = (Listener___gracefulStopFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            stopResult = frame._2;
            isError = frame._5;
            error = frame._7;
            startedValue = frame._9;
            fieldName = frame._12;
            lockPanic = frame._16;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // If stopExternal yields, state 1 is saved and only this call is repeated.
                stopResult = task_externs.stopExternal(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(stopResult, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) stopResult;
                    return error;
                }
                // started becomes false only once stopExternal has returned a non-error value.
                startedValue = false;
                fieldName = new BmpStringValue("started");
                this.set(fieldName, startedValue);
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Listener___gracefulStopFrame frame = new Listener___gracefulStopFrame();
        frame._1 = result;
        frame._2 = stopResult;
        frame._5 = isError;
        frame._7 = error;
        frame._9 = startedValue;
        frame._12 = fieldName;
        frame._16 = lockPanic;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same steps as __gracefulStop: a firing that has begun runs on its own strand either way.
     */
    public Object __immediateStop(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object stopResult = null;
        boolean isError = false;
        ErrorValue error = null;
        Object startedValue = null;
        BString fieldName = null;
        ErrorValue lockPanic = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener___immediateStopFrame frame = (Listener___immediateStopFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            stopResult = frame._2;
            isError = frame._5;
            error = frame._7;
            startedValue = frame._9;
            fieldName = frame._12;
            lockPanic = frame._16;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The same external function as __gracefulStop, with the same error handling and
                // the same write to started.
                stopResult = task_externs.stopExternal(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(stopResult, BTypes.typeError);
                if (isError) {
                    error = (ErrorValue) stopResult;
                    return error;
                }
                startedValue = false;
                fieldName = new BmpStringValue("started");
                this.set(fieldName, startedValue);
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        Listener___immediateStopFrame frame = new Listener___immediateStopFrame();
        frame._1 = result;
        frame._2 = stopResult;
        frame._5 = isError;
        frame._7 = error;
        frame._9 = startedValue;
        frame._12 = fieldName;
        frame._16 = lockPanic;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads started through get and unboxes it. Nothing here can yield, so a fresh call returns
     * from state 0 straight away.
     */
    public boolean isStarted(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        BString fieldName = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener_isStartedFrame frame = (Listener_isStartedFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            fieldName = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                fieldName = new BmpStringValue("started");
                // get returns the boolean field boxed, so the cast to Boolean holds for this name.
                result = (Boolean) this.get(fieldName);
                return result;
            default:
                break;
        }
        Listener_isStartedFrame frame = new Listener_isStartedFrame();
        frame._1 = result;
        frame._4 = fieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns pauseExternal's result unchanged, whether or not it is an error, and does not touch
     * started.
     */
    public Object pause(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener_pauseFrame frame = (Listener_pauseFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = task_externs.pauseExternal(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Listener_pauseFrame frame = new Listener_pauseFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns resumeExternal's result unchanged, whether or not it is an error, and does not touch
     * started.
     */
    public Object resume(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Listener_resumeFrame frame = (Listener_resumeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = task_externs.resumeExternal(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Listener_resumeFrame frame = new Listener_resumeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The fields keep their Java defaults, false and null, until $init$ runs.
     */
    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                // $init$ and init are run only for their effect; call gives null for them even
                // when they yielded.
                $init$(strand, args[0], (Boolean) args[1]);
                return null;
            case "init":
                init(strand, args[0], (Boolean) args[1]);
                return null;
            case "__attach":
                return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__detach":
                return __detach(strand, (ObjectValue) args[0], (Boolean) args[1]);
            case "__start":
                return __start(strand);
            case "__gracefulStop":
                return __gracefulStop(strand);
            case "__immediateStop":
                return __immediateStop(strand);
            case "isStarted":
                return isStarted(strand);
            case "pause":
                return pause(strand);
            case "resume":
                return resume(strand);
            default:
                break;
        }
        // An unknown method name is a runtime exception rather than a nil result.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // Fields are looked up by the Java string of the name, and started comes back boxed.
        String name = fieldName.getValue();
        switch (name) {
            case "started":
                return this.started;
            case "listenerConfiguration":
                return this.listenerConfiguration;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate is called before the name is matched, so it also sees names that the
        // switch then rejects.
        checkFieldUpdate(name, value);
        switch (name) {
            case "started":
                // A null value fails with NullPointerException when it is unboxed into the boolean
                // field, and a non-Boolean value fails the cast.
                this.started = (Boolean) value;
                return;
            case "listenerConfiguration":
                // Only a MapValue or null can be stored; any other object fails the cast.
                this.listenerConfiguration = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * The same writes as set, but guarded by checkFieldUpdateOnInitialization; $init$ uses it for
     * the started default.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            case "started":
                this.started = (Boolean) value;
                return;
            case "listenerConfiguration":
                this.listenerConfiguration = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

/*
 * Bridges log calls made on a scheduler strand to Utils as resumable state machines. Each method
 * first throws a cancelled-future error if the strand is cancelled. When resumeIndex is above
 * zero, it restores its locals from the top of strand.frames. It then runs a switch whose cases
 * fall through from argument copying to the Utils call. If the strand is yielded afterwards, the
 * locals and state are saved in a per-method frame pushed onto strand.frames. Push and pop are
 * paired through resumeIndex, so a resumed call expects its own frame type on top.
 */
package ballerina.log._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.log.Utils;

public class natives {

    /**
     * Logs msgVal at debug level through Utils.printDebug; msgValHasKey is only carried through
     * the frame. Trace: a first call has resumeIndex 0 and state 0, copies msgVal, sets state 1
     * and calls Utils. If the strand then yields, a frame with state 1 is stored at index 0 and
     * resumeIndex becomes 1. The re-entry pops it back to 0 and resumes at case 1.
     */
    public static Object printDebug(Strand strand, Object msgVal, boolean msgValHasKey) {
        // Checked before any restore, so a cancelled strand neither pops its saved frame nor logs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object msgVal_$local$0 = null;
        Object result = null;
        int state = 0;
        // restore the locals of a strand that yielded earlier
        if (strand.resumeIndex > 0) {
            // Pops the frame pushed at the end of an earlier yielded call; a frame of another
            // class here fails the cast.
            printDebugFrame frame = (printDebugFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            msgVal = frame._1;
            msgValHasKey = frame._syn0;
            msgVal_$local$0 = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        // The cases run into each other with no break, so a fresh call starts at case 0 and a
        // resumed one enters at its saved state.
        switch (state) {
            case 0:
                msgVal_$local$0 = (Object) msgVal;
            case 1:
                state = 1;
                // A strand resumed after blocking on an extern call does not log a second time. It
                // clears the flag and rethrows any panic the extern call left, nulling it first so
                // it is thrown once.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        strand.panic = null;
                        throw panic;
                    }
                } else {
                    Utils.printDebug(msgVal_$local$0);
                }
                // Leaving the switch drops to the frame-saving code, so the next entry resumes at
                // state 1.
                if (strand.isYielded()) {
                    break;
                }
            // Completion path: states 2 and 3 return without logging.
            case 2:
            case 3:
                return result;
            // An unknown state skips logging and saves a frame with that state unchanged.
            default:
                break;
        }
        // Captures every local, including the copied message and the current state, so the restore
        // block above can rebuild them.
        printDebugFrame frame = new printDebugFrame();
        frame._0 = result;
        frame._1 = msgVal;
        frame._syn0 = msgValHasKey;
        frame.$_param_jobject_var0_$ = (Object) msgVal_$local$0;
        frame.state = state;
        // Pushes at resumeIndex and then increments it, mirroring the pre-decrement pop in the
        // restore block.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Logs msgVal with an optional errVal through Utils.printError, defaulting errVal to nil when
     * the caller left it out; msgValHasKey is only carried through the frame.
     */
    public static Object printError(Strand strand, Object msgVal, boolean msgValHasKey, Object errVal,
                                    boolean errValHasKey) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object errVal_$local$2 = null;
        Object msgVal_$local$3 = null;
        Object errVal_$local$4 = null;
        Object result = null;
        int state = 0;
        // restore the locals of a strand that yielded earlier
        if (strand.resumeIndex > 0) {
            printErrorFrame frame = (printErrorFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            msgVal = frame._1;
            msgValHasKey = frame._syn0;
            errVal = frame._2;
            errValHasKey = frame._syn1;
            errVal_$local$2 = frame._4;
            msgVal_$local$3 = frame.$_param_jobject_var0_$;
            errVal_$local$4 = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        body:
        {
            switch (state) {
                case 0:
                    // from here on the flag tells whether errVal was left out
                    errValHasKey = !errValHasKey ? true : false;
                case 1:
                    if (!errValHasKey) {
                        msgVal_$local$3 = (Object) msgVal;
                        errVal_$local$4 = (Object) errVal;
                        // Skips the default assignment and leaves the switch for the Utils call
                        // with the caller's values.
                        break;
                    }
                    // errVal defaults to nil
                    errVal_$local$2 = null;
                    errVal = errVal_$local$2;
                // Entered by fall-through after defaulting, or directly on resume at state 2 or 3;
                // either way the arguments are copied again before logging.
                case 2:
                    msgVal_$local$3 = (Object) msgVal;
                    errVal_$local$4 = (Object) errVal;
                    break;
                case 3:
                    msgVal_$local$3 = (Object) msgVal;
                    errVal_$local$4 = (Object) errVal;
                    break;
                // State 4 means the call had already started, so the restored copies are reused
                // and control goes straight to the extern check.
                case 4:
                    break;
                case 5:
                case 6:
                    return result;
                default:
                    // An unknown state bypasses the call and the early return, landing on the
                    // frame save.
                    break body;
            }
            // Set before the call, so a yield during it saves state 4 and the resume skips
            // defaulting and copying.
            state = 4;
            // Same extern handling as printDebug: no second log, and a stored panic is cleared and
            // rethrown.
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                if (strand.panic != null) {
                    BError panic = strand.panic;
                    strand.panic = null;
                    throw panic;
                }
            } else {
                Utils.printError(msgVal_$local$3, errVal_$local$4);
            }
            // Only a yielded strand falls out of the labelled block to save its frame.
            if (!strand.isYielded()) {
                return result;
            }
        }
        printErrorFrame frame = new printErrorFrame();
        frame._0 = result;
        frame._1 = msgVal;
        frame._syn0 = msgValHasKey;
        frame._2 = errVal;
        // Stored in its inverted form; a resume at state 4 skips cases 0 and 1, so it is not
        // inverted again.
        frame._syn1 = errValHasKey;
        frame._4 = errVal_$local$2;
        frame.$_param_jobject_var0_$ = (Object) msgVal_$local$3;
        frame.$_param_jobject_var1_$ = (Object) errVal_$local$4;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same resumable pattern as printDebug, forwarding msgVal to Utils.printInfo at state 1.
     */
    public static Object printInfo(Strand strand, Object msgVal, boolean msgValHasKey) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object msgVal_$local$0 = null;
        Object result = null;
        int state = 0;
        // restore the locals of a strand that yielded earlier
        if (strand.resumeIndex > 0) {
            // Pops a printInfoFrame; any other frame type on top fails the cast.
            printInfoFrame frame = (printInfoFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            msgVal = frame._1;
            msgValHasKey = frame._syn0;
            msgVal_$local$0 = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                msgVal_$local$0 = (Object) msgVal;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        strand.panic = null;
                        throw panic;
                    }
                } else {
                    Utils.printInfo(msgVal_$local$0);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        printInfoFrame frame = new printInfoFrame();
        frame._0 = result;
        frame._1 = msgVal;
        frame._syn0 = msgValHasKey;
        frame.$_param_jobject_var0_$ = (Object) msgVal_$local$0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same resumable pattern as printDebug, forwarding msgVal to Utils.printTrace at state 1.
     */
    public static Object printTrace(Strand strand, Object msgVal, boolean msgValHasKey) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object msgVal_$local$0 = null;
        Object result = null;
        int state = 0;
        // restore the locals of a strand that yielded earlier
        if (strand.resumeIndex > 0) {
            // Pops a printTraceFrame; any other frame type on top fails the cast.
            printTraceFrame frame = (printTraceFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            msgVal = frame._1;
            msgValHasKey = frame._syn0;
            msgVal_$local$0 = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                msgVal_$local$0 = (Object) msgVal;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        strand.panic = null;
                        throw panic;
                    }
                } else {
                    Utils.printTrace(msgVal_$local$0);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        printTraceFrame frame = new printTraceFrame();
        frame._0 = result;
        frame._1 = msgVal;
        frame._syn0 = msgValHasKey;
        frame.$_param_jobject_var0_$ = (Object) msgVal_$local$0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same resumable pattern as printDebug, forwarding msgVal to Utils.printWarn at state 1.
     */
    public static Object printWarn(Strand strand, Object msgVal, boolean msgValHasKey) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object msgVal_$local$0 = null;
        Object result = null;
        int state = 0;
        // restore the locals of a strand that yielded earlier
        if (strand.resumeIndex > 0) {
            // Pops a printWarnFrame; any other frame type on top fails the cast.
            printWarnFrame frame = (printWarnFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            msgVal = frame._1;
            msgValHasKey = frame._syn0;
            msgVal_$local$0 = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                msgVal_$local$0 = (Object) msgVal;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        strand.panic = null;
                        throw panic;
                    }
                } else {
                    Utils.printWarn(msgVal_$local$0);
                }
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        printWarnFrame frame = new printWarnFrame();
        frame._0 = result;
        frame._1 = msgVal;
        frame._syn0 = msgValHasKey;
        frame.$_param_jobject_var0_$ = (Object) msgVal_$local$0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a log level for a module through Utils.setModuleLogLevel, with moduleName defaulting to
     * nil when omitted. It follows the same states as printError, including the flag inversion in
     * case 0.
     */
    public static Object setModuleLogLevel(Strand strand, Object logLevel, boolean logLevelHasKey, Object moduleName,
                                           boolean moduleNameHasKey) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object moduleName_$local$2 = null;
        BString logLevel_$local$3 = null;
        Object moduleName_$local$4 = null;
        Object result = null;
        int state = 0;
        // restore the locals of a strand that yielded earlier
        if (strand.resumeIndex > 0) {
            setModuleLogLevelFrame frame = (setModuleLogLevelFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            logLevel = frame._1;
            logLevelHasKey = frame._syn0;
            moduleName = frame._2;
            moduleNameHasKey = frame._syn1;
            moduleName_$local$2 = frame._4;
            logLevel_$local$3 = frame.$_param_jobject_var0_$;
            moduleName_$local$4 = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        body:
        {
            switch (state) {
                case 0:
                    // from here on the flag tells whether moduleName was left out
                    moduleNameHasKey = !moduleNameHasKey ? true : false;
                case 1:
                    if (!moduleNameHasKey) {
                        // The cast to BString means a logLevel of any other type fails here,
                        // before Utils is reached.
                        logLevel_$local$3 = (BString) logLevel;
                        moduleName_$local$4 = (Object) moduleName;
                        break;
                    }
                    // moduleName defaults to nil
                    moduleName_$local$2 = null;
                    moduleName = moduleName_$local$2;
                case 2:
                    logLevel_$local$3 = (BString) logLevel;
                    moduleName_$local$4 = (Object) moduleName;
                    break;
                case 3:
                    logLevel_$local$3 = (BString) logLevel;
                    moduleName_$local$4 = (Object) moduleName;
                    break;
                case 4:
                    break;
                case 5:
                case 6:
                    return result;
                default:
                    break body;
            }
            // Marks the call as started, so a yielded strand resumes at case 4 without recopying
            // arguments.
            state = 4;
            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                if (strand.panic != null) {
                    BError panic = strand.panic;
                    strand.panic = null;
                    throw panic;
                }
            } else {
                Utils.setModuleLogLevel(logLevel_$local$3, moduleName_$local$4);
            }
            if (!strand.isYielded()) {
                return result;
            }
        }
        setModuleLogLevelFrame frame = new setModuleLogLevelFrame();
        frame._0 = result;
        frame._1 = logLevel;
        frame._syn0 = logLevelHasKey;
        frame._2 = moduleName;
        frame._syn1 = moduleNameHasKey;
        frame._4 = moduleName_$local$2;
        frame.$_param_jobject_var0_$ = (BString) logLevel_$local$3;
        frame.$_param_jobject_var1_$ = (Object) moduleName_$local$4;
        frame.state = state;
        // This frame push mirrors the pop in the restore block.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}

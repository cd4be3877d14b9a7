/*
 * Obtains the invocation context map through the native GetInvocationContext hook and casts it to
 * the InvocationContext record type before returning it. If the native call yields the strand, the
 * raw value, the cast value and the state number go into a getInvocationContextFrame on
 * strand.frames. The next entry pops that frame, skips the native call, and reads the result from
 * strand.returnValue.
 */
package ballerina.runtime._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.stdlib.runtime.nativeimpl.GetInvocationContext;

public class invocation_context {
    public static MapValue getInvocationContext(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue rawContext = null;
                    MapValue context = null;
                    
            int state = 0;
            if (strand.resumeIndex > 0) {
                
                getInvocationContextFrame frame = (getInvocationContextFrame) 
                strand.frames[--strand.resumeIndex];
                context = frame.context;
                rawContext = frame.rawContext;
                
                
                        state = frame.state;
            }
            switch(state) {
                case 0: 
                case 1: 
                    try {
                        // Setting state to 1 first means a frame saved after a yield re-enters at
                        // the native-call step.
                        state = 1;
                        // After a blocking native call, a pending panic is cleared and rethrown.
                        // Otherwise the value the native call left in strand.returnValue is used.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if(strand.panic != null) {
                                BError panicVal = strand.panic;
                                strand.panic = null;
                                throw panicVal;
                            }
                            rawContext = (MapValue) strand.returnValue;
                        } else {
                            rawContext = GetInvocationContext.getInvocationContext();
                        }
                    
                        // A yield skips the cast and falls to the frame save after the switch,
                        // with state still 1.
                        if (strand.isYielded()) {
                            // do stack unwinding
                            break;
                        }
                        // The cast targets ___init.$type$InvocationContext, so the returned map is
                        // checked against the record type described there.
                        context = (MapValue) TypeChecker.checkCast(rawContext, ___init.$type$InvocationContext);
                    } catch (ErrorValue error) {
                        throw error;
                    } catch (Throwable e) {
                        // Errors already of type ErrorValue are rethrown as is; every other
                        // throwable is wrapped as an interop error.
                        throw BallerinaErrors.createInteropError(e);
                    }
                case 2: 
                    
                    return context;
                case 3: 
                    
                    return context;
                default: 
                    break;
            }
            
            // Reached after a yield or an unhandled state. The frame is pushed at resumeIndex,
            // which is then advanced, and context may still be null.
            getInvocationContextFrame frame = new getInvocationContextFrame();
            frame.context = context;
            frame.rawContext = rawContext;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return context;
    }
}

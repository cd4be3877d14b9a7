/*
 * Fetches the current call stack through the native GetCallStack hook and checks it against an
 * array type of the CallStackElement record before returning it. The method is resumable. If the
 * native call leaves the strand yielded, it saves rawStack, stack and the state number in a
 * getCallStackFrame on the strand and returns. On re-entry it pops that frame and takes the native
 * result from strand.returnValue instead of calling again.
 */
package ballerina.runtime._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.stdlib.runtime.nativeimpl.GetCallStack;

public class errors {
    public static ArrayValue getCallStack(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue rawStack = null;
                    ArrayValue stack = null;
                    
            int state = 0;
            if (strand.resumeIndex > 0) {
                
                getCallStackFrame frame = (getCallStackFrame) 
                strand.frames[--strand.resumeIndex];
                stack = frame.stack;
                rawStack = frame.rawStack;
                
                
                        state = frame.state;
            }
            switch(state) {
                case 0: 
                case 1: 
                    try {
                        // Marks the native call as started, so a frame saved after a yield resumes
                        // here rather than at state 0.
                        state = 1;
                        // When resuming after a blocking native call, a pending panic is cleared
                        // and rethrown. Otherwise the stored return value is taken as the call's
                        // result.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if(strand.panic != null) {
                                BError panicVal = strand.panic;
                                strand.panic = null;
                                throw panicVal;
                            }
                            rawStack = (ArrayValue) strand.returnValue;
                        } else {
                            rawStack = GetCallStack.getCallStack();
                        }
                    
                        // Breaking here skips the type check and jumps to the frame push after the
                        // switch, leaving state at 1.
                        if (strand.isYielded()) {
                            // do stack unwinding
                            break;
                        }
                        stack = (ArrayValue) TypeChecker.checkCast(rawStack, 
                        new BArrayType(___init.$type$CallStackElement, 
                        (int) -1, false));
                    } catch (ErrorValue error) {
                        throw error;
                    } catch (Throwable e) {
                        // Runtime errors pass through unchanged; any other throwable from the
                        // native call or the check is wrapped as an interop error.
                        throw BallerinaErrors.createInteropError(e);
                    }
                case 2: 
                    
                    return stack;
                case 3: 
                    
                    return stack;
                default: 
                    break;
            }
            
            // Reached only after a yield or an unhandled state. The frame goes into strand.frames
            // at resumeIndex, the index is advanced, and the stack returned may still be null.
            getCallStackFrame frame = new getCallStackFrame();
            frame.stack = stack;
            frame.rawStack = rawStack;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return stack;
    }
}

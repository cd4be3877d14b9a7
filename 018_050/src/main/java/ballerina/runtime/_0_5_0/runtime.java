/*
 * Exposes sleep, which pauses the strand by calling the native Sleep hook and returns a result
 * that it never sets to anything but null. Like the other resumable methods here, it saves its
 * arguments and state in a sleepFrame when the strand yields. On re-entry it pops that frame and
 * treats the native call as finished instead of sleeping again.
 */
package ballerina.runtime._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.stdlib.runtime.nativeimpl.Sleep;

public class runtime {
    /**
     * Sleeps through the native call; millisFlag (millis was given) is saved with the frame but has
     * no other effect here.
     */
    public static Object sleep(Strand strand, long millis, boolean millisFlag) {
        // A cancelled strand fails immediately, before any saved frame is read.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
                    
            int state = 0;
            if (strand.resumeIndex > 0) {
                
                sleepFrame frame = (sleepFrame) 
                strand.frames[--strand.resumeIndex];
                result = frame.result;
                // Restoring millis from the frame means a resumed call uses the saved duration
                // rather than the value passed in again.
                millis = frame.millis;
                millisFlag = frame.millisFlag;
                
                
                        state = frame.state;
            }
            switch(state) {
                case 0: 
                case 1: 
                    state = 1;
                    
                        // When resuming after the native call blocked, the sleep is not repeated;
                        // only a pending panic is cleared and rethrown.
                        if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                if(strand.panic != null) {
                    BError panicVal = strand.panic;
                    strand.panic = null;
                    throw panicVal;
                }
            } else {
                Sleep.sleep(millis);
            }
        
            // A yield leaves state at 1 and jumps to the frame save below, so the next entry
            // resumes at the blocked-extern check.
            if (strand.isYielded()) {
                // do stack unwinding
                break;
            }
            
                // A finished sleep falls through to here and, like states 2 and 3, returns the
                // untouched null result.
                case 2: 
                case 3: 
                    
                    return result;
                default: 
                    break;
            }
            
            sleepFrame frame = new sleepFrame();
            frame.result = result;
            frame.millis = millis;
            frame.millisFlag = millisFlag;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return result;
    }
}

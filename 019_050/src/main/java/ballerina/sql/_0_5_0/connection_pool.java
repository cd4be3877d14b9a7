/*
 * Two strand-aware entry points for the module's global connection pool. The first passes a pool
 * configuration map to ConnectionPoolUtils.initGlobalPoolContainer. The second calls
 * getGlobalConnectionPool on the module-level ___init.globalPoolContainer object and returns the
 * map it produces. Each checks the strand's cancel flag first, restores its locals from a frame
 * popped off __strand.frames when resumeIndex is positive, and then dispatches on a state number
 * through a fall-through switch. If the strand has yielded after the call, the locals are saved
 * into a new frame at resumeIndex, so a later invocation re-enters at state 1.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.sql.utils.ConnectionPoolUtils;

public class connection_pool {

    public static Object initGlobalPoolContainer(Strand __strand, MapValue poolConfig, boolean flag) {
        // A cancelled strand throws here, before any frame is popped or any work is done.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue externPoolConfig = null;
        Object result = null;
        int state = 0;
        // Resume from the saved frame if this strand was suspended earlier.
        if (__strand.resumeIndex > 0) {
            initGlobalPoolContainerFrame currentFrame = (initGlobalPoolContainerFrame) __strand.frames[--__strand.resumeIndex];
            result = currentFrame._0;
            poolConfig = currentFrame._1;
            flag = currentFrame._syn0;
            externPoolConfig = currentFrame.$_param_jobject_var0_$;
            state = currentFrame.state;
        }
        switch (state) {
        case 0:
            // Only a fresh call (state 0) copies the parameter into the extern argument. A resumed
            // call already has it restored from the frame.
            externPoolConfig = poolConfig;
        case 1:
            state = 1;
            // On re-entry after the external call blocked, the call is not repeated. Instead the
            // blocked flag is cleared, and any panic recorded on the strand is cleared and then
            // rethrown, so it surfaces exactly once.
            if (__strand.isBlockedOnExtern()) {
                __strand.blockedOnExtern = false;
                if (__strand.panic != null) {
                    BError panic = __strand.panic;
                    __strand.panic = null;
                    throw panic;
                }
            } else {
                ConnectionPoolUtils.initGlobalPoolContainer(externPoolConfig);
            }
            // A yield makes break skip the return, so the code below saves a frame with state 1,
            // and the next invocation resumes in case 1.
            if (__strand.isYielded()) {
            break;
            }
        case 2:
        case 3:
            return result;
        }
        // Save the frame so the call can resume after yielding.
        initGlobalPoolContainerFrame currentFrame = new initGlobalPoolContainerFrame();
        currentFrame._0 = result;
        currentFrame._1 = poolConfig;
        currentFrame._syn0 = flag;
        currentFrame.$_param_jobject_var0_$ = externPoolConfig;
        currentFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return result;
    }

    public static MapValue getGlobalConnectionPool(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue globalPool = null;
        int state = 0;
        // Resume from the saved frame if this strand was suspended earlier.
        if (__strand.resumeIndex > 0) {
            getGlobalConnectionPoolFrame currentFrame = (getGlobalConnectionPoolFrame) __strand.frames[--__strand.resumeIndex];
            globalPool = currentFrame._0;
            state = currentFrame.state;
        }
        switch (state) {
        case 0:
        case 1:
            state = 1;
            // This is a dynamic call by method name with no arguments. A non-map result fails the
            // cast with ClassCastException.
            globalPool = (MapValue) ((ObjectValue) ___init.globalPoolContainer).call(__strand, "getGlobalConnectionPool",
                                                                               new Object[0]);
            if (__strand.isYielded()) {
            break;
            }
        // States 2 to 4 only return the value held. All the work happens in state 1.
        case 2:
        case 3:
        case 4:
            return globalPool;
        }
        // Save the frame so the call can resume after yielding.
        getGlobalConnectionPoolFrame currentFrame = new getGlobalConnectionPoolFrame();
        currentFrame._0 = globalPool;
        currentFrame.state = state;
        __strand.frames[__strand.resumeIndex++] = currentFrame;
        return globalPool;
    }
}

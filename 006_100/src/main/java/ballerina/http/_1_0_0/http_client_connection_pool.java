/*
 * Passes a pool-configuration map to InitGlobalPool.initGlobalPool on a strand, and can suspend
 * and resume. Locals are restored from a frame popped off strand.frames. A switch then falls
 * through cases 0 to 3. If the strand yields during the extern call, the locals are pushed back as
 * a new frame before returning.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.net.http.clientendpoint.InitGlobalPool;

public class http_client_connection_pool {


    public static Object externInitGlobalPool(Strand strand, MapValue poolConfig, boolean poolConfigIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue poolConfigParam = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means the call is re-entering. The pre-decrement pops the top
        // frame: index 1 reads frames[0] and leaves 0.
        if (strand.resumeIndex > 0) {
            externInitGlobalPoolFrame f = (externInitGlobalPoolFrame) strand.frames[--strand.resumeIndex];
            result = f._0;
            poolConfig = f._1;
            poolConfigIsSet = f._syn0;
            poolConfigParam = f.$_param_jobject_var0_$;
            state = f.state;
        }
        switch (state) {
            case 0: {
                int resumePoint = 0;
                poolConfigParam = poolConfig;

            }
            // resumes here after a blocking extern call
            case 1: {
                state = 1;
                // On re-entry after a blocking extern call, the init is skipped and any stored
                // panic is cleared and rethrown. The unbraced else governs only the initGlobalPool
                // line.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        strand.panic = null;
                        throw panic;
                    }
                } else
                InitGlobalPool.initGlobalPool(poolConfigParam);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                int resumePoint = 2;
            }
            case 3: {
                int resumePoint = 3;
                return result;
            }

        }
        // create frame and save
        externInitGlobalPoolFrame f = new externInitGlobalPoolFrame();
        f._0 = result;
        f._1 = poolConfig;
        f._syn0 = poolConfigIsSet;
        f.$_param_jobject_var0_$ = poolConfigParam;
        f.state = state;
        strand.frames[strand.resumeIndex++] = f;
        return result;
    }

}

/*
 * Initializes the module on a strand. It builds the global connection pool container and runs its
 * `$init$`, then stores four annotation maps in the shared `___init.$annotation_data` map under
 * the keys `Client.query`, `Client.execute`, `Client.batchExecute` and `Client.call`. The method
 * is a resumable state machine. When a step yields, the locals and the current state go into a
 * frame pushed on `strand.frames`. The next call pops that frame, and the switch falls through
 * from the saved state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class sql {

    /**
     * Returns null when it finishes. After a yield it returns early, and the caller must invoke it
     * again on the same strand to continue.
     */
    public static Object ballerina_sql_0_5_0__init_0(Strand strand) {
        // A cancelled strand throws before any frame is popped, so a saved frame stays on the
        // stack.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ObjectValue poolContainer = null;
        Object result = null;
        Object annotationData = null;
        MapValue annotations = null;
        BString key = null;
        Object returnValue = null;
        int state = 0;

        // Restore the saved locals when resuming after a yield.
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the frame pushed by the post-increment below. For example,
            // with `resumeIndex` at 1 it reads `frames[0]` and leaves the index at 0.
            ballerina_sql_0_5_0__init_0Frame frame =
                    (ballerina_sql_0_5_0__init_0Frame) strand.frames[--strand.resumeIndex];
            returnValue = frame._0;
            poolContainer = frame._1;
            result = frame._4;
            annotationData = frame._6;
            annotations = frame._7;
            key = frame._9;
            state = frame.state;
        }

        switch (state) {
            case 0:
                // Only a first entry reaches this line, so a resume at state 1 reuses the saved
                // container instead of creating a new one.
                poolContainer = new $value$GlobalConnectionPoolContainer(
                        (BObjectType) ___init.$type$GlobalConnectionPoolContainer);
            case 1:
                // The state is set before each call that may yield, so a resume repeats that call
                // rather than skipping it.
                state = 1;
                result = poolContainer.call(strand, "$init$", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }

                // The container is published only once its init has returned without yielding.
                ___init.globalPoolContainer = poolContainer;
            case 2:
                state = 2;
                annotations = client.$annot_func$1(strand);
                if (strand.isYielded()) {
                    break;
                }

                annotationData = annotations;
                key = new BmpStringValue("Client.query");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationData);
            case 3:
                state = 3;
                annotations = client.$annot_func$4(strand);
                if (strand.isYielded()) {
                    break;
                }

                annotationData = annotations;
                key = new BmpStringValue("Client.execute");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationData);
            case 4:
                state = 4;
                annotations = client.$annot_func$6(strand);
                if (strand.isYielded()) {
                    break;
                }

                annotationData = annotations;
                key = new BmpStringValue("Client.batchExecute");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationData);
            case 5:
                state = 5;
                annotations = client.$annot_func$8(strand);
                if (strand.isYielded()) {
                    break;
                }

                annotationData = annotations;
                key = new BmpStringValue("Client.call");
                MapUtils.handleMapStore(___init.$annotation_data, key, annotationData);
                // This line is reached only after all four stores have run.
                returnValue = null;
            case 6:
                return returnValue;
            case 7:
                return returnValue;
            case 8:
                return returnValue;
            // An unrecognized state breaks out of the switch and is saved unchanged.
            default:
                break;
        }

        // Yielded: save the locals so the function can resume at the current state.
        ballerina_sql_0_5_0__init_0Frame frame = new ballerina_sql_0_5_0__init_0Frame();
        frame._0 = returnValue;
        frame._1 = poolContainer;
        frame._4 = result;
        frame._6 = annotationData;
        frame._7 = annotations;
        frame._9 = key;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }
}

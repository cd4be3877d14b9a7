/*
 * Record value backed by the inherited map, plus an init function that runs as a resumable state
 * machine on a strand. The init function fails at once if the strand is cancelled, then either
 * starts at state 0 or, when the strand is resuming, restores its result, self and state from the
 * frame last pushed. State 0 leaves the result null and returns it. Both constructors only hand
 * the type to the map, and $init calls the init function and drops its result.
 */
package ballerina.java_jdbc._0_5_0;

/**
 * Record value with no fields of its own; the inherited map holds its entries.
 */
public class $value$_anonType_4<K, V> extends org.belmezo.jvm.values.MapValueImpl<K, V> implements
        org.belmezo.jvm.values.MapValue<K, V> {

    public static java.lang.Object $anonType$4__init_(org.belmezo.jvm.scheduling.Strand ____strand,
            org.belmezo.jvm.values.MapValue ____self) {
        if (____strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        {
            int ____state = 0;
            java.lang.Object ____return = null;
            // A positive resumeIndex means a frame was saved earlier; decrementing first makes the
            // index point at that frame, so the frames array works as a stack.
            if (____strand.resumeIndex > 0) {
                ____strand.resumeIndex = ____strand.resumeIndex - 1;
                $anonType$4__init_Frame ____frame = ($anonType$4__init_Frame) ____strand.frames[____strand.resumeIndex];
                ____return = ____frame._1;
                ____self = ____frame.$__self;
                ____state = ____frame.state;
            }
            // states 0 to 3 finish at once; any other state is stored on the strand for resumption
            switch (____state) {
                default: {
                    $anonType$4__init_Frame ____frame = new $anonType$4__init_Frame();
                    ____frame._1 = ____return;
                    ____frame.$__self = ____self;
                    ____frame.state = ____state;
                    ____strand.frames[____strand.resumeIndex++] = ____frame;
                    return ____return;
                }
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    /* final step */ ____state = 3;
                    return ____return;
                case 0:
                    ____state = 0;
                    ____return = null;
                    break;
            }
            return ____return;
        }
    }

    public $value$_anonType_4(org.belmezo.jvm.values.TypedescValue type) {
        super(type);
    }

    public $value$_anonType_4(org.belmezo.jvm.types.BType type) {
        super(type);
    }

    public static void $init(org.belmezo.jvm.scheduling.Strand $strand,
            org.belmezo.jvm.values.MapValue $self) {
        $anonType$4__init_($strand, $self);
    }
}

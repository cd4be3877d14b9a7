package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of ballerina.task Scheduler.isStarted.
 */
public class Scheduler_isStartedFrame {

    //locals
    public boolean _1;
    /**
     * Saved object and string locals; the boolean result is kept in _1.
     */
    public ObjectValue _2;
    public BString _4;

    //states
    public int state;
}

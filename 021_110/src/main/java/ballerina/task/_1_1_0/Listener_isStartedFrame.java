package ballerina.task._1_1_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of ballerina.task Listener.isStarted.
 */
public class Listener_isStartedFrame {

    //locals
    public boolean _1;
    /**
     * Saved string local; the boolean result is kept in _1.
     */
    public BString _4;

    //states
    public int state;
}

package ballerina.task._1_1_0;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals of ballerina.task Listener.__detach.
 */
public class Listener___detachFrame {

    //locals
    public Object _1;
    /**
     * Saved together with _1 and _syn0 when the detach strand yields.
     */
    public ObjectValue _2;
    public boolean _syn0;

    //states
    public int state;
}

package ballerina.task._1_1_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of the ballerina.task Listener initializer.
 */
public class Listener_$init$Frame {

    //locals
    public Object _1;
    /**
     * Each field keeps a local alive across a yield; state gives the resume point.
     */
    public Object _2;
    public boolean _syn0;
    public boolean _3;
    public BString _5;

    //states
    public int state;
}

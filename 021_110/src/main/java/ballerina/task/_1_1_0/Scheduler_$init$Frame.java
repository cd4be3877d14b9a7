package ballerina.task._1_1_0;

/**
 * Saved locals of the ballerina.task Scheduler initializer.
 */
public class Scheduler_$init$Frame {

    //locals
    public Object _1;
    /**
     * Saved locals of the Scheduler initializer for resuming.
     */
    public Object _2;
    public boolean _syn0;

    //states
    public int state;
}

package ballerina.task._1_1_0;

/**
 * Saved locals of ballerina.task Listener.pause.
 */
public class Listener_pauseFrame {

    //locals
    public Object _1;

    //states
    public int state;
}

package ballerina.task._1_1_0;

/**
 * Saved locals of ballerina.task Listener.resume.
 */
public class Listener_resumeFrame {

    //locals
    public Object _1;

    //states
    public int state;
}

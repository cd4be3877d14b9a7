package ballerina.http._1_0_0;

/**
 * Saved locals and resume state of ConnectionManager.$init$ while its strand is yielded.
 */
public class ConnectionManager_$init$Frame {
    /**
     * Resume point. Both saved values start null until stored.
     */
    public int state;
    public Object _1;
    public Object _2;
}

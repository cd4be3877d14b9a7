package ballerina.http._1_0_0;

/**
 * Saved locals and resume state of Cookie.isValid while its strand is yielded.
 */
public class Cookie_isValidFrame {
    /**
     * Resume point. The single saved value starts null.
     */
    public int state;
    public Object _1;
}

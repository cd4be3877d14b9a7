package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getWarningAgent function.
 */
public class getWarningAgentFrame {

    /**
     * Resume point; besides it this frame saves only three strings.
     */
    public int state;
    
    public BString _0;
    public BString _1;
    public BString _2;
}

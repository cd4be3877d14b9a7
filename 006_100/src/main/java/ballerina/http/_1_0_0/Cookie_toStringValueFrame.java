package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of Cookie.toStringValue while its strand is yielded.
 */
public class Cookie_toStringValueFrame {
    /**
     * Resume point. The saved string starts null until written.
     */
    public int state;
    public BString _1;
}

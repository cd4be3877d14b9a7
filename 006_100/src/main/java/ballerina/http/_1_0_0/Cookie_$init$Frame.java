package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of Cookie.$init$ while its strand is yielded.
 */
public class Cookie_$init$Frame {
    /**
     * Resume point. The two _syn flags read false until they are stored.
     */
    public int state;
    public Object _1;
    public BString _2;
    public BString _3;
    public boolean _syn0;
    public boolean _syn1;
}

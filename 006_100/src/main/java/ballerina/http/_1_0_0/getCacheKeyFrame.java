/*
 * Holds only `state`, two `_syn` flags and five BString fields numbered 0, 1, 2, 4 and 5.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class getCacheKeyFrame {
    public int state;
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _4;
    public BString _5;
}

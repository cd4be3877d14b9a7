/*
 * Stores setFileAsEntityBody's result, arguments, channel and step, so a resumed call restarts
 * where it yielded.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class Entity_setFileAsEntityBodyFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public Object _4;
    public int state;
}

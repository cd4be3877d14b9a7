/*
 * Carries no logic: five typed public slots and an int state, the same shape as
 * Entity_setFileAsEntityBodyFrame.
 */
package ballerina.mime._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class ballerina_mime_1_0_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public Object _3;
    public MapValue _4;
    public BString _6;
    public int state;
}

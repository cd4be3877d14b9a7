/*
 * Holds one suspended doInspection call: its state and typed slots for its locals, including a
 * function value in _19. Each of the first three parameter slots is followed by a _syn flag, as
 * readFile pairs fileName with fileNameIsSet.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals of http_secure_client.doInspection across a yield.
 */
public class doInspectionFrame {
    public int state;
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public Object _4;
    public BString _7;
    public boolean _8;
    public ObjectValue _10;
    public MapValue _12;
    public FPValue _19;
    public Object _20;
}

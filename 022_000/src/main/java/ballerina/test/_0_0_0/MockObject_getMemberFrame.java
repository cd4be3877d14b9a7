/*
 * Data-only frame with a HandleValue slot, four ObjectValue slots, an ErrorValue and more; on
 * creation the state is 0 and every reference slot is null.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class MockObject_getMemberFrame {
    public int state;
    public boolean _syn0;
    public ObjectValue _1;
    public BString _5;
    public HandleValue _8;
    public Object _6;
    public boolean _13;
    public ErrorValue _15;
    public ObjectValue _18;
    public Object _25;
    public Object _16;
    public ObjectValue _9;
    public ObjectValue _19;
    public BString _2;
}

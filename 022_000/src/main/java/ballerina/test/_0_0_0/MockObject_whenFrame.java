/*
 * Like MockObject_getMemberFrame, it keeps a HandleValue and four ObjectValue slots, plus BString,
 * boolean and ErrorValue slots beside state and _syn0.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class MockObject_whenFrame {
    public int state;
    public boolean _syn0;
    public ObjectValue _1;
    public Object _13;
    public BString _2;
    public boolean _10;
    public HandleValue _5;
    public ErrorValue _12;
    public Object _3;
    public Object _22;
    public BString _8;
    public ObjectValue _16;
    public ObjectValue _15;
    public ObjectValue _6;
}

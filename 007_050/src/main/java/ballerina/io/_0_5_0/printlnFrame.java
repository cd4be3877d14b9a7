package ballerina.io._0_5_0;

import org.belmezo.jvm.values.ArrayValue;

// Locals of a suspended println call, restored on resume.
public class printlnFrame {
    /**
     * _1 holds the rest argument and _syn0 the isVarg flag of the suspended println call. state is
     * the case it resumes at.
     */
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
    public Object _0;
}

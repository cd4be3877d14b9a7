/*
 * A public-field holder with no methods. It keeps an ArrayValue, a HandleValue, a String[] and an
 * ArrayValueImpl, each null until assigned, beside state and one flag.
 */
package ballerina.stringutils._0_5_0;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.HandleValue;

/**
 * Holds local variables of Function frame.
 *
 */
public class getBallerinaStringArrayFrame {
    public int state;

    public ArrayValue _0;

    public HandleValue _1;

    public boolean _syn0;

    public String[] $_param_jobject_var0_$;

    public ArrayValueImpl $_ret_jobject_var_$;
}

/*
 * Holds the local variables of hasAWeakValidator: booleans, one object and two strings, with _syn
 * flags after _1 and _2.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....hasAWeakValidator function.
 */
public class hasAWeakValidatorFrame {

    public int state;
    
    public boolean _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public boolean _3;
    public BString _5;
    public boolean _6;
}

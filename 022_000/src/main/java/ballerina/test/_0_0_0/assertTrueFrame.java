/*
 * Holds one Object, several booleans, two BStrings, an ErrorValue and an int state, all public.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.api.BString;

public class assertTrueFrame {
    public Object _0;
    public boolean _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public boolean _5;
    public BString _7;
    public org.belmezo.jvm.values.ErrorValue _8;
    public int state;
}

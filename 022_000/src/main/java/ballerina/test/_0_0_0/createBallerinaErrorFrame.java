/*
 * Holds ErrorValues, BStrings, Objects, a TypedescValue and a MapValue alongside state, all
 * public. Nothing checks them, so any reference stays null until code assigns it.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.values.api.BString;

public class createBallerinaErrorFrame {
    public org.belmezo.jvm.values.ErrorValue _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public org.belmezo.jvm.values.ErrorValue _3;
    public org.belmezo.jvm.values.ErrorValue _6;
    public Object _7;
    public org.belmezo.jvm.values.TypedescValue _9;
    public org.belmezo.jvm.values.MapValue _10;
    public Object _11;
    public int state;
}

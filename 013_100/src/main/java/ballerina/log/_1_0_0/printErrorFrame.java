/*
 * Holds printError's arguments, both flags (errValHasKey inverted), defaulted errVal, copies and
 * state while yielded.
 */
package ballerina.log._1_0_0;

public class printErrorFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public Object $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public int state;
}

/*
 * Holds printTrace's arguments, copied message and state while its strand is yielded.
 */
package ballerina.log._1_0_0;

public class printTraceFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object $_param_jobject_var0_$;
    public int state;
}

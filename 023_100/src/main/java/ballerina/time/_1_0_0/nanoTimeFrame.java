/*
 * Holds two longs and an int state in public fields, with no behavior; all three start at 0.
 */
package ballerina.time._1_0_0;

public class nanoTimeFrame {

    public long _0;
    public int state;

    public long $_ret_jobject_var_$;

}

/*
 * Holds a boolean, an int state and an Object in public mutable fields, with no behavior; they
 * start at false, 0 and null.
 */
package ballerina.time._1_0_0;

public class $moduleStartFrame {

    public boolean _0 = false;
    public int state = 0;

    public Object _ret;
    
}

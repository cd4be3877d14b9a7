/*
 * Plain holder of a flag, a resume state number and a result value.
 */
package ballerina.crypto._1_0_0;

public class $moduleInitFrame {

        public boolean _0;
        public int state;
        public Object _ret;

}

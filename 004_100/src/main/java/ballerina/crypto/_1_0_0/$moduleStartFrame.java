/*
 * Same shape as the init frame: a flag, a state number and a result.
 */
package ballerina.crypto._1_0_0;

public class $moduleStartFrame {

        public boolean _0;
        public int state;
        public Object _ret;

}

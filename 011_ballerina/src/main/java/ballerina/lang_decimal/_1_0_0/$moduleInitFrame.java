package ballerina.lang_decimal._1_0_0;

/**
 * Frame object for ballerina.lang.decimal:1.0.0:moduleInit method.
 */
public class $moduleInitFrame {
public Object _ret;
public boolean _0;
/**
 * The state field records which step to resume from when the strand is continued after a yield.
 */
public int state;
}

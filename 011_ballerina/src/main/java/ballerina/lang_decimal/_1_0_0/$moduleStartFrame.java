package ballerina.lang_decimal._1_0_0;

/**
 * Frame object for ballerina.lang.decimal:1.0.0:moduleStart method.
 */
public class $moduleStartFrame {
public Object _ret;
/**
 * The state field records the step reached, so a resumed start call skips steps already done.
 */
public boolean _0;
public int state;
}

package ballerina.xmlutils._0_5_0;

/**
 * Plain holder of a return slot, one boolean and a state number, with no behaviour.
 */
public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}

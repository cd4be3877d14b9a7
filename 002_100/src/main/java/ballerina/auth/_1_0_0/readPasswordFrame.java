/*
 * Field-only holder of a state number, two booleans and five strings.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class readPasswordFrame {

    public int state;
    public boolean _syn1;
    public boolean _syn0;
    public BString _0;
    public BString _5;
    public BString _2;
    public BString _4;
    public BString _1;
}

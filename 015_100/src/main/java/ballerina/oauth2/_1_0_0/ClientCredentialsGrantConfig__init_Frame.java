/*
 * Plain holder of public mutable fields plus an int state, with no methods; its field layout
 * matches PasswordGrantConfig__init_Frame field for field.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class ClientCredentialsGrantConfig__init_Frame {

    public Object _1;

    public MapValue $__self;

    public long _2;

    public BString _4;

    public boolean _5;

    public Object _8;

    public Object _9;

    public TypedescValue _13;

    public MapValue _14;

    public int state;

}

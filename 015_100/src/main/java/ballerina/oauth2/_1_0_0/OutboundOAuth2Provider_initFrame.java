/*
 * Plain holder with no methods: six BString slots, one long, one boolean, Object, TypedescValue
 * and MapValue slots, and an int state, all public.
 */
package ballerina.oauth2._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class OutboundOAuth2Provider_initFrame {

    public Object _1;

    public Object _2;

    public boolean _syn0;

    public Object _4;

    public BString _7;

    public TypedescValue _8;

    public MapValue _9;

    public BString _11;

    public BString _12;

    public BString _13;

    public BString _14;

    public long _15;

    public BString _17;

    public int state;

}

/*
 * Public holder of three Object slots, one boolean and an int state.
 */
package ballerina.oauth2._1_0_0;

public class OutboundOAuth2Provider_$init$Frame {

    public Object _1;

    public Object _2;

    public boolean _syn0;

    public Object _4;

    public int state;

}

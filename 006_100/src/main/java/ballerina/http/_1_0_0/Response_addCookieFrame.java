/*
 * Holds an int state and eleven public slots: an object reference, two booleans, two strings, one
 * error value and five plain Objects. It has no constructor or methods.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Response addCookie function frame object.
 */
public class Response_addCookieFrame {
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _6;
    public BString _9;
    public BString _11;
    public Object _12;
    public Object _13;
    public ErrorValue _15;
    public Object _17;
}

/*
 * Holds the local variables of getDomain, mostly strings, booleans and longs, as public fields
 * that are written and read directly.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Save local vars of ballerina.http.....getDomain function.
 */
public class getDomainFrame {

    public int state;
    
    public BString _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _4;
    public BString _6;
    public boolean _7;
    public long _10;
    public long _12;
    public long _13;
}

/*
 * A bare holder of public fields with no methods; code that saves into it before a yield must read
 * the same fields back on resume.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of CommonClientConfiguration__init_ while its strand is yielded.
 */
public class CommonClientConfiguration__init_Frame {
    /**
     * Resume point; a new frame holds zero, Java's int default.
     */
    public int state;
    public Object _1;
    public BString _2;
    public BString _4;
    public TypedescValue _5;
    public MapValue _6;
    public MapValue _10;
    public long _13;
    public Object _19;
    public Object _20;
    public Object _23;
    public MapValue _28;
    public Object _31;
    public Object _32;
    public Object _36;
    public Object _40;
    public Object _44;
    public Object _48;
    /**
     * Receiver kept alongside the saved locals.
     */
    public MapValue $__self;
}

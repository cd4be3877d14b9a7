/*
 * Plain data holder with public fields and no methods, one field per saved local of
 * ballerina_http_1_0_0__init_0; state records where execution continues once the strand resumes.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of ballerina_http_1_0_0__init_0 while its strand is yielded.
 */
public class ballerina_http_1_0_0__init_0Frame {
    public int state;
    public Object _0;
    public ObjectValue _1;
    public Object _4;
    public BString _8;
    public Object _10;
    public MapValue _11;
    public Object _170;
    public Object _171;
    public Object _174;
    public boolean _175;
    public Object _176;
    public ErrorValue _181;
}

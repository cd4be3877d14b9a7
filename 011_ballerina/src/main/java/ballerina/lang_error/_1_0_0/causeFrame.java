/*
 * Suspension record holding a result, an ErrorValue, a boolean flag and resume state.
 */
package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.values.ErrorValue;

public class causeFrame  {
  public Object _0;
  public ErrorValue _1;
  public boolean _syn0;
  public int state;
}

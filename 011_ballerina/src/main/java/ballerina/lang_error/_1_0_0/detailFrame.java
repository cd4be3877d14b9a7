/*
 * Suspension record holding a map value, an ErrorValue, a boolean flag and resume state.
 */
package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class detailFrame  {
  public MapValue _0;
  public ErrorValue _1;
  public boolean _syn0;
  public int state;
}

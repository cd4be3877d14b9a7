/*
 * Methodless holder of public double, BString, int state and boolean fields.
 */
package ballerina.lang_float._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class toHexStringFrame {
  public double _1;
  public BString _0;
  public int state;
  public boolean _syn0;
}

/*
 * Methodless holder of public ArrayValue, double, int state and boolean fields.
 */
package ballerina.lang_float._1_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class maxFrame {
  public ArrayValue _1;
  public double _0;
  public int state;
  public boolean _syn0;
}

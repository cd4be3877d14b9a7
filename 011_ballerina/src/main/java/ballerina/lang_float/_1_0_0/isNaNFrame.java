/*
 * Methodless holder of public double, boolean, int state and boolean fields.
 */
package ballerina.lang_float._1_0_0;

public class isNaNFrame {
  public double _1;
  public boolean _0;
  public int state;
  public boolean _syn0;
}

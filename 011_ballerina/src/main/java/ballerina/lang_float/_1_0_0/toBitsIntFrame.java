/*
 * Methodless holder of public double, long, int state and boolean fields.
 */
package ballerina.lang_float._1_0_0;

public class toBitsIntFrame {
  public double _1;
  public long _0;
  public int state;
  public boolean _syn0;
}

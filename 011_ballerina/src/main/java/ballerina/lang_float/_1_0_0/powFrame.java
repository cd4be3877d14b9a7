/*
 * Methodless holder of three public doubles, an int state and two booleans.
 */
package ballerina.lang_float._1_0_0;

public class powFrame {
  public double _1;
  public double _2;
  public double _0;
  public int state;
  public boolean _syn0;
  public boolean _syn1;
}

/*
 * Methodless holder of two public doubles, an int state and a boolean.
 */
package ballerina.lang_float._1_0_0;

public class tanFrame {
  public double _1;
  public double _0;
  public int state;
  public boolean _syn0;
}

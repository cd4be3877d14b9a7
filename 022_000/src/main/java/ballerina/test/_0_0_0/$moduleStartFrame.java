/*
 * Plain mutable holder: a return slot, one boolean and an integer state.
 */
package ballerina.test._0_0_0;

public class $moduleStartFrame {
  public Object _ret;

  public boolean _0;

  public int state;
}

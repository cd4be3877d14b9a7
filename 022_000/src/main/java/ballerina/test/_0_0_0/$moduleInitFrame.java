/*
 * Plain holder for a return value, one boolean and an integer state.
 */
package ballerina.test._0_0_0;

public class $moduleInitFrame {
  public Object _ret;

  public boolean _0;

  public int state;
}

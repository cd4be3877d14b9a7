/*
 * Methodless holder of public BString, Object, int state and boolean fields.
 */
package ballerina.lang_float._1_0_0;

import org.belmezo.jvm.values.api.BString;

public class fromStringFrame {
  public BString _1;
  public Object _0;
  public int state;
  public boolean _syn0;
}

/*
 * Saved locals of a suspended init phase: its result, type descriptor and resume state.
 */
package ballerina.lang_error._1_0_0;

import org.belmezo.jvm.values.TypedescValue;

public class ballerina_lang_error_1_0_0__init_Frame  {
  public Object _0;
  public TypedescValue _1;
  public int state;
}

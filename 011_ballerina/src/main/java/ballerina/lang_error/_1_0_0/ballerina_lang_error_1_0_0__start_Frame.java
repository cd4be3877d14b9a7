/*
 * Saved result and resume state of a suspended start phase, restored when the strand resumes.
 */
package ballerina.lang_error._1_0_0;

public class ballerina_lang_error_1_0_0__start_Frame  {
  public Object _0;
  public int state;
}

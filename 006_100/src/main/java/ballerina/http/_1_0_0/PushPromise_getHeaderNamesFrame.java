/*
 * Holds an int state and a single ArrayValue slot that stays null until assigned.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ArrayValue;

public class PushPromise_getHeaderNamesFrame {
    public int state;
    public ArrayValue _1;
}

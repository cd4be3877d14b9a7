/*
 * Keeps a client, a syn0Set flag, a paramClient, a return value and a state int as public mutable
 * fields.
 */
package ballerina.kafka._2_0_0;

import org.belmezo.jvm.values.ObjectValue;

public class startFrame {
    public Object context;
    public ObjectValue client;
    public boolean syn0Set;
    public ObjectValue paramClient;
    public Object returnValue;
    public int state;
}

/*
 * Saved result and state of connection_pool.getGlobalConnectionPool while its strand is yielded.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.values.MapValue;

public class getGlobalConnectionPoolFrame {

    public MapValue _0;
    public int state;
}

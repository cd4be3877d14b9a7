/*
 * Data-only holder like connection_pool's resume frames: public slots and an int state.
 */
package ballerina.sql._0_5_0;

public class NVarcharValue_$init$Frame {

    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public int state;
}

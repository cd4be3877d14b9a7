package ballerina.cache._2_0_0;

/**
 * Saved locals of a suspended Cache $init$ call; state selects the case to resume at.
 */
public class Cache_$init$Frame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    /**
     * Restored with the other fields on resume, and the resuming code picks its case from it.
     */
    public int state;
}

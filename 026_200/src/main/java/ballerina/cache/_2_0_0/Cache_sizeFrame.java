package ballerina.cache._2_0_0;

/**
 * Saved locals of a suspended Cache size call; state selects the case to resume at.
 */
public class Cache_sizeFrame {
    /**
     * _1 is a long, the Java type that carries size's int result.
     */
    public long _1;
    public int state;
}

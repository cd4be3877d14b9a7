package ballerina.filepath._0_7_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of isSlash while its strand is yielded.
 */
public class isSlashFrame {
    /**
     * Saved as 1 when isPosixSlash yields; resuming repeats that call.
     */
    public int state;

    public boolean _0;

    public BString _1;

    public boolean _syn0;
}

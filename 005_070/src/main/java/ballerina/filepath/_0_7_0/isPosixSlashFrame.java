package ballerina.filepath._0_7_0;

import org.belmezo.jvm.values.api.BString;

/**
 * Saved locals and resume state of isPosixSlash while its strand is yielded.
 */
public class isPosixSlashFrame {
    /**
     * Pushed before isSlash's frame when isPosixSlash yields, so resuming pops it after that
     * frame.
     */
    public int state;

    public boolean _0;

    public Object _1;

    public boolean _syn0;

    public Object _3;

    public BString _4;
}

package ballerina.lang_transaction._0_0_1;

/**
 * Holds the locals and the state that TransactionContext__init_ pushes onto strand.frames and
 * restores on resume.
 */
public class TransactionContext__init_Frame {

    public java.lang.Object _1;
    public org.belmezo.jvm.values.MapValue $__self;
    public org.belmezo.jvm.values.api.BString _2;
    public org.belmezo.jvm.values.api.BString _4;
    public int state;

}

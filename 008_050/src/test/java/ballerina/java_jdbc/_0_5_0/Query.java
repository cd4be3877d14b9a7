/*
 * Builds, in tests, the template object that a parameterized query or call query expects: two
 * arrays that get reads back, while calls and writes are refused.
 */
package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * A parameterized (call) query as compiled code makes it from a template: the template's strings
 * and the values that go between them.
 */
final class Query extends AbstractObjectValue {
    private final ArrayValueImpl strings;
    private final ArrayValueImpl insertions;

    Query(boolean call, String[] strings, Object... insertions) {
        // The call flag picks the call-query type over the plain query type.
        super((BObjectType) (call ? ballerina.sql._0_5_0.___init.$type$ParameterizedCallQuery
                : ballerina.sql._0_5_0.___init.$type$ParameterizedQuery));
        this.strings = new ArrayValueImpl(strings);
        // Each insertion becomes one expression entry in an anydata array of the same length. With
        // no insertions, both the entries and the array are empty.
        ListInitialValueEntry[] values = new ListInitialValueEntry[insertions.length];
        for (int i = 0; i < insertions.length; i++) {
            values[i] = new ListInitialValueEntry.ExpressionEntry(insertions[i]);
        }
        this.insertions = new ArrayValueImpl(new BArrayType(BTypes.typeAnydata), insertions.length, values);
    }

    @Override
    public Object get(BString fieldName) {
        // Any name other than strings, including an unknown one, returns the insertions.
        return fieldName.getValue().equals("strings") ? strings : insertions;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        throw new UnsupportedOperationException(funcName);
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new UnsupportedOperationException(fieldName.getValue());
    }

    /**
     * Wraps a Java string as a runtime string.
     */
    static BString str(String s) {
        return StringUtils.fromString(s);
    }
}

package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/**
 * The annotation functions of the JDBC Client's remote methods. Their annotations are the ones of
 * the sql Client's methods, so each returns the map that sql's function of the same number builds.
 */
public class client {

    /** Annotations of query: the untainted SQL query, the tainted returned stream. */
    public static MapValue $annot_func$1(Strand $$strand) {
        // Delegating keeps these annotations equal to sql's; the numbers on both sides must stay
        // matched.
        return ballerina.sql._0_5_0.client.$annot_func$1($$strand);
    }

    /** Annotations of execute. */
    public static MapValue $annot_func$4(Strand $$strand) {
        return ballerina.sql._0_5_0.client.$annot_func$4($$strand);
    }

    /** Annotations of batchExecute. */
    public static MapValue $annot_func$6(Strand $$strand) {
        // The strand is passed unchanged to sql's function of the same number.
        return ballerina.sql._0_5_0.client.$annot_func$6($$strand);
    }

    /** Annotations of call. */
    public static MapValue $annot_func$8(Strand $$strand) {
        // Same delegation as above; renumbering either side breaks the match.
        return ballerina.sql._0_5_0.client.$annot_func$8($$strand);
    }
}

package org.belmezo.testerina.natives.mock;

import java.util.ArrayList;
import java.util.List;

import ballerina.test._0_0_0.___init;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.values.ArrayValue;

/**
 * The return values registered for one mocked function: each for an argument list, or for any
 * arguments when the list is the module's ANY marker alone. A later registration for the same list
 * replaces the earlier one.
 */
final class Cases {

    /** One registration: a value, or a sequence whose values are given in turn. */
    static final class Case {
        final Object args;
        final Object value;
        final ArrayValue sequence;
        int next;

        Case(Object args, Object value, ArrayValue sequence) {
            this.args = args;
            this.value = value;
            this.sequence = sequence;
        }

        /** The value of the next call; for a sequence, callers check {@link #used()} first. */
        Object take() {
            // A sequence of [1, 2] gives 1, then 2, and after that used() is true.
            return sequence == null ? value : sequence.getRefValue(next++);
        }

        boolean used() {
            // An empty sequence counts as used from the start.
            return sequence != null && next >= sequence.size();
        }
    }

    private final List<Case> cases = new ArrayList<>();

    void add(Object args, Object value, ArrayValue sequence) {
        // A later registration for equal args replaces the earlier one, so at most one case per
        // argument list is kept.
        cases.removeIf(c -> TypeChecker.isEqual(c.args, args));
        cases.add(new Case(args, value, sequence));
    }

    /** The case registered for exactly these argument values, else the one for any arguments, else null. */
    Case find(Object[] values) {
        Case any = null;
        for (Case c : cases) {
            // Exact matches win over the ANY case wherever it sits in the list; the ANY case is
            // returned only when none matches.
            if (isAny(c.args)) {
                any = c;
            } else if (matches((ArrayValue) c.args, values)) {
                return c;
            }
        }
        return any;
    }

    static boolean isAny(Object args) {
        // Only a one-element list holding ANY counts. [ANY, 1] is matched member by member like
        // any other list.
        return args instanceof ArrayValue && ((ArrayValue) args).size() == 1
                && TypeChecker.isEqual(((ArrayValue) args).getRefValue(0), ___init.ANY);
    }

    private static boolean matches(ArrayValue args, Object[] values) {
        // Lengths are compared first. Empty args match a call with no values.
        if (args.size() != values.length) {
            return false;
        }
        for (int i = 0; i < values.length; i++) {
            if (!TypeChecker.isEqual(args.getRefValue(i), values[i])) {
                return false;
            }
        }
        return true;
    }
}

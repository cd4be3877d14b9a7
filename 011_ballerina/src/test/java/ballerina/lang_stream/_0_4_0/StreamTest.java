/*
 * Tests lang.stream functions over streams made by lang.__internal construct with an int element
 * type. Some streams are fed by lang.array's iterator over an int array, others by
 * YieldingIterator, which yields the strand before every answer. init runs lang.array's module
 * init first, because streamOf calls array.iterator. The callbacks are Java functions wrapped by
 * fp and read their values from the argument array. The tests check next, filter, reduce, map and
 * forEach. They also check that an error the iterator returns ends the walk and reaches the caller
 * as the same object.
 */
package ballerina.lang_stream._0_4_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import ballerina.lang___internal._0_1_0.stream_utils;
import ballerina.lang_array._1_1_0.array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StreamTest {
    static final BString VALUE = StringUtils.fromString("value");

    /**
     * Wraps a Java function as a function value for the stream callbacks, passing null, null and
     * false as the remaining constructor arguments.
     */
    static FPValue fp(Function<Object[], Object> function) {
        return new FPValue<>(function, null, null, false);
    }

    /** A stream of ints over the lang.array iterator of an int array. */
    static StreamValue streamOf(long... values) {
        // Builds the int[] first, then hands array.iterator over it to construct, so the stream
        // yields the values in argument order.
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values[i]);
        }
        ArrayValueImpl ints = new ArrayValueImpl(new BArrayType(BTypes.typeInt), values.length, entries);
        return (StreamValue) run(st -> stream_utils.construct(st, new TypedescValueImpl(BTypes.typeInt, new MapValue[0]),
                true, array.iterator(st, ints, true), true));
    }

    /** An iterator object whose next yields the strand once before each answer it gives. */
    static class YieldingIterator extends AbstractObjectValue {
        /**
         * Answers are handed out in order, one per answering call; running past the end throws
         * ArrayIndexOutOfBoundsException, so each test stops asking before then.
         */
        private final Object[] answers;
        private int index;
        /**
         * Flips on every call, so calls alternate between yielding and answering.
         */
        private boolean yielded;

        YieldingIterator(Object... answers) {
            super(new BObjectType("YieldingIterator", null, 0));
            this.answers = answers;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // The first call of each pair yields the strand and returns null instead of an answer;
            // the tests below expect the stream to resume and call next again rather than treat
            // that null as the end.
            if (!yielded) {
                yielded = true;
                strand.yieldStrand();
                return null;
            }
            yielded = false;
            Object answer = answers[index++];
            // An error answer is returned bare, not wrapped, as the stream's failure.
            if (answer instanceof ErrorValue) {
                return answer;
            }
            // Other answers become a {value} record, the shape stream.next returns.
            MapValueImpl<Object, Object> entry = new MapValueImpl<>();
            entry.put(VALUE, answer);
            return entry;
        }

        /**
         * Fields are never read or written here; only call is used.
         */
        @Override
        public Object get(BString fieldName) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(BString fieldName, Object value) {
            throw new UnsupportedOperationException();
        }
    }

    static StreamValue yielding(Object... answers) {
        ObjectValue iterator = new YieldingIterator(answers);
        return (StreamValue) run(st -> stream_utils.construct(st, new TypedescValueImpl(BTypes.typeInt, new MapValue[0]),
                true, iterator, true));
    }

    /**
     * EVEN tests args[1] for evenness, and TENFOLD multiplies it by ten.
     */
    static final FPValue EVEN = fp(args -> (Long) args[1] % 2 == 0);
    /**
     * ADD sums the values at indexes 1 and 3, the two operands reduce passes.
     */
    static final FPValue ADD = fp(args -> (Long) args[1] + (Long) args[3]);
    static final FPValue TENFOLD = fp(args -> (Long) args[1] * 10);

    @BeforeAll
    static void init() {
        // lang.array must be initialised before this module, because streamOf calls
        // array.iterator.
        assertNull(run(ballerina.lang_array._1_1_0.___init::$moduleInit));
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void streamFunctionsOverAnIterator() {
        StreamValue numbers = streamOf(1, 2);
        assertEquals(1L, ((MapValue) run(st -> stream.next(st, numbers, true))).get(VALUE));
        assertEquals(2L, ((MapValue) run(st -> stream.next(st, numbers, true))).get(VALUE));
        // After the last element next returns nil.
        assertNull(run(st -> stream.next(st, numbers, true)));

        StreamValue evens = (StreamValue) run(st -> stream.filter(st, streamOf(1, 2, 3, 4), true, EVEN, true));
        // filter keeps 2 and 4, and reduce from 0 gives 0 + 2 + 4 = 6.
        assertEquals(6L, run(st -> stream.reduce(st, evens, true, ADD, true, 0L, true)));

        StreamValue tens = (StreamValue) run(st -> stream.map(st, streamOf(1, 2), true, TENFOLD, true));
        List<Object> seen = new ArrayList<>();
        // seen.add returns true, so the ternary always gives null: the callback records the value
        // and returns nil, and forEach returns nil at the end of the stream.
        assertNull(run(st -> stream.forEach(st, tens, true, fp(args -> seen.add(args[1]) ? null : null), true)));
        assertEquals(List.of(10L, 20L), seen);
    }

    @Test
    void aYieldingIteratorResumesAndItsErrorReachesTheCaller() {
        ErrorValue failure = BallerinaErrors.createError("broken");
        List<Object> seen = new ArrayList<>();
        StreamValue failing = yielding(1L, 2L, failure);
        // forEach sees 1 and 2 across the yields, then the iterator's error stops it and is
        // returned unchanged.
        assertSame(failure, run(st -> stream.forEach(st, failing, true, fp(args -> seen.add(args[1]) ? null : null), true)));
        assertEquals(List.of(1L, 2L), seen);

        StreamValue summed = yielding(1L, 2L, failure);
        // reduce likewise returns the error instead of a partial sum.
        assertSame(failure, run(st -> stream.reduce(st, summed, true, ADD, true, 0L, true)));

        StreamValue evens = (StreamValue) run(st -> stream.filter(st, yielding(1L, 3L, 4L), true, EVEN, true));
        // filter skips 1 and 3 across the yields and gives 4 from a single next call.
        assertEquals(4L, ((MapValue) run(st -> stream.next(st, evens, true))).get(VALUE));
        StreamValue tens = (StreamValue) run(st -> stream.map(st, yielding(5L, failure), true, TENFOLD, true));
        assertEquals(50L, ((MapValue) run(st -> stream.next(st, tens, true))).get(VALUE));
        // After 50 the mapped stream returns the iterator's error itself, not a mapped value.
        assertSame(failure, run(st -> stream.next(st, tens, true)));
    }
}

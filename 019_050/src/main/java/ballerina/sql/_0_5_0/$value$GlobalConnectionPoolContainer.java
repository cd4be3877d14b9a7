/*
 * Keeps one ConnectionPool record in a field and hands it to the native connection_pool code when
 * the object is built. $init$ creates the record from the ConnectionPool typedesc with no explicit
 * entries and stores it through setOnInitialization. It then calls init, which reads the field
 * back by name and passes it to connection_pool.initGlobalPoolContainer. getGlobalConnectionPool
 * later returns the record held in the field. Each method can pause on a yielding strand: on
 * resume it pops its own frame from strand.frames, restores its locals and state, and re-enters
 * its switch at that state.
 */
package ballerina.sql._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds the module's one global ConnectionPool record (its settings come from the defaults or the
 * b7a.sql.pool.* configuration), used by every client that brings no pool of its own.
 */
public class $value$GlobalConnectionPoolContainer extends AbstractObjectValue implements ObjectValue {

    /**
     * The pool record must be set in $init$ before init runs, because both init and
     * getGlobalConnectionPool read it through get.
     */
    public MapValue connectionPool;

    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        TypedescValue poolTypedesc = null;
        MapValue pool = null;
        BString fieldKey = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            GlobalConnectionPoolContainer_$init$Frame targetFrame =
                    (GlobalConnectionPoolContainer_$init$Frame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            poolTypedesc = targetFrame._2;
            pool = targetFrame._3;
            fieldKey = targetFrame._5;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // The record is instantiated with an empty entry list, so this code sets none of
                // its fields explicitly.
                poolTypedesc = new $typedesc$ConnectionPool(___init.$type$ConnectionPool, new MapValue[] {});
                pool = (MapValue) poolTypedesc.instantiate(strand,
                        (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {});
                fieldKey = new BmpStringValue("connectionPool");
                // The field must be stored before state 1 is reached, because init reads it back
                // by name.
                setOnInitialization(fieldKey, pool);
            // Recording state 1 before calling init means a resumption after a yield calls init
            // again, and init then pops its own saved frame.
            case 1:
                state = 1;
                first = init(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return first;
            default:
        }
        // This point is reached when init yielded. The typedesc, record, key and state are saved,
        // so the resumed call starts at state 1 and does not build a second pool record.
        GlobalConnectionPoolContainer_$init$Frame frame = new GlobalConnectionPoolContainer_$init$Frame();
        frame._1 = first;
        frame._2 = poolTypedesc;
        frame._3 = pool;
        frame._5 = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /** Hands the pool record to the natives, which keep it as the shared pool. */
    public Object init(Strand strand) {
        // The method returns nil whether it completes or suspends. It uses the native's result
        // only for its saved frame.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        MapValue pool = null;
        MapValue poolArg = null;
        BString fieldKey = null;
        Object initResult = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            GlobalConnectionPoolContainer_initFrame targetFrame =
                    (GlobalConnectionPoolContainer_initFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            pool = targetFrame._2;
            poolArg = targetFrame._4;
            fieldKey = targetFrame._6;
            initResult = targetFrame._7;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // The record is read back through get, so init passes on whatever the field holds
                // at this point.
                fieldKey = new BmpStringValue("connectionPool");
                pool = (MapValue) get(fieldKey);
                poolArg = pool;
            case 1:
                // poolArg is saved in the frame, so a resumed call hands the same record to the
                // native even if the field was changed in between.
                state = 1;
                initResult = connection_pool.initGlobalPoolContainer(strand, poolArg, true);
                if (strand.isYielded()) {
                    break;
                }
                first = null;
            case 2:
                return first;
            default:
        }
        GlobalConnectionPoolContainer_initFrame frame = new GlobalConnectionPoolContainer_initFrame();
        frame._1 = first;
        frame._2 = pool;
        frame._4 = poolArg;
        frame._6 = fieldKey;
        frame._7 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /**
     * Returns the record in the field, or null if none was ever stored. No native call is made.
     */
    public MapValue getGlobalConnectionPool(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue first = null;
        BString fieldKey = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            GlobalConnectionPoolContainer_getGlobalConnectionPoolFrame targetFrame =
                    (GlobalConnectionPoolContainer_getGlobalConnectionPoolFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            fieldKey = targetFrame._4;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                fieldKey = new BmpStringValue("connectionPool");
                first = (MapValue) get(fieldKey);
            case 1:
                return first;
            default:
        }
        GlobalConnectionPoolContainer_getGlobalConnectionPoolFrame frame =
                new GlobalConnectionPoolContainer_getGlobalConnectionPoolFrame();
        frame._1 = first;
        frame._4 = fieldKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    public $value$GlobalConnectionPoolContainer(BObjectType type) {
        super(type);
    }

    public Object get(BString fieldNameBString) {
        String fieldName = fieldNameBString.getValue();
        switch (fieldName) {
            case "connectionPool":
                return connectionPool;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * set and setOnInitialization differ only in the check they run. Both assign through setField,
     * whose MapValue cast throws ClassCastException for a value that is not a map.
     */
    public void set(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdate(fieldName, value);
        setField(fieldName, value);
    }

    public void setOnInitialization(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdateOnInitialization(fieldName, value);
        setField(fieldName, value);
    }

    private void setField(String fieldName, Object value) {
        switch (fieldName) {
            case "connectionPool":
                connectionPool = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * None of the three methods takes arguments beyond the strand, so args is not read.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$init$":
                return $init$(strand);
            case "init":
                return init(strand);
            case "getGlobalConnectionPool":
                return getGlobalConnectionPool(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

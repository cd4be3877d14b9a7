/*
 * Implements a JDBC client object. Its init gathers the constructor arguments into a
 * ClientConfiguration record and passes it, with the global connection pool, to
 * ClientUtils.createClient; query, execute, batchExecute, call and close hand their work to the
 * sql natives. Every method has the same resumable shape. When strand.resumeIndex is above zero it
 * restores its locals from a frame popped off strand.frames, then runs a switch whose cases fall
 * through in order. If a callee leaves the strand yielded, it pushes a new frame holding its
 * locals and state before returning. The clientActive field is shared state: $init$ sets it true,
 * close sets it false and query reads it to choose its path.
 */
package ballerina.java_jdbc._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypedescType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.sql.utils.CallUtils;
import org.belmezo.sql.utils.ClientUtils;
import org.belmezo.sql.utils.QueryUtils;

/**
 * The JDBC client object: init opens the pool for the database URL (the driver is the one that
 * takes the URL), and its remote methods run SQL through the sql module's natives.
 */
public class $value$Client extends AbstractObjectValue implements ObjectValue {

    /**
     * query reads this field directly, and setField is the only place in this class that assigns
     * it, so set and setOnInitialization run their inherited checks before it changes; execute,
     * batchExecute and call never consult it.
     */
    public boolean clientActive;

    /**
     * Sets the field, then runs init and returns init's result; each argument comes paired with a
     * flag saying whether the caller supplied it. Frames nest last-in first-out: when init yields,
     * init pushes its frame first and this method pushes its own above it, so on resume this
     * method must pop its frame before calling init, which then pops the one below.
     */
    public Object $init$(Strand strand, Object url, boolean url$isGiven, Object user, boolean user$isGiven,
            Object password, boolean password$isGiven, Object options, boolean options$isGiven,
            Object connectionPool, boolean connectionPool$isGiven) {
        // A cancelled strand stops here with a cancelled-future error, on a fresh call and on a
        // resume alike.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        // A positive resumeIndex means this call is resuming, so the frame on top belongs to this
        // method and was saved when init yielded.
        if (strand.resumeIndex > 0) {
            Client_$init$Frame targetFrame = (Client_$init$Frame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            url = targetFrame._2;
            url$isGiven = targetFrame._syn0;
            user = targetFrame._3;
            user$isGiven = targetFrame._syn1;
            password = targetFrame._4;
            password$isGiven = targetFrame._syn2;
            options = targetFrame._5;
            options$isGiven = targetFrame._syn3;
            connectionPool = targetFrame._6;
            connectionPool$isGiven = targetFrame._syn4;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // A new client is active until it is closed.
                setOnInitialization(new BmpStringValue("clientActive"), true);
            // A fresh call falls into this case from case 0, while a resumed call jumps straight
            // here, so the flag is set only on the first pass.
            case 1:
                state = 1;
                first = init(strand, url, url$isGiven, user, user$isGiven, password, password$isGiven, options,
                        options$isGiven, connectionPool, connectionPool$isGiven);
                // A yielded init has not finished, so breaking out saves this frame with state 1;
                // the next resume calls init again and lets it continue from its own frame.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return first;
            default:
        }
        // Reached after the break above or an unexpected state: the arguments, their flags and the
        // state are copied into a fresh frame placed at resumeIndex, which is then advanced.
        Client_$init$Frame frame = new Client_$init$Frame();
        frame._1 = first;
        frame._2 = url;
        frame._syn0 = url$isGiven;
        frame._3 = user;
        frame._syn1 = user$isGiven;
        frame._4 = password;
        frame._syn2 = password$isGiven;
        frame._5 = options;
        frame._syn3 = options$isGiven;
        frame._6 = connectionPool;
        frame._syn4 = connectionPool$isGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /**
     * Gathers the arguments into a ClientConfiguration and opens the client on its own pool or,
     * when it has none, on the global pool; nil or the error of opening.
     */
    public Object init(Strand strand, Object url, boolean url$isGiven, Object user, boolean user$isGiven,
            Object password, boolean password$isGiven, Object options, boolean options$isGiven,
            Object connectionPool, boolean connectionPool$isGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // first receives createClient's result, clientConfig the record built in case 0 and
        // globalPool the pool lookup result; all three survive a yield through the frame.
        Object first = null;
        MapValue clientConfig = null;
        MapValue globalPool = null;
        int state = 0;
        // Resuming restores the half-built clientConfig and globalPool along with the arguments,
        // so the record from case 0 is not built a second time.
        if (strand.resumeIndex > 0) {
            Client_initFrame targetFrame = (Client_initFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            url = targetFrame._2;
            url$isGiven = targetFrame._syn0;
            user = targetFrame._3;
            user$isGiven = targetFrame._syn1;
            password = targetFrame._4;
            password$isGiven = targetFrame._syn2;
            options = targetFrame._5;
            options$isGiven = targetFrame._syn3;
            connectionPool = targetFrame._6;
            connectionPool$isGiven = targetFrame._syn4;
            clientConfig = targetFrame._7;
            globalPool = targetFrame._8;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // Arguments left out take their defaults, nil.
                if (!user$isGiven) {
                    user = null;
                }
                if (!password$isGiven) {
                    password = null;
                }
                if (!options$isGiven) {
                    options = null;
                }
                if (!connectionPool$isGiven) {
                    connectionPool = null;
                }
                // On a fresh call $init runs the ClientConfiguration initializer's state 0, which
                // sets nothing and returns nil, so the five puts below supply every field.
                clientConfig = new $value$ClientConfiguration<>(___init.$type$ClientConfiguration);
                $value$ClientConfiguration.$init(strand, clientConfig);
                // url is stored exactly as passed; unlike the other four arguments it gets no nil
                // default when its flag is false.
                clientConfig.put(new BmpStringValue("url"), url);
                clientConfig.put(new BmpStringValue("user"), user);
                clientConfig.put(new BmpStringValue("password"), password);
                clientConfig.put(new BmpStringValue("options"), options);
                clientConfig.put(new BmpStringValue("connectionPool"), connectionPool);
            // State 1 is recorded before the pool lookup so that a yield there resumes at this
            // case, skipping the defaults and the record build.
            case 1:
                state = 1;
                globalPool = ballerina.sql._0_5_0.connection_pool.getGlobalConnectionPool(strand);
                // After a yield createClient has not run yet; the frame saved below carries
                // clientConfig so the resumed call passes the same record.
                if (strand.isYielded()) {
                    break;
                }
                // An ErrorValue thrown by the native passes through unchanged, while any other
                // Throwable is wrapped by createInteropError.
                try {
                    first = ClientUtils.createClient(this, clientConfig, globalPool);
                } catch (org.belmezo.jvm.values.ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw BallerinaErrors.createInteropError(e);
                }
            case 2:
                return first;
            default:
        }
        Client_initFrame frame = new Client_initFrame();
        frame._1 = first;
        frame._2 = url;
        frame._syn0 = url$isGiven;
        frame._3 = user;
        frame._syn1 = user$isGiven;
        frame._4 = password;
        frame._syn2 = password$isGiven;
        frame._5 = options;
        frame._syn3 = options$isGiven;
        frame._6 = connectionPool;
        frame._syn4 = connectionPool$isGiven;
        frame._7 = clientConfig;
        frame._8 = globalPool;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /**
     * The rows of the query as a stream of records of rowType (open records when it is nil); a
     * closed client gives a stream of one ApplicationError.
     */
    public StreamValue query(Strand strand, Object sqlQuery, boolean sqlQuery$isGiven, Object rowType,
            boolean rowType$isGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamValue first = null;
        Object message = null;
        int state = 0;
        // The frame brings back the query, the row type and the error message; the isGiven flags
        // are not kept, since a resume enters at case 1.
        if (strand.resumeIndex > 0) {
            Client_queryFrame targetFrame = (Client_queryFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            sqlQuery = targetFrame._2;
            rowType = targetFrame._3;
            message = targetFrame._5;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // A missing rowType becomes nil before either branch uses it.
                if (!rowType$isGiven) {
                    rowType = null;
                }
                // An active client returns the native stream at once; no yield check or frame save
                // follows this call.
                if (clientActive) {
                    first = QueryUtils.nativeQuery(this, sqlQuery, rowType);
                    return first;
                }
                // A closed client falls into case 1 carrying this message.
                message = new BmpStringValue("SQL Client is already closed, hence further operations are not allowed");
            case 1:
                state = 1;
                first = ballerina.sql._0_5_0.client.generateApplicationErrorStream(strand, (BString) message, true);
                // If building the error stream yields, the message is saved so the resumed call
                // builds the stream with the same text.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return first;
            default:
        }
        Client_queryFrame frame = new Client_queryFrame();
        frame._1 = first;
        frame._2 = sqlQuery;
        frame._3 = rowType;
        frame._5 = message;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /** The ExecutionResult of the statement, or an error. */
    public Object execute(Strand strand, Object sqlQuery, boolean sqlQuery$isGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // A resume with state 1 returns the stored result without running the statement again.
            Client_executeFrame targetFrame = (Client_executeFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            sqlQuery = targetFrame._2;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // The native's result falls into case 1 and is returned at once; no isYielded
                // check follows the native here.
                first = QueryUtils.nativeExecute(this, sqlQuery);
            case 1:
                return first;
            default:
        }
        Client_executeFrame frame = new Client_executeFrame();
        frame._1 = first;
        frame._2 = sqlQuery;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /** The ExecutionResult of each query of the batch, or an error. */
    public Object batchExecute(Strand strand, ArrayValue sqlQueries, boolean sqlQueries$isGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Client_batchExecuteFrame targetFrame = (Client_batchExecuteFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            sqlQueries = targetFrame._2;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // The array goes to the native as passed, with no length check here, so an empty
                // array is handed over too.
                first = QueryUtils.nativeBatchExecute(this, sqlQueries);
            case 1:
                return first;
            default:
        }
        Client_batchExecuteFrame frame = new Client_batchExecuteFrame();
        frame._1 = first;
        frame._2 = sqlQueries;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /** The ProcedureCallResult of the procedure call, or an error. */
    public Object call(Strand strand, Object sqlQuery, boolean sqlQuery$isGiven, ArrayValue rowTypes,
            boolean rowTypes$isGiven) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Client_callFrame targetFrame = (Client_callFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            sqlQuery = targetFrame._2;
            rowTypes = targetFrame._3;
            state = targetFrame.state;
        }
        switch (state) {
            case 0:
                // rowTypes defaults to an empty list of typedescs
                if (!rowTypes$isGiven) {
                    rowTypes = new ArrayValueImpl(new BArrayType(new BTypedescType(___init.$type$_anonType_2)), 0, null);
                }
                // When rowTypes was left out, the native gets the zero-length typedesc array built
                // above rather than null.
                first = CallUtils.nativeCall(this, sqlQuery, rowTypes);
            case 1:
                return first;
            default:
        }
        Client_callFrame frame = new Client_callFrame();
        frame._1 = first;
        frame._2 = sqlQuery;
        frame._3 = rowTypes;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /** Marks the client closed and gives its pool back. */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object first = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Client_closeFrame targetFrame = (Client_closeFrame) strand.frames[--strand.resumeIndex];
            first = targetFrame._1;
            state = targetFrame.state;
        }
        switch (state) {
            // Closing goes through set, so the ordinary field-update check applies, not the
            // initialization check that $init$ uses.
            case 0:
                set(new BmpStringValue("clientActive"), false);
                // The flag is already false when ClientUtils.close runs, so whatever the native
                // returns or throws, a later query on this client takes the closed branch.
                first = ClientUtils.close(this);
            case 1:
                return first;
            default:
        }
        Client_closeFrame frame = new Client_closeFrame();
        frame._1 = first;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return first;
    }

    /**
     * Java defaults apply, so clientActive stays false until $init$ sets it.
     */
    public $value$Client(org.belmezo.jvm.types.BObjectType type) {
        super(type);
    }

    /**
     * Only clientActive can be read by name and it comes back boxed as a Boolean; any other name,
     * a method name included, throws BLangRuntimeException.
     */
    public Object get(BString fieldNameBString) {
        String fieldName = fieldNameBString.getValue();
        switch (fieldName) {
            case "clientActive":
                return clientActive;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * The inherited checkFieldUpdate runs before the value is stored, and setField then rejects
     * any name other than clientActive.
     */
    public void set(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdate(fieldName, value);
        setField(fieldName, value);
    }

    /**
     * Works like set but runs the inherited initialization check instead; $init$ uses it when it
     * first turns the flag on.
     */
    public void setOnInitialization(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdateOnInitialization(fieldName, value);
        setField(fieldName, value);
    }

    /**
     * The value is cast to Boolean and unboxed, so a non-Boolean throws ClassCastException and
     * null throws NullPointerException.
     */
    private void setField(String fieldName, Object value) {
        switch (fieldName) {
            case "clientActive":
                clientActive = (Boolean) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * Dispatches by name. args alternate a value and its Boolean isGiven flag, so query takes four
     * entries: sqlQuery, flag, rowType, flag. A null flag fails on unboxing, and too few entries
     * throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$init$":
                return $init$(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3], args[4],
                        (Boolean) args[5], args[6], (Boolean) args[7], args[8], (Boolean) args[9]);
            case "init":
                return init(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3], args[4],
                        (Boolean) args[5], args[6], (Boolean) args[7], args[8], (Boolean) args[9]);
            case "query":
                return query(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "execute":
                return execute(strand, args[0], (Boolean) args[1]);
            case "batchExecute":
                return batchExecute(strand, (ArrayValue) args[0], (Boolean) args[1]);
            // args[0] is typed Object, so Java resolves this to the five-parameter remote call
            // method and not back to this dispatcher.
            case "call":
                return call(strand, args[0], (Boolean) args[1], (ArrayValue) args[2], (Boolean) args[3]);
            // close takes no arguments, so anything in args is ignored.
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

/*
 * Holds one pool configuration map and, during initialisation, builds it and then uses it to set
 * up a global connection pool. $init$ is a resumable two-step sequence: step 1 instantiates the
 * PoolConfiguration record from its typedesc with no initial entries, and step 2 passes the stored
 * configuration to http_client_connection_pool.externInitGlobalPool. If either call leaves the
 * strand yielded, the current step and locals are saved in a frame on the strand so a later call
 * resumes there. Only the poolConfig field and the $init$ method can be reached through get, set
 * and call.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.net.http.nativeimpl.HeaderValues;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Object value of http's ConnectionManager: the shared client connection manager; its $init$ builds the pool configuration and the global pool from it.
 */
public class $value$ConnectionManager extends AbstractObjectValue implements ObjectValue {

    /**
     * Filled by step 1 of $init$ and read by step 2, so it must be set before the global pool is
     * initialised.
     */
    public MapValue poolConfig;

    public $value$ConnectionManager(BObjectType type) {
        super(type);
    }

    /**
     * Builds the pool configuration with its defaults.
     */
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object config = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex pops the saved frame and restores result, config and state.
        if (strand.resumeIndex > 0) {
            ConnectionManager_$init$Frame frame = (ConnectionManager_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State is recorded before the call, so a yield during instantiation resumes at
                // this step.
                state = 1;
                config = new $typedesc$PoolConfiguration(___init.$type$PoolConfiguration, new MapValue[0]).instantiate(strand,
        new MappingInitialValueEntry[0]);
                // On a yield the field is not yet assigned; the break leads to the frame save with
                // state 1.
                if (strand.isYielded()) {
                    break;
                }
                this.poolConfig = (MapValue) config;
                result = null;
            case 2:
                // The global pool is made from the configuration.
                state = 2;
                // Reads the field rather than config; the field stays on the object between calls,
                // so a resume at state 2 needs nothing from the frame for it.
                http_client_connection_pool.externInitGlobalPool(strand, this.poolConfig, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Reached on a yield or an unknown state: the frame keeps the step so the next call picks
        // it up.
        ConnectionManager_$init$Frame frame = new ConnectionManager_$init$Frame();
        frame._1 = result;
        frame._2 = config;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand);
        }
        // Only $init$ can be called by name; any other name throws.
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "poolConfig":
                return this.poolConfig;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // The field-update check runs before the name switch, so it sees every name, known or not.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "poolConfig":
                // A value that is not a MapValue fails the cast with ClassCastException.
                this.poolConfig = (MapValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    public void setOnInitialization(BString fieldName, Object value) {
        checkFieldUpdateOnInitialization(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "poolConfig":
                this.poolConfig = (MapValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

}

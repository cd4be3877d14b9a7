/*
 * Hands out the clients of an array in turn. index holds the position to use next, and
 * getNextClient returns the client at that position and advances it, wrapping at the array's size.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/** Backs the Ballerina LoadBalancerRoundRobinRule object: it hands out the clients in turn. */
public class $value$LoadBalancerRoundRobinRule extends AbstractObjectValue implements ObjectValue {

    /**
     * After each getNextClient it lies in 0 to size-1 of the array it was given; $init$ sets it to
     * 0.
     */
    public long index;

    public $value$LoadBalancerRoundRobinRule(BObjectType type) {
        super(type);
    }

    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.set(new BmpStringValue("index"), 0L);
        return null;
    }

    /** The client after the one handed out last (the first one at the start), or an error when there is none. */
    public synchronized Object getNextClient(Strand strand, ArrayValue loadBalanceClientsArray,
            boolean loadBalanceClientsArrayIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // An empty array gets an error value rather than an exception, which also keeps the modulo
        // below from dividing by zero.
        if (loadBalanceClientsArray.size() == 0) {
            return http_commons.createHttpError(___init.$type$GenericClientError, "no load balance endpoints");
        }
        // Taking the modulo again on read keeps the position valid even if the array is shorter
        // than on the last call. With index 2 and a 2-element array, it picks client 0 and stores
        // 1.
        ObjectValue httpClient = (ObjectValue) loadBalanceClientsArray.getRefValue(index % loadBalanceClientsArray.size());
        // index is written directly, not through set, so this update skips checkFieldUpdate.
        // synchronized keeps the read and the advance together for concurrent calls on the same
        // rule object.
        this.index = (index + 1) % loadBalanceClientsArray.size();
        return httpClient;
    }

    /**
     * Only $init$ and getNextClient can be called; getNextClient receives the flag in args[1] but
     * does not use it.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand);
            case "getNextClient":
                return getNextClient(strand, (ArrayValue) args[0], (Boolean) args[1]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        if (name.getValue().equals("index")) {
            return this.index;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        checkFieldUpdate(name.getValue(), value);
        if (name.getValue().equals("index")) {
            this.index = TypeChecker.anyToInt(value);
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}

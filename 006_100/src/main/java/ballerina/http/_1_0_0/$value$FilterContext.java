/*
 * Holds the service, service name and resource name that a request filter context exposes. They
 * are set once by $init$ and read back through getService, getServiceName and getResourceName,
 * which can be reached directly or by name through call.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Object value of http's FilterContext: the service and resource a request goes to, as the
 * request and response filters see them. None of its methods yields, so none keeps a frame.
 */
public class $value$FilterContext extends AbstractObjectValue implements ObjectValue {

    /**
     * All three fields are set only by $init$ or by set.
     */
    public ObjectValue serviceRef;
    public BString serviceName;
    public BString resourceName;

    public $value$FilterContext(BObjectType type) {
        super(type);
    }

    /**
     * The three flags are not read. The values are assigned straight to the fields, so
     * checkFieldUpdate is not run for them here, unlike with set.
     */
    public Object $init$(Strand strand, ObjectValue serviceRef, boolean serviceRefFlag, BString serviceName,
                         boolean serviceNameFlag, BString resourceName, boolean resourceNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.serviceRef = serviceRef;
        this.serviceName = serviceName;
        this.resourceName = resourceName;
        return null;
    }

    public ObjectValue getService(Strand strand) {
        // Each getter checks for cancellation before returning its field, so a cancelled strand
        // throws instead of reading.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return this.serviceRef;
    }

    public BString getServiceName(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return this.serviceName;
    }

    public BString getResourceName(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return this.resourceName;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // $init$ takes its six arguments as value and flag pairs, with the values at positions 0,
        // 2 and 4. Any method name not listed throws BLangRuntimeException.
        switch (funcName) {
            case "$init$":
                return $init$(strand, (ObjectValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3],
                        (BString) args[4], (Boolean) args[5]);
            case "getService":
                return getService(strand);
            case "getServiceName":
                return getServiceName(strand);
            case "getResourceName":
                return getResourceName(strand);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(BString fieldName) {
        // Field names are matched exactly, and any other name throws BLangRuntimeException.
        switch (fieldName.getValue()) {
            case "serviceRef":
                return this.serviceRef;
            case "serviceName":
                return this.serviceName;
            case "resourceName":
                return this.resourceName;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    @Override
    public void set(BString fieldName, Object value) {
        // checkFieldUpdate runs before the name lookup, even for an unknown name that then throws.
        checkFieldUpdate(fieldName.getValue(), value);
        switch (fieldName.getValue()) {
            case "serviceRef":
                this.serviceRef = (ObjectValue) value;
                return;
            case "serviceName":
                this.serviceName = (BString) value;
                return;
            case "resourceName":
                this.resourceName = (BString) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }
}

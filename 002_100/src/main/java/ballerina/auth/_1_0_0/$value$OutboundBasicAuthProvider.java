/*
 * Holds the Ballerina object for outbound Basic authentication, with one field, credential. $init$
 * defaults a missing argument to nil and dispatches init by name, and init stores the value in the
 * field. generateToken reads the field, hands a Credential to
 * outbound_basic_auth_provider.getBasicAuthToken, and returns that result. Without a Credential it
 * returns the value of auth_errors.prepareError instead. inspect always returns nil. Like the
 * inbound provider, each method pushes a frame with its locals and state when a callee yields, and
 * pops it on the next call.
 */
package ballerina.auth._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of auth's OutboundBasicAuthProvider: makes the Basic auth token of its
 * Credential for an outgoing request.
 */
public class $value$OutboundBasicAuthProvider extends AbstractObjectValue implements ObjectValue {

    /**
     * Kept untyped: it holds either a Credential mapping or nil, and set() stores it without a
     * cast.
     */
    public Object credential;

    /**
     * The credential defaults to nil; then init is dispatched.
     */
    public Object $init$(Strand strand, Object credential, boolean credentialFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultCredential = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            OutboundBasicAuthProvider_$init$Frame frame =
                    (OutboundBasicAuthProvider_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            credential = frame._2;
            credentialFlag = frame._syn0;
            defaultCredential = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // With no argument the credential becomes nil, which generateToken later turns
                // into an error.
                if (!credentialFlag) {
                    defaultCredential = null;
                    credential = defaultCredential;
                }
            case 1:
                state = 1;
                // Setting state 1 first means a yield inside init resumes by calling init again
                // through call().
                result = this.call(strand, "init", credential, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        OutboundBasicAuthProvider_$init$Frame frame = new OutboundBasicAuthProvider_$init$Frame();
        frame._1 = result;
        frame._2 = credential;
        frame._syn0 = credentialFlag;
        frame._4 = defaultCredential;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the credential (a Credential or nil).
     */
    public Object init(Strand strand, Object credential, boolean credentialFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultCredential = null;
        BString fieldName = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            OutboundBasicAuthProvider_initFrame frame =
                    (OutboundBasicAuthProvider_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            credential = frame._2;
            credentialFlag = frame._syn0;
            defaultCredential = frame._4;
            fieldName = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!credentialFlag) {
                    defaultCredential = null;
                    credential = defaultCredential;
                }
                fieldName = new BmpStringValue("credential");
                // Unlike the inbound provider, init stores the value as given, nil included;
                // generateToken does the type check later.
                this.set(fieldName, credential);
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        OutboundBasicAuthProvider_initFrame frame = new OutboundBasicAuthProvider_initFrame();
        frame._1 = result;
        frame._2 = credential;
        frame._syn0 = credentialFlag;
        frame._4 = defaultCredential;
        frame._7 = fieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The Basic auth token of the credential, or an AuthError (logged) when there is no credential
     * or its username or password is empty.
     */
    public Object generateToken(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object credentialValue = null;
        BString message = null;
        boolean isCredential = false;
        Object callResult = null;
        MapValue givenCredential = null;
        MapValue tokenCredential = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            OutboundBasicAuthProvider_generateTokenFrame frame =
                    (OutboundBasicAuthProvider_generateTokenFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            credentialValue = frame._2;
            message = frame._5;
            isCredential = frame._6;
            callResult = frame._8;
            givenCredential = frame._10;
            tokenCredential = frame._19;
            state = frame.state;
        }
        suspend:
        {
            // break prepareError jumps to building the error, and break suspend jumps to saving a
            // frame.
            prepareError:
            {
                switch (state) {
                    case 0:
                        // Read through get(), the same path set() wrote through in init.
                        credentialValue = this.get(new BmpStringValue("credential"));
                        isCredential = TypeChecker.checkIsType(credentialValue, ___init.$type$Credential);
                        // nil, or any value that is not a Credential, takes the error path with a
                        // fixed message.
                        if (!isCredential) {
                            message = new BmpStringValue("Credential cannot be empty.");
                            break prepareError;
                        }
                        givenCredential = (MapValue) credentialValue;
                        tokenCredential = givenCredential;
                    case 1:
                        state = 1;
                        // A yield leaves state at 1, so the resumed call repeats this call with
                        // tokenCredential restored from the frame.
                        callResult = outbound_basic_auth_provider.getBasicAuthToken(strand, tokenCredential, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // Whatever getBasicAuthToken returns is passed back unchanged.
                        result = callResult;
                        return result;
                    // Resuming in state 2 means the yield happened inside prepareError, so the
                    // call is made again with the restored message.
                    case 2:
                        break prepareError;
                    default:
                        break suspend;
                }
            }
            // Reached only without a credential, with message holding the error text.
            state = 2;
            // The cause argument is nil with a false flag. A yield here leaves state at 2 for the
            // resume.
            callResult = auth_errors.prepareError(strand, message, true, null, false);
            if (!strand.isYielded()) {
                result = callResult;
                return result;
            }
        }
        OutboundBasicAuthProvider_generateTokenFrame frame = new OutboundBasicAuthProvider_generateTokenFrame();
        frame._1 = result;
        frame._2 = credentialValue;
        frame._5 = message;
        frame._6 = isCredential;
        frame._8 = callResult;
        frame._10 = givenCredential;
        frame._19 = tokenCredential;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A Basic auth token does not change with the response, so there is nothing to give again: nil.
     */
    public Object inspect(Strand strand, MapValue data, boolean dataFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            OutboundBasicAuthProvider_inspectFrame frame =
                    (OutboundBasicAuthProvider_inspectFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            data = frame._2;
            dataFlag = frame._syn0;
            state = frame.state;
        }
        // The response data is not read; the result is nil whatever data holds.
        switch (state) {
            case 0:
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        OutboundBasicAuthProvider_inspectFrame frame = new OutboundBasicAuthProvider_inspectFrame();
        frame._1 = result;
        frame._2 = data;
        frame._syn0 = dataFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$OutboundBasicAuthProvider(BObjectType type) {
        super(type);
    }

    /**
     * Name-based dispatch for the four methods. generateToken takes no arguments, and any other
     * name throws.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, args[0], (Boolean) args[1]);
            case "init":
                return init(strand, args[0], (Boolean) args[1]);
            case "generateToken":
                return generateToken(strand);
            case "inspect":
                return inspect(strand, (MapValue) args[0], (Boolean) args[1]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "credential":
                return this.credential;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * After checkFieldUpdate, any value is stored as it is, because the field is an Object.
     */
    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        switch (name) {
            case "credential":
                this.credential = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

/*
 * Runs the provider object's methods as resumable strand code. $init$ forwards to init through
 * call. init stores the instance id and config, then stores the LdapConnection that
 * initLdapConnectionContext builds. authenticate reads that connection back through get, checks a
 * credential, fetches the user's groups and sets the invocation context. When strand.resumeIndex
 * is positive, each of the three methods pops a frame from strand.frames and restores its locals
 * and state; whenever a callee yields, it pushes a new frame, so the next entry jumps back to the
 * step that yielded. call, get and set map Ballerina names onto these Java members.
 */
package ballerina.ldap._1_0_0;

import ballerina.auth._1_0_0.auth_errors;
import ballerina.auth._1_0_0.utils;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of ldap's InboundLdapAuthProvider: checks a Basic auth credential against
 * an LDAP directory and gives the user's groups as scopes.
 */
public class $value$InboundLdapAuthProvider extends AbstractObjectValue implements ObjectValue {

    /**
     * Backing fields for the object's three Ballerina fields. get and set reach them by name, and
     * init writes all of them through set rather than directly.
     */
    public MapValue ldapConnectionConfig;
    public BString instanceId;
    public MapValue ldapConnection;

    /**
     * Both arguments are required; init is dispatched.
     */
    public Object $init$(Strand strand, MapValue ldapConnectionConfig, boolean ldapConnectionConfigFlag,
                         BString instanceId, boolean instanceIdFlag) {
        // A cancelled strand throws before any frame is popped, so a pending frame of this call
        // stays on strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Frames form a stack: a yielding callee pushes its frame before its caller does, so the
        // caller's frame sits on top. With resumeIndex 2, this call pops index 1, and the init it
        // then calls pops index 0.
        if (strand.resumeIndex > 0) {
            InboundLdapAuthProvider_$init$Frame frame =
                    (InboundLdapAuthProvider_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            ldapConnectionConfig = frame._2;
            ldapConnectionConfigFlag = frame._syn0;
            instanceId = frame._3;
            instanceIdFlag = frame._syn1;
            state = frame.state;
        }
        // States 0 and 1 both run the init call. State 2 is never assigned here and only returns.
        // Any other value goes to default and is saved again unchanged.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // init is always invoked with both flags true; the flags that $init$ receives are
                // only kept in its frame.
                result = this.call(strand, "init", ldapConnectionConfig, true, instanceId, true);
                // On a yield, break leaves the switch with state 1, so a resume calls init again
                // and init pops its own frame.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached only after a break: the locals are copied into a new frame, which is stored at
        // resumeIndex before that index is advanced.
        InboundLdapAuthProvider_$init$Frame frame = new InboundLdapAuthProvider_$init$Frame();
        frame._1 = result;
        frame._2 = ldapConnectionConfig;
        frame._syn0 = ldapConnectionConfigFlag;
        frame._3 = instanceId;
        frame._syn1 = instanceIdFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the config and the instance id and makes the LdapConnection; a config whose URL is not
     * an LDAP URL panics.
     */
    public Object init(Strand strand, MapValue ldapConnectionConfig, boolean ldapConnectionConfigFlag,
                       BString instanceId, boolean instanceIdFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared outside the switch so that its value can be copied into the
        // frame on a yield and read back on resume.
        BString fieldName = null;
        Object connectionResult = null;
        MapValue connection = null;
        boolean failed = false;
        MapValue config = null;
        ErrorValue error = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InboundLdapAuthProvider_initFrame frame =
                    (InboundLdapAuthProvider_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            ldapConnectionConfig = frame._2;
            ldapConnectionConfigFlag = frame._syn0;
            instanceId = frame._3;
            instanceIdFlag = frame._syn1;
            fieldName = frame._6;
            connectionResult = frame._10;
            connection = frame._11;
            failed = frame._16;
            config = frame._18;
            error = frame._22;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Case 0 runs only on the first entry. A resume at state 1 skips these writes, so
                // each field is set once per call.
                fieldName = new BmpStringValue("instanceId");
                this.set(fieldName, instanceId);
                config = ldapConnectionConfig;
                this.set(new BmpStringValue("ldapConnectionConfig"), config);
            case 1:
                state = 1;
                connectionResult = inbound_ldap_auth_provider.initLdapConnectionContext(strand, config, true,
                        instanceId, true);
                if (strand.isYielded()) {
                    break;
                }
                // An error result is thrown, not returned. A failed connection therefore ends init
                // with a panic, and this call leaves the ldapConnection field unset.
                failed = TypeChecker.checkIsType(connectionResult, BTypes.typeError);
                if (failed) {
                    error = (ErrorValue) connectionResult;
                    throw error;
                }
                // Any non-error result is cast to a map. result becomes nil, the value init
                // returns on success.
                connection = (MapValue) connectionResult;
                this.set(new BmpStringValue("ldapConnection"), connection);
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        InboundLdapAuthProvider_initFrame frame = new InboundLdapAuthProvider_initFrame();
        frame._1 = result;
        frame._2 = ldapConnectionConfig;
        frame._syn0 = ldapConnectionConfigFlag;
        frame._3 = instanceId;
        frame._syn1 = instanceIdFlag;
        frame._6 = fieldName;
        frame._10 = connectionResult;
        frame._11 = connection;
        frame._16 = failed;
        frame._18 = config;
        frame._22 = error;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the Base64 "username:password" credential names a directory user with that
     * password. On success the invocation context gets the scheme, the credential, the user id
     * and the user's groups as scopes. A credential not of that form, or a directory that cannot
     * be used, gives an AuthError.
     */
    public Object authenticate(Strand strand, BString credential, boolean credentialFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString emptyCredential = null;
        // One local exists for each value any step needs, so a single frame type can hold the
        // state of any of the five resume points.
        boolean isEmpty = false;
        Object extracted = null;
        ArrayValue usernameAndPassword = null;
        ErrorValue extractError = null;
        BString username = null;
        BString password = null;
        Object authenticated = null;
        MapValue connection = null;
        Object groups = null;
        ArrayValue scopes = null;
        BString message = null;
        ErrorValue error = null;
        Object contextResult = null;
        Object cause = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InboundLdapAuthProvider_authenticateFrame frame =
                    (InboundLdapAuthProvider_authenticateFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            credential = frame._2;
            credentialFlag = frame._syn0;
            emptyCredential = frame._4;
            isEmpty = frame._5;
            extracted = frame._10;
            usernameAndPassword = frame._15;
            extractError = frame._21;
            username = frame._26;
            password = frame._31;
            authenticated = frame._36;
            connection = frame._37;
            groups = frame._43;
            scopes = frame._49;
            message = frame._56;
            error = frame._57;
            contextResult = frame._74;
            cause = frame._81;
            state = frame.state;
        }
        suspend:
        {
            prepareError:
            {
                switch (state) {
                    case 0:
                        // An empty credential is matched by value with isEqual and answered with
                        // false before any extraction or directory call.
                        emptyCredential = new BmpStringValue("");
                        isEmpty = TypeChecker.isEqual(credential, emptyCredential);
                        if (isEmpty) {
                            result = false;
                            return result;
                        }
                    case 1:
                        state = 1;
                        extracted = utils.extractUsernameAndPassword(strand, credential, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // An error from extractUsernameAndPassword is returned as it is, without
                        // the prepareError wrapping used for directory failures.
                        if (TypeChecker.checkIsType(extracted, BTypes.typeError)) {
                            extractError = (ErrorValue) extracted;
                            result = extractError;
                            return result;
                        }
                        usernameAndPassword = (ArrayValue) extracted;
                        // Element 0 is the username and element 1 the password. The connection is
                        // the map init stored in the ldapConnection field.
                        username = usernameAndPassword.getBString(0);
                        password = usernameAndPassword.getBString(1);
                        connection = (MapValue) this.get(new BmpStringValue("ldapConnection"));
                    case 2:
                        state = 2;
                        // doAuthenticate gets the connection, username and password, each flagged
                        // true. An error goes to prepareError, false is returned as it is, and
                        // only true moves on to the group lookup.
                        authenticated = inbound_ldap_auth_provider.doAuthenticate(strand, connection, true, username,
                                true, password, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        if (TypeChecker.checkIsType(authenticated, BTypes.typeError)) {
                            message = new BmpStringValue("Failed to authenticate LDAP user.");
                            cause = authenticated;
                            break prepareError;
                        }
                        if (!(Boolean) authenticated) {
                            result = false;
                            return result;
                        }
                    case 3:
                        state = 3;
                        // Once checked for error, the user's groups are used unchanged as the
                        // scopes array.
                        groups = inbound_ldap_auth_provider.getGroups(strand, connection, true, username, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        if (TypeChecker.checkIsType(groups, BTypes.typeError)) {
                            message = new BmpStringValue("Failed to read the groups of LDAP user.");
                            cause = groups;
                            break prepareError;
                        }
                        scopes = (ArrayValue) groups;
                    case 4:
                        state = 4;
                        // The last argument is null with flag false. contextResult is kept for the
                        // frame but never tested, so authenticate returns true whatever that call
                        // gave back.
                        contextResult = utils.setInvocationContext(strand, ballerina.auth._1_0_0.___init.AUTH_SCHEME_BASIC,
                                true, credential, true, username, true, scopes, true, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        result = true;
                        return result;
                    // State 5 is saved when prepareError yields. Resuming jumps to the end of the
                    // block and calls prepareError again with the restored message and cause.
                    case 5:
                        break prepareError;
                    // An unknown state skips all work and goes straight to saving a frame.
                    default:
                        break suspend;
                }
            }
            // The directory could not be used; its error is the cause of the AuthError.
            state = 5;
            // Shared by the doAuthenticate and getGroups failures; message and cause were set just
            // before the break. For example, a getGroups error returns whatever
            // auth_errors.prepareError builds from the message "Failed to read the groups of LDAP
            // user." and that error.
            error = auth_errors.prepareError(strand, message, true, cause, true);
            // If prepareError yielded, control leaves the suspend block with state 5 and falls
            // into the frame save below.
            if (!strand.isYielded()) {
                result = error;
                return result;
            }
        }
        InboundLdapAuthProvider_authenticateFrame frame = new InboundLdapAuthProvider_authenticateFrame();
        frame._1 = result;
        frame._2 = credential;
        frame._syn0 = credentialFlag;
        frame._4 = emptyCredential;
        frame._5 = isEmpty;
        frame._10 = extracted;
        frame._15 = usernameAndPassword;
        frame._21 = extractError;
        frame._26 = username;
        frame._31 = password;
        frame._36 = authenticated;
        frame._37 = connection;
        frame._43 = groups;
        frame._49 = scopes;
        frame._56 = message;
        frame._57 = error;
        frame._74 = contextResult;
        frame._81 = cause;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Used by ___init.createObjectValue with the module's InboundLdapAuthProvider type; the three
     * fields stay null until init sets them.
     */
    public $value$InboundLdapAuthProvider(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        // Arguments arrive as an untyped array and are cast by position, alternating value and
        // flag: two for authenticate, four for $init$ and init.
        switch (methodName) {
            case "$init$":
                return $init$(strand, (MapValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "init":
                return init(strand, (MapValue) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "authenticate":
                return authenticate(strand, (BString) args[0], (Boolean) args[1]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString fieldName) {
        // Lookup uses the string value of the BString; an unknown name throws rather than
        // returning nil.
        String name = fieldName.getValue();
        switch (name) {
            case "ldapConnectionConfig":
                return this.ldapConnectionConfig;
            case "instanceId":
                return this.instanceId;
            case "ldapConnection":
                return this.ldapConnection;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate is called before the name is matched, so it sees every update,
        // including one for an unknown name that then throws.
        checkFieldUpdate(name, value);
        switch (name) {
            case "ldapConnectionConfig":
                this.ldapConnectionConfig = (MapValue) value;
                return;
            case "instanceId":
                this.instanceId = (BString) value;
                return;
            case "ldapConnection":
                this.ldapConnection = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

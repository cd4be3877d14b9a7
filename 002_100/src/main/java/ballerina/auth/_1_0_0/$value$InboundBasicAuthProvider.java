/*
 * Holds the Ballerina object for inbound Basic authentication, with one field, basicAuthConfig.
 * The field is set by init, which $init$ reaches through call(), and authenticate reads tableName
 * from it. authenticate decodes the credential and reads the user's stored password and scopes
 * through inbound_basic_auth_provider. It compares the password as plain text or by hash, then
 * records the login in the invocation context. Every method can pause: when a callee yields, it
 * pushes its locals and a state number onto strand.frames and returns. On the next call it pops
 * that frame and jumps back to the saved state.
 */
package ballerina.auth._1_0_0;

import ballerina.lang_array._1_1_0.array;
import ballerina.lang_string._1_1_0.string;
import ballerina.stringutils._0_5_0.natives;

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
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Ballerina object value of auth's InboundBasicAuthProvider: checks a Basic auth credential
 * against the users of a settings section (BasicAuthConfig.tableName, by default b7a.users).
 */
public class $value$InboundBasicAuthProvider extends AbstractObjectValue implements ObjectValue {

    /**
     * Set only through set() by init, as a BasicAuthConfig mapping. authenticate reads it back
     * with get() to find the tableName that holds the users.
     */
    public MapValue basicAuthConfig;

    /**
     * The config defaults to nil; then init is dispatched.
     */
    public Object $init$(Strand strand, Object basicAuthConfig, boolean basicAuthConfigFlag) {
        // Each method first checks for cancellation, so a cancelled strand throws before any step
        // runs or any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultConfig = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is resuming after a yield. The top frame is
        // popped and its locals and state restored. The outermost method pushed its frame last, so
        // it pops first, and each callee then pops its own.
        if (strand.resumeIndex > 0) {
            InboundBasicAuthProvider_$init$Frame frame =
                    (InboundBasicAuthProvider_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            basicAuthConfig = frame._2;
            basicAuthConfigFlag = frame._syn0;
            defaultConfig = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A false flag means the caller gave no argument, so the config becomes nil and
                // init will build the default one.
                if (!basicAuthConfigFlag) {
                    defaultConfig = null;
                    basicAuthConfig = defaultConfig;
                }
            // State 0 falls through into 1. Setting state to 1 before the call means a yield
            // inside init resumes here and calls init again, which then restores its own frame.
            case 1:
                state = 1;
                // Going through call() dispatches by name to init, which returns nil when it
                // finishes.
                result = this.call(strand, "init", basicAuthConfig, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Reached after a break, which happens when init yields. The saved state of 1 sends the
        // resumed call back to the init call.
        InboundBasicAuthProvider_$init$Frame frame = new InboundBasicAuthProvider_$init$Frame();
        frame._1 = result;
        frame._2 = basicAuthConfig;
        frame._syn0 = basicAuthConfigFlag;
        frame._4 = defaultConfig;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Keeps the given BasicAuthConfig, or without one a BasicAuthConfig whose tableName is the
     * module's CONFIG_USER_SECTION.
     */
    public Object init(Strand strand, Object basicAuthConfig, boolean basicAuthConfigFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultConfig = null;
        boolean isConfig = false;
        MapValue givenConfig = null;
        BString fieldName = null;
        TypedescValue configType = null;
        BString tableNameKey = null;
        BString defaultFieldName = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InboundBasicAuthProvider_initFrame frame =
                    (InboundBasicAuthProvider_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            basicAuthConfig = frame._2;
            basicAuthConfigFlag = frame._syn0;
            defaultConfig = frame._4;
            isConfig = frame._5;
            givenConfig = frame._7;
            fieldName = frame._10;
            configType = frame._11;
            tableNameKey = frame._14;
            defaultFieldName = frame._16;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!basicAuthConfigFlag) {
                    defaultConfig = null;
                    basicAuthConfig = defaultConfig;
                }
                // nil does not pass the BasicAuthConfig type check, so a missing argument always
                // takes the default branch.
                isConfig = TypeChecker.checkIsType(basicAuthConfig, ___init.$type$BasicAuthConfig);
                if (isConfig) {
                    givenConfig = (MapValue) basicAuthConfig;
                    fieldName = new BmpStringValue("basicAuthConfig");
                    // Goes through set(), which runs checkFieldUpdate and then casts the value to
                    // MapValue for the field.
                    this.set(fieldName, givenConfig);
                } else {
                    // Builds the default config by instantiating the BasicAuthConfig typedesc with
                    // a single initial entry: tableName mapped to CONFIG_USER_SECTION.
                    configType = new $typedesc$BasicAuthConfig(___init.$type$BasicAuthConfig, new MapValue[0]);
                    tableNameKey = new BmpStringValue("tableName");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(tableNameKey, ___init.CONFIG_USER_SECTION);
                    givenConfig = (MapValue) configType.instantiate(strand, (BInitialValueEntry[]) (Object) entries);
                    defaultFieldName = new BmpStringValue("basicAuthConfig");
                    this.set(defaultFieldName, givenConfig);
                }
                // init produces nil; its only effect is the field it set.
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        InboundBasicAuthProvider_initFrame frame = new InboundBasicAuthProvider_initFrame();
        frame._1 = result;
        frame._2 = basicAuthConfig;
        frame._syn0 = basicAuthConfigFlag;
        frame._4 = defaultConfig;
        frame._5 = isConfig;
        frame._7 = givenConfig;
        frame._10 = fieldName;
        frame._11 = configType;
        frame._14 = tableNameKey;
        frame._16 = defaultFieldName;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether the Base64 "username:password" credential names a user of the settings section with
     * that password. The stored password is plain, or a hash written as @sha256:{hex},
     * @sha384:{hex} or @sha512:{hex}. On success the invocation context gets the scheme, the
     * credential, the user id and the user's scopes. A credential that is not Base64 of
     * "username:password" gives an AuthError.
     */
    public Object authenticate(Strand strand, BString credential, boolean credentialFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared before the restore block so that each one can be saved into, and
        // restored from, the frame across yields.
        BString emptyPassword = null;
        boolean noPassword = false;
        Object extracted = null;
        ArrayValue usernameAndPassword = null;
        ErrorValue extractError = null;
        BString username = null;
        Object tableNameValue = null;
        BString password = null;
        BString tableName = null;
        BString passwordFromConfig = null;
        MapValue config = null;
        boolean prefixMatched = false;
        boolean authenticated = false;
        ArrayValue passwordBytes = null;
        ArrayValue sha256Digest = null;
        ArrayValue digest = null;
        ArrayValue sha384Digest = null;
        ArrayValue sha512Digest = null;
        ArrayValue scopes = null;
        Object digestHex = null;
        Object storedHash = null;
        Object hashPrefix = null;
        Object contextResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InboundBasicAuthProvider_authenticateFrame frame =
                    (InboundBasicAuthProvider_authenticateFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            credential = frame._2;
            credentialFlag = frame._syn0;
            emptyPassword = frame._4;
            noPassword = frame._5;
            extracted = frame._10;
            usernameAndPassword = frame._15;
            extractError = frame._21;
            username = frame._26;
            tableNameValue = frame._30;
            password = frame._31;
            tableName = frame._36;
            passwordFromConfig = frame._38;
            config = frame._39;
            prefixMatched = frame._44;
            authenticated = frame._46;
            passwordBytes = frame._55;
            sha256Digest = frame._57;
            digest = frame._58;
            sha384Digest = frame._71;
            sha512Digest = frame._84;
            scopes = frame._96;
            digestHex = frame._104;
            storedHash = frame._106;
            hashPrefix = frame._108;
            contextResult = frame._111;
            state = frame.state;
        }
        // Three labeled blocks give the exits. Breaking suspend saves a frame and returns.
        // Breaking compare skips the hashing and goes to the success check. Breaking hashed goes
        // to the hash comparison.
        suspend:
        {
            compare:
            {
                hashed:
                {
                    // State numbers mark the steps. 1 decodes the credential, 2 reads the
                    // password, and 3 to 5 test the hash prefixes. 6 to 10 hash and compare, and
                    // 11 to 12 fetch the scopes and set the context. A resumed call jumps straight
                    // to its saved step.
                    switch (state) {
                        case 0:
                        case 1:
                            state = 1;
                            // On a yield, state stays 1, so the resumed call repeats this call and
                            // the callee continues from its own frame.
                            extracted = utils.extractUsernameAndPassword(strand, credential, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            // An error from decoding is returned as it is, as the result of
                            // authenticate, without reading any config.
                            if (TypeChecker.checkIsType(extracted, BTypes.typeError)) {
                                extractError = (ErrorValue) extracted;
                                result = extractError;
                                return result;
                            }
                            usernameAndPassword = (ArrayValue) extracted;
                            // Element 0 of the decoded pair is the username and element 1 the
                            // password, as later used for the config lookup and the comparison.
                            username = usernameAndPassword.getBString(0);
                            password = usernameAndPassword.getBString(1);
                            // Casts the field read by get() to a mapping, so authenticate depends
                            // on init having stored a BasicAuthConfig first.
                            config = (MapValue) this.get(new BmpStringValue("basicAuthConfig"));
                            tableNameValue = config.get(new BmpStringValue("tableName"));
                            tableName = (BString) tableNameValue;
                        case 2:
                            state = 2;
                            passwordFromConfig = inbound_basic_auth_provider.readPassword(strand, tableName, true,
                                    username, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            // A user that the section does not hold has no password.
                            emptyPassword = new BmpStringValue("");
                            // getConfigAuthValue falls back to the empty string, so a username
                            // with no password setting compares equal here and authentication
                            // returns false without touching the hash steps.
                            noPassword = TypeChecker.isEqual(passwordFromConfig, emptyPassword);
                            if (noPassword) {
                                result = false;
                                return result;
                            }
                            // Setting state to 3 makes the prefix loop start with SHA-256.
                            state = 3;
                        case 3:
                        case 4:
                        case 5:
                            // States 3, 4 and 5 try the SHA-256, SHA-384 and SHA-512 prefixes.
                            for (; state <= 5; state++) {
                                hashPrefix = state == 3 ? ___init.CONFIG_PREFIX_SHA256
                                        : state == 4 ? ___init.CONFIG_PREFIX_SHA384 : ___init.CONFIG_PREFIX_SHA512;
                                prefixMatched = string.startsWith(strand, passwordFromConfig, true, (BString) hashPrefix,
                                        true);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                // Leaves state at 3, 4 or 5 with hashPrefix holding the matched
                                // prefix. The hashing switch below starts from those cases.
                                if (prefixMatched) {
                                    break hashed;
                                }
                            }
                            // Reached when no prefix matched, with state now 6. The typed password
                            // must equal the stored plain text exactly.
                            authenticated = TypeChecker.isEqual(password, passwordFromConfig);
                            break compare;
                        // Resuming in states 6 to 10 skips decoding and prefix tests. hashPrefix,
                        // passwordBytes, digest and the other values come from the restored frame.
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            break hashed;
                        // States 11 and 12 are only saved after a successful check, so resuming
                        // there skips straight past the comparison.
                        case 11:
                        case 12:
                            break compare;
                        default:
                            break suspend;
                    }
                }
                // The password is hashed with the prefix's algorithm and compared, as hex, with
                // the hash between the braces.
                switch (state) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        state = 6;
                        passwordBytes = string.toBytes(strand, password, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    case 7:
                        state = 7;
                        // The algorithm is chosen from the matched prefix. Any prefix other than
                        // the SHA-256 and SHA-384 ones means SHA-512, and the loop above can only
                        // leave one of those three.
                        if (TypeChecker.isEqual(hashPrefix, ___init.CONFIG_PREFIX_SHA256)) {
                            sha256Digest = ballerina.crypto._1_0_0.crypto.hashSha256(strand, passwordBytes, true);
                            digest = sha256Digest;
                        } else if (TypeChecker.isEqual(hashPrefix, ___init.CONFIG_PREFIX_SHA384)) {
                            sha384Digest = ballerina.crypto._1_0_0.crypto.hashSha384(strand, passwordBytes, true);
                            digest = sha384Digest;
                        } else {
                            sha512Digest = ballerina.crypto._1_0_0.crypto.hashSha512(strand, passwordBytes, true);
                            digest = sha512Digest;
                        }
                        // A single yield check covers whichever of the three hash calls ran. A
                        // resume at state 7 picks the algorithm again from the restored
                        // hashPrefix.
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    case 8:
                        state = 8;
                        // The digest is turned into hex text so that it can be compared with the
                        // hex written between the braces of the stored value.
                        digestHex = array.toBase16(strand, digest, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    case 9:
                        state = 9;
                        // For example, a stored value of @sha256:{abc} yields abc here, the text
                        // between the last braces.
                        storedHash = inbound_basic_auth_provider.extractHash(strand, passwordFromConfig, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    case 10:
                        state = 10;
                        // The comparison ignores case, so the stored hex matches whether it is
                        // written in upper or lower case.
                        authenticated = natives.equalsIgnoreCase(strand, (BString) digestHex, true,
                                (BString) storedHash, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    default:
                        break;
                }
            }
            // Both paths arrive here, plain and hashed. States 11 and 12 arrive only by resuming
            // after the check had already passed.
            switch (state) {
                case 11:
                case 12:
                    break;
                default:
                    // A wrong password returns false before the scopes are read or the invocation
                    // context is touched.
                    if (!authenticated) {
                        result = false;
                        return result;
                    }
            }
            // A fresh success enters through default, which sets state 11 and falls through. A
            // resume enters directly at 11 or 12.
            switch (state) {
                default:
                    state = 11;
                case 11:
                    // Scopes come from the tableName.username.scopes setting, split on commas. A
                    // user without scopes gets an empty array.
                    scopes = inbound_basic_auth_provider.getScopes(strand, tableName, true, username, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 12:
                    state = 12;
                    // Records the basic scheme, the raw credential, the username as the user id
                    // and the scopes. The final argument is passed as nil with a false flag, so
                    // the callee uses its default.
                    contextResult = utils.setInvocationContext(strand, ___init.AUTH_SCHEME_BASIC, true, credential,
                            true, username, true, scopes, true, null, false);
                    if (strand.isYielded()) {
                        break suspend;
                    }
            }
            // Only true can reach this point, since every failure returned earlier.
            result = authenticated;
            return result;
        }
        // Reached only through break suspend. Saving the current state lets the next call resume
        // at the step that yielded.
        InboundBasicAuthProvider_authenticateFrame frame = new InboundBasicAuthProvider_authenticateFrame();
        frame._1 = result;
        frame._2 = credential;
        frame._syn0 = credentialFlag;
        frame._4 = emptyPassword;
        frame._5 = noPassword;
        frame._10 = extracted;
        frame._15 = usernameAndPassword;
        frame._21 = extractError;
        frame._26 = username;
        frame._30 = tableNameValue;
        frame._31 = password;
        frame._36 = tableName;
        frame._38 = passwordFromConfig;
        frame._39 = config;
        frame._44 = prefixMatched;
        frame._46 = authenticated;
        frame._55 = passwordBytes;
        frame._57 = sha256Digest;
        frame._58 = digest;
        frame._71 = sha384Digest;
        frame._84 = sha512Digest;
        frame._96 = scopes;
        frame._104 = digestHex;
        frame._106 = storedHash;
        frame._108 = hashPrefix;
        frame._111 = contextResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public $value$InboundBasicAuthProvider(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a Ballerina method call by name, unboxing the flag arguments. An unknown name
     * throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, args[0], (Boolean) args[1]);
            case "init":
                return init(strand, args[0], (Boolean) args[1]);
            case "authenticate":
                return authenticate(strand, (BString) args[0], (Boolean) args[1]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    /**
     * basicAuthConfig is the only field known here; any other name throws.
     */
    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "basicAuthConfig":
                return this.basicAuthConfig;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * checkFieldUpdate runs before the assignment, and the cast means a value that is not a
     * MapValue cannot be stored in basicAuthConfig.
     */
    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        checkFieldUpdate(name, value);
        switch (name) {
            case "basicAuthConfig":
                this.basicAuthConfig = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}

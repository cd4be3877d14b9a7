/*
 * Builds a basic-auth token from a credential map. It reads the username and password and turns
 * either being empty into an auth error. Otherwise it joins them as username:password, converts
 * that to bytes and Base64 text, logs a debug line and returns the text cast to a
 * string-or-AuthError union. getBasicAuthToken is a resumable step machine: it records a state
 * number before each call that may yield, and on a yield it pushes its locals in a frame onto the
 * strand and returns. A later call on that strand pops the frame, and the switch routes control
 * onward. The lambda supplies the debug message text.
 */
package ballerina.auth._1_0_0;

import ballerina.lang_array._1_1_0.array;
import ballerina.lang_string._1_1_0.string;
import ballerina.log._1_0_0.natives;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BString;

public class outbound_basic_auth_provider {

    /**
     * Both credential values are cast to BString, so a non-string value under username or password
     * fails the cast; a cancelled strand throws before any work is done.
     */
    public static Object getBasicAuthToken(Strand __strand, MapValue credential, boolean cacheTokenIfNotExist) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object token = null;
        BString username = null;
        BString out1 = null;
        BString password = null;
        boolean credentialsEmpty = false;
        boolean usernameEmpty = false;
        BString credentialString = null;
        BString out = null;
        BString encodedToken = null;
        ArrayValue basicAuthTokenArray = null;
        ArrayValue credentialsBArray = null;
        FPValue fp = null;
        Object debugResult = null;
        // state is the resume point; 0 is a fresh call, which starts by reading the credentials.
        int state = 0;

        // Resume from the frame saved when this strand last yielded.
        if (__strand.resumeIndex > 0) {
            // Pops with a pre-decrement, mirroring the post-increment push at the end, so frames
            // form a stack shared with callees that yield.
            getBasicAuthTokenFrame frameValue = (getBasicAuthTokenFrame) __strand.frames[--__strand.resumeIndex];
            token = frameValue._0;
            credential = frameValue._1;
            cacheTokenIfNotExist = frameValue._syn0;
            username = frameValue._2;
            out1 = frameValue._5;
            password = frameValue._6;
            credentialsEmpty = frameValue._10;
            usernameEmpty = frameValue._13;
            credentialString = frameValue._21;
            out = frameValue._24;
            encodedToken = frameValue._27;
            basicAuthTokenArray = frameValue._29;
            credentialsBArray = frameValue._31;
            fp = frameValue._33;
            debugResult = frameValue._34;
            state = frameValue.state;
        }

        // Breaking a label continues at the first statement after that block, so each switch case
        // can jump forward to a later step.
        suspend: {
            prepareError: {
                printDebug: {
                    toBase64: {
                        toBytes: {
                            concat: {
                                switch (state) {
                                    case 0:
                                        username = (BString) ((MapValue) credential).get(new BmpStringValue("username"));
                                        password = (BString) ((MapValue) credential).get(new BmpStringValue("password"));
                                        // Case 0 has no break, so a fresh call runs straight on
                                        // into the emptiness checks of case 1.
                                        usernameEmpty = TypeChecker.isEqual(username, new BmpStringValue(""));
                                    case 1:
                                        // An empty username short-circuits: the password is never
                                        // compared and credentialsEmpty is forced true.
                                        if (usernameEmpty) {
                                            credentialsEmpty = true;
                                            break;
                                        }
                                        credentialsEmpty = TypeChecker.isEqual(password, new BmpStringValue(""));
                                    // Cases 2 to 4 only leave the switch, reaching the
                                    // credentialsEmpty check with the restored flag.
                                    case 2:
                                    case 3:
                                    case 4:
                                        break;
                                    // Each case below jumps past the block named in its break; for
                                    // example, state 9 breaks toBase64 and continues at the
                                    // printDebug step, and state 5 goes straight to error
                                    // preparation.
                                    case 5:
                                        break prepareError;
                                    // These states return the restored token at once without
                                    // further work.
                                    case 6:
                                    case 11:
                                    case 12:
                                    case 13:
                                        return token;
                                    case 7:
                                        break concat;
                                    case 8:
                                        break toBytes;
                                    case 9:
                                        break toBase64;
                                    case 10:
                                        break printDebug;
                                    // Any unlisted state skips all steps and goes directly to
                                    // saving a frame with that state.
                                    default:
                                        break suspend;
                                }
                                // The message is left in out1, which the prepareError step reads
                                // after the label break.
                                if (credentialsEmpty) {
                                    out1 = new BmpStringValue("Username or password cannot be empty.");
                                    break prepareError;
                                }
                            }
                            // out1 is reused: here it holds the separator, later the Base64 text;
                            // with username admin and password pw, credentialString becomes
                            // admin:pw.
                            out1 = new BmpStringValue(":");
                            out = username.concat(out1);
                            credentialString = out.concat(password);
                        }
                        // state is set before the call, so a yield inside it is saved with the
                        // step that was running.
                        state = 8;
                        credentialsBArray = string.toBytes(__strand, credentialString, true);
                        // On a yield, control skips the remaining steps and goes to the frame save
                        // at the bottom.
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        // The returned bytes are checked against a byte array type before
                        // encoding.
                        basicAuthTokenArray = (ArrayValue) TypeChecker.checkCast(credentialsBArray,
                                new BArrayType(BTypes.typeByte, -1, false));
                    }
                    state = 9;
                    // For admin:pw this is the Base64 form of those eight bytes, which becomes the
                    // token.
                    out1 = array.toBase64(__strand, basicAuthTokenArray, true);
                    if (__strand.isYielded()) {
                        break suspend;
                    }
                    encodedToken = out1;
                    // Wraps the lambda as a no-argument function value returning string, then
                    // attaches the annotation data registered for $lambda$0.
                    FPValue lambda = new FPValue(outbound_basic_auth_provider::$lambda$0$lambda0$,
                            new BFunctionType(new BType[0], null, BTypes.typeString), null, false);
                    AnnotationUtils.processFPValueAnnotations(lambda, ___init.$annotation_data, "$lambda$0");
                    fp = lambda;
                }
                state = 10;
                // printDebug receives the function value rather than the text; its result is only
                // stored.
                debugResult = natives.printDebug(__strand, fp, true);
                if (__strand.isYielded()) {
                    break suspend;
                }
                BType[] types = new BType[2];
                types[0] = BTypes.typeString;
                types[1] = ___init.$type$AuthError;
                // The union of string and AuthError is built anew on each call; the Base64 text is
                // cast into it as a string.
                token = TypeChecker.checkCast(encodedToken, new BUnionType(types, 4, true));
                return token;
            }
            // Reached by the empty-credential break or a resumed state 5; out1 carries the message
            // into the error.
            state = 5;
            token = auth_errors.prepareError(__strand, out1, true, null, false);
            // Only a call that did not yield returns the error directly; otherwise control falls
            // out to save the frame with state 5.
            if (!__strand.isYielded()) {
                return token;
            }
        }

        // Save the current frame so the strand can resume here.
        getBasicAuthTokenFrame frameValue = new getBasicAuthTokenFrame();
        frameValue._0 = token;
        frameValue._1 = credential;
        frameValue._syn0 = cacheTokenIfNotExist;
        frameValue._2 = username;
        frameValue._5 = out1;
        frameValue._6 = password;
        frameValue._10 = credentialsEmpty;
        frameValue._13 = usernameEmpty;
        frameValue._21 = credentialString;
        frameValue._24 = out;
        frameValue._27 = encodedToken;
        frameValue._29 = basicAuthTokenArray;
        frameValue._31 = credentialsBArray;
        frameValue._33 = fp;
        frameValue._34 = debugResult;
        frameValue.state = state;
        // After this push the returned token is only what had been assigned so far.
        __strand.frames[__strand.resumeIndex++] = frameValue;
        return token;
    }

    /**
     * Returns a fixed debug message and makes no yielding call, yet keeps the frame protocol:
     * state 0 builds the text, states 1 to 3 return it, and any other state pushes a frame.
     */
    public static BString $lambda$0(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString out = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $lambda$0Frame frameValue = ($lambda$0Frame) __strand.frames[--__strand.resumeIndex];
            out = frameValue._0;
            state = frameValue.state;
        }

        switch (state) {
            case 0:
                out = new BmpStringValue("Authorization header is generated for basic auth scheme.");
            case 1:
            case 2:
            case 3:
                break;
            default:
                $lambda$0Frame frameValue = new $lambda$0Frame();
                frameValue._0 = out;
                frameValue.state = state;
                __strand.frames[__strand.resumeIndex++] = frameValue;
                return out;
        }
        return out;
    }

    /**
     * Adapter for the Object[] signature FPValue calls with; args[0] must be the Strand.
     */
    public static Object $lambda$0$lambda0$(Object[] args) {
        return $lambda$0((Strand) args[0]);
    }
}

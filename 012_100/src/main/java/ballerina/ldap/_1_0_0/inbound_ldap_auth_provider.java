/*
 * Gives a strand access to the three LDAP auth natives. Each method returns its native's Object
 * answer, which is a connection record, a boolean, a group array or an Error. All three use one
 * resumable pattern. When the strand is resuming, the method pops its saved frame from
 * strand.frames and restores its locals. If the native leaves the strand yielded, the method
 * pushes a frame that holds every local and the state, so a later entry takes the native's answer
 * from strand.returnValue instead of calling the native again. A cancelled strand fails before any
 * of this, and any exception that is not an ErrorValue becomes an interop error.
 */
package ballerina.ldap._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.ldap.nativeimpl.LdapAuthentication;

/**
 * The extern functions of InboundLdapAuthProvider, each a call of its native in
 * LdapAuthentication.
 */
public class inbound_ldap_auth_provider {

    /**
     * An LdapConnection holding the config's settings, or an Error for a URL that is not an LDAP URL.
     */
    public static Object initLdapConnectionContext(Strand __strand, MapValue ldapConnectionConfig, boolean ldapConnectionConfigFlag, BString instanceId, boolean instanceIdFlag) {
        // A cancelled strand stops here, before any frame is popped, so a frame saved earlier
        // stays on strand.frames.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object externResult = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this is a re-entry after a yield, and the cast requires
        // that the top frame is this method's. The Flag parameters are never read in the body;
        // they only travel through the frame.
        if (__strand.resumeIndex > 0) {
            initLdapConnectionContextFrame frame = (initLdapConnectionContextFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            ldapConnectionConfig = frame._1;
            ldapConnectionConfigFlag = frame._syn0;
            instanceId = frame._2;
            instanceIdFlag = frame._syn1;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                // State 0 is a first entry and state 1 a re-entry after the native yielded. Both
                // run the call. State is set to 1 first so that a yield below saves it as 1.
                case 0:
                case 1:
                    state = 1;
                    // On re-entry after a blocking extern, the native is not called again. The
                    // flag is cleared and the outcome is taken from the strand. A pending panic is
                    // cleared before it is thrown so it is not raised a second time.
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = __strand.returnValue;
                    } else {
                        externResult = LdapAuthentication.initLdapConnectionContext(ldapConnectionConfig, instanceId);
                    }
                    // A yielded strand means the answer is not final yet, so the break skips the
                    // return and falls to the frame save below with state 1.
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Without a yield, control falls into case 2 and returns at once, and no frame
                    // is pushed.
                    result = externResult;
                case 2:
                    return result;
                // Any other state skips the native and is saved again unchanged.
                default:
                    break;
            }
        } catch (ErrorValue e) {
            // Ballerina ErrorValues pass through unchanged.
            throw e;
        } catch (Throwable throwable) {
            // Any other throwable from the native is wrapped as an interop error.
            throw BallerinaErrors.createInteropError(throwable);
        }
        // This is reached only after a yield or an unknown state. The frame holds the arguments
        // with their flags, the pending extern answer and the state, and resumeIndex advances past
        // it.
        initLdapConnectionContextFrame frame = new initLdapConnectionContextFrame();
        frame._0 = result;
        frame._1 = ldapConnectionConfig;
        frame._syn0 = ldapConnectionConfigFlag;
        frame._2 = instanceId;
        frame._syn1 = instanceIdFlag;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // On this path result was never assigned from the native, so it still holds its initial or
        // restored value, which is null for frames saved here.
        return result;
    }

    /**
     * Whether the directory holds the user and takes the password, or an Error.
     */
    public static Object doAuthenticate(Strand __strand, MapValue ldapConnection, boolean ldapConnectionFlag, BString username, boolean usernameFlag, BString password, boolean passwordFlag) {
        // Same resumable pattern as initLdapConnectionContext. Here the frame also carries
        // username, password and their flags.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            doAuthenticateFrame frame = (doAuthenticateFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            ldapConnection = frame._1;
            ldapConnectionFlag = frame._syn0;
            username = frame._2;
            usernameFlag = frame._syn1;
            password = frame._3;
            passwordFlag = frame._syn2;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = __strand.returnValue;
                    } else {
                        // Only a fresh entry reaches the native. The connection record carries the
                        // Context that the native reads back.
                        externResult = LdapAuthentication.doAuthenticate(ldapConnection, username, password);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    result = externResult;
                case 2:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Saving all three arguments lets a re-entry restore them before resuming at the saved
        // state.
        doAuthenticateFrame frame = new doAuthenticateFrame();
        frame._0 = result;
        frame._1 = ldapConnection;
        frame._syn0 = ldapConnectionFlag;
        frame._2 = username;
        frame._syn1 = usernameFlag;
        frame._3 = password;
        frame._syn2 = passwordFlag;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The names of the user's groups, or an Error.
     */
    public static Object getGroups(Strand __strand, MapValue ldapConnection, boolean ldapConnectionFlag, BString username, boolean usernameFlag) {
        // Same pattern again, with a connection record and a username.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getGroupsFrame frame = (getGroupsFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            ldapConnection = frame._1;
            ldapConnectionFlag = frame._syn0;
            username = frame._2;
            usernameFlag = frame._syn1;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        externResult = __strand.returnValue;
                    } else {
                        // The native answers with an array of group names, or an Error.
                        externResult = LdapAuthentication.getGroups(ldapConnection, username);
                    }
                    if (__strand.isYielded()) {
                        break;
                    }
                    result = externResult;
                case 2:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Saves both arguments with their flags so they can be restored on re-entry.
        getGroupsFrame frame = new getGroupsFrame();
        frame._0 = result;
        frame._1 = ldapConnection;
        frame._syn0 = ldapConnectionFlag;
        frame._2 = username;
        frame._syn1 = usernameFlag;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}

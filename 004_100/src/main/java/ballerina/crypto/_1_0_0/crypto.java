/*
 * Exposes hashing, HMAC, CRC, AES and RSA encryption and decryption, and key decoding to
 * strand-run code by forwarding each call to a static native in Hash, Encryption or Decode. Every
 * method works in the same order. It checks the strand's cancel flag, pops its own frame when
 * resumeIndex is positive, and runs the switch. Only if the strand has yielded does it push a
 * fresh frame and return. The methods share no state of their own, only the Strand passed in: its
 * frames array and resumeIndex form one stack for all callers, while blockedOnExtern, panic and
 * returnValue carry a native's outcome back into a resumed call.
 */
package ballerina.crypto._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.crypto.nativeimpl.Decode;
import org.belmezo.stdlib.crypto.nativeimpl.Encryption;
import org.belmezo.stdlib.crypto.nativeimpl.Hash;

/**
 * The crypto module's functions. Each wraps one native call so that it can run on a strand: state 0
 * fills the defaults of the arguments not given and hands the arguments to the native, state 1 runs
 * or resumes the call, and a yield saves every local into the function's frame. An error value the
 * native returns is the function's result; a Java throwable that escapes it panics as an interop error.
 */
public class crypto {

    /**
     * Returns what Hash.hashMd5 gives for input. The call is wrapped in the resumable sequence
     * every method here shares: a cancel check, a frame pop, a switch on state, and a frame push
     * that happens only after a yield.
     */
    public static ArrayValue hashMd5(Strand __strand, ArrayValue input, boolean input$isGiven) {
        // This is tested before the frame pop, so a cancelled strand fails with a cancelled-future
        // error without running or resuming the native.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Everything starts null with state 0, which marks a fresh call; on a resume the block
        // below overwrites each of these from the saved frame.
        ArrayValue jInput = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;

        // resumeIndex counts the frames on the strand's stack, and the pre-decrement reads the top
        // slot, the one the post-increment push at the end filled. Example: a yield at resumeIndex
        // 0 stores into frames[0] and leaves 1; the resume reads frames[0] and leaves 0. The cast
        // needs that top frame to be a hashMd5Frame. It lies outside the try, so a mismatch is not
        // turned into an interop error.
        if (__strand.resumeIndex > 0) {
            hashMd5Frame frame = (hashMd5Frame) __strand.frames[--__strand.resumeIndex];
            // A frame this method saves after a fresh start always holds state 1, so a resume
            // skips case 0 and lands on the native call.
            state = frame.state;
            // result is restored as well, but any frame saved here after a fresh start holds null
            // for it, because result is assigned only past the yield check.
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            // Restoring the value that was handed to the native lets a re-run of Hash.hashMd5 see
            // the same argument without passing through case 0 again.
            jInput = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            // This case runs only on a fresh call. It has no break, so it falls into case 1 and
            // preparing the argument and calling the native happen in one pass.
            case 0:
                jInput = input;
            case 1:
                // State is set before the native runs, so a yield inside it saves state 1 rather
                // than 0 and the resume re-enters here.
                state = 1;
                // This is true when the strand resumes after the native blocked; the outcome then
                // comes from the strand instead of from a second call to Hash.hashMd5.
                if (__strand.isBlockedOnExtern()) {
                    // The flag is cleared first so that a later extern call on this strand takes
                    // the normal branch and calls its native.
                    __strand.blockedOnExtern = false;
                    // A panic left by the blocked native is cleared from the strand before it is
                    // thrown, so it is raised once, here, and is not seen again by a later resume.
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The cast lies inside the try, so a returnValue that is not an ArrayValue
                    // comes out as an interop error through the Throwable catch.
                    externResult = (ArrayValue) __strand.returnValue;
                } else {
                    externResult = Hash.hashMd5(jInput);
                }
                // A yield breaks out with result still null and goes to the frame save; otherwise
                // result is set and case 2 returns it. Only the blocked flag selects the
                // returnValue branch, so a yield without it makes the resumed call run
                // Hash.hashMd5 again.
                if (__strand.isYielded()) {
                    break;
                }
                result = externResult;
            // This case is reached by fall-through from case 1, or directly from a restored state
            // 2, which no path in this method saves.
            case 2:
                return result;
            // Any other restored state skips the native, saves the frame again and returns the
            // restored result.
            default:
                break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // This is reached only after a yield or an unknown state. Both the parameter and its
        // isGiven flag are saved along with every local, so the resumed call rebuilds this exact
        // point.
        hashMd5Frame frame = new hashMd5Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_ret_jobject_var_$ = externResult;
        // The post-increment stores at the current top and raises the index, mirroring the
        // pre-decrement pop at the start of the method.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield from a fresh call this is null, so the return value alone does not tell a
        // yield apart from a native that returned null; the strand's yield state does.
        return result;
    }

    /**
     * Hands input unchanged to Hash.hashSha1 and returns its byte array; input$isGiven is never
     * read, only saved with the frame and restored from it.
     */
    public static ArrayValue hashSha1(Strand __strand, ArrayValue input, boolean input$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;

        // With other frames stacked, the pop still finds this method's frame as long as everything
        // pushed after it was popped first. For example, if resumeIndex is 2 on entry, frames[1]
        // is read and the index drops to 1.
        if (__strand.resumeIndex > 0) {
            hashSha1Frame frame = (hashSha1Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            jInput = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                jInput = input;
            case 1:
                state = 1;
                // On a blocked resume the result is taken from returnValue, which must be an
                // ArrayValue for the cast below, and Hash.hashSha1 is not called again.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    externResult = (ArrayValue) __strand.returnValue;
                } else {
                    externResult = Hash.hashSha1(jInput);
                }
                // Leaving here skips the result assignment, so the native's output stays only in
                // externResult, which the frame keeps.
                if (__strand.isYielded()) {
                    break;
                }
                // This runs only when the native did not yield; control then falls into case 2 and
                // returns the array.
                result = externResult;
            case 2:
                return result;
            default:
                break;
            }
        } catch (ErrorValue e) {
            // This clause is listed ahead of Throwable, as Java requires for the narrower type, so
            // Ballerina errors escape unwrapped.
            throw e;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }

        // The new frame replaces the one popped at the start, and its state stays 1, so the next
        // resume either reads the stored outcome or calls the native again.
        hashSha1Frame frame = new hashSha1Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the byte array Hash.hashSha256 gives for input. jInput is the same array reference
     * as input, because case 0 assigns the reference and makes no copy.
     */
    public static ArrayValue hashSha256(Strand __strand, ArrayValue input, boolean input$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            // A resumeIndex of 0 means a fresh call, and the frames array is then not read at all.
            hashSha256Frame frame = (hashSha256Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            jInput = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            // A null input is passed on as it is; nothing here checks it before Hash.hashSha256
            // sees it.
            case 0:
                jInput = input;
            case 1:
                state = 1;
                // Clearing the flag in this branch means the stored outcome is read only by this
                // resumed call and not by later ones.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    externResult = (ArrayValue) __strand.returnValue;
                } else {
                    externResult = Hash.hashSha256(jInput);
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
            // A Java exception thrown by Hash.hashSha256 lands here rather than in the ErrorValue
            // catch, and it becomes an interop error.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // Reaching this point means the switch broke out; a normal completion returns from case 2
        // and never builds a frame.
        hashSha256Frame frame = new hashSha256Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the byte array Hash.hashSha384 gives for input, with the same cancel, resume and
     * save steps as the other hash methods.
     */
    public static ArrayValue hashSha384(Strand __strand, ArrayValue input, boolean input$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            // The frame is popped before the switch because the restored state decides where the
            // switch enters.
            hashSha384Frame frame = (hashSha384Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            jInput = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                jInput = input;
            case 1:
                // For a fresh call that does not yield: state goes from 0 to 1, Hash.hashSha384
                // returns the array, isYielded is false, result takes the array, and case 2
                // returns it with no frame pushed.
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        // To the try below, this panic is an ordinary throwable: it is rethrown as
                        // it is if it is an ErrorValue, and otherwise it is wrapped as an interop
                        // error.
                        throw panic;
                    }
                    externResult = (ArrayValue) __strand.returnValue;
                } else {
                    externResult = Hash.hashSha384(jInput);
                }
                // When this is true, Hash.hashSha384 has already run and its output sits in
                // externResult; the frame keeps it, though the resumed call assigns externResult
                // again.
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

        // Each saved frame is a new object, so the one popped at the start is not reused.
        hashSha384Frame frame = new hashSha384Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the byte array Hash.hashSha512 gives for input; input$isGiven is carried through the
     * frame, but no branch reads it.
     */
    public static ArrayValue hashSha512(Strand __strand, ArrayValue input, boolean input$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;

        // A run that yields after calling Hash.hashSha512 pushes a frame with state 1. If the
        // strand reports itself blocked when it is resumed, the next run pops that frame, clears
        // the flag, and returns returnValue cast to ArrayValue.
        if (__strand.resumeIndex > 0) {
            hashSha512Frame frame = (hashSha512Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            jInput = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                jInput = input;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    externResult = (ArrayValue) __strand.returnValue;
                } else {
                    externResult = Hash.hashSha512(jInput);
                }
                // A yield here returns null to the caller after saving, just as in the other hash
                // methods.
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
            // An unchecked exception from Hash.hashSha512 is wrapped here, so callers see an
            // interop error rather than the Java type.
            throw BallerinaErrors.createInteropError(throwable);
        }

        hashSha512Frame frame = new hashSha512Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes input and key to Hash.hmacMd5 and returns its byte array. Neither isGiven flag is
     * read, and no default stands in for a missing key.
     */
    public static ArrayValue hmacMd5(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            // With two parameters there are two j-locals to restore, the input's and the key's, in
            // the order the native takes them.
            hmacMd5Frame frame = (hmacMd5Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // Both native arguments are set together in case 0, so a resume at state 1 finds
                // both of them in the restored j-locals.
                jInput = input;
                jKey = key;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    externResult = (ArrayValue) __strand.returnValue;
                } else {
                    // Input comes first and key second, matching the frame fields var0 and var1
                    // that hold jInput and jKey.
                    externResult = Hash.hmacMd5(jInput, jKey);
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
            // This is also where any Java exception raised inside Hash.hmacMd5 for a bad key or
            // input becomes an interop error.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // key and key$isGiven go into the frame too, so a resumed call has both parameters back
        // even though only the j-locals reach the native.
        hmacMd5Frame frame = new hmacMd5Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the byte array Hash.hmacSha1 computes from input and key; the flags for both are
     * saved and restored but never read.
     */
    public static ArrayValue hmacSha1(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            hmacSha1Frame frame = (hmacSha1Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                jInput = input;
                jKey = key;
            case 1:
                state = 1;
                // On a blocked resume, the jInput and jKey restored from the frame go unused,
                // because the outcome is read from returnValue instead.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    externResult = (ArrayValue) __strand.returnValue;
                } else {
                    externResult = Hash.hmacSha1(jInput, jKey);
                }
                // A yield here that is not a blocked one leaves state 1 saved, so Hash.hmacSha1
                // runs again on resume with the same restored input and key.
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

        // Four parameter-related values and three locals are saved; leaving any of them out would
        // resume the call with a null in its place.
        hmacSha1Frame frame = new hmacSha1Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Forwards input and key to Hash.hmacSha256 and returns its byte array, following the
     * two-argument resume pattern of the other HMAC methods.
     */
    public static ArrayValue hmacSha256(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            // The pop reads key and key$isGiven from frame._2 and frame._syn1, the same fields the
            // save below writes.
            hmacSha256Frame frame = (hmacSha256Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            // A fresh call with input A and key K sets jInput to A and jKey to K here, then falls
            // straight into the native call with those two references.
            case 0:
                jInput = input;
                jKey = key;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    externResult = (ArrayValue) __strand.returnValue;
                } else {
                    externResult = Hash.hmacSha256(jInput, jKey);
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

        // This save mirrors the restore at the top field for field; a new field added to one side
        // must be added to the other.
        hmacSha256Frame frame = new hmacSha256Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the byte array Hash.hmacSha384 gives for input and key; apart from the native it
     * calls, its steps match hmacSha256.
     */
    public static ArrayValue hmacSha384(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        ArrayValue externResult = null;
        ArrayValue result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            hmacSha384Frame frame = (hmacSha384Frame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                jInput = input;
                jKey = key;
            case 1:
                state = 1;
                // The native that runs is the only difference from hmacSha256. No shared helper
                // holds these resume steps, so a change to them has to be made in each method.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    externResult = (ArrayValue) __strand.returnValue;
                } else {
                    externResult = Hash.hmacSha384(jInput, jKey);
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

        hmacSha384Frame frame = new hmacSha384Frame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the BString that Hash.crc32b produces for input. Unlike the byte-array hashes, its
     * result, externResult and saved result are typed BString.
     */
    public static BString crc32b(Strand __strand, ArrayValue input, boolean input$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        BString externResult = null;
        BString result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            // A resume expects a crc32bFrame on top whose result and externResult fields are
            // assignable to these BString locals.
            crc32bFrame frame = (crc32bFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            jInput = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                jInput = input;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // The cast here is to BString, so a returnValue of any other type becomes an
                    // interop error in the Throwable catch.
                    externResult = (BString) __strand.returnValue;
                } else {
                    externResult = Hash.crc32b(jInput);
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

        // This saves input, its flag, jInput and both BStrings; jInput is the same reference as
        // input.
        crc32bFrame frame = new crc32bFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls Encryption.encryptAesCbc with input, key, iv and a padding, substituting the BString
     * "PKCS5" when no padding was given. It returns whatever the native returns, with no check and
     * no cast.
     */
    public static Object encryptAesCbc(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven, ArrayValue iv, boolean iv$isGiven, Object padding, boolean padding$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        ArrayValue jIv = null;
        Object jPadding = null;
        // This holds the default padding only when one was made. It stays null when the caller
        // gave a padding, and it is saved in the frame either way.
        BString defaultPadding = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            encryptAesCbcFrame frame = (encryptAesCbcFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            iv = frame._3;
            iv$isGiven = frame._syn2;
            padding = frame._4;
            padding$isGiven = frame._syn3;
            // Restoring both the default padding and the padding parameter means a resume, which
            // skips case 0, does not build the BString again.
            defaultPadding = frame._6;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jIv = frame.$_param_jobject_var2_$;
            jPadding = frame.$_param_jobject_var3_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // Only the padding flag is tested; input, key and iv have no defaults. Example:
                // with padding$isGiven false, padding and defaultPadding become "PKCS5" and the
                // native receives (input, key, iv, "PKCS5"). With the flag true, the passed
                // padding is used even if it is null.
                if (!padding$isGiven) {
                    defaultPadding = StringUtils.fromString("PKCS5");
                    padding = defaultPadding;
                }
                jInput = input;
                jKey = key;
                jIv = iv;
                // jPadding is set after the default step, so the native gets the resolved padding
                // and never the unfilled argument.
                jPadding = padding;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // There is no cast here. The native's result is typed Object, so whatever the
                    // strand stored, including an error value, becomes the result.
                    externResult = __strand.returnValue;
                } else {
                    // The four arguments are the resolved ones, from case 0 or from the frame, in
                    // the order input, key, iv, padding.
                    externResult = Encryption.encryptAesCbc(jInput, jKey, jIv, jPadding);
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

        // Both the padding parameter and defaultPadding are saved; after a default fill they hold
        // the same BString.
        encryptAesCbcFrame frame = new encryptAesCbcFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame._3 = iv;
        frame._syn2 = iv$isGiven;
        frame._4 = padding;
        frame._syn3 = padding$isGiven;
        frame._6 = defaultPadding;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jIv;
        frame.$_param_jobject_var3_$ = jPadding;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Works like encryptAesCbc without an iv: Encryption.encryptAesEcb gets input, key and
     * padding, with "PKCS5" supplied when padding is not given.
     */
    public static Object encryptAesEcb(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven, Object padding, boolean padding$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        Object jPadding = null;
        BString defaultPadding = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            encryptAesEcbFrame frame = (encryptAesEcbFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            padding = frame._3;
            padding$isGiven = frame._syn2;
            // Here defaultPadding is kept in frame._5, not in _6 as in the CBC and GCM frames; the
            // save below must use the same field as this restore.
            defaultPadding = frame._5;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jPadding = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // For example, encryptAesEcb(strand, in, true, k, true, null, false) turns padding
                // into "PKCS5" and calls the native with (in, k, "PKCS5").
                if (!padding$isGiven) {
                    defaultPadding = StringUtils.fromString("PKCS5");
                    padding = defaultPadding;
                }
                jInput = input;
                jKey = key;
                jPadding = padding;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // As with the other Encryption results there is no cast, so a blocked resume
                    // returns the stored Object as it is.
                    externResult = __strand.returnValue;
                } else {
                    externResult = Encryption.encryptAesEcb(jInput, jKey, jPadding);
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

        // Saving padding after the default fill means a resume restores "PKCS5" rather than the
        // null or absent value the caller passed.
        encryptAesEcbFrame frame = new encryptAesEcbFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame._3 = padding;
        frame._syn2 = padding$isGiven;
        frame._5 = defaultPadding;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jPadding;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls Encryption.encryptAesGcm with input, key, iv, padding and tagSize, filling two
     * defaults when their flags are false: the BString "NONE" for padding and 128 for tagSize.
     */
    public static Object encryptAesGcm(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven, ArrayValue iv, boolean iv$isGiven, Object padding, boolean padding$isGiven, long tagSize, boolean tagSize$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        ArrayValue jIv = null;
        Object jPadding = null;
        BString defaultPadding = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            encryptAesGcmFrame frame = (encryptAesGcmFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            iv = frame._3;
            iv$isGiven = frame._syn2;
            padding = frame._4;
            padding$isGiven = frame._syn3;
            // tagSize is a primitive long, so it is restored from frame._7 together with its own
            // flag; there is no j-local for it.
            tagSize = frame._7;
            tagSize$isGiven = frame._syn4;
            defaultPadding = frame._6;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jIv = frame.$_param_jobject_var2_$;
            jPadding = frame.$_param_jobject_var3_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // This method's padding default is "NONE", not the "PKCS5" used by the CBC and ECB
                // methods; each method carries its own literal.
                if (!padding$isGiven) {
                    defaultPadding = StringUtils.fromString("NONE");
                    padding = defaultPadding;
                }
                // The flag decides, not the value. A call with tagSize 0 and tagSize$isGiven false
                // passes 128, while tagSize 0 with the flag true passes 0 unchanged.
                if (!tagSize$isGiven) {
                    tagSize = 128;
                }
                jInput = input;
                jKey = key;
                jIv = iv;
                jPadding = padding;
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
                    // tagSize goes to the native straight from the parameter, so a default filled
                    // in case 0 has to be saved and restored with the frame, or a resume skipping
                    // case 0 would lose it.
                    externResult = Encryption.encryptAesGcm(jInput, jKey, jIv, jPadding, tagSize);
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

        encryptAesGcmFrame frame = new encryptAesGcmFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame._3 = iv;
        frame._syn2 = iv$isGiven;
        frame._4 = padding;
        frame._syn3 = padding$isGiven;
        // tagSize is written back to frame._7 after any default fill, so a resume sees 128 rather
        // than the unfilled value.
        frame._7 = tagSize;
        frame._syn4 = tagSize$isGiven;
        frame._6 = defaultPadding;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jIv;
        frame.$_param_jobject_var3_$ = jPadding;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Calls Encryption.encryptRsaEcb with input, a key typed Object and a padding, defaulting the
     * padding to the BString "PKCS1" when it is not given.
     */
    public static Object encryptRsaEcb(Strand __strand, ArrayValue input, boolean input$isGiven, Object key, boolean key$isGiven, Object padding, boolean padding$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        // The key is an Object here, not an ArrayValue as in the AES methods, and it is passed on
        // without any cast.
        Object jKey = null;
        Object jPadding = null;
        BString defaultPadding = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            encryptRsaEcbFrame frame = (encryptRsaEcbFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            padding = frame._3;
            padding$isGiven = frame._syn2;
            defaultPadding = frame._5;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jPadding = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // Example: with padding$isGiven false the native receives (input, key, "PKCS1");
                // with the flag true it receives the caller's padding, whatever its type.
                if (!padding$isGiven) {
                    defaultPadding = StringUtils.fromString("PKCS1");
                    padding = defaultPadding;
                }
                jInput = input;
                jKey = key;
                jPadding = padding;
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
                    // The key reaches the native as the Object the caller passed, or as the one
                    // restored from the frame on a resume.
                    externResult = Encryption.encryptRsaEcb(jInput, jKey, jPadding);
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

        // Both input and key are saved along with padding and the default, so all three native
        // arguments survive a yield.
        encryptRsaEcbFrame frame = new encryptRsaEcbFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame._3 = padding;
        frame._syn2 = padding$isGiven;
        frame._5 = defaultPadding;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jPadding;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns what Encryption.decryptAesCbc gives for input, key, iv and padding, filling the
     * padding with "PKCS5" when it is not given. Its argument handling is the same as
     * encryptAesCbc's.
     */
    public static Object decryptAesCbc(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven, ArrayValue iv, boolean iv$isGiven, Object padding, boolean padding$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        ArrayValue jIv = null;
        Object jPadding = null;
        BString defaultPadding = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            decryptAesCbcFrame frame = (decryptAesCbcFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            iv = frame._3;
            iv$isGiven = frame._syn2;
            padding = frame._4;
            padding$isGiven = frame._syn3;
            // The restore uses frame._6 for defaultPadding, the same field as the CBC encrypt
            // frame, and it must match the save below.
            defaultPadding = frame._6;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jIv = frame.$_param_jobject_var2_$;
            jPadding = frame.$_param_jobject_var3_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // For example, a call with padding$isGiven false sends (input, key, iv, "PKCS5")
                // to the native, and the frame then records "PKCS5" in both padding fields.
                if (!padding$isGiven) {
                    defaultPadding = StringUtils.fromString("PKCS5");
                    padding = defaultPadding;
                }
                jInput = input;
                jKey = key;
                jIv = iv;
                jPadding = padding;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // A decryption failure reported as an error value by the native arrives here
                    // as an ordinary Object and is returned as the result.
                    externResult = __strand.returnValue;
                } else {
                    externResult = Encryption.decryptAesCbc(jInput, jKey, jIv, jPadding);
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

        // The saved frame has the same shape as encryptAesCbc's, but it is a distinct
        // decryptAesCbcFrame type, so the two cannot be popped in place of each other.
        decryptAesCbcFrame frame = new decryptAesCbcFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame._3 = iv;
        frame._syn2 = iv$isGiven;
        frame._4 = padding;
        frame._syn3 = padding$isGiven;
        frame._6 = defaultPadding;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jIv;
        frame.$_param_jobject_var3_$ = jPadding;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns Encryption.decryptAesEcb's result for input, key and padding, with "PKCS5" as the
     * padding default; the frame layout matches encryptAesEcb's.
     */
    public static Object decryptAesEcb(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven, Object padding, boolean padding$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        Object jPadding = null;
        BString defaultPadding = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            decryptAesEcbFrame frame = (decryptAesEcbFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            padding = frame._3;
            padding$isGiven = frame._syn2;
            // As in the ECB encrypt method, defaultPadding sits in frame._5.
            defaultPadding = frame._5;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jPadding = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // When the flag is true, defaultPadding stays null and only the caller's padding
                // is passed and saved.
                if (!padding$isGiven) {
                    defaultPadding = StringUtils.fromString("PKCS5");
                    padding = defaultPadding;
                }
                jInput = input;
                jKey = key;
                jPadding = padding;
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
                    // Only the resolved j-locals reach the native, never the raw parameters.
                    externResult = Encryption.decryptAesEcb(jInput, jKey, jPadding);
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

        // A yield here leaves this frame on top of the strand's stack until the resume pops it at
        // the start of the next run.
        decryptAesEcbFrame frame = new decryptAesEcbFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame._3 = padding;
        frame._syn2 = padding$isGiven;
        frame._5 = defaultPadding;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jPadding;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns Encryption.decryptAesGcm's result for input, key, iv, padding and tagSize, with the
     * same "NONE" and 128 defaults as encryptAesGcm.
     */
    public static Object decryptAesGcm(Strand __strand, ArrayValue input, boolean input$isGiven, ArrayValue key, boolean key$isGiven, ArrayValue iv, boolean iv$isGiven, Object padding, boolean padding$isGiven, long tagSize, boolean tagSize$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        ArrayValue jKey = null;
        ArrayValue jIv = null;
        Object jPadding = null;
        BString defaultPadding = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            decryptAesGcmFrame frame = (decryptAesGcmFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            iv = frame._3;
            iv$isGiven = frame._syn2;
            padding = frame._4;
            padding$isGiven = frame._syn3;
            // tagSize and its flag come back from frame._7 and frame._syn4, so a resumed call uses
            // the value resolved before the yield.
            tagSize = frame._7;
            tagSize$isGiven = frame._syn4;
            defaultPadding = frame._6;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jIv = frame.$_param_jobject_var2_$;
            jPadding = frame.$_param_jobject_var3_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                if (!padding$isGiven) {
                    defaultPadding = StringUtils.fromString("NONE");
                    padding = defaultPadding;
                }
                // If the caller gave tagSize, any value, including a negative one, passes through
                // unchanged; only a missing one becomes 128.
                if (!tagSize$isGiven) {
                    tagSize = 128;
                }
                jInput = input;
                jKey = key;
                jIv = iv;
                jPadding = padding;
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
                    // tagSize is the fifth argument, after padding, matching the order used by the
                    // encrypt method.
                    externResult = Encryption.decryptAesGcm(jInput, jKey, jIv, jPadding, tagSize);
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

        decryptAesGcmFrame frame = new decryptAesGcmFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame._3 = iv;
        frame._syn2 = iv$isGiven;
        frame._4 = padding;
        frame._syn3 = padding$isGiven;
        // Saving tagSize here keeps the resolved value, so the two GCM methods behave the same
        // across a yield.
        frame._7 = tagSize;
        frame._syn4 = tagSize$isGiven;
        frame._6 = defaultPadding;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jIv;
        frame.$_param_jobject_var3_$ = jPadding;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns Encryption.decryptRsaEcb's result for input, an Object key and a padding, defaulting
     * the padding to "PKCS1" as encryptRsaEcb does.
     */
    public static Object decryptRsaEcb(Strand __strand, ArrayValue input, boolean input$isGiven, Object key, boolean key$isGiven, Object padding, boolean padding$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue jInput = null;
        Object jKey = null;
        Object jPadding = null;
        BString defaultPadding = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            decryptRsaEcbFrame frame = (decryptRsaEcbFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            input = frame._1;
            input$isGiven = frame._syn0;
            key = frame._2;
            key$isGiven = frame._syn1;
            padding = frame._3;
            padding$isGiven = frame._syn2;
            defaultPadding = frame._5;
            jInput = frame.$_param_jobject_var0_$;
            jKey = frame.$_param_jobject_var1_$;
            jPadding = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // With the flag false, the native receives (input, key, "PKCS1"); with it true, it
                // receives the caller's padding.
                if (!padding$isGiven) {
                    defaultPadding = StringUtils.fromString("PKCS1");
                    padding = defaultPadding;
                }
                jInput = input;
                jKey = key;
                jPadding = padding;
            case 1:
                state = 1;
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                    // Like the other Encryption wrappers, the stored outcome is taken without a
                    // cast, so any type the strand holds is returned.
                    externResult = __strand.returnValue;
                } else {
                    externResult = Encryption.decryptRsaEcb(jInput, jKey, jPadding);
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

        // defaultPadding is saved in frame._5, the slot the restore at the top reads.
        decryptRsaEcbFrame frame = new decryptRsaEcbFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = input$isGiven;
        frame._2 = key;
        frame._syn1 = key$isGiven;
        frame._3 = padding;
        frame._syn2 = padding$isGiven;
        frame._5 = defaultPadding;
        frame.$_param_jobject_var0_$ = jInput;
        frame.$_param_jobject_var1_$ = jKey;
        frame.$_param_jobject_var2_$ = jPadding;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes keyStore, keyAlias and keyPassword to Decode.decodePrivateKey and returns its result.
     * None of the three has a default, so their flags are only saved and restored.
     */
    public static Object decodePrivateKey(Strand __strand, Object keyStore, boolean keyStore$isGiven, BString keyAlias, boolean keyAlias$isGiven, BString keyPassword, boolean keyPassword$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // keyStore stays an Object for the whole call, while alias and password are BStrings;
        // nothing is converted before the native.
        Object jKeyStore = null;
        BString jKeyAlias = null;
        BString jKeyPassword = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            decodePrivateKeyFrame frame = (decodePrivateKeyFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            keyStore = frame._1;
            keyStore$isGiven = frame._syn0;
            keyAlias = frame._2;
            keyAlias$isGiven = frame._syn1;
            keyPassword = frame._3;
            keyPassword$isGiven = frame._syn2;
            jKeyStore = frame.$_param_jobject_var0_$;
            jKeyAlias = frame.$_param_jobject_var1_$;
            jKeyPassword = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // With no defaults to fill, case 0 only copies the three references into the
                // j-locals before falling into the call.
                jKeyStore = keyStore;
                jKeyAlias = keyAlias;
                jKeyPassword = keyPassword;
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
                    // The arguments go in the order keystore, alias, password, matching the
                    // j-locals var0, var1 and var2 saved in the frame.
                    externResult = Decode.decodePrivateKey(jKeyStore, jKeyAlias, jKeyPassword);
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
            // A Java exception from Decode.decodePrivateKey is turned into an interop error here,
            // while an error value it returns is the result.
            throw BallerinaErrors.createInteropError(throwable);
        }

        // This frame saves three parameters, their flags, three j-locals, externResult and result;
        // the restore at the top reads the same fields.
        decodePrivateKeyFrame frame = new decodePrivateKeyFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = keyStore;
        frame._syn0 = keyStore$isGiven;
        frame._2 = keyAlias;
        frame._syn1 = keyAlias$isGiven;
        frame._3 = keyPassword;
        frame._syn2 = keyPassword$isGiven;
        frame.$_param_jobject_var0_$ = jKeyStore;
        frame.$_param_jobject_var1_$ = jKeyAlias;
        frame.$_param_jobject_var2_$ = jKeyPassword;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes keyStore and keyAlias to Decode.decodePublicKey and returns its result. With no
     * password parameter, its frame holds two parameters with their flags, two j-locals,
     * externResult and the result.
     */
    public static Object decodePublicKey(Strand __strand, Object keyStore, boolean keyStore$isGiven, BString keyAlias, boolean keyAlias$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object jKeyStore = null;
        BString jKeyAlias = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            decodePublicKeyFrame frame = (decodePublicKeyFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            keyStore = frame._1;
            keyStore$isGiven = frame._syn0;
            keyAlias = frame._2;
            keyAlias$isGiven = frame._syn1;
            jKeyStore = frame.$_param_jobject_var0_$;
            jKeyAlias = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // Both values are copied unchanged; a null alias or store reaches the native as
                // null.
                jKeyStore = keyStore;
                jKeyAlias = keyAlias;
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
                    // On a blocked resume this call is skipped and the outcome comes from
                    // returnValue without a cast.
                    externResult = Decode.decodePublicKey(jKeyStore, jKeyAlias);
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

        // Saved only after a yield; a call that completes returns from case 2 and leaves the
        // strand's stack as it found it.
        decodePublicKeyFrame frame = new decodePublicKeyFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = keyStore;
        frame._syn0 = keyStore$isGiven;
        frame._2 = keyAlias;
        frame._syn1 = keyAlias$isGiven;
        frame.$_param_jobject_var0_$ = jKeyStore;
        frame.$_param_jobject_var1_$ = jKeyAlias;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes modulus and exponent, both BStrings, to Decode.buildRsaPublicKey and returns its
     * result. No defaults are filled, so case 0 only copies the two references.
     */
    public static Object buildRsaPublicKey(Strand __strand, BString modulus, boolean modulus$isGiven, BString exponent, boolean exponent$isGiven) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString jModulus = null;
        BString jExponent = null;
        Object externResult = null;
        Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            buildRsaPublicKeyFrame frame = (buildRsaPublicKeyFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            modulus = frame._1;
            modulus$isGiven = frame._syn0;
            exponent = frame._2;
            exponent$isGiven = frame._syn1;
            jModulus = frame.$_param_jobject_var0_$;
            jExponent = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
        }

        try {
            switch (state) {
            case 0:
                // The two strings reach the native in the order modulus, exponent; swapping these
                // lines would swap the native's arguments.
                jModulus = modulus;
                jExponent = exponent;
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
                    // The native receives the strings exactly as given; no parsing or checking of
                    // them happens in this method.
                    externResult = Decode.buildRsaPublicKey(jModulus, jExponent);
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

        // This is the last save in the file, and it follows the shared pattern: the frame goes on
        // top of the strand's stack and the still-null result is returned.
        buildRsaPublicKeyFrame frame = new buildRsaPublicKeyFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = modulus;
        frame._syn0 = modulus$isGiven;
        frame._2 = exponent;
        frame._syn1 = exponent$isGiven;
        frame.$_param_jobject_var0_$ = jModulus;
        frame.$_param_jobject_var1_$ = jExponent;
        frame.$_ret_jobject_var_$ = externResult;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}

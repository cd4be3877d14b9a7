/*
 * Builds the log messages and the cache key used for HTTP authorization decisions, each as a
 * resumable strand function. Every method first throws if the strand is cancelled, then, when
 * strand.resumeIndex is positive, pops its saved frame from strand.frames to restore locals and
 * the state number, and runs a switch whose cases fall through in order. When a nested call
 * yields, the method pushes a frame holding all its locals and the current state, so a later call
 * continues from that state. Frames are pushed with a post-increment and popped with a
 * pre-decrement, so strand.frames acts as a stack shared with callers and callees.
 */
package ballerina.http._1_0_0.auth;

import ballerina.http._1_0_0.$lambda$0Frame;
import ballerina.http._1_0_0.$lambda$1Frame;
import ballerina.http._1_0_0.generateAuthzCacheKeyFrame;
import ballerina.lang_array._1_1_0.___init;
import ballerina.lang_array._1_1_0.array;
import ballerina.lang_string._1_1_0.string;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Compiled functions of the HTTP authorization handler module.
 */
public class authz_handler {
    /**
     * Returns "Successfully authorized to access resource: <serviceName>, method:
     * <requestMethod>", reading both values from paramMap; e.g. {serviceName: "svc",
     * requestMethod: "GET"} gives "...resource: svc, method: GET".
     */
    public static BString $lambda$0(Strand __strand, MapValue paramMap, boolean flag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        BString message = null;
        BString _assignmentVar0 = null;
        BString _assignmentVar1 = null;
        BString _assignmentVar2 = null;
        // Starts at 0 on a fresh call; a restored frame overwrites it below.
        int state = 0;
        // Restore locals when resuming after a yield
        if (__strand.resumeIndex > 0) {
            // Pre-decrement takes the frame most recently pushed onto the strand, which must be
            // the one this method saved.
            $lambda$0Frame frame = ($lambda$0Frame) __strand.frames[--__strand.resumeIndex];
            message = frame._0;
            paramMap = frame._1;
            flag = frame._syn0;
            _assignmentVar0 = frame._2;
            _assignmentVar1 = frame._4;
            _assignmentVar2 = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0: {
                BString serviceName = new BmpStringValue("serviceName");
                BString requestMethod = new BmpStringValue("requestMethod");
                BString str1 = new BmpStringValue("Successfully authorized to access resource: ");
                // Both map values are cast straight to BString, so the map must hold strings under
                // these keys.
                BString str2 = str1.concat((BString) ((MapValue) paramMap).get(serviceName));
                BString str3 = str2.concat(new BmpStringValue(", method: "));
                BString str4 = str3.concat((BString) ((MapValue) paramMap).get(requestMethod));
                message = str4;
            }
            // State 0 falls through to here, so after the message is built control leaves the
            // switch and returns it.
            case 1:
            case 2:
            case 3:
                break;
            // A restored state outside 0–3 pushes the locals back as a frame and returns whatever
            // message it holds.
            default: {
                // Save locals so the strand can resume here
                $lambda$0Frame frame = new $lambda$0Frame();
                frame._0 = message;
                frame._1 = paramMap;
                frame._syn0 = flag;
                frame._2 = _assignmentVar0;
                frame._4 = _assignmentVar1;
                frame._5 = _assignmentVar2;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (BString) message;
            }
        }

        return (BString) message;
    }

    /**
     * Builds "Authorization failure for resource: <serviceName>, method: <requestMethod>" from
     * paramMap; e.g. {serviceName: "svc", requestMethod: "POST"} gives "...resource: svc, method:
     * POST".
     */
    public static BString $lambda$1(Strand __strand, MapValue paramMap, boolean flag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        BString message = null;
        BString _assignmentVar0 = null;
        BString _assignmentVar1 = null;
        BString _assignmentVar2 = null;
        int state = 0;
        // Restore locals when resuming after a yield
        if (__strand.resumeIndex > 0) {
            $lambda$1Frame frame = ($lambda$1Frame) __strand.frames[--__strand.resumeIndex];
            message = frame._0;
            paramMap = frame._1;
            flag = frame._syn0;
            _assignmentVar0 = frame._2;
            _assignmentVar1 = frame._4;
            _assignmentVar2 = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0: {
                BString serviceName = new BmpStringValue("serviceName");
                BString requestMethod = new BmpStringValue("requestMethod");
                BString str1 = new BmpStringValue("Authorization failure for resource: ");
                BString str2 = str1.concat((BString) ((MapValue) paramMap).get(serviceName));
                BString str3 = str2.concat(new BmpStringValue(", method: "));
                BString str4 = str3.concat((BString) ((MapValue) paramMap).get(requestMethod));
                message = str4;
            }
            // Case 0 has no break, so it drops into this empty group and leaves the switch with
            // the finished message.
            case 1:
            case 2:
            case 3:
                break;
            // Only a restored state above 3 reaches this branch, which saves a frame and returns
            // the message unchanged.
            default: {
                // Save locals so the strand can resume here
                $lambda$1Frame frame = new $lambda$1Frame();
                frame._0 = message;
                frame._1 = paramMap;
                frame._syn0 = flag;
                frame._2 = _assignmentVar0;
                frame._4 = _assignmentVar1;
                frame._5 = _assignmentVar2;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (BString) message;
            }
        }

        return (BString) message;
    }

    /**
     * Returns "<serviceName>-<requestMethod>-<resourcePath>-<authzSuffix>", and when userScopes is
     * non-empty appends "-" plus each scope trimmed and followed by ","; e.g. "svc","GET","/a","x"
     * with scopes " r1 ","r2" gives "svc-GET-/a-x-r1,r2,".
     */
    public static BString generateAuthzCacheKey(Strand __strand, BString serviceName, boolean serviceNameFlag, ArrayValue userScopes, boolean userScopesFlag, BString requestMethod, boolean requestMethodFlag, BString resourcePath, boolean resourcePathFlag, BString authzSuffix, boolean authzSuffixFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        BString result = null;
        BString _assignmentVar0 = null;
        BString _assignmentVar1 = null;
        BString _assignmentVar2 = null;
        BString _assignmentVar3 = null;
        // Holds the array length after state 1, for the emptiness test.
        long tmpArray$_$length = 0;
        // First receives the length from array.length, then is reset to 0 to serve as the lower
        // bound in the comparison.
        long tmpLengthArrayIndex = 0;
        // Used as a 0/1 flag twice: first "scopes array is non-empty", later "current iterator
        // entry is a record rather than nil".
        int tmpLengthArrayType = 0;
        ArrayValue tmpArray = null;
        ObjectValue collection = null;
        ObjectValue tmpIterator = null;
        Object scopeEntry = null;
        Object tmpVarInit$1$init = null;
        BString tmpVarInit$2$init = null;
        MapValue scopeMap = null;
        int state = 0;
        // Restore locals when resuming after a yield
        if (__strand.resumeIndex > 0) {
            generateAuthzCacheKeyFrame frame = (generateAuthzCacheKeyFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            serviceName = frame._1;
            serviceNameFlag = frame._syn0;
            userScopes = frame._2;
            userScopesFlag = frame._syn1;
            requestMethod = frame._3;
            requestMethodFlag = frame._syn2;
            resourcePath = frame._4;
            resourcePathFlag = frame._syn3;
            authzSuffix = frame._5;
            authzSuffixFlag = frame._syn4;
            _assignmentVar0 = frame._6;
            _assignmentVar1 = frame._8;
            _assignmentVar2 = frame._9;
            _assignmentVar3 = frame._13;
            tmpArray$_$length = frame._20;
            tmpLengthArrayIndex = frame._22;
            // The frame stores this flag as a boolean, so it is turned back into 0 or 1 here.
            tmpLengthArrayType = frame._24 ? 1 : 0;
            tmpArray = frame._28;
            collection = frame._30;
            tmpIterator = frame._33;
            scopeEntry = frame._34;
            tmpVarInit$1$init = frame._38;
            tmpVarInit$2$init = frame._41;
            scopeMap = frame._43;
            state = frame.state;
        }

        // Breaking out of this block pushes a frame and returns; breaking out of the inner finish
        // block instead stores and returns the finished key.
        suspend:
        {
            finish:
            {
                int step;
                switch (state) {
                    case 0: {
                        // Builds the fixed part; with "svc", "GET", "/a" and suffix "x",
                        // _assignmentVar0 becomes "svc-GET-/a-x".
                        BString str1 = serviceName.concat(new BmpStringValue("-"));
                        _assignmentVar1 = str1.concat(requestMethod);
                        BString str3 = _assignmentVar1.concat(new BmpStringValue("-"));
                        _assignmentVar1 = str3.concat(resourcePath);
                        _assignmentVar2 = new BmpStringValue("-");
                        _assignmentVar3 = _assignmentVar1.concat(_assignmentVar2);
                        _assignmentVar0 = _assignmentVar3.concat(authzSuffix);
                    }
                    case 1: {
                        // The state is recorded before each yielding call so that a resume
                        // re-enters at that call.
                        state = 1;
                        tmpLengthArrayIndex = array.length(__strand, userScopes, true);
                        // If array.length suspended the strand, its result is not ready, so the
                        // method saves its locals and returns.
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        tmpArray$_$length = tmpLengthArrayIndex;
                        tmpLengthArrayIndex = 0;
                        // E.g. a length of 2 gives 2 > 0, flag 1; a length of 0 gives flag 0.
                        tmpLengthArrayType = tmpArray$_$length > tmpLengthArrayIndex ? 1 : 0;
                    }
                    case 2: {
                        // An empty scope array returns the key with no trailing "-", e.g.
                        // "svc-GET-/a-x".
                        if (tmpLengthArrayType <= 0) {
                            return _assignmentVar0;
                        }
                        _assignmentVar1 = new BmpStringValue("-");
                        _assignmentVar0 = _assignmentVar0.concat(_assignmentVar1);
                        tmpArray = (ArrayValue) userScopes;
                    }
                    case 3: {
                        state = 3;
                        // Obtains an iterator object over the scopes; it is checked against the
                        // expected iterator type before use.
                        tmpIterator = array.iterator(__strand, tmpArray, true);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        collection = (ObjectValue) TypeChecker.checkCast((Object) tmpIterator, ___init.$type$_anonType_1);
                    }
                    case 4: {
                        state = 4;
                        ObjectValue tmpIteratorVarInit$0$init = (ObjectValue) collection;
                        Object[] _callArgs = new Object[2];
                        _callArgs[0] = collection;
                        _callArgs[1] = true;
                        // Calls the iterator's "next" method by name with the iterator itself as
                        // the first argument; its result is the first entry, or nil when there is
                        // none.
                        tmpVarInit$1$init = tmpIteratorVarInit$0$init.call(__strand, "next", _callArgs);
                        if (__strand.isYielded()) {
                            break suspend;
                        }
                        BType[] tmpVarInit$1$init_index_types_init = new BType[2];
                        tmpVarInit$1$init_index_types_init[0] = ___init.$type$_anonType_0;
                        tmpVarInit$1$init_index_types_init[1] = BTypes.typeNull;
                        // The entry must be either the record type or nil; nil marks the end of
                        // iteration.
                        scopeEntry = TypeChecker.checkCast((Object) tmpVarInit$1$init, new BUnionType(tmpVarInit$1$init_index_types_init, 1, false));
                    }
                    // States 5–9 resume inside the loop below at step 0–4.
                    case 5:
                        step = 0;
                        break;
                    case 6:
                        step = 1;
                        break;
                    case 7:
                        step = 2;
                        break;
                    case 8:
                        step = 3;
                        break;
                    case 9:
                        step = 4;
                        break;
                    // State 10 skips straight to storing and returning the accumulated key.
                    case 10:
                        break finish;
                    case 11:
                    case 12:
                    case 13:
                        return result;
                    default:
                        break suspend;
                }

                // Append each trimmed scope value followed by a comma
                loop:
                while (true) {
                    switch (step) {
                        case 0:
                            // Step 0 tests whether the current entry is a record; nil leaves the
                            // flag at 0.
                            tmpLengthArrayType = TypeChecker.checkIsType(scopeEntry, ___init.$type$_anonType_0) ? 1 : 0;
                            step = 1;
                            continue;
                        case 1: {
                            // A nil entry ends the loop and the method returns the key built so
                            // far.
                            if (tmpLengthArrayType <= 0) {
                                break loop;
                            }
                            scopeMap = (MapValue) scopeEntry;
                            _assignmentVar2 = new BmpStringValue("value");
                            // Takes the scope text from the entry's "value" field; it is held
                            // until step 3 because step 2 replaces scopeEntry.
                            tmpVarInit$2$init = (BString) ((MapValue) scopeMap).get(_assignmentVar2);
                            step = 2;
                            continue;
                        }
                        case 2: {
                            // The next entry is fetched before the current value is appended, so
                            // when step 3 runs, scopeEntry already refers to the following
                            // element.
                            state = 7;
                            ObjectValue tmpIteratorVarInit$6$init = (ObjectValue) collection;
                            Object[] _callArgs = new Object[2];
                            _callArgs[0] = collection;
                            _callArgs[1] = true;
                            tmpVarInit$1$init = tmpIteratorVarInit$6$init.call(__strand, "next", _callArgs);
                            if (!__strand.isYielded()) {
                                BType[] tmpVarInit$1$init_index_types_init = new BType[2];
                                tmpVarInit$1$init_index_types_init[0] = ___init.$type$_anonType_0;
                                tmpVarInit$1$init_index_types_init[1] = BTypes.typeNull;
                                scopeEntry = TypeChecker.checkCast((Object) tmpVarInit$1$init, new BUnionType(tmpVarInit$1$init_index_types_init, 1, false));
                                step = 3;
                                continue;
                            }
                            break;
                        }
                        case 3:
                            state = 8;
                            // Trims the value saved in step 1, then appends it with a trailing
                            // comma, so "r2 " becomes "r2,".
                            _assignmentVar3 = string.trim(__strand, tmpVarInit$2$init, true);
                            if (!__strand.isYielded()) {
                                _assignmentVar1 = _assignmentVar3;
                                _assignmentVar3 = _assignmentVar1.concat(new BmpStringValue(","));
                                _assignmentVar0 = _assignmentVar0.concat(_assignmentVar3);
                                step = 4;
                                continue;
                            }
                            break;
                        default:
                            // After step 4 the loop returns to step 0 to test the entry fetched in
                            // step 2.
                            step = 0;
                            continue;
                    }
                    // Reached only when the call in step 2 or step 3 yielded; the state set in
                    // that step (7 or 8) is saved so the resume repeats it.
                    break suspend;
                }
            }
            // Reached after the loop ends on a nil entry or on state 10.
            result = _assignmentVar0;
            return result;
        }

        // Save locals so the strand can resume here
        generateAuthzCacheKeyFrame frame = new generateAuthzCacheKeyFrame();
        frame._0 = result;
        frame._1 = serviceName;
        frame._syn0 = serviceNameFlag;
        frame._2 = userScopes;
        frame._syn1 = userScopesFlag;
        frame._3 = requestMethod;
        frame._syn2 = requestMethodFlag;
        frame._4 = resourcePath;
        frame._syn3 = resourcePathFlag;
        frame._5 = authzSuffix;
        frame._syn4 = authzSuffixFlag;
        frame._6 = _assignmentVar0;
        frame._8 = _assignmentVar1;
        frame._9 = _assignmentVar2;
        frame._13 = _assignmentVar3;
        frame._20 = tmpArray$_$length;
        frame._22 = tmpLengthArrayIndex;
        frame._24 = tmpLengthArrayType != 0;
        frame._28 = tmpArray;
        frame._30 = collection;
        frame._33 = tmpIterator;
        frame._34 = scopeEntry;
        frame._38 = tmpVarInit$1$init;
        frame._41 = tmpVarInit$2$init;
        frame._43 = scopeMap;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (BString) result;
    }
}

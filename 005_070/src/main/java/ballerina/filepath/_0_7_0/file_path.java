package ballerina.filepath._0_7_0;

import ballerina.lang_string._1_1_0.string;
import ballerina.lang_value._1_0_0.value;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * The platform-neutral path helpers of the filepath module: parse (the normal form of a path),
 * charAt, isSlash and isEmpty. Each method is a resumable strand function: on a yield it saves its
 * locals to a frame and returns, and a resumed call restores them and repeats the call that
 * yielded. A caller must test strand.isYielded() after every call before using the value.
 */
public class file_path {
    /**
     * Returns the normal form of input: repeated slashes collapsed and trailing slashes removed,
     * the root kept. "" stays "". A path holding a null character is invalid and gives an
     * InvalidPathError; an error from a helper is returned as it is.
     */
    public static Object parse(Strand strand, BString input, boolean inputFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean condition = false;
        long length = 0L;
        long index = 0L;
        boolean isError = false;
        Object charResult = null;
        BString character = null;
        ErrorValue error = null;
        Object details = null;
        ArrayValue root = null;
        long offset = 0L;
        Object rootResult = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand was suspended.
        if (strand.resumeIndex > 0) {
            parseFrame frame = (parseFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            condition = frame._2;
            length = frame._3;
            index = frame._4;
            isError = frame._5;
            charResult = frame._6;
            character = frame._7;
            error = frame._8;
            details = frame._9;
            root = frame._10;
            offset = frame._11;
            rootResult = frame._12;
            state = frame.state;
        }
        suspend: {
            // Each state that calls out is set just before the call, so a resume repeats that call
            // and the callee continues from its own frame.
            while (true) {
                switch (state) {
                    case 0:
                    case 1:
                        state = 1;
                        condition = isEmpty(strand, input, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        if (condition) {
                            result = new BmpStringValue("");
                            return result;
                        }
                    case 2:
                        state = 2;
                        length = string.length(strand, input, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        index = 0L;
                    case 3:
                        // Check every character: a null character makes the path invalid.
                        condition = index < length;
                        if (!condition) {
                            state = 6;
                            continue;
                        }
                    case 4:
                        state = 4;
                        charResult = charAt(strand, input, true, index, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        isError = TypeChecker.checkIsType(charResult, BTypes.typeError);
                        if (isError) {
                            result = charResult;
                            return result;
                        }
                        character = (BString) charResult;
                        condition = TypeChecker.isEqual(character, new BmpStringValue("\u0000"));
                        if (!condition) {
                            index += 1L;
                            state = 3;
                            continue;
                        }
                        BType[] detailTypes = new BType[2];
                        detailTypes[0] = BTypes.typeAnydata;
                        detailTypes[1] = BTypes.typeReadonly;
                        details = new TypedescValueImpl(new BMapType(new BUnionType(detailTypes, 1, false), false),
                                new MapValue[0]).instantiate(strand,
                                (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                    case 5:
                        state = 5;
                        // The detail of the error is made read-only before the error is built.
                        details = value.cloneReadOnly(strand, details, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        error = new ErrorValue(___init.$type$InvalidPathError,
                                new BmpStringValue("Invalid path: a path cannot hold a null character"), null,
                                (MapValue) details);
                        result = error;
                        return result;
                    case 6:
                        state = 6;
                        rootResult = unix_file_path.getUnixRoot(strand, input, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        isError = TypeChecker.checkIsType(rootResult, BTypes.typeError);
                        if (isError) {
                            result = rootResult;
                            return result;
                        }
                        // The root tuple is [string, int]; the int is where the first element
                        // starts, and slashes before it are kept as they are.
                        root = (ArrayValue) rootResult;
                        offset = root.getInt(1L);
                    case 7:
                        state = 7;
                        result = unix_file_path.parsePosixPath(strand, input, true, offset, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        return result;
                    default:
                        break suspend;
                }
            }
        }
        // Save the locals so the call can resume later.
        parseFrame frame = new parseFrame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = condition;
        frame._3 = length;
        frame._4 = index;
        frame._5 = isError;
        frame._6 = charResult;
        frame._7 = character;
        frame._8 = error;
        frame._9 = details;
        frame._10 = root;
        frame._11 = offset;
        frame._12 = rootResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the one-character string at index of input, or a GenericError when index is not
     * inside the string.
     */
    public static Object charAt(Strand strand, BString input, boolean inputFlag, long index, boolean indexFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long length = 0L;
        boolean condition = false;
        Object details = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand was suspended.
        if (strand.resumeIndex > 0) {
            charAtFrame frame = (charAtFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            index = frame._2;
            indexFlag = frame._syn1;
            length = frame._3;
            condition = frame._4;
            details = frame._5;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    length = string.length(strand, input, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    condition = index < 0L || index >= length;
                    if (!condition) {
                        state = 3;
                        break;
                    }
                    BType[] detailTypes = new BType[2];
                    detailTypes[0] = BTypes.typeAnydata;
                    detailTypes[1] = BTypes.typeReadonly;
                    details = new TypedescValueImpl(new BMapType(new BUnionType(detailTypes, 1, false), false),
                            new MapValue[0]).instantiate(strand,
                            (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                case 2:
                    state = 2;
                    details = value.cloneReadOnly(strand, details, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = new ErrorValue(___init.$type$GenericError,
                            new BmpStringValue("Character index out of range: " + index), null, (MapValue) details);
                    return result;
                case 3:
                    break;
                default:
                    break suspend;
            }
            // state is 3 here: the index is inside the string.
            result = string.substring(strand, input, true, index, true, index + 1L, true);
            if (strand.isYielded()) {
                break suspend;
            }
            return result;
        }
        // Save the locals so the call can resume later.
        charAtFrame frame = new charAtFrame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = index;
        frame._syn1 = indexFlag;
        frame._3 = length;
        frame._4 = condition;
        frame._5 = details;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * True when c is a path separator of this platform; on POSIX only "/" is.
     */
    public static boolean isSlash(Strand strand, BString c, boolean cFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        // Restore the locals saved when the strand was suspended.
        if (strand.resumeIndex > 0) {
            isSlashFrame frame = (isSlashFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            c = frame._1;
            cFlag = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = unix_file_path.isPosixSlash(strand, c, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume later.
        isSlashFrame frame = new isSlashFrame();
        frame._0 = result;
        frame._1 = c;
        frame._syn0 = cFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * True when input has no characters.
     */
    public static boolean isEmpty(Strand strand, BString input, boolean inputFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long length = 0L;
        boolean result = false;
        int state = 0;
        // Restore the locals saved when the strand was suspended.
        if (strand.resumeIndex > 0) {
            isEmptyFrame frame = (isEmptyFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            input = frame._1;
            inputFlag = frame._syn0;
            length = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                length = string.length(strand, input, true);
                if (strand.isYielded()) {
                    break;
                }
                result = length == 0L;
            case 2:
                return result;
            default:
                break;
        }
        // Save the locals so the call can resume later.
        isEmptyFrame frame = new isEmptyFrame();
        frame._0 = result;
        frame._1 = input;
        frame._syn0 = inputFlag;
        frame._2 = length;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}

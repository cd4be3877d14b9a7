package ballerina.config._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.api.BString;

/**
 * The config module's typed getters: each returns the setting named by a dotted key, read as its
 * type, or the default when the key is not set. A value that cannot be read as the type panics.
 */
public class config {

    /**
     * The setting as string, or defaultValue ("" when left out) when the key is not set.
     */
    public static BString getAsString(Strand __strand, BString key, boolean keyFlag, BString defaultValue,
            boolean defaultValueFlag) {
        // The cancel check runs before any saved frame is popped, so a cancelled strand throws and
        // leaves its frame on the strand.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean present = false;
        Object value = null;
        BString result = null;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            getAsStringFrame frame = (getAsStringFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            key = frame._1;
            keyFlag = frame._syn0;
            defaultValue = frame._2;
            defaultValueFlag = frame._syn1;
            present = frame._3;
            value = frame._4;
        }

        switch (state) {
        // Runs only on the first entry. A resumed call starts at 1 or 2, so the default filled in
        // here is the one restored from the frame.
        case 0:
            if (!defaultValueFlag) {
                defaultValue = new BmpStringValue("");
            }
        case 1:
            // The state is set before the call, so a yield inside contains resumes at this case
            // and asks again.
            state = 1;
            present = natives.contains(__strand, key, true);
            // A yield leaves the switch and saves the frame below. The value returned on that path
            // is not the setting.
            if (__strand.isYielded()) {
                break;
            }
            // A key that is not set gives the default without reading the store again.
            if (!present) {
                result = defaultValue;
                return result;
            }
        case 2:
            state = 2;
            // The type name must match a case label in GetConfig.get exactly. Any other name
            // panics as an unknown type.
            value = natives.get(__strand, key, true, new BmpStringValue("STRING"), true);
            if (__strand.isYielded()) {
                break;
            }
            // A value read as STRING is a BString, so the cast holds. A read that fails panics
            // before this line.
            result = (BString) value;
        case 3:
            // State 3 is never stored. Reaching it only returns what the result already holds.
            return result;
        default:
            break;
        }
        // We come here when worker is yielded
        getAsStringFrame frame = new getAsStringFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = key;
        frame._syn0 = keyFlag;
        frame._2 = defaultValue;
        frame._syn1 = defaultValueFlag;
        frame._3 = present;
        frame._4 = value;
        // Pushes the frame. The next call with resumeIndex > 0 pops it back at the same index.
        __strand.frames[__strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * The setting as int, or defaultValue (0 when left out) when the key is not set.
     */
    public static long getAsInt(Strand __strand, BString key, boolean keyFlag, long defaultValue,
            boolean defaultValueFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean present = false;
        Object value = null;
        long result = 0L;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            getAsIntFrame frame = (getAsIntFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            key = frame._1;
            keyFlag = frame._syn0;
            defaultValue = frame._2;
            defaultValueFlag = frame._syn1;
            present = frame._3;
            value = frame._4;
        }

        switch (state) {
        case 0:
            if (!defaultValueFlag) {
                // Same steps and states as getAsString: 1 asks whether the key is set, 2 reads it.
                defaultValue = 0L;
            }
        case 1:
            state = 1;
            present = natives.contains(__strand, key, true);
            if (__strand.isYielded()) {
                break;
            }
            // A key that is not set gives the default without reading the store again.
            if (!present) {
                result = defaultValue;
                return result;
            }
        case 2:
            state = 2;
            value = natives.get(__strand, key, true, new BmpStringValue("INT"), true);
            if (__strand.isYielded()) {
                break;
            }
            // anyToInt gets the Long that the INT read gives. For example, the text "42" gives
            // 42L.
            result = TypeChecker.anyToInt(value);
        case 3:
            return result;
        default:
            break;
        }
        // We come here when worker is yielded
        getAsIntFrame frame = new getAsIntFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = key;
        frame._syn0 = keyFlag;
        frame._2 = defaultValue;
        frame._syn1 = defaultValueFlag;
        frame._3 = present;
        frame._4 = value;
        __strand.frames[__strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * The setting as float, or defaultValue (0.0 when left out) when the key is not set.
     */
    public static double getAsFloat(Strand __strand, BString key, boolean keyFlag, double defaultValue,
            boolean defaultValueFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean present = false;
        Object value = null;
        double result = 0.0;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            getAsFloatFrame frame = (getAsFloatFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            key = frame._1;
            keyFlag = frame._syn0;
            defaultValue = frame._2;
            defaultValueFlag = frame._syn1;
            present = frame._3;
            value = frame._4;
        }

        switch (state) {
        case 0:
            if (!defaultValueFlag) {
                // Same steps as getAsString. A missing key with the flag false gives 0.0, whatever
                // default was passed.
                defaultValue = 0.0;
            }
        case 1:
            state = 1;
            present = natives.contains(__strand, key, true);
            if (__strand.isYielded()) {
                break;
            }
            // A key that is not set gives the default without reading the store again.
            if (!present) {
                result = defaultValue;
                return result;
            }
        case 2:
            state = 2;
            value = natives.get(__strand, key, true, new BmpStringValue("FLOAT"), true);
            if (__strand.isYielded()) {
                break;
            }
            // The FLOAT read gives a Double. For example, "2.5" gives 2.5.
            result = TypeChecker.anyToFloat(value);
        case 3:
            return result;
        default:
            break;
        }
        // We come here when worker is yielded
        getAsFloatFrame frame = new getAsFloatFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = key;
        frame._syn0 = keyFlag;
        frame._2 = defaultValue;
        frame._syn1 = defaultValueFlag;
        frame._3 = present;
        frame._4 = value;
        __strand.frames[__strand.resumeIndex++] = frame;

        return result;
    }

    /**
     * The setting as boolean, or defaultValue (false when left out) when the key is not set.
     */
    public static boolean getAsBoolean(Strand __strand, BString key, boolean keyFlag, boolean defaultValue,
            boolean defaultValueFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean present = false;
        Object value = null;
        boolean result = false;
        int state = 0;

        // Check whether this is a resuming worker
        if (__strand.resumeIndex > 0) {
            getAsBooleanFrame frame = (getAsBooleanFrame) __strand.frames[--__strand.resumeIndex];
            state = frame.state;
            result = frame._0;
            key = frame._1;
            keyFlag = frame._syn0;
            defaultValue = frame._2;
            defaultValueFlag = frame._syn1;
            present = frame._3;
            value = frame._4;
        }

        switch (state) {
        case 0:
            if (!defaultValueFlag) {
                // Same steps as getAsString. Only "true" or "false", in any case, read as boolean.
                // Any other text panics.
                defaultValue = false;
            }
        case 1:
            state = 1;
            present = natives.contains(__strand, key, true);
            if (__strand.isYielded()) {
                break;
            }
            // A key that is not set gives the default without reading the store again.
            if (!present) {
                result = defaultValue;
                return result;
            }
        case 2:
            state = 2;
            value = natives.get(__strand, key, true, new BmpStringValue("BOOLEAN"), true);
            if (__strand.isYielded()) {
                break;
            }
            result = TypeChecker.anyToBoolean(value);
        case 3:
            return result;
        default:
            break;
        }
        // We come here when worker is yielded
        getAsBooleanFrame frame = new getAsBooleanFrame();
        frame.state = state;
        frame._0 = result;
        frame._1 = key;
        frame._syn0 = keyFlag;
        frame._2 = defaultValue;
        frame._syn1 = defaultValueFlag;
        frame._3 = present;
        frame._4 = value;
        __strand.frames[__strand.resumeIndex++] = frame;

        return result;
    }
}

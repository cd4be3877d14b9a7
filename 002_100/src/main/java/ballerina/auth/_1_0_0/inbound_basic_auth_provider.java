/*
 * Provides static helpers that read user settings for InboundBasicAuthProvider. readPassword and
 * getScopes join tableName and username with a dot, and getConfigAuthValue appends the property
 * name. That full key is read with config.getAsString, with the empty string as the fallback.
 * getArray turns a comma-separated scopes setting into a string array, and extractHash pulls the
 * hex out of a hashed password. Each helper follows the same resumable pattern, pushing its locals
 * and state onto __strand.frames when a callee yields and popping them on the next call.
 */
package ballerina.auth._1_0_0;

import ballerina.config._1_0_0.config;
import ballerina.lang_string._1_1_0.string;
import ballerina.stringutils._0_5_0.natives;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * The settings that InboundBasicAuthProvider reads: a user's password and scopes are the settings
 * {@code <tableName>.<username>.password} and {@code <tableName>.<username>.scopes}.
 */
public class inbound_basic_auth_provider {

    /**
     * The text between the braces of a hashed password such as "@sha256:{9f86d0...}".
     */
    public static BString extractHash(Strand __strand, BString configValue, boolean configValueFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Declared before the restore block so each value survives a yield through the frame.
        long open = 0L;
        Object openBrace = null;
        BString hash = null;
        Object closeBrace = null;
        long start = 0L;
        long end = 0L;
        BString result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            extractHashFrame frame = (extractHashFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            configValue = frame._1;
            configValueFlag = frame._syn0;
            open = frame._4;
            openBrace = frame._5;
            hash = frame._7;
            closeBrace = frame._8;
            start = frame._9;
            end = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                openBrace = new BmpStringValue("{");
                // The last opening brace is used, and start skips past it. For "@sha256:{abc}" the
                // brace is at index 8, so start is 9.
                open = natives.lastIndexOf(__strand, configValue, true, (BString) openBrace, true);
                if (__strand.isYielded()) {
                    break;
                }
                // start is computed before the next step, so a yield in the later lastIndexOf call
                // resumes with start restored from the frame.
                start = open + 1L;
            case 2:
                state = 2;
                closeBrace = new BmpStringValue("}");
                // end is the index of the last closing brace and serves as the exclusive end. For
                // "@sha256:{abc}" that is 12, so the substring from 9 to 12 is "abc".
                end = natives.lastIndexOf(__strand, configValue, true, (BString) closeBrace, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 3:
                state = 3;
                // A yield here leaves state 3, and the resumed call uses start and end restored
                // from the frame.
                hash = string.substring(__strand, configValue, true, start, true, end, true);
                if (__strand.isYielded()) {
                    break;
                }
                result = hash;
            case 4:
                return result;
            default:
                break;
        }
        extractHashFrame frame = new extractHashFrame();
        frame._0 = result;
        frame._1 = configValue;
        frame._syn0 = configValueFlag;
        frame._4 = open;
        frame._5 = openBrace;
        frame._7 = hash;
        frame._8 = closeBrace;
        frame._9 = start;
        frame._10 = end;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The comma-separated values of a setting as a string array; an empty setting gives [].
     */
    public static ArrayValue getArray(Strand __strand, BString value, boolean valueFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long length = 0L;
        long zero = 0L;
        boolean isEmpty = false;
        BString delimiter = null;
        ArrayValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getArrayFrame frame = (getArrayFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            valueFlag = frame._syn0;
            length = frame._2;
            zero = frame._4;
            isEmpty = frame._6;
            delimiter = frame._10;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Checking the length first gives an empty setting an empty array, instead of the
                // result of splitting an empty string.
                length = string.length(__strand, value, true);
                if (__strand.isYielded()) {
                    break;
                }
                zero = 0L;
                isEmpty = length == zero;
                if (isEmpty) {
                    // An empty string array built directly, with no initial entries.
                    result = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), 0L,
                            new ListInitialValueEntry[0]);
                    return result;
                }
            case 2:
                state = 2;
                // The pattern also swallows whitespace around each comma, so "read, write ,admin"
                // becomes ["read", "write", "admin"]. Whitespace at the very start or end of the
                // setting is not removed.
                delimiter = new BmpStringValue("\\s*,\\s*");
                result = natives.split(__strand, value, true, delimiter, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        getArrayFrame frame = new getArrayFrame();
        frame._0 = result;
        frame._1 = value;
        frame._syn0 = valueFlag;
        frame._2 = length;
        frame._4 = zero;
        frame._6 = isEmpty;
        frame._10 = delimiter;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The user's scopes: the setting {@code <tableName>.<username>.scopes} as an array.
     */
    public static ArrayValue getScopes(Strand __strand, BString tableName, boolean tableNameFlag, BString username,
                                       boolean usernameFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString section = null;
        BString userSection = null;
        BString scopes = null;
        ArrayValue result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getScopesFrame frame = (getScopesFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            tableName = frame._1;
            tableNameFlag = frame._syn0;
            username = frame._2;
            usernameFlag = frame._syn1;
            section = frame._4;
            userSection = frame._5;
            scopes = frame._9;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Builds the per-user section. For tableName "b7a.users" and username "user1" it
                // is "b7a.users.user1".
                section = tableName.concat(new BmpStringValue("."));
                userSection = section.concat(username);
            case 1:
                state = 1;
                // getConfigAuthValue adds ".scopes", giving the key "b7a.users.user1.scopes" in
                // the example above. A missing setting comes back as the empty string.
                scopes = getConfigAuthValue(__strand, userSection, true, new BmpStringValue("scopes"), true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // An empty or missing scopes setting becomes an empty array through getArray's
                // length check.
                result = getArray(__strand, scopes, true);
                if (__strand.isYielded()) {
                    break;
                }
            case 3:
                return result;
            default:
                break;
        }
        getScopesFrame frame = new getScopesFrame();
        frame._0 = result;
        frame._1 = tableName;
        frame._syn0 = tableNameFlag;
        frame._2 = username;
        frame._syn1 = usernameFlag;
        frame._4 = section;
        frame._5 = userSection;
        frame._9 = scopes;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The user's password: the setting {@code <tableName>.<username>.password}, "" when not set.
     */
    public static BString readPassword(Strand __strand, BString tableName, boolean tableNameFlag, BString username,
                                       boolean usernameFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString section = null;
        BString userSection = null;
        BString result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            readPasswordFrame frame = (readPasswordFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            tableName = frame._1;
            tableNameFlag = frame._syn0;
            username = frame._2;
            usernameFlag = frame._syn1;
            section = frame._4;
            userSection = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Builds the same "<tableName>.<username>" section as getScopes, so a user's
                // password and scopes sit under one prefix.
                section = tableName.concat(new BmpStringValue("."));
                userSection = section.concat(username);
            case 1:
                state = 1;
                // Returns the fallback empty string for a user the section does not hold.
                // authenticate compares against that empty value to reject the user.
                result = getConfigAuthValue(__strand, userSection, true, new BmpStringValue("password"), true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        readPasswordFrame frame = new readPasswordFrame();
        frame._0 = result;
        frame._1 = tableName;
        frame._syn0 = tableNameFlag;
        frame._2 = username;
        frame._syn1 = usernameFlag;
        frame._4 = section;
        frame._5 = userSection;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The setting {@code <instanceId>.<property>}, or "" when it is not set.
     */
    public static BString getConfigAuthValue(Strand __strand, BString instanceId, boolean instanceIdFlag,
                                             BString property, boolean propertyFlag) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString section = null;
        BString key = null;
        BString result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            getConfigAuthValueFrame frame = (getConfigAuthValueFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            instanceId = frame._1;
            instanceIdFlag = frame._syn0;
            property = frame._2;
            propertyFlag = frame._syn1;
            section = frame._4;
            key = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Joins the two parts with one dot. For example, "b7a.users.user1" and "password"
                // give "b7a.users.user1.password".
                section = instanceId.concat(new BmpStringValue("."));
                key = section.concat(property);
            case 1:
                state = 1;
                // The second argument is the value returned when the key is not set, so this
                // method returns the empty string rather than nil for missing settings.
                result = config.getAsString(__strand, key, true, new BmpStringValue(""), true);
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        getConfigAuthValueFrame frame = new getConfigAuthValueFrame();
        frame._0 = result;
        frame._1 = instanceId;
        frame._syn0 = instanceIdFlag;
        frame._2 = property;
        frame._syn1 = propertyFlag;
        frame._4 = section;
        frame._5 = key;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}

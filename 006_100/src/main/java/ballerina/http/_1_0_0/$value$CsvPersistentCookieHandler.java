/*
 * Keeps the persistent cookies of an HTTP cookie store in a CSV file named by fileName.
 * storeCookie, getAllCookies and removeCookie all go through onFile. onFile reloads the whole file
 * on each call, changes the list in memory, and writes the full list back; getAllCookies stops
 * after loading. cookiesTable mirrors the most recent list that was read or about to be written.
 * removeAllCookies resets that list and deletes the file.
 */
package ballerina.http._1_0_0;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import ballerina.http._1_0_0.cookie.cookie_store;
import ballerina.http._1_0_0.cookie.csv_persistent_cookie_handler;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina CsvPersistentCookieHandler object: the persistent cookies of a cookie store,
 * kept in a csv file (fileName) that each change rewrites.
 */
public class $value$CsvPersistentCookieHandler extends AbstractObjectValue implements ObjectValue {

    public BString fileName;
    /**
     * cookiesTable is replaced after each load and before each write, so it follows the file, not
     * the other way round.
     */
    public ArrayValue cookiesTable;

    public $value$CsvPersistentCookieHandler(BObjectType type) {
        super(type);
    }

    /**
     * The fileNameIsSet flag is not read. The table starts as a new array from
     * cookie_store.cookieArray, and both fields are set through set so checkFieldUpdate runs.
     */
    public Object $init$(Strand strand, BString fileName, boolean fileNameIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.set(new BmpStringValue("fileName"), fileName);
        this.set(new BmpStringValue("cookiesTable"), cookie_store.cookieArray());
        return null;
    }

    /**
     * The method of the handler on the cookies of the file: storeCookie adds the cookie (in place
     * of the one with its name, domain and path), removeCookie removes the one with the name,
     * domain and path, and both write the file again; getAllCookies gives them.
     */
    private Object onFile(Strand strand, String methodName, ObjectValue cookie, BString name, BString domain,
            BString path) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        ArrayValue cookies = null;
        Object outcome = null;
        int state = 0;
        // On resumption, the popped frame restores every local, including the cookie list already
        // changed before a yield in the write step.
        if (strand.resumeIndex > 0) {
            CsvPersistentCookieHandler_actionFrame frame = (CsvPersistentCookieHandler_actionFrame)
                    strand.frames[--strand.resumeIndex];
            result = frame._0;
            cookie = frame._1;
            name = frame._2;
            domain = frame._3;
            path = frame._4;
            cookies = frame._5;
            outcome = frame._6;
            state = frame.state;
        }
        // State 1 loads and changes the list; state 2 writes it. A yield in either step breaks out
        // to the frame save below, so the resumed call re-enters at that same step.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // A missing file counts as an empty list, so the first storeCookie works before
                // any file exists. Because the read sits in case 1, a call resumed there reads
                // again.
                outcome = Files.exists(Path.of(fileName.getValue()))
                        ? csv_persistent_cookie_handler.readFile(strand, fileName, true) : cookie_store.cookieArray();
                if (strand.isYielded()) {
                    break;
                }
                // A read error is returned as it is, and nothing is written.
                if (outcome instanceof ErrorValue) {
                    result = outcome;
                    return result;
                }
                cookies = (ArrayValue) outcome;
                this.cookiesTable = cookies;
                // getAllCookies returns the loaded list and never rewrites the file.
                if (methodName.equals("getAllCookies")) {
                    result = cookies;
                    return result;
                }
                if (methodName.equals("storeCookie")) {
                    // The index of the stored cookie that getIdenticalCookie reports is dropped
                    // from the list. The new cookie is then appended, so a replaced cookie moves
                    // to the end.
                    long identical = cookie_store.getIdenticalCookie(strand, cookie, true, cookies, true);
                    cookies = cookie_store.without(cookies, identical);
                    cookies.append(cookie);
                } else {
                    long index = -1;
                    // The scan does not stop early, so if several cookies match, the last one
                    // wins. Domain and path are compared through String.valueOf, so a stored null
                    // compares as the text "null".
                    for (long i = 0; i < cookies.size(); i++) {
                        ObjectValue stored = (ObjectValue) cookies.getRefValue(i);
                        if (stored.get(new BmpStringValue("name")).toString().equals(name.getValue())
                                && String.valueOf(stored.get(new BmpStringValue("domain"))).equals(domain.getValue())
                                && String.valueOf(stored.get(new BmpStringValue("path"))).equals(path.getValue())) {
                            index = i;
                        }
                    }
                    // When nothing matches, a CookieHandlingError is returned and the file is left
                    // unchanged.
                    if (index < 0) {
                        result = http_commons.createHttpError(___init.$type$CookieHandlingError,
                                "Error in removing cookie: No such cookie to remove");
                        return result;
                    }
                    cookies = cookie_store.without(cookies, index);
                }
            // Both the store and remove paths fall through into the write step. A call resumed in
            // state 2 writes the saved list without reading the file again.
            case 2:
                state = 2;
                this.cookiesTable = cookies;
                // The result of writeToFile, either nil or an error from writing, becomes the
                // method's result.
                result = csv_persistent_cookie_handler.writeToFile(strand, fileName, true, cookies, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
        }
        // Reached only by a break after a yield. The frame holds every local plus the state, so
        // the next call can pick up where this one stopped.
        CsvPersistentCookieHandler_actionFrame frame = new CsvPersistentCookieHandler_actionFrame();
        frame._0 = result;
        frame._1 = cookie;
        frame._2 = name;
        frame._3 = domain;
        frame._4 = path;
        frame._5 = cookies;
        frame._6 = outcome;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /** Removes every cookie: the file goes. */
    public Object removeAllCookies(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The in-memory table is emptied before the delete, so it stays empty even when deleting
        // the file fails.
        this.cookiesTable = cookie_store.cookieArray();
        try {
            // deleteIfExists treats a missing file as success, so a second call also returns nil.
            Files.deleteIfExists(Path.of(fileName.getValue()));
            return null;
        } catch (IOException e) {
            return http_commons.createHttpError(___init.$type$CookieHandlingError,
                    "Error in removing the persistent cookies: " + e.getMessage());
        }
    }



    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "$init$":
                return $init$(strand, (BString) args[0], (Boolean) args[1]);
            case "storeCookie":
                return onFile(strand, methodName, (ObjectValue) args[0], null, null, null);
            case "getAllCookies":
                return onFile(strand, methodName, null, null, null, null);
            case "removeCookie":
                // removeCookie reads its name, domain and path from argument positions 0, 2 and 4.
                return onFile(strand, methodName, null, (BString) args[0], (BString) args[2], (BString) args[4]);
            case "removeAllCookies":
                return removeAllCookies(strand);
            default:
                break;
        }
        // Any method name not listed above throws BLangRuntimeException.
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }

    @Override
    public Object get(BString name) {
        switch (name.getValue()) {
            case "fileName":
                return this.fileName;
            case "cookiesTable":
                return this.cookiesTable;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }

    @Override
    public void set(BString name, Object value) {
        // checkFieldUpdate runs before the name lookup, even for an unknown name that then throws.
        checkFieldUpdate(name.getValue(), value);
        switch (name.getValue()) {
            case "fileName":
                this.fileName = (BString) value;
                return;
            case "cookiesTable":
                this.cookiesTable = (ArrayValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + name.getValue());
    }
}

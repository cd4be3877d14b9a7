package org.belmezo.langlib.error;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Native of lang.error {@code message}: the error's message.
 */
public class Message {

    public static BString message(Strand strand, ErrorValue value) {
        // The message is returned as stored, not formatted here.
        return value.getErrorMessage();
    }
}

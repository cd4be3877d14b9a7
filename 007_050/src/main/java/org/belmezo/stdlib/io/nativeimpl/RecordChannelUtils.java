package org.belmezo.stdlib.io.nativeimpl;

import java.io.IOException;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Natives of io's ReadableTextRecordChannel and WritableTextRecordChannel: records of string
 * fields over a character channel (see {@link TextRecordChannel} for the formats). The channel's
 * {@link TextRecordChannel} is kept as native data of the object.
 */
public class RecordChannelUtils {
    private RecordChannelUtils() {
    }

    /** Binds the record channel to the character channel with the separators and the format. */
    public static void initRecordChannel(ObjectValue recordChannel, ObjectValue characterChannel,
            BString fieldSeparator, BString recordSeparator, BString format) {
        // Empty separators are passed as they are; TextRecordChannel replaces them with its
        // defaults.
        IOUtils.addNativeData(recordChannel, IOUtils.RECORD_CHANNEL,
                new TextRecordChannel(CharacterChannelUtils.of(characterChannel), fieldSeparator.getValue(),
                        recordSeparator.getValue(), format.getValue()));
    }

    /** Whether a record is left; a read that fails counts as none. */
    public static boolean hasNext(ObjectValue recordChannel) {
        try {
            return of(recordChannel).hasNext();
        } catch (IOException e) {
            // A read error makes hasNext false, so a loop over the records stops. The error itself
            // is not reported here.
            return false;
        }
    }

    /** The next record as a string[], or an EofError after the last one. */
    public static Object getNext(ObjectValue recordChannel) {
        try {
            String[] record = of(recordChannel).next();
            // Null from next means the records are used up. It becomes an EofError value that is
            // returned, not thrown.
            return record == null ? IOUtils.createEofError() : new ArrayValueImpl(record);
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** Writes the fields as one record; null, or an io error. */
    public static Object write(ObjectValue recordChannel, ArrayValue fields) {
        // An empty array still writes a record: an empty line followed by the record separator.
        String[] record = new String[fields.size()];
        for (int i = 0; i < record.length; i++) {
            // Each member is written as its string form, so non-string members are written as
            // text.
            record[i] = StringUtils.getStringValue(fields.getRefValue(i));
        }
        try {
            of(recordChannel).write(record);
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** Closes the record channel's character channel; null, or an io error. */
    public static Object close(ObjectValue recordChannel) {
        try {
            // Only the character channel is closed. A record already read ahead by hasNext is kept
            // in the TextRecordChannel but never returned.
            of(recordChannel).characterChannel().close();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * The cast expects initRecordChannel to have stored a TextRecordChannel under this key.
     */
    static TextRecordChannel of(ObjectValue recordChannel) {
        return (TextRecordChannel) IOUtils.getNativeData(recordChannel, IOUtils.RECORD_CHANNEL);
    }
}

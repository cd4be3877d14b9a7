package org.belmezo.stdlib.io.nativeimpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The Java side of a text record channel: records of fields over a character channel. Format
 * "CSV" reads and writes RFC 4180 style (a field in double quotes may hold the separators and
 * doubled quotes; a record read ends at a line end), "TDF" separates fields with tabs, any other format uses the separators as they
 * are. An empty field separator means "," (a tab for TDF), an empty record separator a line end;
 * with a line-end record separator a record may also end in CR LF.
 */
final class TextRecordChannel {
    private final CharacterChannel characterChannel;
    private final String fs;
    private final String rs;
    private final boolean csv;
    /**
     * A record read ahead by hasNext, which the next call to next hands out.
     */
    private String[] pending;

    TextRecordChannel(CharacterChannel characterChannel, String fs, String rs, String format) {
        this.characterChannel = characterChannel;
        boolean tdf = "TDF".equalsIgnoreCase(format);
        // TDF only changes the default field separator. A given separator is used as it is, even
        // with TDF.
        this.fs = !fs.isEmpty() ? fs : tdf ? "\t" : ",";
        this.rs = !rs.isEmpty() ? rs : "\n";
        // CSV parsing needs a one-character separator. "CSV" with a longer separator falls back to
        // plain splitting.
        this.csv = "CSV".equalsIgnoreCase(format) && this.fs.length() == 1;
    }

    CharacterChannel characterChannel() {
        return characterChannel;
    }

    boolean hasNext() throws IOException {
        if (pending == null) {
            pending = read();
        }
        return pending != null;
    }

    /** The next record, or null after the last one. */
    String[] next() throws IOException {
        String[] record = pending != null ? pending : read();
        pending = null;
        return record;
    }

    void write(String[] fields) throws IOException {
        StringBuilder record = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                record.append(fs);
            }
            String field = fields[i];
            // Only CSV quotes. A field holding the separator, a quote, CR or LF is wrapped and its
            // quotes are doubled, e.g. q"t becomes "q""t". In other formats such a field splits
            // when it is read back.
            if (csv && (field.contains(fs) || field.indexOf('"') >= 0 || field.indexOf('\n') >= 0
                    || field.indexOf('\r') >= 0)) {
                field = '"' + field.replace("\"", "\"\"") + '"';
            }
            record.append(field);
        }
        // Every record, the last one included, ends with the record separator.
        characterChannel.write(record.append(rs).toString());
    }

    private String[] read() throws IOException {
        return csv ? readCsv() : readPlain();
    }

    private String[] readPlain() throws IOException {
        BufferedReader reader = characterChannel.reader();
        StringBuilder text = new StringBuilder();
        int c;
        boolean ended = false;
        while ((c = reader.read()) >= 0) {
            text.append((char) c);
            // The separator is matched at the end of the text read so far, so a separator of
            // several characters is found once its last character arrives.
            if (text.length() >= rs.length() && text.substring(text.length() - rs.length()).equals(rs)) {
                text.setLength(text.length() - rs.length());
                ended = true;
                break;
            }
        }
        // Only an input end with nothing read gives null. Trailing text without a separator is
        // still a record.
        if (!ended && text.length() == 0) {
            return null;
        }
        // With a line-end separator, "a,b\r\n" reads as a and b.
        if ("\n".equals(rs) && text.length() > 0 && text.charAt(text.length() - 1) == '\r') {
            text.setLength(text.length() - 1);
        }
        // The limit -1 keeps trailing empty fields: "c|" gives ["c", ""].
        return text.toString().split(Pattern.quote(fs), -1);
    }

    private String[] readCsv() throws IOException {
        BufferedReader reader = characterChannel.reader();
        char separator = fs.charAt(0);
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        boolean any = false;
        int c;
        while ((c = reader.read()) >= 0) {
            any = true;
            if (quoted) {
                if (c != '"') {
                    field.append((char) c);
                    continue;
                }
                // One character of look-ahead after a quote. A second quote is a literal quote;
                // anything else is pushed back and ends the quoting.
                reader.mark(1);
                if (reader.read() == '"') {
                    field.append('"');
                } else {
                    reader.reset();
                    quoted = false;
                }
            } else if (c == '"' && field.length() == 0) {
                quoted = true;
            } else if (c == separator) {
                fields.add(field.toString());
                field.setLength(0);
            } else if (c == '\n') {
                // A CR before the LF is dropped. A line end inside quotes never reaches here,
                // because the quoted branch takes it.
                if (field.length() > 0 && field.charAt(field.length() - 1) == '\r') {
                    field.setLength(field.length() - 1);
                }
                fields.add(field.toString());
                // A CSV record always ends at LF. The record separator is not used when reading
                // CSV.
                return fields.toArray(new String[0]);
            } else {
                field.append((char) c);
            }
        }
        // Empty input gives null. A last line without LF is still returned as a record.
        if (!any) {
            return null;
        }
        fields.add(field.toString());
        return fields.toArray(new String[0]);
    }
}

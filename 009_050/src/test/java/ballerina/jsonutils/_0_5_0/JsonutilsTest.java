/*
 * Checks the jsonutils natives through the module's generated entry points, each run on a strand
 * once module init has succeeded. fromXML is tested with default options, with an XmlOptions
 * record, and on plain text and element sequences. fromTable is tested on a two-row table. Each
 * result is compared as the text that getJsonString produces.
 */
package ballerina.jsonutils._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.XMLFactory;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JsonutilsTest {

    @BeforeAll
    static void initModule() {
        // A null result from run means module init finished without error. The tests rely on this
        // for the record types and the value creator.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void xmlToJsonWithDefaultAndGivenOptions() {
        XMLValue xml = XMLFactory.parse("<books xmlns:b=\"urn:b\" id=\"7\">\n  <b:item lang=\"en\">A</b:item>\n"
                + "  <b:item>B</b:item>\n  <note>hi</note>\n</books>");
        // With null options the output uses the "@" prefix and keeps the b: prefix and the xmlns:b
        // declaration. The two b:item children form an array; the first is an object because it
        // has a lang attribute, and the second is just "B".
        assertEquals("{\"books\":{\"@xmlns:b\":\"urn:b\", \"@id\":\"7\", \"b:item\":[{\"@lang\":\"en\", "
                + "\"#content\":\"A\"}, \"B\"], \"note\":\"hi\"}}", json(run(s -> jsonutils.fromXML(s, xml, true,
                null, false))));

        MapValue options = ValueCreator.getValueCreator("ballerina", "jsonutils", "0.5.0").createRecordValue("XmlOptions");
        options.put(str("attributePrefix"), str("_"));
        options.put(str("preserveNamespaces"), false);
        // With the "_" prefix and preserveNamespaces false, the xmlns:b declaration disappears and
        // b:item becomes item. Everything else matches the default case.
        assertEquals("{\"books\":{\"_id\":\"7\", \"item\":[{\"_lang\":\"en\", \"#content\":\"A\"}, \"B\"], "
                + "\"note\":\"hi\"}}", json(run(s -> jsonutils.fromXML(s, xml, true, options, true))));
    }

    @Test
    void textAndSequencesOfElements() {
        assertEquals("\"plain\"", json(run(s -> jsonutils.fromXML(s, XMLFactory.parse("plain"), true, null, false))));
        // The empty <a/> gives "" and joins "1" in an array under a. The space between elements is
        // dropped. b holds both text and a child, so its text goes under #content beside c.
        assertEquals("{\"a\":[\"1\", \"\"], \"b\":{\"#content\":\"t\", \"c\":\"2\"}}", json(run(s -> jsonutils.fromXML(s,
                XMLFactory.parse("<a>1</a><a/> <b>t<c>2</c></b>"), true, null, false))));
    }

    @Test
    void tableToJson() {
        TableValueImpl table = new TableValueImpl(new BTableType(___init.$type$_anonType_0, false));
        table.add(row(1L, "a"));
        table.add(row(2L, "b"));
        // The expected output shows the rows in insertion order. Each row's long id stays a JSON
        // number and its string array becomes a JSON array.
        assertEquals("[{\"id\":1, \"name\":\"a\", \"tags\":[\"x\", \"y\"]}, {\"id\":2, \"name\":\"b\", "
                + "\"tags\":[\"x\", \"y\"]}]", json(run(s -> jsonutils.fromTable(s, table, true))));
    }

    private static MapValue row(long id, String name) {
        // Each row is a record built by the module's value creator from the same anonymous record
        // type that the table type uses.
        MapValue row = ValueCreator.getValueCreator("ballerina", "jsonutils", "0.5.0").createRecordValue("$anonType$0");
        row.put(str("id"), id);
        row.put(str("name"), str(name));
        row.put(str("tags"), new ArrayValueImpl(new String[]{"x", "y"}));
        return row;
    }

    private static String json(Object value) {
        return StringUtils.getJsonString(value);
    }

    private static BString str(String s) {
        return StringUtils.fromString(s);
    }
}

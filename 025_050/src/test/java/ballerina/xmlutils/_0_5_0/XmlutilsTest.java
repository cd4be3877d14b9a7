/*
 * Checks the xmlutils conversions end to end by running each on a strand and comparing the
 * serialized XML, or the kind of result, with what is expected. The module is initialised once
 * before any test. The obj, arr and json helpers build JSON maps and arrays from plain Java
 * values, turning Java strings into BStrings.
 */
package ballerina.xmlutils._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.jvm.values.XMLValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class XmlutilsTest {

    @BeforeAll
    static void initModule() {
        // A null result from module init means it completed without an error.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void jsonToXmlWithDefaultAndGivenOptions() {
        // The options flag is false, so the default options apply: "@id" becomes the id attribute
        // of book, and the two-member author array becomes two author elements.
        Object json = obj("book", obj("@id", "7", "title", "T", "author", arr("A", "B"), "price", 1.5));
        assertEquals("<book id=\"7\"><title>T</title><author>A</author><author>B</author><price>1.5</price></book>",
                run(s -> xmlutils.fromJSON(s, json, true, null, false)).toString());

        MapValue options = ValueCreator.getValueCreator("ballerina", "xmlutils", "0.5.0").createRecordValue("JsonOptions");
        options.put(StringUtils.fromString("attributePrefix"), StringUtils.fromString("_"));
        options.put(StringUtils.fromString("arrayEntryTag"), StringUtils.fromString("item"));
        // Under the "_" prefix, "_k" is an attribute, and "#content" puts the text t straight into
        // e. The nested array gives one l element whose member array yields item elements, and the
        // null value leaves f empty.
        Object withOptions = obj("e", obj("_k", "a&b", "#content", "t", "l", arr(arr(1L, true))), "f", null);
        // The attribute value a&b comes out escaped as a&amp;b in the serialized form.
        assertEquals("<e k=\"a&amp;b\">t<l><item>1</item><item>true</item></l></e><f/>",
                run(s -> xmlutils.fromJSON(s, withOptions, true, options, true)).toString());
        // A top-level array takes the arrayEntryTag for each member, giving a two-item sequence.
        assertEquals("<item>x</item><item><a>1</a></item>",
                run(s -> xmlutils.fromJSON(s, arr("x", obj("a", 1L)), true, options, true)).toString());
    }

    @Test
    void jsonWithoutXmlFormIsAnError() {
        // In turn: an attribute at the top level, a key with a space that is not an XML name, and
        // an attribute whose value is an object.
        for (Object json : new Object[]{obj("@id", "1"), obj("a b", "x"), obj("e", obj("@id", obj("x", "y")))}) {
            Object result = run(s -> xmlutils.fromJSON(s, json, true, null, false));
            assertTrue(result instanceof ErrorValue, String.valueOf(result));
        }
    }

    @Test
    void tableToXml() {
        TableValueImpl table = new TableValueImpl(new BTableType(___init.$type$_anonType_0, false));
        for (long id = 1; id <= 2; id++) {
            MapValue row = ValueCreator.getValueCreator("ballerina", "xmlutils", "0.5.0").createRecordValue("$anonType$0");
            row.put(StringUtils.fromString("id"), id);
            // The "<" in each name must come out escaped as &lt;, and ids 1 and 2 fix the row
            // order checked below.
            row.put(StringUtils.fromString("name"), StringUtils.fromString("n<" + id));
            table.add(row);
        }
        XMLValue xml = (XMLValue) run(s -> xmlutils.fromTable(s, table, true));
        assertEquals("<results><result><id>1</id><name>n&lt;1</name></result><result><id>2</id><name>n&lt;2</name>"
                + "</result></results>", xml.toString());
    }

    /** A JSON object of the keys and values given in turn. */
    private static MapValue obj(Object... keysAndValues) {
        MapValueImpl<Object, Object> map = new MapValueImpl<>(new BMapType(BTypes.typeJSON));
        // Arguments are read in pairs, so an odd count fails on the last key, and each key must be
        // a Java String.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(StringUtils.fromString((String) keysAndValues[i]), json(keysAndValues[i + 1]));
        }
        return map;
    }

    private static ArrayValueImpl arr(Object... members) {
        ArrayValueImpl array = new ArrayValueImpl(new BArrayType(BTypes.typeJSON), 0, new ListInitialValueEntry[0]);
        for (Object member : members) {
            array.append(json(member));
        }
        return array;
    }

    private static Object json(Object value) {
        // Only Java strings are converted; numbers, booleans, null, maps and arrays pass through
        // unchanged.
        return value instanceof String ? StringUtils.fromString((String) value) : value;
    }
}

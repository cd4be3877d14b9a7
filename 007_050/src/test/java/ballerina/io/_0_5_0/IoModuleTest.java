/*
 * The test runs the module init on a strand and has io's value creator build a
 * ReadableCharacterChannel over UTF-8 bytes. It then checks that construction kept the byte
 * channel in its field and that reading from it decodes characters.
 */
package ballerina.io._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

/** The objects io's value creator makes run their $init$. */
class IoModuleTest {
    @Test
    void characterChannelFromTheValueCreatorReadsTheText() {
        assertNull(run(___init::$moduleInit));
        Object text = run(strand -> {
            Object byteChannel = open.createReadableChannel(strand,
                    new ArrayValueImpl("héllo wörld".getBytes(StandardCharsets.UTF_8)), true);
            // Each constructor argument is followed by true, the same pairing the calls in IoTest
            // use.
            ObjectValue channel = ValueCreator.getValueCreator("ballerina", "io", "0.5.0").createObjectValue(
                    "ReadableCharacterChannel", strand.scheduler, strand, null,
                    new Object[]{byteChannel, true, new BmpStringValue("UTF-8"), true});
            // $init$ ran init, which keeps the byte channel in its field and binds the decoder.
            assertEquals(byteChannel, channel.get(new BmpStringValue("byteChannel")));
            // Seven characters are asked for, not seven bytes: "héllo w" is eight bytes in UTF-8
            // because é takes two.
            return channel.call(strand, "read", 7L, true);
        });
        assertEquals(new BmpStringValue("héllo w"), text);
    }
}

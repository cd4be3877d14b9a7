/*
 * Checks that a ConnectionPool record made by the sql module's value creator gets default values
 * for maxOpenConnections, maxConnectionLifeTimeInSeconds and minIdleConnections. It also checks
 * that values set through LaunchUtils.setConfig show up in a record created afterwards. Module
 * init runs once for the class, before any test.
 */
package ballerina.sql._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.MapValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConnectionPoolTest {

    @BeforeAll
    static void initModule() {
        // The assertion needs module init to hand back null, so a non-null return fails the setup
        // and no test runs.
        assertNull(run(___init::$moduleInit));
    }

    @Test
    void poolTakesItsDefaultsOrTheSettingsGiven() {
        MapValue<?, ?> defaults = new ___init().createRecordValue("ConnectionPool");
        // Integer fields come back as Long, so the expected values are long literals; an int 15
        // would box to Integer and not be equal.
        assertEquals(15L, defaults.get(StringUtils.fromString("maxOpenConnections")));
        assertEquals(DecimalValue.valueOf(1800.0), defaults.get(StringUtils.fromString("maxConnectionLifeTimeInSeconds")));
        assertEquals(15L, defaults.get(StringUtils.fromString("minIdleConnections")));

        LaunchUtils.setConfig("b7a.sql.pool.maxOpenConnections", "5");
        LaunchUtils.setConfig("b7a.sql.pool.maxConnectionLifeTimeInSeconds", "600.5");
        LaunchUtils.setConfig("b7a.sql.pool.minIdleConnections", "2");
        try {
            // A new creator is made after the settings, so this record is built from the values
            // just set.
            MapValue<?, ?> configured = new ___init().createRecordValue("ConnectionPool");
            assertEquals(5L, configured.get(StringUtils.fromString("maxOpenConnections")));
            assertEquals(DecimalValue.valueOf(600.5),
                    configured.get(StringUtils.fromString("maxConnectionLifeTimeInSeconds")));
            assertEquals(2L, configured.get(StringUtils.fromString("minIdleConnections")));
        } finally {
            // The finally block puts back the same defaults asserted at the top, so a failed
            // assertion does not leave changed settings for later tests.
            LaunchUtils.setConfig("b7a.sql.pool.maxOpenConnections", "15");
            LaunchUtils.setConfig("b7a.sql.pool.maxConnectionLifeTimeInSeconds", "1800.0");
            LaunchUtils.setConfig("b7a.sql.pool.minIdleConnections", "15");
        }
    }
}

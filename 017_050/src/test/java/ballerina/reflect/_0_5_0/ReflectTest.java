/*
 * Checks that the reflect module's service and resource annotation lookups return the maps
 * attached to a service type. A one-time setup initialises the module on a strand and builds an
 * object of type HelloService. It then attaches annotation data keyed by the type name, and by the
 * type name plus a resource name. The tests look annotations up by name, with and without a module
 * name.
 */
package ballerina.reflect._0_5_0;

import static org.belmezo.jvm.scheduling.OnStrand.run;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReflectTest {
    /**
     * These are kept as fields so the tests can assert that the lookups return these very maps,
     * not equal copies.
     */
    static final MapValueImpl<BString, Object> SERVICE_CONFIG = new MapValueImpl<>();
    static final MapValueImpl<BString, Object> RESOURCE_CONFIG = new MapValueImpl<>();
    static ObjectValue service;

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /** A service type whose module's annotation data holds its annotations and its resource's, as compiled code keeps them. */
    @BeforeAll
    static void moduleInitAndService() {
        // The module's init chain runs on a strand and must return null.
        assertNull(run(___init::$moduleInit));
        BObjectType type = new BObjectType("HelloService", new BPackage("test", "app", "0.1.0"), 0);
        // The object only carries the type: call and get return null, and set ignores its input.
        service = new AbstractObjectValue(type) {
            public Object call(Strand strand, String funcName, Object... args) {
                return null;
            }

            public Object get(BString fieldName) {
                return null;
            }

            public void set(BString fieldName, Object value) {
            }
        };
        SERVICE_CONFIG.put(s("basePath"), s("/hello"));
        RESOURCE_CONFIG.put(s("path"), s("/sayHello"));
        MapValueImpl<BString, Object> serviceAnnotations = new MapValueImpl<>();
        // Keys take the form module:version:name, while the lookups pass only the module and the
        // name.
        serviceAnnotations.put(s("ballerina/http:1.0.0:ServiceConfig"), SERVICE_CONFIG);
        MapValueImpl<BString, Object> resourceAnnotations = new MapValueImpl<>();
        resourceAnnotations.put(s("ballerina/http:1.0.0:ResourceConfig"), RESOURCE_CONFIG);
        MapValueImpl<BString, Object> annotationData = new MapValueImpl<>();
        annotationData.put(s("HelloService"), serviceAnnotations);
        // A resource's entry is keyed by the type name, a dot, and the resource name.
        annotationData.put(s("HelloService.sayHello"), resourceAnnotations);
        AnnotationUtils.processAnnotations(annotationData, type);
    }

    @Test
    void serviceAndResourceAnnotationsComeBackAsAttached() {
        assertSame(SERVICE_CONFIG, run(st -> reflect.getServiceAnnotations(st, service, true, s("ServiceConfig"),
                true, s("ballerina/http"), true)));
        assertSame(RESOURCE_CONFIG, run(st -> reflect.getResourceAnnotations(st, service, true, s("sayHello"), true,
                s("ResourceConfig"), true, s("ballerina/http"), true)));
    }

    @Test
    void theModuleNameNarrowsTheLookup() {
        // With a null module followed by false, the name alone finds ServiceConfig.
        assertSame(SERVICE_CONFIG, run(st -> reflect.getServiceAnnotations(st, service, true, s("ServiceConfig"),
                true, null, false)));
        // A different module name gives nil even though the annotation name matches.
        assertNull(run(st -> reflect.getServiceAnnotations(st, service, true, s("ServiceConfig"), true,
                s("ballerina/grpc"), true)));
        // An unknown resource name gives nil.
        assertNull(run(st -> reflect.getResourceAnnotations(st, service, true, s("sayBye"), true,
                s("ResourceConfig"), true, s("ballerina/http"), true)));
        // The service's annotation name is not found among the resource's annotations.
        assertNull(run(st -> reflect.getResourceAnnotations(st, service, true, s("sayHello"), true,
                s("ServiceConfig"), true, s("ballerina/http"), true)));
    }
}

/*
 * Produces TestConfig values: instantiate allocates a $value$TestConfig bound to this descriptor,
 * runs TestConfig__init_ on the strand for defaults, then writes the caller's initial entries.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$TestConfig extends TypedescValueImpl implements TypedescValue {
  public $typedesc$TestConfig(BType describingType, MapValue[] flyweights) {
    super(describingType, flyweights);
  }

  @Override
  public Object instantiate(Strand strand, BInitialValueEntry[] values) {
    $value$TestConfig struct = new $value$TestConfig(this);
    MapValue[] flyweights = this.closures;
    $value$TestConfig.TestConfig__init_(strand, struct);
    // Called second so the supplied entries follow the defaults; the array cast throws
    // ClassCastException on another element type.
    struct.populateInitialValues((MappingInitialValueEntry[])values);
    return struct;
  }
}

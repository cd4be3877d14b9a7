/*
 * Creates AfterSuiteConfig values: each instantiate call makes a new $value$AfterSuiteConfig tied
 * to this descriptor, sets its defaults through AfterSuiteConfig__init_ on the strand, and then
 * writes the given entries.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$AfterSuiteConfig extends TypedescValueImpl implements TypedescValue {
  public $typedesc$AfterSuiteConfig(BType describingType, MapValue[] flyweights) {
    super(describingType, flyweights);
  }

  @Override
  public Object instantiate(Strand strand, BInitialValueEntry[] values) {
    $value$AfterSuiteConfig struct = new $value$AfterSuiteConfig(this);
    MapValue[] flyweights = this.closures;
    $value$AfterSuiteConfig.AfterSuiteConfig__init_(strand, struct);
    // The cast throws ClassCastException if values is not really a MappingInitialValueEntry array.
    struct.populateInitialValues((MappingInitialValueEntry[])values);
    return struct;
  }
}

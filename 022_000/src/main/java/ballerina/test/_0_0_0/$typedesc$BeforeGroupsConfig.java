/*
 * Builds BeforeGroupsConfig values: instantiate creates a $value$BeforeGroupsConfig bound to this
 * descriptor, runs BeforeGroupsConfig__init_ on the caller's strand, then writes the supplied
 * entries.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$BeforeGroupsConfig extends TypedescValueImpl implements TypedescValue {
  public $typedesc$BeforeGroupsConfig(BType describingType, MapValue[] flyweights) {
    super(describingType, flyweights);
  }

  @Override
  public Object instantiate(Strand strand, BInitialValueEntry[] values) {
    $value$BeforeGroupsConfig struct = new $value$BeforeGroupsConfig(this);
    MapValue[] flyweights = this.closures;
    $value$BeforeGroupsConfig.BeforeGroupsConfig__init_(strand, struct);
    // Written after the initializer, so the caller's entries come after the defaults; a
    // non-MappingInitialValueEntry array fails the cast.
    struct.populateInitialValues((MappingInitialValueEntry[])values);
    return struct;
  }
}

/*
 * Builds AfterGroupsConfig map values: instantiate creates a $value$AfterGroupsConfig bound to
 * this descriptor, runs its static field initializer on the given strand, then writes the caller's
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

public class $typedesc$AfterGroupsConfig extends TypedescValueImpl implements TypedescValue {
  public $typedesc$AfterGroupsConfig(BType describingType, MapValue[] flyweights) {
    super(describingType, flyweights);
  }

  @Override
  public Object instantiate(Strand strand, BInitialValueEntry[] values) {
    $value$AfterGroupsConfig struct = new $value$AfterGroupsConfig(this);
    MapValue[] flyweights = this.closures;
    $value$AfterGroupsConfig.AfterGroupsConfig__init_(strand, struct);
    // Runs after the initializer, so a supplied entry is written after the default for the same
    // key.
    struct.populateInitialValues((MappingInitialValueEntry[])values);
    return struct;
  }
}

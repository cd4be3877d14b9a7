/*
 * Produces AssertError values on request: instantiate allocates a $value$AssertError linked to
 * this descriptor, fills its defaults on the strand, then applies the caller's initial entries.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;

public class $typedesc$AssertError extends TypedescValueImpl implements TypedescValue {
  public $typedesc$AssertError(BType describingType, MapValue[] flyweights) {
    super(describingType, flyweights);
  }

  @Override
  public Object instantiate(Strand strand, BInitialValueEntry[] values) {
    $value$AssertError struct = new $value$AssertError(this);
    MapValue[] flyweights = this.closures;
    // Defaults must be in place before the supplied entries are written, or those entries would be
    // overwritten.
    $value$AssertError.AssertError__init_(strand, struct);
    struct.populateInitialValues((MappingInitialValueEntry[])values);
    return struct;
  }
}

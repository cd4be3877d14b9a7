package ballerina.http._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

// A class representing 'http/ValidateCert' record value
public class $value$ValidateCert<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

  /**
   * All three fields are required primitives, so they are never absent and never null.
   */
  boolean enable;
  long cacheSize;
  long cacheValidityPeriod;

/**
 * Sets the defaults: enable is false and both cache values are 0. No state ever suspends.
 */
public static Object ValidateCert__init_(Strand strand, MapValue $_self) {

  if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
  boolean $_const = false;
  BString $_key = null;
  long $_longConst = 0L;
  Object result = null;
int state = 0;
     // Resume from the frame saved on the strand, if any
     if (strand.resumeIndex > 0) {
       // Restores the saved locals, including the long constant slot, from the strand frame.
       ValidateCert__init_Frame frame = (ValidateCert__init_Frame) strand.frames[--strand.resumeIndex];
       result = frame._1;
       $_self = frame.$__self;
       $_const = frame._2;
       $_key = frame._4;
       $_longConst = frame._5;
       state = frame.state;
     }
switch (state) {
case 0:
  // table[enable] = (false)
  $_self.populateInitialValue(new BmpStringValue("enable"), false);
  // table[cacheSize] = (0)
  $_self.populateInitialValue(new BmpStringValue("cacheSize"), 0L);
  // table[cacheValidityPeriod] = (0)
  $_self.populateInitialValue(new BmpStringValue("cacheValidityPeriod"), 0L);
  result = null;
// State 0 falls through here and ends the run.
case 1:
  break;
case 2:
  break;
case 3:
  break;

// Reached only for an unknown state; saves the frame so the call can resume.
default:
     // Save the current state on the strand so the call can be resumed
     ValidateCert__init_Frame frame = new ValidateCert__init_Frame();
     frame._1 = result;
     frame.$__self = $_self;
     frame._2 = $_const;
     frame._4 = $_key;
     frame._5 = $_longConst;
     frame.state = state;
     strand.frames[strand.resumeIndex++] = frame;
     return result;
}
  
  return result;
}




  /**
   * Util API to get value to which the specified key is mapped.
   *
   * @param fieldName key
   */
  @Override
  public V get(Object fieldName) {
    // A non-BString key throws a ClassCastException.
    switch (((BString) fieldName).getValue()) {
      case "enable":
        // Each read boxes the primitive, so callers get a new wrapper view and never a null.
        return (V) Boolean.valueOf(enable);
      case "cacheValidityPeriod":
        return (V) Long.valueOf(cacheValidityPeriod);
      case "cacheSize":
        return (V) Long.valueOf(cacheSize);
    }
    return super.get(fieldName);
  }

  /**
   * Util API to associate the specified value with the specified key.
   *
   * @param fieldName key with which the specified value is to be associated
   * @param value value to be associated with the specified key
   */
  @Override
  protected V putValue(K fieldName, V value) {
    switch (((BString) fieldName).getValue()) {
      case "enable":
        Boolean enableOldVal = enable;
        // The cast and unboxing fail for a null or non-Boolean value, and the field keeps its old
        // value.
        enable = (Boolean) value;
        return (V) enableOldVal;
      case "cacheValidityPeriod":
        Long cacheValidityPeriodOldVal = cacheValidityPeriod;
        // anyToInt converts the Ballerina value to a long; its behaviour on unconvertible input is
        // decided by TypeChecker.
        this.cacheValidityPeriod = TypeChecker.anyToInt(value);
        return (V) cacheValidityPeriodOldVal;
      case "cacheSize":
        Long cacheSizeOldVal = cacheSize;
        cacheSize = TypeChecker.anyToInt(value);
        return (V) cacheSizeOldVal;
    }
    return super.putValue(fieldName, value);
  }

  /**
   * Util API to generate set of entries associated with this record.
   */
  @Override
  public Set<Map.Entry<K,V>> entrySet() {
    // Declared fields appear in declaration order, followed by any extras.
    LinkedHashSet entrySet = new LinkedHashSet<>();
    entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("enable"), Boolean.valueOf(enable)));
    entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cacheSize"), Long.valueOf(cacheSize)));
    entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cacheValidityPeriod"), Long.valueOf(cacheValidityPeriod)));
    entrySet.addAll(super.entrySet());
    return entrySet;
  }

  /**
   * Util API to check if this record contains a field with the specified field name.
   *
   * @param fieldName field name to be checked
   */
  @Override
  public boolean containsKey(Object fieldName) {
    switch (((BString) fieldName).getValue()) {
      case "enable":
        return true;
      case "cacheValidityPeriod":
        return true;
      case "cacheSize":
        return true;
    }
    return super.containsKey(fieldName);
  }

  /**
   * Util API to generate list of values contained in this record.
   */
  @Override
  public Collection<V> values() {
    ArrayList values = new ArrayList<>();
    values.add(Boolean.valueOf(enable));
    values.add(Long.valueOf(cacheSize));
    values.add(Long.valueOf(cacheValidityPeriod));
    values.addAll(super.values());
    return values;
  }

  /**
   * Util API to get the size of the map.
   */
  @Override
  public int size() {
    // Always 3 more than the generic map's count, one for each required field.
    int size = super.size();
    size += 1;
    size += 1;
    size += 1;
    return size;
  }

  /**
   * Util API to remove all of the mappings from this map.
   */
  @Override
  public void clear() {
    throw new UnsupportedOperationException();
  }

  /**
   * Util API to remove the mapping for a key from this map if it is present.
   *
   * @param fieldName key whose mapping is to be removed from the map
   */
  @Override
  public V remove(Object fieldName) {
    String key = ((BString) fieldName).getValue();
    // Frozen records are rejected before the per-key checks below.
    super.validateFreezeStatus();
    switch (key) {
      case "enable":
        // Every declared field is required, so removing any of them is refused.
        throw new UnsupportedOperationException();
      case "cacheValidityPeriod":
        throw new UnsupportedOperationException();
      case "cacheSize":
        throw new UnsupportedOperationException();
    }
    return super.remove(fieldName);
  }

  /**
   * This order matches entrySet and values, so index positions line up.
   */
  public K[] getKeys() {
    LinkedHashSet keys = new LinkedHashSet<>();
    keys.add(StringUtils.fromString("enable"));
    keys.add(StringUtils.fromString("cacheSize"));
    keys.add(StringUtils.fromString("cacheValidityPeriod"));
    keys.addAll(super.keySet());
    return (K[]) keys.toArray(new BString[keys.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }


  public $value$ValidateCert(TypedescValue type) {
    super(type);
  }

  public $value$ValidateCert(BType type) {
    super(type);
  }
  public static void $init(Strand strand, MapValue ref) {
    ValidateCert__init_(strand, ref);
  }
}

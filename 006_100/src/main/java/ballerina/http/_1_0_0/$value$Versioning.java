package ballerina.http._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

// A class representing 'http/Versioning' record value
public class $value$Versioning<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

  /**
   * All fields are required; pattern defaults to a template string and the flags default to false.
   */
  BString pattern;
  boolean allowNoVersion;
  boolean matchMajorVersion;

/**
 * Writes the three defaults in declaration order. Only state 0 runs any code.
 */
public static Object Versioning__init_(Strand strand, MapValue $_self) {

  if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
  BString $_value = null;
  BString $_const = null;
  boolean $_boolConst = false;
  Object result = null;
int state = 0;
     // Resume from the frame saved on the strand, if any
     if (strand.resumeIndex > 0) {
       // The frame is popped by decrementing resumeIndex first, mirroring the push below.
       Versioning__init_Frame frame = (Versioning__init_Frame) strand.frames[--strand.resumeIndex];
       result = frame._1;
       $_self = frame.$__self;
       $_value = frame._2;
       $_const = frame._4;
       $_boolConst = frame._5;
       state = frame.state;
     }
switch (state) {
case 0:
  // table[pattern] = ("v{major}.{minor}")
  $_self.populateInitialValue(new BmpStringValue("pattern"), new BmpStringValue("v{major}.{minor}"));
  // table[allowNoVersion] = (false)
  $_self.populateInitialValue(new BmpStringValue("allowNoVersion"), false);
  // table[matchMajorVersion] = (false)
  $_self.populateInitialValue(new BmpStringValue("matchMajorVersion"), false);
  result = null;
// State 0 falls through to exit after setting the defaults.
case 1:
  break;
case 2:
  break;
case 3:
  break;

// An unknown state saves its locals to the strand and returns the current result.
default:
     // Save the current state on the strand so the call can be resumed
     Versioning__init_Frame frame = new Versioning__init_Frame();
     frame._1 = result;
     frame.$__self = $_self;
     frame._2 = $_value;
     frame._4 = $_const;
     frame._5 = $_boolConst;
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
      case "matchMajorVersion":
        return (V) Boolean.valueOf(matchMajorVersion);
      case "pattern":
        return (V) this.pattern;
      case "allowNoVersion":
        return (V) Boolean.valueOf(allowNoVersion);
    }
    // Names that are not declared fields are looked up in the generic map.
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
      case "matchMajorVersion":
        Boolean matchMajorVersionOldVal = matchMajorVersion;
        // A null or non-Boolean value fails the cast or unboxing before anything is assigned.
        matchMajorVersion = (Boolean) value;
        return (V) matchMajorVersionOldVal;
      case "pattern":
        BString patternOldVal = this.pattern;
        // Any non-string value fails this cast; null is accepted and stored.
        this.pattern = (BString) value;
        return (V) patternOldVal;
      case "allowNoVersion":
        Boolean allowNoVersionOldVal = allowNoVersion;
        allowNoVersion = (Boolean) value;
        return (V) allowNoVersionOldVal;
    }
    return super.putValue(fieldName, value);
  }

  /**
   * Util API to generate set of entries associated with this record.
   */
  @Override
  public Set<Map.Entry<K,V>> entrySet() {
    // Follows declaration order, which differs from the case order in get and putValue.
    LinkedHashSet entrySet = new LinkedHashSet<>();
    entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("pattern"), this.pattern));
    entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("allowNoVersion"), Boolean.valueOf(allowNoVersion)));
    entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("matchMajorVersion"), Boolean.valueOf(matchMajorVersion)));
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
      case "matchMajorVersion":
        return true;
      case "pattern":
        return true;
      case "allowNoVersion":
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
    values.add(this.pattern);
    values.add(Boolean.valueOf(allowNoVersion));
    values.add(Boolean.valueOf(matchMajorVersion));
    values.addAll(super.values());
    return values;
  }

  /**
   * Util API to get the size of the map.
   */
  @Override
  public int size() {
    // Adds 3 for the required fields; for example, with one extra entry, the size is 1 + 3 = 4.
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
    // Clearing would remove required fields, so it is always refused.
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
    // A frozen record fails here before the per-key rejection below.
    super.validateFreezeStatus();
    switch (key) {
      case "matchMajorVersion":
        throw new UnsupportedOperationException();
      case "pattern":
        throw new UnsupportedOperationException();
      case "allowNoVersion":
        throw new UnsupportedOperationException();
    }
    return super.remove(fieldName);
  }

  /**
   * Keys follow the same order as entrySet and values.
   */
  public K[] getKeys() {
    LinkedHashSet keys = new LinkedHashSet<>();
    keys.add(StringUtils.fromString("pattern"));
    keys.add(StringUtils.fromString("allowNoVersion"));
    keys.add(StringUtils.fromString("matchMajorVersion"));
    keys.addAll(super.keySet());
    return (K[]) keys.toArray(new BString[keys.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }


  public $value$Versioning(TypedescValue type) {
    super(type);
  }

  public $value$Versioning(BType type) {
    super(type);
  }
  public static void $init(Strand strand, MapValue ref) {
    Versioning__init_(strand, ref);
  }
}

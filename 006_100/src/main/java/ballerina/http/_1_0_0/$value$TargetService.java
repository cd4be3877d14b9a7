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

// A class representing 'http/TargetService' record value
public class $value$TargetService<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

  /**
   * Both fields are required, so neither has a presence flag; secureSocket defaults to nil and
   * still counts as present.
   */
  BString url;
  Object secureSocket;

/**
 * Writes the defaults: url is an empty string and secureSocket is nil. Only state 0 does work.
 */
public static Object TargetService__init_(Strand strand, MapValue $_self) {

  if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
  BString $_value = null;
  BString $_const = null;
  Object $_tmp1 = null;
  Object $_tmp2 = null;
  Object result = null;
int state = 0;
     // Resume from the frame saved on the strand, if any
     if (strand.resumeIndex > 0) {
       // Pops the most recent frame saved for this call, restoring its locals and state.
       TargetService__init_Frame frame = (TargetService__init_Frame) strand.frames[--strand.resumeIndex];
       result = frame._1;
       $_self = frame.$__self;
       $_value = frame._2;
       $_const = frame._4;
       $_tmp1 = frame._5;
       $_tmp2 = frame._6;
       state = frame.state;
     }
switch (state) {
case 0:
  // table[url] = ("")
  $_self.populateInitialValue(new BmpStringValue("url"), new BmpStringValue(""));
  // table[secureSocket] = ()
  $_self.populateInitialValue(new BmpStringValue("secureSocket"), null);
  result = null;
// State 0 falls through here to exit once the defaults are set.
case 1:
  break;
case 2:
  break;
case 3:
  break;

// An unexpected state saves the locals and returns, so a later call can resume at the same state.
default:
     // Save the current state on the strand so the call can be resumed
     TargetService__init_Frame frame = new TargetService__init_Frame();
     frame._1 = result;
     frame.$__self = $_self;
     frame._2 = $_value;
     frame._4 = $_const;
     frame._5 = $_tmp1;
     frame._6 = $_tmp2;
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
    // A non-BString key throws a ClassCastException here.
    switch (((BString) fieldName).getValue()) {
      case "url":
        return (V) this.url;
      case "secureSocket":
        // Returns null when the value is nil, yet containsKey still reports the key.
        return (V) this.secureSocket;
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
      case "url":
        BString urlOldVal = this.url;
        // The cast fails for a non-string value; a null value is stored as-is.
        this.url = (BString) value;
        return (V) urlOldVal;
      case "secureSocket":
        Object secureSocketOldVal = this.secureSocket;
        this.secureSocket = value;
        return (V) secureSocketOldVal;
    }
    return super.putValue(fieldName, value);
  }

  /**
   * Util API to generate set of entries associated with this record.
   */
  @Override
  public Set<Map.Entry<K,V>> entrySet() {
    // The two declared fields always come first, followed by the extra entries.
    LinkedHashSet entrySet = new LinkedHashSet<>();
    entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("url"), this.url));
    entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("secureSocket"), this.secureSocket));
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
      case "url":
        return true;
      case "secureSocket":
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
    values.add(this.url);
    values.add(this.secureSocket);
    values.addAll(super.values());
    return values;
  }

  /**
   * Util API to get the size of the map.
   */
  @Override
  public int size() {
    // Always counts both required fields; for example, with no extra entries, the size is 2.
    int size = super.size();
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
    // A frozen record fails here before the per-key rejection below.
    super.validateFreezeStatus();
    switch (key) {
      case "url":
        // Required fields cannot be removed, only overwritten.
        throw new UnsupportedOperationException();
      case "secureSocket":
        throw new UnsupportedOperationException();
    }
    return super.remove(fieldName);
  }

  /**
   * Keys are ordered to match entrySet and values.
   */
  public K[] getKeys() {
    LinkedHashSet keys = new LinkedHashSet<>();
    keys.add(StringUtils.fromString("url"));
    keys.add(StringUtils.fromString("secureSocket"));
    keys.addAll(super.keySet());
    return (K[]) keys.toArray(new BString[keys.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }


  public $value$TargetService(TypedescValue type) {
    super(type);
  }

  public $value$TargetService(BType type) {
    super(type);
  }
  public static void $init(Strand strand, MapValue ref) {
    TargetService__init_(strand, ref);
  }
}

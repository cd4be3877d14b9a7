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

// A class representing 'http/ServiceAuth' record value
public class $value$ServiceAuth<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

  /**
   * Required field stored unboxed, so it always has a value; containsKey always reports it and
   * remove rejects it.
   */
  boolean enabled;
  Object authHandlers;
  /**
   * Tracks whether the optional authHandlers field is set, so an explicit nil value can be told
   * apart from an absent field.
   */
  boolean authHandlers$isPresent;
  Object scopes;
  boolean scopes$isPresent;

/**
 * Fills the record's default field values; only state 0 does work, and states 1 to 3 just exit, so
 * nothing is ever suspended here.
 */
public static Object ServiceAuth__init_(Strand strand, MapValue $_self) {

  if (strand.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
  boolean $_const = false;
  BString $_key = null;
  Object result = null;
int state = 0;
     // Resume from the frame saved on the strand, if any
     if (strand.resumeIndex > 0) {
       // Frames are popped in the reverse order they were pushed, so resumeIndex must be
       // decremented before indexing.
       ServiceAuth__init_Frame frame = (ServiceAuth__init_Frame) strand.frames[--strand.resumeIndex];
       result = frame._1;
       $_self = frame.$__self;
       $_const = frame._2;
       $_key = frame._4;
       state = frame.state;
     }
switch (state) {
case 0:
  // table[enabled] = (true)
  $_self.populateInitialValue(new BmpStringValue("enabled"), true);
  result = null;
// State 0 falls through to here on purpose, ending the run after the defaults are written.
case 1:
  break;
case 2:
  break;
case 3:
  break;

// Only an unknown state reaches here; the frame is pushed so a later call can pop it and continue
// at the same state.
default:
     // Save the current state on the strand so the call can be resumed
     ServiceAuth__init_Frame frame = new ServiceAuth__init_Frame();
     frame._1 = result;
     frame.$__self = $_self;
     frame._2 = $_const;
     frame._4 = $_key;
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
    // The key must be a BString; any other key type fails this cast with a ClassCastException.
    switch (((BString) fieldName).getValue()) {
      case "enabled":
        return (V) Boolean.valueOf(enabled);
      case "scopes":
        // An absent optional field reads as null, the same as a field explicitly set to nil; use
        // containsKey to tell the two apart.
        if (!this.scopes$isPresent) {
          return null;
        }
        return (V) this.scopes;
      case "authHandlers":
        if (!this.authHandlers$isPresent) {
          return null;
        }
        return (V) this.authHandlers;
    }
    // Keys that are not declared fields fall through to the generic map storage.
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
      case "enabled":
        // Boxing the old value lets it be returned as V; the cast below fails if the new value is
        // not a Boolean, including null.
        Boolean enabledOldVal = enabled;
        enabled = (Boolean) value;
        return (V) enabledOldVal;
      case "scopes":
        Object scopesOldVal = this.scopes;
        this.scopes = value;
        // Any put, even of null, marks the optional field as present.
        this.scopes$isPresent = true;
        return (V) scopesOldVal;
      case "authHandlers":
        Object authHandlersOldVal = this.authHandlers;
        this.authHandlers = value;
        this.authHandlers$isPresent = true;
        return (V) authHandlersOldVal;
    }
    return super.putValue(fieldName, value);
  }

  /**
   * Util API to generate set of entries associated with this record.
   */
  @Override
  public Set<Map.Entry<K,V>> entrySet() {
    // Declared fields come first in a fixed order, then any extra entries held in the generic map.
    LinkedHashSet entrySet = new LinkedHashSet<>();
    entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("enabled"), Boolean.valueOf(enabled)));
    if (this.authHandlers$isPresent) {
      entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("authHandlers"), this.authHandlers));
    }
    if (this.scopes$isPresent) {
      entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("scopes"), this.scopes));
    }
    // Keys are distinct, so the set union only appends the extra entries.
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
      case "enabled":
        return true;
      case "scopes":
        return this.scopes$isPresent;
      case "authHandlers":
        return this.authHandlers$isPresent;
    }
    return super.containsKey(fieldName);
  }

  /**
   * Util API to generate list of values contained in this record.
   */
  @Override
  public Collection<V> values() {
    ArrayList values = new ArrayList<>();
    values.add(Boolean.valueOf(enabled));
    if (this.authHandlers$isPresent) {
      values.add(this.authHandlers);
    }
    if (this.scopes$isPresent) {
      values.add(this.scopes);
    }
    values.addAll(super.values());
    return values;
  }

  /**
   * Util API to get the size of the map.
   */
  @Override
  public int size() {
    // Adds one for enabled and one for each optional field that is present; for example, with
    // scopes set and no extras, the size is 0 + 1 + 1 = 2.
    int size = super.size();
    if (this.authHandlers$isPresent) {
      size += 1;
    }
    if (this.scopes$isPresent) {
      size += 1;
    }
    size += 1;
    return size;
  }

  /**
   * Util API to remove all of the mappings from this map.
   */
  @Override
  public void clear() {
    // Clearing would drop the required field, so this operation is rejected.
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
    V removedVal;
    // Checked before the switch, so even removing a required field first fails on a frozen record.
    super.validateFreezeStatus();
    switch (key) {
      case "enabled":
        throw new UnsupportedOperationException();
      case "scopes":
        // Clearing the flag makes later get, containsKey, size and entrySet treat scopes as
        // absent.
        this.scopes$isPresent = false;
        removedVal = (V) this.scopes;
        this.scopes = null;
        return removedVal;
      case "authHandlers":
        this.authHandlers$isPresent = false;
        removedVal = (V) this.authHandlers;
        this.authHandlers = null;
        return removedVal;
    }
    return super.remove(fieldName);
  }

  /**
   * Keys use the same order as entrySet and values, so arrays built from them line up by index.
   */
  public K[] getKeys() {
    LinkedHashSet keys = new LinkedHashSet<>();
    keys.add(StringUtils.fromString("enabled"));
    if (this.authHandlers$isPresent) {
      keys.add(StringUtils.fromString("authHandlers"));
    }
    if (this.scopes$isPresent) {
      keys.add(StringUtils.fromString("scopes"));
    }
    keys.addAll(super.keySet());
    return (K[]) keys.toArray(new BString[keys.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }


  public $value$ServiceAuth(TypedescValue type) {
    super(type);
  }

  public $value$ServiceAuth(BType type) {
    super(type);
  }
  public static void $init(Strand strand, MapValue ref) {
    ServiceAuth__init_(strand, ref);
  }
}

/*
 * Backs a service-level config map with seven typed fields (host, basePath, compression, chunking,
 * cors, versioning, and the optional auth) and stores other keys in the inherited map. The static
 * initializer writes defaults: the string "b7a.default" for host, an empty basePath, compression,
 * cors and versioning values built from their type descriptors, and a chunking value checked
 * against a finite type whose only member is "AUTO". Lookups, writes, removal and listing answer
 * field keys from the fields first and then defer to the superclass, and the authPresent flag
 * decides whether auth counts as a key.
 */
package ballerina.http._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$HttpServiceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  BString host;

  BString basePath;

  MapValue compression;

  /**
   * Typed Object, so it can hold whatever the finite-type cast in the initializer returns.
   */
  Object chunking;

  MapValue cors;

  MapValue versioning;

  MapValue auth;

  /**
   * True after any put of auth, null values included, and false after remove; every key-listing
   * and lookup method tests this flag rather than auth for null.
   */
  boolean authPresent;

  /**
   * Writes the default entries into param$0 on the given strand; a cancelled strand gets a
   * cancelled-future error before anything is written.
   */
  public static Object HttpServiceConfig__init_(Strand __strand, MapValue param$0) {
    if (__strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    MapValue<BString, Object> __self = null;
    // locals kept in the frame while the strand is suspended
    BString local2 = null;
    BString local4 = null;
    TypedescValue local8 = null;
    MapValue local9 = null;
    Object local12 = null;
    Object local13 = null;
    MapValue local18 = null;
    MapValue local22 = null;
    int __PC = 0; //Program counter
    Object $returnValue = null; //Represents the return value
    // A positive resumeIndex means a saved frame is waiting: it is popped by decrementing the
    // index first, and its locals and program counter are restored.
    if ((__strand).resumeIndex > 0) {
      HttpServiceConfig__init_Frame __frame = (HttpServiceConfig__init_Frame)(__strand).frames[--(__strand).resumeIndex];
      $returnValue = __frame._1;
      param$0=__frame.$__self;
      local2=__frame._2;
      local4=__frame._4;
      local8=__frame._8;
      local9=__frame._9;
      local12=__frame._12;
      local13=__frame._13;
      local18=__frame._18;
      local22=__frame._22;
      __PC=__frame.state;
    }
    // State 0 writes all defaults in one pass; states 1 to 3 only return the current value; any
    // other state saves a frame.
    switch (__PC) {
      case 0:
        __self = (MapValue<BString, Object>)param$0;
        BmpStringValue string0 = new BmpStringValue("b7a.default");
        BmpStringValue string1 = new BmpStringValue("host");
        __self.populateInitialValue(string1, string0);
        BmpStringValue string2 = new BmpStringValue("");
        BmpStringValue string3 = new BmpStringValue("basePath");
        __self.populateInitialValue(string3, string2);
        Object timeline$0 = ((TypedescValue) (new $typedesc$CompressionConfig(___init.$type$CompressionConfig, new MapValue[] {

        })
        )).instantiate(__strand, new MappingInitialValueEntry[] {

        }

        );
        BmpStringValue string5 = new BmpStringValue("compression");
        __self.populateInitialValue(string5, timeline$0);
        // The literal goes through TypeChecker.checkCast against a finite type built on each call,
        // and chunking stores what checkCast returns rather than the raw literal.
        BmpStringValue $literalref$6 = new BmpStringValue("AUTO");
        Set<Object> finiteMembers$7 = new LinkedHashSet<>();
        finiteMembers$7.add(new BmpStringValue("AUTO"));
        BType chunking$0;
        chunking$0 = new BFiniteType("$anonType$59", finiteMembers$7, 6);
        Object chunking$1;
        chunking$1 = TypeChecker.checkCast($literalref$6, chunking$0);
        BmpStringValue string9 = new BmpStringValue("chunking");
        __self.populateInitialValue(string9, chunking$1);
        // The cors and versioning defaults are each instantiated from their type descriptor with
        // no initial entries, so every call gets new values.
        Object timeline$10 = ((TypedescValue) (new $typedesc$CorsConfig(___init.$type$CorsConfig, new MapValue[] {

        })
        )).instantiate(__strand, new MappingInitialValueEntry[] {

        }

        );
        BmpStringValue string11 = new BmpStringValue("cors");
        __self.populateInitialValue(string11, timeline$10);
        Object timeline$12 = ((TypedescValue) (new $typedesc$Versioning(___init.$type$Versioning, new MapValue[] {

        })
        )).instantiate(__strand, new MappingInitialValueEntry[] {

        }

        );
        BmpStringValue string13 = new BmpStringValue("versioning");
        __self.populateInitialValue(string13, timeline$12);
        $returnValue = null;
        break;
      case 1:
      case 2:
      case 3:
        break;
      default:
        // unknown state: save the frame so the strand can resume here
        HttpServiceConfig__init_Frame __frame = new HttpServiceConfig__init_Frame();
        __frame._1 = $returnValue;
        __frame.$__self = param$0;
        __frame._2 = local2;
        __frame._4 = local4;
        __frame._8 = local8;
        __frame._9 = local9;
        __frame._12 = local12;
        __frame._13 = local13;
        __frame._18 = local18;
        __frame._22 = local22;
        __frame.state = __PC;
        // The frame is written at resumeIndex before the index is incremented, mirroring the
        // pre-decrement used when resuming.
        __strand.frames[__strand.resumeIndex++] = __frame;
        return $returnValue;
    }

    return $returnValue;
  }

  @Override
  public V get(Object key) {
    // Keys must be BString; other key types throw ClassCastException, and a null key throws
    // NullPointerException. Unknown names go to the superclass.
    switch ((((BString) key).getValue())) {
      case "basePath":
        return (V) (this.basePath);
      case "versioning":
        return (V) (this.versioning);
      case "auth":
        // An absent auth and a stored null auth both give null here; containsKey tells them apart.
        if (!authPresent) {
          return null;
        }
        return (V) (this.auth);
      case "cors":
        return (V) (this.cors);
      case "host":
        return (V) (this.host);
      case "compression":
        return (V) (this.compression);
      case "chunking":
        return (V) (this.chunking);
    }
    return super.get(key);
  }

  @Override
  protected V putValue(K key, V value) {
    // Field keys return the previous field value without touching the superclass; other keys are
    // stored through the superclass.
    switch ((((BString) key).getValue())) {
      case "basePath":
        BString old$0 = (BString)this.basePath;
        this.basePath = (BString)value;
        return (V) old$0;
      case "versioning":
        MapValue old$1 = (MapValue)this.versioning;
        this.versioning = (MapValue)value;
        return (V) old$1;
      case "auth":
        MapValue old$2 = (MapValue)this.auth;
        this.auth = (MapValue)value;
        // Auth is marked present even when value is null.
        this.authPresent = true;
        return (V) old$2;
      case "cors":
        MapValue old$3 = (MapValue)this.cors;
        this.cors = (MapValue)value;
        return (V) old$3;
      case "host":
        BString old$4 = (BString)this.host;
        this.host = (BString)value;
        return (V) old$4;
      case "compression":
        MapValue old$5 = (MapValue)this.compression;
        this.compression = (MapValue)value;
        return (V) old$5;
      case "chunking":
        Object old$6 = (Object)this.chunking;
        this.chunking = (Object)value;
        return (V) old$6;
    }
    return super.putValue(key, value);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // Entry order is host, basePath, compression, chunking, cors, versioning, then auth if
    // present, then inherited entries, held in a LinkedHashSet built anew on each call.
    Set<Map.Entry<K, V>> fieldEntries = new LinkedHashSet<>();
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("host"), (V) this.host));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("basePath"), (V) this.basePath));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("compression"), (V) this.compression));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("chunking"), (V) (this.chunking)));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("cors"), (V) this.cors));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("versioning"), (V) this.versioning));
    if (this.authPresent) {
      fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("auth"), (V) this.auth));
    }
    fieldEntries.addAll(super.entrySet());
    return fieldEntries;
  }

  @Override
  public boolean containsKey(Object key) {
    switch ((((BString) key).getValue())) {
      case "basePath":
        return true;
      case "versioning":
        return true;
      case "auth":
        return authPresent;
      case "cors":
        return true;
      case "host":
        return true;
      case "compression":
        return true;
      case "chunking":
        return true;
    }
    return super.containsKey(key);
  }

  @Override
  public Collection<V> values() {
    List<V> valueList = new ArrayList<>();
    valueList.add((V) this.host);
    valueList.add((V) (this.basePath));
    valueList.add((V) this.compression);
    // Order matches entrySet, so with auth present it sits at index 6, after the six fixed fields.
    valueList.add((V) (this.chunking));
    valueList.add((V) this.cors);
    valueList.add((V) this.versioning);
    if (this.authPresent) {
      valueList.add((V) this.auth);
    }
    valueList.addAll(super.values());
    return valueList;
  }

  @Override
  public int size() {
    // The count is inherited keys, plus one for a present auth, plus six fixed fields; for example
    // two inherited keys with auth absent give 2 + 6 = 8, and with auth present 2 + 1 + 6 = 9.
    int size = super.size();
    if (this.authPresent) {
      size += 1;
    }
    size += 6;
    return size;
  }

  @Override
  public void clear() {
    // Always throws, since the fixed field keys cannot be taken out of the map.
    throw new UnsupportedOperationException();
  }

  @Override
  public V remove(Object key) {
    V value;
    String stringKey = ((BString) key).getValue();
    // The freeze check comes before the key is examined, so inherited keys are checked too.
    validateFreezeStatus();
    switch (stringKey) {
      case "basePath":
        // Only auth and inherited keys can be removed; each fixed field key throws.
        throw new UnsupportedOperationException();
      case "versioning":
        throw new UnsupportedOperationException();
      case "auth":
        // Clearing the flag before returning the old value makes later get calls return null and
        // containsKey false for auth.
        this.authPresent = false;
        value = (V) this.auth;
        this.auth = null;
        return value;
      case "cors":
        throw new UnsupportedOperationException();
      case "host":
        throw new UnsupportedOperationException();
      case "compression":
        throw new UnsupportedOperationException();
      case "chunking":
        throw new UnsupportedOperationException();
    }
    return super.remove(key);
  }

  public K[] getKeys() {
    Set<K> fieldMap = new LinkedHashSet<>();
    fieldMap.add((K) StringUtils.fromString("host"));
    fieldMap.add((K) StringUtils.fromString("basePath"));
    fieldMap.add((K) StringUtils.fromString("compression"));
    fieldMap.add((K) StringUtils.fromString("chunking"));
    fieldMap.add((K) StringUtils.fromString("cors"));
    fieldMap.add((K) StringUtils.fromString("versioning"));
    if (this.authPresent) {
      fieldMap.add((K) StringUtils.fromString("auth"));
    }
    fieldMap.addAll(super.keySet());
    // Keys come out in entrySet order, and the array is sized from the set once the inherited keys
    // are in.
    return fieldMap.toArray((K[]) new BString[fieldMap.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }

  /**
   * Passes the type to the superclass; the fields stay null and authPresent false until the
   * initializer runs.
   */
  public $value$HttpServiceConfig(TypedescValue type) {
    super(type);
  }

  public $value$HttpServiceConfig(BType type) {
    super(type);
  }

  /**
   * Runs the default setup on param$0 and drops its return value.
   */
  public static void $init(Strand strand, MapValue param$0) {
    HttpServiceConfig__init_(strand,param$0);
  }
}

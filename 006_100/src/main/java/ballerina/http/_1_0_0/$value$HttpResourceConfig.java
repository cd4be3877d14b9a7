/*
 * Backs a record-shaped map with nine typed Java fields and stores any other key in the inherited
 * map. Eight of the fields always count as keys; auth counts only while the authPresent flag is
 * set. The static initializer writes defaults into a new instance: empty string arrays for
 * methods, consumes and produces, empty strings for path and body, a cors value built from the
 * CorsConfig type descriptor, true for transactionInfectable and null for webSocketUpgrade.
 * Lookups, writes, removal and listing all answer field keys from the fields first, in one fixed
 * order, and only then defer to the superclass.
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
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$HttpResourceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  ArrayValue methods;

  BString path;

  BString body;

  ArrayValue consumes;

  ArrayValue produces;

  MapValue cors;

  /**
   * Held as a primitive, so get, entrySet and values box it and putValue unboxes the incoming
   * value.
   */
  boolean transactionInfectable;

  Object webSocketUpgrade;

  MapValue auth;

  /**
   * Set by any put of auth, even a null one, and cleared by remove, so a stored null auth and an
   * absent auth are told apart by this flag, not by auth itself.
   */
  boolean authPresent;

  /**
   * Writes the default entries into param$0 on the given strand; a cancelled strand gets a
   * cancelled-future error before anything is written.
   */
  public static Object HttpResourceConfig__init_(Strand __strand, MapValue param$0) {
    if (__strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    MapValue<BString, Object> __self = null;
    // locals kept in the frame while the strand is suspended
    ArrayValue local2 = null;
    long local3 = 0L;
    BString local5 = null;
    BString local8 = null;
    ArrayValue local12 = null;
    ArrayValue local16 = null;
    TypedescValue local20 = null;
    MapValue local21 = null;
    boolean local24 = false;
    Object local27 = null;
    Object local28 = null;
    int __PC = 0; //Program counter
    Object $returnValue = null; //Represents the return value
    // A positive resumeIndex means an earlier call saved a frame: the index is decremented first,
    // then that frame's locals and program counter are restored so the switch continues from the
    // saved state.
    if ((__strand).resumeIndex > 0) {
      HttpResourceConfig__init_Frame __frame = (HttpResourceConfig__init_Frame)(__strand).frames[--(__strand).resumeIndex];
      $returnValue = __frame._1;
      param$0=__frame.$__self;
      local2=__frame._2;
      local3=__frame._3;
      local5=__frame._5;
      local8=__frame._8;
      local12=__frame._12;
      local16=__frame._16;
      local20=__frame._20;
      local21=__frame._21;
      local24=__frame._24;
      local27=__frame._27;
      local28=__frame._28;
      __PC=__frame.state;
    }
    // State 0 is a fresh call and writes every default in one pass; states 1 to 3 return the
    // current return value with no further work; any other state saves a frame.
    switch (__PC) {
      case 0:
        __self = (MapValue<BString, Object>)param$0;
        // Each string array is created by its own call, so methods, consumes and produces never
        // share one array instance.
        ArrayValue make$1 = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1L,
                new ListInitialValueEntry.ExpressionEntry[0]);
        BmpStringValue string0 = new BmpStringValue("methods");
        __self.populateInitialValue(string0, make$1);
        BmpStringValue string1 = new BmpStringValue("");
        BmpStringValue string2 = new BmpStringValue("path");
        __self.populateInitialValue(string2, string1);
        BmpStringValue string3 = new BmpStringValue("");
        BmpStringValue string4 = new BmpStringValue("body");
        __self.populateInitialValue(string4, string3);
        ArrayValue make$5 = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1L,
                new ListInitialValueEntry.ExpressionEntry[0]);
        BmpStringValue string6 = new BmpStringValue("consumes");
        __self.populateInitialValue(string6, make$5);
        ArrayValue make$7 = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1L,
                new ListInitialValueEntry.ExpressionEntry[0]);
        BmpStringValue string8 = new BmpStringValue("produces");
        __self.populateInitialValue(string8, make$7);
        // The cors default comes from instantiating the CorsConfig type descriptor with no initial
        // entries on this strand, giving a new value on every call.
        Object timeline$0 = ((TypedescValue) (new $typedesc$CorsConfig(___init.$type$CorsConfig, new MapValue[] {

        })
        )).instantiate(__strand, new MappingInitialValueEntry[] {

        }

        );
        BmpStringValue string10 = new BmpStringValue("cors");
        __self.populateInitialValue(string10, timeline$0);
        BmpStringValue string11 = new BmpStringValue("transactionInfectable");
        __self.populateInitialValue(string11, true);
        BmpStringValue string12 = new BmpStringValue("webSocketUpgrade");
        // A null webSocketUpgrade still counts as a key: containsKey reports true for it while get
        // returns null.
        __self.populateInitialValue(string12, null);
        $returnValue = null;
        break;
      case 1:
      case 2:
      case 3:
        break;
      default:
        // unknown state: save the frame so the strand can resume here
        HttpResourceConfig__init_Frame __frame = new HttpResourceConfig__init_Frame();
        __frame._1 = $returnValue;
        __frame.$__self = param$0;
        __frame._2 = local2;
        __frame._3 = local3;
        __frame._5 = local5;
        __frame._8 = local8;
        __frame._12 = local12;
        __frame._16 = local16;
        __frame._20 = local20;
        __frame._21 = local21;
        __frame._24 = local24;
        __frame._27 = local27;
        __frame._28 = local28;
        __frame.state = __PC;
        // The frame is stored at resumeIndex before the index is incremented, mirroring the
        // pre-decrement used when resuming.
        __strand.frames[__strand.resumeIndex++] = __frame;
        return $returnValue;
    }

    return $returnValue;
  }

  @Override
  public V get(Object key) {
    // Keys must be BString; any other key type throws ClassCastException here, and a null key
    // throws NullPointerException on getValue. Names that match no field are looked up in the
    // superclass.
    switch ((((BString) key).getValue())) {
      case "transactionInfectable":
        return (V) ((Boolean) (this.transactionInfectable));
      case "produces":
        return (V) (this.produces);
      case "consumes":
        return (V) (this.consumes);
      case "auth":
        // An absent auth gives null, the same result as a stored null; containsKey is the way to
        // tell the two apart.
        if (!authPresent) {
          return null;
        }
        return (V) (this.auth);
      case "body":
        return (V) (this.body);
      case "cors":
        return (V) (this.cors);
      case "path":
        return (V) (this.path);
      case "webSocketUpgrade":
        return (V) (this.webSocketUpgrade);
      case "methods":
        return (V) (this.methods);
    }
    return super.get(key);
  }

  @Override
  protected V putValue(K key, V value) {
    // Field keys return the previous field value and never reach the superclass; other keys are
    // stored through the superclass.
    switch ((((BString) key).getValue())) {
      case "transactionInfectable":
        Boolean old$0 = (Boolean)this.transactionInfectable;
        // A null value throws NullPointerException here, when the Boolean is unboxed into the
        // primitive field.
        this.transactionInfectable = (Boolean)value;
        return (V) old$0;
      case "produces":
        ArrayValue old$1 = (ArrayValue)this.produces;
        this.produces = (ArrayValue)value;
        return (V) old$1;
      case "consumes":
        ArrayValue old$2 = (ArrayValue)this.consumes;
        this.consumes = (ArrayValue)value;
        return (V) old$2;
      case "auth":
        MapValue old$3 = (MapValue)this.auth;
        this.auth = (MapValue)value;
        // Auth becomes present even when value is null, so containsKey reports true afterwards.
        this.authPresent = true;
        return (V) old$3;
      case "body":
        BString old$4 = (BString)this.body;
        this.body = (BString)value;
        return (V) old$4;
      case "cors":
        MapValue old$5 = (MapValue)this.cors;
        this.cors = (MapValue)value;
        return (V) old$5;
      case "path":
        BString old$6 = (BString)this.path;
        this.path = (BString)value;
        return (V) old$6;
      case "webSocketUpgrade":
        Object old$7 = (Object)this.webSocketUpgrade;
        this.webSocketUpgrade = (Object)value;
        return (V) old$7;
      case "methods":
        ArrayValue old$8 = (ArrayValue)this.methods;
        this.methods = (ArrayValue)value;
        return (V) old$8;
    }
    return super.putValue(key, value);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // The LinkedHashSet keeps the order methods, path, body, consumes, produces, cors,
    // transactionInfectable, webSocketUpgrade, then auth if present, then inherited entries.
    Set<Map.Entry<K, V>> fieldEntries = new LinkedHashSet<>();
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("methods"), (V) this.methods));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("path"), (V) this.path));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("body"), (V) this.body));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("consumes"), (V) this.consumes));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("produces"), (V) this.produces));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("cors"), (V) this.cors));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("transactionInfectable"), (V) ((Boolean) (this.transactionInfectable))));
    fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("webSocketUpgrade"), (V) (this.webSocketUpgrade)));
    if (this.authPresent) {
      fieldEntries.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("auth"), (V) this.auth));
    }
    // The set is built anew on each call, so setting a value on one of its SimpleEntry objects
    // changes only that entry, not the field.
    fieldEntries.addAll(super.entrySet());
    return fieldEntries;
  }

  @Override
  public boolean containsKey(Object key) {
    switch ((((BString) key).getValue())) {
      case "transactionInfectable":
        return true;
      case "produces":
        return true;
      case "consumes":
        return true;
      case "auth":
        return authPresent;
      case "body":
        return true;
      case "cors":
        return true;
      case "path":
        return true;
      case "webSocketUpgrade":
        return true;
      case "methods":
        return true;
    }
    return super.containsKey(key);
  }

  @Override
  public Collection<V> values() {
    List<V> valueList = new ArrayList<>();
    valueList.add((V) (this.methods));
    valueList.add((V) (this.path));
    valueList.add((V) (this.body));
    valueList.add((V) (this.consumes));
    valueList.add((V) (this.produces));
    valueList.add((V) (this.cors));
    valueList.add((V) ((Boolean) (this.transactionInfectable)));
    valueList.add((V) (this.webSocketUpgrade));
    // Same order as entrySet, so positions line up: with auth present it sits at index 8, after
    // the eight fixed fields at 0 to 7.
    if (this.authPresent) {
      valueList.add((V) this.auth);
    }
    valueList.addAll(super.values());
    return valueList;
  }

  @Override
  public int size() {
    // The count is inherited keys, plus one if auth is present, plus the eight fixed fields; for
    // example three inherited keys with auth present give 3 + 1 + 8 = 12, and with auth absent 3 +
    // 8 = 11.
    int size = super.size();
    if (this.authPresent) {
      size += 1;
    }
    size += 8;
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
    // The freeze check runs before the key is examined, so it applies to every key, including ones
    // the superclass handles.
    validateFreezeStatus();
    switch (stringKey) {
      case "transactionInfectable":
        // Fixed field keys always throw; only auth and inherited keys can be removed.
        throw new UnsupportedOperationException();
      case "produces":
        throw new UnsupportedOperationException();
      case "consumes":
        throw new UnsupportedOperationException();
      case "auth":
        // The flag is cleared and the field nulled, and the old value is returned; afterwards get
        // returns null and containsKey false until auth is put again.
        this.authPresent = false;
        value = (V) this.auth;
        this.auth = null;
        return value;
      case "body":
        throw new UnsupportedOperationException();
      case "cors":
        throw new UnsupportedOperationException();
      case "path":
        throw new UnsupportedOperationException();
      case "webSocketUpgrade":
        throw new UnsupportedOperationException();
      case "methods":
        throw new UnsupportedOperationException();
    }
    return super.remove(key);
  }

  public K[] getKeys() {
    Set<K> fieldMap = new LinkedHashSet<>();
    fieldMap.add((K) StringUtils.fromString("methods"));
    fieldMap.add((K) StringUtils.fromString("path"));
    fieldMap.add((K) StringUtils.fromString("body"));
    fieldMap.add((K) StringUtils.fromString("consumes"));
    fieldMap.add((K) StringUtils.fromString("produces"));
    fieldMap.add((K) StringUtils.fromString("cors"));
    fieldMap.add((K) StringUtils.fromString("transactionInfectable"));
    fieldMap.add((K) StringUtils.fromString("webSocketUpgrade"));
    if (this.authPresent) {
      fieldMap.add((K) StringUtils.fromString("auth"));
    }
    fieldMap.addAll(super.keySet());
    // Keys come out in the same order as entrySet and values, and the array is sized from the set
    // after the inherited keys are added.
    return fieldMap.toArray((K[]) new BString[fieldMap.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }

  /**
   * Passes the type to the superclass; the fields keep Java defaults (null, false) until the
   * initializer runs, so transactionInfectable reads false before then.
   */
  public $value$HttpResourceConfig(TypedescValue type) {
    super(type);
  }

  public $value$HttpResourceConfig(BType type) {
    super(type);
  }

  /**
   * Runs the default setup on param$0 and discards its return value.
   */
  public static void $init(Strand strand, MapValue param$0) {
    HttpResourceConfig__init_(strand,param$0);
  }
}

/*
 * Implements a map value for a test configuration record whose six known keys are stored in Java
 * fields. get, putValue, containsKey and remove each test for those six names first and defer
 * every other key to MapValueImpl. entrySet, values and getKeys list the six fields in a fixed
 * order before the inherited entries, and size adds 6 to the inherited count. TestConfig__init_,
 * also reached through $init, writes the default values through populateInitialValue. The six
 * fields cannot be removed or cleared.
 */
package ballerina.test._0_0_0;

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

/**
 * Record map of a test function's settings, its six fields held in Java fields; any other key falls
 * through to the inherited map storage.
 */
public class $value$TestConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  /**
   * Kept as a primitive: get boxes it on read, and putValue unboxes the incoming value, so storing
   * null here throws NullPointerException.
   */
  boolean enable;

  ArrayValue groups;

  BString dataProvider;

  BString before;

  BString after;

  ArrayValue dependsOn;

  /**
   * Defaults: the test is enabled, has no groups and no dependencies, and names no data provider,
   * before or after function (empty strings). Throws if the strand was cancelled before starting.
   */
  public static Object TestConfig__init_(Strand strand, MapValue self) {
    // A cancelled strand throws before any default is written.
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    boolean enableDefault = false;
    BString dataProviderDefault = null;
    ArrayValue groupsDefault = null;
    long groupsSize = 0L;
    BString hookDefault = null;
    ArrayValue dependsOnDefault = null;
    Object returnValue = null;
    int state = 0;
    // resume from a previously suspended frame
    if (strand.resumeIndex > 0) {
      TestConfig__init_Frame frame = (TestConfig__init_Frame)strand.frames[--strand.resumeIndex];
      returnValue = frame._1;
      self = frame.$__self;
      enableDefault = frame._2;
      dataProviderDefault = frame._4;
      groupsDefault = frame._5;
      groupsSize = frame._6;
      hookDefault = frame._11;
      dependsOnDefault = frame._18;
      state = frame.state;
    }
    // State 0 writes all six defaults and falls into case 1, which breaks to return null; states 2
    // and 3 also return null. Any other state saves a frame instead.
    switch (state) {
      case 0:
        enableDefault = true;
        self.populateInitialValue(new BmpStringValue("enable"), Boolean.valueOf(enableDefault));
        // Each record gets arrays of its own, so records never share them; -1 leaves them empty.
        groupsSize = -1L;
        // The array type has no fixed length (-1) and the entry list is empty, so groups starts
        // with no elements.
        groupsDefault = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), groupsSize, new ListInitialValueEntry.ExpressionEntry[(int)0L]);
        self.populateInitialValue(new BmpStringValue("groups"), groupsDefault);
        dataProviderDefault = new BmpStringValue("");
        self.populateInitialValue(new BmpStringValue("dataProvider"), dataProviderDefault);
        hookDefault = new BmpStringValue("");
        self.populateInitialValue(new BmpStringValue("before"), hookDefault);
        // before and after receive the same empty BString object.
        self.populateInitialValue(new BmpStringValue("after"), hookDefault);
        // groupsSize is still -1 here, so dependsOn is created exactly like groups but as a
        // separate array.
        dependsOnDefault = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), groupsSize, new ListInitialValueEntry.ExpressionEntry[(int)0L]);
        self.populateInitialValue(new BmpStringValue("dependsOn"), dependsOnDefault);
        returnValue = null;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      default: {
        // unknown state: save the frame so execution can resume later
        TestConfig__init_Frame frame = new TestConfig__init_Frame();
        frame._1 = returnValue;
        frame.$__self = self;
        frame._2 = enableDefault;
        frame._4 = dataProviderDefault;
        frame._5 = groupsDefault;
        frame._6 = groupsSize;
        frame._11 = hookDefault;
        frame._18 = dependsOnDefault;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
      }
    }
    return returnValue;
  }

  @Override
  public V get(Object ref) {
    // Every key is cast to BString, so a key of any other type throws ClassCastException.
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "enable":
        return (V)Boolean.valueOf(this.enable);
      case "groups":
        return (V)this.groups;
      case "dataProvider":
        return (V)this.dataProvider;
      case "before":
        return (V)this.before;
      case "after":
        return (V)this.after;
      case "dependsOn":
        return (V)this.dependsOn;
    } 
    // Keys other than the six field names are looked up in the inherited storage.
    return (V)super.get(ref);
  }

  @Override
  protected V putValue(K ref, V value) {
    // Returns the previous value. For enable this is the old boolean boxed, so a caller always
    // gets a non-null Boolean for that key.
    String fieldName = ((BString)ref).getValue();
    Object oldVal;
    switch (fieldName) {
      case "enable":
        oldVal = Boolean.valueOf(this.enable);
        this.enable = ((Boolean)value).booleanValue();
        return (V)oldVal;
      case "groups":
        oldVal = this.groups;
        this.groups = (ArrayValue)value;
        return (V)oldVal;
      case "dataProvider":
        oldVal = this.dataProvider;
        this.dataProvider = (BString)value;
        return (V)oldVal;
      case "before":
        oldVal = this.before;
        this.before = (BString)value;
        return (V)oldVal;
      case "after":
        oldVal = this.after;
        this.after = (BString)value;
        return (V)oldVal;
      case "dependsOn":
        oldVal = this.dependsOn;
        this.dependsOn = (ArrayValue)value;
        return (V)oldVal;
    } 
    // Unknown keys go to the inherited putValue, so extra entries can sit beside the six fields.
    return (V)super.putValue(ref, value);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // A LinkedHashSet keeps insertion order, so iteration yields enable, groups, dataProvider,
    // before, after and dependsOn first, then any inherited entries.
    Set entrySet = new LinkedHashSet<>();
    // These entries are built fresh from the fields, so calling setValue on a returned entry
    // changes only the entry, not the record.
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("enable"), (V)Boolean.valueOf(this.enable)));
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("groups"), (V)this.groups));
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("dataProvider"), (V)this.dataProvider));
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("before"), (V)this.before));
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("after"), (V)this.after));
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("dependsOn"), (V)this.dependsOn));
    entrySet.addAll(super.entrySet());
    return entrySet;
  }

  @Override
  public boolean containsKey(Object ref) {
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "enable":
      case "groups":
      case "dataProvider":
      case "before":
      case "after":
      case "dependsOn":
        return true;
    } 
    // The six names always report true; anything else is checked against the inherited storage.
    return super.containsKey(ref);
  }

  @Override
  public Collection<V> values() {
    List values = new ArrayList();
    values.add((V)Boolean.valueOf(this.enable));
    values.add((V)this.groups);
    values.add((V)this.dataProvider);
    values.add((V)this.before);
    values.add((V)this.after);
    values.add((V)this.dependsOn);
    values.addAll(super.values());
    return values;
  }

  @Override
  public int size() {
    // The six field keys are always counted. For example, a record with no extra keys reports 6,
    // and one with two extra keys reports 8.
    int count = super.size();
    count += 6;
    return count;
  }

  @Override
  public void clear() {
    // Clearing would leave the six fixed keys with no values, so clear throws instead.
    throw new UnsupportedOperationException();
  }

  @Override
  public V remove(Object ref) {
    BString keyRef = (BString)ref;
    String fieldName = keyRef.getValue();
    // The freeze check runs for every key before the name test, ahead of either the unsupported
    // throw or the inherited remove.
    validateFreezeStatus();
    switch (fieldName) {
      case "enable":
      case "groups":
      case "dataProvider":
      case "before":
      case "after":
      case "dependsOn":
        throw new UnsupportedOperationException();
    } 
    return super.remove(ref);
  }

  public K[] getKeys() {
    Set keys = new LinkedHashSet<>();
    keys.add(StringUtils.fromString("enable"));
    keys.add(StringUtils.fromString("groups"));
    keys.add(StringUtils.fromString("dataProvider"));
    keys.add(StringUtils.fromString("before"));
    keys.add(StringUtils.fromString("after"));
    keys.add(StringUtils.fromString("dependsOn"));
    keys.addAll(super.keySet());
    // The array is sized to the set, so toArray fills it exactly, with the field names first in
    // the same order as entrySet.
    return (K[])keys.<BString>toArray(new BString[keys.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }

  public $value$TestConfig(TypedescValue type) {
    super(type);
  }

  public $value$TestConfig(BType type) {
    super(type);
  }

  public static void $init(Strand strand, MapValue mapValue) {
    // $init simply delegates to TestConfig__init_ and discards its result.
    TestConfig__init_(strand, mapValue);
  }
}

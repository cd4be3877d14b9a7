/*
 * Keeps a record value whose one declared field, "value", lives in a Java field, while any other
 * key goes to the inherited map. Every single-key operation checks for "value" first and falls
 * back to the superclass. The whole-map views entrySet, values and getKeys list the fixed field
 * first, then the inherited entries. $init runs the record's initializer, which sets "value" to an
 * empty string array and follows the strand's suspend-and-resume frame protocol.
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

public class $value$BeforeGroupsConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  /**
   * Null until the initializer runs, yet counted and listed even while null.
   */
  ArrayValue value;

  public static Object BeforeGroupsConfig__init_(Strand strand, MapValue self) {
    // A cancelled strand throws before any state is read or changed.
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    ArrayValue arrayTemp = null;
    long longTemp = 0L;
    BString stringTemp = null;
    Object returnValue = null;
    int state = 0;
    // resume from a previously suspended frame
    if (strand.resumeIndex > 0) {
      // Pops the saved frame so the locals and the state number come back as they were when this
      // call suspended.
      BeforeGroupsConfig__init_Frame frame = (BeforeGroupsConfig__init_Frame)strand.frames[--strand.resumeIndex];
      returnValue = frame._1;
      self = frame.$__self;
      arrayTemp = frame._2;
      longTemp = frame._3;
      stringTemp = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        // State 0 builds a string array with no entries, stores it under "value", then falls
        // through to case 1 and returns nil.
        ArrayValueImpl value = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1L, new ListInitialValueEntry.ExpressionEntry[(int)0L]);
        self.populateInitialValue(new BmpStringValue("value"), value);
        returnValue = null;
      // States 1 to 3 have nothing left to do and just return.
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      default: {
        // unknown state: save the frame so execution can resume later
        BeforeGroupsConfig__init_Frame frame = new BeforeGroupsConfig__init_Frame();
        frame._1 = returnValue;
        frame.$__self = self;
        frame._2 = arrayTemp;
        frame._3 = longTemp;
        frame._5 = stringTemp;
        frame.state = state;
        // Pushing the frame lets a later call pop it through resumeIndex and carry on from the
        // saved state.
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
      }
    }
    return returnValue;
  }

  @Override
  public V get(Object ref) {
    // Keys must be BString; any other key throws ClassCastException here.
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "value":
        return (V)this.value;
    } 
    return (V)super.get(ref);
  }

  @Override
  protected V putValue(K ref, V value) {
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "value":
        // Returns the previous array, as Map.put does; a value that is not an ArrayValue throws
        // ClassCastException before the field changes.
        ArrayValue oldVal = this.value;
        this.value = (ArrayValue)value;
        return (V)oldVal;
    } 
    return (V)super.putValue(ref, value);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // LinkedHashSet keeps "value" first; the set is built anew on each call, so changing it does
    // not change the map.
    Set entrySet = new LinkedHashSet<>();
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("value"), (V)this.value));
    entrySet.addAll(super.entrySet());
    return entrySet;
  }

  @Override
  public boolean containsKey(Object ref) {
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "value":
        // True even while the field is null, because the field always exists.
        return true;
    } 
    return super.containsKey(ref);
  }

  @Override
  public Collection<V> values() {
    List values = new ArrayList();
    values.add(this.value);
    values.addAll(super.values());
    return values;
  }

  @Override
  public int size() {
    // The fixed field is always counted: with two other keys in the inherited map, size is 3.
    int count = super.size();
    ++count;
    return count;
  }

  @Override
  public void clear() {
    // Clearing is refused for every key, inherited ones included.
    throw new UnsupportedOperationException();
  }

  @Override
  public V remove(Object ref) {
    BString keyRef = (BString)ref;
    String fieldName = keyRef.getValue();
    // validateFreezeStatus runs for every key before the fixed-field check.
    validateFreezeStatus();
    switch (fieldName) {
      case "value":
        // "value" can never be removed; other keys are removed from the inherited map.
        throw new UnsupportedOperationException();
    } 
    return super.remove(ref);
  }

  public K[] getKeys() {
    Set keys = new LinkedHashSet<>();
    keys.add(StringUtils.fromString("value"));
    keys.addAll(super.keySet());
    // Gives a BString array with "value" first, then the inherited keys in their order.
    return (K[])keys.<BString>toArray(new BString[keys.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }

  public $value$BeforeGroupsConfig(TypedescValue type) {
    super(type);
  }

  public $value$BeforeGroupsConfig(BType type) {
    super(type);
  }

  public static void $init(Strand strand, MapValue mapValue) {
    // The initializer's return value is dropped.
    BeforeGroupsConfig__init_(strand, mapValue);
  }
}

/*
 * Models an AfterSuiteConfig record as a map whose 'alwaysRun' key is a primitive boolean field,
 * boxed on the way out and unboxed on the way in, while other keys stay in the inherited
 * MapValueImpl. Every map view puts 'alwaysRun' ahead of the parent's entries, and
 * AfterSuiteConfig__init_ sets its default on a strand.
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
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$AfterSuiteConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  /**
   * Primitive, so it reads false even before the initializer runs and can never hold null.
   */
  boolean alwaysRun;

  /**
   * Cancellation is checked first, state 0 writes the default and falls into case 1, and an
   * unknown state saves its locals to a pushed frame.
   */
  public static Object AfterSuiteConfig__init_(Strand strand, MapValue self) {
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    boolean booleanTemp = false;
    BString stringTemp = null;
    Object returnValue = null;
    int state = 0;
    // resume from a previously suspended frame
    if (strand.resumeIndex > 0) {
      AfterSuiteConfig__init_Frame frame = (AfterSuiteConfig__init_Frame)strand.frames[--strand.resumeIndex];
      returnValue = frame._1;
      self = frame.$__self;
      booleanTemp = frame._2;
      stringTemp = frame._4;
      state = frame.state;
    }
    switch (state) {
      case 0:
        // The default is explicitly false, the same value the unset field already holds.
        self.populateInitialValue(new BmpStringValue("alwaysRun"), Boolean.valueOf(false));
        returnValue = null;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      default: {
        // unknown state: save the frame so execution can resume later
        AfterSuiteConfig__init_Frame frame = new AfterSuiteConfig__init_Frame();
        frame._1 = returnValue;
        frame.$__self = self;
        frame._2 = booleanTemp;
        frame._4 = stringTemp;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
      }
    }
    return returnValue;
  }

  @Override
  public V get(Object ref) {
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "alwaysRun":
        // Boxed on every call, so callers get a Boolean rather than the raw field.
        return (V)Boolean.valueOf(this.alwaysRun);
    } 
    return (V)super.get(ref);
  }

  @Override
  protected V putValue(K ref, V value) {
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "alwaysRun":
        Boolean oldVal = Boolean.valueOf(this.alwaysRun);
        // Unboxing means a null value throws NullPointerException and a non-Boolean throws
        // ClassCastException; the boxed previous flag is returned.
        this.alwaysRun = ((Boolean)value).booleanValue();
        return (V)oldVal;
    } 
    return (V)super.putValue(ref, value);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    Set entrySet = new LinkedHashSet<>();
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("alwaysRun"), (V)Boolean.valueOf(this.alwaysRun)));
    entrySet.addAll(super.entrySet());
    return entrySet;
  }

  @Override
  public boolean containsKey(Object ref) {
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "alwaysRun":
        // True for 'alwaysRun' at all times, since a primitive field always has a value.
        return true;
    } 
    return super.containsKey(ref);
  }

  @Override
  public Collection<V> values() {
    List values = new ArrayList();
    values.add((V)Boolean.valueOf(this.alwaysRun));
    values.addAll(super.values());
    return values;
  }

  @Override
  public int size() {
    int count = super.size();
    // One extra for 'alwaysRun'; a parent holding no keys gives 1.
    ++count;
    return count;
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public V remove(Object ref) {
    BString keyRef = (BString)ref;
    String fieldName = keyRef.getValue();
    validateFreezeStatus();
    switch (fieldName) {
      case "alwaysRun":
        // 'alwaysRun' cannot be removed; other keys fall through to the parent.
        throw new UnsupportedOperationException();
    } 
    return super.remove(ref);
  }

  public K[] getKeys() {
    Set keys = new LinkedHashSet<>();
    keys.add(StringUtils.fromString("alwaysRun"));
    keys.addAll(super.keySet());
    // Keys come back in insertion order: 'alwaysRun', then the parent's keys.
    return (K[])keys.<BString>toArray(new BString[keys.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }

  public $value$AfterSuiteConfig(TypedescValue type) {
    super(type);
  }

  public $value$AfterSuiteConfig(BType type) {
    super(type);
  }

  public static void $init(Strand strand, MapValue mapValue) {
    AfterSuiteConfig__init_(strand, mapValue);
  }
}

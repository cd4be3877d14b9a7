/*
 * Models an AssertError record as a map with three field-backed keys, 'message', 'cause' and
 * 'category', plus any further keys in the inherited MapValueImpl. Each map operation resolves
 * those names against the fields before deferring to the parent, and every view lists them as
 * message, cause, category ahead of the parent's entries. AssertError__init_ gives both strings an
 * empty default and cause null.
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

public class $value$AssertError<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  /**
   * Must be a BString when set through putValue; the initializer starts it as an empty string.
   */
  BString message;

  /**
   * Accepts any object, including null, since putValue stores it without a cast.
   */
  Object cause;

  BString category;

  /**
   * Cancellation check, frame restore, then state dispatch as in the other record initializers;
   * state 0 writes all three defaults and falls through to case 1.
   */
  public static Object AssertError__init_(Strand strand, MapValue self) {
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    BString stringTemp = null;
    BString stringTemp2 = null;
    Object objectTemp = null;
    Object objectTemp2 = null;
    Object returnValue = null;
    int state = 0;
    // resume from a previously suspended frame
    if (strand.resumeIndex > 0) {
      // Restores two string and two object temporaries besides self, result and state.
      AssertError__init_Frame frame = (AssertError__init_Frame)strand.frames[--strand.resumeIndex];
      returnValue = frame._1;
      self = frame.$__self;
      stringTemp = frame._2;
      stringTemp2 = frame._4;
      objectTemp = frame._5;
      objectTemp2 = frame._6;
      state = frame.state;
    }
    switch (state) {
      case 0:
        BmpStringValue emptyMessage = new BmpStringValue("");
        self.populateInitialValue(new BmpStringValue("message"), emptyMessage);
        // The default cause is null, so get of 'cause' returns null while containsKey still
        // returns true.
        self.populateInitialValue(new BmpStringValue("cause"), null);
        BmpStringValue emptyCategory = new BmpStringValue("");
        self.populateInitialValue(new BmpStringValue("category"), emptyCategory);
        returnValue = null;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      default: {
        // unknown state: save the frame so execution can resume later
        AssertError__init_Frame frame = new AssertError__init_Frame();
        frame._1 = returnValue;
        frame.$__self = self;
        frame._2 = stringTemp;
        frame._4 = stringTemp2;
        frame._5 = objectTemp;
        frame._6 = objectTemp2;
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
      case "category":
        return (V)this.category;
      case "cause":
        return (V)this.cause;
      case "message":
        return (V)this.message;
    } 
    return (V)super.get(ref);
  }

  @Override
  protected V putValue(K ref, V value) {
    String fieldName = ((BString)ref).getValue();
    // Each branch swaps the field and returns its previous value; a non-BString message or
    // category throws ClassCastException, while cause takes the value as is.
    switch (fieldName) {
      case "category":
        BString oldVal = this.category;
        this.category = (BString)value;
        return (V)oldVal;
      case "cause":
        Object oldVal2 = this.cause;
        this.cause = value;
        return (V)oldVal2;
      case "message":
        BString oldVal3 = this.message;
        this.message = (BString)value;
        return (V)oldVal3;
    } 
    return (V)super.putValue(ref, value);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    Set entrySet = new LinkedHashSet<>();
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("message"), (V)this.message));
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("cause"), (V)this.cause));
    // The three field entries come first in declaration order, then the parent's; the set is a new
    // copy.
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("category"), (V)this.category));
    entrySet.addAll(super.entrySet());
    return entrySet;
  }

  @Override
  public boolean containsKey(Object ref) {
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "category":
        return true;
      case "cause":
        return true;
      case "message":
        return true;
    } 
    return super.containsKey(ref);
  }

  @Override
  public Collection<V> values() {
    List values = new ArrayList();
    values.add((V)this.message);
    values.add((V)this.cause);
    values.add((V)this.category);
    // A null cause appears as a null element rather than being skipped.
    values.addAll(super.values());
    return values;
  }

  @Override
  public int size() {
    int count = super.size();
    // Adds three for the field keys regardless of their contents; a parent with one key gives 4.
    count += 3;
    return count;
  }

  @Override
  public void clear() {
    // Clearing would have to drop the field keys, which remove also refuses.
    throw new UnsupportedOperationException();
  }

  @Override
  public V remove(Object ref) {
    BString keyRef = (BString)ref;
    String fieldName = keyRef.getValue();
    // The freeze check comes before the key test, so it runs for every key.
    validateFreezeStatus();
    switch (fieldName) {
      case "category":
        throw new UnsupportedOperationException();
      case "cause":
        throw new UnsupportedOperationException();
      case "message":
        throw new UnsupportedOperationException();
    } 
    return super.remove(ref);
  }

  public K[] getKeys() {
    Set keys = new LinkedHashSet<>();
    keys.add(StringUtils.fromString("message"));
    keys.add(StringUtils.fromString("cause"));
    keys.add(StringUtils.fromString("category"));
    keys.addAll(super.keySet());
    // Sized from the set, so a parent key equal to a field key appears once.
    return (K[])keys.<BString>toArray(new BString[keys.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }

  public $value$AssertError(TypedescValue type) {
    super(type);
  }

  public $value$AssertError(BType type) {
    super(type);
  }

  /**
   * Static entry that runs the initializer and discards its result.
   */
  public static void $init(Strand strand, MapValue mapValue) {
    AssertError__init_(strand, mapValue);
  }
}

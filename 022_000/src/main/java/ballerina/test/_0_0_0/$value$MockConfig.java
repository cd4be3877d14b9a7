/*
 * Stores a record map whose moduleName and functionName entries live in two Java fields, while any
 * other key uses the inherited map storage. Each map operation checks those two names first and
 * then delegates. get, putValue and containsKey switch on the key's string value, while entrySet,
 * values, getKeys and size put the two fields before, or add them to, the inherited results. $init
 * runs MockConfig__init_, which fills both names with the empty string. clear, and remove of
 * either name, throw UnsupportedOperationException.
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

/**
 * Record map with moduleName and functionName held in Java fields; other keys fall through to the
 * inherited map storage.
 */
public class $value$MockConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
  BString moduleName;

  BString functionName;

  /**
   * Both names default to the empty string; throws if the strand was cancelled before starting.
   */
  public static Object MockConfig__init_(Strand strand, MapValue self) {
    if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
    }
    BString moduleNameDefault = null;
    BString functionNameDefault = null;
    Object returnValue = null;
    int state = 0;
    // resume from a previously suspended frame
    if (strand.resumeIndex > 0) {
      MockConfig__init_Frame frame = (MockConfig__init_Frame)strand.frames[--strand.resumeIndex];
      returnValue = frame._1;
      self = frame.$__self;
      moduleNameDefault = frame._2;
      functionNameDefault = frame._4;
      state = frame.state;
    }
    // State 0 writes both defaults and falls into case 1, whose break leads to the final return.
    // States 1 to 3 return at once without writing anything.
    switch (state) {
      case 0:
        moduleNameDefault = new BmpStringValue("");
        self.populateInitialValue(new BmpStringValue("moduleName"), moduleNameDefault);
        functionNameDefault = new BmpStringValue("");
        self.populateInitialValue(new BmpStringValue("functionName"), functionNameDefault);
        returnValue = null;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      default: {
        // unknown state: save the frame so execution can resume later
        MockConfig__init_Frame frame = new MockConfig__init_Frame();
        frame._1 = returnValue;
        frame.$__self = self;
        frame._2 = moduleNameDefault;
        frame._4 = functionNameDefault;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
      }
    }
    return returnValue;
  }

  @Override
  public V get(Object ref) {
    // The key is cast to BString, so a key of another type throws ClassCastException. The two
    // names return their fields even when these are null.
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "functionName":
        return (V)this.functionName;
      case "moduleName":
        return (V)this.moduleName;
    } 
    return (V)super.get(ref);
  }

  @Override
  protected V putValue(K ref, V value) {
    // For the two names, it returns the previous field value, as Map.put does, and a value that is
    // not a BString throws ClassCastException. Other keys go to the inherited storage.
    String fieldName = ((BString)ref).getValue();
    switch (fieldName) {
      case "functionName":
        BString oldVal = this.functionName;
        this.functionName = (BString)value;
        return (V)oldVal;
      case "moduleName":
        BString oldVal2 = this.moduleName;
        this.moduleName = (BString)value;
        return (V)oldVal2;
    } 
    return (V)super.putValue(ref, value);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // A LinkedHashSet keeps insertion order: moduleName, functionName, then the inherited entries.
    // The entries are new SimpleEntry objects, so calling setValue on them does not change the
    // fields.
    Set entrySet = new LinkedHashSet<>();
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("moduleName"), (V)this.moduleName));
    entrySet.add(new AbstractMap.SimpleEntry<K, V>((K)StringUtils.fromString("functionName"), (V)this.functionName));
    entrySet.addAll(super.entrySet());
    return entrySet;
  }

  @Override
  public boolean containsKey(Object ref) {
    String fieldName = ((BString)ref).getValue();
    // Returns true for the two names even while their field is null.
    switch (fieldName) {
      case "functionName":
        return true;
      case "moduleName":
        return true;
    } 
    return super.containsKey(ref);
  }

  @Override
  public Collection<V> values() {
    List values = new ArrayList();
    values.add((V)this.moduleName);
    values.add((V)this.functionName);
    values.addAll(super.values());
    return values;
  }

  @Override
  public int size() {
    // Adds 2 for the two field-held entries to the inherited count. With one other key stored, the
    // size is 1 + 2 = 3.
    int count = super.size();
    count += 2;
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
    // The freeze check runs before the two names are tested.
    validateFreezeStatus();
    switch (fieldName) {
      case "functionName":
        throw new UnsupportedOperationException();
      case "moduleName":
        throw new UnsupportedOperationException();
    } 
    return super.remove(ref);
  }

  public K[] getKeys() {
    Set keys = new LinkedHashSet<>();
    keys.add(StringUtils.fromString("moduleName"));
    keys.add(StringUtils.fromString("functionName"));
    keys.addAll(super.keySet());
    // Gives a BString array in the same order: moduleName, functionName, then the inherited keys.
    return (K[])keys.<BString>toArray(new BString[keys.size()]);
  }

  @Override
  protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
    super.populateInitialValues(initialValues);
  }

  public $value$MockConfig(TypedescValue type) {
    super(type);
  }

  public $value$MockConfig(BType type) {
    super(type);
  }

  public static void $init(Strand strand, MapValue mapValue) {
    // The value returned by MockConfig__init_ is dropped.
    MockConfig__init_(strand, mapValue);
  }
}

/*
 * A map value with one field, "value", kept in a MapValue Java field outside the inherited
 * MapValueImpl storage. All other keys are handled by the parent. Reads, writes, membership, size
 * and listings merge this field with the parent's entries and always put "value" first. Removing
 * "value" or clearing the map throws, and the static initializer restores or saves strand frame
 * state before $init returns.
 */
package ballerina.sql._0_5_0;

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
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public  class $value$_anonType_15<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {

/**
 * Backs the "value" field. It stays null until putValue assigns it, and get and the listings
 * report that null as is.
 */
MapValue value;

	/**
	 * Cancelled strands throw right away. States 0 to 3 return null when fresh, or the frame's
	 * flag when resumed.
	 */
	public static  Object $anonType$15__init_(Strand __strand, MapValue $__self) {
		if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();}
		Object $_flag_$$ = null;
		int $current_state = 0;
		// A positive resumeIndex means a saved frame is on the strand. Pre-decrement pops it,
		// pairing with the post-increment push in the default branch.
		if (__strand.resumeIndex > 0) {
			$anonType$15__init_Frame __frame = ($anonType$15__init_Frame) __strand.frames[--__strand.resumeIndex];
			$_flag_$$ = __frame._1;
			$__self = __frame.$__self;
			$current_state = __frame.state;
		}
		switch ($current_state) {
			case 0: 
				$_flag_$$ = null;
			case 1: 
			case 2: 
			case 3: 
				break;
			default: 
				{
					// unknown state: save the frame so the strand can resume later
					$anonType$15__init_Frame __frame = new $anonType$15__init_Frame();
					__frame._1 = $_flag_$$;
					__frame.$__self = $__self;
					__frame.state = $current_state;
					__strand.frames[__strand.resumeIndex++] = __frame;
					return $_flag_$$;
				}
		}
		return $_flag_$$;
	}

/** $value$_anonType_15 constructor */
	public
	$value$_anonType_15(TypedescValue typedesc) {
		super(typedesc);
	}

/** $value$_anonType_15 constructor */
	public
	$value$_anonType_15(BType type) {
		super(type);
	}

@Override
	public V get(Object key) {
		BString fieldName = (BString) key; 
		switch ((fieldName.getValue())) {
				case "value": 
					// Answered from the field, so the parent storage is never consulted for this
					// name.
					return (V) value;
			default: 
			return super.get((K) fieldName);

		}
	}
@Override
	protected V putValue(K key, V value) {
		BString fieldName = (BString) key; 
		switch ((fieldName.getValue())) {
				case "value":
                // The parameter named value shadows the field, hence the explicit this. The
                // incoming object must be a MapValue or the cast throws ClassCastException, and
                // the previous field value is returned.
                MapValue oldValue=this.value;
					this.value=(MapValue) value;
					return (V) oldValue;
			default: 
			return super.putValue((K) fieldName, value);

		}
	}
@Override
	public Set<Map.Entry<K, V>> entrySet() {
		LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
		// The field entry is added before the parent's, so iteration always starts with "value",
		// even while it is null.
		entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("value"), (V) value));
		entrySet.addAll(super.entrySet());
		return entrySet;
	}
@Override
	public boolean containsKey(Object key) {
		BString fieldName = (BString) key;

		switch ((fieldName.getValue())) {

			case "value": 
				// Always true, because the field slot exists whether or not it has been assigned.
				return true;
			default: 
			return super.containsKey((K) fieldName);
		}
	}
@Override
	public Collection<V> values() {
		List<V> list = new ArrayList<>();
		// The field comes first in the copy, matching the order of entrySet and getKeys.
		list.add((V) value);
		list.addAll(super.values());
		return list;
	}
@Override
	public int size() {
		int size = super.size();
		// Counts the field on top of the parent: with two entries in parent storage the result is
		// 3.
		size += 1;
		return size;
	}
@Override
	public void clear() {
		// Rejected in every case, which also keeps the field slot from being emptied this way.
		throw new UnsupportedOperationException();
	}
@Override
	public V remove(Object key) {
		BString fieldName = (BString) key; 
		this.validateFreezeStatus();
		switch ((fieldName.getValue())) {
				case "value":
					// The field cannot be removed; this throws after the freeze check has already
					// run.
					throw new UnsupportedOperationException();
			default: 
			return super.remove((K) fieldName);

		}
	}
@Override
	public K[] getKeys() {
		LinkedHashSet<K> keySet = new LinkedHashSet<>();
		// "value" leads the key array, followed by the parent's keys in their stored order, all
		// placed in a BString array.
		keySet.add((K) StringUtils.fromString("value"));
		keySet.addAll(super.keySet());
		return (K[]) keySet.toArray(new BString[keySet.size()]);
	}

@Override
	protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

/**
 * Runs the initializer and discards its returned flag.
 */
public static void $init( Strand strand, MapValue $__self ) {
$anonType$15__init_(strand, $__self);
	}
}

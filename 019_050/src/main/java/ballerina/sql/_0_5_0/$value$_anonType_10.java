/*
 * A map value with no fields of its own. Every lookup, write, membership test, removal and listing
 * is handed to the inherited MapValueImpl storage, and clear is always refused. The static
 * initializer is a strand-aware state machine that can restore its locals from a saved frame, and
 * $init is the plain entry point that runs it on a given map.
 */
package ballerina.sql._0_5_0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public  class $value$_anonType_10<K, V> extends MapValueImpl<K, V> implements MapValue<K, V>  {


	/**
	 * Throws at once if the strand is cancelled. A fresh run returns null, while a resumed run in
	 * states 1 to 3 returns the flag held by the popped frame.
	 */
	public static  Object $anonType$10__init_(Strand __strand, MapValue $__self) {
		if (__strand.cancel) { throw BallerinaErrors.createCancelledFutureError();}
		Object $_flag_$$ = null;
		int $current_state = 0;
		// A positive resumeIndex means an earlier call saved a frame. The pre-decrement pops the
		// top slot, pairing with the post-increment push below.
		if (__strand.resumeIndex > 0) {
			$anonType$10__init_Frame __frame = ($anonType$10__init_Frame) __strand.frames[--__strand.resumeIndex];
			$_flag_$$ = __frame._1;
			$__self = __frame.$__self;
			$current_state = __frame.state;
		}
		switch ($current_state) {
			case 0: 
				// Only a fresh start clears the flag, then falls through to the shared break, so
				// states 1 to 3 keep the restored value.
				$_flag_$$ = null;
			case 1: 
			case 2: 
			case 3: 
				break;
			default: 
				{
					// unknown state: save the frame so the strand can resume later
					$anonType$10__init_Frame __frame = new $anonType$10__init_Frame();
					__frame._1 = $_flag_$$;
					__frame.$__self = $__self;
					__frame.state = $current_state;
					__strand.frames[__strand.resumeIndex++] = __frame;
					return $_flag_$$;
				}
		}
		return $_flag_$$;
	}

/** $value$_anonType_10 constructor */
	public
	$value$_anonType_10(TypedescValue typedesc) {
		super(typedesc);
	}

/** $value$_anonType_10 constructor */
	public
	$value$_anonType_10(BType type) {
		super(type);
	}

@Override
	public V get(Object key) {
		// Keys must be BString, otherwise the cast throws ClassCastException. With only a default
		// case, every name goes to the parent storage.
		BString fieldName = (BString) key; 
		switch ((fieldName.getValue())) {
			default: 
			return super.get((K) fieldName);

		}
	}
@Override
	protected V putValue(K key, V value) {
		BString fieldName = (BString) key; 
		switch ((fieldName.getValue())) {
			default: 
			return super.putValue((K) fieldName, value);

		}
	}
@Override
	public Set<Map.Entry<K, V>> entrySet() {
		// Copies the parent entries into a new insertion-ordered set, so edits to the result do
		// not touch the map.
		LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
		entrySet.addAll(super.entrySet());
		return entrySet;
	}
@Override
	public boolean containsKey(Object key) {
		BString fieldName = (BString) key;

		switch ((fieldName.getValue())) {

			default: 
			return super.containsKey((K) fieldName);
		}
	}
@Override
	public Collection<V> values() {
		// Returns a fresh list of the parent's values rather than a live view.
		List<V> list = new ArrayList<>();
		list.addAll(super.values());
		return list;
	}
@Override
	public int size() {
		int size = super.size();
		// Subtracting zero leaves the count equal to the inherited size, since no field lives
		// outside the parent storage.
		size -= 0;
		return size;
	}
@Override
	public void clear() {
		throw new UnsupportedOperationException();
	}
@Override
	public V remove(Object key) {
		BString fieldName = (BString) key; 
		// The freeze check runs before the key is examined, so it applies to every key, present or
		// not.
		this.validateFreezeStatus();
		switch ((fieldName.getValue())) {
			default: 
			return super.remove((K) fieldName);

		}
	}
@Override
	public K[] getKeys() {
		LinkedHashSet<K> keySet = new LinkedHashSet<>();
		keySet.addAll(super.keySet());
		// The target is a BString array, so a stored key of any other type would raise
		// ArrayStoreException.
		return (K[]) keySet.toArray(new BString[keySet.size()]);
	}

@Override
	protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
		super.populateInitialValues(initialValues);
	}

/**
 * Runs the initializer and discards the flag it returns.
 */
public static void $init( Strand strand, MapValue $__self ) {
$anonType$10__init_(strand, $__self);
	}
}

/*
 * Keeps three optional fields, enabled, scopes and authHandlers, each paired with a presence flag;
 * any other key lives in the inherited MapValueImpl storage. A field belongs to the map only while
 * its flag is set: putValue sets the flag, remove clears it, and get, containsKey, entrySet,
 * values, size and getKeys all consult it. ResourceAuth__init_, called through $init, only checks
 * cancellation and restores a resumed frame. It writes no defaults, so a fresh map reports none of
 * the three keys. Views list enabled, then authHandlers, then scopes, then superclass entries.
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
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$ResourceAuth<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * A primitive can't express absence, so enabled$isPresent carries that. The value stays false
     * until set and keeps its last value after removal.
     */
    boolean enabled;

    /**
     * Set by putValue and cleared by remove. Every read path checks this flag, not the boolean, to
     * decide presence.
     */
    boolean enabled$isPresent;

    /**
     * Typed Object, so any value including null can be stored. A stored null still counts as
     * present, because only scopes$isPresent decides presence.
     */
    Object scopes;

    boolean scopes$isPresent;

    Object authHandlers;

    boolean authHandlers$isPresent;

    /**
     * Has no fields to default, so after the cancellation check and any frame restore it only
     * returns the result.
     */
    public static Object ResourceAuth__init_(Strand __strand, MapValue $__self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the saved frame when the strand is resuming
        if (__strand.resumeIndex > 0) {
            ResourceAuth__init_Frame frame = (ResourceAuth__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            $__self = frame.$__self;
            state = frame.state;
        }
        // State 0 populates nothing, so all three presence flags stay false after init.
        switch (state) {
            case 0:
                result = null;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default: {
                // Save the current frame so the strand can resume here later
                ResourceAuth__init_Frame frame = new ResourceAuth__init_Frame();
                frame._1 = result;
                frame.$__self = $__self;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "enabled":
                // An absent field yields null. For scopes and authHandlers this looks the same as
                // a present null, and only containsKey tells them apart.
                if (this.enabled$isPresent) {
                    return (V) Boolean.valueOf(this.enabled);
                }
                return null;
            case "scopes":
                if (this.scopes$isPresent) {
                    return (V) this.scopes;
                }
                return null;
            case "authHandlers":
                if (this.authHandlers$isPresent) {
                    return (V) this.authHandlers;
                }
                return null;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "enabled":
                // The old boolean is boxed before the overwrite, so a fresh map returns false
                // rather than null. The new value must be a non-null Boolean, or the cast or
                // unboxing throws. In that case the flag stays unchanged, because it is set only
                // after the assignment.
                Boolean oldEnabledValue = this.enabled;
                this.enabled = (Boolean) value;
                enabled$isPresent = true;
                return (V) oldEnabledValue;
            case "scopes":
                Object oldScopesValue = this.scopes;
                this.scopes = value;
                scopes$isPresent = true;
                return (V) oldScopesValue;
            case "authHandlers":
                Object oldAuthHandlersValue = this.authHandlers;
                this.authHandlers = value;
                authHandlers$isPresent = true;
                return (V) oldAuthHandlersValue;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Order here is enabled, authHandlers, scopes, which differs from declaration order.
        // values and getKeys use the same order so the views line up.
        if (enabled$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("enabled"),
                                                                                   (V) Boolean.valueOf(enabled)));
        }
        if (authHandlers$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("authHandlers"),
                                                                                   (V) authHandlers));
        }
        if (scopes$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, V>(StringUtils.fromString("scopes"),
                                                                                   (V) scopes));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "enabled":
                // Reports the flag alone, so a removed field is absent even though enabled still
                // holds its old value.
                return this.enabled$isPresent;
            case "scopes":
                return this.scopes$isPresent;
            case "authHandlers":
                return this.authHandlers$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (enabled$isPresent) {
            values.add((V) Boolean.valueOf(this.enabled));
        }
        
        if (authHandlers$isPresent) {
            values.add((V) this.authHandlers);
        }
        if (scopes$isPresent) {
            values.add((V) this.scopes);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Each present field adds one to the superclass's count of extra keys. For example,
        // enabled and scopes set with no extra keys gives 2.
        int size = super.size();
        if (enabled$isPresent) {
            size += 1;
        }
        if (authHandlers$isPresent) {
            size += 1;
        }
        if (scopes$isPresent) {
            size += 1;
        }
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Optional fields may be removed, but the freeze check runs first, so a frozen map rejects
        // removal of any key.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "enabled":
                // Only the flag is cleared; the boolean keeps and returns its stored value.
                // Removing an absent enabled returns its last value, which is false on a fresh
                // map.
                enabled$isPresent = false;
                return (V) Boolean.valueOf(this.enabled);
            case "scopes":
                scopes$isPresent = false;
                Object oldscopesValue = this.scopes;
                // The field is nulled along with its flag, so the map drops its reference to the
                // removed object and later reads return null.
                this.scopes = null;
                return (V) oldscopesValue;
            case "authHandlers":
                authHandlers$isPresent = false;
                Object oldauthHandlersValue = this.authHandlers;
                this.authHandlers = null;
                return (V) oldauthHandlersValue;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        if (enabled$isPresent) {
            keys.add(StringUtils.fromString("enabled"));
        }
        if (authHandlers$isPresent) {
            keys.add(StringUtils.fromString("authHandlers"));
        }
        if (scopes$isPresent) {
            keys.add(StringUtils.fromString("scopes"));
        }
        keys.addAll(super.keySet());
        // Only present optional keys are listed, ahead of superclass keys, with duplicates dropped
        // by the LinkedHashSet and the result typed BString[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ResourceAuth(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$ResourceAuth(BType type) {
        super(type);
    }
    /**
     * Delegates to the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue $__self) {
        ResourceAuth__init_(strand, $__self);
    }

}

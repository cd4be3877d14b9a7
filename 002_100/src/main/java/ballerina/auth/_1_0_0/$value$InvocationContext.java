/*
 * Represents an InvocationContext record as a map with five optional keys, scheme, token, userId,
 * claims and scopes, each kept in a Java field beside a presence flag; any other key falls through
 * to the MapValueImpl storage. Every map operation tests for these names first and consults the
 * flag, so a field is visible only after putValue sets it and disappears again after remove. The
 * listing methods entrySet, values, getKeys and size all walk the fields in the same order and
 * count only present ones. InvocationContext__init_ is the init routine, called by $init and by
 * the type descriptor.
 */
package ballerina.auth._1_0_0;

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
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$InvocationContext<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    // Optional fields: each one tracks whether it has been set
    BString scheme;
    /**
     * The value field and its flag change together: putValue sets the flag, and remove clears the
     * flag and nulls the field.
     */
    boolean scheme$isPresent;
    BString token;
    boolean token$isPresent;
    BString userId;
    boolean userId$isPresent;
    MapValue claims;
    boolean claims$isPresent;
    ArrayValue scopes;
    boolean scopes$isPresent;

    /**
     * State 0 clears result and falls into the same break as states 1 to 3, which return whatever
     * result holds; any other state is pushed back onto strand.frames so a later call pops it
     * again.
     */
    public static Object InvocationContext__init_(Strand strand, MapValue self) {
        // A cancelled strand fails at once, before any frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from a suspended frame if one was saved
        if (strand.resumeIndex > 0) {
            // Pops the top frame: with resumeIndex 2 it reads frames[1] and leaves the index at 1;
            // that frame must be of this type or the cast throws ClassCastException.
            InvocationContext__init_Frame frame = (InvocationContext__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Mirror of the pop above: stores result, self and state in slot resumeIndex, then
                // increments it.
                InvocationContext__init_Frame frame = new InvocationContext__init_Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // An absent field gives null, and so does a present field holding null, so only
        // containsKey tells the two apart; the key must be a BString or the cast throws.
        switch (((BString) key).getValue()) {
            case "claims":
                if (!claims$isPresent)
                    return null;
                return (V) claims;
            case "scheme":
                if (!scheme$isPresent)
                    return null;
                return (V) scheme;
            case "scopes":
                if (!scopes$isPresent)
                    return null;
                return (V) scopes;
            case "userId":
                if (!userId$isPresent)
                    return null;
                return (V) userId;
            case "token":
                if (!token$isPresent)
                    return null;
                return (V) token;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Each case marks the field present even when value is null, and returns the old value,
        // which is null if the field was never set or was removed.
        switch (((BString) key).getValue()) {
            case "claims":
                MapValue oldVal = claims;
                // Value must be a MapValue here, just as scopes needs an ArrayValue and the other
                // three need BString, or the cast throws ClassCastException.
                claims = (MapValue) value;
                claims$isPresent = true;
                return (V) oldVal;
            case "scheme":
                BString oldVal0 = scheme;
                scheme = (BString) value;
                scheme$isPresent = true;
                return (V) oldVal0;
            case "scopes":
                ArrayValue oldVal1 = scopes;
                scopes = (ArrayValue) value;
                scopes$isPresent = true;
                return (V) oldVal1;
            case "userId":
                BString oldVal2 = userId;
                userId = (BString) value;
                userId$isPresent = true;
                return (V) oldVal2;
            case "token":
                BString oldVal3 = token;
                token = (BString) value;
                token$isPresent = true;
                return (V) oldVal3;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Field order here is scheme, token, userId, claims, scopes; values and getKeys keep the
        // same order, so positions line up across the three views.
        Set map = new LinkedHashSet<>();
        // Absent fields are left out entirely rather than listed with a null value.
        if (scheme$isPresent) {
            map.add(new AbstractMap.SimpleEntry<>(
                    StringUtils.fromString("scheme"), scheme));
        }
        if (token$isPresent) {
            map.add(new AbstractMap.SimpleEntry<>(
                    StringUtils.fromString("token"), token));
        }
        if (userId$isPresent) {
            map.add(new AbstractMap.SimpleEntry<>(
                    StringUtils.fromString("userId"), userId));
        }
        if (claims$isPresent) {
            map.add(new AbstractMap.SimpleEntry<>(
                    StringUtils.fromString("claims"), claims));
        }
        if (scopes$isPresent) {
            map.add(new AbstractMap.SimpleEntry<>(
                    StringUtils.fromString("scopes"), scopes));
        }
        // Superclass entries follow the declared fields because LinkedHashSet keeps insertion
        // order.
        map.addAll(super.entrySet());
        return map;
    }

    @Override
    public boolean containsKey(Object key) {
        // Returns the presence flag, so a field set to null still counts as contained.
        switch (((BString) key).getValue()) {
            case "claims":
                return claims$isPresent;
            case "scheme":
                return scheme$isPresent;
            case "scopes":
                return scopes$isPresent;
            case "userId":
                return userId$isPresent;
            case "token":
                return token$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        // Same presence tests as entrySet, so an unset field adds no null slot to the list.
        if (scheme$isPresent) {
            values.add(scheme);
        }
        if (token$isPresent) {
            values.add(token);
        }
        if (userId$isPresent) {
            values.add(userId);
        }
        if (claims$isPresent) {
            values.add(claims);
        }
        if (scopes$isPresent) {
            values.add(scopes);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Counts only present fields: with scheme and token set and one extra superclass key, size
        // is 3; with nothing set it equals the superclass size.
        int size = super.size();
        if (scheme$isPresent) {
            size += 1;
        }
        if (token$isPresent) {
            size += 1;
        }
        if (userId$isPresent) {
            size += 1;
        }
        if (claims$isPresent) {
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
        // Clearing is refused outright, even though each optional field can be removed one at a
        // time.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Runs before the name is tested, so its check applies to optional fields as well as
        // superclass keys.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "claims":
                // Flag cleared and field nulled together, so later get, containsKey and size all
                // treat claims as unset.
                claims$isPresent = false;
                MapValue oldClaims = claims;
                claims = null;
                return (V) oldClaims;
            case "scheme":
                // Clears scheme in the same way; the old value is returned, null if it was never
                // set.
                scheme$isPresent = false;
                BString oldScheme = scheme;
                scheme = null;
                return (V) oldScheme;
            case "scopes":
                // Clears scopes in the same way; the old value is returned, null if it was never
                // set.
                scopes$isPresent = false;
                ArrayValue oldScopes = scopes;
                scopes = null;
                return (V) oldScopes;
            case "userId":
                // Clears userId in the same way; the old value is returned, null if it was never
                // set.
                userId$isPresent = false;
                BString oldUserId = userId;
                userId = null;
                return (V) oldUserId;
            case "token":
                // Clears token in the same way; the old value is returned, null if it was never
                // set.
                token$isPresent = false;
                BString oldToken = token;
                token = null;
                return (V) oldToken;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        Set keys = new LinkedHashSet<>();
        if (scheme$isPresent) {
            keys.add(StringUtils.fromString("scheme"));
        }
        if (token$isPresent) {
            keys.add(StringUtils.fromString("token"));
        }
        if (userId$isPresent) {
            keys.add(StringUtils.fromString("userId"));
        }
        if (claims$isPresent) {
            keys.add(StringUtils.fromString("claims"));
        }
        if (scopes$isPresent) {
            keys.add(StringUtils.fromString("scopes"));
        }
        keys.addAll(super.keySet());
        // Array holds only present field names, in entrySet order, followed by the superclass
        // keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialKeyValues) {
        // Adds nothing of its own; entries are handled by the superclass.
        super.populateInitialValues(initialKeyValues);
    }

    /**
     * Used by $typedesc$InvocationContext.instantiate to bind the record to its descriptor.
     */
    public $value$InvocationContext(TypedescValue type) {
        super(type);
    }

    public $value$InvocationContext(BType type) {
        super(type);
    }

    /**
     * Runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        InvocationContext__init_(strand, self);
    }
}

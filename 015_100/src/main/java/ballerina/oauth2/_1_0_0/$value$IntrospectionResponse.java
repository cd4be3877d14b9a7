/*
 * Holds a record's twelve named fields in Java fields rather than in the inherited map storage,
 * with a presence flag beside every field except active. get, putValue, containsKey and remove
 * switch on the key's string value and pass any other key to the superclass, so extra entries
 * still live in the inherited storage. entrySet, values, getKeys and size combine the present
 * fields with the superclass's own entries, always listing active first and then the optional
 * fields in one fixed order. The init routine does no field work: it restores a saved frame when
 * the strand is resuming, runs through its states and returns.
 */
package ballerina.oauth2._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$IntrospectionResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * active has no presence flag, so every view reports it as present and size always counts it;
     * before any put it reads as false.
     */
    boolean active;
    /**
     * Each optional field is paired with an isPresent flag. The flag, not a null check, decides
     * whether the key exists, because the long fields below can never be null.
     */
    BString scopes;
    boolean scopes$isPresent;
    BString clientId;
    boolean clientId$isPresent;
    BString username;
    boolean username$isPresent;
    BString tokenType;
    boolean tokenType$isPresent;
    /**
     * Because exp, iat and nbf are primitive longs, remove can only clear their flags; the last
     * stored number stays in the field.
     */
    long exp;
    boolean exp$isPresent;
    long iat;
    boolean iat$isPresent;
    long nbf;
    boolean nbf$isPresent;
    BString sub;
    boolean sub$isPresent;
    BString aud;
    boolean aud$isPresent;
    BString iss;
    boolean iss$isPresent;
    BString jti;
    boolean jti$isPresent;

    /**
     * A cancelled strand throws before any frame is touched. On a resumed call the top frame is
     * popped and result, the self reference and the step are restored. Steps 0 to 3 lead to the
     * final state 3 and return result, which is null on a fresh call. Any other restored step
     * saves a new frame and returns early.
     */
    public static Object IntrospectionResponse__init_(Strand strand, MapValue IntrospectionResponse) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object result = null;
        int step = 0;
        // resumeIndex above zero means a frame was pushed earlier. The pre-decrement pops it, so
        // strand.frames is used as a stack.
        if (strand.resumeIndex > 0) {
            IntrospectionResponse__init_Frame frame = (IntrospectionResponse__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            IntrospectionResponse = frame.$__self;
            step = frame.state;
        }
        switch (step) {
            // Case 0 has no break, so a fresh call resets result and falls into case 1 before
            // leaving the switch.
            case 0:
                step = 0;
                result = null;
            case 1:
                step = 1;
                break;
            case 2:
                step = 2;
                break;
            case 3:
                break;
            // Reached only when a restored step lies outside 0 to 3. The locals go into a new
            // frame stored at resumeIndex, which is then incremented, so the next call resumes
            // from that frame.
            default:
                IntrospectionResponse__init_Frame frame = new IntrospectionResponse__init_Frame();
                frame.$__self = IntrospectionResponse;
                frame.state = step;
                frame._1 = result;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        step = 3;
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString before the switch. A key of another type throws
        // ClassCastException and a null key throws NullPointerException, so neither reaches the
        // superclass.
        switch (((BString) key).getValue()) {
            case "active": {
                return (V) ((Boolean) active);
            }
            case "scopes": {
                // An absent optional field returns null here and does not fall through, so the
                // inherited storage is never read for one of these twelve names.
                if (!scopes$isPresent) {
                    return null;
                }
                return (V) ((BString) scopes);
            }
            case "username": {
                if (!username$isPresent) {
                    return null;
                }
                return (V) ((BString) username);
            }
            case "aud": {
                if (!aud$isPresent) {
                    return null;
                }
                return (V) ((BString) aud);
            }
            case "exp": {
                if (!exp$isPresent) {
                    return null;
                }
                return (V) ((Long) exp);
            }
            case "iat": {
                if (!iat$isPresent) {
                    return null;
                }
                return (V) ((Long) iat);
            }
            case "iss": {
                if (!iss$isPresent) {
                    return null;
                }
                return (V) ((BString) iss);
            }
            case "jti": {
                if (!jti$isPresent) {
                    return null;
                }
                return (V) ((BString) jti);
            }
            case "nbf": {
                if (!nbf$isPresent) {
                    return null;
                }
                return (V) ((Long) nbf);
            }
            case "sub": {
                if (!sub$isPresent) {
                    return null;
                }
                return (V) ((BString) sub);
            }
            case "tokenType": {
                if (!tokenType$isPresent) {
                    return null;
                }
                return (V) ((BString) tokenType);
            }
            case "clientId": {
                if (!clientId$isPresent) {
                    return null;
                }
                return (V) ((BString) clientId);
            }
        }
        // Only names that are not record fields are looked up in the inherited storage.
        return (V) super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the field's previous content whether or not its flag was set. For a long field
        // that was removed earlier, this is the stale number: put exp 100, remove exp, then put
        // exp 200 returns 100.
        switch (((BString) key).getValue()) {
            case "active": {
                V oldValue = (V) ((Boolean) active);
                // The value is cast to Boolean and unboxed, so a null or non-boolean value throws
                // here and active is left unchanged.
                this.active = (Boolean) value;
                return oldValue;
            }
            case "scopes": {
                V oldValue = (V) ((BString) scopes);
                this.scopes = (BString) value;
                this.scopes$isPresent = true;
                return oldValue;
            }
            case "username": {
                V oldValue = (V) ((BString) username);
                this.username = (BString) value;
                this.username$isPresent = true;
                return oldValue;
            }
            case "aud": {
                V oldValue = (V) ((BString) aud);
                this.aud = (BString) value;
                this.aud$isPresent = true;
                return oldValue;
            }
            case "exp": {
                V oldValue = (V) ((Long) exp);
                // The value goes through TypeChecker.anyToInt, and its long result is what gets
                // stored, not the boxed object.
                this.exp = TypeChecker.anyToInt(value);
                this.exp$isPresent = true;
                return oldValue;
            }
            case "iat": {
                V oldValue = (V) ((Long) iat);
                this.iat = TypeChecker.anyToInt(value);
                this.iat$isPresent = true;
                return oldValue;
            }
            case "iss": {
                V oldValue = (V) ((BString) iss);
                this.iss = (BString) value;
                this.iss$isPresent = true;
                return oldValue;
            }
            case "jti": {
                V oldValue = (V) ((BString) jti);
                this.jti = (BString) value;
                this.jti$isPresent = true;
                return oldValue;
            }
            case "nbf": {
                V oldValue = (V) ((Long) nbf);
                this.nbf = TypeChecker.anyToInt(value);
                this.nbf$isPresent = true;
                return oldValue;
            }
            case "sub": {
                V oldValue = (V) ((BString) sub);
                this.sub = (BString) value;
                this.sub$isPresent = true;
                return oldValue;
            }
            case "tokenType": {
                V oldValue = (V) ((BString) tokenType);
                this.tokenType = (BString) value;
                this.tokenType$isPresent = true;
                return oldValue;
            }
            case "clientId": {
                V oldValue = (V) ((BString) clientId);
                this.clientId = (BString) value;
                this.clientId$isPresent = true;
                return oldValue;
            }
        }
        // Keys that are not field names are stored in the inherited map.
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order: active, then scopes, clientId, username,
        // tokenType, exp, iat, nbf, sub, aud, iss, jti, then the superclass entries. Each call
        // builds fresh key strings with StringUtils.fromString.
        Set entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("active"), (V) ((Boolean) active)));
        if (scopes$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("scopes"), (V) ((BString) scopes)));
        }
        if (clientId$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("clientId"), (V) ((BString) clientId)));
        }
        if (username$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("username"), (V) ((BString) username)));
        }
        if (tokenType$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("tokenType"), (V) ((BString) tokenType)));
        }
        if (exp$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("exp"), (V) ((Long) exp)));
        }
        if (iat$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("iat"), (V) ((Long) iat)));
        }
        if (nbf$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("nbf"), (V) ((Long) nbf)));
        }
        if (sub$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("sub"), (V) ((BString) sub)));
        }
        if (aud$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("aud"), (V) ((BString) aud)));
        }
        if (iss$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("iss"), (V) ((BString) iss)));
        }
        if (jti$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("jti"), (V) ((BString) jti)));
        }
        // Inherited entries come after all field entries.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        // active is always reported as present. An optional field is present only while its flag
        // is set, and any other name is checked in the inherited map.
        switch (((BString) key).getValue()) {
            case "active": {
                return true;
            }
            case "scopes": {
                return scopes$isPresent;
            }
            case "username": {
                return username$isPresent;
            }
            case "aud": {
                return aud$isPresent;
            }
            case "exp": {
                return exp$isPresent;
            }
            case "iat": {
                return iat$isPresent;
            }
            case "iss": {
                return iss$isPresent;
            }
            case "jti": {
                return jti$isPresent;
            }
            case "nbf": {
                return nbf$isPresent;
            }
            case "sub": {
                return sub$isPresent;
            }
            case "tokenType": {
                return tokenType$isPresent;
            }
            case "clientId": {
                return clientId$isPresent;
            }
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Uses the same order as entrySet. Because it is an ArrayList, equal values from different
        // fields are all kept.
        Collection<V> values = new ArrayList<>();
        values.add((V) ((Boolean) active));
        if (scopes$isPresent) {
            values.add((V) ((BString) scopes));
        }
        if (clientId$isPresent) {
            values.add((V) ((BString) clientId));
        }
        if (username$isPresent) {
            values.add((V) ((BString) username));
        }
        if (tokenType$isPresent) {
            values.add((V) ((BString) tokenType));
        }
        if (exp$isPresent) {
            values.add((V) ((Long) exp));
        }
        if (iat$isPresent) {
            values.add((V) ((Long) iat));
        }
        if (nbf$isPresent) {
            values.add((V) ((Long) nbf));
        }
        if (sub$isPresent) {
            values.add((V) ((BString) sub));
        }
        if (aud$isPresent) {
            values.add((V) ((BString) aud));
        }
        if (iss$isPresent) {
            values.add((V) ((BString) iss));
        }
        if (jti$isPresent) {
            values.add((V) ((BString) jti));
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The count starts from the inherited entries, adds one per set flag, and adds one more
        // for active. With only exp set and no extra keys, the count is 0 + 1 + 1 = 2.
        int size = super.size();
        if (scopes$isPresent) {
            size = size + 1;
        }
        if (clientId$isPresent) {
            size = size + 1;
        }
        if (username$isPresent) {
            size = size + 1;
        }
        if (tokenType$isPresent) {
            size = size + 1;
        }
        if (exp$isPresent) {
            size = size + 1;
        }
        if (iat$isPresent) {
            size = size + 1;
        }
        if (nbf$isPresent) {
            size = size + 1;
        }
        if (sub$isPresent) {
            size = size + 1;
        }
        if (aud$isPresent) {
            size = size + 1;
        }
        if (iss$isPresent) {
            size = size + 1;
        }
        if (jti$isPresent) {
            size = size + 1;
        }
        size = size + 1;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, whatever the contents. Entries can only be dropped one by one through
        // remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to field and non-field keys
        // alike, including active.
        validateFreezeStatus();
        switch (fieldName) {
            case "active": {
                // active is required and cannot be removed.
                throw new UnsupportedOperationException();
            }
            case "scopes": {
                // The flag is cleared first. Then the old string is captured and the field is
                // nulled, so the call returns the previous string, or null if it was never set.
                this.scopes$isPresent = false;
                V oldValue = (V) ((BString) scopes);
                this.scopes = null;
                return oldValue;
            }
            case "username": {
                this.username$isPresent = false;
                V oldValue = (V) ((BString) username);
                this.username = null;
                return oldValue;
            }
            case "aud": {
                this.aud$isPresent = false;
                V oldValue = (V) ((BString) aud);
                this.aud = null;
                return oldValue;
            }
            case "exp": {
                // The long field keeps its number and only the flag is cleared. The return value
                // is that number even if the field was already absent, for example 0 if it was
                // never set.
                this.exp$isPresent = false;
                return (V) ((Long) exp);
            }
            case "iat": {
                this.iat$isPresent = false;
                return (V) ((Long) iat);
            }
            case "iss": {
                this.iss$isPresent = false;
                V oldValue = (V) ((BString) iss);
                this.iss = null;
                return oldValue;
            }
            case "jti": {
                this.jti$isPresent = false;
                V oldValue = (V) ((BString) jti);
                this.jti = null;
                return oldValue;
            }
            case "nbf": {
                this.nbf$isPresent = false;
                return (V) ((Long) nbf);
            }
            case "sub": {
                this.sub$isPresent = false;
                V oldValue = (V) ((BString) sub);
                this.sub = null;
                return oldValue;
            }
            case "tokenType": {
                this.tokenType$isPresent = false;
                V oldValue = (V) ((BString) tokenType);
                this.tokenType = null;
                return oldValue;
            }
            case "clientId": {
                this.clientId$isPresent = false;
                V oldValue = (V) ((BString) clientId);
                this.clientId = null;
                return oldValue;
            }
        }
        return super.remove(key);
    }

    /**
     * Builds the key array in the same order as entrySet and then adds the inherited keys. The
     * array is created as BString[] and cast to K[].
     */
    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) StringUtils.fromString("active"));
        if (scopes$isPresent) {
            keySet.add((K) StringUtils.fromString("scopes"));
        }
        if (clientId$isPresent) {
            keySet.add((K) StringUtils.fromString("clientId"));
        }
        if (username$isPresent) {
            keySet.add((K) StringUtils.fromString("username"));
        }
        if (tokenType$isPresent) {
            keySet.add((K) StringUtils.fromString("tokenType"));
        }
        if (exp$isPresent) {
            keySet.add((K) StringUtils.fromString("exp"));
        }
        if (iat$isPresent) {
            keySet.add((K) StringUtils.fromString("iat"));
        }
        if (nbf$isPresent) {
            keySet.add((K) StringUtils.fromString("nbf"));
        }
        if (sub$isPresent) {
            keySet.add((K) StringUtils.fromString("sub"));
        }
        if (aud$isPresent) {
            keySet.add((K) StringUtils.fromString("aud"));
        }
        if (iss$isPresent) {
            keySet.add((K) StringUtils.fromString("iss"));
        }
        if (jti$isPresent) {
            keySet.add((K) StringUtils.fromString("jti"));
        }
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        // Passes the entries straight to the superclass; no field is handled specially here.
        super.populateInitialValues(initialValues);
    }

    /**
     * Fields start at their Java defaults: active false, strings null, longs 0 and every flag
     * false.
     */
    public $value$IntrospectionResponse(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$IntrospectionResponse(BType type) {
        super(type);
    }

    /**
     * The entry point for initialisation. It runs the init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue IntrospectionResponse) {
        IntrospectionResponse__init_(strand, IntrospectionResponse);
    }
}

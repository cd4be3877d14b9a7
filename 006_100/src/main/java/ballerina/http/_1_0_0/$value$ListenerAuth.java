/*
 * Holds listener authentication settings as a map whose six known fields live in Java fields and
 * whose other keys go to the parent map. Scopes is the one optional field: a presence flag hides
 * it until written and again after removal, while the other five always count and cannot be
 * removed. The static init routine builds two cache objects for the positive and negative
 * authorization caches, then sets mandateSecureSocket to true and position to 0. Each cache's init
 * call may suspend the strand, so the routine is a state machine that saves its locals in a frame
 * and re-enters at the saved state.
 */
package ballerina.http._1_0_0;

import ballerina.cache._2_0_0.$value$Cache;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.api.BString;

public class $value$ListenerAuth<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * Values written through putValue under these names are held only in these Java fields, not in
     * the parent map.
     */
    Object authHandlers;
    Object scopes;
    /**
     * True only after scopes has been written through putValue; remove resets it, and every view
     * skips scopes while it is false.
     */
    boolean scopes$isPresent;
    Object positiveAuthzCache;
    Object negativeAuthzCache;
    boolean mandateSecureSocket;
    long position;

    @Override
    public V get(Object n) {
        switch (((BString) n).getValue()) {
            case "negativeAuthzCache":
                return (V) this.negativeAuthzCache;
            case "scopes":
                // An absent scopes reads as null, the same as a present scopes holding null;
                // containsKey tells the two apart.
                if (!this.scopes$isPresent) {
                    return null;
                } else {
                    return (V) this.scopes;
                }
            case "positiveAuthzCache":
                return (V) this.positiveAuthzCache;
            case "authHandlers":
                return (V) this.authHandlers;
            case "position":
                return (V) (Long) position;
            case "mandateSecureSocket":
                return (V) (Boolean) this.mandateSecureSocket;
        }
        return (V)super.get(n);
    }

    @Override
    protected V putValue(K n, V v) {
        switch (((BString) n).getValue()) {
            case "negativeAuthzCache":
                V oldnegativeAuthzCache = (V) this.negativeAuthzCache;
                this.negativeAuthzCache = v;
                return oldnegativeAuthzCache;
            case "scopes":
                V oldscopes = (V) this.scopes;
                this.scopes = v;
                // Any write, null included, makes scopes present.
                scopes$isPresent = true;
                return oldscopes;
            case "positiveAuthzCache":
                V oldpositiveAuthzCache = (V) this.positiveAuthzCache;
                this.positiveAuthzCache = v;
                return oldpositiveAuthzCache;
            case "authHandlers":
                V oldauthHandlers = (V) this.authHandlers;
                this.authHandlers = v;
                return oldauthHandlers;
            case "position":
                V oldposition = (V) (Long) position;
                // Incoming values go through TypeChecker.anyToInt before being stored as a long.
                this.position = TypeChecker.anyToInt(v);
                return oldposition;
            case "mandateSecureSocket":
                V oldmandateSecureSocket = (V) (Boolean) this.mandateSecureSocket;
                // The value must be a Boolean; it is unboxed into the primitive field.
                this.mandateSecureSocket = (Boolean) v;
                return oldmandateSecureSocket;
        }
        return (V)super.putValue(n,v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("authHandlers"), this.authHandlers));
        // Entry order is authHandlers, scopes when present, the two caches, mandateSecureSocket,
        // position, then the parent entries.
        if (this.scopes$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("scopes"), this.scopes));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("positiveAuthzCache"), this.positiveAuthzCache));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("negativeAuthzCache"), this.negativeAuthzCache));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("mandateSecureSocket"), this.mandateSecureSocket));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("position"), position));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object n) {
        switch (((BString) n).getValue()) {
            case "negativeAuthzCache":
                return true;
            case "scopes":
                return this.scopes$isPresent;
            case "positiveAuthzCache":
                return true;
            case "authHandlers":
                return true;
            case "position":
                return true;
            case "mandateSecureSocket":
                return true;
        }
        return super.containsKey(n);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V)this.authHandlers);
        if (this.scopes$isPresent) {
            values.add((V)this.scopes);
        }
        values.add((V)this.positiveAuthzCache);
        values.add((V)this.negativeAuthzCache);
        values.add((V)((Boolean)this.mandateSecureSocket));
        values.add((V)((Long)position));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int count = super.size();
        if (this.scopes$isPresent) {
            count = count + 1;
        }
        // Five fields always count; for example, an empty parent map with scopes set gives 0 + 1 +
        // 5 = 6, and 5 without scopes.
        count = count + 5;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString)key).getValue();
        // The freeze check comes first, so a frozen map rejects even the removal of scopes.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "negativeAuthzCache":
                throw new UnsupportedOperationException();
            case "scopes":
                // Scopes is the only field that can be removed: the flag is cleared and the stored
                // value is returned and dropped.
                this.scopes$isPresent = false;
                V oldscopes = (V) this.scopes;
                this.scopes = null;
                return oldscopes;
            case "positiveAuthzCache":
                throw new UnsupportedOperationException();
            case "authHandlers":
                throw new UnsupportedOperationException();
            case "position":
                throw new UnsupportedOperationException();
            case "mandateSecureSocket":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        keys.add((K)StringUtils.fromString("authHandlers"));
        // Key order matches entrySet and values, so the three views line up entry for entry.
        if (this.scopes$isPresent) {
            keys.add((K)StringUtils.fromString("scopes"));
        }
        keys.add((K)StringUtils.fromString("positiveAuthzCache"));
        keys.add((K)StringUtils.fromString("negativeAuthzCache"));
        keys.add((K)StringUtils.fromString("mandateSecureSocket"));
        keys.add((K)StringUtils.fromString("position"));
        keys.addAll(super.keySet());
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ListenerAuth(TypedescValue type){
        super(type);
    }

    public $value$ListenerAuth(BType type){
        super(type);
    }

    public static void $init(Strand strand, MapValue self){
        $value$ListenerAuth.ListenerAuth__init_(strand,(MapValue) self);
    }

    public static Object ListenerAuth__init_(Strand strand, MapValue self){
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object positiveAuthzCache = null;
        Object $value$positiveAuthzCache = null;
        Object $result$positiveAuthzCache = null;
        BString $key$positiveAuthzCache = null;
        Object negativeAuthzCache = null;
        Object $value$negativeAuthzCache = null;
        Object $result$negativeAuthzCache = null;
        boolean mandateSecureSocket = false;
        long position = 0;
        Object $result$ = null;
        int state = 0;
        // Restore the locals saved by an earlier yield of this strand
        if (strand.resumeIndex > 0) {
            ListenerAuth__init_Frame recoveryFrame =
                    (ListenerAuth__init_Frame) strand.frames[--strand.resumeIndex];
            $result$ = recoveryFrame._1;
            self = recoveryFrame.$__self;
            positiveAuthzCache = recoveryFrame._2;
            $value$positiveAuthzCache = recoveryFrame._3;
            $result$positiveAuthzCache = recoveryFrame._6;
            $key$positiveAuthzCache = recoveryFrame._9;
            negativeAuthzCache = recoveryFrame._10;
            $value$negativeAuthzCache = recoveryFrame._11;
            $result$negativeAuthzCache = recoveryFrame._14;
            mandateSecureSocket = recoveryFrame._18;
            position = recoveryFrame._21;
            state = recoveryFrame.state;
        }
        switch (state) {
            case 0:
                // Only state 0 creates the positive cache object; a resume at state 1 reuses the
                // restored object instead of making a new one.
                $value$positiveAuthzCache = new $value$Cache((BObjectType) ballerina.cache._2_0_0.___init.$type$Cache);
            case 1:
                // The state is set before the call so that, if the call suspends, the saved frame
                // makes a resume re-enter at this call.
                state = 1;
                // The cache init is called with a null argument and false, and its result is kept
                // in the frame across a suspension.
                $result$positiveAuthzCache = ((ObjectValue) $value$positiveAuthzCache).call(strand,"$init$",(Object) null,(boolean) false);
                // If the cache's init suspended the strand, the break skips the remaining steps
                // and goes to the frame save below.
                if (strand.isYielded()) {
                    break;
                }
                positiveAuthzCache = (Object) $value$positiveAuthzCache;
                $key$positiveAuthzCache = new BmpStringValue("positiveAuthzCache");
                // The cache is stored under its key only after its init has returned without
                // suspending.
                self.populateInitialValue($key$positiveAuthzCache, (Object) positiveAuthzCache);
                // The negative cache is created only on the path past state 1, so a resume at
                // state 2 keeps the restored object.
                $value$negativeAuthzCache = new $value$Cache((BObjectType) ballerina.cache._2_0_0.___init.$type$Cache);
            case 2:
                state = 2;
                $result$negativeAuthzCache =
                        ((ObjectValue) $value$negativeAuthzCache).call(strand,"$init$",(Object) null,(boolean) false);
                if (strand.isYielded()) {
                    break;
                }
                self.populateInitialValue(new BmpStringValue("negativeAuthzCache"), $value$negativeAuthzCache);
                // Remaining defaults are mandateSecureSocket true and position 0; authHandlers and
                // scopes get no value here, so scopes stays absent.
                self.populateInitialValue(new BmpStringValue("mandateSecureSocket"), true);
                self.populateInitialValue(new BmpStringValue("position"), 0L);
                $result$ = null;
            // A completed run falls through to return null; states 3 to 5 return the restored
            // result.
            case 3:
            case 4:
            case 5:
                return $result$;
            default:
                // Unknown states also go on to the frame save.
                break;
        }
        // Yielded: save the locals so the call can resume at the current state
        ListenerAuth__init_Frame recoveryFrame = new ListenerAuth__init_Frame();
        // Slot numbers must match those read in the restore step, since the same frame class
        // carries the locals across the suspension.
        recoveryFrame._1 = $result$;
        recoveryFrame.$__self = self;
        recoveryFrame._2 = positiveAuthzCache;
        recoveryFrame._3 = (ObjectValue) $value$positiveAuthzCache;
        recoveryFrame._6 = $result$positiveAuthzCache;
        recoveryFrame._9 = $key$positiveAuthzCache;
        recoveryFrame._10 = negativeAuthzCache;
        recoveryFrame._11 = (ObjectValue) $value$negativeAuthzCache;
        recoveryFrame._14 = $result$negativeAuthzCache;
        recoveryFrame._18 = mandateSecureSocket;
        recoveryFrame._21 = position;
        recoveryFrame.state = state;
        // The frame is pushed at resumeIndex and the index is raised; the restore step pops it
        // with a pre-decrement, so nested suspensions unwind last in, first out.
        strand.frames[strand.resumeIndex++] = recoveryFrame;
        return $result$;
    }

}

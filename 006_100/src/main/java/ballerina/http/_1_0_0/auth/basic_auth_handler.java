/*
 * Builds annotation maps for the basic auth handler. $annot_func$182 returns a map holding the
 * single entry "ballerina/lang.annotations:1.0.0:tainted" → true, and $annot_func$181 calls it and
 * wraps that map under the key "$returns$". Both are resumable strand functions: they throw on a
 * cancelled strand, restore locals from a frame popped off strand.frames when resumeIndex is
 * positive, and push a frame with their state when suspended.
 */
package ballerina.http._1_0_0.auth;

import ballerina.http._1_0_0.$annot_func$181Frame;
import ballerina.http._1_0_0.$annot_func$182Frame;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Annotation value functions of the HTTP basic auth handler module.
 */
public class basic_auth_handler {
    /**
     * Builds and returns the one-entry map {"ballerina/lang.annotations:1.0.0:tainted": true}; its
     * other locals are carried only in the frame.
     */
    public static MapValue $annot_func$182(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object tmpReturnValue = null;
        TypedescValue _assignmentVar0 = null;
        BString _assignmentVar1 = null;
        Object _assignmentVar2 = null;
        boolean _assignmentVar3 = false;
        int state = 0;
        // Restore locals when resuming after a yield
        if (__strand.resumeIndex > 0) {
            $annot_func$182Frame frame = ($annot_func$182Frame) __strand.frames[--__strand.resumeIndex];
            tmpReturnValue = frame._0;
            _assignmentVar0 = frame._1;
            _assignmentVar1 = frame._3;
            _assignmentVar2 = frame._4;
            _assignmentVar3 = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0: {
                // A typedesc for a map of any type, which instantiate below uses to build the
                // result from the listed entries.
                TypedescValue tmpVarInit$0$init_initTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BmpStringValue _annotation_key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean _annotation_value = true;
                MappingInitialValueEntry[] tmpVarInit$0$init_values = new MappingInitialValueEntry[1];
                tmpVarInit$0$init_values[0] = new MappingInitialValueEntry.KeyValueEntry(_annotation_key, _annotation_value);
                tmpReturnValue = tmpVarInit$0$init_initTypedesc.instantiate(__strand, (BInitialValueEntry[]) tmpVarInit$0$init_values);
            }
            // State 0 falls through to this empty group, so the new map is returned below.
            case 1:
            case 2:
            case 3:
                break;
            // A restored state above 3 pushes the locals back onto the strand and returns the
            // current value.
            default: {
                // Save locals so the strand can resume here
                $annot_func$182Frame frame = new $annot_func$182Frame();
                frame._0 = (MapValue) tmpReturnValue;
                frame._1 = (TypedescValue) _assignmentVar0;
                frame._3 = _assignmentVar1;
                frame._4 = _assignmentVar2;
                frame._5 = _assignmentVar3;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return (MapValue) tmpReturnValue;
            }
        }

        return (MapValue) tmpReturnValue;
    }

    /**
     * Returns a map whose single key "$returns$" holds the map built by $annot_func$182.
     */
    public static MapValue $annot_func$181(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object tmpReturnValue = null;
        TypedescValue _assignmentVar0 = null;
        BString _assignmentVar1 = null;
        MapValue _assignmentVar2 = null;
        int state = 0;
        // Restore locals when resuming after a yield
        if (__strand.resumeIndex > 0) {
            $annot_func$181Frame frame = ($annot_func$181Frame) __strand.frames[--__strand.resumeIndex];
            tmpReturnValue = frame._0;
            _assignmentVar0 = frame._1;
            _assignmentVar1 = frame._3;
            _assignmentVar2 = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0: {
                _assignmentVar0 = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                _assignmentVar1 = new BmpStringValue("$returns$");
            }
            case 1: {
                // Set before the nested call so that a resume after a yield repeats that call.
                state = 1;
                // If the nested call suspended the strand, its map is not usable yet, so the break
                // leads to saving a frame with state 1.
                _assignmentVar2 = $annot_func$182(__strand);
                if (__strand.isYielded()) {
                    break;
                }

                MappingInitialValueEntry[] tmpVarInit$0$init_values = new MappingInitialValueEntry[1];
                tmpVarInit$0$init_values[0] = new MappingInitialValueEntry.KeyValueEntry(_assignmentVar1, _assignmentVar2);
                // Builds the outer map from the one entry "$returns$" → inner map.
                tmpReturnValue = _assignmentVar0.instantiate(__strand, (BInitialValueEntry[]) tmpVarInit$0$init_values);
            }
            // States 2–4 return the value restored from the frame without rebuilding it.
            case 2:
            case 3:
            case 4:
                return (MapValue) tmpReturnValue;
            default:
                break;
        }

        // Save locals so the strand can resume here
        $annot_func$181Frame frame = new $annot_func$181Frame();
        frame._0 = (MapValue) tmpReturnValue;
        frame._1 = (TypedescValue) _assignmentVar0;
        frame._3 = _assignmentVar1;
        frame._4 = _assignmentVar2;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) tmpReturnValue;
    }
}

/*
 * Exposes XML conversion from JSON and from tables as suspendable runtime functions that forward
 * to ConvertUtils and type-check what it returns. Each method first restores its locals from a
 * frame popped off strand.frames when strand.resumeIndex is above zero, then enters a fall-through
 * switch at the saved state. When the strand yields, the method breaks out, pushes a new frame
 * holding its locals and state, and returns its current result, so a later call resumes at the
 * same step. fromTable reaches the converter only through externFromTable, and their frames nest
 * on the strand in last-in, first-out order.
 */
package ballerina.xmlutils._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.types.BXMLType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TableValueImpl;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.stdlib.xmlutils.ConvertUtils;

public class xmlutils {

    /**
     * Converts json to XML using options, or using a freshly built default options map when
     * options$rt$TypeTest is false; the result is checked to be XML or an error.
     */
    public static Object fromJSON(Strand strand, Object json, boolean json$rt$TypeTest,
                                              MapValue options, boolean options$rt$TypeTest) {
        // Typed as Object so it can hold either the passed map or the default options instantiated
        // below.
        Object optionsValue = options;
        // A cancelled strand aborts before any state is restored or any work is done.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue frame$_td_var$0 = null;
        Object frame$_param_jobject_var0 = null;
        MapValue frame$_param_jobject_var1 = null;
        Object frame$_ret_jobject_var = null;
        Object frame$_0 = null;
        int state = 0;
        // A positive resumeIndex means this call resumes a yielded run, so the top frame is popped
        // and its locals and state replace the fresh values.
        if (strand.resumeIndex > 0) {
            fromJSONFrame frame = (fromJSONFrame) strand.frames[--strand.resumeIndex];
            frame$_0 = frame._0;
            json = frame._1;
            json$rt$TypeTest = frame._syn0;
            optionsValue = frame._2;
            options$rt$TypeTest = frame._syn1;
            frame$_td_var$0 = frame._3;
            frame$_param_jobject_var0 = frame.$_param_jobject_var0_$;
            frame$_param_jobject_var1 = frame.$_param_jobject_var1_$;
            frame$_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // No case ends in break on the normal path, so a fresh call runs every step from 0 while a
        // resumed call starts at its saved state.
        switch (state) {
            case 0:
                // From here on the flag tells whether the default options must be created
                options$rt$TypeTest = !options$rt$TypeTest;
            case 1:
                if (options$rt$TypeTest) {
                    // Builds the default options by instantiating the JsonOptions type descriptor
                    // with an empty list of initial entries.
                    frame$_td_var$0 = new $typedesc$JsonOptions(___init.$type$JsonOptions, new MapValue[] {  });
                    optionsValue = frame$_td_var$0.instantiate(strand, (BInitialValueEntry[]) new MappingInitialValueEntry[] {  });
                }
            case 2:
            case 3:
                // If optionsValue is not a MapValue, the cast failure is wrapped as an interop
                // error; an ErrorValue is rethrown unchanged.
                try {
                    frame$_param_jobject_var0 = (Object) json;
                    frame$_param_jobject_var1 = (MapValue) optionsValue;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            case 4:
                try {
                    // The state is recorded before the external call so that a yield inside it
                    // resumes in this case rather than redoing option and argument setup.
                    state = 4;
                    // On resumption after the call blocked, the converter is not called again: a
                    // panic stored on the strand is cleared and rethrown, otherwise
                    // strand.returnValue is taken as the result.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        {
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            frame$_ret_jobject_var = strand.returnValue;
                        }
                    } else {
                        frame$_ret_jobject_var = ConvertUtils.fromJSON(frame$_param_jobject_var0, frame$_param_jobject_var1);
                    }
                    // A yield here leaves frame$_0 unset; the break leads to saving a frame at
                    // state 4.
                    if (strand.isYielded()) {
                        break;
                    }
                    Object externResult = (Object) frame$_ret_jobject_var;
                    // A result that is not an error, number, boolean, simple or reference value is
                    // wrapped in a HandleValue before the type check.
                    if (!((externResult instanceof ErrorValue) || (externResult instanceof Number)) && !((externResult instanceof Boolean) || (externResult instanceof SimpleValue)) && !(externResult instanceof RefValue)) {
                        externResult = (Object) new HandleValue(externResult);
                    }
                    BType[] xmlMemberTypes = new BType[] { BTypes.typeElement, BTypes.typeComment, BTypes.typeProcessingInstruction, BTypes.typeText };
                    BType[] returnMemberTypes = new BType[] { new BXMLType(new BUnionType(xmlMemberTypes, 6, false), false), BTypes.typeError };
                    BUnionType returnType = new BUnionType(returnMemberTypes, 4, false);
                    // The cast admits only XML made of element, comment, processing-instruction or
                    // text items, or an error; a failing cast that is not an ErrorValue is wrapped
                    // as an interop error below.
                    frame$_0 = TypeChecker.checkCast(externResult, returnType);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            case 5:
            case 6:
                // A completed run returns the checked result here without touching the frame
                // stack.
                return frame$_0;
            default:
                break;
        }
        // Reached only after a yield break or an unmatched state: all locals and the state are
        // saved, and incrementing resumeIndex makes the next call resume from this frame.
        fromJSONFrame frame = new fromJSONFrame();
        frame._0 = frame$_0;
        frame._1 = json;
        frame._syn0 = json$rt$TypeTest;
        frame._2 = (MapValue) optionsValue;
        frame._syn1 = options$rt$TypeTest;
        frame._3 = (TypedescValue) frame$_td_var$0;
        frame.$_param_jobject_var0_$ = (Object) frame$_param_jobject_var0;
        frame.$_param_jobject_var1_$ = (MapValue) frame$_param_jobject_var1;
        frame.$_ret_jobject_var_$ = (Object) frame$_ret_jobject_var;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // While suspended the value returned is whatever frame$_0 holds, which is null if the
        // yield came before the cast.
        return frame$_0;
    }

    /**
     * Converts a table to XML by delegating to externFromTable, always passing true as its
     * type-test flag.
     */
    public static XMLValue fromTable(Strand strand, TableValueImpl tbl, boolean tbl$rt$TypeTest) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        XMLValue frame$_0 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            fromTableFrame frame = (fromTableFrame) strand.frames[--strand.resumeIndex];
            frame$_0 = frame._0;
            tbl = frame._1;
            tbl$rt$TypeTest = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is saved before the nested call so that after a yield inside
                // externFromTable this method calls it again, letting it pop its own frame, which
                // sits just below this one.
                state = 1;
                frame$_0 = externFromTable(strand, tbl, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return frame$_0;
            default:
                break;
        }
        fromTableFrame frame = new fromTableFrame();
        frame._0 = frame$_0;
        frame._1 = tbl;
        frame._syn0 = tbl$rt$TypeTest;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return frame$_0;
    }

    /**
     * Calls ConvertUtils.fromTable on the table and casts the result to XML of element, comment,
     * processing-instruction or text items.
     */
    public static XMLValue externFromTable(Strand strand, TableValueImpl tbl, boolean tbl$rt$TypeTest) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TableValueImpl frame$_param_jobject_var0 = null;
        XMLValue frame$_ret_jobject_var = null;
        XMLValue frame$_0 = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externFromTableFrame frame = (externFromTableFrame) strand.frames[--strand.resumeIndex];
            frame$_0 = frame._0;
            tbl = frame._1;
            tbl$rt$TypeTest = frame._syn0;
            frame$_param_jobject_var0 = frame.$_param_jobject_var0_$;
            frame$_ret_jobject_var = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                try {
                    frame$_param_jobject_var0 = (TableValueImpl) tbl;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            case 1:
                try {
                    state = 1;
                    // As in fromJSON, a resumed blocked call rethrows a stored panic or takes
                    // strand.returnValue instead of converting again; a returnValue that is not an
                    // XMLValue fails the cast and becomes an interop error.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        {
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            frame$_ret_jobject_var = (XMLValue) strand.returnValue;
                        }
                    } else {
                        frame$_ret_jobject_var = ConvertUtils.fromTable(frame$_param_jobject_var0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    BType[] xmlMemberTypes = new BType[] { BTypes.typeElement, BTypes.typeComment, BTypes.typeProcessingInstruction, BTypes.typeText };
                    BUnionType xmlMemberUnion = new BUnionType(xmlMemberTypes, 6, false);
                    // Unlike fromJSON, the target type has no error member and the result is not
                    // wrapped in a HandleValue first.
                    frame$_0 = (XMLValue) TypeChecker.checkCast(frame$_ret_jobject_var, new BXMLType(xmlMemberUnion, false));
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable throwable) {
                    throw BallerinaErrors.createInteropError(throwable);
                }
            case 2:
            case 3:
                return frame$_0;
            default:
                break;
        }
        // On a yield the saved state is 1, so the next call goes straight back to the
        // external-call case.
        externFromTableFrame frame = new externFromTableFrame();
        frame._0 = frame$_0;
        frame._1 = tbl;
        frame._syn0 = tbl$rt$TypeTest;
        frame.$_param_jobject_var0_$ = (TableValueImpl) frame$_param_jobject_var0;
        frame.$_ret_jobject_var_$ = (XMLValue) frame$_ret_jobject_var;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return frame$_0;
    }
}

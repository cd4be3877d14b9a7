/*
 * Runs two JSON conversions, one from XML and one from a table, on a Strand so that the work can
 * pause and resume. Each method first checks for cancellation. If resumeIndex is positive, it
 * restores its locals from the top of strand.frames. It then switches on a saved state number and
 * calls FromXML.fromXML or FromTable.fromTable. If the strand has yielded afterwards, the method
 * pushes a new frame and returns. fromTable works through externFromTable, which pushes its frame
 * first, so on resume the outer frame is popped before the inner one.
 */
package ballerina.jsonutils._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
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
import org.belmezo.stdlib.jsonutils.FromTable;
import org.belmezo.stdlib.jsonutils.FromXML;

public class jsonutils {

    /**
     * Converts xml1 to json or error; $useChecked$1 tells whether options1 was passed, and when it
     * was not, a default XmlOptions record is built.
     */
    public static Object fromXML(Strand strand, XMLValue xml1, boolean $useChecked,
                                 MapValue options1, boolean $useChecked$1) {
        Object options = options1;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $param$typeDesc$0 = null;
        XMLValue externXml = null;
        MapValue externOptions = null;
        Object externResult = null;
        Object $returnValue$ = null;
        // State 0 is a fresh call; state 4 means the external call already ran and this frame
        // re-enters it to collect the result.
        int state = 0;
        // Restores every local saved by the suspend path below, so that a resumed call continues
        // with the same arguments and partial results.
        if (strand.resumeIndex > 0) {
            fromXMLFrame ctx = (fromXMLFrame) strand.frames[--strand.resumeIndex];
            $returnValue$ = ctx._0;
            xml1 = ctx._1;
            $useChecked = ctx._syn0;
            options = ctx._2;
            $useChecked$1 = ctx._syn1;
            $param$typeDesc$0 = ctx._3;
            externXml = ctx.$_param_jobject_var0_$;
            externOptions = ctx.$_param_jobject_var1_$;
            externResult = ctx.$_ret_jobject_var_$;
            state = ctx.state;
        }
        suspend:
        {
            done:
            {
                call:
                {
                    // Case 0 falls through into case 1, so a fresh call and a resumed state 1 both
                    // apply the default; states 2 and 3 skip it; 4 goes straight to the external
                    // call; 5 and 6 return the stored value; any other state saves the frame
                    // again.
                    switch (state) {
                        case 0:
                            // The flag marks a supplied argument; after this it marks a missing one
                            $useChecked$1 = !$useChecked$1;
                        case 1:
                            if ($useChecked$1) {
                                // Fall back to a default options record
                                $param$typeDesc$0 = new $typedesc$XmlOptions(___init.$type$XmlOptions, new MapValue[0]);
                                options = $param$typeDesc$0.instantiate(strand,
                                        (BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
                            }
                            break;
                        case 2:
                        case 3:
                            break;
                        case 4:
                            break call;
                        case 5:
                            break done;
                        case 6:
                            return $returnValue$;
                        default:
                            break suspend;
                    }
                    // The arguments are copied into the fields that the external call reads, so
                    // that a resumed frame can call again without recomputing them.
                    try {
                        externXml = xml1;
                        externOptions = (MapValue) options;
                    } catch (ErrorValue e) {
                        throw e;
                    } catch (Throwable t) {
                        throw BallerinaErrors.createInteropError(t);
                    }
                }
                try {
                    // The state is set before the call, so a yield during it resumes here rather
                    // than rebuilding the options.
                    state = 4;
                    // When the strand was parked on this external call, the flag is cleared, and
                    // the result comes from strand.returnValue, or the stored panic is cleared and
                    // thrown, instead of calling again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = strand.returnValue;
                    } else {
                        externResult = FromXML.fromXML(externXml, externOptions);
                    }
                    // On a yield, control goes to the frame-saving block so the scheduler can
                    // re-enter at state 4.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    Object $result$ = externResult;
                    // Plain Java objects are wrapped as handles
                    if (!($result$ instanceof ErrorValue) && !($result$ instanceof Number)
                            && !($result$ instanceof Boolean) && !($result$ instanceof SimpleValue)
                            && $result$ != null && !($result$ instanceof RefValue)) {
                        $result$ = new HandleValue($result$);
                    }
                    // The result must be json or error; any other value makes the cast fail
                    // instead of being returned.
                    $returnValue$ = TypeChecker.checkCast($result$, new BUnionType(
                            new BType[]{BTypes.typeJSON, BTypes.typeError}, 5, false));
                } catch (ErrorValue e) {
                    // Ballerina errors pass through unchanged; any other Throwable from the Java
                    // side becomes an interop error.
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return $returnValue$;
        }
        // Save the state so the call can be resumed
        fromXMLFrame ctx = new fromXMLFrame();
        ctx._0 = $returnValue$;
        ctx._1 = xml1;
        ctx._syn0 = $useChecked;
        ctx._2 = (MapValue) options;
        ctx._syn1 = $useChecked$1;
        ctx._3 = $param$typeDesc$0;
        ctx.$_param_jobject_var0_$ = externXml;
        ctx.$_param_jobject_var1_$ = externOptions;
        ctx.$_ret_jobject_var_$ = externResult;
        ctx.state = state;
        // The frame goes into the slot at resumeIndex and the index moves up, so the next resume
        // pops this frame first.
        strand.frames[strand.resumeIndex++] = ctx;
        return $returnValue$;
    }

    /**
     * Converts table1 to json by delegating to externFromTable, and passes its own resumable frame
     * around that call.
     */
    public static Object fromTable(Strand strand, TableValueImpl table1, boolean $useChecked) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object $returnValue$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            fromTableFrame ctx = (fromTableFrame) strand.frames[--strand.resumeIndex];
            $returnValue$ = ctx._0;
            table1 = ctx._1;
            $useChecked = ctx._syn0;
            state = ctx.state;
        }
        // States 0 and 1 both call the inner function; states 2 to 4 return at once; any other
        // state saves the frame again.
        switch (state) {
            case 0:
            case 1:
                // Setting state 1 before the call means that a resume calls externFromTable again,
                // which then pops its own saved frame.
                state = 1;
                // The inner call always gets true for its flag, whatever value came in.
                $returnValue$ = externFromTable(strand, table1, true);
                // When the inner call has yielded, this frame must also be saved on top of the
                // inner one; otherwise control falls through into the return.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
            case 4:
                return $returnValue$;
            default:
                break;
        }
        // Save the state so the call can be resumed
        fromTableFrame ctx = new fromTableFrame();
        ctx._0 = $returnValue$;
        ctx._1 = table1;
        ctx._syn0 = $useChecked;
        ctx.state = state;
        strand.frames[strand.resumeIndex++] = ctx;
        return $returnValue$;
    }

    /**
     * Calls FromTable.fromTable on the table and casts the result to json, using the same
     * save-and-resume scheme as fromXML.
     */
    public static Object externFromTable(Strand strand, TableValueImpl table1, boolean $useChecked) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TableValueImpl table = null;
        Object externResult = null;
        Object $returnValue$ = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            externFromTableFrame ctx = (externFromTableFrame) strand.frames[--strand.resumeIndex];
            $returnValue$ = ctx._0;
            table1 = ctx._1;
            $useChecked = ctx._syn0;
            table = ctx.$_param_jobject_var0_$;
            externResult = ctx.$_ret_jobject_var_$;
            state = ctx.state;
        }
        suspend:
        {
            done:
            {
                switch (state) {
                    case 0:
                        // Only a fresh call copies the argument; a resumed frame already holds it
                        // from the restore step.
                        table = table1;
                        break;
                    case 1:
                        break;
                    case 2:
                        break done;
                    case 3:
                        return $returnValue$;
                    default:
                        break suspend;
                }
                try {
                    state = 1;
                    // A resume after a blocked external call reads the stored result or rethrows
                    // the stored panic, and never calls FromTable a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = strand.returnValue;
                    } else {
                        externResult = FromTable.fromTable(table);
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The cast allows only json here, unlike the json or error union in fromXML.
                    $returnValue$ = TypeChecker.checkCast(externResult, BTypes.typeJSON);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable t) {
                    throw BallerinaErrors.createInteropError(t);
                }
            }
            return $returnValue$;
        }
        // Save the state so the call can be resumed
        externFromTableFrame ctx = new externFromTableFrame();
        ctx._0 = $returnValue$;
        ctx._1 = table1;
        ctx._syn0 = $useChecked;
        ctx.$_param_jobject_var0_$ = table;
        ctx.$_ret_jobject_var_$ = externResult;
        ctx.state = state;
        // The pushed frame keeps the table and any partial result, so a later resume enters the
        // try block again at state 1.
        strand.frames[strand.resumeIndex++] = ctx;
        return $returnValue$;
    }
}

/*
 * Builds the runtime values the SQL client needs: a read-only application error for a closed
 * stream, a stream whose iterator is initialised with an application error, wrappers that call the
 * native iterator and procedure-result utilities and narrow their results to typed unions, and
 * annotation maps keyed by parameter or return. Every method can be suspended and resumed on a
 * Strand. It first honours cancellation. When resumeIndex is above zero it pops a saved frame and
 * restores its locals and `state`. It then enters a switch whose cases fall through. On a yield it
 * pushes a new frame and returns, so the caller must re-invoke the same method on the same strand
 * for the frames to pop in stack order.
 */
package ballerina.sql._0_5_0;

import ballerina.lang___internal._0_1_0.stream_utils;
import ballerina.lang_value._1_0_0.value;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.StreamValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.sql.utils.ProcedureCallResultUtils;
import org.belmezo.sql.utils.RecordIteratorUtils;

/**
 * Holds only static, resumable functions; none keeps state of its own, and all resumption state
 * lives in the per-method frame objects pushed onto the strand's frame array.
 */
public class client {
	/**
	 * Returns an ApplicationError whose message is the fixed closed-stream text, whose cause is
	 * nil and whose detail is an empty read-only map. The only step that can suspend is the
	 * cloneReadOnly call. If it yields, the method returns null and the caller must resume it.
	 */
	public static Object closedStreamInvocationError(Strand $$strand) {
		// Cancellation is checked before any frame is popped, so a cancelled strand throws without
		// consuming its saved frame.
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		BString $data$message = null;
		ErrorValue $data$cause = null;
		Object $null$value$ = null;
		TypedescValue $temp$_anonType_basic_2_taintedTypedesc_0$ = null;
		Object $temp$_anonType_basic_1_0$ = null;
		Object $temp$map_0$ = null;
		Object $originalReturn$ = null;
		int state = 0;
		// A positive resumeIndex means this call is a resume. The pre-decrement reads the frame
		// most recently pushed, pairing with the post-increment at the end of the method. The
		// frame's numbered fields map one-to-one onto the locals saved below, so both blocks must
		// change together.
		if ($$strand.resumeIndex > 0) {
			closedStreamInvocationErrorFrame frame = (closedStreamInvocationErrorFrame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$data$message = frame._2;
			$data$cause = frame._3;
			$null$value$ = frame._4;
			$temp$_anonType_basic_2_taintedTypedesc_0$ = frame._6;
			$temp$_anonType_basic_1_0$ = frame._7;
			$temp$map_0$ = frame._8;
			state = frame.state;
		}
		int STEP_0;
		int STEP_END_0;
		// The cases deliberately have no breaks. A fresh call (state 0) runs every step in order,
		// while a resume enters at the saved state and skips steps whose results were restored
		// from the frame.
		switch (state) {
			case 0:
				STEP_0 = 0;
				$data$message = new BmpStringValue("Stream is closed. Therefore, no operations are allowed further on the stream.");
				$null$value$ = null;
				$data$cause = (ErrorValue) $null$value$;
				// The typedesc describes a map whose values are anydata or readonly. Instantiating
				// it with an empty entry array yields an empty map, which becomes the error
				// detail.
				$temp$_anonType_basic_2_taintedTypedesc_0$ = new TypedescValueImpl(

				new BMapType(new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeAnydata, BTypes.typeReadonly }, 1, false), false),

				new MapValue[] {

				});
				$temp$_anonType_basic_1_0$ = ((TypedescValue) $temp$_anonType_basic_2_taintedTypedesc_0$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				});
			// state is set to 1 before the call that may yield, so a saved frame records this case
			// and a resume reruns cloneReadOnly on the restored map instead of rebuilding it.
			case 1:
				state = 1;
				// The detail map is made read-only before it is attached to the error. A yield
				// breaks out of the switch to the frame-saving code, leaving the return value
				// unset.
				$temp$map_0$ = value.cloneReadOnly($$strand, $temp$_anonType_basic_1_0$, true);
				if ($$strand.isYielded()) {
					break;
				}
				MapValue $data$detail = (MapValue) $temp$map_0$;
				// The error is typed with the ApplicationError type held in the init class, and
				// combines the message, the nil cause and the read-only detail.
				$originalReturn$ = new ErrorValue(___init.$type$ApplicationError, $data$message, $data$cause, $data$detail);
			// Cases 2 to 4 only return the stored result. A resume with one of these states
			// returns the value restored from frame._0 without redoing any work.
			case 2:
				STEP_0 = 2;
				STEP_END_0 = 4;
				return $originalReturn$;
			case 3:
				STEP_0 = 3;
				STEP_END_0 = 4;
				return $originalReturn$;
			case 4:
				STEP_0 = 4;
				return $originalReturn$;
			default:
		}
		// Reached only when a step yielded and broke out of the switch. Every local is stored,
		// including the current state, so the next call on this strand resumes at the same step.
		closedStreamInvocationErrorFrame frame = new closedStreamInvocationErrorFrame();
		frame._0 = $originalReturn$;
		frame._2 = $data$message;
		frame._3 = $data$cause;
		frame._4 = $null$value$;
		frame._6 = (TypedescValue) $temp$_anonType_basic_2_taintedTypedesc_0$;
		frame._7 = (MapValue) $temp$_anonType_basic_1_0$;
		frame._8 = $temp$map_0$;
		frame.state = state;
		// The frame is written at resumeIndex and the index is then incremented, the inverse of
		// the restore at the top of the method.
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return $originalReturn$;
	}

	/**
	 * Builds an ApplicationError from the given message, with a nil cause and an empty read-only
	 * detail. It then creates a ResultIterator object, runs its $init$ with that error, and wraps
	 * the iterator in a stream. There are three steps that can suspend: the clone in state 1, the
	 * $init$ call in state 2 and the stream construction in state 3. $currentResultState$ is only
	 * carried through the frame. For example, message "boom" gives a stream built over an iterator
	 * whose $init$ received an error with message "boom".
	 */
	public static StreamValue generateApplicationErrorStream(Strand $$strand, BString $param$message, boolean $currentResultState$) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		ErrorValue $data$applicationError = null;
		ErrorValue $defaultValue$cause = null;
		Object $null$value$ = null;
		TypedescValue $typedescValue$ = null;
		Object $temp$_anonType_basic_1_0$ = null;
		Object $temp$map_0$ = null;
		ObjectValue $data$resultIterator = null;
		ObjectValue $temp$new_value_result_iterator$ = null;
		StreamValue $data$appErrorStream = null;
		StreamValue $data$appErrorStream0 = null;
		TypedescValue $temp$_anonType_annots_3_taintedTypedesc_0$ = null;
		StreamValue $temp$return_lang_stream_7$ = null;
		StreamValue $originalReturn$ = null;
		int state = 0;
		// On resume the parameters are also overwritten from the frame, so the message and flag
		// passed on re-entry are ignored in favour of the saved ones.
		if ($$strand.resumeIndex > 0) {
			generateApplicationErrorStreamFrame frame = (generateApplicationErrorStreamFrame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$param$message = frame._1;
			$currentResultState$ = frame._syn0;
			$data$applicationError = frame._2;
			$defaultValue$cause = frame._5;
			$null$value$ = frame._6;
			$typedescValue$ = frame._8;
			$temp$_anonType_basic_1_0$ = frame._9;
			$temp$map_0$ = frame._10;
			$data$resultIterator = frame._11;
			$temp$new_value_result_iterator$ = frame._12;
			$data$appErrorStream = frame._18;
			$data$appErrorStream0 = frame._20;
			$temp$_anonType_annots_3_taintedTypedesc_0$ = frame._21;
			$temp$return_lang_stream_7$ = frame._23;
			state = frame.state;
		}
		int STEP_0;
		int STEP_END_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$null$value$ = null;
				// The default for the error cause is nil; the local is typed ErrorValue so it can
				// be passed straight to the ErrorValue constructor.
				$defaultValue$cause = (ErrorValue) $null$value$;
				$typedescValue$ = new TypedescValueImpl(

				new BMapType(new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeAnydata, BTypes.typeReadonly }, 1, false), false),

				new MapValue[] {

				});
				$temp$_anonType_basic_1_0$ = ((TypedescValue) $typedescValue$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				});
			// As in the closed-stream error, the detail map is cloned read-only here. state 1 is
			// recorded first so that a yield resumes at this clone.
			case 1:
				state = 1;
				$temp$map_0$ = value.cloneReadOnly($$strand, $temp$_anonType_basic_1_0$, true);
				if ($$strand.isYielded()) {
					break;
				}
				// The read-only clone replaces the original empty map in the same local, and that
				// local is what later goes into frame._9.
				$temp$_anonType_basic_1_0$ = (MapValue) $temp$map_0$;
				$data$applicationError = new ErrorValue(___init.$type$ApplicationError, $param$message, $defaultValue$cause, (MapValue) $temp$_anonType_basic_1_0$);
				// The iterator object is allocated here, but its fields are only set by the $init$
				// call in the next step. The allocation sits before case 2 so that a resume reuses
				// the same object, restored from frame._12.
				$temp$new_value_result_iterator$ = new $value$ResultIterator(

				(BObjectType) ___init.$type$ResultIterator);
			case 2:
				state = 2;
				// Invokes the object's $init$ method by name, passing the application error
				// followed by true. The call's result lands in the reused $null$value$ local. If
				// $init$ yields, the resume repeats this call on the same restored object.
				$null$value$ = (($temp$new_value_result_iterator$)).call($$strand,

				"$init$",

				$data$applicationError, true

				);
				if ($$strand.isYielded()) {
					break;
				}
				// The iterator is published only after $init$ completes without yielding, so a
				// suspended init never leaves a half-initialised object in $data$resultIterator.
				$data$resultIterator = $temp$new_value_result_iterator$;
				// The typedesc for the stream is built from the _anonType_17 type held in the init
				// class, with an empty MapValue array, matching the other typedesc constructions
				// in this class.
				$temp$_anonType_annots_3_taintedTypedesc_0$ = new $typedesc$_anonType_17(___init.$type$_anonType_17, new MapValue[] {

				});
			case 3:
				state = 3;
				// Builds the stream from the typedesc and the initialised iterator through the
				// stream utility, each argument followed by true, the same pattern as the $init$
				// call. A yield breaks out to save state 3, so this construction is retried on
				// resume.
				$temp$return_lang_stream_7$ = stream_utils.construct($$strand, $temp$_anonType_annots_3_taintedTypedesc_0$, true, $data$resultIterator, true);
				if ($$strand.isYielded()) {
					break;
				}
				// The stream utility returns a StreamValue, which is stored as the result returned
				// by the cases below.
				$originalReturn$ = (StreamValue) $temp$return_lang_stream_7$;
			case 4:
				STEP_0 = 4;
				STEP_END_0 = 6;
				return $originalReturn$;
			case 5:
				STEP_0 = 5;
				STEP_END_0 = 6;
				return $originalReturn$;
			case 6:
				STEP_0 = 6;
				return $originalReturn$;
			default:
		}
		// Saves every local, including the two stream locals and the parameters, so that any of
		// the three suspending steps can be resumed with identical inputs.
		generateApplicationErrorStreamFrame frame = new generateApplicationErrorStreamFrame();
		frame._0 = $originalReturn$;
		frame._1 = $param$message;
		frame._syn0 = $currentResultState$;
		frame._2 = $data$applicationError;
		frame._5 = $defaultValue$cause;
		frame._6 = $null$value$;
		frame._8 = (TypedescValue) $typedescValue$;
		frame._9 = (MapValue) $temp$_anonType_basic_1_0$;
		frame._10 = $temp$map_0$;
		frame._11 = $data$resultIterator;
		frame._12 = $temp$new_value_result_iterator$;
		frame._18 = $data$appErrorStream;
		frame._20 = $data$appErrorStream0;
		frame._21 = (TypedescValue) $temp$_anonType_annots_3_taintedTypedesc_0$;
		frame._23 = $temp$return_lang_stream_7$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return $originalReturn$;
	}

	/**
	 * Asks the native record iterator for its next result and narrows the returned value to the
	 * union of _anonType_4, DatabaseError, BatchExecuteError, ApplicationError and nil. Any Java
	 * exception other than an ErrorValue is turned into an interop error.
	 */
	public static Object nextResult(Strand $$strand, ObjectValue $param$resultIteratorObj, boolean $currentResultState$) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		ObjectValue $data$_externVal$ = null;
		Object $temp$return_jobject_1_$ = null;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			nextResultFrame frame = (nextResultFrame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$param$resultIteratorObj = frame._1;
			$currentResultState$ = frame._syn0;
			$data$_externVal$ = frame.$_param_jobject_var0_$;
			$temp$return_jobject_1_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		int STEP_END_0;
		int STEP_0;
		try {
			// The labelled block lets a yield inside the switch jump past the returns to the
			// frame-saving code while staying inside the try.
			LOOP_1: {
				switch (state) {
					case 0:
						STEP_0 = 0;
						$data$_externVal$ = $param$resultIteratorObj;
					case 1:
						state = 1;
						// If the strand is marked as blocked on an external call, this is a resume
						// after that call finished elsewhere. The flag is cleared, and any stored
						// panic is cleared and rethrown; otherwise the value the strand received
						// is used. Clearing both fields first keeps a stale result or panic from
						// leaking into later calls.
						if ($$strand.isBlockedOnExtern()) {
							$$strand.blockedOnExtern = false;
							if ($$strand.panic != null) {
								BError t = $$strand.panic;
								$$strand.panic = null;
								throw t;
							}
							$temp$return_jobject_1_$ = (Object) $$strand.returnValue;
						} else {
							// On a first run the native utility is called directly with the
							// iterator object.
							$temp$return_jobject_1_$ = (RecordIteratorUtils.nextResult((( org.belmezo.jvm.values.ObjectValue)$data$_externVal$)));
						}
						// The native call may have suspended the strand, in which case state 1 is
						// saved so the resume takes the blocked-on-extern branch above.
						if ($$strand.isYielded()) {
							break LOOP_1;
						}
						Object $jobject_var_0_$ = $temp$return_jobject_1_$;
						// Values already in a runtime form pass through unchanged: errors,
						// numbers, booleans, simple values, reference values and null. Anything
						// else is an arbitrary Java object and is wrapped in a HandleValue so the
						// cast below sees a runtime value.
						if (!(($jobject_var_0_$ instanceof org.belmezo.jvm.values.ErrorValue)
								|| $jobject_var_0_$ instanceof java.lang.Number
								|| $jobject_var_0_$ instanceof java.lang.Boolean
								|| $jobject_var_0_$ instanceof org.belmezo.jvm.values.SimpleValue
								|| $jobject_var_0_$ == null
								|| $jobject_var_0_$ instanceof org.belmezo.jvm.values.RefValue)) {
							$jobject_var_0_$ = new org.belmezo.jvm.values.HandleValue($jobject_var_0_$);
						}
						// Narrows the value to the declared return union. For example, an
						// ErrorValue of DatabaseError type from the utility is returned as is, and
						// a null result becomes nil.
						$originalReturn$ = TypeChecker.checkCast($jobject_var_0_$,
								new BUnionType(new org.belmezo.jvm.types.BType[] { ___init.$type$_anonType_4, ___init.$type$DatabaseError, ___init.$type$BatchExecuteError,
										___init.$type$ApplicationError, BTypes.typeNull }, 5, false));
					case 2:
						STEP_0 = 2;
						STEP_END_0 = 3;
						return $originalReturn$;
					case 3:
						STEP_0 = 3;
						return $originalReturn$;
				}
			}
		} catch (ErrorValue rec$) {
			throw rec$;
		} catch (Throwable rec$) {
			throw BallerinaErrors.createInteropError(rec$);
		}
		// Reached only after a yield. The parameter, the extern argument and the pending native
		// result are saved so the resume can complete the call.
		nextResultFrame frame = new nextResultFrame();
		frame._0 = $originalReturn$;
		frame._1 = $param$resultIteratorObj;
		frame._syn0 = $currentResultState$;
		frame.$_param_jobject_var0_$ = (ObjectValue) $data$_externVal$;
		frame.$_ret_jobject_var_$ = (Object) $temp$return_jobject_1_$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return $originalReturn$;
	}

	/**
	 * Closes the native record iterator through RecordIteratorUtils.closeResult and narrows the
	 * outcome to DatabaseError, BatchExecuteError, ApplicationError or nil. The resume, wrapping
	 * and error-translation steps work as in nextResult.
	 */
	public static Object closeResult(Strand $$strand, ObjectValue $param$resultIteratorObj, boolean $currentResultState$) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		ObjectValue $data$_externVal$ = null;
		Object $temp$return_jobject_1_$ = null;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			closeResultFrame frame = (closeResultFrame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$param$resultIteratorObj = frame._1;
			$currentResultState$ = frame._syn0;
			$data$_externVal$ = frame.$_param_jobject_var0_$;
			$temp$return_jobject_1_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		int STEP_END_0;
		int STEP_0;
		try {
			LOOP_1: {
				switch (state) {
					case 0:
						STEP_0 = 0;
						$data$_externVal$ = $param$resultIteratorObj;
					case 1:
						state = 1;
						// Resuming after a blocked external close takes the stored panic or return
						// value, exactly as in nextResult.
						if ($$strand.isBlockedOnExtern()) {
							$$strand.blockedOnExtern = false;
							if ($$strand.panic != null) {
								BError t = $$strand.panic;
								$$strand.panic = null;
								throw t;
							}
							$temp$return_jobject_1_$ = (Object) $$strand.returnValue;
						} else {
							$temp$return_jobject_1_$ = (RecordIteratorUtils.closeResult((( org.belmezo.jvm.values.ObjectValue)$data$_externVal$)));
						}
						if ($$strand.isYielded()) {
							break LOOP_1;
						}
						Object $jobject_var_0_$ = $temp$return_jobject_1_$;
						// A nil result passes through unwrapped and matches the nil member of the
						// union, which is the successful-close case.
						if (!(($jobject_var_0_$ instanceof org.belmezo.jvm.values.ErrorValue)
								|| $jobject_var_0_$ instanceof java.lang.Number
								|| $jobject_var_0_$ instanceof java.lang.Boolean
								|| $jobject_var_0_$ instanceof org.belmezo.jvm.values.SimpleValue
								|| $jobject_var_0_$ == null
								|| $jobject_var_0_$ instanceof org.belmezo.jvm.values.RefValue)) {
							$jobject_var_0_$ = new org.belmezo.jvm.values.HandleValue($jobject_var_0_$);
						}
						// The close result has no success payload beyond nil, so the union holds
						// only the three error types and nil.
						$originalReturn$ = TypeChecker.checkCast($jobject_var_0_$,
								new BUnionType(new org.belmezo.jvm.types.BType[] { ___init.$type$DatabaseError, ___init.$type$BatchExecuteError, ___init.$type$ApplicationError,
										BTypes.typeNull }, 5, true));
					case 2:
						STEP_0 = 2;
						STEP_END_0 = 3;
						return $originalReturn$;
					case 3:
						STEP_0 = 3;
						return $originalReturn$;
				}
			}
		} catch (ErrorValue rec$) {
			throw rec$;
		} catch (Throwable rec$) {
			throw BallerinaErrors.createInteropError(rec$);
		}
		closeResultFrame frame = new closeResultFrame();
		frame._0 = $originalReturn$;
		frame._1 = $param$resultIteratorObj;
		frame._syn0 = $currentResultState$;
		frame.$_param_jobject_var0_$ = (ObjectValue) $data$_externVal$;
		frame.$_ret_jobject_var_$ = (Object) $temp$return_jobject_1_$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return $originalReturn$;
	}

	/**
	 * Moves a procedure-call result to its next query result through ProcedureCallResultUtils and
	 * narrows the outcome to boolean or one of the three error types. The resume, wrapping and
	 * error-translation steps match nextResult.
	 */
	public static Object getNextQueryResult(Strand $$strand, ObjectValue $param$procedureReturnObj, boolean $currentResultState$) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		ObjectValue $data$_externVal$ = null;
		Object $temp$return_jobject_1_$ = null;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			getNextQueryResultFrame frame = (getNextQueryResultFrame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$param$procedureReturnObj = frame._1;
			$currentResultState$ = frame._syn0;
			$data$_externVal$ = frame.$_param_jobject_var0_$;
			$temp$return_jobject_1_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		int STEP_END_0;
		int STEP_0;
		try {
			LOOP_1: {
				switch (state) {
					case 0:
						STEP_0 = 0;
						$data$_externVal$ = $param$procedureReturnObj;
					case 1:
						state = 1;
						// A resume after a blocked external call reads the saved return value or
						// rethrows the saved panic, after clearing both on the strand.
						if ($$strand.isBlockedOnExtern()) {
							$$strand.blockedOnExtern = false;
							if ($$strand.panic != null) {
								BError t = $$strand.panic;
								$$strand.panic = null;
								throw t;
							}
							$temp$return_jobject_1_$ = (Object) $$strand.returnValue;
						} else {
							$temp$return_jobject_1_$ = (ProcedureCallResultUtils.getNextQueryResult((( org.belmezo.jvm.values.ObjectValue)$data$_externVal$)));
						}
						if ($$strand.isYielded()) {
							break LOOP_1;
						}
						Object $jobject_var_0_$ = $temp$return_jobject_1_$;
						// Runtime-form values pass through, and any other Java object is wrapped
						// as a HandleValue before the cast.
						if (!(($jobject_var_0_$ instanceof org.belmezo.jvm.values.ErrorValue)
								|| $jobject_var_0_$ instanceof java.lang.Number
								|| $jobject_var_0_$ instanceof java.lang.Boolean
								|| $jobject_var_0_$ instanceof org.belmezo.jvm.values.SimpleValue
								|| $jobject_var_0_$ instanceof org.belmezo.jvm.values.RefValue)) {
							$jobject_var_0_$ = new org.belmezo.jvm.values.HandleValue($jobject_var_0_$);
						}
						// The union includes boolean, so a Boolean returned by the utility passes
						// through and is returned directly.
						$originalReturn$ = TypeChecker.checkCast($jobject_var_0_$,
								new BUnionType(new org.belmezo.jvm.types.BType[] { BTypes.typeBoolean, ___init.$type$DatabaseError, ___init.$type$BatchExecuteError,
										___init.$type$ApplicationError }, 4, true));
					case 2:
						STEP_0 = 2;
						STEP_END_0 = 3;
						return $originalReturn$;
					case 3:
						STEP_0 = 3;
						return $originalReturn$;
				}
			}
		} catch (ErrorValue rec$) {
			throw rec$;
		} catch (Throwable rec$) {
			throw BallerinaErrors.createInteropError(rec$);
		}
		getNextQueryResultFrame frame = new getNextQueryResultFrame();
		frame._0 = $originalReturn$;
		frame._1 = $param$procedureReturnObj;
		frame._syn0 = $currentResultState$;
		frame.$_param_jobject_var0_$ = (ObjectValue) $data$_externVal$;
		frame.$_ret_jobject_var_$ = (Object) $temp$return_jobject_1_$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return $originalReturn$;
	}

	/**
	 * Closes a procedure-call result through ProcedureCallResultUtils.closeCallResult and narrows
	 * the outcome to DatabaseError, BatchExecuteError, ApplicationError or nil. The control flow
	 * and resumption match the other native wrappers above.
	 */
	public static Object closeCallResult(Strand $$strand, ObjectValue $param$procedureReturnObj, boolean $currentResultState$) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		ObjectValue $data$_externVal$ = null;
		Object $temp$return_jobject_1_$ = null;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			closeCallResultFrame frame = (closeCallResultFrame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$param$procedureReturnObj = frame._1;
			$currentResultState$ = frame._syn0;
			$data$_externVal$ = frame.$_param_jobject_var0_$;
			$temp$return_jobject_1_$ = frame.$_ret_jobject_var_$;
			state = frame.state;
		}
		int STEP_END_0;
		int STEP_0;
		try {
			LOOP_1: {
				switch (state) {
					case 0:
						STEP_0 = 0;
						$data$_externVal$ = $param$procedureReturnObj;
					case 1:
						state = 1;
						// The same resume protocol as the other native wrappers applies: clear the
						// blocked flag, rethrow any panic, otherwise take the strand's stored
						// return value.
						if ($$strand.isBlockedOnExtern()) {
							$$strand.blockedOnExtern = false;
							if ($$strand.panic != null) {
								BError t = $$strand.panic;
								$$strand.panic = null;
								throw t;
							}
							$temp$return_jobject_1_$ = (Object) $$strand.returnValue;
						} else {
							$temp$return_jobject_1_$ = (ProcedureCallResultUtils.closeCallResult((( org.belmezo.jvm.values.ObjectValue)$data$_externVal$)));
						}
						if ($$strand.isYielded()) {
							break LOOP_1;
						}
						Object $jobject_var_0_$ = $temp$return_jobject_1_$;
						if (!(($jobject_var_0_$ instanceof org.belmezo.jvm.values.ErrorValue)
								|| $jobject_var_0_$ instanceof java.lang.Number
								|| $jobject_var_0_$ instanceof java.lang.Boolean
								|| $jobject_var_0_$ instanceof org.belmezo.jvm.values.SimpleValue
								|| $jobject_var_0_$ == null
								|| $jobject_var_0_$ instanceof org.belmezo.jvm.values.RefValue)) {
							$jobject_var_0_$ = new org.belmezo.jvm.values.HandleValue($jobject_var_0_$);
						}
						// A nil outcome stands for a successful close; any error type is returned
						// to the caller as a value rather than thrown.
						$originalReturn$ = TypeChecker.checkCast($jobject_var_0_$,
								new BUnionType(new org.belmezo.jvm.types.BType[] { ___init.$type$DatabaseError, ___init.$type$BatchExecuteError, ___init.$type$ApplicationError,
										BTypes.typeNull }, 5, true));
					case 2:
						STEP_0 = 2;
						STEP_END_0 = 3;
						return $originalReturn$;
					case 3:
						STEP_0 = 3;
						return $originalReturn$;
				}
			}
		} catch (ErrorValue rec$) {
			throw rec$;
		} catch (Throwable rec$) {
			throw BallerinaErrors.createInteropError(rec$);
		}
		closeCallResultFrame frame = new closeCallResultFrame();
		frame._0 = $originalReturn$;
		frame._1 = $param$procedureReturnObj;
		frame._syn0 = $currentResultState$;
		frame.$_param_jobject_var0_$ = (ObjectValue) $data$_externVal$;
		frame.$_ret_jobject_var_$ = (Object) $temp$return_jobject_1_$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return $originalReturn$;
	}

	/**
	 * Returns a one-entry map from the untainted annotation key to true, built from a map<any>
	 * typedesc. Nothing here can yield, so a normal call always returns from case 3. The
	 * frame-saving code runs only when a restored state falls outside 0 to 3.
	 */
	public static MapValue $annot_func$0(Strand $$strand) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		TypedescValue $temp$_anonType_annots_1_taintedTypedesc_1$ = null;
		BString $temp$mapValue_key_0$ = null;
		Object $temp$mapValue_value_0$ = null;
		boolean $temp$new_annotation_0$ = false;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			$annot_func$0Frame frame = ($annot_func$0Frame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$temp$_anonType_annots_1_taintedTypedesc_1$ = frame._1;
			$temp$mapValue_key_0$ = frame._3;
			$temp$mapValue_value_0$ = frame._4;
			$temp$new_annotation_0$ = frame._5;
			state = frame.state;
		}
		int STEP_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$temp$_anonType_annots_1_taintedTypedesc_1$ = new TypedescValueImpl(

				new BMapType(BTypes.typeAny, false),

				new MapValue[] {

				});
				// The key string is the fully qualified annotation name, and the value true marks
				// the annotation as present.
				$temp$mapValue_key_0$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				$temp$mapValue_value_0$ = (boolean) true;
				$originalReturn$ = ((TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_1$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				(MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_0$, $temp$mapValue_value_0$) });
			// Cases 1 to 3 add no work. A resumed state in this range returns the map restored
			// from the frame.
			case 1:
				STEP_0 = 1;
			case 2:
				STEP_0 = 2;
			case 3:
				STEP_0 = 3;
				return (MapValue) $originalReturn$;
			default:
		}
		$annot_func$0Frame frame = new $annot_func$0Frame();
		frame._0 = (MapValue) $originalReturn$;
		frame._1 = (TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_1$;
		frame._3 = $temp$mapValue_key_0$;
		frame._4 = $temp$mapValue_value_0$;
		frame._5 = $temp$new_annotation_0$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return (MapValue) $originalReturn$;
	}

	/**
	 * Builds a one-entry map from the tainted annotation key to true, with the same non-yielding
	 * structure as $annot_func$0.
	 */
	public static MapValue $annot_func$2(Strand $$strand) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		TypedescValue $temp$_anonType_annots_1_taintedTypedesc_0$ = null;
		BString $temp$mapValue_key_0$ = null;
		Object $temp$mapValue_value_0$ = null;
		boolean $temp$new_annotation_0$ = false;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			$annot_func$2Frame frame = ($annot_func$2Frame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$temp$_anonType_annots_1_taintedTypedesc_0$ = frame._1;
			$temp$mapValue_key_0$ = frame._3;
			$temp$mapValue_value_0$ = frame._4;
			$temp$new_annotation_0$ = frame._5;
			state = frame.state;
		}
		int STEP_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$temp$_anonType_annots_1_taintedTypedesc_0$ = new TypedescValueImpl(

				new BMapType(BTypes.typeAny, false),

				new MapValue[] {

				});
				$temp$mapValue_key_0$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				$temp$mapValue_value_0$ = (boolean) true;
				$originalReturn$ = ((TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_0$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				(MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_0$, $temp$mapValue_value_0$) });
			case 1:
				STEP_0 = 1;
			case 2:
				STEP_0 = 2;
			case 3:
				STEP_0 = 3;
				return (MapValue) $originalReturn$;
			default:
		}
		$annot_func$2Frame frame = new $annot_func$2Frame();
		frame._0 = (MapValue) $originalReturn$;
		frame._1 = (TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_0$;
		frame._3 = $temp$mapValue_key_0$;
		frame._4 = $temp$mapValue_value_0$;
		frame._5 = $temp$new_annotation_0$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return (MapValue) $originalReturn$;
	}

	/**
	 * Builds a two-entry annotation map. The "$param$.sqlQuery" key maps to the untainted map from
	 * $annot_func$0, and "$returns$" maps to the tainted map from $annot_func$2. Each nested call
	 * is its own resumable step, so a yield inside either one saves this frame with the matching
	 * state.
	 */
	public static MapValue $annot_func$1(Strand $$strand) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		TypedescValue $temp$_anonType_annots_2_taintedTypedesc_0$ = null;
		BString $temp$mapValue_key_0$ = null;
		MapValue $temp$mapValue_value_0$ = null;
		BString $temp$mapValue_key_1$ = null;
		MapValue $temp$mapValue_value_1$ = null;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			$annot_func$1Frame frame = ($annot_func$1Frame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$temp$_anonType_annots_2_taintedTypedesc_0$ = frame._1;
			$temp$mapValue_key_0$ = frame._3;
			$temp$mapValue_value_0$ = frame._4;
			$temp$mapValue_key_1$ = frame._5;
			$temp$mapValue_value_1$ = frame._6;
			state = frame.state;
		}
		int STEP_0;
		int STEP_END_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$temp$_anonType_annots_2_taintedTypedesc_0$ = new TypedescValueImpl(

				new BMapType(BTypes.typeAny, false),

				new MapValue[] {

				});
				$temp$mapValue_key_0$ = new BmpStringValue("$param$.sqlQuery");
			// state 1 is recorded before calling $annot_func$0. If that call yields, this frame is
			// pushed after the callee's frame, and on resume this method pops first and re-enters
			// the callee, which then pops its own frame.
			case 1:
				state = 1;
				$temp$mapValue_value_0$ = $annot_func$0($$strand);
				if ($$strand.isYielded()) {
					break;
				}
				$temp$mapValue_key_1$ = new BmpStringValue("$returns$");
			// The second nested call is a separate step, so a resume at state 2 keeps the first
			// key and value already restored from the frame.
			case 2:
				state = 2;
				$temp$mapValue_value_1$ = $annot_func$2($$strand);
				if ($$strand.isYielded()) {
					break;
				}
				// Both entries are inserted in one instantiate call, giving a map like
				// {"$param$.sqlQuery": {untainted: true}, "$returns$": {tainted: true}}.
				$originalReturn$ = ((TypedescValue) $temp$_anonType_annots_2_taintedTypedesc_0$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				(MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_0$, $temp$mapValue_value_0$), (MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_1$, $temp$mapValue_value_1$) });
			case 3:
				STEP_0 = 3;
				STEP_END_0 = 5;
				return (MapValue) $originalReturn$;
			case 4:
				STEP_0 = 4;
				STEP_END_0 = 5;
				return (MapValue) $originalReturn$;
			case 5:
				STEP_0 = 5;
				return (MapValue) $originalReturn$;
			default:
		}
		$annot_func$1Frame frame = new $annot_func$1Frame();
		frame._0 = (MapValue) $originalReturn$;
		frame._1 = (TypedescValue) $temp$_anonType_annots_2_taintedTypedesc_0$;
		frame._3 = $temp$mapValue_key_0$;
		frame._4 = $temp$mapValue_value_0$;
		frame._5 = $temp$mapValue_key_1$;
		frame._6 = $temp$mapValue_value_1$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return (MapValue) $originalReturn$;
	}

	/**
	 * Another untainted annotation map, identical in content and flow to $annot_func$0, used by
	 * $annot_func$4.
	 */
	public static MapValue $annot_func$3(Strand $$strand) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		TypedescValue $temp$_anonType_annots_1_taintedTypedesc_1$ = null;
		BString $temp$mapValue_key_0$ = null;
		Object $temp$mapValue_value_0$ = null;
		boolean $temp$new_annotation_0$ = false;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			$annot_func$3Frame frame = ($annot_func$3Frame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$temp$_anonType_annots_1_taintedTypedesc_1$ = frame._1;
			$temp$mapValue_key_0$ = frame._3;
			$temp$mapValue_value_0$ = frame._4;
			$temp$new_annotation_0$ = frame._5;
			state = frame.state;
		}
		int STEP_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$temp$_anonType_annots_1_taintedTypedesc_1$ = new TypedescValueImpl(

				new BMapType(BTypes.typeAny, false),

				new MapValue[] {

				});
				$temp$mapValue_key_0$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				$temp$mapValue_value_0$ = (boolean) true;
				$originalReturn$ = ((TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_1$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				(MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_0$, $temp$mapValue_value_0$) });
			case 1:
				STEP_0 = 1;
			case 2:
				STEP_0 = 2;
			case 3:
				STEP_0 = 3;
				return (MapValue) $originalReturn$;
			default:
		}
		$annot_func$3Frame frame = new $annot_func$3Frame();
		frame._0 = (MapValue) $originalReturn$;
		frame._1 = (TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_1$;
		frame._3 = $temp$mapValue_key_0$;
		frame._4 = $temp$mapValue_value_0$;
		frame._5 = $temp$new_annotation_0$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return (MapValue) $originalReturn$;
	}

	/**
	 * Builds a one-entry map from "$param$.sqlQuery" to the untainted map produced by
	 * $annot_func$3. The nested call is the only step that can yield.
	 */
	public static MapValue $annot_func$4(Strand $$strand) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		TypedescValue $temp$_anonType_annots_1_taintedTypedesc_0$ = null;
		BString $temp$mapValue_key_0$ = null;
		MapValue $temp$mapValue_value_0$ = null;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			$annot_func$4Frame frame = ($annot_func$4Frame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$temp$_anonType_annots_1_taintedTypedesc_0$ = frame._1;
			$temp$mapValue_key_0$ = frame._3;
			$temp$mapValue_value_0$ = frame._4;
			state = frame.state;
		}
		int STEP_0;
		int STEP_END_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$temp$_anonType_annots_1_taintedTypedesc_0$ = new TypedescValueImpl(

				new BMapType(BTypes.typeAny, false),

				new MapValue[] {

				});
				$temp$mapValue_key_0$ = new BmpStringValue("$param$.sqlQuery");
			// state 1 is set before the nested call so that a yield inside $annot_func$3 resumes
			// here with the key already restored.
			case 1:
				state = 1;
				$temp$mapValue_value_0$ = $annot_func$3($$strand);
				if ($$strand.isYielded()) {
					break;
				}
				$originalReturn$ = ((TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_0$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				(MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_0$, $temp$mapValue_value_0$) });
			case 2:
				STEP_0 = 2;
				STEP_END_0 = 4;
				return (MapValue) $originalReturn$;
			case 3:
				STEP_0 = 3;
				STEP_END_0 = 4;
				return (MapValue) $originalReturn$;
			case 4:
				STEP_0 = 4;
				return (MapValue) $originalReturn$;
			default:
		}
		$annot_func$4Frame frame = new $annot_func$4Frame();
		frame._0 = (MapValue) $originalReturn$;
		frame._1 = (TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_0$;
		frame._3 = $temp$mapValue_key_0$;
		frame._4 = $temp$mapValue_value_0$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return (MapValue) $originalReturn$;
	}

	/**
	 * Untainted annotation map for $annot_func$6, with the same content and flow as $annot_func$0.
	 */
	public static MapValue $annot_func$5(Strand $$strand) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		TypedescValue $temp$_anonType_annots_1_taintedTypedesc_1$ = null;
		BString $temp$mapValue_key_0$ = null;
		Object $temp$mapValue_value_0$ = null;
		boolean $temp$new_annotation_0$ = false;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			$annot_func$5Frame frame = ($annot_func$5Frame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$temp$_anonType_annots_1_taintedTypedesc_1$ = frame._1;
			$temp$mapValue_key_0$ = frame._3;
			$temp$mapValue_value_0$ = frame._4;
			$temp$new_annotation_0$ = frame._5;
			state = frame.state;
		}
		int STEP_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$temp$_anonType_annots_1_taintedTypedesc_1$ = new TypedescValueImpl(

				new BMapType(BTypes.typeAny, false),

				new MapValue[] {

				});
				$temp$mapValue_key_0$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				$temp$mapValue_value_0$ = (boolean) true;
				$originalReturn$ = ((TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_1$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				(MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_0$, $temp$mapValue_value_0$) });
			case 1:
				STEP_0 = 1;
			case 2:
				STEP_0 = 2;
			case 3:
				STEP_0 = 3;
				return (MapValue) $originalReturn$;
			default:
		}
		$annot_func$5Frame frame = new $annot_func$5Frame();
		frame._0 = (MapValue) $originalReturn$;
		frame._1 = (TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_1$;
		frame._3 = $temp$mapValue_key_0$;
		frame._4 = $temp$mapValue_value_0$;
		frame._5 = $temp$new_annotation_0$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return (MapValue) $originalReturn$;
	}

	/**
	 * Builds a one-entry map from "$param$.sqlQueries" to the untainted map returned by
	 * $annot_func$5. It resumes at state 1 if the nested call yields.
	 */
	public static MapValue $annot_func$6(Strand $$strand) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		TypedescValue $temp$_anonType_annots_1_taintedTypedesc_0$ = null;
		BString $temp$mapValue_key_0$ = null;
		MapValue $temp$mapValue_value_0$ = null;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			$annot_func$6Frame frame = ($annot_func$6Frame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$temp$_anonType_annots_1_taintedTypedesc_0$ = frame._1;
			$temp$mapValue_key_0$ = frame._3;
			$temp$mapValue_value_0$ = frame._4;
			state = frame.state;
		}
		int STEP_0;
		int STEP_END_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$temp$_anonType_annots_1_taintedTypedesc_0$ = new TypedescValueImpl(

				new BMapType(BTypes.typeAny, false),

				new MapValue[] {

				});
				$temp$mapValue_key_0$ = new BmpStringValue("$param$.sqlQueries");
			// As in $annot_func$4, the nested call is recorded as state 1 before it runs so a
			// suspended callee can be re-entered.
			case 1:
				state = 1;
				$temp$mapValue_value_0$ = $annot_func$5($$strand);
				if ($$strand.isYielded()) {
					break;
				}
				$originalReturn$ = ((TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_0$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				(MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_0$, $temp$mapValue_value_0$) });
			case 2:
				STEP_0 = 2;
				STEP_END_0 = 4;
				return (MapValue) $originalReturn$;
			case 3:
				STEP_0 = 3;
				STEP_END_0 = 4;
				return (MapValue) $originalReturn$;
			case 4:
				STEP_0 = 4;
				return (MapValue) $originalReturn$;
			default:
		}
		$annot_func$6Frame frame = new $annot_func$6Frame();
		frame._0 = (MapValue) $originalReturn$;
		frame._1 = (TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_0$;
		frame._3 = $temp$mapValue_key_0$;
		frame._4 = $temp$mapValue_value_0$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return (MapValue) $originalReturn$;
	}

	/**
	 * Untainted annotation map consumed by $annot_func$8, with the same content and flow as
	 * $annot_func$0.
	 */
	public static MapValue $annot_func$7(Strand $$strand) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		TypedescValue $temp$_anonType_annots_1_taintedTypedesc_1$ = null;
		BString $temp$mapValue_key_0$ = null;
		Object $temp$mapValue_value_0$ = null;
		boolean $temp$new_annotation_0$ = false;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			$annot_func$7Frame frame = ($annot_func$7Frame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$temp$_anonType_annots_1_taintedTypedesc_1$ = frame._1;
			$temp$mapValue_key_0$ = frame._3;
			$temp$mapValue_value_0$ = frame._4;
			$temp$new_annotation_0$ = frame._5;
			state = frame.state;
		}
		int STEP_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$temp$_anonType_annots_1_taintedTypedesc_1$ = new TypedescValueImpl(

				new BMapType(BTypes.typeAny, false),

				new MapValue[] {

				});
				$temp$mapValue_key_0$ = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				$temp$mapValue_value_0$ = (boolean) true;
				$originalReturn$ = ((TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_1$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				(MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_0$, $temp$mapValue_value_0$) });
			case 1:
				STEP_0 = 1;
			case 2:
				STEP_0 = 2;
			case 3:
				STEP_0 = 3;
				return (MapValue) $originalReturn$;
			default:
		}
		$annot_func$7Frame frame = new $annot_func$7Frame();
		frame._0 = (MapValue) $originalReturn$;
		frame._1 = (TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_1$;
		frame._3 = $temp$mapValue_key_0$;
		frame._4 = $temp$mapValue_value_0$;
		frame._5 = $temp$new_annotation_0$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return (MapValue) $originalReturn$;
	}

	/**
	 * Builds a one-entry map from "$param$.sqlQuery" to the untainted map from $annot_func$7,
	 * giving {"$param$.sqlQuery": {untainted: true}}. A yield in the nested call saves state 1.
	 */
	public static MapValue $annot_func$8(Strand $$strand) {
		if ($$strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		TypedescValue $temp$_anonType_annots_1_taintedTypedesc_0$ = null;
		BString $temp$mapValue_key_0$ = null;
		MapValue $temp$mapValue_value_0$ = null;
		Object $originalReturn$ = null;
		int state = 0;
		if ($$strand.resumeIndex > 0) {
			$annot_func$8Frame frame = ($annot_func$8Frame) $$strand.frames[--$$strand.resumeIndex];
			$originalReturn$ = frame._0;
			$temp$_anonType_annots_1_taintedTypedesc_0$ = frame._1;
			$temp$mapValue_key_0$ = frame._3;
			$temp$mapValue_value_0$ = frame._4;
			state = frame.state;
		}
		int STEP_0;
		int STEP_END_0;
		switch (state) {
			case 0:
				STEP_0 = 0;
				$temp$_anonType_annots_1_taintedTypedesc_0$ = new TypedescValueImpl(

				new BMapType(BTypes.typeAny, false),

				new MapValue[] {

				});
				$temp$mapValue_key_0$ = new BmpStringValue("$param$.sqlQuery");
			// state 1 is stored before calling $annot_func$7, so a resumed call reruns only that
			// nested step and the final instantiate.
			case 1:
				state = 1;
				$temp$mapValue_value_0$ = $annot_func$7($$strand);
				if ($$strand.isYielded()) {
					break;
				}
				$originalReturn$ = ((TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_0$).instantiate($$strand,

				(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[] {

				(MappingInitialValueEntry) (Object) new MappingInitialValueEntry.KeyValueEntry(

				$temp$mapValue_key_0$, $temp$mapValue_value_0$) });
			case 2:
				STEP_0 = 2;
				STEP_END_0 = 4;
				return (MapValue) $originalReturn$;
			case 3:
				STEP_0 = 3;
				STEP_END_0 = 4;
				return (MapValue) $originalReturn$;
			case 4:
				STEP_0 = 4;
				return (MapValue) $originalReturn$;
			default:
		}
		$annot_func$8Frame frame = new $annot_func$8Frame();
		frame._0 = (MapValue) $originalReturn$;
		frame._1 = (TypedescValue) $temp$_anonType_annots_1_taintedTypedesc_0$;
		frame._3 = $temp$mapValue_key_0$;
		frame._4 = $temp$mapValue_value_0$;
		frame.state = state;
		$$strand.frames[$$strand.resumeIndex++] = frame;
		return (MapValue) $originalReturn$;
	}
}

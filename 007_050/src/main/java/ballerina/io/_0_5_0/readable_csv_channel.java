/*
 * Adapts the Java GetTable.getTable call and several annotation-building functions to the
 * runtime's resumable call style. Every method takes a Strand and shares its frames stack and
 * resumeIndex. Each method throws if the strand is cancelled, then pops its own frame when
 * resumeIndex is positive and resumes at the saved state. When a call leaves the strand yielded,
 * the method pushes a frame of its locals and returns early, so every pop must mirror a push.
 * getTableExtern checks the native result against a table-or-error union, and each $annot_func$
 * pair builds a map of the tainted flag nested under a "$returns$" key.
 */
package ballerina.io._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.GetTable;

/**
 * Only static methods; all state lives in locals, which are saved to and restored from the
 * strand's frames when a call yields.
 */
public class readable_csv_channel {

	/**
	 * Returns either the table built by GetTable.getTable, checked against a union of a table type
	 * and five error types, or any error thrown on the way. Errors that are not runtime
	 * ErrorValues are wrapped as interop errors.
	 */
	public static Object getTableExtern(Strand readable_csv_channel_getTable_strand, ObjectValue csvChannel, boolean csvChannelFlag, TypedescValue structType, boolean structTypeFlag, ArrayValue fieldNames
			, boolean fieldNamesFlag) {
		// The cancellation check runs before any frame is popped, so a cancelled strand leaves its
		// saved frames on the stack.
		if (readable_csv_channel_getTable_strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		ObjectValue channel = null;
		TypedescValue typedesc = null;
		ArrayValue fields = null;
		Object externResult = null;
		Object result = null;
		int state = 0;
		// Resume from the frame saved when the strand last yielded
		if (readable_csv_channel_getTable_strand.resumeIndex > 0) {
			// The pre-decrement pops the top frame; it pairs with the post-increment push at the
			// end of this method.
			getTableExternFrame frame = (getTableExternFrame) readable_csv_channel_getTable_strand.frames[--readable_csv_channel_getTable_strand.resumeIndex];
			result = frame._0;
			csvChannel = frame._1;
			csvChannelFlag = frame._syn0;
			structType = frame._2;
			structTypeFlag = frame._syn1;
			fieldNames = frame._3;
			fieldNamesFlag = frame._syn2;
			channel = frame.$_param_jobject_var0_$;
			typedesc = frame.$_param_jobject_var1_$;
			fields = frame.$_param_jobject_var2_$;
			externResult = frame.$_ret_jobject_var_$;
			// The restored state selects the switch case, so a resumed call with state 1 skips the
			// casts in case 0 and re-enters at the native call.
			state = frame.state;
		}

		SWITCH: while (true) {
			switch (state) {
				// Case 0 has no break and falls through into case 1.
				case 0:
					try {
						int step = 0;
						// A parameter of the wrong runtime type throws ClassCastException, which
						// the Throwable catch turns into an interop error.
						channel = (ObjectValue) csvChannel;
						typedesc = (TypedescValue) structType;
						fields = (ArrayValue) fieldNames;
					} catch (ErrorValue x) {
						throw x;
					} catch (Throwable t) {
						throw BallerinaErrors.createInteropError(t);
					}

				case 1:
					try {
						// State is set before the call so that a yield saves state 1 and the
						// resumed call returns to this point.
						state = 1;
						{
							// After the strand was blocked on this extern, the native call is not
							// repeated. Its outcome is taken from the strand instead, and the flag
							// and any panic are cleared first so they do not carry into later
							// calls.
							if (readable_csv_channel_getTable_strand.isBlockedOnExtern()) {
								readable_csv_channel_getTable_strand.blockedOnExtern = false;
								if (readable_csv_channel_getTable_strand.panic != null) {
									BError panic = readable_csv_channel_getTable_strand.panic;
									readable_csv_channel_getTable_strand.panic = null;
									throw panic;
								}
								externResult = (Object) readable_csv_channel_getTable_strand.returnValue;
							} else {
								externResult = GetTable.getTable(channel, typedesc, fields);
							}
							// On a yield, result has not been set by this call, so callers must
							// test isYielded rather than use the returned value.
							if (readable_csv_channel_getTable_strand.isYielded()) {
								break SWITCH;
							}
							Object returned = externResult;
							// Plain Java objects are wrapped in a handle
							if (!(returned instanceof ErrorValue) && !(returned instanceof Number) && !(returned instanceof Boolean) && !(returned instanceof SimpleValue) && !(returned instanceof RefValue)) {
								Object val = returned;
								returned = new HandleValue(val);
							}
							// There are six members: a table of the anonymous record type at index
							// 0, followed by five error types.
							BType[] memberTypes = new BType[(int) 6];
							{
								memberTypes[(int) 0 ] = new BTableType(___init.$type$_anonType_9, false);
								memberTypes[(int) 1 ] = ___init.$type$GenericError;
								memberTypes[(int) 2 ] = ___init.$type$ConnectionTimedOutError;
								memberTypes[(int) 3 ] = ___init.$type$AccessDeniedError;
								memberTypes[(int) 4 ] = ___init.$type$FileNotFoundError;
								memberTypes[(int) 5 ] = ___init.$type$EofError;
							}

							// A value matching none of the union members fails the cast, and the
							// failure is thrown through the catch blocks below.
							result = TypeChecker.checkCast(returned, new BUnionType(memberTypes, 4, false));
						}
						// Breaking out of the switch falls to the return block after it, which
						// returns the checked result.
						break;
					} catch (ErrorValue x) {
						throw x;
					} catch (Throwable t) {
						throw BallerinaErrors.createInteropError(t);
					}
				// States 2 and 3 both end by returning the saved result; case 2 gets there through
				// the block after the switch.
				case 2:
					break;
				case 3:
					{
						int step = 3;
						return result;
					}
				// An unknown state skips every case and goes straight to the frame-saving code
				// with that same state.
				default:
					break SWITCH;
			}
			try {
				int step = 2;
				int nextStep = 3;
				{
					return result;
				}
			} catch (ErrorValue x) {
				throw x;
			} catch (Throwable t) {
				throw BallerinaErrors.createInteropError(t);
			}
		}

		// Save the locals so the call can resume after the strand yields
		getTableExternFrame frame = new getTableExternFrame();
		// Every local and parameter is copied so that the restore block at the top can rebuild
		// them all.
		frame._0 = (Object) result;
		frame._1 = csvChannel;
		frame._syn0 = csvChannelFlag;
		frame._2 = (TypedescValue) structType;
		frame._syn1 = structTypeFlag;
		frame._3 = fieldNames;
		frame._syn2 = fieldNamesFlag;
		frame.$_param_jobject_var0_$ = (ObjectValue) channel;
		frame.$_param_jobject_var1_$ = (TypedescValue) typedesc;
		frame.$_param_jobject_var2_$ = (ArrayValue) fields;
		frame.$_ret_jobject_var_$ = (Object) externResult;
		frame.state = state;
		// Storing at resumeIndex and then incrementing pushes this frame on top of any frame a
		// callee pushed first.
		readable_csv_channel_getTable_strand.frames[readable_csv_channel_getTable_strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Returns a map whose only entry, "$returns$", holds the map built by $annot_func$31. The
	 * cases have no breaks, so a fresh call runs from case 0 straight through to the return in
	 * case 2.
	 */
	public static MapValue $annot_func$30(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString key = null;
		MapValue annotation = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$30Frame frame = ($annot_func$30Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			typedesc = frame._1;
			key = frame._3;
			annotation = frame._4;
			state = frame.state;
		}

		switch (state) {
			case 0:
				{
					int step = 0;
					// A map type with values of any type; it is saved in the frame so a resumed
					// call can reuse it.
					typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
					key = new BmpStringValue("$returns$");
				}
			case 1:
				{
					// Recording state 1 before the nested call means a resume skips case 0 and
					// calls $annot_func$31 again.
					state = 1;
					// If the callee yields, it pushes its frame first, at index 0 making
					// resumeIndex 1, and this method then pushes at index 1. On resume this method
					// pops index 1, re-enters case 1, and the callee pops index 0.
					annotation = $annot_func$31(strand);
					if (strand.isYielded()) {
						// The switch is not wrapped in a loop, so this break goes directly to the
						// frame-saving code.
						break;
					}
					MappingInitialValueEntry[] values = new MappingInitialValueEntry[(int) 1];
					{
						values[(int) 0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
					}

					// The map is built from the one key/value entry.
					result = typedesc.instantiate(strand, (BInitialValueEntry[]) (Object) values);
				}
			case 2:
				{
					int step = 2;
					int nextStep = 4;
					{
						return (MapValue) result;
					}
				}
			// States 3 and 4 are reached only through a restored frame; like state 2, they return
			// the result unchanged.
			case 3:
				{
					int step = 3;
					int nextStep = 4;
					{
						return (MapValue) result;
					}
				}
			case 4:
				{
					int step = 4;
					{
						return (MapValue) result;
					}
				}
		}

		// Slot _2 of the frame is not written; the restore block likewise reads only _0, _1, _3
		// and _4.
		$annot_func$30Frame frame = new $annot_func$30Frame();
		frame._0 = (MapValue) result;
		frame._1 = (TypedescValue) typedesc;
		frame._3 = (BString) key;
		frame._4 = (MapValue) annotation;
		frame.state = state;
		// The push mirrors the pop at the top of this method.
		strand.frames[strand.resumeIndex++] = frame;
		return (MapValue) result;
	}

	/**
	 * Returns a one-entry map that sets the tainted annotation key to true. Case 0 never checks
	 * isYielded, so the frame-saving code after the loop runs only when a restored state is
	 * outside 0 to 3.
	 */
	public static MapValue $annot_func$31(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString key = null;
		Object value = null;
		boolean flag = false;
		Object result = null;
		int state = 0;
		// Here typedesc, key, value and flag are only carried between frames; case 0 neither reads
		// nor writes them.
		if (strand.resumeIndex > 0) {
			$annot_func$31Frame frame = ($annot_func$31Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			typedesc = frame._1;
			key = frame._3;
			value = frame._4;
			flag = frame._5;
			state = frame.state;
		}

		SWITCH: while (true) {
			switch (state) {
				case 0:
					{
						int step = 0;
						TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
						BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
						// The boxed Boolean is stored as the entry's value.
						Boolean tainted = true;
						MappingInitialValueEntry[] values = new MappingInitialValueEntry[(int) 1];
						{
							values[(int) 0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
						}

						// The result is kept in a local so that the return block after the switch
						// can cast and return it.
						result = mapType.instantiate(strand, (BInitialValueEntry[]) (Object) values);
					}
				// Cases 0 to 3 all leave the switch and return result from the block below; only
				// the default case breaks out of the loop.
				case 1:
					break;
				case 2:
					break;
				case 3:
					break;
				default:
					break SWITCH;
			}
			{
				int step = 3;
				{
					return (MapValue) result;
				}
			}
		}

		// Only the default case reaches this point, and the frame it saves keeps the unknown state
		// unchanged.
		$annot_func$31Frame frame = new $annot_func$31Frame();
		frame._0 = (MapValue) result;
		frame._1 = (TypedescValue) typedesc;
		frame._3 = key;
		frame._4 = value;
		frame._5 = flag;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return (MapValue) result;
	}

	/**
	 * Builds the same "$returns$" wrapper as $annot_func$30, but the nested map comes from
	 * $annot_func$49. Frame push and pop work the same way.
	 */
	public static MapValue $annot_func$48(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString key = null;
		MapValue annotation = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$48Frame frame = ($annot_func$48Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			typedesc = frame._1;
			key = frame._3;
			annotation = frame._4;
			state = frame.state;
		}

		switch (state) {
			case 0:
				{
					int step = 0;
					typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
					key = new BmpStringValue("$returns$");
				}
			case 1:
				{
					// State 1 makes a resume call $annot_func$49 again, reusing the restored
					// typedesc and key.
					state = 1;
					annotation = $annot_func$49(strand);
					// On a yield, the frame pushed below sits above the frame $annot_func$49
					// pushed.
					if (strand.isYielded()) {
						break;
					}
					MappingInitialValueEntry[] values = new MappingInitialValueEntry[(int) 1];
					{
						values[(int) 0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
					}

					result = typedesc.instantiate(strand, (BInitialValueEntry[]) (Object) values);
				}
			case 2:
				{
					int step = 2;
					int nextStep = 4;
					{
						return (MapValue) result;
					}
				}
			case 3:
				{
					int step = 3;
					int nextStep = 4;
					{
						return (MapValue) result;
					}
				}
			case 4:
				{
					int step = 4;
					{
						return (MapValue) result;
					}
				}
		}

		$annot_func$48Frame frame = new $annot_func$48Frame();
		frame._0 = (MapValue) result;
		frame._1 = (TypedescValue) typedesc;
		frame._3 = (BString) key;
		frame._4 = (MapValue) annotation;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return (MapValue) result;
	}

	/**
	 * Returns the one-entry map that sets the tainted key to true. A fresh call always returns
	 * through the block after the switch.
	 */
	public static MapValue $annot_func$49(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString key = null;
		Object value = null;
		boolean flag = false;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$49Frame frame = ($annot_func$49Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			typedesc = frame._1;
			key = frame._3;
			value = frame._4;
			flag = frame._5;
			state = frame.state;
		}

		SWITCH: while (true) {
			switch (state) {
				case 0:
					{
						int step = 0;
						TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
						BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
						Boolean tainted = true;
						MappingInitialValueEntry[] values = new MappingInitialValueEntry[(int) 1];
						{
							values[(int) 0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
						}

						// This map is nested under "$returns$" by $annot_func$48.
						result = mapType.instantiate(strand, (BInitialValueEntry[]) (Object) values);
					}
				case 1:
					break;
				case 2:
					break;
				case 3:
					break;
				default:
					// Only a restored state outside 0 to 3 leads to the frame save below.
					break SWITCH;
			}
			{
				int step = 3;
				{
					return (MapValue) result;
				}
			}
		}

		$annot_func$49Frame frame = new $annot_func$49Frame();
		frame._0 = (MapValue) result;
		frame._1 = (TypedescValue) typedesc;
		frame._3 = key;
		frame._4 = value;
		frame._5 = flag;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return (MapValue) result;
	}

	/**
	 * Builds the "$returns$" wrapper around the map from $annot_func$51. The state and frame rules
	 * match $annot_func$30.
	 */
	public static MapValue $annot_func$50(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString key = null;
		MapValue annotation = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$50Frame frame = ($annot_func$50Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			typedesc = frame._1;
			key = frame._3;
			annotation = frame._4;
			state = frame.state;
		}

		switch (state) {
			case 0:
				{
					int step = 0;
					typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
					key = new BmpStringValue("$returns$");
				}
			case 1:
				{
					state = 1;
					// If $annot_func$51 yields, its frame is pushed before this method's frame, so
					// this method is restored first on resume.
					annotation = $annot_func$51(strand);
					if (strand.isYielded()) {
						break;
					}
					MappingInitialValueEntry[] values = new MappingInitialValueEntry[(int) 1];
					{
						values[(int) 0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
					}

					result = typedesc.instantiate(strand, (BInitialValueEntry[]) (Object) values);
				}
			case 2:
				{
					int step = 2;
					int nextStep = 4;
					{
						return (MapValue) result;
					}
				}
			case 3:
				{
					int step = 3;
					int nextStep = 4;
					{
						return (MapValue) result;
					}
				}
			case 4:
				{
					int step = 4;
					{
						return (MapValue) result;
					}
				}
		}

		$annot_func$50Frame frame = new $annot_func$50Frame();
		frame._0 = (MapValue) result;
		frame._1 = (TypedescValue) typedesc;
		frame._3 = (BString) key;
		frame._4 = (MapValue) annotation;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return (MapValue) result;
	}

	/**
	 * Returns the one-entry map that sets the tainted key to true, and is called from
	 * $annot_func$50.
	 */
	public static MapValue $annot_func$51(Strand strand) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString key = null;
		Object value = null;
		boolean flag = false;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$51Frame frame = ($annot_func$51Frame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			typedesc = frame._1;
			key = frame._3;
			value = frame._4;
			flag = frame._5;
			state = frame.state;
		}

		SWITCH: while (true) {
			switch (state) {
				case 0:
					{
						int step = 0;
						TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
						BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
						Boolean tainted = true;
						MappingInitialValueEntry[] values = new MappingInitialValueEntry[(int) 1];
						{
							values[(int) 0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
						}

						// A fresh call returns this map through the block after the switch without
						// saving a frame.
						result = mapType.instantiate(strand, (BInitialValueEntry[]) (Object) values);
					}
				case 1:
					break;
				case 2:
					break;
				case 3:
					break;
				default:
					break SWITCH;
			}
			{
				int step = 3;
				{
					return (MapValue) result;
				}
			}
		}

		// This point is reached only through the default case; the unknown state is saved
		// unchanged.
		$annot_func$51Frame frame = new $annot_func$51Frame();
		frame._0 = (MapValue) result;
		frame._1 = (TypedescValue) typedesc;
		frame._3 = key;
		frame._4 = value;
		frame._5 = flag;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return (MapValue) result;
	}
}

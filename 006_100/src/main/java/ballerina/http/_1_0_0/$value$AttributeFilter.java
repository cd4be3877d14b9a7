/*
 * A request filter object: filterRequest stores the service name, resource name and request method
 * in the "attributes" map of the current invocation context, then returns true. Each method can
 * pause: when the strand yields, its locals and a state number are pushed onto $strand.frames, and
 * the next entry pops that frame and resumes the switch at the saved state. call routes method
 * names to these methods, while get and set reject every name because the object declares no
 * fields.
 */
package ballerina.http._1_0_0;

import ballerina.runtime._0_5_0.invocation_context;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class $value$AttributeFilter extends AbstractObjectValue implements ObjectValue {
	
	/**
	 * The $insCtx, $ins1 and $ins2 flags pair with the object arguments, matching the Boolean
	 * slots unpacked in call. It returns true once all three attributes are stored; after a yield
	 * it returns the unfinished result, false, and a later call with resumeIndex above zero
	 * continues from the saved state.
	 */
	public boolean filterRequest(Strand $strand, ObjectValue $caller, boolean $insCtx, ObjectValue request, boolean $ins1, ObjectValue context, boolean $ins2) {
		// A cancelled strand stops here, before any frame is popped or state restored.
		if ($strand.cancel) throw BallerinaErrors.createCancelledFutureError();

			MapValue invocationContext = null;
			Object serviceNameValue = null;
			BString callResult = null;
			MapValue attributes = null;
			MapValue reservedMap = null;
			BString reservedString = null;
			MapValue reservedMap2 = null;
			boolean result = false;
			// state marks resume points: 1 is the context lookup, 2 the service-name call, 3 the
			// resource-name call; 4 to 6 only return.
			int state = 0;
			// Resume from the frame saved when the strand last yielded
			if ($strand.resumeIndex > 0) {
				// Pre-decrementing resumeIndex pops the latest frame, the mirror of the
				// post-increment push at the end, so nested yielded calls unwind last in, first
				// out.
				AttributeFilter_filterRequestFrame frame = (AttributeFilter_filterRequestFrame) $strand.frames[--$strand.resumeIndex];
				result = frame._1;
				$caller = frame._2;
				$insCtx = frame._syn0;
				request = frame._3;
				$ins1 = frame._syn1;
				context = frame._4;
				$ins2 = frame._syn2;
				invocationContext = frame._5;
				serviceNameValue = frame._7;
				callResult = frame._9;
				attributes = frame._10;
				reservedMap = frame._17;
				reservedString = frame._22;
				reservedMap2 = frame._25;
				state = frame.state;
			}
			// No case ends in break unless the strand yielded, so a fresh call with state 0 runs
			// 1, 2 and 3 in turn, and a resumed call enters at its saved state and falls through
			// the rest. Each break leads to the frame save after the switch.
			switch (state) {
				case 0:
				case 1: {
					state = 1;
					invocationContext = invocation_context.getInvocationContext($strand);
					// If the lookup yielded, invocationContext is not usable yet; execution stops
					// with state 1 and the lookup is made again on resume.
					if ($strand.isYielded()) {break;}
				}
				case 2: {
					state = 2;
					// On resume at state 2 this call is repeated, and its result replaces the
					// saved callResult.
					callResult = ((BString) ((ObjectValue)  context).call($strand, "getServiceName", new Object[0]));
					if ($strand.isYielded()) {break;}
					BmpStringValue attributesKey = new BmpStringValue("attributes");
					// Service-name example: if getServiceName returns "hello", the nested
					// attributes map ends with SERVICE_NAME mapped to "hello".
					attributes = ((MapValue) invocationContext.fillAndGet(attributesKey));
					serviceNameValue = callResult;
					MapUtils.handleMapStore(attributes, new BmpStringValue("SERVICE_NAME"), serviceNameValue);
				}
				case 3: {
					state = 3;
					// callResult is reused for the resource name, so across a yield here the
					// service name survives only through serviceNameValue.
					callResult = ((BString) ((ObjectValue)  context).call($strand, "getResourceName", new Object[0]));
					if ($strand.isYielded()) {break;}
					BString resourceName = callResult;
					BmpStringValue attributesKey = new BmpStringValue("attributes");
					MapUtils.handleMapStore(((MapValue) invocationContext.fillAndGet(attributesKey)), new BmpStringValue("RESOURCE_NAME"), resourceName);
					// The method comes from the request's "method" field and is cast to BString; a
					// value of another type there throws ClassCastException.
					BString method = (BString) request.get(new BmpStringValue("method"));
					attributesKey = new BmpStringValue("attributes");
					MapUtils.handleMapStore(((MapValue) invocationContext.fillAndGet(attributesKey)), new BmpStringValue("REQUEST_METHOD"), method);
					// result becomes true only after all three stores have run.
					result = true;
				}
				case 4:
				case 5:
				case 6:
					// Reached by fall-through after case 3, or directly when a frame saved with
					// state 4 to 6 is resumed.
					return result;
				default:
					break;
			}
			// The strand yielded: save the local state so the call can resume
			AttributeFilter_filterRequestFrame frame = new AttributeFilter_filterRequestFrame();
			frame._1 = result;
			frame._2 = $caller;
			frame._syn0 = $insCtx;
			frame._3 = request;
			frame._syn1 = $ins1;
			frame._4 = context;
			frame._syn2 = $ins2;
			frame._5 = invocationContext;
			frame._7 = serviceNameValue;
			frame._9 = callResult;
			frame._10 = attributes;
			frame._17 = reservedMap;
			frame._22 = reservedString;
			frame._25 = reservedMap2;
			frame.state = state;
			// The frame goes into the slot at resumeIndex and the index advances, ready for the
			// pop at the top on the next entry.
			$strand.frames[$strand.resumeIndex++] = frame;
			return result;}

	/**
	 * Does no work and returns null; only a state outside 0 to 3, reachable through a restored
	 * frame, takes the default branch, which pushes the frame back and returns.
	 */
	public Object $init$(Strand $strand) {
		if ($strand.cancel) throw BallerinaErrors.createCancelledFutureError();
		Object result = null;
		int state = 0;
		if ($strand.resumeIndex > 0) {
			AttributeFilter_$init$Frame frame = (AttributeFilter_$init$Frame) $strand.frames[--$strand.resumeIndex];
			result = frame._1;
			state = frame.state;
		}
		switch (state) {
			case 0:
				result = null;
			case 1:
			case 2:
			case 3:
				break;
			default: {
				AttributeFilter_$init$Frame frame = new AttributeFilter_$init$Frame();
				frame._1 = result;
				frame.state = state;
				$strand.frames[$strand.resumeIndex++] = frame;
				return result;
			}
		}
		return result;
	}

	public $value$AttributeFilter(BObjectType type) {
		super(type);
	}

	@Override
	public Object call(Strand strand, String methodName, Object[] args) {
		switch (methodName) {
			case "filterRequest":
				return filterRequest(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3], (ObjectValue) args[4], (Boolean) args[5]);
			case "$init$":
				$init$(strand);
				return null;
			default:
				break;
		}
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	@Override
	public Object get(BString name) {
		switch (name.getValue()) {
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}

	@Override
	public void set(BString name, Object value) {
		// checkFieldUpdate runs first, so its own check may throw before the missing-field error
		// is reached.
		checkFieldUpdate(name.getValue(), value);
		switch (name.getValue()) {
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}

	public void setOnInitialization(BString name, Object value) {
		// As in set, the initialization check runs first and every name then throws.
		checkFieldUpdateOnInitialization(name.getValue(), value);
		switch (name.getValue()) {
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}
}

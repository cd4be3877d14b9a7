/*
 * Runs the authentication step of request filtering for an object whose one field holds
 * listener-level auth handlers. $init$ and filterRequest are resumable state machines in which
 * each numbered case ends at a call that may yield the strand. On a yield the method pushes its
 * locals and case number as a frame onto strand.frames and returns a placeholder. When the strand
 * is rerun with resumeIndex above zero, the method pops that frame and re-enters the same case,
 * repeating the call that yielded. The call, get and set overrides give the runtime access by
 * name, and set routes every field write through checkFieldUpdate.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.auth.utils;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina AuthnFilter object, the request filter that authenticates a request with
 * the auth handlers of its resource, else of its service, else its own (the listener's); a
 * request that none authenticates is answered 401 and goes no further.
 */
public class $value$AuthnFilter extends AbstractObjectValue implements ObjectValue {

	/**
	 * Written by init through set; filterRequest uses these handlers when getAuthHandlers returns
	 * Boolean true.
	 */
	public Object authHandlers;

	public $value$AuthnFilter(BObjectType type) {
		super(type);
	}

	public Object $init$(Strand strand, Object authHandlers, boolean authHandlersFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		// A positive resumeIndex marks a rerun after a yield; frames pop in the reverse of the
		// order they were pushed.
		if (strand.resumeIndex > 0) {
			AuthnFilter_$init$Frame frame = (AuthnFilter_$init$Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			authHandlers = frame._2;
			authHandlersFlag = frame._syn0;
			state = frame.state;
		}
		// Cases 0 and 1 share one step, so both a first call and a rerun call init.
		switch (state) {
			case 0:
			case 1:
				state = 1;
				result = this.init(strand, authHandlers, true);
				if (strand.isYielded()) {
					break;
				}
				return result;
		}
		// Reached only by break on a yield; the frame records state 1, and the null returned here
		// is not the real result.
		AuthnFilter_$init$Frame frame = new AuthnFilter_$init$Frame();
		frame._1 = result;
		frame._2 = authHandlers;
		frame._syn0 = authHandlersFlag;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	public Object init(Strand strand, Object authHandlers, boolean authHandlersFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		// Going through set makes checkFieldUpdate run before the field is written.
		this.set(new BmpStringValue("authHandlers"), authHandlers);
		return null;
	}

	/**
	 * true when authentication is off for the resource, no handlers apply, or the handlers
	 * authenticate the request; else the caller answers 401 and false ends the request.
	 */
	public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
								 boolean requestFlag, ObjectValue context, boolean contextFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object handlers = null;
		boolean isBoolean = false;
		Object annotated = null;
		Object response = null;
		Object authenticated = null;
		boolean isAuthenticated = false;
		Object respondResult = null;
		boolean result = false;
		int state = 0;
		if (strand.resumeIndex > 0) {
			AuthnFilter_filterRequestFrame frame = (AuthnFilter_filterRequestFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			caller = frame._2;
			callerFlag = frame._syn0;
			request = frame._3;
			requestFlag = frame._syn1;
			context = frame._4;
			contextFlag = frame._syn2;
			handlers = frame._5;
			isBoolean = frame._7;
			annotated = frame._8;
			response = frame._13;
			authenticated = frame._19;
			isAuthenticated = frame._24;
			respondResult = frame._34;
			state = frame.state;
		}
		// Cases fall through in order; a yield breaks out with state naming the case whose call
		// must be repeated.
		switch (state) {
			case 0:
				// Only a first run starts here; on a rerun, handlers comes from the frame.
				handlers = this.authHandlers;
			case 1:
				state = 1;
				annotated = utils.getAuthHandlers(strand, context, true);
				if (strand.isYielded()) {
					break;
				}
				// Boolean false lets the request pass; Boolean true keeps the listener handlers;
				// any other value replaces them. Example: annotated true with authHandlers null
				// reaches the null check and returns true.
				isBoolean = annotated instanceof Boolean;
				if (isBoolean && !(Boolean) annotated) {
					return true;
				}
				handlers = isBoolean ? handlers : annotated;
				if (handlers == null) {
					return true;
				}
			case 2:
				state = 2;
				authenticated = utils.handleAuthRequest(strand, handlers, true, request, true);
				if (strand.isYielded()) {
					break;
				}
				// Anything but Boolean.TRUE, including an error value, leads to the 401 response.
				isAuthenticated = Boolean.TRUE.equals(authenticated);
				if (isAuthenticated) {
					return true;
				}
				// Built before case 3, so a rerun of case 3 reuses this object from the frame.
				response = new $value$Response((BObjectType) ___init.$type$Response);
			case 3:
				state = 3;
				((ObjectValue) response).call(strand, "$init$");
				if (strand.isYielded()) {
					break;
				}
				((ObjectValue) response).set(new BmpStringValue("statusCode"), 401L);
			case 4:
				state = 4;
				// The respond outcome is only saved for the frame; false is returned whatever it
				// holds.
				respondResult = caller.call(strand, "respond", response, true);
				if (strand.isYielded()) {
					break;
				}
				return false;
		}
		AuthnFilter_filterRequestFrame frame = new AuthnFilter_filterRequestFrame();
		frame._1 = result;
		frame._2 = caller;
		frame._syn0 = callerFlag;
		frame._3 = request;
		frame._syn1 = requestFlag;
		frame._4 = context;
		frame._syn2 = contextFlag;
		frame._5 = handlers;
		frame._7 = isBoolean;
		frame._8 = annotated;
		frame._13 = response;
		frame._19 = authenticated;
		frame._24 = isAuthenticated;
		frame._34 = respondResult;
		frame.state = state;
		// result is still false here, so callers must test isYielded before using the return
		// value.
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	@Override
	public Object call(Strand strand, String methodName, Object... args) {
		// Flags arrive boxed in args and are unboxed by the casts; unknown names fall out to the
		// exception.
		switch (methodName) {
			case "$init$":
				return $init$(strand, args[0], (Boolean) args[1]);
			case "init":
				return init(strand, args[0], (Boolean) args[1]);
			case "filterRequest":
				return filterRequest(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
						(Boolean) args[3], (ObjectValue) args[4], (Boolean) args[5]);
			default:
				break;
		}
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	@Override
	public Object get(BString name) {
		if (name.getValue().equals("authHandlers")) {
			return this.authHandlers;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}

	@Override
	public void set(BString name, Object value) {
		// The check runs before the name is matched, so it also sees names that then throw.
		checkFieldUpdate(name.getValue(), value);
		if (name.getValue().equals("authHandlers")) {
			this.authHandlers = value;
			return;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}
}

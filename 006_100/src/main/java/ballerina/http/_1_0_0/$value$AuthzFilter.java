/*
 * Runs the authorization step of request filtering for an object holding an authz handler and
 * listener-level scopes. $init$ and filterRequest follow one resumable pattern in which a numbered
 * case ends at each call that may yield. A yield pushes the locals and case number as a frame onto
 * strand.frames. A rerun with a positive resumeIndex pops that frame and repeats the call that
 * yielded. filterRequest asks the handler whether it can process the request, then whether the
 * scopes are met, and has the caller answer 403 when either says no.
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
 * Backs the Ballerina AuthzFilter object, the request filter that lets a request through only
 * when its authenticated user has the scopes of its resource, else of its service, else its own
 * (the listener's), as its AuthzHandler decides; any other request is answered 403.
 */
public class $value$AuthzFilter extends AbstractObjectValue implements ObjectValue {

	/**
	 * Reached only by name through call, first with canProcess and then with process.
	 */
	public ObjectValue authzHandler;
	/**
	 * Listener-level scopes; filterRequest replaces them when getScopes returns a non-Boolean
	 * value.
	 */
	public Object scopes;

	public $value$AuthzFilter(BObjectType type) {
		super(type);
	}

	public Object $init$(Strand strand, ObjectValue authzHandler, boolean authzHandlerFlag, Object scopes,
						 boolean scopesFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			AuthzFilter_$init$Frame frame = (AuthzFilter_$init$Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			authzHandler = frame._2;
			authzHandlerFlag = frame._syn0;
			scopes = frame._3;
			scopesFlag = frame._syn1;
			state = frame.state;
		}
		// States 0 and 1 both run init, so a rerun calls it again with the arguments restored from
		// the frame.
		switch (state) {
			case 0:
			case 1:
				state = 1;
				result = this.init(strand, authzHandler, true, scopes, true);
				if (strand.isYielded()) {
					break;
				}
				return result;
		}
		AuthzFilter_$init$Frame frame = new AuthzFilter_$init$Frame();
		frame._1 = result;
		frame._2 = authzHandler;
		frame._syn0 = authzHandlerFlag;
		frame._3 = scopes;
		frame._syn1 = scopesFlag;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	public Object init(Strand strand, ObjectValue authzHandler, boolean authzHandlerFlag, Object scopes,
					   boolean scopesFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		// Both writes go through set, so checkFieldUpdate sees each value; set casts authzHandler
		// to ObjectValue.
		this.set(new BmpStringValue("authzHandler"), authzHandler);
		this.set(new BmpStringValue("scopes"), scopes);
		return null;
	}

	/**
	 * true when authentication is off for the resource, no scopes apply, or the handler finds the
	 * user authenticated and authorized; else the caller answers 403 and false ends the request.
	 */
	public boolean filterRequest(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
								 boolean requestFlag, ObjectValue context, boolean contextFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object scopes = null;
		boolean isBoolean = false;
		Object annotated = null;
		ObjectValue handler = null;
		Object canProcess = null;
		Object processResult = null;
		boolean authorized = false;
		Object response = null;
		Object respondResult = null;
		boolean result = false;
		int state = 0;
		if (strand.resumeIndex > 0) {
			AuthzFilter_filterRequestFrame frame = (AuthzFilter_filterRequestFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			caller = frame._2;
			callerFlag = frame._syn0;
			request = frame._3;
			requestFlag = frame._syn1;
			context = frame._4;
			contextFlag = frame._syn2;
			scopes = frame._5;
			isBoolean = frame._7;
			annotated = frame._8;
			handler = frame._13;
			canProcess = frame._29;
			processResult = frame._34;
			authorized = frame._45;
			response = frame._56;
			respondResult = frame._69;
			state = frame.state;
		}
		// The labelled loop lets case 2 jump ahead with continue. Plain fall-through could only
		// reach case 3, but a failed canProcess must skip process and go straight to the 403
		// response.
		suspend:
		while (true) {
			switch (state) {
				case 0:
					// Read only on a first run; a rerun takes scopes from the frame.
					scopes = this.scopes;
				case 1:
					state = 1;
					annotated = utils.getScopes(strand, context, true);
					if (strand.isYielded()) {
						break suspend;
					}
					// Boolean false turns authorization off and the request passes; Boolean true
					// keeps the listener scopes; other values replace them. With null listener
					// scopes and a true result, the null check returns true without asking the
					// handler.
					isBoolean = annotated instanceof Boolean;
					if (isBoolean && !(Boolean) annotated) {
						return true;
					}
					scopes = isBoolean ? scopes : annotated;
					if (scopes == null) {
						return true;
					}
					// Captured once and saved in the frame, so a rerun of case 2 or 3 calls the
					// same object even if the field changes meanwhile.
					handler = this.authzHandler;
				case 2:
					state = 2;
					canProcess = handler.call(strand, "canProcess", request, true);
					if (strand.isYielded()) {
						break suspend;
					}
					// Example: canProcess returns false or an error. The response is built, state
					// becomes 4, and continue re-enters the switch at case 4, giving 403 without
					// calling process.
					if (!Boolean.TRUE.equals(canProcess)) {
						response = new $value$Response((BObjectType) ___init.$type$Response);
						state = 4;
						continue;
					}
				case 3:
					state = 3;
					processResult = handler.call(strand, "process", scopes, true);
					if (strand.isYielded()) {
						break suspend;
					}
					// Only Boolean.TRUE lets the request through; false or any other value falls
					// to the 403 response built next.
					authorized = Boolean.TRUE.equals(processResult);
					if (authorized) {
						return true;
					}
					response = new $value$Response((BObjectType) ___init.$type$Response);
				case 4:
					state = 4;
					((ObjectValue) response).call(strand, "$init$");
					if (strand.isYielded()) {
						break suspend;
					}
					((ObjectValue) response).set(new BmpStringValue("statusCode"), 403L);
				case 5:
					state = 5;
					// The respond outcome is only saved for the frame; false is returned either
					// way, ending the request.
					respondResult = caller.call(strand, "respond", response, true);
					if (strand.isYielded()) {
						break suspend;
					}
					return false;
				// Hit only when a frame carries a state outside 0 to 5; that state is then saved
				// back unchanged.
				default:
					break suspend;
			}
		}
		// Reached only by break suspend; result is still false, so the caller must check isYielded
		// rather than trust the return value.
		AuthzFilter_filterRequestFrame frame = new AuthzFilter_filterRequestFrame();
		frame._1 = result;
		frame._2 = caller;
		frame._syn0 = callerFlag;
		frame._3 = request;
		frame._syn1 = requestFlag;
		frame._4 = context;
		frame._syn2 = contextFlag;
		frame._5 = scopes;
		frame._7 = isBoolean;
		frame._8 = annotated;
		frame._13 = handler;
		frame._29 = canProcess;
		frame._34 = processResult;
		frame._45 = authorized;
		frame._56 = response;
		frame._69 = respondResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	@Override
	public Object call(Strand strand, String methodName, Object... args) {
		switch (methodName) {
			case "$init$":
				return $init$(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
			case "init":
				return init(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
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
		// Names other than the two fields fall out of the switch to the exception.
		switch (name.getValue()) {
			case "authzHandler":
				return this.authzHandler;
			case "scopes":
				return this.scopes;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}

	@Override
	public void set(BString name, Object value) {
		// checkFieldUpdate runs before the name is matched; a value for authzHandler that is not
		// an ObjectValue fails the cast.
		checkFieldUpdate(name.getValue(), value);
		switch (name.getValue()) {
			case "authzHandler":
				this.authzHandler = (ObjectValue) value;
				return;
			case "scopes":
				this.scopes = value;
				return;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}
}

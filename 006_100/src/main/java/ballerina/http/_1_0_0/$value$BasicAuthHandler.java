/*
 * Adapts an auth provider object to HTTP's Authorization header, on a strand that can suspend.
 * canProcess and process work inbound: they check the header's scheme prefix, cut out the
 * credential after it and give it to the provider's authenticate. prepare and inspect work
 * outbound: they require a provider of the OutboundAuthProvider type and put its token back
 * through withToken. withToken also turns a non-string token into an AuthenticationError. A
 * subclass changes only the scheme and the name used in messages. Each method that calls out keeps
 * a frame on the strand so a suspended call resumes at its last step.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.auth.utils;
import ballerina.lang_string._1_1_0.string;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina BasicAuthHandler object over an auth provider. Inbound, it takes the
 * credential of an "Authorization: Basic ..." header to the provider's authenticate; outbound, it
 * puts the provider's token in that header (prepare) and, when the provider gives a new token for
 * a response, in the header of the request to send again (inspect). The BearerAuthHandler is the
 * same with the Bearer scheme.
 */
public class $value$BasicAuthHandler extends AbstractObjectValue implements ObjectValue {

	/**
	 * Typed Object because it may be inbound or outbound. prepare and inspect test it for
	 * OutboundAuthProvider, while process casts it to ObjectValue and calls authenticate without a
	 * type test.
	 */
	public Object authProvider;
	/** The scheme of the Authorization header, and the handler's name in its errors. */
	private final BString scheme;
	/**
	 * Appears in messages, for example "Failed to authenticate with basic auth handler." for this
	 * class, or "Failed to inspect at bearer auth handler." for the subclass.
	 */
	private final String handlerName;

	public $value$BasicAuthHandler(BObjectType type) {
		this(type, "Basic", "basic");
	}

	/**
	 * Protected so a subclass can reuse every method with another scheme. The scheme is stored
	 * without a trailing space, and process relies on that when it cuts the header.
	 */
	protected $value$BasicAuthHandler(BObjectType type, String scheme, String handlerName) {
		super(type);
		this.scheme = new BmpStringValue(scheme);
		this.handlerName = handlerName;
	}

	/**
	 * Runs init once and pushes a frame at state 1 if init yields, so the next call resumes rather
	 * than restarts.
	 */
	public Object $init$(Strand strand, Object authProvider, boolean authProviderFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			BasicAuthHandler_$init$Frame frame = (BasicAuthHandler_$init$Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			authProvider = frame._2;
			authProviderFlag = frame._syn0;
			state = frame.state;
		}
		switch (state) {
			case 0:
			case 1:
				state = 1;
				result = this.init(strand, authProvider, true);
				if (strand.isYielded()) {
					break;
				}
				return result;
		}
		BasicAuthHandler_$init$Frame frame = new BasicAuthHandler_$init$Frame();
		frame._1 = result;
		frame._2 = authProvider;
		frame._syn0 = authProviderFlag;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	public Object init(Strand strand, Object authProvider, boolean authProviderFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		// set runs checkFieldUpdate on the provider before storing it.
		this.set(new BmpStringValue("authProvider"), authProvider);
		return null;
	}

	/**
	 * Whether the request has an Authorization header of this handler's scheme.
	 */
	public boolean canProcess(Strand strand, ObjectValue req, boolean reqFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		BString headerName = null;
		boolean hasHeader = false;
		BString headerValue = null;
		boolean result = false;
		int state = 0;
		if (strand.resumeIndex > 0) {
			BasicAuthHandler_canProcessFrame frame = (BasicAuthHandler_canProcessFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			req = frame._2;
			reqFlag = frame._syn0;
			headerName = frame._4;
			hasHeader = frame._5;
			headerValue = frame._6;
			state = frame.state;
		}
		switch (state) {
			case 0:
				// The header name is built only on a fresh call. On resume it comes back from the
				// frame, which is why it sits in case 0 ahead of the first yield point.
				headerName = new BmpStringValue("Authorization");
			case 1:
				state = 1;
				hasHeader = (Boolean) req.call(strand, "hasHeader", headerName, true);
				if (strand.isYielded()) {
					break;
				}
				// Without the header, false is returned at once; the value is never extracted.
				if (!hasHeader) {
					return false;
				}
			case 2:
				state = 2;
				headerValue = utils.extractAuthorizationHeaderValue(strand, req, true);
				if (strand.isYielded()) {
					break;
				}
			case 3:
				state = 3;
				// lang.string startsWith is case-sensitive on the raw header value, so "basic abc"
				// does not match the scheme Basic.
				result = string.startsWith(strand, headerValue, true, this.scheme, true);
				if (strand.isYielded()) {
					break;
				}
				return result;
		}
		BasicAuthHandler_canProcessFrame frame = new BasicAuthHandler_canProcessFrame();
		frame._1 = result;
		frame._2 = req;
		frame._syn0 = reqFlag;
		frame._4 = headerName;
		frame._5 = hasHeader;
		frame._6 = headerValue;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Authenticates the credential after the scheme in the Authorization header with the
	 * provider's authenticate: its boolean, or an AuthenticationError caused by its error.
	 */
	public Object process(Strand strand, ObjectValue req, boolean reqFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		BString headerValue = null;
		BString credential = null;
		long startIndex = 0;
		long endIndex = 0;
		BString trimmed = null;
		Object authResult = null;
		boolean isBoolean = false;
		ObjectValue provider = null;
		ErrorValue error = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			BasicAuthHandler_processFrame frame = (BasicAuthHandler_processFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			req = frame._2;
			reqFlag = frame._syn0;
			headerValue = frame._3;
			credential = frame._6;
			startIndex = frame._9;
			endIndex = frame._10;
			trimmed = frame._13;
			authResult = frame._17;
			isBoolean = frame._21;
			provider = frame._24;
			error = frame._34;
			state = frame.state;
		}
		switch (state) {
			case 0:
			case 1:
				state = 1;
				headerValue = utils.extractAuthorizationHeaderValue(strand, req, true);
				if (strand.isYielded()) {
					break;
				}
				// The credential begins right after the scheme. For the header "Basic abc123"
				// (length 12), startIndex is 5 and substring(5, 12) is " abc123"; trim then
				// removes the leading space.
				startIndex = this.scheme.getValue().length();
			case 2:
				state = 2;
				endIndex = string.length(strand, headerValue, true);
				if (strand.isYielded()) {
					break;
				}
			case 3:
				state = 3;
				credential = string.substring(strand, headerValue, true, startIndex, true, endIndex, true);
				if (strand.isYielded()) {
					break;
				}
			case 4:
				state = 4;
				trimmed = string.trim(strand, credential, true);
				if (strand.isYielded()) {
					break;
				}
				// The cast is not preceded by a type test. A provider value that is not an
				// ObjectValue fails here.
				provider = (ObjectValue) this.authProvider;
			case 5:
				state = 5;
				authResult = provider.call(strand, "authenticate", trimmed, true);
				if (strand.isYielded()) {
					break;
				}
				// A boolean from authenticate, true or false, is returned as is. Any other result
				// falls through to state 6 and becomes the cause of the AuthenticationError.
				isBoolean = TypeChecker.checkIsType(authResult, BTypes.typeBoolean);
				if (isBoolean) {
					result = authResult;
					return result;
				}
			case 6:
				state = 6;
				// authResult goes in as the cause, so the provider's own error stays attached to
				// the returned error.
				error = utils.prepareAuthenticationError(strand, new BmpStringValue("Failed to authenticate with "
						+ handlerName + " auth handler."), true, authResult, true);
				if (strand.isYielded()) {
					break;
				}
				result = error;
				return result;
		}
		BasicAuthHandler_processFrame frame = new BasicAuthHandler_processFrame();
		frame._1 = result;
		frame._2 = req;
		frame._syn0 = reqFlag;
		frame._3 = headerValue;
		frame._6 = credential;
		frame._9 = startIndex;
		frame._10 = endIndex;
		frame._13 = trimmed;
		frame._17 = authResult;
		frame._21 = isBoolean;
		frame._24 = provider;
		frame._34 = error;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Puts "Authorization: {scheme} {token}" with the provider's generateToken on the request and
	 * gives the request; an AuthenticationError when the provider is not outbound or gives an error.
	 */
	public Object prepare(Strand strand, ObjectValue req, boolean reqFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object provider = null;
		boolean isOutbound = false;
		Object token = null;
		ObjectValue outboundProvider = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			BasicAuthHandler_prepareFrame frame = (BasicAuthHandler_prepareFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			req = frame._2;
			reqFlag = frame._syn0;
			provider = frame._3;
			isOutbound = frame._7;
			token = frame._9;
			outboundProvider = frame._10;
			state = frame.state;
		}
		switch (state) {
			case 0:
				// The type test runs before the first yield point. It lives in case 0 and is not
				// repeated on resume; the saved outboundProvider is used instead.
				provider = this.authProvider;
				isOutbound = TypeChecker.checkIsType(provider, ballerina.auth._1_0_0.___init.$type$OutboundAuthProvider);
				if (!isOutbound) {
					// A provider that is not outbound passes a null token. withToken turns that
					// into a "Failed to prepare request at ... auth handler." error without
					// calling any provider method.
					return withToken(strand, req, null, "prepare request");
				}
				outboundProvider = (ObjectValue) provider;
			case 1:
				state = 1;
				// generateToken may give a string or an error; withToken separates the two.
				token = outboundProvider.call(strand, "generateToken");
				if (strand.isYielded()) {
					break;
				}
				result = withToken(strand, req, token, "prepare request");
				return result;
		}
		BasicAuthHandler_prepareFrame frame = new BasicAuthHandler_prepareFrame();
		frame._1 = result;
		frame._2 = req;
		frame._syn0 = reqFlag;
		frame._3 = provider;
		frame._7 = isOutbound;
		frame._9 = token;
		frame._10 = outboundProvider;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Gives the provider's inspect the response's status code (STATUS_CODE); when it answers with a
	 * new token, that token goes in the request's Authorization header and the request is given to
	 * be sent again; nil when it has none; an AuthenticationError for its error.
	 */
	public Object inspect(Strand strand, ObjectValue req, boolean reqFlag, ObjectValue res, boolean resFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object provider = null;
		boolean isOutbound = false;
		MapValue data = null;
		Object token = null;
		ObjectValue outboundProvider = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			BasicAuthHandler_inspectFrame frame = (BasicAuthHandler_inspectFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			req = frame._2;
			reqFlag = frame._syn0;
			res = frame._3;
			resFlag = frame._syn1;
			provider = frame._4;
			isOutbound = frame._8;
			data = frame._10;
			token = frame._13;
			outboundProvider = frame._14;
			state = frame.state;
		}
		switch (state) {
			case 0:
				provider = this.authProvider;
				isOutbound = TypeChecker.checkIsType(provider, ballerina.auth._1_0_0.___init.$type$OutboundAuthProvider);
				if (!isOutbound) {
					return withToken(strand, req, null, "inspect");
				}
				outboundProvider = (ObjectValue) provider;
				// The provider sees only the response's status code, stored under STATUS_CODE in
				// an anydata map. No headers or body are passed.
				data = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, false));
				data.put(new BmpStringValue("STATUS_CODE"), res.get(new BmpStringValue("statusCode")));
			case 1:
				state = 1;
				token = outboundProvider.call(strand, "inspect", data, true);
				if (strand.isYielded()) {
					break;
				}
				// A nil answer means no retry, so nil is returned. A string rewrites the request's
				// header and returns the request. Any other value becomes an error through
				// withToken.
				result = token == null ? null : withToken(strand, req, token, "inspect");
				return result;
		}
		BasicAuthHandler_inspectFrame frame = new BasicAuthHandler_inspectFrame();
		frame._1 = result;
		frame._2 = req;
		frame._syn0 = reqFlag;
		frame._3 = res;
		frame._syn1 = resFlag;
		frame._4 = provider;
		frame._8 = isOutbound;
		frame._10 = data;
		frame._13 = token;
		frame._14 = outboundProvider;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * The request with "Authorization: {scheme} {token}" for a string token; else an
	 * AuthenticationError of the step, caused by the token's error. Neither the request's setHeader
	 * nor the error yields, so this keeps no frame.
	 */
	private Object withToken(Strand strand, ObjectValue req, Object token, String step) {
		// Example: scheme Bearer and token "t1" give the header value "Bearer t1". A null token
		// fails the instanceof test and produces the error.
		if (token instanceof BString) {
			req.call(strand, "setHeader", new BmpStringValue("Authorization"), true,
					this.scheme.concat(new BmpStringValue(" ")).concat((BString) token), true);
			return req;
		}
		return utils.prepareAuthenticationError(strand, new BmpStringValue("Failed to " + step + " at "
				+ handlerName + " auth handler."), true, token, true);
	}

	@Override
	public Object call(Strand strand, String methodName, Object... args) {
		// Each argument is followed by its given flag. Unknown names fall out of the switch and
		// throw.
		switch (methodName) {
			case "$init$":
				return $init$(strand, args[0], (Boolean) args[1]);
			case "init":
				return init(strand, args[0], (Boolean) args[1]);
			case "canProcess":
				return canProcess(strand, (ObjectValue) args[0], (Boolean) args[1]);
			case "process":
				return process(strand, (ObjectValue) args[0], (Boolean) args[1]);
			case "prepare":
				return prepare(strand, (ObjectValue) args[0], (Boolean) args[1]);
			case "inspect":
				return inspect(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
						(Boolean) args[3]);
			default:
				break;
		}
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	@Override
	public Object get(BString name) {
		// authProvider is the only field reachable by name; scheme and handlerName exist only on
		// the Java side.
		if (name.getValue().equals("authProvider")) {
			return this.authProvider;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}

	@Override
	public void set(BString name, Object value) {
		checkFieldUpdate(name.getValue(), value);
		if (name.getValue().equals("authProvider")) {
			this.authProvider = value;
			return;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}
}

/*
 * Adds outbound auth around an inner HttpClient. init builds that client from the url and config.
 * Every request action goes through action, which builds the request, has http_secure_client
 * prepare it, and sends it through the inner client under the same action name. A 401 is passed to
 * doInspection, which may return a request to send once more. Future and promise methods go
 * straight to the inner client. $init$ and init can yield the strand, and action can yield at any
 * of its steps. A method that yields saves its locals in a frame on strand.frames and resumes at
 * the saved state.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina HttpSecureClient object, the client that createHttpSecureClient makes for a
 * configuration with an OutboundAuthConfig: each action has the auth handler prepare its request
 * (prepareSecureRequest) and sends it with the HttpClient under it; on a 401 response the handler
 * inspects it (doInspection), and a request that the inspection gives back is sent once more.
 */
public class $value$HttpSecureClient extends AbstractObjectValue implements ObjectValue {

	public BString url;
	public MapValue config;
	public Object httpClient;

	public $value$HttpSecureClient(BObjectType type) {
		super(type);
	}

	/**
	 * Delegates to init and returns its result: nil, or the error from creating the client. The
	 * frame it pushes holds init's arguments, so a yield inside init can be resumed from here.
	 */
	public Object $init$(Strand strand, BString url, boolean urlFlag, MapValue config, boolean configFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			HttpSecureClient_$init$Frame frame = (HttpSecureClient_$init$Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			url = frame._2;
			urlFlag = frame._syn0;
			config = frame._3;
			configFlag = frame._syn1;
			state = frame.state;
		}
		switch (state) {
			case 0:
			case 1:
				state = 1;
				result = this.init(strand, url, true, config, true);
				if (strand.isYielded()) {
					break;
				}
				return result;
		}
		HttpSecureClient_$init$Frame frame = new HttpSecureClient_$init$Frame();
		frame._1 = result;
		frame._2 = url;
		frame._syn0 = urlFlag;
		frame._3 = config;
		frame._syn1 = configFlag;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Keeps the url and the configuration and makes the HttpClient that sends the requests; the
	 * error of making it is given.
	 */
	public Object init(Strand strand, BString url, boolean urlFlag, MapValue config, boolean configFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object client = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			HttpSecureClient_initFrame frame = (HttpSecureClient_initFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			url = frame._2;
			urlFlag = frame._syn0;
			config = frame._3;
			configFlag = frame._syn1;
			client = frame._23;
			state = frame.state;
		}
		switch (state) {
			// url and config are set only in case 0, so a resume after createClient yields, which
			// restarts at case 1, does not set them a second time.
			case 0:
				this.set(new BmpStringValue("url"), url);
				this.set(new BmpStringValue("config"), config);
			case 1:
				state = 1;
				client = http_client.createClient(strand, url, true, config, true);
				if (strand.isYielded()) {
					break;
				}
				// On an error, httpClient stays unset although url and config are already stored;
				// on success the result stays nil.
				if (client instanceof ErrorValue) {
					result = client;
					return result;
				}
				this.set(new BmpStringValue("httpClient"), client);
				return result;
		}
		HttpSecureClient_initFrame frame = new HttpSecureClient_initFrame();
		frame._1 = result;
		frame._2 = url;
		frame._syn0 = urlFlag;
		frame._3 = config;
		frame._syn1 = configFlag;
		frame._23 = client;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * The action (get, post, ..., execute, forward, submit) of the HttpClient with the request of
	 * the message as the auth handler prepared it (httpVerb: the method of execute and submit, else
	 * null); the response, or the error of preparing, sending or inspecting. A 401 response is
	 * inspected and, when the inspection gives a request, that request is sent once more.
	 */
	private Object action(Strand strand, BString actionName, BString httpVerb, BString path, Object message) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		ObjectValue request = null;
		Object prepared = null;
		MapValue clientConfig = null;
		boolean unauthorized = false;
		ObjectValue client = null;
		Object response = null;
		Object inspection = null;
		boolean sendAgain = false;
		Object retryResponse = null;
		ObjectValue inspectedRequest = null;
		Object result = null;
		int state = 0;
		// A resume restores every local from the frame, including the prepared request, the first
		// response and the inspection, so the steps before the yield are not repeated.
		if (strand.resumeIndex > 0) {
			HttpSecureClient_executeFrame frame = (HttpSecureClient_executeFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			httpVerb = frame._2;
			path = frame._3;
			message = frame._4;
			request = frame._5;
			prepared = frame._9;
			clientConfig = frame._11;
			actionName = frame._13;
			unauthorized = frame._15;
			client = frame._17;
			response = frame._30;
			inspection = frame._52;
			sendAgain = frame._60;
			retryResponse = frame._65;
			inspectedRequest = frame._86;
			state = frame.state;
		}
		switch (state) {
			case 0:
				// The config and inner client are read from the fields once and kept in the frame,
				// so a resumed call uses the same client and config as before the yield.
				clientConfig = this.config;
				client = (ObjectValue) this.httpClient;
			case 1:
				state = 1;
				request = http_client.buildRequest(strand, message, true);
				if (strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				prepared = http_secure_client.prepareSecureRequest(strand, request, true, clientConfig, true);
				if (strand.isYielded()) {
					break;
				}
				// A preparation error is returned before anything is sent.
				if (prepared instanceof ErrorValue) {
					result = prepared;
					return result;
				}
				// From here on, the prepared request replaces the built one; it is the request
				// sent and the one passed to doInspection.
				request = (ObjectValue) prepared;
			case 3:
				state = 3;
				// actionName is the caller's method name, so the inner HttpClient runs the same
				// action with the argument layout that the arguments method builds.
				response = client.call(strand, actionName.getValue(), arguments(httpVerb, path, request));
				if (strand.isYielded()) {
					break;
				}
				// A submit result is never inspected. Otherwise only a Response whose statusCode
				// field equals the long 401 counts, so any other status, or any non-Response, is
				// returned as is.
				unauthorized = !actionName.getValue().equals("submit")
						&& TypeChecker.checkIsType(response, ___init.$type$Response)
						&& Long.valueOf(401).equals(((ObjectValue) response).get(new BmpStringValue("statusCode")));
				if (!unauthorized) {
					result = response;
					return result;
				}
			case 4:
				state = 4;
				inspection = http_secure_client.doInspection(strand, request, true, (ObjectValue) response, true,
						clientConfig, true);
				if (strand.isYielded()) {
					break;
				}
				if (inspection instanceof ErrorValue) {
					result = inspection;
					return result;
				}
				// Only a Request from doInspection leads to a resend; any other non-error value
				// returns the first 401 response.
				sendAgain = TypeChecker.checkIsType(inspection, ___init.$type$Request);
				if (!sendAgain) {
					result = response;
					return result;
				}
				inspectedRequest = (ObjectValue) inspection;
			case 5:
				state = 5;
				// The resend happens at most once: its result is returned without a second
				// inspection, even when it is another 401.
				retryResponse = client.call(strand, actionName.getValue(), arguments(httpVerb, path, inspectedRequest));
				if (strand.isYielded()) {
					break;
				}
				result = retryResponse;
				return result;
		}
		HttpSecureClient_executeFrame frame = new HttpSecureClient_executeFrame();
		frame._1 = result;
		frame._2 = httpVerb;
		frame._3 = path;
		frame._4 = message;
		frame._5 = request;
		frame._9 = prepared;
		frame._11 = clientConfig;
		frame._13 = actionName;
		frame._15 = unauthorized;
		frame._17 = client;
		frame._30 = response;
		frame._52 = inspection;
		frame._60 = sendAgain;
		frame._65 = retryResponse;
		frame._86 = inspectedRequest;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/** The HttpClient's arguments of an action: (path, request), or (httpVerb, path, request). */
	private static Object[] arguments(BString httpVerb, BString path, ObjectValue request) {
		// Each value is followed by true as its given flag, which matches HttpClient.call. For
		// get, the path lands at 0 and the request at 2; for execute, the method is at 0, the path
		// at 2 and the request at 4. A null httpVerb selects the shorter form.
		return httpVerb == null ? new Object[]{path, true, request, true}
				: new Object[]{httpVerb, true, path, true, request, true};
	}

	@Override
	public Object call(Strand strand, String methodName, Object[] args) {
		switch (methodName) {
			case "$init$":
				return $init$(strand, (BString) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
			case "init":
				return init(strand, (BString) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
			case "get":
			case "post":
			case "put":
			case "patch":
			case "delete":
			case "head":
			case "options":
			case "forward":
				// The message is used only when its flag in args[3] is true, otherwise nil goes to
				// buildRequest. With a null httpVerb the inner client uses its own fixed method,
				// or for forward the method field of the prepared request, which arrives there as
				// args[2].
				return action(strand, new BmpStringValue(methodName), null, (BString) args[0],
						args.length > 2 && (Boolean) args[3] ? args[2] : null);
			case "execute":
			case "submit":
				// Execute and submit carry the method at 0 and the path at 2, and the message at 4
				// is used only when its flag at 5 is true.
				return action(strand, new BmpStringValue(methodName), (BString) args[0], (BString) args[2],
						args.length > 4 && (Boolean) args[5] ? args[4] : null);
			case "getResponse":
			case "hasPromise":
			case "getNextPromise":
			case "getPromisedResponse":
			case "rejectPromise":
				// These act on an HttpFuture or a PushPromise of the HttpClient, with no auth.
				return ((ObjectValue) this.httpClient).call(strand, methodName, args);
			default:
				break;
		}
		// Reached for any name not listed above, including get and set, which call does not
		// dispatch.
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	@Override
	public Object get(BString name) {
		switch (name.getValue()) {
			case "url":
				return this.url;
			case "config":
				return this.config;
			case "httpClient":
				return this.httpClient;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}

	@Override
	public void set(BString name, Object value) {
		checkFieldUpdate(name.getValue(), value);
		switch (name.getValue()) {
			case "url":
				this.url = (BString) value;
				return;
			case "config":
				this.config = (MapValue) value;
				return;
			case "httpClient":
				this.httpClient = value;
				return;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}
}

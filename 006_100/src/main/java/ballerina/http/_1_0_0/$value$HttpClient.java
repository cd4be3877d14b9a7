/*
 * Sends each HTTP action of the client at the end of a chain. call maps an action name to action,
 * with either a fixed method constant or a method taken from the arguments. action builds the
 * request from the message, then hands it either to the submit native or to the execute native.
 * The response, promise and rejection methods go straight to http_client externs, or to
 * ClientActions, with this object. If a native call yields the strand, action saves its locals in
 * a frame so that it can resume at the same step.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.clientendpoint.ClientActions;

/**
 * Backs the Ballerina HttpClient object, the client at the end of a client chain that sends
 * requests over the network: each action builds the request of its message and sends it with its
 * method; submit sends without waiting and getResponse waits for the response later.
 */
public class $value$HttpClient extends AbstractObjectValue implements ObjectValue {
	/**
	 * Method values that the fixed-verb actions pass as httpVerb; execute, submit and forward take
	 * their method from the arguments instead.
	 */
	private static final BString GET = new BmpStringValue("GET");
	private static final BString POST = new BmpStringValue("POST");
	private static final BString PUT = new BmpStringValue("PUT");
	private static final BString PATCH = new BmpStringValue("PATCH");
	private static final BString DELETE = new BmpStringValue("DELETE");
	private static final BString HEAD = new BmpStringValue("HEAD");
	private static final BString OPTIONS = new BmpStringValue("OPTIONS");

	public BString url;
	public MapValue config;

	public $value$HttpClient(BObjectType type) {
		super(type);
	}

	/**
	 * Keeps the url and the configuration and takes a connection of the configuration's pool, the
	 * module's global pool when the configuration names none.
	 */
	public Object $init$(Strand strand, BString url, boolean urlIsSet, MapValue config, boolean configIsSet) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		this.set(new BmpStringValue("url"), url);
		this.set(new BmpStringValue("config"), config);
		// A nil or missing poolConfig selects ___init.globalHttpClientConnPool instead.
		Object poolConfig = config.get(new BmpStringValue("poolConfig"));
		// The native's result becomes $init$'s result, after url and config are already stored.
		return ClientActions.createSimpleHttpClient(this,
				poolConfig != null ? (MapValue) poolConfig : ___init.globalHttpClientConnPool);
	}

	/**
	 * Builds the request of the message and sends it with the method: and waits for the response,
	 * or (submit) gives an HttpFuture of it.
	 */
	private Object action(Strand strand, BString httpVerb, BString connectorAction, BString path, Object message) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		ObjectValue request = null;
		int state = 0;
		// A resume pops this method's frame and restores the arguments, the built request and the
		// state, so the request is not built again after a yield in state 2.
		if (strand.resumeIndex > 0) {
			HttpClient_actionFrame frame = (HttpClient_actionFrame) strand.frames[--strand.resumeIndex];
			result = frame._0;
			httpVerb = frame._1;
			connectorAction = frame._2;
			path = frame._3;
			message = frame._4;
			request = frame._5;
			state = frame.state;
		}
		// State 1 builds the request and state 2 sends it; state is set before each call, so a
		// resume repeats only the call that yielded.
		switch (state) {
			case 0:
			case 1:
				state = 1;
				request = http_client.buildRequest(strand, message, true);
				if (strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				// Only the action name submit takes the non-blocking path; every other name,
				// including execute and forward, goes through performExecuteAction with
				// connectorAction naming the action.
				if (connectorAction.getValue().equals("submit")) {
					result = http_client.externSubmit(strand, this, true, httpVerb, true, path, true, request, true);
				} else {
					result = http_client.performExecuteAction(strand, path, true, request, true, httpVerb, true, this,
							true, connectorAction, true);
				}
				if (strand.isYielded()) {
					break;
				}
				return result;
		}
		// Reached only after a yield: the arguments, the request and the state are pushed as a
		// frame at strand.resumeIndex for the resume branch to pop.
		HttpClient_actionFrame frame = new HttpClient_actionFrame();
		frame._0 = result;
		frame._1 = httpVerb;
		frame._2 = connectorAction;
		frame._3 = path;
		frame._4 = message;
		frame._5 = request;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	@Override
	public Object call(Strand strand, String methodName, Object[] args) {
		// Get to options read the path at 0 and the message at 2, skipping the given flags at 1
		// and 3. Execute and submit read the method at 0, the path at 2 and the message at 4.
		switch (methodName) {
			case "$init$":
				return $init$(strand, (BString) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
			case "get":
				return action(strand, GET, new BmpStringValue(methodName), (BString) args[0], args[2]);
			case "post":
				return action(strand, POST, new BmpStringValue(methodName), (BString) args[0], args[2]);
			case "put":
				return action(strand, PUT, new BmpStringValue(methodName), (BString) args[0], args[2]);
			case "patch":
				return action(strand, PATCH, new BmpStringValue(methodName), (BString) args[0], args[2]);
			case "delete":
				return action(strand, DELETE, new BmpStringValue(methodName), (BString) args[0], args[2]);
			case "head":
				return action(strand, HEAD, new BmpStringValue(methodName), (BString) args[0], args[2]);
			case "options":
				return action(strand, OPTIONS, new BmpStringValue(methodName), (BString) args[0], args[2]);
			case "execute":
			case "submit":
				return action(strand, (BString) args[0], new BmpStringValue(methodName), (BString) args[2], args[4]);
			case "forward":
				// The inbound request goes on with its own method.
				BString method = (BString) ((ObjectValue) args[2]).get(new BmpStringValue("method"));
				// The message passed on is the same inbound request from args[2]; for example, a
				// forwarded POST request goes out as POST to the path in args[0].
				return action(strand, method, new BmpStringValue(methodName), (BString) args[0], args[2]);
			case "getResponse":
				return http_client.externGetResponse(strand, this, true, (ObjectValue) args[0], true);
			case "hasPromise":
				return http_client.externHasPromise(strand, this, true, (ObjectValue) args[0], true);
			case "getNextPromise":
				// getNextPromise is the only method here that calls ClientActions directly rather
				// than an http_client extern.
				return ClientActions.getNextPromise(this, (ObjectValue) args[0]);
			case "getPromisedResponse":
				return http_client.externGetPromisedResponse(strand, this, true, (ObjectValue) args[0], true);
			case "rejectPromise":
				return http_client.externRejectPromise(strand, this, true, (ObjectValue) args[0], true);
			default:
				break;
		}
		// Reached for any name not listed above, including get and set, which are not dispatched
		// through call.
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	@Override
	public Object get(BString name) {
		switch (name.getValue()) {
			case "url":
				return this.url;
			case "config":
				return this.config;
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
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}
}

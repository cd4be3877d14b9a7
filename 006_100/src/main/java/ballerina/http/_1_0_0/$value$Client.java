/*
 * Builds and holds the layered client used by the HTTP client endpoint. $init$ stores the url and
 * configuration, creates the base secure client and wraps it in each optional layer the
 * configuration turns on. It stores the finished chain in httpClient only at the end. Any creation
 * step may suspend the strand, and a saved frame lets the method re-enter that same step. After
 * initialisation, call forwards the remote actions to the chain.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina Client object, the HTTP client endpoint: its init builds the client chain
 * for the url from the ClientConfiguration, and each remote action is handed to that chain.
 */
public class $value$Client extends AbstractObjectValue implements ObjectValue {

	public BString url;
	public MapValue config;
	/**
	 * This field stays unset until $init$ has added every layer, and it is never set if the base
	 * client fails.
	 */
	public Object httpClient;

	public $value$Client(BObjectType type) {
		super(type);
	}

	/**
	 * Keeps the url and the configuration (a default one when none is given) and builds the
	 * client chain through createHttpSecureClient; an error building it is returned.
	 */
	public Object $init$(Strand strand, BString url, boolean urlIsSet, MapValue config, boolean configIsSet) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		Object client = null;
		int state = 0;
		// On resume the popped frame restores the arguments, the partly wrapped client and the
		// step, so layers already added are kept.
		if (strand.resumeIndex > 0) {
			Client_$init$Frame frame = (Client_$init$Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			url = frame._2;
			urlIsSet = frame._syn0;
			config = frame._3;
			configIsSet = frame._syn1;
			client = frame._4;
			state = frame.state;
		}
		switch (state) {
			case 0:
				// With no configuration given, a ClientConfiguration record is created with no
				// initial entries, so it holds only the defaults its own init sets.
				if (!configIsSet) {
					config = (MapValue) new $typedesc$ClientConfiguration(___init.$type$ClientConfiguration,
							new MapValue[0]).instantiate(strand,
							(BInitialValueEntry[]) (Object) new MappingInitialValueEntry[0]);
				}
				// url and config are stored before any step that can suspend, so resuming at step
				// 1 or later does not store them again.
				this.set(new BmpStringValue("url"), url);
				this.set(new BmpStringValue("config"), config);
			case 1:
				state = 1;
				client = http_secure_client.createHttpSecureClient(strand, url, true, config, true);
				// A yield breaks out with state 1, and the resumed call re-enters
				// createHttpSecureClient.
				if (strand.isYielded()) {
					break;
				}
				// A failure to build the base client becomes the result of init, and httpClient
				// stays unset.
				if (client instanceof ErrorValue) {
					return client;
				}
			case 2:
				// The chain grows outwards: redirects, circuit breaker, retries, cookies, then the cache.
				state = 2;
				if (followRedirectsEnabled(config)) {
					client = client_endpoint.createRedirectClient(strand, url, config, (ObjectValue) client);
					if (strand.isYielded()) {
						break;
					}
				}
			case 3:
				state = 3;
				// The circuit breaker and retry layers are added whenever their records are
				// present, while the cookie and cache layers also need enabled to be true. For
				// example, a cache record with enabled false adds no caching layer.
				if (config.get(new BmpStringValue("circuitBreaker")) != null) {
					client = client_endpoint.createCircuitBreakerClient(strand, url, config, (ObjectValue) client);
					if (strand.isYielded()) {
						break;
					}
				}
			case 4:
				state = 4;
				if (config.get(new BmpStringValue("retryConfig")) != null) {
					client = client_endpoint.createRetryClient(strand, url, config, (ObjectValue) client);
					if (strand.isYielded()) {
						break;
					}
				}
			case 5:
				state = 5;
				if (enabled(config.get(new BmpStringValue("cookieConfig")))) {
					client = client_endpoint.createCookieClient(strand, url, config, (ObjectValue) client);
					if (strand.isYielded()) {
						break;
					}
				}
			case 6:
				state = 6;
				if (enabled(config.get(new BmpStringValue("cache")))) {
					client = client_endpoint.createHttpCachingClient(strand, url, config, (ObjectValue) client);
					if (strand.isYielded()) {
						break;
					}
				}
				// The chain is published only after the last layer, so a suspended init never
				// exposes a half-built client. On success the result is null.
				this.set(new BmpStringValue("httpClient"), client);
				return result;
		}
		// Reached only after a yield. The frame holds the arguments, their set flags, the client
		// built so far and the step.
		Client_$init$Frame frame = new Client_$init$Frame();
		frame._1 = result;
		frame._2 = url;
		frame._syn0 = urlIsSet;
		frame._3 = config;
		frame._syn1 = configIsSet;
		frame._4 = client;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	private static boolean followRedirectsEnabled(MapValue config) {
		return enabled(config.get(new BmpStringValue("followRedirects")));
	}

	/** Whether a setting record is there with enabled true. */
	private static boolean enabled(Object setting) {
		// A setting that is present must be a map whose enabled entry is a boolean; a missing
		// setting counts as off.
		return setting != null && (Boolean) ((MapValue) setting).get(new BmpStringValue("enabled"));
	}

	@Override
	public Object call(Strand strand, String methodName, Object[] args) {
		switch (methodName) {
			case "$init$":
				return $init$(strand, (BString) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
			case "get":
			case "post":
			case "put":
			case "patch":
			case "delete":
			case "head":
			case "options":
			case "execute":
			case "forward":
			case "submit":
			case "getResponse":
			case "hasPromise":
			case "getNextPromise":
			case "getPromisedResponse":
			case "rejectPromise":
				// Each remote action is the same action of the client chain, with the same arguments.
				return ((ObjectValue) httpClient).call(strand, methodName, args);
			default:
				break;
		}
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	@Override
	public Object get(BString name) {
		// An unknown name throws instead of returning null.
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
		// The check runs before the field is written, and each cast then requires a value of that
		// field's type.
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

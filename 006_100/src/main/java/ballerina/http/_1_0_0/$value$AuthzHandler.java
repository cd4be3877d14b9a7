/*
 * Answers, on a strand that can suspend, whether the invocation's user may reach a resource, and
 * keeps two authorization caches as object fields. canProcess reads only the auth invocation
 * context. process reads the auth and runtime invocation contexts and builds a cache key from
 * service, method, resource, user and user scopes. It hands that key and both caches to
 * checkForScopeMatch, then logs the outcome. When a call out yields, the method saves its locals
 * and a state number in a frame on the strand; on re-entry it pops that frame and continues at the
 * saved step.
 */
package ballerina.http._1_0_0;

import ballerina.http._1_0_0.auth.authz_handler;
import ballerina.log._1_0_0.natives;
import ballerina.runtime._0_5_0.invocation_context;

import java.util.function.Function;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina AuthzHandler object: whether the authenticated user of the invocation has
 * the scopes a resource needs, decided by auth's checkForScopeMatch with the handler's positive
 * and negative authorization caches (keyed by service, method, resource, user and user scopes).
 */
public class $value$AuthzHandler extends AbstractObjectValue implements ObjectValue {

	/**
	 * Written only through set, which init calls; process passes both values unchanged to
	 * checkForScopeMatch and never replaces them.
	 */
	public Object positiveAuthzCache;
	public Object negativeAuthzCache;

	public $value$AuthzHandler(BObjectType type) {
		super(type);
	}

	/**
	 * Runs init once. If init yields, a frame at state 1 is pushed so the next call resumes init
	 * instead of starting over. The flags given here do not matter, because init receives true for
	 * both.
	 */
	public Object $init$(Strand strand, Object positiveAuthzCache, boolean positiveAuthzCacheFlag,
						 Object negativeAuthzCache, boolean negativeAuthzCacheFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		Object result = null;
		int state = 0;
		// A positive resumeIndex marks a resume after a yield. The top frame is taken to be this
		// method's, so it is popped, and its saved values replace the incoming arguments and the
		// state.
		if (strand.resumeIndex > 0) {
			AuthzHandler_$init$Frame frame = (AuthzHandler_$init$Frame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			positiveAuthzCache = frame._2;
			positiveAuthzCacheFlag = frame._syn0;
			negativeAuthzCache = frame._3;
			negativeAuthzCacheFlag = frame._syn1;
			state = frame.state;
		}
		switch (state) {
			case 0:
			case 1:
				state = 1;
				result = this.init(strand, positiveAuthzCache, true, negativeAuthzCache, true);
				// If the callee suspended the strand, the code breaks out of the switch so its
				// locals get saved. Returning here would lose the step.
				if (strand.isYielded()) {
					break;
				}
				return result;
		}
		AuthzHandler_$init$Frame frame = new AuthzHandler_$init$Frame();
		frame._1 = result;
		frame._2 = positiveAuthzCache;
		frame._syn0 = positiveAuthzCacheFlag;
		frame._3 = negativeAuthzCache;
		frame._syn1 = negativeAuthzCacheFlag;
		frame.state = state;
		// This frame sits above any frame the yielded callee pushed. On resume this method pops
		// first, and the callee then finds its own frame on top.
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	public Object init(Strand strand, Object positiveAuthzCache, boolean positiveAuthzCacheFlag,
					   Object negativeAuthzCache, boolean negativeAuthzCacheFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		// Uses set rather than plain field writes, so checkFieldUpdate sees each cache value
		// before it is stored.
		this.set(new BmpStringValue("positiveAuthzCache"), positiveAuthzCache);
		this.set(new BmpStringValue("negativeAuthzCache"), negativeAuthzCache);
		return null;
	}

	/**
	 * Whether the auth invocation context names the authenticated user.
	 */
	public Object canProcess(Strand strand, ObjectValue request, boolean requestFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		boolean hasUser = false;
		Object userId = null;
		MapValue authContext = null;
		BString userIdKey = null;
		Object result = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			AuthzHandler_canProcessFrame frame = (AuthzHandler_canProcessFrame) strand.frames[--strand.resumeIndex];
			result = frame._1;
			request = frame._2;
			requestFlag = frame._syn0;
			hasUser = frame._3;
			userId = frame._4;
			authContext = frame._5;
			userIdKey = frame._6;
			state = frame.state;
		}
		switch (state) {
			case 0:
			case 1:
				state = 1;
				// The auth invocation context carries the authenticated user's id and scopes. A
				// yield here resumes at state 1 by calling the lookup again.
				authContext = ballerina.auth._1_0_0.utils.getInvocationContext(strand);
				if (strand.isYielded()) {
					break;
				}
				userIdKey = new BmpStringValue("userId");
				userId = authContext.get(userIdKey);
				// A user counts only when userId is a string with at least one character. A null
				// value, a non-string or "" all give false.
				hasUser = userId instanceof BString && !((BString) userId).getValue().isEmpty();
				result = hasUser;
				return result;
		}
		AuthzHandler_canProcessFrame frame = new AuthzHandler_canProcessFrame();
		frame._1 = result;
		frame._2 = request;
		frame._syn0 = requestFlag;
		frame._3 = hasUser;
		frame._4 = userId;
		frame._5 = authContext;
		frame._6 = userIdKey;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return result;
	}

	/**
	 * Whether the user's scopes (auth invocation context) match the scopes, a string[] or a
	 * string[][]: from the caches when they hold the decision, else decided and kept there. The
	 * decision is logged at debug level with the service and the request method.
	 */
	public boolean process(Strand strand, Object scopes, boolean scopesFlag) {
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		MapValue authContext = null;
		MapValue runtimeContext = null;
		MapValue attributes = null;
		BString serviceName = null;
		BString requestMethod = null;
		BString resourceName = null;
		BString userId = null;
		ArrayValue userScopes = null;
		BString authzCacheKey = null;
		boolean authorized = false;
		MapValue paramMap = null;
		FPValue message = null;
		Object printResult = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			AuthzHandler_processFrame frame = (AuthzHandler_processFrame) strand.frames[--strand.resumeIndex];
			scopes = frame._2;
			scopesFlag = frame._syn0;
			authContext = frame._3;
			runtimeContext = frame._8;
			attributes = frame._9;
			serviceName = frame._16;
			requestMethod = frame._34;
			resourceName = frame._35;
			paramMap = frame._38;
			userId = frame._46;
			userScopes = frame._51;
			authzCacheKey = frame._69;
			authorized = frame._80;
			message = frame._92;
			printResult = frame._95;
			state = frame.state;
		}
		switch (state) {
			case 0:
			case 1:
				state = 1;
				// The cases fall through on purpose. Each case holds one call that can yield, and
				// state records the last one started, so a resume re-enters exactly there with
				// earlier results restored from the frame.
				authContext = ballerina.auth._1_0_0.utils.getInvocationContext(strand);
				if (strand.isYielded()) {
					break;
				}
			case 2:
				state = 2;
				runtimeContext = invocation_context.getInvocationContext(strand);
				if (strand.isYielded()) {
					break;
				}
				// The runtime attributes map must hold SERVICE_NAME, RESOURCE_NAME and
				// REQUEST_METHOD as strings; the casts fail on any other value type. userId is
				// cast the same way.
				attributes = (MapValue) runtimeContext.get(new BmpStringValue("attributes"));
				serviceName = (BString) attributes.get(new BmpStringValue("SERVICE_NAME"));
				resourceName = (BString) attributes.get(new BmpStringValue("RESOURCE_NAME"));
				requestMethod = (BString) attributes.get(new BmpStringValue("REQUEST_METHOD"));
				userId = (BString) authContext.get(new BmpStringValue("userId"));
				Object scopesOfUser = authContext.get(new BmpStringValue("scopes"));
				// A user with no scopes gets an empty array, so the key and the scope match still
				// run on an empty list instead of on null.
				userScopes = scopesOfUser == null ? new ArrayValueImpl(new String[0]) : (ArrayValue) scopesOfUser;
			case 3:
				state = 3;
				// Every input to the key is read before this step, so a resume at state 3 needs no
				// context lookup; the values come back from the frame.
				authzCacheKey = authz_handler.generateAuthzCacheKey(strand, serviceName, true, userScopes, true,
						requestMethod, true, resourceName, true, userId, true);
				if (strand.isYielded()) {
					break;
				}
			case 4:
				state = 4;
				// scopes passes through untouched. Whether it is a string[] or a string[][] is
				// handled inside checkForScopeMatch, along with both cache fields.
				authorized = ballerina.auth._1_0_0.utils.checkForScopeMatch(strand, scopes, true, userScopes, true,
						authzCacheKey, true, this.positiveAuthzCache, true, this.negativeAuthzCache, true);
				if (strand.isYielded()) {
					break;
				}
				// The debug message is a function value, not a string. The closure captures
				// serviceName and requestMethod, and the choice between the two lambdas follows
				// the decision.
				paramMap = new MapValueImpl<>(new BMapType(BTypes.typeString, false));
				paramMap.put(new BmpStringValue("serviceName"), serviceName);
				paramMap.put(new BmpStringValue("requestMethod"), requestMethod);
				MapValue closure = paramMap;
				Function<Object[], Object> lambda = authorized
						? args -> authz_handler.$lambda$0((Strand) args[0], closure, true)
						: args -> authz_handler.$lambda$1((Strand) args[0], closure, true);
				message = new FPValue(lambda, new BFunctionType(new BType[0], null, BTypes.typeString), null, false);
			case 5:
				state = 5;
				printResult = natives.printDebug(strand, message, true);
				if (strand.isYielded()) {
					break;
				}
				// printDebug's result is kept only for the frame. The decision is returned
				// whatever logging returned.
				return authorized;
		}
		AuthzHandler_processFrame frame = new AuthzHandler_processFrame();
		// authorized is stored in both _1 and _80, but a resume reads back only _80.
		frame._1 = authorized;
		frame._2 = scopes;
		frame._syn0 = scopesFlag;
		frame._3 = authContext;
		frame._8 = runtimeContext;
		frame._9 = attributes;
		frame._16 = serviceName;
		frame._34 = requestMethod;
		frame._35 = resourceName;
		frame._38 = paramMap;
		frame._46 = userId;
		frame._51 = userScopes;
		frame._69 = authzCacheKey;
		frame._80 = authorized;
		frame._92 = message;
		frame._95 = printResult;
		frame.state = state;
		strand.frames[strand.resumeIndex++] = frame;
		return authorized;
	}

	@Override
	public Object call(Strand strand, String methodName, Object... args) {
		// Arguments arrive as pairs of a value and its given flag. An unknown method name falls
		// out of the switch and throws.
		switch (methodName) {
			case "$init$":
				return $init$(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
			case "init":
				return init(strand, args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
			case "canProcess":
				return canProcess(strand, (ObjectValue) args[0], (Boolean) args[1]);
			case "process":
				return process(strand, args[0], (Boolean) args[1]);
			default:
				break;
		}
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	@Override
	public Object get(BString name) {
		// Only the two cache fields can be read by name; any other name throws.
		switch (name.getValue()) {
			case "positiveAuthzCache":
				return this.positiveAuthzCache;
			case "negativeAuthzCache":
				return this.negativeAuthzCache;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}

	@Override
	public void set(BString name, Object value) {
		// checkFieldUpdate runs before the name is matched, so an unknown name is checked first
		// and then rejected.
		checkFieldUpdate(name.getValue(), value);
		switch (name.getValue()) {
			case "positiveAuthzCache":
				this.positiveAuthzCache = value;
				return;
			case "negativeAuthzCache":
				this.negativeAuthzCache = value;
				return;
		}
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}
}

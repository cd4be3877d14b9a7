package ballerina.http._1_0_0;

import org.belmezo.jvm.types.BObjectType;

/**
 * Backs the Ballerina BearerAuthHandler object: the BasicAuthHandler's methods over the
 * "Authorization: Bearer ..." header (inbound, the token goes to the provider's authenticate;
 * outbound, the provider's token is sent).
 */
public class $value$BearerAuthHandler extends $value$BasicAuthHandler {

	public $value$BearerAuthHandler(BObjectType type) {
		// Same logic as the base handler: the header scheme is "Bearer" and "bearer" is used in
		// error messages.
		super(type, "Bearer", "bearer");
	}
}

package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina HttpSecureClient object, the client that createHttpSecureClient makes for a
 * configuration with an OutboundAuthConfig. Only the object is here so far: its init and actions
 * (frames HttpSecureClient_*Frame) are not written yet, and calling them fails.
 */
public class $value$HttpSecureClient extends AbstractObjectValue implements ObjectValue {

	public $value$HttpSecureClient(BObjectType type) {
		super(type);
	}

	@Override
	public Object call(Strand strand, String methodName, Object[] args) {
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	@Override
	public Object get(BString name) {
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}

	@Override
	public void set(BString name, Object value) {
		checkFieldUpdate(name.getValue(), value);
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}
}

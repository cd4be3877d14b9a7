package ballerina.http._1_0_0;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

/**
 * Backs the Ballerina HttpFuture object that a client's submit returns; it has no fields or
 * methods: the pending response it stands for is native data of the client natives.
 */
public class $value$HttpFuture extends AbstractObjectValue implements ObjectValue {

	public $value$HttpFuture(BObjectType type) {
		super(type);
	}

	@Override
	public Object call(Strand strand, String methodName, Object[] args) {
		switch (methodName) {
			case "$init$":
				// There is nothing to set up, so $init$ returns nil at once.
				return null;
			default:
				break;
		}
		throw new BLangRuntimeException("No such field or method: " + methodName);
	}

	@Override
	public Object get(BString name) {
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}

	@Override
	public void set(BString name, Object value) {
		// The field check runs first. Any name then fails, because the object has no fields.
		checkFieldUpdate(name.getValue(), value);
		throw new BLangRuntimeException("No such field or method: " + name.getValue());
	}
}

/*
 * Saves the locals of a suspended call in public slots, with state as the int resume point, and
 * has no logic of its own. _1 to _5 are each followed by a _syn boolean, the same layout that
 * http_secure_client uses when it saves a parameter together with the boolean passed after it.
 * Beyond these, the class holds eight Object slots and a block of error-tracking fields.
 */
package ballerina.http._1_0_0;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class invokeEndpointFrame {
	/**
	 * _0 is typed Object, so it can hold any value; in the frames that http_secure_client fills,
	 * the matching slot holds the method's result.
	 */
	public Object _0;
	public BString _1;
	public boolean _syn0;
	public ObjectValue _2;
	public boolean _syn1;
	public Object _3;
	public boolean _syn2;
	public ObjectValue _4;
	public boolean _syn3;
	public BString _5;
	public boolean _syn4;
	public Object _7;
	public BString _8;
	public boolean _10;
	/**
	 * Eight untyped Object slots, _11 to _81, are numbered ten apart.
	 */
	public Object _11;
	public Object _21;
	public Object _31;
	public Object _41;
	public Object _51;
	public Object _61;
	public Object _71;
	public Object _81;
	/**
	 * The remaining fields form nine groups of five, whose lowest numbers start at 73 and step by
	 * 9. Each group has one trappedError and two isError and castedError pairs numbered just after
	 * it; for example, 73 goes with the pairs 74 and 75 and 77 and 78. Adding a group adds five
	 * fields, and code that saves or restores this frame has to cover all of them.
	 */
	public boolean $invocation$observabilityDesugaredBB74$isError;
	public ErrorValue $invocation$observabilityDesugaredBB75$castedError;
	public ErrorValue $observabilityDesugaredBB73$trappedError;
	public boolean $invocation$observabilityDesugaredBB77$isError;
	public ErrorValue $invocation$observabilityDesugaredBB78$castedError;
	public boolean $invocation$observabilityDesugaredBB83$isError;
	public ErrorValue $invocation$observabilityDesugaredBB84$castedError;
	public ErrorValue $observabilityDesugaredBB82$trappedError;
	public boolean $invocation$observabilityDesugaredBB86$isError;
	public ErrorValue $invocation$observabilityDesugaredBB87$castedError;
	public boolean $invocation$observabilityDesugaredBB92$isError;
	public ErrorValue $invocation$observabilityDesugaredBB93$castedError;
	public ErrorValue $observabilityDesugaredBB91$trappedError;
	public boolean $invocation$observabilityDesugaredBB95$isError;
	public ErrorValue $invocation$observabilityDesugaredBB96$castedError;
	public boolean $invocation$observabilityDesugaredBB101$isError;
	public ErrorValue $invocation$observabilityDesugaredBB102$castedError;
	public ErrorValue $observabilityDesugaredBB100$trappedError;
	public boolean $invocation$observabilityDesugaredBB104$isError;
	public ErrorValue $invocation$observabilityDesugaredBB105$castedError;
	public boolean $invocation$observabilityDesugaredBB110$isError;
	public ErrorValue $invocation$observabilityDesugaredBB111$castedError;
	public ErrorValue $observabilityDesugaredBB109$trappedError;
	public boolean $invocation$observabilityDesugaredBB113$isError;
	public ErrorValue $invocation$observabilityDesugaredBB114$castedError;
	public boolean $invocation$observabilityDesugaredBB119$isError;
	public ErrorValue $invocation$observabilityDesugaredBB120$castedError;
	public ErrorValue $observabilityDesugaredBB118$trappedError;
	public boolean $invocation$observabilityDesugaredBB122$isError;
	public ErrorValue $invocation$observabilityDesugaredBB123$castedError;
	public boolean $invocation$observabilityDesugaredBB128$isError;
	public ErrorValue $invocation$observabilityDesugaredBB129$castedError;
	public ErrorValue $observabilityDesugaredBB127$trappedError;
	public boolean $invocation$observabilityDesugaredBB131$isError;
	public ErrorValue $invocation$observabilityDesugaredBB132$castedError;
	public boolean $invocation$observabilityDesugaredBB137$isError;
	public ErrorValue $invocation$observabilityDesugaredBB138$castedError;
	public ErrorValue $observabilityDesugaredBB136$trappedError;
	public boolean $invocation$observabilityDesugaredBB140$isError;
	public ErrorValue $invocation$observabilityDesugaredBB141$castedError;
	public boolean $invocation$observabilityDesugaredBB146$isError;
	public ErrorValue $invocation$observabilityDesugaredBB147$castedError;
	public ErrorValue $observabilityDesugaredBB145$trappedError;
	public boolean $invocation$observabilityDesugaredBB149$isError;
	public ErrorValue $invocation$observabilityDesugaredBB150$castedError;
	/**
	 * state holds the int resume point, as in the frames that http_secure_client saves and
	 * restores.
	 */
	public int state;

}

/*
 * Gives runtime behavior to an object value that has no fields and no user-written constructor.
 * Through call, only "$init$" can be reached by name, and any other name throws a
 * BLangRuntimeException. Every field read or write by name throws the same exception, naming the
 * field. $init$ first checks the strand's cancel flag. When the strand holds saved frames, it pops
 * one to restore its state and result, then runs a state switch; states 0 to 3 end with a null
 * result.
 */
package ballerina.test._0_0_0;

import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class $value$_anonType_12 extends AbstractObjectValue
        implements
        ObjectValue {

    @Override
    public Object call(org.belmezo.jvm.scheduling.Strand strand, String funcName, Object... args) {
        switch (funcName){
            case "$init$" :
                $init$(strand);
                return null;
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: "+ funcName);
    }

    public Object $init$(org.belmezo.jvm.scheduling.Strand strand) {
        java.lang.Object $retVal = null;
        int $value$state=0;
        if (strand.cancel)	throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        if (strand.resumeIndex>0){
            // Pre-decrementing resumeIndex both selects and releases the top frame. With
            // resumeIndex 1 it reads frames[0] and leaves the index at 0, so the default branch
            // below would refill that same slot.
            _anonType_12_$init$Frame $callee$frame=(_anonType_12_$init$Frame)(strand.frames[--strand.resumeIndex]);
            $retVal=$callee$frame._1;
            $value$state=$callee$frame.state;
        }
        switch ($value$state) {
            // State 0 has no break, so a fresh call resets the result and falls into state 1,
            // which ends the switch.
            case 0:
                $retVal = null;
            case 1: 
                /* No user defined constructor */
                break;
            case 2: 
                break;
            case 3: 
                break;
            default:
                // unknown state: save the frame so the strand can resume later
                _anonType_12_$init$Frame $save$frame = new _anonType_12_$init$Frame();
                $save$frame._1 = $retVal;
                $save$frame.state = $value$state;
                strand.frames[strand.resumeIndex++] = $save$frame;
                return $retVal;
            }
        return $retVal;
    }


    public $value$_anonType_12(BObjectType type) {
        super(type);
    }


    @Override
    public Object get(BString name) {
        String fieldName = name.getValue();
        switch (fieldName) {
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: "+ fieldName);
    }


    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        // The update check runs before the empty switch, so it sees every name and value even
        // though the method then throws.
        this.checkFieldUpdate(fieldName, value);
        switch (fieldName) {
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: "+ fieldName);
    }


    public void setOnInitialization(BString name, Object value) {
        String fieldName = name.getValue();
        this.checkFieldUpdateOnInitialization(fieldName, value);
        switch (fieldName) {
        }
        throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException("No such field or method: "+ fieldName);
    }
}

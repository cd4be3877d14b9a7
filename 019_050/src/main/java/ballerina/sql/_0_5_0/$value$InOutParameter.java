/*
 * Models a procedure-call parameter that carries a value in and reads a value back. Construction
 * runs $init$ and then init, which stores the argument in the in field through set. The get method
 * that takes a strand asks OutParameterUtils for the procedure's value in the form the typedesc
 * gives. It wraps plain Java objects in a handle and casts the result to anydata or one of three
 * SQL error types. Each strand-taking method saves its locals in strand.frames when it yields and
 * restores them on resume, while the one-argument get and set reach the in field by name.
 */
package ballerina.sql._0_5_0;

/**
 * Parameter of a procedure call that passes `in` to the procedure and reads back what the
 * procedure leaves in it, through get.
 */
public class $value$InOutParameter extends org.belmezo.jvm.values.AbstractObjectValue implements
        org.belmezo.jvm.values.ObjectValue {

    /**
     * Holds the value passed to the procedure. It is null when the argument was left out and is
     * reachable by name as "in".
     */
    public java.lang.Object in;

    /**
     * The value the procedure left in this parameter, converted to the type the typedesc gives:
     * state 0 casts the descriptor, state 1 makes the external call, and suspension saves every
     * local on the strand.
     */
    public java.lang.Object get(org.belmezo.jvm.scheduling.Strand ____strand_,
            org.belmezo.jvm.values.TypedescValue descriptor, boolean preciseType) {
        {
            if (____strand_.cancel) {
                throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
            }
            int ____state = 0;
            org.belmezo.jvm.values.api.BTypedesc typedesc = null;
            java.lang.Object result = null;
            java.lang.Object ____return = null;
            // On resumption resumeIndex is lowered first, and the frame in that slot is then read.
            // Every local, including the cast typedesc and the raw result, is restored with the
            // state.
            if (____strand_.resumeIndex > 0) {
                ____strand_.resumeIndex = ____strand_.resumeIndex - 1;
                InOutParameter_getFrame ____frame = (InOutParameter_getFrame) ____strand_.frames[____strand_.resumeIndex];
                ____return = ____frame._1;
                descriptor = ____frame._2;
                preciseType = ____frame._syn0;
                typedesc = ____frame.$_param_jobject_var0_$;
                result = ____frame.$_ret_jobject_var_$;
                ____state = ____frame.state;
            }
            // Two labelled blocks steer the exit. Breaking out of suspend saves a frame, breaking
            // out of converted returns the finished result, and leaving the switch normally runs
            // the external call.
            suspend: {
                converted: {
                    switch (____state) {
                        // A state with no case saves a frame instead of running any step.
                        default:
                            break suspend;
                        // State 1 re-enters the external call on resume, using the typedesc
                        // restored from the frame.
                        case 1:
                            break;
                        // State 2 returns the stored result without calling out again.
                        case 2:
                            break converted;
                        case 3:
                            /* final step */ ____state = 3;
                            return ____return;
                        case 0:
                            ____state = 0;
                            try {
                                // A descriptor that is not a BTypedesc raises ClassCastException
                                // here, and the second catch turns it into an interop error.
                                // Ballerina errors pass through unchanged.
                                typedesc = (org.belmezo.jvm.values.api.BTypedesc) descriptor;
                            } catch (org.belmezo.jvm.values.ErrorValue ex) {
                                throw ex;
                            } catch (java.lang.Throwable ex) {
                                throw org.belmezo.jvm.BallerinaErrors.createInteropError(ex);
                            }
                            break;
                    }
                    try {
                        // State 1 is set before the call, so a yield inside the call resumes at
                        // the call and not at the cast.
                        ____state = 1;
                        // When the strand was blocked on this external call, the call is not
                        // repeated. The flag is cleared, and a stored panic is cleared and then
                        // thrown so it is raised only once. Otherwise the stored return value
                        // becomes the result.
                        if (____strand_.isBlockedOnExtern()) {
                            // resumed after a blocking external call: take its outcome from the strand
                            ____strand_.blockedOnExtern = false;
                            if (____strand_.panic != null) {
                                org.belmezo.jvm.values.api.BError ex_in = ____strand_.panic;
                                ____strand_.panic = null;
                                throw ex_in;
                            }
                            result = (java.lang.Object) ____strand_.returnValue;
                        } else {
                            result = org.belmezo.sql.utils.OutParameterUtils.get(this, typedesc);
                        }
                        // A yield here leaves through suspend with state 1, so the resumed call
                        // comes back into this try block.
                        if (____strand_.isYielded()) {
                            break suspend;
                        }
                        // Error values, numbers, booleans, simple values, ref values and null are
                        // returned unwrapped.
                        java.lang.Object value = result;
                        // plain Java objects are handed back wrapped in a handle
                        if (!(value instanceof org.belmezo.jvm.values.ErrorValue) && !(value instanceof java.lang.Number)
                                && !(value instanceof java.lang.Boolean)
                                && !(value instanceof org.belmezo.jvm.values.SimpleValue) && value != null
                                && !(value instanceof org.belmezo.jvm.values.RefValue)) {
                            value = new org.belmezo.jvm.values.HandleValue(value);
                        }
                        // The result must be anydata or a DatabaseError, BatchExecuteError or
                        // ApplicationError; checkCast rejects any other value.
                        org.belmezo.jvm.types.BType[] memberTypes = new org.belmezo.jvm.types.BType[4];
                        memberTypes[0] = org.belmezo.jvm.types.BTypes.typeAnydata;
                        memberTypes[1] = ___init.$type$DatabaseError;
                        memberTypes[2] = ___init.$type$BatchExecuteError;
                        memberTypes[3] = ___init.$type$ApplicationError;
                        ____return = org.belmezo.jvm.TypeChecker.checkCast(value,
                                (new org.belmezo.jvm.types.BUnionType(memberTypes, 5, false)));
                    } catch (org.belmezo.jvm.values.ErrorValue ex) {
                        throw ex;
                    } catch (java.lang.Throwable ex) {
                        throw org.belmezo.jvm.BallerinaErrors.createInteropError(ex);
                    }
                }
                return ____return;
            }
            // Saves the return value, descriptor, flag, cast typedesc, raw result and state at
            // resumeIndex, raises the index by one, and returns the partial result.
            InOutParameter_getFrame ____frame = new InOutParameter_getFrame();
            ____frame._1 = ____return;
            ____frame._2 = (org.belmezo.jvm.values.TypedescValue) descriptor;
            ____frame._syn0 = preciseType;
            ____frame.$_param_jobject_var0_$ = (org.belmezo.jvm.values.api.BTypedesc) typedesc;
            ____frame.$_ret_jobject_var_$ = (java.lang.Object) result;
            ____frame.state = ____state;
            ____strand_.frames[____strand_.resumeIndex++] = ____frame;
            return ____return;
        }
    }

    /**
     * Applies the nil default for a left-out argument and then calls init with the flag set to
     * true. The state is 1 while init runs, so a yield inside init resumes with another call to
     * init.
     */
    public java.lang.Object $init$(org.belmezo.jvm.scheduling.Strand ____strand_, java.lang.Object in,
            boolean in$isGiven) {
        if (____strand_.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        int ____state = 0;
        java.lang.Object ____return = null;
        if (____strand_.resumeIndex > 0) {
            ____strand_.resumeIndex = ____strand_.resumeIndex - 1;
            InOutParameter_$init$Frame ____frame = (InOutParameter_$init$Frame) ____strand_.frames[____strand_.resumeIndex];
            ____return = ____frame._1;
            in = ____frame._2;
            in$isGiven = ____frame._syn0;
            ____state = ____frame.state;
        }
        switch (____state) {
            case 0:
                if (!in$isGiven) {
                    in = null;
                }
            case 1:
                ____state = 1;
                ____return = init(____strand_, in, true);
                if (____strand_.isYielded()) {
                    break;
                }
            case 2:
                return ____return;
            default:
        }
        InOutParameter_$init$Frame ____frame = new InOutParameter_$init$Frame();
        ____frame._1 = ____return;
        ____frame._2 = in;
        ____frame._syn0 = in$isGiven;
        ____frame.state = ____state;
        ____strand_.frames[____strand_.resumeIndex++] = ____frame;
        return ____return;
    }

    /**
     * Stores the argument through set, so the update check runs before the field changes. The
     * method returns nil.
     */
    public java.lang.Object init(org.belmezo.jvm.scheduling.Strand ____strand_, java.lang.Object in,
            boolean in$isGiven) {
        if (____strand_.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        int ____state = 0;
        java.lang.Object ____return = null;
        org.belmezo.jvm.values.api.BString fieldKey = null;
        if (____strand_.resumeIndex > 0) {
            ____strand_.resumeIndex = ____strand_.resumeIndex - 1;
            InOutParameter_initFrame ____frame = (InOutParameter_initFrame) ____strand_.frames[____strand_.resumeIndex];
            ____return = ____frame._1;
            in = ____frame._2;
            in$isGiven = ____frame._syn0;
            fieldKey = ____frame._5;
            ____state = ____frame.state;
        }
        switch (____state) {
            case 0:
                if (!in$isGiven) {
                    in = null;
                }
                fieldKey = new org.belmezo.jvm.values.BmpStringValue("in");
                set(fieldKey, in);
                ____return = null;
            case 1:
                return ____return;
            default:
        }
        InOutParameter_initFrame ____frame = new InOutParameter_initFrame();
        ____frame._1 = ____return;
        ____frame._2 = in;
        ____frame._syn0 = in$isGiven;
        ____frame._5 = fieldKey;
        ____frame.state = ____state;
        ____strand_.frames[____strand_.resumeIndex++] = ____frame;
        return ____return;
    }

    public $value$InOutParameter(org.belmezo.jvm.types.BObjectType __type) {
        super(__type);
    }

    /**
     * For get, args[0] must be a TypedescValue and args[1] a non-null Boolean. $init$ and init
     * take the value and its given flag.
     */
    @Override
    public java.lang.Object call(org.belmezo.jvm.scheduling.Strand __strand, java.lang.String __methodName,
            java.lang.Object... __args) {
        switch (__methodName) {
            case "get":
                return get(__strand,
                        (org.belmezo.jvm.values.TypedescValue) __args[(int) 0],
                        (boolean) ((java.lang.Boolean) __args[(int) 1]).booleanValue());
            case "$init$":
                return $init$(__strand, __args[0], (java.lang.Boolean) __args[1]);
            case "init":
                return init(__strand, __args[0], (java.lang.Boolean) __args[1]);
            default:
                throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException(
                        "No such field or method: " + __methodName);
        }
    }

    /**
     * Field access by name, separate from the strand-taking get that reads the procedure's value.
     * Only "in" is recognised.
     */
    @Override
    public java.lang.Object get(org.belmezo.jvm.values.api.BString fieldNameBStr) {
        java.lang.String fieldName = fieldNameBStr.getValue();
        switch (fieldName) {
            case "in":
                return in;
            default:
                throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException(
                        "No such field or method: " + fieldName);
        }
    }

    /**
     * set and setOnInitialization run different checks and then share setField for the assignment.
     */
    @Override
    public void set(org.belmezo.jvm.values.api.BString fieldNameBStr, java.lang.Object __value) {
        java.lang.String fieldName = fieldNameBStr.getValue();
        checkFieldUpdate(fieldName, __value);
        setField(fieldName, __value);
    }

    public void setOnInitialization(org.belmezo.jvm.values.api.BString fieldNameBStr,
            java.lang.Object __value) {
        java.lang.String fieldName = fieldNameBStr.getValue();
        checkFieldUpdateOnInitialization(fieldName, __value);
        setField(fieldName, __value);
    }

    private void setField(java.lang.String fieldName, java.lang.Object __value) {
        switch (fieldName) {
            case "in":
                in = __value;
                return;
            default:
                throw new org.belmezo.jvm.util.exceptions.BLangRuntimeException(
                        "No such field or method: " + fieldName);
        }
    }
}

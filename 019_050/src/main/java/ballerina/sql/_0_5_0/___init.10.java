package ballerina.sql._0_5_0;

public class ___init extends org.belmezo.jvm.values.ValueCreator {

    /**
     * Runs the init functions of every imported module in a fixed order, then this module's own
     * init, on the given strand. The result is null or the first error returned; a later step
     * never runs once an earlier one has returned an error.
     */
    public static java.lang.Object $moduleInit(org.belmezo.jvm.scheduling.Strand __strand) {
        // A strand already cancelled gets an error thrown before any init step runs, so no module
        // is half-initialised by this call.
        if (__strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        int i$status = 0;
        java.lang.Object i$result = null;
        int i$state = 0;
        // A positive resumeIndex means an earlier call yielded and pushed a frame; popping it
        // restores the last result, the error flag and the state to resume from, so finished steps
        // are not run again.
        if (__strand.resumeIndex > 0) {
            // Frames are used as a stack: the pre-decrement here pairs with the post-increment
            // when saving, so a frame pushed at index n is read back from index n.
            $moduleInitFrame i$frame = ($moduleInitFrame) __strand.frames[--__strand.resumeIndex];
            i$result = i$frame._ret;
            // The boolean _0 holds whether the saved result was an error; it is turned back into
            // the 0 or 1 status the error checks below use.
            i$status = i$frame._0 ? 1 : 0;
            i$state = i$frame.state;
        }
        // The cases are written without break on purpose: execution falls through from the resumed
        // state to the end, so the steps after the restored one run in order. Each step writes its
        // own number into i$state first, so a yield inside it saves that number and the resume
        // re-enters that same step.
        switch (i$state) {
            case 0:
                // State 0 is a fresh start and flows straight into the first init step.
                i$state = 0;
            case 1:
                i$state = 1;
                // The annotations init result is not kept or checked, so no error from this step
                // can stop the chain; only the later steps set i$status.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(__strand);
                // A yield leaves the switch with i$state still 1; the frame saved after the switch
                // makes the next call re-enter this step.
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
                i$state = 2;
                i$result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Status is 1 only when the result is of the Ballerina error type; any other
                // value, including null, lets the chain go on.
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 3:
                i$state = 3;
                // An error from the step above is returned at once, and the rest of the imports
                // and this module's own init are skipped.
                if (i$status > 0) {
                    // These two locals are never read; returning here never reaches the states
                    // they name.
                    int i$ret4 = 4;
                    int i$ret5 = 5;
                    return i$result;
                }
            case 6:
                i$state = 6;
                i$result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 7:
                i$state = 7;
                if (i$status > 0) {
                    int i$ret8 = 8;
                    int i$ret9 = 9;
                    return i$result;
                }
            case 10:
                i$state = 10;
                i$result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 11:
                i$state = 11;
                if (i$status > 0) {
                    int i$ret12 = 12;
                    int i$ret13 = 13;
                    return i$result;
                }
            case 14:
                i$state = 14;
                i$result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 15:
                i$state = 15;
                if (i$status > 0) {
                    int i$ret16 = 16;
                    int i$ret17 = 17;
                    return i$result;
                }
            case 18:
                i$state = 18;
                i$result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 19:
                i$state = 19;
                if (i$status > 0) {
                    int i$ret20 = 20;
                    int i$ret21 = 21;
                    return i$result;
                }
            case 22:
                i$state = 22;
                i$result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 23:
                i$state = 23;
                if (i$status > 0) {
                    int i$ret24 = 24;
                    int i$ret25 = 25;
                    return i$result;
                }
            case 26:
                i$state = 26;
                i$result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 27:
                i$state = 27;
                if (i$status > 0) {
                    int i$ret28 = 28;
                    int i$ret29 = 29;
                    return i$result;
                }
            case 30:
                i$state = 30;
                i$result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 31:
                i$state = 31;
                if (i$status > 0) {
                    // Once every import has succeeded, this module's own init is run last, so it
                    // can rely on all of them being set up.
                    int i$ret32 = 32;
                    int i$ret33 = 33;
                    return i$result;
                }
            case 34:
                i$state = 34;
                i$result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 35:
                i$state = 35;
                if (i$status > 0) {
                    int i$ret36 = 36;
                    int i$ret37 = 37;
                    return i$result;
                }
            case 38:
                i$state = 38;
                i$result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 39:
                i$state = 39;
                if (i$status > 0) {
                    int i$ret40 = 40;
                    int i$ret41 = 41;
                    return i$result;
                }
            case 42:
                i$state = 42;
                i$result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 43:
                i$state = 43;
                if (i$status > 0) {
                    int i$ret44 = 44;
                    int i$ret45 = 45;
                    return i$result;
                }
            case 46:
                i$state = 46;
                i$result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 47:
                i$state = 47;
                if (i$status > 0) {
                    int i$ret48 = 48;
                    int i$ret49 = 49;
                    return i$result;
                }
            case 50:
                i$state = 50;
                i$result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 51:
                i$state = 51;
                if (i$status > 0) {
                    int i$ret52 = 52;
                    int i$ret53 = 53;
                    return i$result;
                }
            case 54:
                i$state = 54;
                i$result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 55:
                i$state = 55;
                if (i$status > 0) {
                    int i$ret56 = 56;
                    int i$ret57 = 57;
                    return i$result;
                }
            case 58:
                i$state = 58;
                i$result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 59:
                i$state = 59;
                if (i$status > 0) {
                    int i$ret60 = 60;
                    int i$ret61 = 61;
                    return i$result;
                }
            case 62:
                i$state = 62;
                i$result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 63:
                i$state = 63;
                if (i$status > 0) {
                    int i$ret64 = 64;
                    int i$ret65 = 65;
                    return i$result;
                }
            case 66:
                i$state = 66;
                i$result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 67:
                i$state = 67;
                if (i$status > 0) {
                    int i$ret68 = 68;
                    int i$ret69 = 69;
                    return i$result;
                }
            case 70:
                i$state = 70;
                i$result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 71:
                i$state = 71;
                if (i$status > 0) {
                    int i$ret72 = 72;
                    int i$ret73 = 73;
                    return i$result;
                }
            case 74:
                i$state = 74;
                i$result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 75:
                i$state = 75;
                if (i$status > 0) {
                    int i$ret76 = 76;
                    int i$ret77 = 77;
                    return i$result;
                }
            case 78:
                i$state = 78;
                i$result = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 79:
                i$state = 79;
                if (i$status > 0) {
                    int i$ret80 = 80;
                    int i$ret81 = 81;
                    return i$result;
                }
            case 82:
                i$state = 82;
                i$result = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 83:
                i$state = 83;
                if (i$status > 0) {
                    int i$ret84 = 84;
                    int i$ret85 = 85;
                    return i$result;
                }
            case 86:
                i$state = 86;
                i$result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 87:
                i$state = 87;
                if (i$status > 0) {
                    int i$ret88 = 88;
                    int i$ret89 = 89;
                    return i$result;
                }
            case 90:
                i$state = 90;
                i$result = ballerina_sql_0_5_0__init_(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The error check on this module's own init follows the same rule as the imports:
                // an error result is passed back to the caller.
                i$status = org.belmezo.jvm.TypeChecker.checkIsType(i$result, org.belmezo.jvm.types.BTypes.typeError) ? 1 : 0;
            case 91:
                i$state = 91;
                if (i$status > 0) {
                    int i$ret92 = 92;
                    int i$ret93 = 93;
                    return i$result;
                }
            // Success path: after every step, the final result is what this module's own init
            // returned.
            case 94:
                i$state = 94;
                return i$result;
            // States 4, 5, 8, 9 and so on up to 93 are reached only when a saved frame holds one
            // of them. No step above writes these numbers into i$state before it could yield, so
            // this path only replays a stored result, returning it unchanged.
            case 4:
                i$state = 4;
                int i$ret95 = 5;
                return i$result;
            case 5:
                i$state = 5;
                return i$result;
            case 8:
                i$state = 8;
                int i$ret96 = 9;
                return i$result;
            case 9:
                i$state = 9;
                return i$result;
            case 12:
                i$state = 12;
                int i$ret97 = 13;
                return i$result;
            case 13:
                i$state = 13;
                return i$result;
            case 16:
                i$state = 16;
                int i$ret98 = 17;
                return i$result;
            case 17:
                i$state = 17;
                return i$result;
            case 20:
                i$state = 20;
                int i$ret99 = 21;
                return i$result;
            case 21:
                i$state = 21;
                return i$result;
            case 24:
                i$state = 24;
                int i$ret100 = 25;
                return i$result;
            case 25:
                i$state = 25;
                return i$result;
            case 28:
                i$state = 28;
                int i$ret101 = 29;
                return i$result;
            case 29:
                i$state = 29;
                return i$result;
            case 32:
                i$state = 32;
                int i$ret102 = 33;
                return i$result;
            case 33:
                i$state = 33;
                return i$result;
            case 36:
                i$state = 36;
                int i$ret103 = 37;
                return i$result;
            case 37:
                i$state = 37;
                return i$result;
            case 40:
                i$state = 40;
                int i$ret104 = 41;
                return i$result;
            case 41:
                i$state = 41;
                return i$result;
            case 44:
                i$state = 44;
                int i$ret105 = 45;
                return i$result;
            case 45:
                i$state = 45;
                return i$result;
            case 48:
                i$state = 48;
                int i$ret106 = 49;
                return i$result;
            case 49:
                i$state = 49;
                return i$result;
            case 52:
                i$state = 52;
                int i$ret107 = 53;
                return i$result;
            case 53:
                i$state = 53;
                return i$result;
            case 56:
                i$state = 56;
                int i$ret108 = 57;
                return i$result;
            case 57:
                i$state = 57;
                return i$result;
            case 60:
                i$state = 60;
                int i$ret109 = 61;
                return i$result;
            case 61:
                i$state = 61;
                return i$result;
            case 64:
                i$state = 64;
                int i$ret110 = 65;
                return i$result;
            case 65:
                i$state = 65;
                return i$result;
            case 68:
                i$state = 68;
                int i$ret111 = 69;
                return i$result;
            case 69:
                i$state = 69;
                return i$result;
            case 72:
                i$state = 72;
                int i$ret112 = 73;
                return i$result;
            case 73:
                i$state = 73;
                return i$result;
            case 76:
                i$state = 76;
                int i$ret113 = 77;
                return i$result;
            case 77:
                i$state = 77;
                return i$result;
            case 80:
                i$state = 80;
                int i$ret114 = 81;
                return i$result;
            case 81:
                i$state = 81;
                return i$result;
            case 84:
                i$state = 84;
                int i$ret115 = 85;
                return i$result;
            case 85:
                i$state = 85;
                return i$result;
            case 88:
                i$state = 88;
                int i$ret116 = 89;
                return i$result;
            case 89:
                i$state = 89;
                return i$result;
            case 92:
                i$state = 92;
                int i$ret117 = 93;
                return i$result;
            case 93:
                i$state = 93;
                return i$result;
            // An unknown state breaks out, so the frame below is saved with that state and the
            // current result.
            default:
                break;
        }
        // Reached only by a break after a yield, or by an unknown state. The frame stores result,
        // error flag and state so the next call can resume from where this one stopped.
        $moduleInitFrame i$frame = new $moduleInitFrame();
        i$frame._ret = i$result;
        i$frame._0 = i$status != 0;
        i$frame.state = i$state;
        // The post-increment leaves resumeIndex pointing past the new frame, which the
        // pre-decrement above expects. The strand must have room in frames at that index.
        __strand.frames[__strand.resumeIndex++] = i$frame;
        // The value returned on a yield is a partial result; callers must check the strand's yield
        // state before treating it as final.
        return i$result;
    }

}

package ballerina.sql._0_5_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ValueCreator;

public class ___init extends ValueCreator {
    
    // Runs each imported module's start routine in turn, stops at the first error,
    // and saves its position in a frame so it can resume after a yield.
    public static Object $moduleStart(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int __err = 0;
        Object __result = null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            // Resuming pops the frame this method pushed when it last yielded; the pre-decrement
            // pairs with the post-increment at the end, so frames are used last in, first out.
            $moduleStartFrame __frame = ($moduleStartFrame) __strand.frames[--__strand.resumeIndex];
            __result = __frame._ret;
            // The saved error flag is restored so a step resumed at its check label still returns
            // early if the earlier call had produced an error.
            __err = __frame._0 ? 1 : 0;
            __state = __frame.state;
        }
        // Cases are laid out so that, with no break, control falls through every module start in
        // order; resuming jumps straight to the saved state and continues from there.
        switch (__state) {
            case 0:
                case 1:
                // The state is written before the call so that, if the call yields, the saved
                // frame points back at this same call and it is run again on resume.
                __state = 1;
                // This first start routine has no result or error check; only a yield stops the
                // chain here.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(__strand);
                // On a yield the loop leaves the switch without checking the result, so the frame
                // code after the switch saves state, result and error flag for the next entry.
                if(__strand.isYielded()) {
                    break;
                }
                case 2:
                __state = 2;
                Object __res_2 = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(__strand);
                __result = __res_2;
                if(__strand.isYielded()) {
                    break;
                }
                // Any result whose type is an error stops the chain; a non-error result, including
                // null, lets it go on to the next module.
                __err = TypeChecker.checkIsType(__res_2, BTypes.typeError) ? 1 : 0;
                // Odd-numbered labels are the check step after each call; when a resume lands
                // here, the restored error flag decides whether to return.
                case 3:
                if (__err > 0) {
                    // The error value itself is returned, so callers see the first failing
                    // module's error and no later module is started.
                    return __result;
                }
                case 6:
                __state = 6;
                Object __res_6 = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(__strand);
                __result = __res_6;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_6, BTypes.typeError) ? 1 : 0;
                case 7:
                if (__err > 0) {
                    return __result;
                }
                case 10:
                __state = 10;
                Object __res_10 = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(__strand);
                __result = __res_10;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_10, BTypes.typeError) ? 1 : 0;
                case 11:
                if (__err > 0) {
                    return __result;
                }
                case 14:
                __state = 14;
                Object __res_14 = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(__strand);
                __result = __res_14;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_14, BTypes.typeError) ? 1 : 0;
                case 15:
                if (__err > 0) {
                    return __result;
                }
                case 18:
                __state = 18;
                Object __res_18 = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(__strand);
                __result = __res_18;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_18, BTypes.typeError) ? 1 : 0;
                case 19:
                if (__err > 0) {
                    return __result;
                }
                case 22:
                __state = 22;
                Object __res_22 = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(__strand);
                __result = __res_22;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_22, BTypes.typeError) ? 1 : 0;
                case 23:
                if (__err > 0) {
                    return __result;
                }
                case 26:
                __state = 26;
                Object __res_26 = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(__strand);
                __result = __res_26;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_26, BTypes.typeError) ? 1 : 0;
                case 27:
                if (__err > 0) {
                    return __result;
                }
                case 30:
                __state = 30;
                Object __res_30 = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(__strand);
                __result = __res_30;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_30, BTypes.typeError) ? 1 : 0;
                case 31:
                if (__err > 0) {
                    return __result;
                }
                case 34:
                __state = 34;
                Object __res_34 = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(__strand);
                __result = __res_34;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_34, BTypes.typeError) ? 1 : 0;
                case 35:
                if (__err > 0) {
                    return __result;
                }
                case 38:
                __state = 38;
                Object __res_38 = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(__strand);
                __result = __res_38;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_38, BTypes.typeError) ? 1 : 0;
                case 39:
                if (__err > 0) {
                    return __result;
                }
                case 42:
                __state = 42;
                Object __res_42 = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(__strand);
                __result = __res_42;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_42, BTypes.typeError) ? 1 : 0;
                case 43:
                if (__err > 0) {
                    return __result;
                }
                case 46:
                __state = 46;
                Object __res_46 = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(__strand);
                __result = __res_46;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_46, BTypes.typeError) ? 1 : 0;
                case 47:
                if (__err > 0) {
                    return __result;
                }
                case 50:
                __state = 50;
                Object __res_50 = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(__strand);
                __result = __res_50;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_50, BTypes.typeError) ? 1 : 0;
                case 51:
                if (__err > 0) {
                    return __result;
                }
                case 54:
                __state = 54;
                Object __res_54 = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(__strand);
                __result = __res_54;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_54, BTypes.typeError) ? 1 : 0;
                case 55:
                if (__err > 0) {
                    return __result;
                }
                case 58:
                __state = 58;
                Object __res_58 = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(__strand);
                __result = __res_58;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_58, BTypes.typeError) ? 1 : 0;
                case 59:
                if (__err > 0) {
                    return __result;
                }
                case 62:
                __state = 62;
                Object __res_62 = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(__strand);
                __result = __res_62;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_62, BTypes.typeError) ? 1 : 0;
                case 63:
                if (__err > 0) {
                    return __result;
                }
                case 66:
                __state = 66;
                Object __res_66 = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(__strand);
                __result = __res_66;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_66, BTypes.typeError) ? 1 : 0;
                case 67:
                if (__err > 0) {
                    return __result;
                }
                case 70:
                __state = 70;
                Object __res_70 = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(__strand);
                __result = __res_70;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_70, BTypes.typeError) ? 1 : 0;
                case 71:
                if (__err > 0) {
                    return __result;
                }
                case 74:
                __state = 74;
                Object __res_74 = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(__strand);
                __result = __res_74;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_74, BTypes.typeError) ? 1 : 0;
                case 75:
                if (__err > 0) {
                    return __result;
                }
                case 78:
                __state = 78;
                Object __res_78 = ballerina.config._1_0_0.___init.ballerina_config_1_0_0__start_(__strand);
                __result = __res_78;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_78, BTypes.typeError) ? 1 : 0;
                case 79:
                if (__err > 0) {
                    return __result;
                }
                case 82:
                __state = 82;
                Object __res_82 = ballerina.io._0_5_0.___init.ballerina_io_0_5_0__start_(__strand);
                __result = __res_82;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_82, BTypes.typeError) ? 1 : 0;
                case 83:
                if (__err > 0) {
                    return __result;
                }
                case 86:
                __state = 86;
                Object __res_86 = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(__strand);
                __result = __res_86;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_86, BTypes.typeError) ? 1 : 0;
                case 87:
                if (__err > 0) {
                    return __result;
                }
                /* Module start function */
                case 90:
                __state = 90;
                Object __res_90 = ballerina_sql_0_5_0__start_(__strand);
                __result = __res_90;
                if(__strand.isYielded()) {
                    break;
                }
                __err = TypeChecker.checkIsType(__res_90, BTypes.typeError) ? 1 : 0;
                case 91:
                if (__err > 0) {
                    return __result;
                }
                
                // Reaching this point means every start routine returned a non-error; the last
                // routine's result is returned.
                case 94:
                return __result;
                
                // These states are never assigned in this method, so a frame holding one simply
                // returns the saved result without running anything.
                case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
                case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
                case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
                case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
                case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
                case 84: case 85: case 88: case 89: case 92: case 93:
                return __result;
                
            // Any other state also leaves the switch and gets a fresh frame pushed with the state
            // as it stands.
            default:
                break;
        }
        // Only a yield (or an unknown state) gets here; a new frame records where to resume and
        // whether an error was already seen.
        $moduleStartFrame __frame = new $moduleStartFrame();
        __frame._ret = __result;
        __frame._0 = __err != 0;
        __frame.state = __state;
        // The post-increment leaves resumeIndex one past this frame, which is the slot the
        // pre-decrement at the top reads on the next call.
        __strand.frames[__strand.resumeIndex++] = __frame;
        // On a yield the returned value is whatever the yielding call returned; the caller is
        // expected to check isYielded rather than use it.
        return __result;
        
    }
}

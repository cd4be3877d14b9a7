package ballerina.http._1_0_0.auth;

import ballerina.http._1_0_0.$annot_func$0Frame;
import ballerina.http._1_0_0.$annot_func$1Frame;
import ballerina.http._1_0_0.$annot_func$2Frame;
import ballerina.http._1_0_0.$annot_func$3Frame;

import ballerina.http._1_0_0.___init;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BString;

/**
 * prepareAuthenticationError, and the annotation functions of utils that the module's init stores in $annotation_data: each wrapper
 * gives the taint annotations of a function or method, built from its leaf maps.
 */
public class utils {

    /**
     * The map {"$returns$": map from $annot_func$1}.
     */
    public static MapValue $annot_func$0(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$0Frame $frame = ($annot_func$0Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                $_returns$Value = $annot_func$1($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$0Frame saveVar = new $annot_func$0Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$1(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$1Frame $frame = ($annot_func$1Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$1Frame saveVar = new $annot_func$1Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"$returns$": map from $annot_func$3}.
     */
    public static MapValue $annot_func$2(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        MapValue $_returns$Value = null;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$2Frame $frame = ($annot_func$2Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $_returns$Value = $frame._4;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $_returns$Key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                $_returns$Value = $annot_func$3($strand);
                if ($strand.isYielded()) {
                    break;
                }
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry($_returns$Key,
                                $_returns$Value)});
            case 2:
            case 3:
                return (MapValue) $result;
        }
        $annot_func$2Frame saveVar = new $annot_func$2Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $_returns$Value;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * The map {"ballerina/lang.annotations:1.0.0:tainted": true}.
     */
    public static MapValue $annot_func$3(Strand $strand) {
        TypedescValue $_param$_$typedesc = null;
        BString $_returns$Key = null;
        Object $result$ = null;
        boolean exitAtAwaits = false;
        Object $result = null;
        int state = 0;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else if ($strand.resumeIndex > 0) {
            $annot_func$3Frame $frame = ($annot_func$3Frame) $strand.frames[--$strand.resumeIndex];
            $result = $frame._0;
            $_param$_$typedesc = $frame._1;
            $_returns$Key = $frame._3;
            $result$ = $frame._4;
            exitAtAwaits = $frame._5;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                $_param$_$typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                $result = $_param$_$typedesc.instantiate($strand,
                        new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(
                                new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true)});
            case 1:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 2:
                if (exitAtAwaits) {
                    return (MapValue) $result;
                }
            case 3:
                return (MapValue) $result;
        }
        $annot_func$3Frame saveVar = new $annot_func$3Frame();
        saveVar._0 = (MapValue) $result;
        saveVar._1 = $_param$_$typedesc;
        saveVar._3 = $_returns$Key;
        saveVar._4 = $result$;
        saveVar._5 = exitAtAwaits;
        saveVar.state = state;
        $strand.frames[$strand.resumeIndex++] = saveVar;
        return (MapValue) $result;
    }

    /**
     * An AuthenticationError with the message, caused by err when one is given.
     */
    public static ErrorValue prepareAuthenticationError(Strand strand, BString message, boolean messageIsSet,
            Object err, boolean errIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValueImpl<BString, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata, true));
        detail.freezeDirect();
        return new ErrorValue(___init.$type$AuthenticationError, message, (ErrorValue) err, detail);
    }
}

package ballerina.sql._0_5_0;

import java.util.Map;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.scheduling.StrandMetadata;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Module initialiser class. Creates object values by type name,
 * running each value's init method and rethrowing any error it returns.
 */
public class ___init extends ValueCreator {
    /**
     * These type fields are read through a cast to BObjectType when a case runs. A field holding
     * some other BType subtype makes that cast throw ClassCastException. A field that is still
     * null passes the cast and reaches the value constructor as null.
     */
    public static BType $type$GlobalConnectionPoolContainer;
    /**
     * This field serves the "$anonType$7" case label; the field name uses underscores where the
     * label uses dollar signs.
     */
    public static BType $type$_anonType_7;
    public static BType $type$VarcharValue;
    public static BType $type$NVarcharValue;
    public static BType $type$CharValue;
    public static BType $type$NCharValue;
    public static BType $type$TextValue;
    public static BType $type$ClobValue;
    public static BType $type$NClobValue;
    public static BType $type$SmallIntValue;
    public static BType $type$IntegerValue;
    public static BType $type$BigIntValue;
    public static BType $type$NumericValue;
    public static BType $type$DecimalValue;
    public static BType $type$RealValue;
    public static BType $type$FloatValue;
    public static BType $type$DoubleValue;
    public static BType $type$BitValue;
    public static BType $type$BooleanValue;
    public static BType $type$BinaryValue;
    public static BType $type$VarBinaryValue;
    public static BType $type$BlobValue;
    public static BType $type$DateValue;
    public static BType $type$TimeValue;
    public static BType $type$DateTimeValue;
    public static BType $type$TimestampValue;
    public static BType $type$ArrayValue;
    public static BType $type$RefValue;
    public static BType $type$StructValue;
    public static BType $type$RowValue;
    public static BType $type$ResultIterator;
    public static BType $type$OutParameter;
    public static BType $type$InOutParameter;
    public static BType $type$ProcedureCallResult;
    /**
     * This metadata is shared by every strand this class creates when the caller passes none. It
     * is read, not assigned, here, so it must already be set when createObjectValue first builds a
     * strand.
     */
    static StrandMetadata $strand_metadata$createObjectValue$;

    /**
     * Creates an object value by its type name. typeName must exactly equal one of the case labels
     * below. args are passed unchanged to the value's "$init$" method, so their count and order
     * must match that method. The scheduler and properties are used only when strand is null. The
     * method returns only a fully initialised object; an error from init, or an unknown name, ends
     * in an exception instead.
     */
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand strand, Map properties,
                                         Object[] args) {
        Object result;
        Strand currentStrand;
        ObjectValue objectValue;
        // String switch cases are compared with equals, so their order has no effect on which case
        // is chosen. Each case returns or throws, so none falls through into the next.
        switch (typeName) {
            // From here on, each case differs only in the value class it constructs and the static
            // type field it reads. A mismatch between the label, the class and the field would
            // create an object of one type tagged with another.
            case "TimestampValue":
                objectValue = new $value$TimestampValue((BObjectType) $type$TimestampValue);
                // When no strand is supplied, a fresh Strand is built from the shared metadata,
                // the given scheduler and properties. Its parent argument is the null strand
                // itself. When a strand is supplied, the init call runs on the caller's strand and
                // no new one is created.
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                // The init method reports failure by returning an ErrorValue rather than throwing
                // it. The check below is therefore the only thing that stops a half-initialised
                // object from being returned.
                result = objectValue.call(currentStrand, "$init$", args);
                // Only an ErrorValue counts as failure. Any other return value from init,
                // including null, is ignored, and the object is returned.
                if (result instanceof ErrorValue) {
                    // An ErrorValue is rethrown as-is, so callers see the init error itself, not a
                    // wrapped runtime exception. The constructed object is dropped and never
                    // returned.
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "NumericValue":
                objectValue = new $value$NumericValue((BObjectType) $type$NumericValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // The case label "$anonType$7" differs from the field and class spelling
            // "_anonType_7". Callers must pass the label exactly as written here, or the lookup
            // falls through to the default branch and throws.
            case "$anonType$7":
                objectValue = new $value$_anonType_7((BObjectType) $type$_anonType_7);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "DateTimeValue":
                objectValue = new $value$DateTimeValue((BObjectType) $type$DateTimeValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "BlobValue":
                objectValue = new $value$BlobValue((BObjectType) $type$BlobValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "NClobValue":
                objectValue = new $value$NClobValue((BObjectType) $type$NClobValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // ProcedureCallResult goes through the same init-and-rethrow path as the simple value
            // types. No case has special handling.
            case "ProcedureCallResult":
                objectValue = new $value$ProcedureCallResult((BObjectType) $type$ProcedureCallResult);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "VarBinaryValue":
                objectValue = new $value$VarBinaryValue((BObjectType) $type$VarBinaryValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "StructValue":
                objectValue = new $value$StructValue((BObjectType) $type$StructValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "SmallIntValue":
                objectValue = new $value$SmallIntValue((BObjectType) $type$SmallIntValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "BooleanValue":
                objectValue = new $value$BooleanValue((BObjectType) $type$BooleanValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            // GlobalConnectionPoolContainer is created through this same path. Each call
            // constructs and initialises a new instance; nothing in this method caches or reuses
            // one.
            case "GlobalConnectionPoolContainer":
                objectValue = new $value$GlobalConnectionPoolContainer((BObjectType) $type$GlobalConnectionPoolContainer);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "IntegerValue":
                objectValue = new $value$IntegerValue((BObjectType) $type$IntegerValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "NVarcharValue":
                objectValue = new $value$NVarcharValue((BObjectType) $type$NVarcharValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "CharValue":
                objectValue = new $value$CharValue((BObjectType) $type$CharValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "RefValue":
                objectValue = new $value$RefValue((BObjectType) $type$RefValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "InOutParameter":
                objectValue = new $value$InOutParameter((BObjectType) $type$InOutParameter);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "DoubleValue":
                objectValue = new $value$DoubleValue((BObjectType) $type$DoubleValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "RowValue":
                objectValue = new $value$RowValue((BObjectType) $type$RowValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "BinaryValue":
                objectValue = new $value$BinaryValue((BObjectType) $type$BinaryValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "OutParameter":
                objectValue = new $value$OutParameter((BObjectType) $type$OutParameter);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "DecimalValue":
                objectValue = new $value$DecimalValue((BObjectType) $type$DecimalValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "VarcharValue":
                objectValue = new $value$VarcharValue((BObjectType) $type$VarcharValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "ArrayValue":
                objectValue = new $value$ArrayValue((BObjectType) $type$ArrayValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "TextValue":
                objectValue = new $value$TextValue((BObjectType) $type$TextValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "FloatValue":
                objectValue = new $value$FloatValue((BObjectType) $type$FloatValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "ClobValue":
                objectValue = new $value$ClobValue((BObjectType) $type$ClobValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "RealValue":
                objectValue = new $value$RealValue((BObjectType) $type$RealValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "NCharValue":
                objectValue = new $value$NCharValue((BObjectType) $type$NCharValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "BitValue":
                objectValue = new $value$BitValue((BObjectType) $type$BitValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "BigIntValue":
                objectValue = new $value$BigIntValue((BObjectType) $type$BigIntValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "DateValue":
                objectValue = new $value$DateValue((BObjectType) $type$DateValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "TimeValue":
                objectValue = new $value$TimeValue((BObjectType) $type$TimeValue);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            case "ResultIterator":
                objectValue = new $value$ResultIterator((BObjectType) $type$ResultIterator);
                currentStrand = (strand == null ?
                        new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand);
                result = objectValue.call(currentStrand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return objectValue;
            default:
                // Breaking out, rather than returning null, means an unknown type name always
                // surfaces as an exception.
                break;
        }
        // This is reached only when typeName matches no case label. Matching is exact and
        // case-sensitive: "timestampvalue" or a name with extra spaces lands here. A null typeName
        // never gets this far, because switching on a null String throws NullPointerException
        // first. The message says "field or method" even though the argument is a type name.
        throw new BLangRuntimeException("No such field or method: " + typeName);
    }
}

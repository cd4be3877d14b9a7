package ballerina.sql._0_5_0;

import java.util.LinkedHashMap;
import java.util.Map;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Each static $type$ field is paired with a $populate$type$ method of the same suffix. Every
 * method follows one pattern: a single field "value" whose type is a union that includes nil, then
 * a generated initializer "$init$" and an initializer "init" that each take that same union, and
 * finally no other attached functions. The integer and flag arguments differ between the
 * Clob/NClob unions and the rest, and are passed as written.
 */
public class ___init extends ValueCreator {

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

    public static void $populate$type$ClobValue() {
        // The static field must already hold a BObjectType before this runs. Another type object
        // throws ClassCastException on this cast, and null fails at setFields below. Populating
        // fills that existing instance in place, so every reference taken earlier sees the fields
        // and initializers set here.
        BObjectType objectType = (BObjectType) $type$ClobValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        // This reads a static field of the io module's ___init. If that field is still null at
        // this point, the union simply holds a null member and nothing here notices, so the io
        // types must be set up before this method runs.
        fieldTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        fieldTypes[(int) 1L] = BTypes.typeString;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        // The field type is readable channel, string or nil. The field name "value" appears both
        // as the map key and inside the BField, and the two must stay equal.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 1L, false), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        $init$unionTypes[(int) 1L] = BTypes.typeString;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        // This builds a separate array with the same three member types as the field union. The
        // generated initializer's single parameter must accept exactly what the field can hold, so
        // a member added to the field above also needs adding here and to the init parameter
        // below.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 1L, false);
        // Both initializers take one parameter and return nil, and the last argument is passed as
        // given. The "$init$" entry and the "init" entry are built from separate but identical
        // unions.
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        init$unionTypes[(int) 1L] = BTypes.typeString;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 1L, false);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        // An empty array rather than null records that this object type has no methods beyond its
        // initializers.
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$NClobValue() {
        // This works the same way as ClobValue: it needs a BObjectType already stored in
        // $type$NClobValue and the io channel type already set.
        BObjectType objectType = (BObjectType) $type$NClobValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        fieldTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        fieldTypes[(int) 1L] = BTypes.typeString;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        // The field holds a readable channel, string or nil, the same union as ClobValue.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 1L, false), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        $init$unionTypes[(int) 1L] = BTypes.typeString;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        // This must stay in step with the field union above and the init parameter below.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 1L, false);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = ballerina.io._0_5_0.___init.$type$ReadableCharacterChannel;
        init$unionTypes[(int) 1L] = BTypes.typeString;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 1L, false);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$SmallIntValue() {
        // The static field must already refer to a BObjectType, or the cast throws.
        BObjectType objectType = (BObjectType) $type$SmallIntValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 2L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeNull;
        // The field holds int or nil. The union here uses different constructor arguments from the
        // Clob unions, and the same values are repeated for both initializer parameters.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 2L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeNull;
        // The parameter union must match the field union, member for member and argument for
        // argument.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 2L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$IntegerValue() {
        // This has the same shape as SmallIntValue: the field is int or nil.
        BObjectType objectType = (BObjectType) $type$IntegerValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 2L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeNull;
        // The member order, int then nil, is the same in all three unions of this method.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 2L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 2L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$BigIntValue() {
        // This has the same shape as SmallIntValue and IntegerValue: the field is int or nil.
        BObjectType objectType = (BObjectType) $type$BigIntValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 2L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeNull;
        // The field union and both parameter unions must list the same members.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 2L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeNull;
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 2L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$NumericValue() {
        // The cast needs a BObjectType already stored in $type$NumericValue.
        BObjectType objectType = (BObjectType) $type$NumericValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 4L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeFloat;
        fieldTypes[(int) 2L] = BTypes.typeDecimal;
        fieldTypes[(int) 3L] = BTypes.typeNull;
        // The field takes int, float, decimal or nil, in that order, and the same four-member list
        // is rebuilt for both initializer parameters.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 4L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeFloat;
        $init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        $init$unionTypes[(int) 3L] = BTypes.typeNull;
        // This must match the field union above, including the array length of 4.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 4L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeFloat;
        init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        init$unionTypes[(int) 3L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$DecimalValue() {
        // The cast needs a BObjectType already stored in $type$DecimalValue.
        BObjectType objectType = (BObjectType) $type$DecimalValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeDecimal;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        // The field takes int, decimal or nil. Float is left out here, unlike NumericValue.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeDecimal;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        // The member list must mirror the field's three-member union.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeDecimal;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$RealValue() {
        // The cast needs a BObjectType already stored in $type$RealValue.
        BObjectType objectType = (BObjectType) $type$RealValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 4L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeFloat;
        fieldTypes[(int) 2L] = BTypes.typeDecimal;
        fieldTypes[(int) 3L] = BTypes.typeNull;
        // The field takes the same four types as NumericValue: int, float, decimal and nil.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 4L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeFloat;
        $init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        $init$unionTypes[(int) 3L] = BTypes.typeNull;
        // The four members here must stay equal to the field union.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 4L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeFloat;
        init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        init$unionTypes[(int) 3L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$FloatValue() {
        // The cast needs a BObjectType already stored in $type$FloatValue.
        BObjectType objectType = (BObjectType) $type$FloatValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeFloat;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        // The field takes int, float or nil. Decimal is left out here, unlike RealValue and
        // DoubleValue.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeFloat;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        // The member list must mirror the field's three-member union.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeFloat;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$DoubleValue() {
        // The cast needs a BObjectType already stored in $type$DoubleValue.
        BObjectType objectType = (BObjectType) $type$DoubleValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 4L];
        fieldTypes[(int) 0L] = BTypes.typeInt;
        fieldTypes[(int) 1L] = BTypes.typeFloat;
        fieldTypes[(int) 2L] = BTypes.typeDecimal;
        fieldTypes[(int) 3L] = BTypes.typeNull;
        // The field takes int, float, decimal or nil, the same as RealValue.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 4L];
        $init$unionTypes[(int) 0L] = BTypes.typeInt;
        $init$unionTypes[(int) 1L] = BTypes.typeFloat;
        $init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        $init$unionTypes[(int) 3L] = BTypes.typeNull;
        // The four members here must stay equal to the field union.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 4L];
        init$unionTypes[(int) 0L] = BTypes.typeInt;
        init$unionTypes[(int) 1L] = BTypes.typeFloat;
        init$unionTypes[(int) 2L] = BTypes.typeDecimal;
        init$unionTypes[(int) 3L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$BitValue() {
        // The cast needs a BObjectType already stored in $type$BitValue.
        BObjectType objectType = (BObjectType) $type$BitValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 3L];
        fieldTypes[(int) 0L] = BTypes.typeBoolean;
        fieldTypes[(int) 1L] = BTypes.typeInt;
        fieldTypes[(int) 2L] = BTypes.typeNull;
        // The field takes boolean, int or nil, with boolean listed first. The two initializer
        // unions list them in the same order.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 3L];
        $init$unionTypes[(int) 0L] = BTypes.typeBoolean;
        $init$unionTypes[(int) 1L] = BTypes.typeInt;
        $init$unionTypes[(int) 2L] = BTypes.typeNull;
        // This must match the field union member for member.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 3L];
        init$unionTypes[(int) 0L] = BTypes.typeBoolean;
        init$unionTypes[(int) 1L] = BTypes.typeInt;
        init$unionTypes[(int) 2L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }

    public static void $populate$type$BooleanValue() {
        // The cast needs a BObjectType already stored in $type$BooleanValue.
        BObjectType objectType = (BObjectType) $type$BooleanValue;
        Map fieldMap = new LinkedHashMap<>();
        BType[] fieldTypes = new BType[(int) 2L];
        fieldTypes[(int) 0L] = BTypes.typeBoolean;
        fieldTypes[(int) 1L] = BTypes.typeNull;
        // The field takes boolean or nil only. Int is not accepted here, unlike BitValue.
        fieldMap.put("value", new BField(new BUnionType(fieldTypes, (int) 7L, true), "value", 0));
        objectType.setFields(fieldMap);
        BType[] $init$typeParams = new BType[(int) 1L];
        BType[] $init$unionTypes = new BType[(int) 2L];
        $init$unionTypes[(int) 0L] = BTypes.typeBoolean;
        $init$unionTypes[(int) 1L] = BTypes.typeNull;
        // This must match the two-member field union.
        $init$typeParams[(int) 0L] = new BUnionType($init$unionTypes, (int) 7L, true);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$", objectType,
                new BFunctionType($init$typeParams, null, BTypes.typeNull), (int) 9L));
        BType[] init$typeParams = new BType[(int) 1L];
        BType[] init$unionTypes = new BType[(int) 2L];
        init$unionTypes[(int) 0L] = BTypes.typeBoolean;
        init$unionTypes[(int) 1L] = BTypes.typeNull;
        init$typeParams[(int) 0L] = new BUnionType(init$unionTypes, (int) 7L, true);
        objectType.setInitializer(new AttachedFunction("init", objectType,
                new BFunctionType(init$typeParams, null, BTypes.typeNull), (int) 9L));
        // No methods are attached beyond the two initializers, the same as every other type in
        // this class.
        objectType.setAttachedFunctions(new AttachedFunction[(int) 0L]);
    }
}

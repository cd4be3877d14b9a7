package ballerina.sql._0_5_0;

import java.util.LinkedHashMap;
import java.util.Map;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ValueCreator;

/**
 * This is the generated class which contains object type definitions and its generated initializer functions.
 */
public class ___init extends ValueCreator {
    
    public static BType $type$BinaryValue;
    public static BType $type$VarBinaryValue;
    public static BType $type$BlobValue;
    public static BType $type$DateValue;
    public static BType $type$TimeValue;
    public static BType $type$DateTimeValue;
    public static BType $type$TimestampValue;
    public static BType $type$ArrayValue;
    public static BType $type$_anonType_8;
    public static BType $type$_anonType_9;
    public static BType $type$RefValue;
    public static BType $type$_anonType_10;
    public static BType $type$_anonType_11;
    
    public static void $populate$type$BinaryValue() {
        
        // Fills in a type object that must already be assigned to $type$BinaryValue, because the
        // cast fails on a non-object type and a null field gives a NullPointerException. The field
        // layout set here and the initializer signatures below must describe the same union, or
        // values built through the initializer will not match the declared field.
        BObjectType objectType = (BObjectType) $type$BinaryValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        // The value field accepts a byte array of open length (-1), a ReadableByteChannel from the
        // io module, or nil. That io type must be set before this runs, or the union gets a null
        // member.
        objectFields.put("value", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false), "value",
                                             0));
        
        objectType.setFields(objectFields);
        
        BObjectType generatedInitType = (BObjectType) $type$BinaryValue;
        // The generated initializer and the user-visible init take the same single parameter type
        // as the value field, so the argument can be stored without conversion. Changing one of
        // the three unions without the others breaks that match.
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        
        BObjectType initType = (BObjectType) $type$BinaryValue;
        ((BObjectType) $type$BinaryValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        // An empty array, not null, so lookups on attached functions see no methods instead of
        // failing.
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }
    
    public static void $populate$type$VarBinaryValue() {
        
        // Same layout as BinaryValue. The three binary kinds differ only in their type identity,
        // so a change to one union is normally made to all three.
        BObjectType objectType = (BObjectType) $type$VarBinaryValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put("value", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false), "value",
                                             0));
        
        objectType.setFields(objectFields);
        
        BObjectType generatedInitType = (BObjectType) $type$VarBinaryValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        
        BObjectType initType = (BObjectType) $type$VarBinaryValue;
        ((BObjectType) $type$VarBinaryValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }
    
    public static void $populate$type$BlobValue() {
        
        // Same shape as BinaryValue and VarBinaryValue. Keep the three in step.
        BObjectType objectType = (BObjectType) $type$BlobValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put("value", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false), "value",
                                             0));
        
        objectType.setFields(objectFields);
        
        BObjectType generatedInitType = (BObjectType) $type$BlobValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        
        BObjectType initType = (BObjectType) $type$BlobValue;
        ((BObjectType) $type$BlobValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeByte, -1, false), ballerina.io._0_5_0.___init.$type$ReadableByteChannel, BTypes.typeNull}, 1, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }
    
    public static void $populate$type$DateValue() {
        
        // The four temporal objects, DateValue, TimeValue, DateTimeValue and TimestampValue, share
        // one field union of string, int, the time module's Time record, or nil. The time module's
        // type must be created before this method is called.
        BObjectType objectType = (BObjectType) $type$DateValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        // The union flag here is 7, while the binary unions use 1. The init parameters below
        // repeat 7, so a field and its initializer parameter always carry equal flags.
        objectFields.put(
                "value", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time,
                                                               BTypes.typeNull}, 7, false), "value", 0));
        
        objectType.setFields(objectFields);
        
        BObjectType generatedInitType = (BObjectType) $type$DateValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        
        BObjectType initType = (BObjectType) $type$DateValue;
        ((BObjectType) $type$DateValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }
    
    public static void $populate$type$TimeValue() {
        
        // Same union as DateValue. Edit all four temporal types together.
        BObjectType objectType = (BObjectType) $type$TimeValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put(
                "value", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time,
                                                               BTypes.typeNull}, 7, false), "value", 0));
        
        objectType.setFields(objectFields);
        
        BObjectType generatedInitType = (BObjectType) $type$TimeValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        
        BObjectType initType = (BObjectType) $type$TimeValue;
        ((BObjectType) $type$TimeValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }
    
    public static void $populate$type$DateTimeValue() {
        
        // Same union as DateValue. Edit all four temporal types together.
        BObjectType objectType = (BObjectType) $type$DateTimeValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put(
                "value", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time,
                                                               BTypes.typeNull}, 7, false), "value", 0));
        
        objectType.setFields(objectFields);
        
        BObjectType generatedInitType = (BObjectType) $type$DateTimeValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        
        BObjectType initType = (BObjectType) $type$DateTimeValue;
        ((BObjectType) $type$DateTimeValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }
    
    public static void $populate$type$TimestampValue() {
        
        // Same union as DateValue. Edit all four temporal types together.
        BObjectType objectType = (BObjectType) $type$TimestampValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put(
                "value", new BField(new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time,
                                                               BTypes.typeNull}, 7, false), "value", 0));
        
        objectType.setFields(objectFields);
        
        BObjectType generatedInitType = (BObjectType) $type$TimestampValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        
        BObjectType initType = (BObjectType) $type$TimestampValue;
        ((BObjectType) $type$TimestampValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{BTypes.typeString, BTypes.typeInt, ballerina.time._1_0_0.___init.$type$Time, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }
    
    public static void $populate$type$ArrayValue() {
        
        // The value field is one open array of a single element kind or nil, not a mixed array.
        // For example, a string[] or an int[] is accepted, but an array holding both strings and
        // ints is not a member.
        BObjectType objectType = (BObjectType) $type$ArrayValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        objectFields.put("value", new BField(new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1, false),
                                                                        new BArrayType(BTypes.typeInt, -1, false), new BArrayType(BTypes.typeBoolean, -1, false), new BArrayType(BTypes.typeFloat, -1, false),
                                                                        new BArrayType(BTypes.typeDecimal, -1, false), new BArrayType(new BArrayType(BTypes.typeByte, -1, false), -1, false), BTypes.typeNull},
                                                     7, false), "value", 0));
        
        objectType.setFields(objectFields);
        
        BObjectType generatedInitType = (BObjectType) $type$ArrayValue;
        // The parameter union repeats the field union member by member and in the same order. Keep
        // both lists identical when adding an element kind.
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1, false), new BArrayType(BTypes.typeInt, -1, false), new BArrayType(BTypes.typeBoolean, -1, false), new BArrayType(BTypes.typeFloat, -1, false), new BArrayType(BTypes.typeDecimal, -1, false), new BArrayType(new BArrayType(BTypes.typeByte, -1, false), -1, false), BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        
        BObjectType initType = (BObjectType) $type$ArrayValue;
        ((BObjectType) $type$ArrayValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{new BArrayType(BTypes.typeString, -1, false), new BArrayType(BTypes.typeInt, -1, false), new BArrayType(BTypes.typeBoolean, -1, false), new BArrayType(BTypes.typeFloat, -1, false), new BArrayType(BTypes.typeDecimal, -1, false), new BArrayType(new BArrayType(BTypes.typeByte, -1, false), -1, false), BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }
    
    public static void $populate$type$_anonType_8() {
        // An open record with no declared fields, and any anydata entry allowed as a rest field.
        // _anonType_8, _anonType_9, _anonType_10 and _anonType_11 are built identically and differ
        // only in identity.
        BRecordType recordType = (BRecordType) $type$_anonType_8;
        Map<String, BField> recordFields = new LinkedHashMap<>();
        
        recordType.setFields(recordFields);
        // Without this rest type, an empty field map would leave the record unable to hold any
        // entries.
        recordType.restFieldType = BTypes.typeAnydata;
    }
    
    public static void $populate$type$_anonType_9() {
        BRecordType recordType = (BRecordType) $type$_anonType_9;
        Map<String, BField> recordFields = new LinkedHashMap<>();
        
        recordType.setFields(recordFields);
        recordType.restFieldType = BTypes.typeAnydata;
    }
    
    public static void $populate$type$RefValue() {
        
        // _anonType_8 and _anonType_9 must be populated before this runs, since their BType
        // references are captured inside the unions built here.
        BObjectType objectType = (BObjectType) $type$RefValue;
        Map<String, BField> objectFields = new LinkedHashMap<>();
        // The field uses _anonType_8, while both initializers below take _anonType_9. Both are
        // open anydata records with no fields, so the shapes match even though the type objects
        // differ.
        objectFields.put("value", new BField(new BUnionType(new BType[]{$type$_anonType_8, BTypes.typeNull},
                                                            7, false), "value", 0));
        
        objectType.setFields(objectFields);
        
        BObjectType generatedInitType = (BObjectType) $type$RefValue;
        generatedInitType.setGeneratedInitializer(
                new AttachedFunction("$init$", generatedInitType, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$_anonType_9, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        
        BObjectType initType = (BObjectType) $type$RefValue;
        ((BObjectType) $type$RefValue).setInitializer(
                new AttachedFunction("init", initType, new BFunctionType(new BType[]{new BUnionType(new BType[]{$type$_anonType_9, BTypes.typeNull}, 7, false)}, null, BTypes.typeNull), 9));
        objectType.setAttachedFunctions(new AttachedFunction[0]);
    }
    
    public static void $populate$type$_anonType_10() {
        // Not used by any object populated in this class. Populated in the same way as
        // _anonType_8.
        BRecordType recordType = (BRecordType) $type$_anonType_10;
        Map<String, BField> recordFields = new LinkedHashMap<>();
        
        recordType.setFields(recordFields);
        recordType.restFieldType = BTypes.typeAnydata;
    }
    
    public static void $populate$type$_anonType_11() {
        BRecordType recordType = (BRecordType) $type$_anonType_11;
        Map<String, BField> recordFields = new LinkedHashMap<>();
        
        recordType.setFields(recordFields);
        recordType.restFieldType = BTypes.typeAnydata;
    }
    
}

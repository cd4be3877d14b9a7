package org.belmezo.model.types;

/**
 * The kinds of the argument and return types of a native function.
 */
public enum TypeKind {
    /**
     * One kind is stored per argument or return slot of a native function definition.
     */
    INT, BYTE, FLOAT, DECIMAL, STRING, BOOLEAN, NIL, ANY, ANYDATA, JSON, XML, MAP, RECORD, ARRAY,
    TUPLE, TABLE, STREAM, OBJECT, ERROR, FUNCTION, FUTURE, TYPEDESC, HANDLE, UNION
}

package org.belmezo.jvm.types;

import org.belmezo.jvm.values.FPValue;

/**
 * The type of a function: its parameter types, rest parameter type and return type.
 */
public class BFunctionType extends BType {
    public final BType[] paramTypes;
    public final BType restType;
    public final BType retType;

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
        this.paramTypes = paramTypes;
        this.restType = restType;
        this.retType = retType;
    }

    @Override
    public boolean contains(Object value) {
        // Any function value belongs; parameter, rest and return types are not compared.
        return value instanceof FPValue;
    }
}

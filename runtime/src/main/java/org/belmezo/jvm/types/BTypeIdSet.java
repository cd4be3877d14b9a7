package org.belmezo.jvm.types;

import java.util.ArrayList;
import java.util.List;

/**
 * The type ids of a distinct type (an error type): the module and name of each.
 */
public class BTypeIdSet {
    private final List<String> ids = new ArrayList<>();

    public void add(BPackage pkg, String typeName, boolean isPrimary) {
        // Each id is the package's string form, a colon, then the type name.
        ids.add(pkg + ":" + typeName);
    }

    public List<String> getIds() {
        return ids;
    }
}

package org.belmezo.jvm.scheduling;

/**
 * Where a strand's function comes from: organisation, module, version, type and function name.
 */
public class StrandMetadata {
    public final String org;
    public final String module;
    public final String version;
    public final String typeName;
    public final String functionName;

    public StrandMetadata(String org, String module, String version, String typeName, String functionName) {
        // Parts are stored as given; none is checked, so any of them may be null.
        this.org = org;
        this.module = module;
        this.version = version;
        this.typeName = typeName;
        this.functionName = functionName;
    }
}

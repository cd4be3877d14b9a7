package org.belmezo.jvm.types;

/**
 * The organisation, name and version of the module that declares a type.
 */
public class BPackage {
    public final String org;
    public final String name;
    public final String version;

    public BPackage(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        // Gives org/name:version, e.g. lib/util:1.0.0; BErrorType compares packages by this
        // string.
        return org + "/" + name + ":" + version;
    }
}

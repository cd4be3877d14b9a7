/*
 * Builds the annotation maps for an HTTP participant service and two of its resources. The service
 * map holds a read-only ServiceConfig whose basePath is "/balcoordinator/participant/2pc". Each
 * resource map holds a read-only ResourceConfig (POST, a JSON body, a path under
 * {transactionBlockId}) and a read-only ParamOrderConfig. Every method is a resumable state
 * machine on a Strand: a state number picks the entry point of a switch whose cases fall through.
 * When cloneReadOnly leaves the strand yielded, the locals are saved in a per-method frame pushed
 * onto strand.frames. The next call pops that frame and continues from the saved state.
 */
package ballerina.transactions._0_5_0;

import ballerina.http._1_0_0.$typedesc$HttpParamOrderConfig;
import ballerina.http._1_0_0.$typedesc$HttpResourceConfig;
import ballerina.http._1_0_0.$typedesc$HttpServiceConfig;
import ballerina.lang_value._1_0_0.value;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.ListInitialValueEntry.ExpressionEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.MappingInitialValueEntry.KeyValueEntry;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

/**
 * Holds only static methods and no fields, so any state that must survive a yield lives in the
 * frames on the Strand.
 */
public class service_participant_2pc {
    /**
     * Returns a map with one entry: the key "ballerina/http:1.0.0:ServiceConfig" maps to a
     * read-only copy of the ServiceConfig record. If the clone yields, it returns result as it
     * stands, which is still null at that point. The caller must check the strand and call again
     * to finish.
     */
    public static MapValue $annot_func$1(Strand strand) {
        // A cancelled strand fails here before any value is built or any saved frame is popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue mapTypedesc = null;
        BString typeName = null;
        TypedescValue configTypedesc = null;
        Object serviceConfig = null;
        BString basePathKey = null;
        BString basePath = null;
        Object clonedServiceConfig = null;
        Object result = null;
        // Zero means start from scratch; a resumed call overwrites it with the state stored in the
        // frame.
        int state = 0;
        // A positive resumeIndex means an earlier call pushed a frame. Decrementing before
        // indexing pops the top slot, so pushes and pops must stay paired one to one.
        if (strand.resumeIndex > 0) {
            // Resume from the frame saved when the strand yielded.
            $annot_func$1Frame frame = ($annot_func$1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            mapTypedesc = frame._1;
            typeName = frame._3;
            configTypedesc = frame._5;
            serviceConfig = frame._6;
            basePathKey = frame._7;
            basePath = frame._8;
            clonedServiceConfig = frame._9;
            state = frame.state;
        }
        // No case ends in break on the normal path, so execution runs from the saved state to the
        // return. For example, state 1 skips building the record and reuses serviceConfig from the
        // frame.
        switch (state) {
            case 0: {
                int step = 0;
                // Typedesc for the outer map of any values; its instantiate turns key/value
                // entries into the returned map.
                mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                typeName = new BmpStringValue("ballerina/http:1.0.0:ServiceConfig");
                configTypedesc = new $typedesc$HttpServiceConfig(ballerina.http._1_0_0.___init.$type$HttpServiceConfig, new MapValue[0]);
                basePathKey = new BmpStringValue("basePath");
                basePath = new BmpStringValue("/balcoordinator/participant/2pc");
                // A single entry, basePath -> the participant path; instantiating the
                // ServiceConfig typedesc with it builds the record.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[(int) 1L];
                entries[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(basePathKey, basePath);
                serviceConfig = configTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries);
            }
            case 1: {
                // State is set before the call that can yield, so a saved frame resumes here and
                // repeats the clone with the same serviceConfig.
                state = 1;
                clonedServiceConfig = value.cloneReadOnly(strand, serviceConfig, true);
                // On a yield, break leaves the switch and reaches the frame-saving code with state
                // 1. This is the only state this method ever saves.
                if (strand.isYielded()) {
                    break;
                }
                MapValue clonedConfig = (MapValue) clonedServiceConfig;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[(int) 1L];
                // The key is the qualified type-name string and the value is the read-only clone,
                // not the original record.
                entries[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(typeName, clonedConfig);
                result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries);
            }
            // Reached only by fall-through after result is built, so each of these cases returns
            // the finished map.
            case 2: {
                int step = 2;
                int exitStep = 4;
                return (MapValue) result;
            }
            case 3: {
                int step = 3;
                int exitStep = 4;
                return (MapValue) result;
            }
            case 4: {
                int step = 4;
                return (MapValue) result;
            }
            default:
                break;
        }
        // Save locals so the strand can resume after yielding.
        $annot_func$1Frame frame = new $annot_func$1Frame();
        frame._0 = (MapValue) result;
        frame._1 = (TypedescValue) mapTypedesc;
        frame._3 = typeName;
        frame._5 = (TypedescValue) configTypedesc;
        frame._6 = (MapValue) serviceConfig;
        frame._7 = basePathKey;
        frame._8 = basePath;
        frame._9 = clonedServiceConfig;
        frame.state = state;
        // Pushes at the current index and then advances it, matching the pre-decrement pop on
        // resume.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
    /**
     * Returns a two-entry map for the prepare resource. The first entry maps the ResourceConfig
     * type name to a read-only record: methods ["POST"], path "{transactionBlockId}/prepare", body
     * "prepareReq", consumes ["application/json"]. The second maps the ParamOrderConfig type name
     * to a read-only record whose pathParamOrder is {transactionBlockId: 2}. Either of its two
     * clones can yield; each yield saves a frame at state 1 or 2.
     */
    public static MapValue $annot_func$41(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue mapTypedesc = null;
        BString configTypeName = null;
        TypedescValue configTypedesc = null;
        Object resourceConfig = null;
        BString methodsKey = null;
        ArrayValue methodsValue = null;
        long count = 0L;
        BString pathKey = null;
        BString pathValue = null;
        BString bodyKey = null;
        BString bodyValue = null;
        BString consumesKey = null;
        ArrayValue consumesValue = null;
        BString text = null;
        Object clonedConfig = null;
        Object paramOrderConfig = null;
        BString pathParamOrderKey = null;
        TypedescValue pathParamOrderTypedesc = null;
        Object pathParamOrder = null;
        BString transactionBlockIdKey = null;
        Object result = null;
        int state = 0;
        // Restores all locals, including ones reused for several values, so that a resume at state
        // 2 sees the ParamOrderConfig values set in state 1.
        if (strand.resumeIndex > 0) {
            // Resume from the frame saved when the strand yielded.
            $annot_func$41Frame frame = ($annot_func$41Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            mapTypedesc = frame._1;
            configTypeName = frame._3;
            configTypedesc = frame._5;
            resourceConfig = frame._6;
            methodsKey = frame._7;
            methodsValue = frame._8;
            count = frame._9;
            pathKey = frame._10;
            pathValue = frame._12;
            bodyKey = frame._13;
            bodyValue = frame._14;
            consumesKey = frame._15;
            consumesValue = frame._16;
            text = frame._18;
            clonedConfig = frame._19;
            paramOrderConfig = frame._23;
            pathParamOrderKey = frame._24;
            pathParamOrderTypedesc = frame._25;
            pathParamOrder = frame._26;
            transactionBlockIdKey = frame._27;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                configTypeName = new BmpStringValue("ballerina/http:1.0.0:ResourceConfig");
                configTypedesc = new $typedesc$HttpResourceConfig(ballerina.http._1_0_0.___init.$type$HttpResourceConfig, new MapValue[0]);
                methodsKey = new BmpStringValue("methods");
                long methodsSize = -1L;
                BmpStringValue postMethod = new BmpStringValue("POST");
                BArrayType methodsType = new BArrayType(BTypes.typeString, (int) -1L, false);
                ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[(int) 1L];
                entries[(int) 0L] = new ListInitialValueEntry.ExpressionEntry(postMethod);
                // Builds the one-element string array ["POST"] from a single expression entry.
                methodsValue = new ArrayValueImpl(methodsType, methodsSize, (ListInitialValueEntry[]) (Object) entries);
                pathKey = new BmpStringValue("path");
                pathValue = new BmpStringValue("{transactionBlockId}/prepare");
                bodyKey = new BmpStringValue("body");
                bodyValue = new BmpStringValue("prepareReq");
                consumesKey = new BmpStringValue("consumes");
                // The count local is reused. It holds -1 here for building the consumes array and
                // is set to 2 in state 1, so a frame saved at state 2 carries 2.
                count = -1L;
                text = new BmpStringValue("application/json");
                BArrayType consumesType = new BArrayType(BTypes.typeString, (int) -1L, false);
                ListInitialValueEntry.ExpressionEntry[] consumesEntries = new ListInitialValueEntry.ExpressionEntry[(int) 1L];
                consumesEntries[(int) 0L] = new ListInitialValueEntry.ExpressionEntry(text);
                consumesValue = new ArrayValueImpl(consumesType, count, (ListInitialValueEntry[]) (Object) consumesEntries);
                // Four entries in the order methods, path, body, consumes; instantiating the
                // ResourceConfig typedesc turns them into the record.
                MappingInitialValueEntry[] entries2 = new MappingInitialValueEntry[(int) 4L];
                entries2[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(methodsKey, methodsValue);
                entries2[(int) 1L] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathValue);
                entries2[(int) 2L] = new MappingInitialValueEntry.KeyValueEntry(bodyKey, bodyValue);
                entries2[(int) 3L] = new MappingInitialValueEntry.KeyValueEntry(consumesKey, consumesValue);
                resourceConfig = configTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries2);
            }
            case 1: {
                // First yield point. On resume, resourceConfig comes back from the frame as the
                // original record and the clone runs again.
                state = 1;
                clonedConfig = value.cloneReadOnly(strand, resourceConfig, true);
                if (strand.isYielded()) {
                    break;
                }
                // From here on resourceConfig holds the read-only copy. That copy, not the
                // original, becomes the first value of the result.
                resourceConfig = (MapValue) clonedConfig;
                // The text local is reused: it held "application/json" in state 0 and now holds
                // the second key of the result. Because it is saved in the frame, a resume at
                // state 2 still has this key.
                text = new BmpStringValue("ballerina/http:1.0.0:ParamOrderConfig");
                // configTypedesc is reused for ParamOrderConfig. The ResourceConfig typedesc is no
                // longer needed once its record is built.
                configTypedesc = new $typedesc$HttpParamOrderConfig(ballerina.http._1_0_0.___init.$type$HttpParamOrderConfig, new MapValue[0]);
                pathParamOrderKey = new BmpStringValue("pathParamOrder");
                // A map-of-int typedesc builds the inner pathParamOrder map.
                pathParamOrderTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeInt, false), new MapValue[0]);
                transactionBlockIdKey = new BmpStringValue("transactionBlockId");
                count = 2L;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[(int) 1L];
                entries[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(transactionBlockIdKey, count);
                // Builds {transactionBlockId: 2}, which is then wrapped as the pathParamOrder
                // field of the ParamOrderConfig record.
                pathParamOrder = pathParamOrderTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries);
                MappingInitialValueEntry[] entries1 = new MappingInitialValueEntry[(int) 1L];
                entries1[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(pathParamOrderKey, pathParamOrder);
                paramOrderConfig = configTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries1);
            }
            case 2: {
                // Second yield point. A frame saved here holds paramOrderConfig, so resuming skips
                // straight back to this clone.
                state = 2;
                clonedConfig = value.cloneReadOnly(strand, paramOrderConfig, true);
                if (strand.isYielded()) {
                    break;
                }
                MapValue clonedParamOrder = (MapValue) clonedConfig;
                // The result has exactly two entries. The first is the ResourceConfig name with
                // the read-only resource record, and the second is the ParamOrderConfig name with
                // the read-only param-order record.
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[(int) 2L];
                entries[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(configTypeName, resourceConfig);
                entries[(int) 1L] = new MappingInitialValueEntry.KeyValueEntry(text, clonedParamOrder);
                result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries);
            }
            // Reached only by fall-through once result is set; each of these cases returns the
            // finished map.
            case 3: {
                int step = 3;
                int exitStep = 5;
                return (MapValue) result;
            }
            case 4: {
                int step = 4;
                int exitStep = 5;
                return (MapValue) result;
            }
            case 5: {
                int step = 5;
                return (MapValue) result;
            }
            default:
                break;
        }
        // Save locals so the strand can resume after yielding.
        $annot_func$41Frame frame = new $annot_func$41Frame();
        frame._0 = (MapValue) result;
        frame._1 = (TypedescValue) mapTypedesc;
        frame._3 = configTypeName;
        frame._5 = (TypedescValue) configTypedesc;
        // resourceConfig holds either the instantiated record or its read-only copy, and both are
        // cast as MapValue.
        frame._6 = (MapValue) resourceConfig;
        frame._7 = methodsKey;
        frame._8 = methodsValue;
        frame._9 = count;
        frame._10 = pathKey;
        frame._12 = pathValue;
        frame._13 = bodyKey;
        frame._14 = bodyValue;
        frame._15 = consumesKey;
        frame._16 = consumesValue;
        frame._18 = text;
        frame._19 = clonedConfig;
        frame._23 = (MapValue) paramOrderConfig;
        frame._24 = pathParamOrderKey;
        frame._25 = (TypedescValue) pathParamOrderTypedesc;
        frame._26 = (MapValue) pathParamOrder;
        frame._27 = transactionBlockIdKey;
        frame.state = state;
        // Push then advance, matching the pre-decrement pop in the restore block.
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
    /**
     * Builds the same two-entry map as the prepare resource, except the path is
     * "{transactionBlockId}/notify" and the body parameter is "notifyReq". The layouts must stay
     * aligned: same keys, same entry order, same yield states 1 and 2, same frame slots.
     */
    public static MapValue $annot_func$42(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue mapTypedesc = null;
        BString configTypeName = null;
        TypedescValue configTypedesc = null;
        Object resourceConfig = null;
        BString methodsKey = null;
        ArrayValue methodsValue = null;
        long count = 0L;
        BString pathKey = null;
        BString pathValue = null;
        BString bodyKey = null;
        BString bodyValue = null;
        BString consumesKey = null;
        ArrayValue consumesValue = null;
        BString text = null;
        Object clonedConfig = null;
        Object paramOrderConfig = null;
        BString pathParamOrderKey = null;
        TypedescValue pathParamOrderTypedesc = null;
        Object pathParamOrder = null;
        BString transactionBlockIdKey = null;
        Object result = null;
        int state = 0;
        // A frame popped here must be the one this method pushed, since it is cast directly to its
        // own frame type.
        if (strand.resumeIndex > 0) {
            // Resume from the frame saved when the strand yielded.
            $annot_func$42Frame frame = ($annot_func$42Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            mapTypedesc = frame._1;
            configTypeName = frame._3;
            configTypedesc = frame._5;
            resourceConfig = frame._6;
            methodsKey = frame._7;
            methodsValue = frame._8;
            count = frame._9;
            pathKey = frame._10;
            pathValue = frame._12;
            bodyKey = frame._13;
            bodyValue = frame._14;
            consumesKey = frame._15;
            consumesValue = frame._16;
            text = frame._18;
            clonedConfig = frame._19;
            paramOrderConfig = frame._23;
            pathParamOrderKey = frame._24;
            pathParamOrderTypedesc = frame._25;
            pathParamOrder = frame._26;
            transactionBlockIdKey = frame._27;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                configTypeName = new BmpStringValue("ballerina/http:1.0.0:ResourceConfig");
                configTypedesc = new $typedesc$HttpResourceConfig(ballerina.http._1_0_0.___init.$type$HttpResourceConfig, new MapValue[0]);
                methodsKey = new BmpStringValue("methods");
                long methodsSize = -1L;
                BmpStringValue postMethod = new BmpStringValue("POST");
                BArrayType methodsType = new BArrayType(BTypes.typeString, (int) -1L, false);
                ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[(int) 1L];
                entries[(int) 0L] = new ListInitialValueEntry.ExpressionEntry(postMethod);
                methodsValue = new ArrayValueImpl(methodsType, methodsSize, (ListInitialValueEntry[]) (Object) entries);
                pathKey = new BmpStringValue("path");
                // The path holds the same {transactionBlockId} segment that the pathParamOrder
                // entry below refers to by name.
                pathValue = new BmpStringValue("{transactionBlockId}/notify");
                bodyKey = new BmpStringValue("body");
                bodyValue = new BmpStringValue("notifyReq");
                consumesKey = new BmpStringValue("consumes");
                count = -1L;
                text = new BmpStringValue("application/json");
                BArrayType consumesType = new BArrayType(BTypes.typeString, (int) -1L, false);
                ListInitialValueEntry.ExpressionEntry[] consumesEntries = new ListInitialValueEntry.ExpressionEntry[(int) 1L];
                consumesEntries[(int) 0L] = new ListInitialValueEntry.ExpressionEntry(text);
                consumesValue = new ArrayValueImpl(consumesType, count, (ListInitialValueEntry[]) (Object) consumesEntries);
                MappingInitialValueEntry[] entries2 = new MappingInitialValueEntry[(int) 4L];
                entries2[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(methodsKey, methodsValue);
                entries2[(int) 1L] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathValue);
                entries2[(int) 2L] = new MappingInitialValueEntry.KeyValueEntry(bodyKey, bodyValue);
                entries2[(int) 3L] = new MappingInitialValueEntry.KeyValueEntry(consumesKey, consumesValue);
                resourceConfig = configTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries2);
            }
            case 1: {
                state = 1;
                // First yield point. It repeats the clone of the original record held in frame._6
                // when resumed.
                clonedConfig = value.cloneReadOnly(strand, resourceConfig, true);
                if (strand.isYielded()) {
                    break;
                }
                resourceConfig = (MapValue) clonedConfig;
                // text switches from the media type to the second result key; saving it in the
                // frame keeps that key across a yield at state 2.
                text = new BmpStringValue("ballerina/http:1.0.0:ParamOrderConfig");
                configTypedesc = new $typedesc$HttpParamOrderConfig(ballerina.http._1_0_0.___init.$type$HttpParamOrderConfig, new MapValue[0]);
                pathParamOrderKey = new BmpStringValue("pathParamOrder");
                pathParamOrderTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeInt, false), new MapValue[0]);
                transactionBlockIdKey = new BmpStringValue("transactionBlockId");
                count = 2L;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[(int) 1L];
                entries[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(transactionBlockIdKey, count);
                pathParamOrder = pathParamOrderTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries);
                MappingInitialValueEntry[] entries1 = new MappingInitialValueEntry[(int) 1L];
                entries1[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(pathParamOrderKey, pathParamOrder);
                paramOrderConfig = configTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries1);
            }
            case 2: {
                state = 2;
                // Second yield point. After it, only the read-only copies go into the result map.
                clonedConfig = value.cloneReadOnly(strand, paramOrderConfig, true);
                if (strand.isYielded()) {
                    break;
                }
                MapValue clonedParamOrder = (MapValue) clonedConfig;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[(int) 2L];
                entries[(int) 0L] = new MappingInitialValueEntry.KeyValueEntry(configTypeName, resourceConfig);
                entries[(int) 1L] = new MappingInitialValueEntry.KeyValueEntry(text, clonedParamOrder);
                result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) (Object) entries);
            }
            case 3: {
                int step = 3;
                int exitStep = 5;
                return (MapValue) result;
            }
            case 4: {
                int step = 4;
                int exitStep = 5;
                return (MapValue) result;
            }
            case 5: {
                int step = 5;
                return (MapValue) result;
            }
            default:
                break;
        }
        // Save locals so the strand can resume after yielding.
        $annot_func$42Frame frame = new $annot_func$42Frame();
        frame._0 = (MapValue) result;
        frame._1 = (TypedescValue) mapTypedesc;
        frame._3 = configTypeName;
        frame._5 = (TypedescValue) configTypedesc;
        frame._6 = (MapValue) resourceConfig;
        frame._7 = methodsKey;
        frame._8 = methodsValue;
        frame._9 = count;
        frame._10 = pathKey;
        frame._12 = pathValue;
        frame._13 = bodyKey;
        frame._14 = bodyValue;
        frame._15 = consumesKey;
        frame._16 = consumesValue;
        frame._18 = text;
        frame._19 = clonedConfig;
        frame._23 = (MapValue) paramOrderConfig;
        frame._24 = pathParamOrderKey;
        frame._25 = (TypedescValue) pathParamOrderTypedesc;
        frame._26 = (MapValue) pathParamOrder;
        frame._27 = transactionBlockIdKey;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
}

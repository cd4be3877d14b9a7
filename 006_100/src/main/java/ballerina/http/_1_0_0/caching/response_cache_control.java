/*
 * Adds a cache-control header to a response, built from the response's cacheControl field, when
 * that field holds a ResponseCacheControl value and the response lacks the header. The single
 * static method runs as a switch-based state machine. Every call that may suspend the strand has
 * its own case. When the strand yields, all locals and the case number go into a frame pushed on
 * the strand, and the next call pops that frame and continues from the saved case by falling
 * through. The result is null whether the method finishes or suspends.
 */
package ballerina.http._1_0_0.caching;

import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.setResponseCacheControlHeaderFrame;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;

public class response_cache_control {

    public static Object setResponseCacheControlHeader(Strand __strand, ObjectValue response, boolean synFlag) {
        // A cancelled strand fails immediately, before the saved frame is popped, so an
        // interrupted run is not continued.
        if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        Object cacheControl = null;
        BString headerName = null;
        int hasCacheControl = 0;
        int needsHeader = 0;
        ObjectValue cacheControlObj = null;
        BString directives = null;
        Object setResult = null;
        Object result = null;
        int state = 0;
        // Restore locals from the suspended frame when resuming
        if(__strand.resumeIndex > 0) {
            // This pops the top of the strand's frame stack. The frame is expected to be this
            // method's, because it was pushed after any frame a yielding callee pushed.
            setResponseCacheControlHeaderFrame frame = ((setResponseCacheControlHeaderFrame)__strand.frames[--__strand.resumeIndex]);
            result = frame._0;
            response = frame._1;
            synFlag = frame._syn0;
            cacheControl = frame._2;
            headerName = frame._5;
            // Flags are stored as booleans in the frame and restored as the 0/1 ints that the
            // cases compare.
            hasCacheControl = frame._6 ? 1 : 0;
            needsHeader = frame._11 ? 1 : 0;
            cacheControlObj = frame._14;
            directives = frame._16;
            setResult = frame._17;
            state = frame.state;
        }
        // Cases omit break on purpose. A new call flows from case 0 to a return, and a resumed one
        // starts at case 2, 4 or 5, the only states saved before a yield.
        switch (state) {
            case 0: 
                int stepMark = 0;
                cacheControl = response.get(new BmpStringValue("cacheControl"));
                // hasCacheControl holds this type check only until the hasHeader result replaces
                // it.
                hasCacheControl = TypeChecker.checkIsType(cacheControl, ___init.$type$ResponseCacheControl) ? 1 : 0;
            case 1: 
                stepMark = 1;
                // If cacheControl is missing or is not a ResponseCacheControl, no header is added
                // and null is returned.
                if (hasCacheControl <= 0) {
                    result = null;
                    int endMarkA = 8;
                    int endMarkB = 10;
                    return result;
                }
                headerName = new BmpStringValue("cache-control");
            case 2: 
                // Recording state before the call lets a resumed run re-enter this case and repeat
                // hasHeader.
                state = 2;
                ObjectValue responseValue = ((ObjectValue) response);
                // The arguments are value/flag pairs: the header name with true, then a null value
                // with false.
                Object[] args = new Object[((int)4L)];
                args[(int)0L] = headerName;
                args[(int)1L] = true;
                args[(int)2L] = null;
                args[(int)3L] = false;
                hasCacheControl = ((Boolean)responseValue.call(__strand, "hasHeader", args)).booleanValue() ? 1 : 0;
                if (__strand.isYielded()) {
                    break;
                }
                // needsHeader is the inverse of hasHeader. For example, when the header already
                // exists, needsHeader is 0 and case 3 returns without changing it.
                needsHeader = (hasCacheControl == 0) ? 1 : 0;
            case 3: 
                stepMark = 3;
                if (needsHeader <= 0) {
                    int endMarkA = 7;
                    result = null;
                    int endMarkB = 8;
                    int endMarkC = 10;
                    return result;
                }
                headerName = new BmpStringValue("cache-control");
                cacheControlObj = ((ObjectValue) (Object)cacheControl);
            case 4: 
                state = 4;
                // The directive string is produced by the cache-control object. After a yield,
                // this call is repeated when execution resumes at case 4.
                directives = ((BString)((ObjectValue) (Object)cacheControlObj).call(__strand, "buildCacheControlDirectives", new Object[((int)0L)]));
                if (__strand.isYielded()) {
                    break;
                }
            case 5: 
                state = 5;
                ObjectValue responseValue0 = ((ObjectValue) response);
                // There are three value/flag pairs: the name with true, the directives with true,
                // and a null value with false.
                Object[] args0 = new Object[((int)6L)];
                args0[(int)0L] = headerName;
                args0[(int)1L] = true;
                args0[(int)2L] = directives;
                args0[(int)3L] = true;
                args0[(int)4L] = null;
                args0[(int)5L] = false;
                // The setHeader result is stored only for the frame and is never checked.
                setResult = responseValue0.call(__strand, "setHeader", args0);
                if (__strand.isYielded()) {
                    break;
                }
            case 6: 
                stepMark = 6;
                int endMarkA0 = 7;
                result = null;
                int endMarkB0 = 8;
                int endMarkC0 = 10;
                return result;
            case 7: 
                stepMark = 7;
                result = null;
                int endMarkA1 = 8;
                int endMarkB1 = 10;
                return result;
            case 8: 
                stepMark = 8;
                int endMarkA2 = 10;
                return result;
            case 9: 
                stepMark = 9;
                int endMarkA3 = 10;
                return result;
            case 10: 
                stepMark = 10;
                return result;
        }
        // Save locals so execution can resume at the current state
        setResponseCacheControlHeaderFrame frame = new setResponseCacheControlHeaderFrame();
        frame._0 = result;
        frame._1 = response;
        frame._syn0 = synFlag;
        frame._2 = cacheControl;
        frame._5 = headerName;
        frame._6 = (hasCacheControl != 0);
        frame._11 = (needsHeader != 0);
        frame._14 = cacheControlObj;
        frame._16 = (BString)directives;
        frame._17 = setResult;
        frame.state = state;
        // Pushing here and returning lets the caller detect the yield and save its own frame above
        // this one.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}

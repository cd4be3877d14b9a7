/*
 * Exposes the decimal operations sum, max, min, abs, round, floor, ceiling and fromString as
 * static entry points that run on a Strand and can be suspended and resumed. Each method first
 * checks for cancellation. When resuming, it then pops its own frame object from the strand's
 * frame stack. Next it either collects a result left by a blocked external call or delegates to
 * the matching langlib class. If the strand yielded, the method pushes a frame holding its
 * arguments, partial result and state, then returns; the next entry restores them and repeats
 * state 1.
 */
package ballerina.lang_decimal._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.langlib.decimal.Abs;
import org.belmezo.langlib.decimal.Ceiling;
import org.belmezo.langlib.decimal.Floor;
import org.belmezo.langlib.decimal.FromString;
import org.belmezo.langlib.decimal.Max;
import org.belmezo.langlib.decimal.Min;
import org.belmezo.langlib.decimal.Round;
import org.belmezo.langlib.decimal.Sum;

/**
 * Holds no state of its own; all resumable state lives in the Strand's frames array and in the
 * per-method frame classes.
 */
public class decimal {
    /**
     * Returns the decimal sum of xs as computed by Sum.sum; after a yield the returned value is
     * provisional and the strand re-enters this method later.
     */
    public static DecimalValue sum(Strand $ctx$, ArrayValue xs, boolean xsFlag) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws without
        // consuming its saved frame.
        if ($ctx$.cancel) {
          throw BallerinaErrors.createCancelledFutureError();
        }
        org.belmezo.jvm.values.DecimalValue value = null;
        int entered = 0;
        int state = 0;
        // restore the saved frame when resuming a yielded strand
        if ($ctx$.resumeIndex > 0) {
            // The cast requires the top frame to have been pushed by sum, otherwise it throws
            // ClassCastException; for example resumeIndex 3 pops frames[2] and leaves 2 for any
            // deeper call re-entered from here.
            sumFrame f = (sumFrame) $ctx$.frames[--$ctx$.resumeIndex];
            value = f._0;
            xs = f._1;
            xsFlag = f._syn0;
            state = f.state;
        }
        // Cases fall through: a fresh call enters at 0 and runs into 1, while a resumed call jumps
        // straight to the state restored from its frame.
        switch (state) {
          case 0: 
            entered = 0;
          case 1: 
            // State is set to 1 before the call so that a yield during it saves 1, and resumption
            // repeats this step instead of jumping to the return.
            state = 1;
            // A blocked external call means the result was already produced and stored on the
            // strand, so the langlib function is not called again.
            if ($ctx$.isBlockedOnExtern()) {
                $ctx$.blockedOnExtern = false;
                // The panic is cleared from the strand before it is rethrown, so a later entry
                // does not raise the same error a second time.
                if ($ctx$.panic != null) {
                    BError panic = $ctx$.panic;
                    $ctx$.panic = null;
                    throw panic;
                }
                // returnValue is held untyped on the strand, so it is converted through
                // TypeChecker.anyToDecimal to fit the declared return type.
                value = TypeChecker.anyToDecimal($ctx$.returnValue);
            } else {
                value = Sum.sum($ctx$, xs);
            }
            // On a yield the switch is left with state 1 and control reaches the frame-saving code
            // below instead of returning the result.
            if ($ctx$.isYielded()) {
                break;
            }
          // Reached by falling through after a completed call, or directly from a restored frame
          // whose state is 2, and returns value without recomputing.
          case 2: 
            entered = 2;
            return value;
        }
        // save the frame so the call can be resumed later
        sumFrame f = new sumFrame();
        f._0 = value;
        f._1 = xs;
        f._syn0 = xsFlag;
        f.state = state;
        // The frame is stored at frames[resumeIndex] and the index then advances; index 0 stores
        // at slot 0 and leaves 1, which the next entry decrements to pop this same frame.
        $ctx$.frames[$ctx$.resumeIndex++] = f;
        // This value may be null or partial; callers following this pattern check isYielded and
        // save their own frames rather than use it.
        return value;
    }
    
    /**
     * Same resumable sequence as sum, delegating to Max.max with the value x and the array xs;
     * both arguments and their flags travel in maxFrame.
     */
    public static DecimalValue max(Strand $ctx$, DecimalValue x, boolean xFlag, ArrayValue xs, boolean xsFlag) {
        if ($ctx$.cancel) {
          throw BallerinaErrors.createCancelledFutureError();
        }
        org.belmezo.jvm.values.DecimalValue value = null;
        int entered = 0;
        int state = 0;
        // restore the saved frame when resuming a yielded strand
        if ($ctx$.resumeIndex > 0) {
            // Restores x and xs from slots _1 and _2 and their flags from _syn0 and _syn1; the
            // save block below must write exactly the same slots.
            maxFrame f = (maxFrame) $ctx$.frames[--$ctx$.resumeIndex];
            value = f._0;
            x = f._1;
            xFlag = f._syn0;
            xs = f._2;
            xsFlag = f._syn1;
            state = f.state;
        }
        switch (state) {
          case 0: 
            entered = 0;
          case 1: 
            state = 1;
            if ($ctx$.isBlockedOnExtern()) {
                $ctx$.blockedOnExtern = false;
                if ($ctx$.panic != null) {
                    BError panic = $ctx$.panic;
                    $ctx$.panic = null;
                    throw panic;
                }
                value = TypeChecker.anyToDecimal($ctx$.returnValue);
            } else {
                // Max.max receives the strand, so it can yield; in that case the check below saves
                // state 1 and this call is repeated on resume.
                value = Max.max($ctx$, x, xs);
            }
            if ($ctx$.isYielded()) {
                break;
            }
          case 2: 
            entered = 2;
            return value;
        }
        // save the frame so the call can be resumed later
        maxFrame f = new maxFrame();
        f._0 = value;
        f._1 = x;
        f._syn0 = xFlag;
        f._2 = xs;
        f._syn1 = xsFlag;
        f.state = state;
        $ctx$.frames[$ctx$.resumeIndex++] = f;
        return value;
    }
    
    /**
     * Mirrors max but delegates to Min.min; minFrame has the same slot layout, so the restore and
     * save blocks must stay paired field for field.
     */
    public static DecimalValue min(Strand $ctx$, DecimalValue x, boolean xFlag, ArrayValue xs, boolean xsFlag) {
        if ($ctx$.cancel) {
          throw BallerinaErrors.createCancelledFutureError();
        }
        org.belmezo.jvm.values.DecimalValue value = null;
        int entered = 0;
        int state = 0;
        // restore the saved frame when resuming a yielded strand
        if ($ctx$.resumeIndex > 0) {
            minFrame f = (minFrame) $ctx$.frames[--$ctx$.resumeIndex];
            value = f._0;
            x = f._1;
            xFlag = f._syn0;
            xs = f._2;
            xsFlag = f._syn1;
            state = f.state;
        }
        switch (state) {
          case 0: 
            entered = 0;
          case 1: 
            state = 1;
            if ($ctx$.isBlockedOnExtern()) {
                $ctx$.blockedOnExtern = false;
                if ($ctx$.panic != null) {
                    BError panic = $ctx$.panic;
                    $ctx$.panic = null;
                    throw panic;
                }
                value = TypeChecker.anyToDecimal($ctx$.returnValue);
            } else {
                // If Min.min yields, the minFrame saved below keeps x and xs so the repeated call
                // sees the same arguments.
                value = Min.min($ctx$, x, xs);
            }
            if ($ctx$.isYielded()) {
                break;
            }
          case 2: 
            entered = 2;
            return value;
        }
        // save the frame so the call can be resumed later
        minFrame f = new minFrame();
        f._0 = value;
        f._1 = x;
        f._syn0 = xFlag;
        f._2 = xs;
        f._syn1 = xsFlag;
        f.state = state;
        $ctx$.frames[$ctx$.resumeIndex++] = f;
        return value;
    }
    
    /**
     * Single-argument form of the pattern: only x, its flag, the partial result and the state are
     * carried in the frame.
     */
    public static DecimalValue abs(Strand $ctx$, DecimalValue x, boolean xFlag) {
        if ($ctx$.cancel) {
          throw BallerinaErrors.createCancelledFutureError();
        }
        org.belmezo.jvm.values.DecimalValue value = null;
        int entered = 0;
        int state = 0;
        // restore the saved frame when resuming a yielded strand
        if ($ctx$.resumeIndex > 0) {
            absFrame f = (absFrame) $ctx$.frames[--$ctx$.resumeIndex];
            value = f._0;
            x = f._1;
            xFlag = f._syn0;
            state = f.state;
        }
        switch (state) {
          case 0: 
            entered = 0;
          case 1: 
            state = 1;
            if ($ctx$.isBlockedOnExtern()) {
                $ctx$.blockedOnExtern = false;
                if ($ctx$.panic != null) {
                    BError panic = $ctx$.panic;
                    $ctx$.panic = null;
                    throw panic;
                }
                value = TypeChecker.anyToDecimal($ctx$.returnValue);
            } else {
                // A yield inside Abs.abs leaves value unusable; the frame saved below carries
                // state 1 so the call runs again on resume.
                value = Abs.abs($ctx$, x);
            }
            if ($ctx$.isYielded()) {
                break;
            }
          case 2: 
            entered = 2;
            return value;
        }
        // save the frame so the call can be resumed later
        absFrame f = new absFrame();
        f._0 = value;
        f._1 = x;
        f._syn0 = xFlag;
        f.state = state;
        $ctx$.frames[$ctx$.resumeIndex++] = f;
        return value;
    }
    
    /**
     * Rounds x through Round.round using the same cancel, restore, call and save sequence, with
     * roundFrame as the carrier.
     */
    public static DecimalValue round(Strand $ctx$, DecimalValue x, boolean xFlag) {
        if ($ctx$.cancel) {
          throw BallerinaErrors.createCancelledFutureError();
        }
        org.belmezo.jvm.values.DecimalValue value = null;
        int entered = 0;
        int state = 0;
        // restore the saved frame when resuming a yielded strand
        if ($ctx$.resumeIndex > 0) {
            roundFrame f = (roundFrame) $ctx$.frames[--$ctx$.resumeIndex];
            value = f._0;
            x = f._1;
            xFlag = f._syn0;
            state = f.state;
        }
        switch (state) {
          case 0: 
            entered = 0;
          case 1: 
            state = 1;
            if ($ctx$.isBlockedOnExtern()) {
                $ctx$.blockedOnExtern = false;
                if ($ctx$.panic != null) {
                    BError panic = $ctx$.panic;
                    $ctx$.panic = null;
                    throw panic;
                }
                value = TypeChecker.anyToDecimal($ctx$.returnValue);
            } else {
                // Round.round receives the strand too; if it yields, roundFrame is pushed with
                // state 1 and this call is repeated when the strand resumes.
                value = Round.round($ctx$, x);
            }
            if ($ctx$.isYielded()) {
                break;
            }
          case 2: 
            entered = 2;
            return value;
        }
        // save the frame so the call can be resumed later
        roundFrame f = new roundFrame();
        f._0 = value;
        f._1 = x;
        f._syn0 = xFlag;
        f.state = state;
        $ctx$.frames[$ctx$.resumeIndex++] = f;
        return value;
    }
    
    /**
     * Applies Floor.floor to x; the restore and save blocks use floorFrame's slots _0, _1 and
     * _syn0.
     */
    public static DecimalValue floor(Strand $ctx$, DecimalValue x, boolean xFlag) {
        if ($ctx$.cancel) {
          throw BallerinaErrors.createCancelledFutureError();
        }
        org.belmezo.jvm.values.DecimalValue value = null;
        int entered = 0;
        int state = 0;
        // restore the saved frame when resuming a yielded strand
        if ($ctx$.resumeIndex > 0) {
            floorFrame f = (floorFrame) $ctx$.frames[--$ctx$.resumeIndex];
            value = f._0;
            x = f._1;
            xFlag = f._syn0;
            state = f.state;
        }
        switch (state) {
          case 0: 
            entered = 0;
          case 1: 
            state = 1;
            if ($ctx$.isBlockedOnExtern()) {
                $ctx$.blockedOnExtern = false;
                if ($ctx$.panic != null) {
                    BError panic = $ctx$.panic;
                    $ctx$.panic = null;
                    throw panic;
                }
                value = TypeChecker.anyToDecimal($ctx$.returnValue);
            } else {
                // An external result, when present, replaces this call entirely, so Floor.floor is
                // not invoked twice for one completion.
                value = Floor.floor($ctx$, x);
            }
            if ($ctx$.isYielded()) {
                break;
            }
          case 2: 
            entered = 2;
            return value;
        }
        // save the frame so the call can be resumed later
        floorFrame f = new floorFrame();
        f._0 = value;
        f._1 = x;
        f._syn0 = xFlag;
        f.state = state;
        $ctx$.frames[$ctx$.resumeIndex++] = f;
        return value;
    }
    
    /**
     * Applies Ceiling.ceiling to x, with ceilingFrame storing the partial result, x, its flag and
     * state between entries.
     */
    public static DecimalValue ceiling(Strand $ctx$, DecimalValue x, boolean xFlag) {
        if ($ctx$.cancel) {
          throw BallerinaErrors.createCancelledFutureError();
        }
        org.belmezo.jvm.values.DecimalValue value = null;
        int entered = 0;
        int state = 0;
        // restore the saved frame when resuming a yielded strand
        if ($ctx$.resumeIndex > 0) {
            ceilingFrame f = (ceilingFrame) $ctx$.frames[--$ctx$.resumeIndex];
            value = f._0;
            x = f._1;
            xFlag = f._syn0;
            state = f.state;
        }
        switch (state) {
          case 0: 
            entered = 0;
          case 1: 
            state = 1;
            if ($ctx$.isBlockedOnExtern()) {
                $ctx$.blockedOnExtern = false;
                if ($ctx$.panic != null) {
                    BError panic = $ctx$.panic;
                    $ctx$.panic = null;
                    throw panic;
                }
                value = TypeChecker.anyToDecimal($ctx$.returnValue);
            } else {
                // Ceiling.ceiling is only reached when no external result is pending on the
                // strand.
                value = Ceiling.ceiling($ctx$, x);
            }
            if ($ctx$.isYielded()) {
                break;
            }
          case 2: 
            entered = 2;
            return value;
        }
        // save the frame so the call can be resumed later
        ceilingFrame f = new ceilingFrame();
        f._0 = value;
        f._1 = x;
        f._syn0 = xFlag;
        f.state = state;
        $ctx$.frames[$ctx$.resumeIndex++] = f;
        return value;
    }
    
    /**
     * Returns Object rather than DecimalValue, so the result of both the direct call and the
     * external-call path is passed on without conversion.
     */
    public static java.lang.Object fromString(Strand $ctx$, BString string, boolean stringFlag) {
        if ($ctx$.cancel) {
          throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object value = null;
        int entered = 0;
        int state = 0;
        // restore the saved frame when resuming a yielded strand
        if ($ctx$.resumeIndex > 0) {
            fromStringFrame f = (fromStringFrame) $ctx$.frames[--$ctx$.resumeIndex];
            value = f._0;
            string = f._1;
            stringFlag = f._syn0;
            state = f.state;
        }
        switch (state) {
          case 0: 
            entered = 0;
          case 1: 
            state = 1;
            if ($ctx$.isBlockedOnExtern()) {
                $ctx$.blockedOnExtern = false;
                if ($ctx$.panic != null) {
                    BError panic = $ctx$.panic;
                    $ctx$.panic = null;
                    throw panic;
                }
                // Unlike the other methods, returnValue is taken as-is, so whatever type the
                // external call stored is what this method returns.
                value = $ctx$.returnValue;
            } else {
                // FromString.fromString receives the strand as well and may yield, in which case
                // fromStringFrame is pushed below with state 1.
                value = FromString.fromString($ctx$, string);
            }
            if ($ctx$.isYielded()) {
                break;
            }
          case 2: 
            entered = 2;
            return value;
        }
        // save the frame so the call can be resumed later
        fromStringFrame f = new fromStringFrame();
        // value is saved as Object, matching the untyped _0 slot of fromStringFrame.
        f._0 = value;
        f._1 = string;
        f._syn0 = stringFlag;
        f.state = state;
        $ctx$.frames[$ctx$.resumeIndex++] = f;
        return value;
    }
}

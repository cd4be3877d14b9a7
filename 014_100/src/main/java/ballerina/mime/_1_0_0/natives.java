package ballerina.mime._1_0_0;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.types.BXMLType;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.mime.nativeimpl.ContentDisposition;
import org.belmezo.mime.nativeimpl.MimeDataSourceBuilder;
import org.belmezo.mime.nativeimpl.MimeEntityBody;

// Static native bridge methods that convert content dispositions to strings and
// read or write the JSON, XML and text bodies of a MIME entity. Each one runs as a
// resumable state machine that saves its locals in a frame on the strand when the
// call yields.
public class natives {

  /**
   * Converts a content-disposition object to its string form through the native helper, then casts
   * the result to string. The Set flag is only saved to and restored from the frame, never read.
   */
  public static BString convertContentDispositionToString(Strand strand, ObjectValue contentDisposition,
                                                          boolean contentDispositionSet) {
    // A cancelled strand fails here, before any frame is popped or any native call is made.
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    BString _ret_jobject_var_$ = null;
    Object retval = null;
    int state = 0;
    // A resume index above zero means this is a re-entry after a yield. The frame pushed at the
    // end of the earlier run is popped, and its saved parameters replace whatever arguments were
    // passed this time.
    if (strand.resumeIndex > 0) {
      convertContentDispositionToStringFrame frame =
          (convertContentDispositionToStringFrame) strand.frames[--strand.resumeIndex];
      retval = frame._0;
      contentDisposition = frame._1;
      contentDispositionSet = frame._syn0;
      _jobject_var0_$ = frame.$_param_jobject_var0_$;
      _ret_jobject_var_$ = frame.$_ret_jobject_var_$;
      state = frame.state;
    }
    suspend: {
      done: {
        switch (state) {
          case 0:
            try {
              int block = 0;
              _jobject_var0_$ = contentDisposition;
              break;
            } catch (ErrorValue e) {
              // Runtime errors pass through unchanged; any other throwable is wrapped as an
              // interop error so it surfaces as a runtime error.
              throw e;
            } catch (Throwable t) {
              throw BallerinaErrors.createInteropError(t);
            }
          case 1:
            break;
          case 2:
            // State 2 skips the call and returns the value already restored into retval.
            break done;
          case 3:
            {
              int block = 3;
              return (BString) retval;
            }
          default:
            // A state outside 0 to 3 skips the call and goes straight to saving a frame.
            break suspend;
        }
        try {
          // The state is set to 1 before the native call, so a frame saved on a yield resumes at
          // case 1. There the result stored on the strand is read, and the native method is not
          // called a second time.
          state = 1;
          if (strand.isBlockedOnExtern()) {
            // The flag is cleared first so that a later extern call on this strand does not take
            // this branch by mistake.
            strand.blockedOnExtern = false;
            if (strand.panic != null) {
              BError t = strand.panic;
              // The panic is cleared before it is thrown, so it is raised once and not seen again
              // by the next call on this strand.
              strand.panic = null;
              throw t;
            }
            // On a resume the native result is taken from the strand, since the native method
            // already ran before the yield.
            _ret_jobject_var_$ = (BString) strand.returnValue;
          } else {
            _ret_jobject_var_$ = ContentDisposition.convertContentDispositionToString(_jobject_var0_$);
          }
          // On a yield the result is neither checked nor returned; control jumps straight to
          // saving the frame.
          if (strand.isYielded()) {
            break suspend;
          }
          retval = TypeChecker.checkCast(_ret_jobject_var_$, BTypes.typeString);
        } catch (ErrorValue e) {
          throw e;
        } catch (Throwable t) {
          throw BallerinaErrors.createInteropError(t);
        }
      }
      try {
        int block = 2;
        int nextBlock = 3;
        return (BString) retval;
      } catch (ErrorValue e) {
        throw e;
      } catch (Throwable t) {
        throw BallerinaErrors.createInteropError(t);
      }
    }
    // The call yielded: keep the locals so the strand can resume here.
    convertContentDispositionToStringFrame frame = new convertContentDispositionToStringFrame();
    // The cast holds even when retval is still null, which is the case whenever the yield came
    // before any result.
    frame._0 = (BString) retval;
    frame._1 = contentDisposition;
    frame._syn0 = contentDispositionSet;
    frame.$_param_jobject_var0_$ = _jobject_var0_$;
    frame.$_ret_jobject_var_$ = _ret_jobject_var_$;
    frame.state = state;
    // Frames are pushed with a post-increment and popped with a pre-decrement, so saves and
    // restores pair up last in, first out on the strand.
    strand.frames[strand.resumeIndex++] = frame;
    // After a yield this returns whatever retval held before the call, not the call's result. The
    // real value is produced only when the strand re-enters this method and pops the frame.
    return (BString) retval;
  }

  /**
   * Sets a JSON body with the given content type on the entity. It returns nil on completion,
   * because the setter gives no value; the Set flags are only carried through the frame.
   */
  public static Object externSetJson(Strand strand, ObjectValue entity, boolean entitySet, Object jsonContent,
                                     boolean jsonContentSet, BString contentType, boolean contentTypeSet) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    Object _jobject_var1_$ = null;
    BString _jobject_var2_$ = null;
    Object retval = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externSetJsonFrame frame = (externSetJsonFrame) strand.frames[--strand.resumeIndex];
      retval = frame._0;
      entity = frame._1;
      entitySet = frame._syn0;
      jsonContent = frame._2;
      jsonContentSet = frame._syn1;
      contentType = frame._3;
      contentTypeSet = frame._syn2;
      _jobject_var0_$ = frame.$_param_jobject_var0_$;
      _jobject_var1_$ = frame.$_param_jobject_var1_$;
      _jobject_var2_$ = frame.$_param_jobject_var2_$;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int block = 0;
          _jobject_var0_$ = entity;
          _jobject_var1_$ = jsonContent;
          _jobject_var2_$ = contentType;
        }
      // Case 0 falls through into the call. On a resume at case 1, a stored panic is rethrown, and
      // nothing is read from the strand because the setter has no result.
      case 1:
        state = 1;
        if (strand.isBlockedOnExtern()) {
          strand.blockedOnExtern = false;
          if (strand.panic != null) {
            BError t = strand.panic;
            strand.panic = null;
            throw t;
          }
        } else {
          MimeEntityBody.setJson(_jobject_var0_$, _jobject_var1_$, _jobject_var2_$);
        }
        if (strand.isYielded()) {
          // Breaking leaves the switch to save the frame. Without a yield, control falls through
          // cases 2 and 3 and returns retval, which is still null, so the caller gets nil.
          break;
        }
      case 2:
        {
          int block = 2;
        }
      case 3:
        {
          int block = 3;
          return retval;
        }
      // A state outside 0 to 3 skips the call and goes straight to saving a frame.
      default:
        break;
    }
    // The call yielded: keep the locals so the strand can resume here.
    externSetJsonFrame frame = new externSetJsonFrame();
    frame._0 = retval;
    frame._1 = entity;
    frame._syn0 = entitySet;
    frame._2 = jsonContent;
    frame._syn1 = jsonContentSet;
    frame._3 = contentType;
    frame._syn2 = contentTypeSet;
    frame.$_param_jobject_var0_$ = _jobject_var0_$;
    frame.$_param_jobject_var1_$ = _jobject_var1_$;
    frame.$_param_jobject_var2_$ = _jobject_var2_$;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Reads the entity body as JSON and returns json or a ParserError. It follows the same resume
   * protocol as the other methods.
   */
  public static Object externGetJson(Strand strand, ObjectValue entity, boolean entitySet) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    Object _ret_jobject_var_$ = null;
    Object retval = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externGetJsonFrame frame = (externGetJsonFrame) strand.frames[--strand.resumeIndex];
      retval = frame._0;
      entity = frame._1;
      entitySet = frame._syn0;
      _jobject_var0_$ = frame.$_param_jobject_var0_$;
      _ret_jobject_var_$ = frame.$_ret_jobject_var_$;
      state = frame.state;
    }
    suspend: {
      done: {
        switch (state) {
          case 0:
            try {
              int block = 0;
              _jobject_var0_$ = entity;
              break;
            } catch (ErrorValue e) {
              throw e;
            } catch (Throwable t) {
              throw BallerinaErrors.createInteropError(t);
            }
          case 1:
            break;
          case 2:
            break done;
          case 3:
            {
              int block = 3;
              return retval;
            }
          default:
            break suspend;
        }
        try {
          state = 1;
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            if (strand.panic != null) {
              BError t = strand.panic;
              strand.panic = null;
              throw t;
            }
            // On a resume the native result is taken from the strand, since the native method
            // already ran before the yield.
            _ret_jobject_var_$ = strand.returnValue;
          } else {
            _ret_jobject_var_$ = MimeDataSourceBuilder.getJson(_jobject_var0_$);
          }
          if (strand.isYielded()) {
            break suspend;
          }
          // Null is excluded from wrapping here, so an absent value reaches the type check as nil
          // rather than as a handle.
          Object result = _ret_jobject_var_$;
          // Plain Java objects are wrapped in a handle before the type check.
          if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
              && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
            Object raw = result;
            result = new HandleValue(raw);
          }
          // The result must be json or a ParserError. Any other value, a wrapped handle included,
          // fails the cast.
          retval = TypeChecker.checkCast(result, new BUnionType(new BType[] {
              BTypes.typeJSON,
              ___init.$type$ParserError
          }, 5, false));
        } catch (ErrorValue e) {
          throw e;
        } catch (Throwable t) {
          throw BallerinaErrors.createInteropError(t);
        }
      }
      try {
        int block = 2;
        int nextBlock = 3;
        return retval;
      } catch (ErrorValue e) {
        throw e;
      } catch (Throwable t) {
        throw BallerinaErrors.createInteropError(t);
      }
    }
    // The call yielded: keep the locals so the strand can resume here.
    externGetJsonFrame frame = new externGetJsonFrame();
    frame._0 = retval;
    frame._1 = entity;
    frame._syn0 = entitySet;
    frame.$_param_jobject_var0_$ = _jobject_var0_$;
    frame.$_ret_jobject_var_$ = _ret_jobject_var_$;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Sets an XML body with the given content type on the entity and returns nil on completion. The
   * Set flags are only carried through the frame.
   */
  public static Object externSetXml(Strand strand, ObjectValue entity, boolean entitySet, XMLValue xmlContent,
                                    boolean xmlContentSet, BString contentType, boolean contentTypeSet) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    XMLValue _jobject_var1_$ = null;
    BString _jobject_var2_$ = null;
    Object retval = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externSetXmlFrame frame = (externSetXmlFrame) strand.frames[--strand.resumeIndex];
      retval = frame._0;
      entity = frame._1;
      entitySet = frame._syn0;
      xmlContent = frame._2;
      xmlContentSet = frame._syn1;
      contentType = frame._3;
      contentTypeSet = frame._syn2;
      _jobject_var0_$ = frame.$_param_jobject_var0_$;
      _jobject_var1_$ = frame.$_param_jobject_var1_$;
      _jobject_var2_$ = frame.$_param_jobject_var2_$;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int block = 0;
          _jobject_var0_$ = entity;
          _jobject_var1_$ = xmlContent;
          _jobject_var2_$ = contentType;
        }
      case 1:
        state = 1;
        // On a resume only a stored panic is acted on; the setter has no result to read from the
        // strand.
        if (strand.isBlockedOnExtern()) {
          strand.blockedOnExtern = false;
          if (strand.panic != null) {
            BError t = strand.panic;
            strand.panic = null;
            throw t;
          }
        } else {
          MimeEntityBody.setXml(_jobject_var0_$, _jobject_var1_$, _jobject_var2_$);
        }
        if (strand.isYielded()) {
          break;
        }
      case 2:
        {
          int block = 2;
        }
      case 3:
        {
          int block = 3;
          return retval;
        }
      default:
        break;
    }
    // The call yielded: keep the locals so the strand can resume here.
    externSetXmlFrame frame = new externSetXmlFrame();
    frame._0 = retval;
    frame._1 = entity;
    frame._syn0 = entitySet;
    frame._2 = xmlContent;
    frame._syn1 = xmlContentSet;
    frame._3 = contentType;
    frame._syn2 = contentTypeSet;
    frame.$_param_jobject_var0_$ = _jobject_var0_$;
    frame.$_param_jobject_var1_$ = _jobject_var1_$;
    frame.$_param_jobject_var2_$ = _jobject_var2_$;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Reads the entity body as XML and returns an xml value or a ParserError.
   */
  public static Object externGetXml(Strand strand, ObjectValue entity, boolean entitySet) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    Object _ret_jobject_var_$ = null;
    Object retval = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externGetXmlFrame frame = (externGetXmlFrame) strand.frames[--strand.resumeIndex];
      retval = frame._0;
      entity = frame._1;
      entitySet = frame._syn0;
      _jobject_var0_$ = frame.$_param_jobject_var0_$;
      _ret_jobject_var_$ = frame.$_ret_jobject_var_$;
      state = frame.state;
    }
    suspend: {
      done: {
        switch (state) {
          case 0:
            try {
              int block = 0;
              _jobject_var0_$ = entity;
              break;
            } catch (ErrorValue e) {
              throw e;
            } catch (Throwable t) {
              throw BallerinaErrors.createInteropError(t);
            }
          case 1:
            break;
          case 2:
            break done;
          case 3:
            {
              int block = 3;
              return retval;
            }
          default:
            break suspend;
        }
        try {
          state = 1;
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            if (strand.panic != null) {
              BError t = strand.panic;
              strand.panic = null;
              throw t;
            }
            _ret_jobject_var_$ = strand.returnValue;
          } else {
            _ret_jobject_var_$ = MimeDataSourceBuilder.getXml(_jobject_var0_$);
          }
          if (strand.isYielded()) {
            break suspend;
          }
          Object result = _ret_jobject_var_$;
          // Plain Java objects are wrapped in a handle before the type check.
          if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
              && !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
            Object raw = result;
            result = new HandleValue(raw);
          }
          // The result must be xml made of elements, comments, processing instructions or text, or
          // else a ParserError. Any other value fails the cast.
          retval = TypeChecker.checkCast(result, new BUnionType(new BType[] {
              new BXMLType(new BUnionType(new BType[] {
                  BTypes.typeElement,
                  BTypes.typeComment,
                  BTypes.typeProcessingInstruction,
                  BTypes.typeText
              }, 6, false), false),
              ___init.$type$ParserError
          }, 4, false));
        } catch (ErrorValue e) {
          throw e;
        } catch (Throwable t) {
          throw BallerinaErrors.createInteropError(t);
        }
      }
      try {
        int block = 2;
        int nextBlock = 3;
        return retval;
      } catch (ErrorValue e) {
        throw e;
      } catch (Throwable t) {
        throw BallerinaErrors.createInteropError(t);
      }
    }
    // The call yielded: keep the locals so the strand can resume here.
    externGetXmlFrame frame = new externGetXmlFrame();
    frame._0 = retval;
    frame._1 = entity;
    frame._syn0 = entitySet;
    frame.$_param_jobject_var0_$ = _jobject_var0_$;
    frame.$_ret_jobject_var_$ = _ret_jobject_var_$;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Sets a text body with the given content type on the entity and returns nil on completion. The
   * Set flags are only carried through the frame.
   */
  public static Object externSetText(Strand strand, ObjectValue entity, boolean entitySet, BString textContent,
                                     boolean textContentSet, BString contentType, boolean contentTypeSet) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    BString _jobject_var1_$ = null;
    BString _jobject_var2_$ = null;
    Object retval = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externSetTextFrame frame = (externSetTextFrame) strand.frames[--strand.resumeIndex];
      retval = frame._0;
      entity = frame._1;
      entitySet = frame._syn0;
      textContent = frame._2;
      textContentSet = frame._syn1;
      contentType = frame._3;
      contentTypeSet = frame._syn2;
      _jobject_var0_$ = frame.$_param_jobject_var0_$;
      _jobject_var1_$ = frame.$_param_jobject_var1_$;
      _jobject_var2_$ = frame.$_param_jobject_var2_$;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int block = 0;
          _jobject_var0_$ = entity;
          _jobject_var1_$ = textContent;
          _jobject_var2_$ = contentType;
        }
      case 1:
        state = 1;
        // On a resume only a stored panic is acted on; the setter has no result to read from the
        // strand.
        if (strand.isBlockedOnExtern()) {
          strand.blockedOnExtern = false;
          if (strand.panic != null) {
            BError t = strand.panic;
            strand.panic = null;
            throw t;
          }
        } else {
          MimeEntityBody.setText(_jobject_var0_$, _jobject_var1_$, _jobject_var2_$);
        }
        if (strand.isYielded()) {
          break;
        }
      case 2:
        {
          int block = 2;
        }
      case 3:
        {
          int block = 3;
          return retval;
        }
      default:
        break;
    }
    // The call yielded: keep the locals so the strand can resume here.
    externSetTextFrame frame = new externSetTextFrame();
    frame._0 = retval;
    frame._1 = entity;
    frame._syn0 = entitySet;
    frame._2 = textContent;
    frame._syn1 = textContentSet;
    frame._3 = contentType;
    frame._syn2 = contentTypeSet;
    frame.$_param_jobject_var0_$ = _jobject_var0_$;
    frame.$_param_jobject_var1_$ = _jobject_var1_$;
    frame.$_param_jobject_var2_$ = _jobject_var2_$;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Reads the entity body as text and returns a string or a ParserError.
   */
  public static Object externGetText(Strand strand, ObjectValue entity, boolean entitySet) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    Object _ret_jobject_var_$ = null;
    Object retval = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      externGetTextFrame frame = (externGetTextFrame) strand.frames[--strand.resumeIndex];
      retval = frame._0;
      entity = frame._1;
      entitySet = frame._syn0;
      _jobject_var0_$ = frame.$_param_jobject_var0_$;
      _ret_jobject_var_$ = frame.$_ret_jobject_var_$;
      state = frame.state;
    }
    suspend: {
      done: {
        switch (state) {
          case 0:
            try {
              int block = 0;
              _jobject_var0_$ = entity;
              break;
            } catch (ErrorValue e) {
              throw e;
            } catch (Throwable t) {
              throw BallerinaErrors.createInteropError(t);
            }
          case 1:
            break;
          case 2:
            break done;
          case 3:
            {
              int block = 3;
              return retval;
            }
          default:
            break suspend;
        }
        try {
          state = 1;
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            if (strand.panic != null) {
              BError t = strand.panic;
              strand.panic = null;
              throw t;
            }
            _ret_jobject_var_$ = strand.returnValue;
          } else {
            _ret_jobject_var_$ = MimeDataSourceBuilder.getText(_jobject_var0_$);
          }
          if (strand.isYielded()) {
            break suspend;
          }
          Object result = _ret_jobject_var_$;
          // Plain Java objects are wrapped in a handle before the type check.
          if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
              && !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
            Object raw = result;
            result = new HandleValue(raw);
          }
          // The result must be a string or a ParserError. Any other value fails the cast.
          retval = TypeChecker.checkCast(result, new BUnionType(new BType[] {
              BTypes.typeString,
              ___init.$type$ParserError
          }, 4, true));
        } catch (ErrorValue e) {
          throw e;
        } catch (Throwable t) {
          throw BallerinaErrors.createInteropError(t);
        }
      }
      try {
        int block = 2;
        int nextBlock = 3;
        return retval;
      } catch (ErrorValue e) {
        throw e;
      } catch (Throwable t) {
        throw BallerinaErrors.createInteropError(t);
      }
    }
    // The call yielded: keep the locals so the strand can resume here.
    externGetTextFrame frame = new externGetTextFrame();
    frame._0 = retval;
    frame._1 = entity;
    frame._syn0 = entitySet;
    frame.$_param_jobject_var0_$ = _jobject_var0_$;
    frame.$_ret_jobject_var_$ = _ret_jobject_var_$;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }
}

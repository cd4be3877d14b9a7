/*
 * Connects the mime module's entity, header, media-type, content-disposition and Base64 calls to
 * static native helpers, and builds the maps that record its tainted and untainted annotations.
 * Every method follows one sequence: throw if the strand is cancelled, pop and restore its own
 * frame when strand.resumeIndex is positive, run a switch from the restored state, and on a yield
 * push a frame with its locals and state before returning. Nested calls on one strand push the
 * innermost frame first, so on resume each caller pops its own frame and then calls down again.
 * Native results are checked against Ballerina types before they return.
 */
package ballerina.mime._1_0_0;

import ballerina.lang_value._1_0_0.value;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.types.BXMLType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.MappingInitialValueEntry.KeyValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.mime.nativeimpl.ContentDisposition;
import org.belmezo.mime.nativeimpl.EntityHeaders;
import org.belmezo.mime.nativeimpl.MimeBase64;
import org.belmezo.mime.nativeimpl.MimeDataSourceBuilder;
import org.belmezo.mime.nativeimpl.MimeEntityBody;

// Static native bridge methods of the mime module (entity bodies and headers, media types,
// content dispositions, Base64) and the functions that build its annotation values. Each one
// runs as a resumable state machine that saves its locals in a frame on the strand when the
// call yields.
public class natives {

  /**
   * Turns a content disposition object into its string form through
   * ContentDisposition.convertContentDispositionToString and checks the answer against the string
   * type. The nested labels choose the exit: leaving the switch normally runs the native call,
   * break done jumps to the final return, and break suspend skips to the frame code at the bottom.
   * The boolean companion of the parameter is never read here; it only moves between the argument
   * list and the frame.
   */
  public static BString convertContentDispositionToString(Strand strand, ObjectValue contentDisposition,
                                                          boolean contentDispositionSet) {
    // Cancellation is checked before any frame is popped, so a cancelled strand throws the
    // cancelled-future error and any frame saved for this call stays where it was in
    // strand.frames.
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    BString _ret_jobject_var_$ = null;
    Object retval = null;
    int state = 0;
    // A positive resumeIndex means this call is being resumed. The pre-decrement takes the top
    // frame, and the cast to this method's frame class throws if another method's frame sits on
    // top, so every caller must pop its own frame before calling down.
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
              return (BString) retval;
            }
          default:
            // Any state outside 0 to 3 goes straight to saving a fresh frame, without running the
            // native call or changing retval.
            break suspend;
        }
        try {
          // The state becomes 1 before the call, so a frame saved on a yield sends the resumed
          // call back into this block rather than to case 0.
          state = 1;
          // This branch handles the pass after the strand blocked on this native call: the flag is
          // cleared first, a panic stored on the strand is cleared and thrown, and otherwise the
          // stored return value replaces a second call to the converter.
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            if (strand.panic != null) {
              BError t = strand.panic;
              strand.panic = null;
              throw t;
            }
            _ret_jobject_var_$ = (BString) strand.returnValue;
          } else {
            _ret_jobject_var_$ = ContentDisposition.convertContentDispositionToString(_jobject_var0_$);
          }
          // A yield during the call jumps to the frame code with state still 1, before the result
          // is cast, so the cast runs only on the resumed pass.
          if (strand.isYielded()) {
            break suspend;
          }
          // checkCast throws when the value is not a Ballerina string, so a non-string native
          // answer never reaches the return below; retval is typed Object, which is why the
          // returns cast it to BString.
          retval = TypeChecker.checkCast(_ret_jobject_var_$, BTypes.typeString);
        } catch (ErrorValue e) {
          throw e;
        } catch (Throwable t) {
          // Ballerina errors pass through unchanged; any other Throwable, for example a
          // NullPointerException raised inside the native code, leaves as an interop error.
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
    frame._0 = (BString) retval;
    frame._1 = contentDisposition;
    frame._syn0 = contentDispositionSet;
    frame.$_param_jobject_var0_$ = _jobject_var0_$;
    frame.$_ret_jobject_var_$ = _ret_jobject_var_$;
    frame.state = state;
    // The frame goes in at the current resumeIndex and the index then grows by one, so the
    // caller's frame, pushed after this method returns, lands above it and is popped first on
    // resume.
    strand.frames[strand.resumeIndex++] = frame;
    return (BString) retval;
  }

  /**
   * Stores JSON content on an entity by calling MimeEntityBody.setJson with the entity, the
   * content and the content type. The cases fall through in order, so a first call copies the
   * arguments, makes the native call and reaches the return in one pass. Nothing assigns retval,
   * so every return and every saved frame carries null.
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
      // Restoring the frame overwrites the parameters this call was given with the ones saved at
      // the yield, so a resumed call works on its original inputs.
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
    // This switch sits outside any try block, so an exception from setJson or a rethrown panic
    // leaves the method as it is, without interop wrapping.
    switch (state) {
      case 0:
        {
          int block = 0;
          _jobject_var0_$ = entity;
          _jobject_var1_$ = jsonContent;
          _jobject_var2_$ = contentType;
        }
      // A resumed call enters here with state 1, and the three values handed to setJson come from
      // the frame, not from this call's parameters.
      case 1:
        state = 1;
        // After a block no second setJson call is made: only a stored panic matters, because the
        // setter gives back no value to collect.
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
          break;
        }
      // States 2 and 3 fall through to the return, so a frame restored with either state returns
      // null without calling setJson again.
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
    // When a yield led here the pushed frame holds state 1, and on resume that state sends control
    // back into case 1.
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Reads an entity body as JSON through MimeDataSourceBuilder.getJson and checks the answer
   * against the union of the JSON type and ___init.$type$ParserError, so the caller receives
   * either JSON or a parser error. The three labels work as in convertContentDispositionToString:
   * the normal path leaves the switch into the call block, break done returns the restored retval,
   * and break suspend saves a frame.
   */
  public static Object externGetJson(Strand strand, ObjectValue entity, boolean entitySet) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    Object _ret_jobject_var_$ = null;
    Object retval = null;
    int state = 0;
    // Restoring the frame also brings back the saved cast result, so a resume at state 2 or 3 can
    // return it without repeating the read.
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
            // State 2 leaves only the inner labelled block, so control lands on the return after
            // it and hands back the restored retval.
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
          // The state is 1 before getJson runs; a yield therefore saves 1, and the resumed call
          // reaches this same block again.
          state = 1;
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            if (strand.panic != null) {
              BError t = strand.panic;
              strand.panic = null;
              throw t;
            }
            // On the resumed pass after a block, the value left on strand.returnValue is taken as
            // getJson's answer; a stored panic was thrown just above, so a failed read never
            // reaches the type check.
            _ret_jobject_var_$ = strand.returnValue;
          } else {
            _ret_jobject_var_$ = MimeDataSourceBuilder.getJson(_jobject_var0_$);
          }
          if (strand.isYielded()) {
            break suspend;
          }
          // Null passes through unwrapped here because of the null test, while a non-null value of
          // none of the five listed kinds, such as a plain Java list, is wrapped in a HandleValue
          // so the type checker can test it.
          Object result = _ret_jobject_var_$;
          // Plain Java objects are wrapped in a handle before the type check.
          if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
              && !(result instanceof SimpleValue) && result != null && !(result instanceof RefValue)) {
            Object raw = result;
            result = new HandleValue(raw);
          }
          // The cast throws when the value fits neither JSON nor ParserError, and that throw falls
          // into the catch below: an ErrorValue is rethrown, anything else becomes an interop
          // error.
          retval = TypeChecker.checkCast(result, new BUnionType(new BType[] {
              BTypes.typeJSON,
              ___init.$type$ParserError
          }, 5, false));
        } catch (ErrorValue e) {
          throw e;
        } catch (Throwable t) {
          // Wrapping here covers the native call, the panic rethrow's neighbours and the cast
          // alike, since all of them sit inside the same try.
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
    // The frame keeps the raw native result too, although on the resume path it is replaced either
    // by strand.returnValue or by a new getJson call.
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Stores XML content on an entity through MimeEntityBody.setXml, passing the entity, the XML
   * value and the content type. It shares externSetJson's fall-through layout with no try block,
   * and retval is never assigned, so it always returns null.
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
    // The restored arguments and copies replace whatever this call received, so the resumed setXml
    // call sees the same entity, XML and content type as the first.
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
    // Case 0 copies the three arguments into locals that the frame saves; case 1 then calls setXml
    // with those copies, both on a first pass and on a resume that did not block.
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
        // Blocked-on-extern means this is the resumed pass after the native call blocked; the flag
        // is cleared so a later call on this strand starts fresh, and a stored panic is cleared
        // and thrown.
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
      // Frames restored at state 2 or 3 skip setXml and return null; only state 1 repeats the call
      // or collects its outcome.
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
    // Pushing at resumeIndex and then incrementing leaves the index on the next free slot, ready
    // for the caller's frame.
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Reads an entity body as XML through MimeDataSourceBuilder.getXml and checks the answer against
   * XML made of elements, comments, processing instructions and text, or
   * ___init.$type$ParserError. Control follows the same three labels as externGetJson, with state
   * 1 as the only point a yield can save.
   */
  public static Object externGetXml(Strand strand, ObjectValue entity, boolean entitySet) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    Object _ret_jobject_var_$ = null;
    Object retval = null;
    int state = 0;
    // The pop restores the entity, the copy passed to getXml, the raw native value and the cast
    // result before the switch chooses a case.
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
            // A restored state of 2 skips the read and returns the stored retval through the block
            // after the switch; state 3 returns it from inside the switch.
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
          // After a block the stored return value is used instead of a second read; the panic test
          // runs first, so a failed read throws.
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
          // Values that are none of the five listed kinds are wrapped in a HandleValue, so a plain
          // Java object from the native side reaches the type check as a handle.
          Object result = _ret_jobject_var_$;
          // Plain Java objects are wrapped in a handle before the type check.
          if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
              && !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
            Object raw = result;
            result = new HandleValue(raw);
          }
          // The XML type is built from a union of four XML item types; a value outside XML and
          // ParserError makes checkCast throw, and the catch rethrows it or turns it into an
          // interop error.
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
    // The saved frame records state 1 when a yield brought control here, so the resumed call
    // returns to the getXml block.
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Stores text content on an entity through MimeEntityBody.setText with the entity, the text and
   * the content type. Like the other setters it falls through its cases in one pass on a first
   * call, has no try block, and always returns null because retval is never assigned.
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
    // A resumed call takes all three arguments and their boolean companions from the frame,
    // discarding the values passed in this time.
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
    // The switch starts at the restored state: 0 on a fresh call, 1 when resuming after the native
    // call yielded or blocked.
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
        // When resuming after a block, setText is not called again; a panic left on the strand is
        // cleared and thrown, otherwise execution goes on to the yield test.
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
      // Cases 2 and 3 lead only to the return of null, so a frame restored with either state ends
      // the call without touching the entity.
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
    // As in every method here, the frame is filled completely before it is pushed, so the slot and
    // the resume index change together.
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }

  /**
   * Reads an entity body as text through MimeDataSourceBuilder.getText and checks the answer
   * against the union of string and ___init.$type$ParserError. The labelled blocks and states
   * follow externGetJson: state 1 runs or resumes the read, state 2 returns the stored value,
   * state 3 returns from the switch.
   */
  public static Object externGetText(Strand strand, ObjectValue entity, boolean entitySet) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ObjectValue _jobject_var0_$ = null;
    Object _ret_jobject_var_$ = null;
    Object retval = null;
    int state = 0;
    // The frame restores both the raw value from getText and the cast result, so whichever case
    // runs next has the values it needs.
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
            // break done leaves only the inner block, so control lands on the return after it and
            // hands back the restored retval.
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
            // The value stored on strand.returnValue stands in for getText's answer on the resumed
            // pass after the strand blocked.
            _ret_jobject_var_$ = strand.returnValue;
          } else {
            _ret_jobject_var_$ = MimeDataSourceBuilder.getText(_jobject_var0_$);
          }
          if (strand.isYielded()) {
            break suspend;
          }
          // Values of none of the five listed kinds are wrapped in a HandleValue, so a plain Java
          // object reaches the cast as a handle.
          Object result = _ret_jobject_var_$;
          // Plain Java objects are wrapped in a handle before the type check.
          if (!(result instanceof ErrorValue) && !(result instanceof Number) && !(result instanceof Boolean)
              && !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
            Object raw = result;
            result = new HandleValue(raw);
          }
          // Only a string or a ParserError survives this cast; anything else throws and is handled
          // by the catch that follows.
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
    // On resume the frame's state 1 re-enters the call block, where the blocked-on-extern flag
    // chooses between collecting the result and reading again.
    strand.frames[strand.resumeIndex++] = frame;
    return retval;
  }


    /**
     * Stores a byte array on an entity through MimeEntityBody.setByteArray with the entity, the
     * array and the content type. The strand arrives as frameObj, and each parameter has a boolean
     * companion that is only copied to and from the frame. With no try block, exceptions leave
     * unwrapped, and the method returns its never-assigned result, null.
     */
    public static Object externSetByteArray (Strand frameObj, ObjectValue entity, boolean isEntitySuspending,
    ArrayValue array, boolean isarraySuspending, BString contentType, boolean iscontentTypeSuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        // A positive resume index pops this method's frame and restores every argument and copied
        // local before the switch runs.
        if (frameObj.resumeIndex > 0) {
            final externSetByteArrayFrame frame = (externSetByteArrayFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            array = frame._2;
            isarraySuspending = frame._syn1;
            contentType = frame._3;
            iscontentTypeSuspending = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        // On a fresh call case 0 casts and copies the arguments, then falls into case 1 to make
        // the native call in the same pass.
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = (ObjectValue) entity;
                $_param_jobject_var1_$ = (ArrayValue) array;
                $_param_jobject_var2_$ = (BString) contentType;
            case 1:
                state = 1;
                // On the resume after a block the setter is not called again; a stored panic is
                // cleared and thrown, otherwise the yield test below runs.
                if (frameObj.isBlockedOnExtern()) {
                    frameObj.blockedOnExtern = false;
                    if (frameObj.panic != null) {
                        BError panic = frameObj.panic;
                        frameObj.panic = null;
                        throw panic;
                    }
                } else {
                    MimeEntityBody.setByteArray ($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                }
                if (frameObj.isYielded()) {
                    break;
                }
            // States 2 and 3 share one return; a state above 3 has no case, leaves the switch and
            // saves a new frame.
            case 2:
                case 3: 
              return  $_ret_jobject_var_;
        
        }
        final externSetByteArrayFrame frame = new externSetByteArrayFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame._2 = array;
        frame._syn1 = isarraySuspending;
        frame._3 = contentType;
        frame._syn2 = iscontentTypeSuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = (ArrayValue) $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = (BString) $_param_jobject_var2_$;
        frame.state = state;
        // The post-increment leaves the next slot free, so the caller's frame takes the slot above
        // this one.
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Reads an entity body as a byte array through MimeDataSourceBuilder.getByteArray and checks
     * it against the union of byte[] and ___init.$type$ParserError. The result is returned
     * directly from case 1 once cast; only a yield, or a restored state with no case, leaves the
     * switch to reach the frame code.
     */
    public static Object externGetByteArray (Strand frameObj, ObjectValue entity, boolean isEntitySuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        // The frame brings back the entity, its copy, the raw native value and the cast result,
        // and the state that picks the case below.
        if (frameObj.resumeIndex > 0) {
            final externGetByteArrayFrame frame = (externGetByteArrayFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // The try wraps the whole switch, so the native call, a rethrown panic and the type check
        // all pass through the two catches, while the frame code below stays outside it.
        try {
            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue) entity;
                case 1:
                    state = 1;
                    if (frameObj.isBlockedOnExtern()) {
                        frameObj.blockedOnExtern = false;
                        if (frameObj.panic != null) {
                            BError panic = frameObj.panic;
                            frameObj.panic = null;
                            throw panic;
                        }
                        // After a block, the value on strand.returnValue takes the place of a new
                        // getByteArray call.
                        $_ret_jobject_var_$ = (Object) frameObj.returnValue;
                    } else {
                        $_ret_jobject_var_$ = MimeDataSourceBuilder.getByteArray ($_param_jobject_var0_$);
                    }
                    if (frameObj.isYielded()) {
                        break;
                    }
                  // The conditional wraps any value that is not an ErrorValue, Number, Boolean,
                  // SimpleValue or RefValue in a HandleValue before checkCast, which throws unless
                  // the result is a byte array or a ParserError.
                  $_ret_jobject_var_ = TypeChecker.checkCast(($_ret_jobject_var_$ instanceof ErrorValue || $_ret_jobject_var_$ instanceof Number || $_ret_jobject_var_$ instanceof Boolean || $_ret_jobject_var_$ instanceof SimpleValue || $_ret_jobject_var_$ instanceof RefValue) ? $_ret_jobject_var_$ : new HandleValue(($_ret_jobject_var_$)), new BUnionType(new BType[] {new BArrayType(BTypes.typeByte, -1, false), ___init.$type$ParserError}, 4, false));
                  return  $_ret_jobject_var_;
                // A frame restored at state 2 or 3 returns its saved result without reading the
                // body again.
                case 2:
                    case 3: 
                  return  $_ret_jobject_var_;
            
            }
        } catch (final ErrorValue throwable) {
            throw throwable;
        } catch (final Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Reached after a yield, with state 1, or when the restored state has no case, in which
        // case that same state is saved again.
        final externGetByteArrayFrame frame = new externGetByteArrayFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Stores a byte channel on an entity through MimeEntityBody.setByteChannel, passing the
     * entity, the channel object and the content type. It follows externSetByteArray step for step
     * and returns null, since its result is never assigned.
     */
    public static Object externSetByteChannel (Strand frameObj, ObjectValue entity, boolean isEntitySuspending,
    ObjectValue byteChannel, boolean isbyteChannelSuspending, BString contentType, boolean iscontentTypeSuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ObjectValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        // Restoring replaces the entity, channel and content type parameters with the values saved
        // when the call yielded.
        if (frameObj.resumeIndex > 0) {
            final externSetByteChannelFrame frame = (externSetByteChannelFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            byteChannel = frame._2;
            isbyteChannelSuspending = frame._syn1;
            contentType = frame._3;
            iscontentTypeSuspending = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        // The state chooses where to begin: 0 copies the arguments, 1 goes straight to the native
        // call or its outcome, 2 and 3 return.
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = (ObjectValue) entity;
                $_param_jobject_var1_$ = (ObjectValue) byteChannel;
                $_param_jobject_var2_$ = (BString) contentType;
            case 1:
                state = 1;
                // On the pass after blocking, only a panic is checked; the channel setter is not
                // run twice.
                if (frameObj.isBlockedOnExtern()) {
                    frameObj.blockedOnExtern = false;
                    if (frameObj.panic != null) {
                        BError panic = frameObj.panic;
                        frameObj.panic = null;
                        throw panic;
                    }
                } else {
                    MimeEntityBody.setByteChannel ($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                }
                if (frameObj.isYielded()) {
                    break;
                }
            // States 2 and 3 give back the unassigned result, null.
            case 2:
                case 3: 
              return  $_ret_jobject_var_;
        
        }
        final externSetByteChannelFrame frame = new externSetByteChannelFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame._2 = byteChannel;
        frame._syn1 = isbyteChannelSuspending;
        frame._3 = contentType;
        frame._syn2 = iscontentTypeSuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = (ObjectValue) $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = (BString) $_param_jobject_var2_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Reads an entity body as a byte channel through MimeEntityBody.getByteChannel and checks it
     * against the union of the io module's ReadableByteChannel type and ___init.$type$ParserError.
     * Errors from the call, the panic rethrow and the cast are handled by the two catches around
     * the switch.
     */
    public static Object externGetByteChannel (Strand frameObj, ObjectValue entity, boolean isEntitySuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        // The restored raw value matters only if the saved state is 2 or 3; state 1 replaces it on
        // the resumed pass.
        if (frameObj.resumeIndex > 0) {
            final externGetByteChannelFrame frame = (externGetByteChannelFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue) entity;
                case 1:
                    state = 1;
                    if (frameObj.isBlockedOnExtern()) {
                        frameObj.blockedOnExtern = false;
                        if (frameObj.panic != null) {
                            BError panic = frameObj.panic;
                            frameObj.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var_$ = (Object) frameObj.returnValue;
                    } else {
                        // This reader calls MimeEntityBody, unlike the byte-array reader above,
                        // which calls MimeDataSourceBuilder.
                        $_ret_jobject_var_$ = MimeEntityBody.getByteChannel ($_param_jobject_var0_$);
                    }
                    if (frameObj.isYielded()) {
                        break;
                    }
                  // Values that are none of the five listed kinds are wrapped in a HandleValue
                  // first; the cast then accepts only a ReadableByteChannel or a ParserError.
                  $_ret_jobject_var_ = TypeChecker.checkCast(($_ret_jobject_var_$ instanceof ErrorValue || $_ret_jobject_var_$ instanceof Number || $_ret_jobject_var_$ instanceof Boolean || $_ret_jobject_var_$ instanceof SimpleValue || $_ret_jobject_var_$ instanceof RefValue) ? $_ret_jobject_var_$ : new HandleValue(($_ret_jobject_var_$)), new BUnionType(new BType[] {ballerina.io._0_5_0.___init.$type$ReadableByteChannel, ___init.$type$ParserError}, 0, false));
                  return  $_ret_jobject_var_;
                // A restored state of 2 or 3 hands back the saved result without a new call.
                case 2:
                    case 3: 
                  return  $_ret_jobject_var_;
            
            }
        } catch (final ErrorValue throwable) {
            throw throwable;
        } catch (final Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // The frame keeps both the raw native value and the cast result, with the state that sends
        // a resume back into case 1.
        final externGetByteChannelFrame frame = new externGetByteChannelFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Stores body parts on an entity through MimeEntityBody.setBodyParts with the entity, the
     * array of parts and the content type. The flow matches the other setters: fall-through cases,
     * no try block, and a null result because nothing assigns it.
     */
    public static Object externSetBodyParts (Strand frameObj, ObjectValue entity, boolean isEntitySuspending,
    ArrayValue bodyParts, boolean isbodyPartsSuspending, BString contentType, boolean iscontentTypeSuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValue $_param_jobject_var1_$ = null;
        BString $_param_jobject_var2_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        // The pop brings back the saved parts array and content type, so a resumed call passes the
        // same values as the first attempt.
        if (frameObj.resumeIndex > 0) {
            final externSetBodyPartsFrame frame = (externSetBodyPartsFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            bodyParts = frame._2;
            isbodyPartsSuspending = frame._syn1;
            contentType = frame._3;
            iscontentTypeSuspending = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        // The copies made in case 0 are the values the frame saves, so a resume passes the same
        // entity, parts and content type to the native call.
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = (ObjectValue) entity;
                $_param_jobject_var1_$ = (ArrayValue) bodyParts;
                $_param_jobject_var2_$ = (BString) contentType;
            case 1:
                state = 1;
                // When the strand blocked on setBodyParts, this resumed pass only checks for a
                // stored panic before moving on.
                if (frameObj.isBlockedOnExtern()) {
                    frameObj.blockedOnExtern = false;
                    if (frameObj.panic != null) {
                        BError panic = frameObj.panic;
                        frameObj.panic = null;
                        throw panic;
                    }
                } else {
                    MimeEntityBody.setBodyParts ($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                }
                if (frameObj.isYielded()) {
                    break;
                }
            // A frame restored at state 2 or 3 ends the call here with null.
            case 2:
                case 3: 
              return  $_ret_jobject_var_;
        
        }
        final externSetBodyPartsFrame frame = new externSetBodyPartsFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame._2 = bodyParts;
        frame._syn1 = isbodyPartsSuspending;
        frame._3 = contentType;
        frame._syn2 = iscontentTypeSuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = (ArrayValue) $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = (BString) $_param_jobject_var2_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Reads an entity's body parts through MimeEntityBody.getBodyParts and checks them against the
     * union of an array of ___init.$type$Entity and ___init.$type$ParserError. Case 1 returns the
     * cast result directly; the frame code is reached only after a yield or from a state with no
     * case.
     */
    public static Object externGetBodyParts (Strand frameObj, ObjectValue entity, boolean isEntitySuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        // A resumed call restores its entity and copies here, then the switch below resumes at the
        // saved state.
        if (frameObj.resumeIndex > 0) {
            final externGetBodyPartsFrame frame = (externGetBodyPartsFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue) entity;
                case 1:
                    state = 1;
                    if (frameObj.isBlockedOnExtern()) {
                        frameObj.blockedOnExtern = false;
                        if (frameObj.panic != null) {
                            BError panic = frameObj.panic;
                            frameObj.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var_$ = (Object) frameObj.returnValue;
                    } else {
                        // A fresh pass, or a resume that did not block, calls getBodyParts with
                        // the entity copied in case 0.
                        $_ret_jobject_var_$ = MimeEntityBody.getBodyParts ($_param_jobject_var0_$);
                    }
                    if (frameObj.isYielded()) {
                        break;
                    }
                  // Values other than ErrorValue, Number, Boolean, SimpleValue and RefValue go
                  // into a HandleValue before the cast; checkCast throws unless the value is an
                  // entity array or a ParserError.
                  $_ret_jobject_var_ = TypeChecker.checkCast(($_ret_jobject_var_$ instanceof ErrorValue || $_ret_jobject_var_$ instanceof Number || $_ret_jobject_var_$ instanceof Boolean || $_ret_jobject_var_$ instanceof SimpleValue || $_ret_jobject_var_$ instanceof RefValue) ? $_ret_jobject_var_$ : new HandleValue(($_ret_jobject_var_$)), new BUnionType(new BType[] {new BArrayType(___init.$type$Entity, -1, false), ___init.$type$ParserError}, 0, false));
                  return  $_ret_jobject_var_;
                case 2:
                    case 3: 
                  return  $_ret_jobject_var_;
            
            }
        } catch (final ErrorValue throwable) {
            throw throwable;
        } catch (final Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // The saved state is 1 after a yield, so the resumed call re-enters the native step and
        // checks the blocked-on-extern flag there.
        final externGetBodyPartsFrame frame = new externGetBodyPartsFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }
    /**
     * Reads an entity's body parts as one byte channel through
     * MimeEntityBody.getBodyPartsAsChannel and checks the answer against the io module's
     * ReadableByteChannel type or ___init.$type$ParserError, the same union externGetByteChannel
     * uses.
     */
    public static Object externGetBodyPartsAsChannel (Strand frameObj, ObjectValue entity, boolean isEntitySuspending) {
        if (frameObj.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object $_ret_jobject_var_$ = null;
        Object $_ret_jobject_var_ = null;
        int state = 0;
        // As in the other readers, the frame popped here must be this method's own; the cast
        // throws otherwise.
        if (frameObj.resumeIndex > 0) {
            final externGetBodyPartsAsChannelFrame frame = (externGetBodyPartsAsChannelFrame) frameObj.frames[--frameObj.resumeIndex];
            $_ret_jobject_var_ = frame._0;
            entity = frame._1;
            isEntitySuspending = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    $_param_jobject_var0_$ = (ObjectValue) entity;
                case 1:
                    state = 1;
                    if (frameObj.isBlockedOnExtern()) {
                        frameObj.blockedOnExtern = false;
                        if (frameObj.panic != null) {
                            BError panic = frameObj.panic;
                            frameObj.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var_$ = (Object) frameObj.returnValue;
                    } else {
                        // Only a pass that is not resuming from a block runs the native call;
                        // after a block the stored return value is used instead.
                        $_ret_jobject_var_$ = MimeEntityBody.getBodyPartsAsChannel ($_param_jobject_var0_$);
                    }
                    if (frameObj.isYielded()) {
                        break;
                    }
                  // The cast throws when the value is neither a ReadableByteChannel nor a
                  // ParserError, and the catch below rethrows an ErrorValue or turns any other
                  // failure into an interop error.
                  $_ret_jobject_var_ = TypeChecker.checkCast(($_ret_jobject_var_$ instanceof ErrorValue || $_ret_jobject_var_$ instanceof Number || $_ret_jobject_var_$ instanceof Boolean || $_ret_jobject_var_$ instanceof SimpleValue || $_ret_jobject_var_$ instanceof RefValue) ? $_ret_jobject_var_$ : new HandleValue(($_ret_jobject_var_$)), new BUnionType(new BType[] {ballerina.io._0_5_0.___init.$type$ReadableByteChannel, ___init.$type$ParserError}, 0, false));
                  return  $_ret_jobject_var_;
                // States 2 and 3 return the restored result without calling the native code.
                case 2:
                    case 3: 
                  return  $_ret_jobject_var_;
            
            }
        } catch (final ErrorValue throwable) {
            throw throwable;
        } catch (final Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        final externGetBodyPartsAsChannelFrame frame = new externGetBodyPartsAsChannelFrame();
        frame._0 = $_ret_jobject_var_;
        frame._1 = entity;
        frame._syn0 = isEntitySuspending;
        frame.$_param_jobject_var0_$ = (ObjectValue) $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        frameObj.frames[frameObj.resumeIndex++] = frame;
        return $_ret_jobject_var_;
    }


    /**
     * Looks up one header value for a name through EntityHeaders.getHeader, passing the entity,
     * the header name and the position argument unchanged, and returns it checked against the
     * string type. The native answer is kept in headerValue and the checked one in result; both go
     * into the frame when the strand yields.
     */
    public static BString externGetHeader(Strand strand, ObjectValue entity, boolean entityProvided, BString name,
            boolean nameProvided, Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        Object pos = null;
        BString headerValue = null;
        BString result = null;
        int state = 0;
        // Restoring the frame brings back the original arguments, their boolean companions and the
        // copies handed to the native call, so a resumed call sees the same inputs as the first.
        if (strand.resumeIndex > 0) {
            externGetHeaderFrame frame = (externGetHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            position = frame._3;
            positionProvided = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            pos = frame.$_param_jobject_var2_$;
            headerValue = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            // States run in order: 0 copies the arguments, 1 calls or collects the header lookup
            // and casts, 2 and 3 return the result; any other state leaves through the default and
            // saves a frame.
            switch (state) {
                case 0:
                    entityObj = (ObjectValue) entity;
                    headerName = (BString) name;
                    pos = position;
                case 1:
                    state = 1;
                    // On the resumed pass after blocking, strand.returnValue is cast to BString
                    // directly; a value of another class throws ClassCastException, which the
                    // catch turns into an interop error.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError strandPanic = strand.panic;
                            strand.panic = null;
                            throw strandPanic;
                        }
                        headerValue = (BString) strand.returnValue;
                    } else {
                        headerValue = EntityHeaders.getHeader(entityObj, headerName, pos);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // checkCast confirms the Ballerina string type; a value failing that check
                    // throws before result is set.
                    result = (BString) TypeChecker.checkCast(headerValue, BTypes.typeString);
                case 2:
                case 3:
                    return result;
                // The default is reached only for a restored state above 3 or below 0, which then
                // saves its frame again with that state.
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the frame so the call can resume after the strand yields.
        externGetHeaderFrame frame = new externGetHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = position;
        frame._syn2 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = pos;
        frame.$_ret_jobject_var_$ = (BString) headerValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Collects every value of a header through EntityHeaders.getHeaders with the entity, the name
     * and the position, and returns them checked against the string array type. Its states and
     * frame handling match externGetHeader, with arrays in place of strings.
     */
    public static ArrayValue externGetHeaders(Strand strand, ObjectValue entity, boolean entityProvided,
            BString name, boolean nameProvided, Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        Object pos = null;
        ArrayValue headerValue = null;
        ArrayValue result = null;
        int state = 0;
        // The pop restores the raw array from the native call and the checked one, so a frame
        // saved after the cast could return without a new lookup.
        if (strand.resumeIndex > 0) {
            externGetHeadersFrame frame = (externGetHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            position = frame._3;
            positionProvided = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            pos = frame.$_param_jobject_var2_$;
            headerValue = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    entityObj = (ObjectValue) entity;
                    headerName = (BString) name;
                    pos = position;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError strandPanic = strand.panic;
                            strand.panic = null;
                            throw strandPanic;
                        }
                        headerValue = (ArrayValue) strand.returnValue;
                    } else {
                        // A first pass, or a resume that did not block, asks EntityHeaders for the
                        // values; after a block the array left on strand.returnValue is used.
                        headerValue = EntityHeaders.getHeaders(entityObj, headerName, pos);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The array must pass checkCast as string[]; a different array type throws and
                    // is reported through the catch below.
                    result = (ArrayValue) TypeChecker
                            .checkCast(headerValue, new BArrayType(BTypes.typeString, -1, false));
                // Case 1 falls into this return after the cast, so a normal run leaves the method
                // here with the checked array.
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the frame so the call can resume after the strand yields.
        externGetHeadersFrame frame = new externGetHeadersFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = position;
        frame._syn2 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = pos;
        frame.$_ret_jobject_var_$ = (ArrayValue) headerValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Lists the header names of an entity through EntityHeaders.getHeaderNames with the entity and
     * the position, and returns them checked as a string array. There is no name argument, so the
     * frame holds two arguments and two copies instead of three.
     */
    public static ArrayValue externGetHeaderNames(Strand strand, ObjectValue entity, boolean entityProvided,
            Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        Object pos = null;
        ArrayValue headerValue = null;
        ArrayValue result = null;
        int state = 0;
        // A resumed call restores the entity and position along with the native and checked
        // arrays.
        if (strand.resumeIndex > 0) {
            externGetHeaderNamesFrame frame = (externGetHeaderNamesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            position = frame._2;
            positionProvided = frame._syn1;
            entityObj = frame.$_param_jobject_var0_$;
            pos = frame.$_param_jobject_var1_$;
            headerValue = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    entityObj = (ObjectValue) entity;
                    pos = position;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError strandPanic = strand.panic;
                            strand.panic = null;
                            throw strandPanic;
                        }
                        headerValue = (ArrayValue) strand.returnValue;
                    } else {
                        // The position argument goes to the native call as given; this method does
                        // not inspect it.
                        headerValue = EntityHeaders.getHeaderNames(entityObj, pos);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A result that is not a string array makes checkCast throw before result is
                    // assigned.
                    result = (ArrayValue) TypeChecker
                            .checkCast(headerValue, new BArrayType(BTypes.typeString, -1, false));
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Save the frame so the call can resume after the strand yields.
        externGetHeaderNamesFrame frame = new externGetHeaderNamesFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = position;
        frame._syn1 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = pos;
        frame.$_ret_jobject_var_$ = (ArrayValue) headerValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Adds a header value to an entity through EntityHeaders.addHeader with the entity, name,
     * value and position. No try block surrounds the switch, so exceptions from the native call
     * leave unwrapped, and result is never assigned, so the method returns null.
     */
    public static Object externAddHeader(Strand strand, ObjectValue entity, boolean entityProvided, BString name,
                                         boolean nameProvided, BString value, boolean valueProvided,
                                         Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        BString headerValue = null;
        Object pos = null;
        Object result = null;
        int state = 0;
        // The frame for this method carries four arguments with their boolean companions and four
        // copies, the most of any header call here.
        if (strand.resumeIndex > 0) {
            externAddHeaderFrame frame = (externAddHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            value = frame._3;
            valueProvided = frame._syn2;
            position = frame._4;
            positionProvided = frame._syn3;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            headerValue = frame.$_param_jobject_var2_$;
            pos = frame.$_param_jobject_var3_$;
            state = frame.state;
        }
        // Each case falls into the next: a fresh call copies the four arguments, calls addHeader
        // and reaches the return in one pass.
        switch (state) {
            case 0:
                entityObj = (ObjectValue) entity;
                headerName = (BString) name;
                headerValue = (BString) value;
                pos = position;
            case 1:
                state = 1;
                // On the resumed pass after blocking, addHeader is not repeated; only a stored
                // panic is checked and thrown.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError strandPanic = strand.panic;
                        strand.panic = null;
                        throw strandPanic;
                    }
                } else {
                    EntityHeaders.addHeader(entityObj, headerName, headerValue, pos);
                }
                if (strand.isYielded()) {
                    break;
                }
            // A frame restored with state 2 or 3 returns null at once, so the header is not added
            // a second time.
            case 2:
                state = 2;
            case 3:
                state = 3;
                return result;
            default:
                break;
        }
        // Save the frame so the call can resume after the strand yields.
        externAddHeaderFrame frame = new externAddHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame._4 = position;
        frame._syn3 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = (BString) headerValue;
        frame.$_param_jobject_var3_$ = pos;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Sets a header on an entity through EntityHeaders.setHeader with the entity, name, value and
     * position; its flow matches externAddHeader, with null as the result.
     */
    public static Object externSetHeader(Strand strand, ObjectValue entity, boolean entityProvided, BString name,
                                         boolean nameProvided, BString value, boolean valueProvided,
                                         Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        BString headerValue = null;
        Object pos = null;
        Object result = null;
        int state = 0;
        // The restored name, value and position replace the ones this call received, so the
        // resumed setHeader uses the original inputs.
        if (strand.resumeIndex > 0) {
            externSetHeaderFrame frame = (externSetHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            value = frame._3;
            valueProvided = frame._syn2;
            position = frame._4;
            positionProvided = frame._syn3;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            headerValue = frame.$_param_jobject_var2_$;
            pos = frame.$_param_jobject_var3_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                entityObj = (ObjectValue) entity;
                headerName = (BString) name;
                headerValue = (BString) value;
                pos = position;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError strandPanic = strand.panic;
                        strand.panic = null;
                        throw strandPanic;
                    }
                } else {
                    // The four values passed here are the copies made in case 0 or restored from
                    // the frame, not the raw parameters.
                    EntityHeaders.setHeader(entityObj, headerName, headerValue, pos);
                }
                if (strand.isYielded()) {
                    break;
                }
            // Frames restored at state 2 or 3 return null without calling setHeader.
            case 2:
                state = 2;
            case 3:
                state = 3;
                return result;
            default:
                break;
        }
        // Save the frame so the call can resume after the strand yields.
        externSetHeaderFrame frame = new externSetHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = value;
        frame._syn2 = valueProvided;
        frame._4 = position;
        frame._syn3 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = (BString) headerValue;
        frame.$_param_jobject_var3_$ = pos;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes a header by name from an entity through EntityHeaders.removeHeader with the entity,
     * name and position, following the setter layout: no try block, fall-through cases and a null
     * result.
     */
    public static Object externRemoveHeader(Strand strand, ObjectValue entity, boolean entityProvided, BString name,
                                            boolean nameProvided, Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        BString headerName = null;
        Object pos = null;
        Object result = null;
        int state = 0;
        // A resumed call gets back its entity, name and position copies before the switch.
        if (strand.resumeIndex > 0) {
            externRemoveHeaderFrame frame = (externRemoveHeaderFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            name = frame._2;
            nameProvided = frame._syn1;
            position = frame._3;
            positionProvided = frame._syn2;
            entityObj = frame.$_param_jobject_var0_$;
            headerName = frame.$_param_jobject_var1_$;
            pos = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                entityObj = (ObjectValue) entity;
                headerName = (BString) name;
                pos = position;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError strandPanic = strand.panic;
                        strand.panic = null;
                        throw strandPanic;
                    }
                } else {
                    // Only a pass that is not resuming from a block calls removeHeader, so a
                    // resumed call does not remove the header a second time.
                    EntityHeaders.removeHeader(entityObj, headerName, pos);
                }
                if (strand.isYielded()) {
                    break;
                }
            // States 2 and 3 lead straight to the null return.
            case 2:
                state = 2;
            case 3:
                state = 3;
                return result;
            default:
                break;
        }
        // Save the frame so the call can resume after the strand yields.
        externRemoveHeaderFrame frame = new externRemoveHeaderFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = name;
        frame._syn1 = nameProvided;
        frame._3 = position;
        frame._syn2 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = (BString) headerName;
        frame.$_param_jobject_var2_$ = pos;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes every header of an entity through EntityHeaders.removeAllHeaders with the entity and
     * the position, in the same setter layout; the frame holds two arguments and their copies.
     */
    public static Object externRemoveAllHeaders(Strand strand, ObjectValue entity, boolean entityProvided,
                                                Object position, boolean positionProvided) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue entityObj = null;
        Object pos = null;
        Object result = null;
        int state = 0;
        // The pop restores only the entity, the position and their copies, since this call has no
        // name or value.
        if (strand.resumeIndex > 0) {
            externRemoveAllHeadersFrame frame = (externRemoveAllHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            entity = frame._1;
            entityProvided = frame._syn0;
            position = frame._2;
            positionProvided = frame._syn1;
            entityObj = frame.$_param_jobject_var0_$;
            pos = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                entityObj = (ObjectValue) entity;
                pos = position;
            case 1:
                state = 1;
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError strandPanic = strand.panic;
                        strand.panic = null;
                        throw strandPanic;
                    }
                } else {
                    // The position value is handed over unchanged, as in the other header calls.
                    EntityHeaders.removeAllHeaders(entityObj, pos);
                }
                if (strand.isYielded()) {
                    break;
                }
            // A resumed frame with state 2 or 3 returns null at once.
            case 2:
                state = 2;
            case 3:
                state = 3;
                return result;
            default:
                break;
        }
        // Save the frame so the call can resume after the strand yields.
        externRemoveAllHeadersFrame frame = new externRemoveAllHeadersFrame();
        frame._0 = result;
        frame._1 = entity;
        frame._syn0 = entityProvided;
        frame._2 = position;
        frame._syn1 = positionProvided;
        frame.$_param_jobject_var0_$ = (ObjectValue) entityObj;
        frame.$_param_jobject_var1_$ = pos;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }


    /**
     * Asks EntityHeaders.hasHeader whether the entity has a header of the given name at the given
     * position and returns a Java boolean. The result needs no type check; after a block the
     * stored return value is turned into a boolean by TypeChecker.anyToJBoolean.
     */
    public static boolean externHasHeader(Strand strand, ObjectValue entity, boolean entityProvided,
                                          BString headerName, boolean headerNameProvided, Object position,
                                          boolean positionProvided) {
        // On a yield the method returns this value, false on a first call, and the real answer
        // comes only on the resumed pass.
        boolean __ret_val__ = false;
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_param_jobject_var2_$ = null;
        boolean $_ret_jobject_var_$ = false;
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        // The restored frame supplies the previous answer, the arguments and the copies, so states
        // 2 and 3 can return at once.
        if (strand.resumeIndex > 0) {
            externHasHeaderFrame $match$var = (externHasHeaderFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            entity = $match$var._1;
            entityProvided = $match$var._syn0;
            headerName = $match$var._2;
            headerNameProvided = $match$var._syn1;
            position = $match$var._3;
            positionProvided = $match$var._syn2;
            $_param_jobject_var0_$ = $match$var.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $match$var.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = $match$var.$_param_jobject_var2_$;
            $_ret_jobject_var_$ = $match$var.$_ret_jobject_var_$;
            $state = $match$var.state;
        }
        // break s0 leaves the labelled block and lands on the frame-saving code below; the returns
        // inside the switch skip it.
        s0: {
            try {
                switch ($state) {
                    case 0:
                        //Store the incoming params on variables in order to resume
                        $_param_jobject_var0_$ = (ObjectValue)(entity);
                        $_param_jobject_var1_$ = (BString)(headerName);
                        $_param_jobject_var2_$ = (Object)(position);
                    case 1:
                        //Call the extern method with the stored params, or pick up its result after blocking
                        $state = 1;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            // anyToJBoolean converts the value stored on the strand into a Java
                            // boolean, since returnValue is held as an Object.
                            $_ret_jobject_var_$ = TypeChecker.anyToJBoolean(((Object) strand.returnValue));
                        } else {
                            $_ret_jobject_var_$ = (EntityHeaders.hasHeader($_param_jobject_var0_$,
                                                                           $_param_jobject_var1_$,
                                                                           $_param_jobject_var2_$));
                        }
                        if (strand.isYielded()) {
                            break s0;
                        }
                        // A normal pass returns here with the native answer.
                        __ret_val__ = ($_ret_jobject_var_$);
                        return __ret_val__;
                    // States 2 and 3 return the restored answer; any other state breaks to the
                    // frame code.
                    case 2:
                    case 3:
                        return __ret_val__;
                    default:
                        break s0;
                }
            } catch (ErrorValue t) {
                throw t;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        externHasHeaderFrame $match$var = new externHasHeaderFrame();
        $match$var._0 = __ret_val__;
        $match$var._1 = entity;
        $match$var._syn0 = entityProvided;
        $match$var._2 = headerName;
        $match$var._syn1 = headerNameProvided;
        $match$var._3 = position;
        $match$var._syn2 = positionProvided;
        $match$var.$_param_jobject_var0_$ = ($_param_jobject_var0_$);
        $match$var.$_param_jobject_var1_$ = ($_param_jobject_var1_$);
        $match$var.$_param_jobject_var2_$ = ($_param_jobject_var2_$);
        $match$var.$_ret_jobject_var_$ = ($_ret_jobject_var_$);
        $match$var.state = $state;
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }

    /**
     * Base64-encodes content through MimeBase64.base64Encode with the content and a charset, and
     * checks the answer against the union of string, byte[], the io ReadableByteChannel type and
     * ___init.$type$EncodeError. When no charset is supplied, utf-8 is used. States 0 to 3 settle
     * the charset and copy the arguments, state 4 runs the native call, and states 5 and 6 return
     * the stored result.
     */
    public static Object base64Encode(Strand strand, Object contentToBeEncoded, boolean contentProvided,
                                      BString charset, boolean charsetProvided) {
        Object __ret_val__ = null;
        Object $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        // The frame restores the charset flag as already inverted, together with the chosen
        // charset, so a resume never needs case 0 again.
        if (strand.resumeIndex > 0) {
            base64EncodeFrame $match$var = (base64EncodeFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            contentToBeEncoded = $match$var._1;
            contentProvided = $match$var._syn0;
            charset = $match$var._2;
            charsetProvided = $match$var._syn1;
            $_param_jobject_var0_$ = $match$var.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $match$var.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $match$var.$_ret_jobject_var_$;
            $state = $match$var.state;
        }
        s0: {
            try {
                switch ($state) {
                    // Worked example: a call with charsetProvided false flips the flag to true
                    // here, so case 1 replaces the charset, null in base64EncodeBlob's call, with
                    // utf-8; a call that passes true flips it to false and keeps the given
                    // charset.
                    case 0:
                        // from here on the flag tells whether the default charset is needed
                        charsetProvided = ((charsetProvided) ? false : true);
                    case 1:
                        // The inverted flag is what the frame saves, and a resumed call starts at
                        // state 4, so the flip is never applied twice.
                        if ((charsetProvided)) {
                            charset = new BmpStringValue("utf-8");
                        }
                    // Cases 2 and 3 both copy the content and the chosen charset into the locals
                    // that the native call reads and the frame keeps.
                    case 2:
                    case 3:
                        //Store the incoming params on variables in order to resume
                        $_param_jobject_var0_$ = (Object)(contentToBeEncoded);
                        $_param_jobject_var1_$ = (BString)(charset);
                    case 4:
                        //Call the extern method with the stored params, or pick up its result after blocking
                        $state = 4;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            // After a block, the value left on the strand replaces a second
                            // encoding call; a stored panic was thrown just above.
                            $_ret_jobject_var_$ = (Object)(((Object) strand.returnValue));
                        } else {
                            $_ret_jobject_var_$ = (MimeBase64.base64Encode($_param_jobject_var0_$,
                                                                           $_param_jobject_var1_$));
                        }
                        // A yield skips the type check; the frame code saves the raw native value
                        // along with state 4.
                        if (strand.isYielded()) {
                            break s0;
                        }
                        // plain Java objects are wrapped in a handle before the cast
                        __ret_val__ = TypeChecker.checkCast(((($_ret_jobject_var_$ instanceof ErrorValue)
                                                             || (($_ret_jobject_var_$ instanceof Number)
                                                             || (($_ret_jobject_var_$ instanceof Boolean)
                                                             || (($_ret_jobject_var_$ instanceof SimpleValue)
                                                             || ($_ret_jobject_var_$ instanceof RefValue)))))) ? ((Object)
                                                                                                                $_ret_jobject_var_$) : ((Object)
                                                                                                                new HandleValue((Object)
                                                                                                                $_ret_jobject_var_$)),
                                                             new BUnionType(((BType[])(Object)
                                                                             new BType[]{BTypes.typeString,
                                                                                         new BArrayType(BTypes.typeByte,
                                                                                                        -1,
                                                                                                        false),
                                                                                         ballerina.io._0_5_0.___init.$type$ReadableByteChannel,
                                                                                         ___init.$type$EncodeError}),
                                                                            0,
                                                                            false));
                        // Any value that is not an ErrorValue, Number, Boolean, SimpleValue or
                        // RefValue was wrapped in a HandleValue above, and checkCast threw unless
                        // the result fits the four-member union.
                        return __ret_val__;
                    // States 5 and 6 return the stored result without encoding again.
                    case 5:
                    case 6:
                        return __ret_val__;
                    default:
                        break s0;
                }
            } catch (ErrorValue t) {
                throw t;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        base64EncodeFrame $match$var = new base64EncodeFrame();
        $match$var._0 = __ret_val__;
        $match$var._1 = contentToBeEncoded;
        $match$var._syn0 = contentProvided;
        $match$var._2 = charset;
        $match$var._syn1 = charsetProvided;
        $match$var.$_param_jobject_var0_$ = ($_param_jobject_var0_$);
        $match$var.$_param_jobject_var1_$ = ($_param_jobject_var1_$);
        $match$var.$_ret_jobject_var_$ = ($_ret_jobject_var_$);
        $match$var.state = $state;
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }

    /**
     * Base64-decodes content through MimeBase64.base64Decode with the content and a charset,
     * defaulting the charset to utf-8 when none is supplied, and checks the answer against string,
     * byte[], the io ReadableByteChannel type or ___init.$type$DecodeError. Its states and charset
     * handling mirror base64Encode.
     */
    public static Object base64Decode(Strand strand, Object contentToBeDecoded, boolean contentProvided,
                                      BString charset, boolean charsetProvided) {
        Object __ret_val__ = null;
        Object $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object $_ret_jobject_var_$ = null;
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        // A resumed call restores the content, the chosen charset, the inverted flag and the raw
        // native result before the switch.
        if (strand.resumeIndex > 0) {
            base64DecodeFrame $match$var = (base64DecodeFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            contentToBeDecoded = $match$var._1;
            contentProvided = $match$var._syn0;
            charset = $match$var._2;
            charsetProvided = $match$var._syn1;
            $_param_jobject_var0_$ = $match$var.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = $match$var.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = $match$var.$_ret_jobject_var_$;
            $state = $match$var.state;
        }
        s0: {
            try {
                switch ($state) {
                    // The flag is inverted on entry: false, meaning no charset was passed, becomes
                    // true and triggers the utf-8 default in case 1.
                    case 0:
                        // from here on the flag tells whether the default charset is needed
                        charsetProvided = ((charsetProvided) ? false : true);
                    // With the inverted flag true, charset becomes a new utf-8 string; otherwise
                    // the caller's charset stays.
                    case 1:
                        if ((charsetProvided)) {
                            charset = new BmpStringValue("utf-8");
                        }
                    case 2:
                    case 3:
                        //Store the incoming params on variables in order to resume
                        $_param_jobject_var0_$ = (Object)(contentToBeDecoded);
                        $_param_jobject_var1_$ = (BString)(charset);
                    case 4:
                        //Call the extern method with the stored params, or pick up its result after blocking
                        $state = 4;
                        // The state is 4 before the decode call, so a yielded call resumes here
                        // and takes the stored return value if the strand blocked.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            $_ret_jobject_var_$ = (Object)(((Object) strand.returnValue));
                        } else {
                            $_ret_jobject_var_$ = (MimeBase64.base64Decode($_param_jobject_var0_$,
                                                                           $_param_jobject_var1_$));
                        }
                        if (strand.isYielded()) {
                            break s0;
                        }
                        // plain Java objects are wrapped in a handle before the cast
                        __ret_val__ = TypeChecker.checkCast(((($_ret_jobject_var_$ instanceof ErrorValue)
                                                             || (($_ret_jobject_var_$ instanceof Number)
                                                             || (($_ret_jobject_var_$ instanceof Boolean)
                                                             || (($_ret_jobject_var_$ instanceof SimpleValue)
                                                             || ($_ret_jobject_var_$ instanceof RefValue)))))) ? ((Object)
                                                                                                                $_ret_jobject_var_$) : ((Object)
                                                                                                                new HandleValue((Object)
                                                                                                                $_ret_jobject_var_$)),
                                                             new BUnionType(((BType[])(Object)
                                                                             new BType[]{BTypes.typeString,
                                                                                         new BArrayType(BTypes.typeByte,
                                                                                                        -1,
                                                                                                        false),
                                                                                         ballerina.io._0_5_0.___init.$type$ReadableByteChannel,
                                                                                         ___init.$type$DecodeError}),
                                                                            0,
                                                                            false));
                        // A normal pass returns the checked value: decoded content in one of the
                        // three accepted forms, or a DecodeError.
                        return __ret_val__;
                    // States 5 and 6 return the restored result without decoding again.
                    case 5:
                    case 6:
                        return __ret_val__;
                    default:
                        break s0;
                }
            } catch (ErrorValue t) {
                throw t;
            } catch (Throwable t) {
                throw BallerinaErrors.createInteropError(t);
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        base64DecodeFrame $match$var = new base64DecodeFrame();
        $match$var._0 = __ret_val__;
        $match$var._1 = contentToBeDecoded;
        $match$var._syn0 = contentProvided;
        $match$var._2 = charset;
        $match$var._syn1 = charsetProvided;
        $match$var.$_param_jobject_var0_$ = ($_param_jobject_var0_$);
        $match$var.$_param_jobject_var1_$ = ($_param_jobject_var1_$);
        $match$var.$_ret_jobject_var_$ = ($_ret_jobject_var_$);
        $match$var.state = $state;
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }

    /**
     * Base64-encodes a byte array by calling base64Encode on the same strand with no charset,
     * which falls back to utf-8. A byte[] or EncodeError result is returned as it is; any other
     * member of base64Encode's union, such as a string or a byte channel, is replaced by a new
     * EncodeError whose detail is an empty read-only map. States 1 and 5 can yield, and the frame
     * keeps every intermediate value.
     */
    public static Object base64EncodeBlob(Strand strand, ArrayValue valueToBeEncoded, boolean valueProvided) {
        Object __ret_val__ = null;
        Object $match$_0 = null;
        boolean $match$_1 = false;
        BString $message_$ = null;
        ErrorValue $cause_$ = null;
        Object $cause_$_0 = null;
        TypedescValue $detail_$_bType = null;
        Object $detail_$_vType = null;
        Object $detail_$_vType_0 = null;
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        // The pop restores the encoding result, the type-check outcome and the pieces of the
        // error, so a resume at state 5 has everything it needs.
        if (strand.resumeIndex > 0) {
            base64EncodeBlobFrame $match$var = (base64EncodeBlobFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            valueToBeEncoded = $match$var._1;
            valueProvided = $match$var._syn0;
            $match$_0 = $match$var._2;
            $match$_1 = $match$var._5;
            $message_$ = $match$var._10;
            $cause_$ = $match$var._11;
            $cause_$_0 = $match$var._12;
            $detail_$_bType = $match$var._14;
            $detail_$_vType = $match$var._15;
            $detail_$_vType_0 = $match$var._16;
            $state = $match$var.state;
        }
        s0: {
            switch ($state) {
                case 0:
                // States 0 and 1 share the call: after base64Encode yielded, a resumed call at
                // state 1 calls it again, and base64Encode pops its own frame saved at state 4 to
                // finish the native step.
                case 1:
                    /* base64Encode(valueToBeEncoded) with the default charset */
                    $state = 1;
                    // Worked trace: passing null as charset with charsetProvided false makes
                    // base64Encode invert the flag to true and use utf-8. If base64Encode yields,
                    // it pushes its frame first; this method then pushes its own with state 1, so
                    // on resume this frame comes off the stack before base64Encode's.
                    $match$_0 = base64Encode(strand, valueToBeEncoded, true, null,
                                             false);
                    if (strand.isYielded()) {
                        break s0;
                    }
                    /* is byte[]|mime:EncodeError */
                    $match$_1 = TypeChecker.checkIsType((Object)
                                                        $match$_0,
                                                        new BUnionType(((BType[])(Object)
                                                                        new BType[]{new BArrayType(BTypes.typeByte,
                                                                                                   -1,
                                                                                                   false),
                                                                                    ___init.$type$EncodeError}),
                                                                       4,
                                                                       false));
                // This method only stores states 1 and 5, so case 2 runs by falling from case 1,
                // and the boolean from the type check decides between passing the result on and
                // building an error.
                case 2:
                    if ($match$_1) {
                        //return the encoding result as it is
                        __ret_val__ = $match$_0;
                        return __ret_val__;
                    }
                    /* Need to invoke error constructor stmt */
                    $message_$ = new BmpStringValue("Error occurred while encoding byte[]");
                    $cause_$_0 = null;
                    $cause_$ = (ErrorValue)($cause_$_0);
                    // The detail type is a map of anydata or readonly values, and the typedesc is
                    // instantiated with no entries, so the error detail starts as an empty map.
                    $detail_$_bType = new TypedescValueImpl(new BMapType(new BUnionType(((BType[])(Object)
                                                                                         new BType[]{BTypes.typeAnydata,
                                                                                                     BTypes.typeReadonly}),
                                                                                        1,
                                                                                        false),
                                                                         false),
                                                            ((MapValue[])(Object)
                                                             new MapValue[]{}));
                    // instantiate creates the detail map on this strand; it is frozen in case 5
                    // before it becomes the error detail.
                    $detail_$_vType = ($detail_$_bType).instantiate(strand,
                                                                    ((BInitialValueEntry[])(Object)
                                                                     new MappingInitialValueEntry[]{}));
                // State 5 is set before the read-only clone because value.cloneReadOnly runs on
                // the strand and may yield; a resumed call restarts here with the message, cause
                // and detail restored from the frame.
                case 5:
                    $state = 5;
                    // cloneReadOnly makes a read-only copy of the empty detail map, which then
                    // becomes the MapValue detail of the error; the cause stays null.
                    $detail_$_vType_0 = value.cloneReadOnly(strand, $detail_$_vType, true);
                    if (strand.isYielded()) {
                        break s0;
                    }
                    //return error;
                    __ret_val__ = (new ErrorValue(___init.$type$EncodeError, $message_$,
                                                  $cause_$, ((MapValue) ($detail_$_vType_0))));
                    // The error carries the EncodeError type, the fixed message, a null cause and
                    // the frozen detail map.
                    return __ret_val__;
                // These states return the restored result without running either step again.
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    return __ret_val__;
                default:
                    break s0;
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        base64EncodeBlobFrame $match$var = new base64EncodeBlobFrame();
        // The frame keeps the encoding result and the type-check outcome, so a resume at state 5
        // can build the error without calling base64Encode.
        $match$var._0 = __ret_val__;
        $match$var._1 = valueToBeEncoded;
        $match$var._syn0 = valueProvided;
        $match$var._2 = $match$_0;
        $match$var._5 = $match$_1;
        $match$var._10 = $message_$;
        $match$var._11 = $cause_$;
        $match$var._12 = $cause_$_0;
        $match$var._14 = ($detail_$_bType);
        $match$var._15 = (MapValue)($detail_$_vType);
        $match$var._16 = ($detail_$_vType_0);
        $match$var.state = $state;
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }

    /**
     * Base64-decodes a byte array by calling base64Decode with no charset, so utf-8 is the
     * default, and returns a byte[] or DecodeError result unchanged. Any other result becomes a
     * DecodeError with the fixed message about decoding byte[], a null cause and an empty
     * read-only detail map. Its states follow base64EncodeBlob: 1 for the decode call, 5 for the
     * read-only clone.
     */
    public static Object base64DecodeBlob(Strand strand, ArrayValue valueToBeDecoded, boolean valueProvided) {
        Object __ret_val__ = null;
        Object $match$_0 = null;
        boolean $match$_1 = false;
        BString $message_$ = null;
        ErrorValue $cause_$ = null;
        Object $cause_$_0 = null;
        TypedescValue $detail_$_bType = null;
        Object $detail_$_vType = null;
        Object $detail_$_vType_0 = null;
        if (((strand).cancel)) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int $state = 0;
        // The pop brings back the decode result, the type-check outcome and the error pieces built
        // before a yield in the clone step.
        if (strand.resumeIndex > 0) {
            base64DecodeBlobFrame $match$var = (base64DecodeBlobFrame)strand.frames[--strand.resumeIndex];
            __ret_val__ = $match$var._0;
            valueToBeDecoded = $match$var._1;
            valueProvided = $match$var._syn0;
            $match$_0 = $match$var._2;
            $match$_1 = $match$var._5;
            $message_$ = $match$var._10;
            $cause_$ = $match$var._11;
            $cause_$_0 = $match$var._12;
            $detail_$_bType = $match$var._14;
            $detail_$_vType = $match$var._15;
            $detail_$_vType_0 = $match$var._16;
            $state = $match$var.state;
        }
        s0: {
            switch ($state) {
                case 0:
                case 1:
                    /* base64Decode(valueToBeDecoded) with the default charset */
                    $state = 1;
                    // If base64Decode yields, its frame sits under the one this method pushes with
                    // state 1; on resume this method pops first and then calls base64Decode, which
                    // pops its own.
                    $match$_0 = base64Decode(strand, valueToBeDecoded, true, null,
                                             false);
                    if (strand.isYielded()) {
                        break s0;
                    }
                    /* is byte[]|mime:DecodeError */
                    $match$_1 = TypeChecker.checkIsType((Object)
                                                        $match$_0,
                                                        new BUnionType(((BType[])(Object)
                                                                        new BType[]{new BArrayType(BTypes.typeByte,
                                                                                                   -1,
                                                                                                   false),
                                                                                    ___init.$type$DecodeError}),
                                                                       4,
                                                                       false));
                // Worked example: a byte[] result passes the byte[]|DecodeError check and returns
                // at once, while a string result fails it and leads to the new DecodeError below.
                case 2:
                    if ($match$_1) {
                        //return the decoding result as it is
                        __ret_val__ = $match$_0;
                        return __ret_val__;
                    }
                    /* Need to invoke error constructor stmt */
                    $message_$ = new BmpStringValue("Error occurred while decoding byte[]");
                    $cause_$_0 = null;
                    $cause_$ = (ErrorValue)($cause_$_0);
                    $detail_$_bType = new TypedescValueImpl(new BMapType(new BUnionType(((BType[])(Object)
                                                                                         new BType[]{BTypes.typeAnydata,
                                                                                                     BTypes.typeReadonly}),
                                                                                        1,
                                                                                        false),
                                                                         false),
                                                            ((MapValue[])(Object)
                                                             new MapValue[]{}));
                    $detail_$_vType = ($detail_$_bType).instantiate(strand,
                                                                    ((BInitialValueEntry[])(Object)
                                                                     new MappingInitialValueEntry[]{}));
                // The clone step is the second yield point; saving state 5 lets a resumed call
                // skip the decode and the error setup.
                case 5:
                    $state = 5;
                    $detail_$_vType_0 = value.cloneReadOnly(strand, $detail_$_vType, true);
                    if (strand.isYielded()) {
                        break s0;
                    }
                    //return error;
                    __ret_val__ = (new ErrorValue(___init.$type$DecodeError, $message_$,
                                                  $cause_$, ((MapValue) ($detail_$_vType_0))));
                    // The returned error has the DecodeError type, the fixed message and the
                    // frozen empty detail map.
                    return __ret_val__;
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    return __ret_val__;
                default:
                    break s0;
            }
        }
        //Make sure the yielded or blocked thread returns with the state stored
        base64DecodeBlobFrame $match$var = new base64DecodeBlobFrame();
        $match$var._0 = __ret_val__;
        $match$var._1 = valueToBeDecoded;
        $match$var._syn0 = valueProvided;
        $match$var._2 = $match$_0;
        $match$var._5 = $match$_1;
        $match$var._10 = $message_$;
        $match$var._11 = $cause_$;
        $match$var._12 = $cause_$_0;
        $match$var._14 = ($detail_$_bType);
        $match$var._15 = (MapValue)($detail_$_vType);
        $match$var._16 = ($detail_$_vType_0);
        $match$var.state = $state;
        strand.frames[strand.resumeIndex++] = $match$var;
        return __ret_val__;
    }


    /**
     * Returns the character encoding property of a content type value.
     *
     * @param strand        Strand data
     * @param contentType   ObjectValue which represents content type value
     *
     * @return character encoding value
     */
    public static Object getEncoding(Strand strand, ObjectValue contentType, boolean exists) {
        // Reads the charset parameter of a content type object without any native call: it fetches
        // the map stored under parameters and returns the value under charset, so a parameters map
        // holding charset mapped to utf-8 yields that value. Nothing here can yield; the frame
        // path runs only for a restored state outside 0 to 3.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue parameters = null;
        BString charsetKey = null;
        Object encoding = null;
        int state = 0;
        // The parameters and charsetKey locals only move from one frame to the next; the lookup in
        // case 0 uses its own block variable.
        if (strand.resumeIndex > 0) {
            getEncodingFrame frame = (getEncodingFrame) strand.frames[--strand.resumeIndex];
            encoding = frame._0;
            contentType = frame._1;
            exists = frame._syn0;
            parameters = frame._2;
            charsetKey = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // get returns Object, so the value under parameters is cast to MapValue; a
                    // value of another class throws ClassCastException, which leaves unwrapped
                    // because no try block surrounds the switch.
                    MapValue parameterMap = (MapValue) contentType.get(new BmpStringValue("parameters"));
                    encoding = parameterMap.get(new BmpStringValue("charset"));
                }
            // States 1 to 3 return the restored encoding directly; on a fresh call case 0 falls
            // into them after the lookup.
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    // Unknown state: keep the frame so the strand can resume later
                    getEncodingFrame frame = new getEncodingFrame();
                    frame._0 = encoding;
                    frame._1 = contentType;
                    frame._syn0 = exists;
                    frame._2 = parameters;
                    frame._4 = charsetKey;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return encoding;
                }
        }
        return encoding;
    }

    /**
     * Gets a `MediaType` object for the media type represented by the input string.
     *
     * @param strand        Strand data
     * @param mediaTypeStr  string which represents media type
     *
     * @return `MediaType` for the media type represented or a MIME error value
     */
    public static Object getMediaType(Strand strand, BString mediaTypeStr, boolean exists) {
        // Parses a media type string through MimeEntityBody.getMediaType and checks the answer
        // against the union of ___init.$type$MediaType and ___init.$type$InvalidContentTypeError,
        // so the caller gets a media type object or an invalid-content-type error.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString mediaTypeArg = null;
        Object nativeResult = null;
        Object result = null;
        int state = 0;
        // A resumed call restores the string, its copy and the raw parser result before the switch
        // picks the case.
        if (strand.resumeIndex > 0) {
            getMediaTypeFrame frame = (getMediaTypeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            mediaTypeStr = frame._1;
            exists = frame._syn0;
            mediaTypeArg = frame.$_param_jobject_var0_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            // This switch has no default: a restored state above 3 leaves the switch without
            // running anything and saves its frame again.
            switch (state) {
                case 0:
                    mediaTypeArg = mediaTypeStr;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        nativeResult = strand.returnValue;
                    } else {
                        // The string copied in case 0, or restored from the frame, is what the
                        // parser receives.
                        nativeResult = MimeEntityBody.getMediaType(mediaTypeArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Wrap plain Java objects so they can be type-checked as Ballerina values
                    Object converted = nativeResult;
                    // Any value that is not an ErrorValue, Number, Boolean, SimpleValue or
                    // RefValue is wrapped in a HandleValue so the type checker can test it.
                    if (!(converted instanceof ErrorValue) && !(converted instanceof Number)
                            && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)
                            && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    BType[] types = new BType[]{___init.$type$MediaType, ___init.$type$InvalidContentTypeError};
                    // checkCast throws unless the value is a MediaType or an
                    // InvalidContentTypeError; the catch then rethrows an ErrorValue or wraps
                    // anything else as an interop error.
                    result = TypeChecker.checkCast(converted, new BUnionType(types, 0, false));
                // Case 1 falls through into this return on a normal pass; a frame restored at
                // state 2 or 3 also returns here at once.
                case 2:
                case 3:
                    return result;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // Only a yield, or a state with no case, reaches this code; the saved state 1 sends a
        // resume back to the parser step.
        getMediaTypeFrame frame = new getMediaTypeFrame();
        frame._0 = result;
        frame._1 = mediaTypeStr;
        frame._syn0 = exists;
        frame.$_param_jobject_var0_$ = mediaTypeArg;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Build an object of content disposition using the input string.
     *
     * @param strand                Strand data
     * @param contentDispositionStr string which represents content disposition
     *
     * @return `ContentDisposition` object for the content disposition represented
     */
    public static ObjectValue getContentDispositionObject(Strand strand, BString contentDispositionStr,
                                                          boolean exists) {
        // Builds a content disposition object from its string form through
        // ContentDisposition.getContentDispositionObject and checks the answer against
        // ___init.$type$ContentDisposition. Unlike getMediaType, no error type is in the target,
        // so any value that is not a content disposition makes the cast throw.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        BString contentDispositionArg = null;
        ObjectValue nativeResult = null;
        ObjectValue result = null;
        int state = 0;
        // The frame restores the input string, its copy and the native object before the switch.
        if (strand.resumeIndex > 0) {
            getContentDispositionObjectFrame frame =
                    (getContentDispositionObjectFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            contentDispositionStr = frame._1;
            exists = frame._syn0;
            contentDispositionArg = frame.$_param_jobject_var0_$;
            nativeResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            // No default case: a restored state above 3 falls out of the switch and saves its
            // frame again.
            switch (state) {
                case 0:
                    contentDispositionArg = contentDispositionStr;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        nativeResult = (ObjectValue) strand.returnValue;
                    } else {
                        // The native result is cast to ObjectValue straight away; a value of
                        // another class throws and is reported as an interop error by the catch.
                        nativeResult = ContentDisposition.getContentDispositionObject(contentDispositionArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // checkCast confirms the object's Ballerina type before it is returned.
                    result = (ObjectValue) TypeChecker.checkCast(nativeResult, ___init.$type$ContentDisposition);
                case 2:
                case 3:
                    return result;
            }
        } catch (ErrorValue error) {
            throw error;
        } catch (Throwable throwable) {
            throw BallerinaErrors.createInteropError(throwable);
        }
        // The frame keeps the argument copy, the native result and state 1 so a resume can finish
        // the call.
        getContentDispositionObjectFrame frame = new getContentDispositionObjectFrame();
        frame._0 = result;
        frame._1 = contentDispositionStr;
        frame._syn0 = exists;
        frame.$_param_jobject_var0_$ = contentDispositionArg;
        frame.$_ret_jobject_var_$ = nativeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    // Builds the `tainted` annotation map.
    public static MapValue $annot_func$1(Strand strand) {
        // Creates a map<any> holding one entry, the lang.annotations tainted key mapped to true.
        // Case 0 builds the map and falls into the breaking cases; a resume at state 1 to 3
        // returns the restored map. The typedesc, key, value and flag locals are not used by case
        // 0, which works with block variables; they only pass between frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$1Frame frame = ($annot_func$1Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted)};
                    // instantiate fills a new map of the typedesc's type with the single key-value
                    // entry, creating it on this strand.
                    result = mapTypedesc.instantiate(strand, entries);
                }
            case 1:
            case 2:
            case 3:
                break;
            // No path in this method sets the state above 3, so this frame is saved only when a
            // restored frame carries such a state.
            default:
                {
                    $annot_func$1Frame frame = new $annot_func$1Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    // Builds the `$returns$` annotation map holding the `tainted` annotation.
    public static MapValue $annot_func$0(Strand strand) {
        // Creates a map<any> with one entry under the $returns$ key, whose value is the map built
        // by $annot_func$1. The typedesc and key are made in case 0 and saved with the state, so a
        // resume at state 1 only repeats the child call and the instantiate.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue taintedAnnotation = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            taintedAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A fresh call creates the typedesc and key once here; a resumed call enters at
                // case 1 and keeps the restored ones.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // The state is 1 before the child call, so if $annot_func$1 yields, this method
                // saves state 1 and calls it again on resume; the child's own frame sits below
                // this one and is popped after it.
                taintedAnnotation = $annot_func$1(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(key, taintedAnnotation)};
                // The map is created only after the child returned without a yield, so the entry
                // holds the child's finished map.
                result = typedesc.instantiate(strand, entries);
            // Cases 2 to 4 return the restored map; a state outside 0 to 4 falls to the frame
            // code.
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        $annot_func$0Frame frame = new $annot_func$0Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = taintedAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the `tainted` annotation map.
    public static MapValue $annot_func$3(Strand strand) {
        // Builds the same single-entry map as $annot_func$1, the tainted key mapped to true, for
        // use under $annot_func$2's $returns$ key.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$3Frame frame = ($annot_func$3Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted)};
                    // A new map is created on each call from state 0; nothing here keeps it
                    // between calls.
                    result = mapTypedesc.instantiate(strand, entries);
                }
            case 1:
            case 2:
            case 3:
                break;
            // This frame path runs only when the restored state lies outside 0 to 3; the method
            // never raises its own state.
            default:
                {
                    $annot_func$3Frame frame = new $annot_func$3Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    // Builds the `$returns$` annotation map holding the `tainted` annotation.
    public static MapValue $annot_func$2(Strand strand) {
        // Wraps $annot_func$3's tainted map under the $returns$ key in a new map<any>. If the
        // child yields, the frame saved here keeps the typedesc and key made in case 0 along with
        // state 1.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue taintedAnnotation = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$2Frame frame = ($annot_func$2Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            taintedAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // On a resume the restored state 1 skips case 0, so the same typedesc and key are
                // reused and only the child call repeats.
                taintedAnnotation = $annot_func$3(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(key, taintedAnnotation)};
                // Cases 2 to 4 below all return this map unchanged.
                result = typedesc.instantiate(strand, entries);
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        $annot_func$2Frame frame = new $annot_func$2Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = taintedAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the `tainted` annotation map.
    public static MapValue $annot_func$5(Strand strand) {
        // Creates the map<any> with the tainted key set to true that $annot_func$4 places under
        // $returns$; states 1 to 3 return whatever map the frame restored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$5Frame frame = ($annot_func$5Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted)};
                    // The Boolean true is the entry's value; the map type admits any value.
                    result = mapTypedesc.instantiate(strand, entries);
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    $annot_func$5Frame frame = new $annot_func$5Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    // Builds the `$returns$` annotation map holding the `tainted` annotation.
    public static MapValue $annot_func$4(Strand strand) {
        // Builds the $returns$ map around $annot_func$5's tainted map. The state moves from 0 to 1
        // before the child call; a yield saves 1, and states 2 to 4 return the stored map.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue taintedAnnotation = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$4Frame frame = ($annot_func$4Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            taintedAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1:
                state = 1;
                // If the child yields, whatever it returned is saved in the frame, and the resumed
                // pass replaces it with a new child call.
                taintedAnnotation = $annot_func$5(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                        new MappingInitialValueEntry.KeyValueEntry(key, taintedAnnotation)};
                result = typedesc.instantiate(strand, entries);
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        $annot_func$4Frame frame = new $annot_func$4Frame();
        frame._0 = (MapValue) result;
        // The saved typedesc and key let a resume skip case 0.
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = taintedAnnotation;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    // Builds the `tainted` annotation map.
    public static MapValue $annot_func$7(Strand strand) {
        // Creates the tainted-true map<any> for $annot_func$6. A fresh call builds it in case 0
        // and falls into case 1, whose break leads to the final return.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$7Frame frame = ($annot_func$7Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted)};
                    // The entries array has one slot, filled with the tainted key and true.
                    result = mapTypedesc.instantiate(strand, entries);
                }
            case 1:
            case 2:
            case 3:
                break;
            default:
                {
                    $annot_func$7Frame frame = new $annot_func$7Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }


    /**
     * Builds a map<any> with the $returns$ key mapped to $annot_func$7's tainted map. It follows
     * the same two-step flow as $annot_func$0: prepare the typedesc and key, then call the child
     * at state 1 and build the map once it returns.
     */
    public static MapValue $annot_func$6(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$6Frame frame = ($annot_func$6Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // A fresh call creates the typedesc and key once here; a resumed call keeps
                    // the restored ones.
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // A yield inside the child leaves this method with state 1 and the child's
                    // frame already pushed below.
                    returnsAnnot = $annot_func$7(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            // On a normal pass case 1 falls into this return; restored states 2 to 4 also return
            // here or just below.
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$6Frame frame = new $annot_func$6Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map used by $annot_func$8. Its case 0 builds the entry from block
     * variables, so the saved typedesc, key, value and flag locals stay null on a fresh call.
     */
    public static MapValue $annot_func$9(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$9Frame frame = ($annot_func$9Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // A restored state outside 0 to 3 reaches this block and pushes a new frame with that
            // state before returning the restored map.
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$9Frame frame = new $annot_func$9Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds the $returns$ map around $annot_func$9's tainted map in a new map<any>, with the
     * usual resume point at state 1 before the child call.
     */
    public static MapValue $annot_func$8(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$8Frame frame = ($annot_func$8Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // The child call is the only step that can yield here; the frame below saves
                    // the key and typedesc so the map can be finished later.
                    returnsAnnot = $annot_func$9(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    // The one-entry array pairs the $returns$ key with the child's map.
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$8Frame frame = new $annot_func$8Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map that $annot_func$10 places under $returns$. Cases 1 to 3 each
     * break to the final return.
     */
    public static MapValue $annot_func$11(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$11Frame frame = ($annot_func$11Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // instantiate runs on the strand it is given, and the result goes back as a
                    // MapValue.
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$11Frame frame = new $annot_func$11Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Wraps $annot_func$11's tainted map under $returns$. A frame restored at state 1 repeats only
     * the child call and the instantiate; one restored at 2 to 4 returns its saved map.
     */
    public static MapValue $annot_func$10(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$10Frame frame = ($annot_func$10Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // If this call yields, the frame saved below holds a null result and state 1,
                    // since the map has not been created yet.
                    returnsAnnot = $annot_func$11(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$10Frame frame = new $annot_func$10Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map for $annot_func$12, following the same case layout as the other
     * tainted builders.
     */
    public static MapValue $annot_func$13(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$13Frame frame = ($annot_func$13Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // A fresh call always creates a new map here, because state 0 is the only case
                    // that builds one.
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$13Frame frame = new $annot_func$13Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds the $returns$ map around $annot_func$13's result, resuming at state 1 after a yield
     * inside the child.
     */
    public static MapValue $annot_func$12(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$12Frame frame = ($annot_func$12Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // On resume, the restored state 1 sends control straight back to this child
                    // call.
                    returnsAnnot = $annot_func$13(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$12Frame frame = new $annot_func$12Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map that $annot_func$14 uses under $returns$.
     */
    public static MapValue $annot_func$15(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$15Frame frame = ($annot_func$15Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // The states after 0 only break, so after building the map the method returns
                    // it directly.
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$15Frame frame = new $annot_func$15Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Wraps $annot_func$15's map under the $returns$ key; the typedesc and key from case 0 survive
     * a yield in the frame.
     */
    public static MapValue $annot_func$14(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$14Frame frame = ($annot_func$14Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // The state is 1 here on both fresh and resumed calls, so a saved frame always
                    // resumes at this child call.
                    returnsAnnot = $annot_func$15(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$14Frame frame = new $annot_func$14Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map used by $annot_func$16.
     */
    public static MapValue $annot_func$17(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$17Frame frame = ($annot_func$17Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted);
                    // The result is returned from the final statement after case 3's break, on
                    // fresh and resumed calls alike.
                    result = mapType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // save the current state so the strand can resume here
                    $annot_func$17Frame frame = new $annot_func$17Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with $returns$ mapped to $annot_func$17's map; a yield in the child saves
     * state 1 and the prepared key.
     */
    public static MapValue $annot_func$16(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$16Frame frame = ($annot_func$16Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // The result stays null until this child returns without yielding, and null is
                    // what a yielded call hands back.
                    returnsAnnot = $annot_func$17(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    return (MapValue) result;
                }
            case 3:
                {
                    return (MapValue) result;
                }
            case 4:
                {
                    return (MapValue) result;
                }
            default:
                break;
        }
        // save the current state so the strand can resume here
        $annot_func$16Frame frame = new $annot_func$16Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }


    /**
     * Creates a map<any> with one entry, the lang.annotations untainted key mapped to true;
     * $annot_func$19 stores it under the mediaType parameter key. Cases 1 to 3 return the map
     * restored from a frame.
     */
    public static MapValue $annot_func$18(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$18Frame frame = ($annot_func$18Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // This builder uses the untainted key, where the tainted builders above use
                // tainted.
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            // The saved locals restored above are written back unchanged; case 0 works only with
            // its own block variables.
            default: {
                // Any other state suspends the call again
                $annot_func$18Frame frame = new $annot_func$18Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> that maps $param$.mediaType to $annot_func$18's untainted map. The
     * typedesc and key come from case 0; a yield in the child saves them with state 1.
     */
    public static MapValue $annot_func$19(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$19Frame frame = ($annot_func$19Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The key names the annotated parameter, mediaType, in the $param$. form used by
                // the parameter builders here.
                key = new BmpStringValue("$param$.mediaType");
            case 1: {
                state = 1;
                // On resume the restored state 1 jumps straight to this call, so the key is not
                // rebuilt.
                value = $annot_func$18(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$19Frame frame = new $annot_func$19Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map that $annot_func$20 stores under $returns$.
     */
    public static MapValue $annot_func$21(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$21Frame frame = ($annot_func$21Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            // A restored state above 3 or below 0 saves a new frame carrying that same state.
            default: {
                // Any other state suspends the call again
                $annot_func$21Frame frame = new $annot_func$21Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Builds the $returns$ map around $annot_func$21's tainted map; the child call at state 1 is
     * the only yield point.
     */
    public static MapValue $annot_func$20(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$20Frame frame = ($annot_func$20Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1: {
                state = 1;
                // A yield here leaves value as whatever the child returned and saves it; the
                // resumed call overwrites it.
                value = $annot_func$21(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$20Frame frame = new $annot_func$20Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$23 places under the contentId parameter key.
     */
    public static MapValue $annot_func$22(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$22Frame frame = ($annot_func$22Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$22Frame frame = new $annot_func$22Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> that maps $param$.contentId to $annot_func$22's untainted map, resuming at
     * the child call after a yield.
     */
    public static MapValue $annot_func$23(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$23Frame frame = ($annot_func$23Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The key names the contentId parameter.
                key = new BmpStringValue("$param$.contentId");
            case 1: {
                state = 1;
                // The child is called again on resume because only state 1 is ever saved at this
                // point.
                value = $annot_func$22(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$23Frame frame = new $annot_func$23Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds the $returns$ map around the tainted map from $annot_func$25, which is declared after
     * this method; state 1 marks the child call as the resume point.
     */
    public static MapValue $annot_func$24(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$24Frame frame = ($annot_func$24Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            case 1: {
                state = 1;
                // If $annot_func$25 yields, the frame saved below keeps the typedesc, key and
                // state 1 for the resumed call.
                value = $annot_func$25(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$24Frame frame = new $annot_func$24Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map used by $annot_func$24; fresh calls build it in case 0,
     * restored calls at state 1 to 3 return the saved map.
     */
    public static MapValue $annot_func$25(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$25Frame frame = ($annot_func$25Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$25Frame frame = new $annot_func$25Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$27 places under the contentLength parameter
     * key.
     */
    public static MapValue $annot_func$26(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$26Frame frame = ($annot_func$26Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$26Frame frame = new $annot_func$26Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> mapping $param$.contentLength to $annot_func$26's untainted map, with the
     * child call as the only yield point.
     */
    public static MapValue $annot_func$27(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedescValue = null;
        BString key = null;
        MapValue value = null;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$27Frame frame = ($annot_func$27Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedescValue = frame._1;
            key = frame._3;
            value = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The key names the contentLength parameter.
                key = new BmpStringValue("$param$.contentLength");
            case 1: {
                state = 1;
                value = $annot_func$26(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Suspend: keep the locals for resumption
        $annot_func$27Frame frame = new $annot_func$27Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedescValue;
        frame._3 = key;
        frame._4 = value;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map that $annot_func$28 stores under $returns$.
     */
    public static MapValue $annot_func$29(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue savedTypedesc = null;
        BString savedKey = null;
        Object savedValue = null;
        boolean savedFlag = false;
        Object result = null;
        int state = 0;
        // Restore the locals of a suspended call
        if (strand.resumeIndex > 0) {
            $annot_func$29Frame frame = ($annot_func$29Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            savedTypedesc = frame._1;
            savedKey = frame._3;
            savedValue = frame._4;
            savedFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue typedescValue = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                BString key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean value = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                result = typedescValue.instantiate(strand, entries);
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Any other state suspends the call again
                $annot_func$29Frame frame = new $annot_func$29Frame();
                frame._0 = (MapValue) result;
                frame._1 = savedTypedesc;
                frame._3 = savedKey;
                frame._4 = savedValue;
                frame._5 = savedFlag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
            }
        }
        return (MapValue) result;
    }


    /**
     * Builds the $returns$ map around $annot_func$29's tainted map. Its phase counter plays the
     * role of the state in the other builders and is what the frame saves.
     */
    public static MapValue $annot_func$28(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$28Frame frame = ($annot_func$28Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                key = new BmpStringValue("$returns$");
            case 1:
                __phase = 1;
                // Phase 1 is set before the child call, so a yield saves 1 and a resume comes back
                // to this call without rebuilding the typedesc or key.
                mapValue = $annot_func$29(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new KeyValueEntry(key, mapValue);
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            case 2:
                return (MapValue) $result;
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$28Frame frame = new $annot_func$28Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame.state = __phase;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $result;
    }

    /**
     * Creates the untainted-true map that $annot_func$31 stores under the entityBody parameter
     * key. The other, flag, typeDesc and key locals only travel between frames.
     */
    public static MapValue $annot_func$30(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$30Frame frame = ($annot_func$30Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    // A fresh call falls from this block into case 1, whose break leads to the
                    // final return of the new map.
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$30Frame frame = new $annot_func$30Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        return (MapValue) $result;
    }

    /**
     * Builds a map<any> that maps $param$.entityBody to $annot_func$30's untainted map, resuming
     * at phase 1 after a yield in the child.
     */
    public static MapValue $annot_func$31(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$31Frame frame = ($annot_func$31Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                // The key names the entityBody parameter.
                key = new BmpStringValue("$param$.entityBody");
            case 1:
                __phase = 1;
                mapValue = $annot_func$30(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new KeyValueEntry(key, mapValue);
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            case 2:
                return (MapValue) $result;
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$31Frame frame = new $annot_func$31Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame.state = __phase;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $result;
    }

    /**
     * Creates the untainted-true map for $annot_func$33's filePath parameter key.
     */
    public static MapValue $annot_func$32(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$32Frame frame = ($annot_func$32Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$32Frame frame = new $annot_func$32Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        return (MapValue) $result;
    }

    /**
     * Builds a map<any> that maps $param$.filePath to $annot_func$32's untainted map; the typedesc
     * and key built in phase 0 are saved if the child yields.
     */
    public static MapValue $annot_func$33(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$33Frame frame = ($annot_func$33Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                // The key names the filePath parameter.
                key = new BmpStringValue("$param$.filePath");
            case 1:
                __phase = 1;
                mapValue = $annot_func$32(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new KeyValueEntry(key, mapValue);
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            case 2:
                return (MapValue) $result;
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$33Frame frame = new $annot_func$33Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame.state = __phase;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $result;
    }

    /**
     * Creates the untainted-true map that $annot_func$35 stores under the jsonContent parameter
     * key.
     */
    public static MapValue $annot_func$34(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$34Frame frame = ($annot_func$34Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$34Frame frame = new $annot_func$34Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        return (MapValue) $result;
    }

    /**
     * Creates the untainted-true map that $annot_func$35 stores under the contentType parameter
     * key.
     */
    public static MapValue $annot_func$36(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$36Frame frame = ($annot_func$36Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$36Frame frame = new $annot_func$36Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        return (MapValue) $result;
    }

    /**
     * Builds a two-entry map<any>: $param$.jsonContent mapped to $annot_func$34's untainted map
     * and $param$.contentType mapped to $annot_func$36's. Each child call has its own phase, 1 and
     * 2, so a yield in the second child saves the first child's map and the resume does not call
     * the first child again.
     */
    public static MapValue $annot_func$35(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        BString key1 = null;
        MapValue mapValue1 = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$35Frame frame = ($annot_func$35Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            key1 = frame._5;
            mapValue1 = frame._6;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                key = new BmpStringValue("$param$.jsonContent");
            case 1:
                __phase = 1;
                // A yield here saves phase 1 with only the first key prepared; the resume repeats
                // this call.
                mapValue = $annot_func$34(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The second key is made only after the first child finished, so a frame saved at
                // phase 2 already holds it.
                key1 = new BmpStringValue("$param$.contentType");
            case 2:
                __phase = 2;
                // Worked trace: if $annot_func$36 yields, the frame saves phase 2 with key,
                // mapValue, key1 and a null mapValue1; the resumed call enters case 2, calls
                // $annot_func$36 again and then builds the map.
                mapValue1 = $annot_func$36(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new KeyValueEntry(key, mapValue);
                entries[1] = new KeyValueEntry(key1, mapValue1);
                // Both entries are written in one instantiate call, so the map appears only when
                // both children have returned.
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            case 5:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$35Frame frame = new $annot_func$35Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame._5 = key1;
        frame._6 = mapValue1;
        frame.state = __phase;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $result;
    }

    /**
     * Creates the tainted-true map that $annot_func$37 stores under $returns$.
     */
    public static MapValue $annot_func$38(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        Object other = null;
        boolean flag = false;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$38Frame frame = ($annot_func$38Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            other = frame._4;
            flag = frame._5;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                {
                    TypedescValue annotType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                    BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean annotValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new KeyValueEntry(annotKey, annotValue);
                    $result = annotType.instantiate(__strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                {
                    // save the state so the strand can resume here
                    $annot_func$38Frame frame = new $annot_func$38Frame();
                    frame._0 = (MapValue) $result;
                    frame._1 = (TypedescValue) typeDesc;
                    frame._3 = key;
                    frame._4 = other;
                    frame._5 = flag;
                    frame.state = __phase;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $result;
                }
        }
        return (MapValue) $result;
    }

    /**
     * Builds the $returns$ map around $annot_func$38's tainted map, with phase 1 marking the child
     * call.
     */
    public static MapValue $annot_func$37(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typeDesc = null;
        BString key = null;
        MapValue mapValue = null;
        Object $result = null;
        int __phase = 0;
        // resume from the frame saved when the strand yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$37Frame frame = ($annot_func$37Frame) __strand.frames[--__strand.resumeIndex];
            $result = frame._0;
            typeDesc = frame._1;
            key = frame._3;
            mapValue = frame._4;
            __phase = frame.state;
        }
        switch (__phase) {
            case 0:
                typeDesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[]{});
                key = new BmpStringValue("$returns$");
            case 1:
                __phase = 1;
                // After a yield here the frame keeps a null result; only the resumed pass creates
                // the map.
                mapValue = $annot_func$38(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new KeyValueEntry(key, mapValue);
                $result = typeDesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            case 2:
                return (MapValue) $result;
            case 3:
                return (MapValue) $result;
            case 4:
                return (MapValue) $result;
            default:
                break;
        }
        // save the state so the strand can resume here
        $annot_func$37Frame frame = new $annot_func$37Frame();
        frame._0 = (MapValue) $result;
        frame._1 = (TypedescValue) typeDesc;
        frame._3 = key;
        frame._4 = mapValue;
        frame.state = __phase;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $result;
    }

    /**
     * Creates the untainted-true map that $annot_func$40 stores under the xmlContent parameter
     * key. Its case 0 writes the outer typedesc, key and value locals rather than block variables.
     */
    public static MapValue $annot_func$39(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$39Frame frame = ($annot_func$39Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            annotRec = true;
            // The single-slot array holds the untainted key paired with Boolean true.
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$39Frame frame = new $annot_func$39Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Creates the untainted-true map that $annot_func$40 stores under the contentType parameter
     * key.
     */
    public static MapValue $annot_func$41(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$41Frame frame = ($annot_func$41Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$41Frame frame = new $annot_func$41Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Builds a two-entry map<any>: $param$.xmlContent mapped to $annot_func$39's map and
     * $param$.contentType mapped to $annot_func$41's. The state is 1 around the first child and 2
     * around the second, so a yield in either child resumes at that child.
     */
    public static MapValue $annot_func$40(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        MapValue annotRec0 = null;
        BString $fieldName$1 = null;
        MapValue annotRec1 = null;
        Object $result$ = null;
        int state = 0;
        int resultState;
        int yieldState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$40Frame frame = ($annot_func$40Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec0 = frame._4;
            $fieldName$1 = frame._5;
            annotRec1 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("$param$.xmlContent");
            
            case 1:
            state = 1;
            // A yield in $annot_func$39 saves state 1, the typedesc and the first key.
            annotRec0 = $annot_func$39(__strand);
            if (__strand.isYielded()) {
                break;
            }
            $fieldName$1 = new BmpStringValue("$param$.contentType");
            
            case 2:
            state = 2;
            // A yield in $annot_func$41 saves state 2 with the first child's map, so the resumed
            // call skips the first child.
            annotRec1 = $annot_func$41(__strand);
            if (__strand.isYielded()) {
                break;
            }
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)2L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec0);
            $mappingKeyValuePairs0[(int)1L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$1, annotRec1);
            // The map is made with both entries only after both children returned on this pass.
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 3:
            resultState = 3;
            yieldState = 5;
            return (MapValue)$result$;
            case 4:
            resultState = 4;
            yieldState = 5;
            return (MapValue)$result$;
            case 5:
            resultState = 5;
            return (MapValue)$result$;
            default:
            break;
        } 
        // a nested call yielded: save the state so the call can be resumed
        $annot_func$40Frame frame = new $annot_func$40Frame();
        frame._0 = (MapValue)$result$;
        frame._1 = (TypedescValue)$typedesc;
        frame._3 = $fieldName$0;
        frame._4 = annotRec0;
        frame._5 = $fieldName$1;
        frame._6 = annotRec1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$result$;
    }
    
    /**
     * Creates the tainted-true map that $annot_func$42 stores under $returns$.
     */
    public static MapValue $annot_func$43(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$43Frame frame = ($annot_func$43Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$43Frame frame = new $annot_func$43Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Builds the $returns$ map around $annot_func$43's tainted map, with state 1 as the resume
     * point for the child call.
     */
    public static MapValue $annot_func$42(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        MapValue annotRec = null;
        Object $result$ = null;
        int state = 0;
        int resultState;
        int yieldState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$42Frame frame = ($annot_func$42Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("$returns$");
            
            case 1:
            state = 1;
            // On resume the restored typedesc and key are used again, and only this call and the
            // instantiate run.
            annotRec = $annot_func$43(__strand);
            if (__strand.isYielded()) {
                break;
            }
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 2:
            resultState = 2;
            yieldState = 4;
            return (MapValue)$result$;
            case 3:
            resultState = 3;
            yieldState = 4;
            return (MapValue)$result$;
            case 4:
            resultState = 4;
            return (MapValue)$result$;
            default:
            break;
        } 
        // a nested call yielded: save the state so the call can be resumed
        $annot_func$42Frame frame = new $annot_func$42Frame();
        frame._0 = (MapValue)$result$;
        frame._1 = (TypedescValue)$typedesc;
        frame._3 = $fieldName$0;
        frame._4 = annotRec;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$result$;
    }
    
    /**
     * Creates the untainted-true map that $annot_func$45 stores under the textContent parameter
     * key.
     */
    public static MapValue $annot_func$44(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$44Frame frame = ($annot_func$44Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$44Frame frame = new $annot_func$44Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Creates the untainted-true map that $annot_func$45 stores under the contentType parameter
     * key.
     */
    public static MapValue $annot_func$46(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$46Frame frame = ($annot_func$46Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$46Frame frame = new $annot_func$46Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Builds a two-entry map<any> with $param$.textContent mapped to $annot_func$44's map and
     * $param$.contentType mapped to $annot_func$46's; states 1 and 2 mark the two child calls.
     */
    public static MapValue $annot_func$45(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        MapValue annotRec0 = null;
        BString $fieldName$1 = null;
        MapValue annotRec1 = null;
        Object $result$ = null;
        int state = 0;
        int resultState;
        int yieldState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$45Frame frame = ($annot_func$45Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec0 = frame._4;
            $fieldName$1 = frame._5;
            annotRec1 = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("$param$.textContent");
            
            case 1:
            state = 1;
            // The first child runs at state 1; if it yields, only the typedesc and first key are
            // saved.
            annotRec0 = $annot_func$44(__strand);
            if (__strand.isYielded()) {
                break;
            }
            $fieldName$1 = new BmpStringValue("$param$.contentType");
            
            case 2:
            state = 2;
            // At state 2 the first child's map is already in annotRec0, so a resumed call keeps it
            // and calls only the second child.
            annotRec1 = $annot_func$46(__strand);
            if (__strand.isYielded()) {
                break;
            }
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)2L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec0);
            $mappingKeyValuePairs0[(int)1L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$1, annotRec1);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 3:
            resultState = 3;
            yieldState = 5;
            return (MapValue)$result$;
            case 4:
            resultState = 4;
            yieldState = 5;
            return (MapValue)$result$;
            case 5:
            resultState = 5;
            return (MapValue)$result$;
            default:
            break;
        } 
        // a nested call yielded: save the state so the call can be resumed
        $annot_func$45Frame frame = new $annot_func$45Frame();
        frame._0 = (MapValue)$result$;
        frame._1 = (TypedescValue)$typedesc;
        frame._3 = $fieldName$0;
        frame._4 = annotRec0;
        frame._5 = $fieldName$1;
        frame._6 = annotRec1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$result$;
    }
    
    /**
     * Creates the tainted-true map that $annot_func$47 stores under $returns$.
     */
    public static MapValue $annot_func$48(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        Object annotRec = null;
        boolean flag = false;
        Object $result$ = null;
        int state = 0;
        int resultState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$48Frame frame = ($annot_func$48Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
            annotRec = true;
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 1:
            resultState = 1;
            break;
            case 2:
            resultState = 2;
            break;
            case 3:
            resultState = 3;
            break;
            default:
            $annot_func$48Frame frame = new $annot_func$48Frame();
            frame._0 = (MapValue)$result$;
            frame._1 = (TypedescValue)$typedesc;
            frame._3 = $fieldName$0;
            frame._4 = annotRec;
            frame._5 = flag;
            frame.state = state;
            __strand.frames[__strand.resumeIndex++] = frame;
            return (MapValue)$result$;
        } 
        return (MapValue)$result$;
    }
    
    /**
     * Builds the $returns$ map around $annot_func$48's tainted map; a yield in the child saves
     * state 1.
     */
    public static MapValue $annot_func$47(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        BString $fieldName$0 = null;
        MapValue annotRec = null;
        Object $result$ = null;
        int state = 0;
        int resultState;
        int yieldState;
        // resume from the frame saved when this function last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$47Frame frame = ($annot_func$47Frame)__strand.frames[--__strand.resumeIndex];
            $result$ = frame._0;
            $typedesc = frame._1;
            $fieldName$0 = frame._3;
            annotRec = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            resultState = 0;
            $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
            $fieldName$0 = new BmpStringValue("$returns$");
            
            case 1:
            state = 1;
            // This is the only yield point; once the child returns normally, the map is created
            // and returned through case 2.
            annotRec = $annot_func$48(__strand);
            if (__strand.isYielded()) {
                break;
            }
            MappingInitialValueEntry[] $mappingKeyValuePairs0 = new MappingInitialValueEntry[(int)1L];
            $mappingKeyValuePairs0[(int)0L] = new MappingInitialValueEntry.KeyValueEntry($fieldName$0, annotRec);
            $result$ = $typedesc.instantiate(__strand, (BInitialValueEntry[])(Object)$mappingKeyValuePairs0);
            
            case 2:
            resultState = 2;
            yieldState = 4;
            return (MapValue)$result$;
            case 3:
            resultState = 3;
            yieldState = 4;
            return (MapValue)$result$;
            case 4:
            resultState = 4;
            return (MapValue)$result$;
            default:
            break;
        } 
        // a nested call yielded: save the state so the call can be resumed
        $annot_func$47Frame frame = new $annot_func$47Frame();
        frame._0 = (MapValue)$result$;
        frame._1 = (TypedescValue)$typedesc;
        frame._3 = $fieldName$0;
        frame._4 = annotRec;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue)$result$;
    }

    // Each builder is resumable: a yielded strand saves its locals in a frame and
    // the stored state selects the case to continue from.
    public static MapValue $annot_func$49(Strand __strand) {
        // Creates the untainted-true map that $annot_func$50 stores under the blobContent
        // parameter key. Cases 0 to 2 fall into case 3, whose break leads to the final return.
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$49Frame frame = ($annot_func$49Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    // instantiate receives the one-entry array viewed as BInitialValueEntry
                    // values.
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$49Frame frame = new $annot_func$49Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Creates the untainted-true map that $annot_func$50 stores under the contentType parameter
     * key.
     */
    public static MapValue $annot_func$51(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$51Frame frame = ($annot_func$51Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$51Frame frame = new $annot_func$51Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Builds a two-entry map<any> with $param$.blobContent mapped to $annot_func$49's map and
     * $param$.contentType mapped to $annot_func$51's. States 1 and 2 mark the child calls, and the
     * second key is made between them.
     */
    public static MapValue $annot_func$50(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotation = null;

        BString key1 = null;
        MapValue annotation1 = null;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$50Frame frame = ($annot_func$50Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotation = frame._4;
            key1 = frame._5;
            annotation1 = frame._6;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$param$.blobContent");
            }
            case 1:{
                state = 1;
                // A yield in the first child saves state 1 and leaves key1 null; a resumed call
                // rebuilds nothing before this call.
                annotation = $annot_func$49(__strand);
                if (__strand.isYielded()) {	break; }
                key1 = new BmpStringValue("$param$.contentType");
            }
            case 2: {
                state = 2;
                // At state 2 the first child's map and both keys are restored, so only the second
                // child runs on resume.
                annotation1 = $annot_func$51(__strand);
                if (__strand.isYielded()) {	break; }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
                entries[1] = new MappingInitialValueEntry.KeyValueEntry(key1, annotation1);
                // The result map is created once both children returned without a yield.
                result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            }
            case 3: {
                int i0 = 3;
                return ((MapValue)result);
            }
            case 4: {
                int i0 = 4;
                return ((MapValue)result);
            }
            case 5:
            {
                int i0 = 5;
                return ((MapValue)result);
            }
            default:
                break;
        }
        $annot_func$50Frame frame = new $annot_func$50Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotation;
        frame._5 = key1;
        frame._6 = annotation1;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return ((MapValue)result);
    }

    /**
     * Creates the tainted-true map that $annot_func$52 stores under $returns$.
     */
    public static MapValue $annot_func$53(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$53Frame frame = ($annot_func$53Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$53Frame frame = new $annot_func$53Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Builds the $returns$ map around $annot_func$53's tainted map, resuming at the child call
     * after a yield.
     */
    public static MapValue $annot_func$52(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotation = null;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$52Frame frame = ($annot_func$52Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotation = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            }
            case 1:{
                state = 1;
                // State 1 is set just before the call, so the frame code below saves 1 if the
                // child yields.
                annotation = $annot_func$53(__strand);
                if (__strand.isYielded()) {	break; }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
                result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            }
            case 2: {
                int i0 = 2;
                return ((MapValue)result);
            }
            case 3: {
                int i0 = 3;
                return ((MapValue)result);
            }
            case 4:
            {
                int i0 = 4;
                return ((MapValue)result);
            }
            default:
                break;
        }
        $annot_func$52Frame frame = new $annot_func$52Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return ((MapValue)result);
    }

    /**
     * Creates the untainted-true map that $annot_func$55 stores under the contentType parameter
     * key.
     */
    public static MapValue $annot_func$54(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$54Frame frame = ($annot_func$54Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$54Frame frame = new $annot_func$54Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Builds a map<any> that maps $param$.contentType to $annot_func$54's untainted map, with the
     * child call at state 1 as its one yield point.
     */
    public static MapValue $annot_func$55(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotation = null;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$55Frame frame = ($annot_func$55Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotation = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                // The key names the contentType parameter.
                key = new BmpStringValue("$param$.contentType");
            }
            case 1:{
                state = 1;
                annotation = $annot_func$54(__strand);
                if (__strand.isYielded()) {	break; }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
                result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            }
            case 2: {
                int i0 = 2;
                return ((MapValue)result);
            }
            case 3: {
                int i0 = 3;
                return ((MapValue)result);
            }
            case 4:
            {
                int i0 = 4;
                return ((MapValue)result);
            }
            default:
                break;
        }
        $annot_func$55Frame frame = new $annot_func$55Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return ((MapValue)result);
    }

    /**
     * Creates the tainted-true map that $annot_func$56 stores under $returns$.
     */
    public static MapValue $annot_func$57(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$57Frame frame = ($annot_func$57Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$57Frame frame = new $annot_func$57Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }

    /**
     * Builds the $returns$ map around $annot_func$57's tainted map; cases 2 to 4 return the map,
     * and any other state saves a frame.
     */
    public static MapValue $annot_func$56(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotation = null;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$56Frame frame = ($annot_func$56Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotation = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                key = new BmpStringValue("$returns$");
            }
            case 1:{
                state = 1;
                annotation = $annot_func$57(__strand);
                if (__strand.isYielded()) {	break; }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotation);
                result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
            }
            case 2: {
                int i0 = 2;
                return ((MapValue)result);
            }
            case 3: {
                int i0 = 3;
                return ((MapValue)result);
            }
            case 4:
            {
                int i0 = 4;
                return ((MapValue)result);
            }
            default:
                break;
        }
        $annot_func$56Frame frame = new $annot_func$56Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return ((MapValue)result);
    }

    /**
     * Creates the tainted-true map that $annot_func$58 stores under $returns$.
     */
    public static MapValue $annot_func$59(Strand __strand) {
        if (__strand.cancel)
            throw BallerinaErrors.createCancelledFutureError();

        TypedescValue typedesc = null;
        BString key = null;
        java.lang.Object value = null;
        boolean flag  = false;

        java.lang.Object result = null;
        int state = 0;

        if (__strand.resumeIndex > 0) {
            $annot_func$59Frame frame = ($annot_func$59Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:{
                int i0 = 0;
                {
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    value = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, value);
                    result = typedesc.instantiate(__strand, (BInitialValueEntry[]) entries);
                }

            }
            case 1: {
                int i0 = 1;

            }
            case 2: {
                int i0 = 2;

            }
            case 3:
            {
                int i0 = 3;
                break;

            }
            default:{
                $annot_func$59Frame frame = new $annot_func$59Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return ((MapValue)result);
            }
        }
        return ((MapValue)result);
    }


    /**
     * Builds the $returns$ map around $annot_func$59's tainted map, saving the typedesc, key and
     * state 1 if the child yields.
     */
    public static MapValue $annot_func$58(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            $annot_func$58Frame frame = ($annot_func$58Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnotation = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    returnsKey = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // On resume, the state restored from the frame brings control straight back to
                    // this call.
                    returnsAnnotation = $annot_func$59(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    result = typedesc.instantiate(__strand, entries);
                }
            case 2:
                {
                    int stateMarker = 2;
                    int lastState = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMarker = 3;
                    int lastState = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMarker = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // The strand yielded: save the locals so the call can resume later
        $annot_func$58Frame frame = new $annot_func$58Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$61 stores under the bodyParts parameter key;
     * case 0 uses block variables, so the outer locals only pass between frames.
     */
    public static MapValue $annot_func$60(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$60Frame frame = ($annot_func$60Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    // The literal true is boxed to Boolean when the entry is built.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$60Frame frame = new $annot_func$60Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$61 stores under the contentType parameter
     * key.
     */
    public static MapValue $annot_func$62(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$62Frame frame = ($annot_func$62Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$62Frame frame = new $annot_func$62Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Builds a two-entry map<any> with $param$.bodyParts mapped to $annot_func$60's map and
     * $param$.contentType mapped to $annot_func$62's; the state is 1 around the first child and 2
     * around the second.
     */
    public static MapValue $annot_func$61(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString bodyPartsKey = null;
        MapValue bodyPartsAnnotation = null;
        BString contentTypeKey = null;
        MapValue contentTypeAnnotation = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$61Frame frame = ($annot_func$61Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            bodyPartsKey = frame._3;
            bodyPartsAnnotation = frame._4;
            contentTypeKey = frame._5;
            contentTypeAnnotation = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    bodyPartsKey = new BmpStringValue("$param$.bodyParts");
                }
            case 1:
                state = 1;
                // A yield in the first child saves state 1 and the bodyParts key; contentTypeKey
                // is still null.
                bodyPartsAnnotation = $annot_func$60(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                contentTypeKey = new BmpStringValue("$param$.contentType");
            case 2:
                {
                    state = 2;
                    // At state 2 the first child's map and both keys come from the frame, so only
                    // this child runs again on resume.
                    contentTypeAnnotation = $annot_func$62(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(bodyPartsKey, bodyPartsAnnotation);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(contentTypeKey, contentTypeAnnotation);
                    result = typedesc.instantiate(__strand, entries);
                }
            case 3:
                {
                    int stateMarker = 3;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMarker = 4;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 5:
                {
                    int stateMarker = 5;
                    return (MapValue) result;
                }
            default:
                break;
        }
        $annot_func$61Frame frame = new $annot_func$61Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = bodyPartsKey;
        frame._4 = bodyPartsAnnotation;
        frame._5 = contentTypeKey;
        frame._6 = contentTypeAnnotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$64 stores under the headerName parameter
     * key.
     */
    public static MapValue $annot_func$63(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$63Frame frame = ($annot_func$63Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$63Frame frame = new $annot_func$63Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map that $annot_func$64 stores under $returns$.
     */
    public static MapValue $annot_func$65(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$65Frame frame = ($annot_func$65Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$65Frame frame = new $annot_func$65Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Builds a two-entry map<any> that maps $param$.headerName to $annot_func$63's untainted map
     * and $returns$ to $annot_func$65's tainted map, so the parameter and the return value carry
     * different marks. States 1 and 2 are the resume points for the two child calls.
     */
    public static MapValue $annot_func$64(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString headerNameKey = null;
        MapValue headerNameAnnotation = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$64Frame frame = ($annot_func$64Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            headerNameKey = frame._3;
            headerNameAnnotation = frame._4;
            returnsKey = frame._5;
            returnsAnnotation = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    headerNameKey = new BmpStringValue("$param$.headerName");
                }
            case 1:
                state = 1;
                // A yield here saves state 1 with only the header-name key made.
                headerNameAnnotation = $annot_func$63(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                returnsKey = new BmpStringValue("$returns$");
            case 2:
                {
                    state = 2;
                    // At state 2 the header-name entry's map is restored from the frame and only
                    // the returns child is called.
                    returnsAnnotation = $annot_func$65(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(headerNameKey, headerNameAnnotation);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    result = typedesc.instantiate(__strand, entries);
                }
            case 3:
                {
                    int stateMarker = 3;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMarker = 4;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 5:
                {
                    int stateMarker = 5;
                    return (MapValue) result;
                }
            default:
                break;
        }
        $annot_func$64Frame frame = new $annot_func$64Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = headerNameKey;
        frame._4 = headerNameAnnotation;
        frame._5 = returnsKey;
        frame._6 = returnsAnnotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$67 stores under the headerName parameter
     * key.
     */
    public static MapValue $annot_func$66(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$66Frame frame = ($annot_func$66Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$66Frame frame = new $annot_func$66Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map that $annot_func$67 stores under $returns$.
     */
    public static MapValue $annot_func$68(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$68Frame frame = ($annot_func$68Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    TypedescValue annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue taintKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintKey, true);
                    result = annotationTypedesc.instantiate(__strand, entries);
                }
            case 1:
                {
                    int stateMarker = 1;
                    break;
                }
            case 2:
                {
                    int stateMarker = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$68Frame frame = new $annot_func$68Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMarker = 3;
        return (MapValue) result;
    }

    /**
     * Builds the same two-entry shape as $annot_func$64: $param$.headerName mapped to
     * $annot_func$66's untainted map and $returns$ to $annot_func$68's tainted map.
     */
    public static MapValue $annot_func$67(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString headerNameKey = null;
        MapValue headerNameAnnotation = null;
        BString returnsKey = null;
        MapValue returnsAnnotation = null;
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$67Frame frame = ($annot_func$67Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            headerNameKey = frame._3;
            headerNameAnnotation = frame._4;
            returnsKey = frame._5;
            returnsAnnotation = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMarker = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    headerNameKey = new BmpStringValue("$param$.headerName");
                }
            case 1:
                state = 1;
                headerNameAnnotation = $annot_func$66(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                returnsKey = new BmpStringValue("$returns$");
            case 2:
                {
                    state = 2;
                    // A yield in this second child saves state 2, both keys and the first child's
                    // map, so the resumed call finishes with one child call and the instantiate.
                    returnsAnnotation = $annot_func$68(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(headerNameKey, headerNameAnnotation);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotation);
                    result = typedesc.instantiate(__strand, entries);
                }
            case 3:
                {
                    int stateMarker = 3;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMarker = 4;
                    int lastState = 5;
                    return (MapValue) result;
                }
            case 5:
                {
                    int stateMarker = 5;
                    return (MapValue) result;
                }
            default:
                break;
        }
        $annot_func$67Frame frame = new $annot_func$67Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = headerNameKey;
        frame._4 = headerNameAnnotation;
        frame._5 = returnsKey;
        frame._6 = returnsAnnotation;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) result;
    }


    /**
     * Builds the $returns$ map around the tainted map from $annot_func$70, which follows it in the
     * file; state 1 marks the child call as the resume point.
     */
    public static MapValue $annot_func$69(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$69Frame frame = ($annot_func$69Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    // If the child yields, the frame saves a null result, the typedesc, the key
                    // and state 1.
                    annotationValue = $annot_func$70(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$69Frame frame = new $annot_func$69Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the tainted-true map that $annot_func$69 stores under $returns$; restored states 1
     * to 3 return the saved map.
     */
    public static MapValue $annot_func$70(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$70Frame frame = ($annot_func$70Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$70Frame frame = new $annot_func$70Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$72 stores under the headerName parameter
     * key.
     */
    public static MapValue $annot_func$71(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$71Frame frame = ($annot_func$71Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$71Frame frame = new $annot_func$71Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Builds a map<any> that maps $param$.headerName to $annot_func$71's untainted map, resuming
     * at the child call after a yield.
     */
    public static MapValue $annot_func$72(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$72Frame frame = ($annot_func$72Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$param$.headerName");
                }
            case 1:
                {
                    state = 1;
                    // State 1 is set just before this call, which is the only step that can yield.
                    annotationValue = $annot_func$71(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$72Frame frame = new $annot_func$72Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$74 stores under the headerName parameter
     * key.
     */
    public static MapValue $annot_func$73(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$73Frame frame = ($annot_func$73Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$73Frame frame = new $annot_func$73Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Builds a map<any> that maps $param$.headerName to $annot_func$73's map; it differs from
     * $annot_func$72 only in which leaf builder it calls.
     */
    public static MapValue $annot_func$74(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$74Frame frame = ($annot_func$74Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$param$.headerName");
                }
            case 1:
                {
                    state = 1;
                    annotationValue = $annot_func$73(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$74Frame frame = new $annot_func$74Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$76 stores under the headerName parameter
     * key.
     */
    public static MapValue $annot_func$75(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$75Frame frame = ($annot_func$75Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$75Frame frame = new $annot_func$75Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Builds a map<any> that maps $param$.headerName to $annot_func$75's untainted map, saving
     * state 1, the typedesc and the key if the child yields.
     */
    public static MapValue $annot_func$76(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$76Frame frame = ($annot_func$76Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$param$.headerName");
                }
            case 1:
                {
                    state = 1;
                    annotationValue = $annot_func$75(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$76Frame frame = new $annot_func$76Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Creates the untainted-true map that $annot_func$78 stores under the headerName parameter
     * key.
     */
    public static MapValue $annot_func$77(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean condition = false;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$77Frame frame = ($annot_func$77Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            condition = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    Boolean annotationValue = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, annotationValue);
                    result = mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 1:
                {
                    int stateMark = 1;
                    break;
                }
            case 2:
                {
                    int stateMark = 2;
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the locals so the call can be resumed after yielding
                    $annot_func$77Frame frame = new $annot_func$77Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = value;
                    frame._5 = condition;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        int stateMark = 3;
        return (MapValue) result;
    }

    /**
     * Builds a map<any> that maps $param$.headerName to $annot_func$77's untainted map; cases 2 to
     * 4 return the stored map and other states save a frame.
     */
    public static MapValue $annot_func$78(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        MapValue annotationValue = null;
        Object result = null;
        int state = 0;
        // Restore the saved locals when the strand resumes this call
        if (strand.resumeIndex > 0) {
            $annot_func$78Frame frame = ($annot_func$78Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            annotationValue = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    int stateMark = 0;
                    typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    key = new BmpStringValue("$param$.headerName");
                }
            case 1:
                {
                    state = 1;
                    // After a resume, this child call runs again before the map is created.
                    annotationValue = $annot_func$77(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue);
                    result = typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
                }
            case 2:
                {
                    int stateMark = 2;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 3:
                {
                    int stateMark = 3;
                    int nextStateMark = 4;
                    return (MapValue) result;
                }
            case 4:
                {
                    int stateMark = 4;
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Save the locals so the call can be resumed after yielding
        $annot_func$78Frame frame = new $annot_func$78Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = key;
        frame._4 = annotationValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
}

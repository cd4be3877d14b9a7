/*
 * Opens files and in-memory byte arrays as I/O channels and builds annotation maps, with each
 * method written as a resumable state machine on a Strand. Every method first throws if the strand
 * is cancelled. When strand.resumeIndex is positive, it pops its own frame from strand.frames to
 * restore its locals and state number, then jumps by that state to where it stopped. When a callee
 * leaves the strand yielded, the method saves all locals and the state into a new frame, pushes it
 * and returns, so frames are pushed innermost first and popped outermost first. The CSV openers
 * reuse openReadableFile and openWritableFile, then wrap the byte channel in character and CSV
 * channel objects; the annotation builders nest small untainted maps under parameter keys.
 */
package ballerina.io._0_5_0;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.HandleValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.SimpleValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BError;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Holds only static methods and no fields, so everything that must survive a yield lives in the
 * per-call frame objects stored in strand.frames.
 */
public class open {
  
  /**
   * Opens the file at path for reading through ByteChannelUtils.openReadableFile and returns
   * either a ReadableByteChannel value or one of the five error types in the union below.
   * pathProvided is carried through the frame but never read, because path has no default here.
   */
  public static java.lang.Object openReadableFile(Strand strand, BString path, boolean pathProvided) {
    // Checked before any frame is popped, so a cancelled strand throws here and leaves its saved
    // frame where it was.
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    BString externPath = null;
    java.lang.Object externResult = null;
    java.lang.Object result = null;
    int state = 0;
    // Resume from a previously saved frame when the strand was yielded
    if (strand.resumeIndex > 0) {
      // The pre-decrement reads the topmost frame, which must be this method's own because a
      // caller pushes its frame after its callee does; the cast fails if the stack order is
      // broken.
      openReadableFileFrame frame = (openReadableFileFrame) strand.frames[--strand.resumeIndex];
      result = frame._0;
      path = frame._1;
      pathProvided = frame._syn0;
      externPath = frame.$_param_jobject_var0_$;
      externResult = frame.$_ret_jobject_var_$;
      state = frame.state;
    }
    suspend: {
      done: {
        // State 0 is a fresh call that converts the path and then falls to the native call; state
        // 1 goes straight back to the native call after a yield; states 2 and 3 return the
        // restored result; any other value saves a frame.
        switch (state) {
          case 0:
            try {
              int mark1 = 0;
              // The cast runs inside the try, so a failing conversion such as a ClassCastException
              // reaches the Throwable handler and becomes an interop error instead of escaping
              // raw.
              externPath = (BString) path;
              break;
            } catch (ErrorValue e) {
              throw e;
            } catch (Throwable e) {
              throw BallerinaErrors.createInteropError(e);
            }
          case 1:
            break;
          case 2:
            break done;
          case 3:
            {
              int mark1 = 3;
              return result;
            }
          default:
            break suspend;
        }
        try {
          // state is set to 1 before the call, so a yield inside it saves 1, and the resumed run
          // enters this block again without repeating the path conversion.
          state = 1;
          // A strand blocked on an extern call means the native call already ran asynchronously,
          // so its outcome is read from the strand instead of calling again; the flag is cleared
          // so the next native call on this strand starts fresh.
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            // The stored panic is cleared before it is thrown, so the same error is not thrown a
            // second time at a later resume point.
            if (strand.panic != null) {
              BError panicErr = strand.panic;
              strand.panic = null;
              throw panicErr;
            }
            // The value taken from strand.returnValue goes through the same HandleValue wrapping
            // and union cast as a direct return.
            externResult = (java.lang.Object) strand.returnValue;
          } else {
            externResult = ByteChannelUtils.openReadableFile(externPath);
          }
          // On a yield control jumps to the frame-saving code with state still 1, so the next run
          // takes the blocked-on-extern branch above.
          if (strand.isYielded()) {
            break suspend;
          }
          java.lang.Object value = externResult;
          // Wrap plain Java objects so they can be checked against Ballerina types
          if (!(value instanceof ErrorValue) && !(value instanceof java.lang.Number)
                  && !(value instanceof java.lang.Boolean) && !(value instanceof SimpleValue)
                  && !(value instanceof RefValue)) {
            java.lang.Object rawValue = value;
            value = new HandleValue(rawValue);
          }
          {
            // The result must fit ReadableByteChannel or one of GenericError,
            // ConnectionTimedOutError, AccessDeniedError, FileNotFoundError or EofError; the union
            // is rebuilt from the type fields of ___init on every call.
            BType[] memberTypes = new BType[6];
            memberTypes[0] = ___init.$type$ReadableByteChannel;
            memberTypes[1] = ___init.$type$GenericError;
            memberTypes[2] = ___init.$type$ConnectionTimedOutError;
            memberTypes[3] = ___init.$type$AccessDeniedError;
            memberTypes[4] = ___init.$type$FileNotFoundError;
            memberTypes[5] = ___init.$type$EofError;
            result = TypeChecker.checkCast(value, new BUnionType(memberTypes, 0, false));
          }
        } catch (ErrorValue e) {
          throw e;
        } catch (Throwable e) {
          throw BallerinaErrors.createInteropError(e);
        }
      }
      // Reached after the native call block completes, or directly from state 2; result already
      // holds the checked value.
      try {
        int mark1 = 2;
        int mark2 = 3;
        return result;
      } catch (ErrorValue e) {
        throw e;
      } catch (Throwable e) {
        throw BallerinaErrors.createInteropError(e);
      }
    }
    // Reached only through break suspend, that is, after a yield in the native call or on an
    // unknown state. result is returned as well, but the callers in this class test
    // strand.isYielded() before using it.
    openReadableFileFrame frame = new openReadableFileFrame();
    frame._0 = result;
    frame._1 = path;
    frame._syn0 = pathProvided;
    frame.$_param_jobject_var0_$ = externPath;
    frame.$_ret_jobject_var_$ = externResult;
    frame.state = state;
    // Storing before incrementing means the first frame pushed sits at index 0. For example, if
    // resumeIndex is 0 and openReadableCsvFile yields inside this method, index 0 holds this frame
    // and index 1 the CSV opener's; on resume the CSV opener pops index 1, then its call here pops
    // index 0.
    strand.frames[strand.resumeIndex++] = frame;
    return result;
  }
  
  /**
   * Opens path for writing through ByteChannelUtils.openWritableFile, passing append, and returns
   * a WritableByteChannel or one of the five listed error types. When appendProvided is false,
   * append is forced to false before the call, whatever value was passed in.
   */
  public static java.lang.Object openWritableFile(Strand strand, BString path, boolean pathProvided,
                                                  boolean append, boolean appendProvided) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    BString externPath = null;
    java.lang.Object externResult = null;
    java.lang.Object result = null;
    int state = 0;
    // Restores append and appendProvided as they were after defaulting, so a resumed run never
    // re-enters the state-0 inversion and flips the flag again.
    if (strand.resumeIndex > 0) {
      openWritableFileFrame frame = (openWritableFileFrame) strand.frames[--strand.resumeIndex];
      result = frame._0;
      path = frame._1;
      pathProvided = frame._syn0;
      append = frame._2;
      appendProvided = frame._syn1;
      externPath = frame.$_param_jobject_var0_$;
      externResult = frame.$_ret_jobject_var_$;
      state = frame.state;
    }
    suspend: {
      done: {
        callExtern: {
          // States 0 to 2 run the default handling for append and then fall out of the switch to
          // convert the path; state 3 converts the path only; 4 goes straight to the native call;
          // 5 and 6 return the stored result; anything else saves a frame.
          switch (state) {
            case 0:
              {
                int mark1 = 0;
                // After inversion the flag means "use the default value"
                appendProvided = !appendProvided ? true : false;
              }
            case 1:
              {
                int mark1 = 1;
                // Worked cases: a caller passing append=true with appendProvided=true has the flag
                // inverted to false, so this break keeps append true; a caller passing
                // appendProvided=false has it inverted to true, and append is overwritten with
                // false.
                if (!appendProvided) {
                  break;
                }
                append = false;
              }
            case 2:
              {
                int mark1 = 2;
                break;
              }
            case 3:
              break;
            case 4:
              break callExtern;
            case 5:
              break done;
            case 6:
              {
                int mark1 = 6;
                return result;
              }
            default:
              break suspend;
          }
          int mark1 = 3;
          // The path conversion sits after the switch so that states 0 to 3 all reach it, while
          // state 4 skips past it through break callExtern.
          try {
            externPath = (BString) path;
          } catch (ErrorValue e) {
            throw e;
          } catch (Throwable e) {
            throw BallerinaErrors.createInteropError(e);
          }
        }
        try {
          // Same yield protocol as openReadableFile: state 4 is recorded before the call, so a
          // resume jumps past the append defaulting and the path conversion straight back to this
          // call.
          state = 4;
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            if (strand.panic != null) {
              BError panicErr = strand.panic;
              strand.panic = null;
              throw panicErr;
            }
            externResult = (java.lang.Object) strand.returnValue;
          } else {
            // append here is either the caller's value or the false default chosen in the switch.
            externResult = ByteChannelUtils.openWritableFile(externPath, append);
          }
          if (strand.isYielded()) {
            break suspend;
          }
          java.lang.Object value = externResult;
          if (!(value instanceof ErrorValue) && !(value instanceof java.lang.Number)
                  && !(value instanceof java.lang.Boolean) && !(value instanceof SimpleValue)
                  && !(value instanceof RefValue)) {
            java.lang.Object rawValue = value;
            value = new HandleValue(rawValue);
          }
          {
            BType[] memberTypes = new BType[6];
            // Same five error members as openReadableFile, with WritableByteChannel as the success
            // member instead.
            memberTypes[0] = ___init.$type$WritableByteChannel;
            memberTypes[1] = ___init.$type$GenericError;
            memberTypes[2] = ___init.$type$ConnectionTimedOutError;
            memberTypes[3] = ___init.$type$AccessDeniedError;
            memberTypes[4] = ___init.$type$FileNotFoundError;
            memberTypes[5] = ___init.$type$EofError;
            result = TypeChecker.checkCast(value, new BUnionType(memberTypes, 0, false));
          }
        } catch (ErrorValue e) {
          throw e;
        } catch (Throwable e) {
          throw BallerinaErrors.createInteropError(e);
        }
      }
      try {
        int mark1 = 5;
        int mark2 = 6;
        return result;
      } catch (ErrorValue e) {
        throw e;
      } catch (Throwable e) {
        throw BallerinaErrors.createInteropError(e);
      }
    }
    // Both append and appendProvided are saved after the inversion, which together with state 4
    // keeps a resumed run from repeating the defaulting.
    openWritableFileFrame frame = new openWritableFileFrame();
    frame._0 = result;
    frame._1 = path;
    frame._syn0 = pathProvided;
    frame._2 = append;
    frame._syn1 = appendProvided;
    frame.$_param_jobject_var0_$ = externPath;
    frame.$_ret_jobject_var_$ = externResult;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return result;
  }
  
  /**
   * Wraps an in-memory byte array as a readable channel through
   * ByteChannelUtils.createReadableChannel, using the same state layout as openReadableFile: 0
   * converts the argument, 1 re-enters the native call, 2 and 3 return, others save a frame.
   */
  public static java.lang.Object createReadableChannel(Strand strand, ArrayValue content,
                                                       boolean contentProvided) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    ArrayValue externContent = null;
    java.lang.Object externResult = null;
    java.lang.Object result = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      createReadableChannelFrame frame = (createReadableChannelFrame) strand.frames[--strand.resumeIndex];
      result = frame._0;
      content = frame._1;
      contentProvided = frame._syn0;
      externContent = frame.$_param_jobject_var0_$;
      externResult = frame.$_ret_jobject_var_$;
      state = frame.state;
    }
    suspend: {
      done: {
        switch (state) {
          case 0:
            try {
              int mark1 = 0;
              // The array goes through a cast inside the try, so a value that is not an ArrayValue
              // becomes an interop error.
              externContent = (ArrayValue) content;
              break;
            } catch (ErrorValue e) {
              throw e;
            } catch (Throwable e) {
              throw BallerinaErrors.createInteropError(e);
            }
          case 1:
            break;
          case 2:
            break done;
          case 3:
            {
              int mark1 = 3;
              return result;
            }
          default:
            break suspend;
        }
        try {
          // state 1 is recorded before the call, so after a yield the resume re-enters here and
          // reads the outcome from strand.returnValue.
          state = 1;
          if (strand.isBlockedOnExtern()) {
            strand.blockedOnExtern = false;
            if (strand.panic != null) {
              BError panicErr = strand.panic;
              strand.panic = null;
              throw panicErr;
            }
            externResult = (java.lang.Object) strand.returnValue;
          } else {
            externResult = ByteChannelUtils.createReadableChannel(externContent);
          }
          if (strand.isYielded()) {
            break suspend;
          }
          java.lang.Object value = externResult;
          if (!(value instanceof ErrorValue) && !(value instanceof java.lang.Number)
                  && !(value instanceof java.lang.Boolean) && !(value instanceof SimpleValue)
                  && !(value instanceof RefValue)) {
            java.lang.Object rawValue = value;
            value = new HandleValue(rawValue);
          }
          {
            BType[] memberTypes = new BType[6];
            memberTypes[0] = ___init.$type$ReadableByteChannel;
            memberTypes[1] = ___init.$type$GenericError;
            memberTypes[2] = ___init.$type$ConnectionTimedOutError;
            memberTypes[3] = ___init.$type$AccessDeniedError;
            memberTypes[4] = ___init.$type$FileNotFoundError;
            memberTypes[5] = ___init.$type$EofError;
            // Checked against the same union as openReadableFile, so a ReadableByteChannel or any
            // of the five error types passes, whether the source is a byte array or a file.
            result = TypeChecker.checkCast(value, new BUnionType(memberTypes, 0, false));
          }
        } catch (ErrorValue e) {
          throw e;
        } catch (Throwable e) {
          throw BallerinaErrors.createInteropError(e);
        }
      }
      try {
        int mark1 = 2;
        int mark2 = 3;
        return result;
      } catch (ErrorValue e) {
        throw e;
      } catch (Throwable e) {
        throw BallerinaErrors.createInteropError(e);
      }
    }
    createReadableChannelFrame frame = new createReadableChannelFrame();
    frame._0 = result;
    frame._1 = content;
    frame._syn0 = contentProvided;
    frame.$_param_jobject_var0_$ = externContent;
    frame.$_ret_jobject_var_$ = externResult;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return result;
  }
  
  /**
   * Opens path as a readable CSV channel in four steps: it fixes defaults for omitted arguments,
   * opens a byte channel through openReadableFile, wraps it in a ReadableCharacterChannel, then
   * wraps that in a ReadableCSVChannel. The defaults are separator ",", charset "UTF-8" and
   * skipHeaders 0. An error from openReadableFile becomes the return value instead of a channel.
   * The three nested calls can each yield, and the state recorded before each lets a resume repeat
   * just that call.
   */
  public static java.lang.Object openReadableCsvFile(Strand strand, BString path,
                                                     boolean pathProvided, java.lang.Object fieldSeparator, boolean fieldSeparatorProvided, BString charset,
                                                     boolean charsetProvided, long skipHeaders, boolean skipHeadersProvided) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    // All locals are declared up front so the frame-saving code at the end can store them
    // whichever step yielded; typeMatched is an int here but saved as a boolean, with nonzero
    // meaning true.
    BString defaultSeparator = null;
    ObjectValue byteChannel = null;
    ObjectValue openedChannel = null;
    java.lang.Object openResult = null;
    int typeMatched = 0;
    ObjectValue channelValue = null;
    ErrorValue errorValue = null;
    ObjectValue charChannel = null;
    ObjectValue newCharChannel = null;
    java.lang.Object charInitResult = null;
    ObjectValue csvChannel = null;
    java.lang.Object csvInitResult = null;
    java.lang.Object returnValue = null;
    int state = 0;
    // Restores every local from this method's own frame, including the arguments as already
    // defaulted, so a resume keeps the earlier defaults.
    if (strand.resumeIndex > 0) {
      openReadableCsvFileFrame frame = (openReadableCsvFileFrame) strand.frames[--strand
              .resumeIndex];
      returnValue = frame._0;
      path = frame._1;
      pathProvided = frame._syn0;
      fieldSeparator = frame._2;
      fieldSeparatorProvided = frame._syn1;
      charset = frame._5;
      charsetProvided = frame._syn2;
      skipHeaders = frame._7;
      skipHeadersProvided = frame._syn3;
      defaultSeparator = frame._4;
      byteChannel = frame._9;
      openedChannel = frame._10;
      openResult = frame._11;
      typeMatched = frame._14 ? 1 : 0;
      channelValue = frame._16;
      errorValue = frame._22;
      charChannel = frame._27;
      newCharChannel = frame._28;
      charInitResult = frame._33;
      csvChannel = frame._35;
      csvInitResult = frame._41;
      state = frame.state;
    }
    // Each labelled block marks a resume point: breaking out of a block continues just after it,
    // so break openFile lands on the openReadableFile call and break initCsv on the CSV init call.
    // The nesting fixes the step order: defaults, open, type checks, character channel, CSV
    // channel.
    suspend: {
      initCsv: {
        initChars: {
          wrapChars: {
            opened: {
              unmatched: {
                checkError: {
                  checkChannel: {
                    openFile: {
                      skipDone: {
                        skipSet: {
                          checkSkip: {
                            toggleSkip: {
                              charsetSet: {
                                // State 0 starts the default handling; state 3 goes to the charset
                                // check; states 4 to 11 and 13 to 16 jump to later steps through
                                // the labels; 12 and 17 to 19 return the stored value; anything
                                // else saves a frame.
                                switch (state) {
                                  case 0:
                                    {
                                      int mark1 = 0;
                                      // After inversion the flags mean "use the default value"
                                      fieldSeparatorProvided = !fieldSeparatorProvided ? true : false;
                                    }
                                  case 1:
                                    {
                                      int mark1 = 1;
                                      // Worked cases: if the caller gave a separator, the inverted
                                      // flag is false, so charsetProvided is inverted here and the
                                      // break skips the separator default; if not, the separator
                                      // is defaulted and control falls into state 2, which inverts
                                      // charsetProvided instead. Either way the charset flag is
                                      // inverted once on a fresh call.
                                      if (!fieldSeparatorProvided) {
                                        charsetProvided = !charsetProvided ? true : false;
                                        break;
                                      }
                                      defaultSeparator = new BmpStringValue(",");
                                      {
                                        // The default passes through TypeChecker.checkCast against
                                        // a union of three single-value finite types (comma, tab,
                                        // colon) and string; the comma value matches the first
                                        // member.
                                        BType[] memberTypes = new BType[4];
                                        Set<java.lang.Object> commaValues = new LinkedHashSet<>();
                                        commaValues.add(new BmpStringValue(","));
                                        memberTypes[0] = new BFiniteType("$anonType$3", commaValues, 6);
                                        Set<java.lang.Object> tabValues = new LinkedHashSet<>();
                                        tabValues.add(new BmpStringValue("\t"));
                                        memberTypes[1] = new BFiniteType("$anonType$4", tabValues, 6);
                                        Set<java.lang.Object> colonValues = new LinkedHashSet<>();
                                        colonValues.add(new BmpStringValue(":"));
                                        memberTypes[2] = new BFiniteType("$anonType$5", colonValues, 6);
                                        memberTypes[3] = BTypes.typeString;
                                        fieldSeparator = TypeChecker.checkCast(defaultSeparator,
                                                new BUnionType(memberTypes, 6, true));
                                      }
                                    }
                                  case 2:
                                    {
                                      int mark1 = 2;
                                      charsetProvided = !charsetProvided ? true : false;
                                      break;
                                    }
                                  case 3:
                                    break;
                                  case 4:
                                    break charsetSet;
                                  case 5:
                                    break checkSkip;
                                  case 6:
                                    break skipSet;
                                  case 7:
                                    break skipDone;
                                  case 8:
                                    break openFile;
                                  case 9:
                                    break checkChannel;
                                  case 10:
                                    break opened;
                                  case 11:
                                    break checkError;
                                  case 12:
                                    {
                                      int mark1 = 12;
                                      int mark2 = 19;
                                      return returnValue;
                                    }
                                  case 13:
                                    {
                                      int mark1 = 13;
                                      break unmatched;
                                    }
                                  case 14:
                                    break unmatched;
                                  case 15:
                                    break initChars;
                                  case 16:
                                    break initCsv;
                                  case 17:
                                    {
                                      int mark1 = 17;
                                      int mark2 = 19;
                                      return returnValue;
                                    }
                                  case 18:
                                    {
                                      int mark1 = 18;
                                      int mark2 = 19;
                                      return returnValue;
                                    }
                                  case 19:
                                    {
                                      int mark1 = 19;
                                      return returnValue;
                                    }
                                  default:
                                    break suspend;
                                }
                                int mark1 = 3;
                                // Here the inverted charsetProvided is true only when the caller
                                // omitted charset; then charset becomes "UTF-8", otherwise break
                                // toggleSkip keeps the caller's value.
                                if (!charsetProvided) {
                                  break toggleSkip;
                                }
                                charset = new BmpStringValue("UTF-8");
                              }
                              int mark1 = 4;
                            }
                            // Both charset paths reach this line, so skipHeadersProvided is
                            // inverted once; states 5 and later jump past it, so a resume cannot
                            // flip it back.
                            skipHeadersProvided = !skipHeadersProvided ? true : false;
                          }
                          int mark1 = 5;
                          // An omitted skipHeaders defaults to 0; a caller value such as 2 is
                          // kept, because its inverted flag is false and break skipDone skips the
                          // assignment.
                          if (!skipHeadersProvided) {
                            break skipDone;
                          }
                          skipHeaders = 0L;
                        }
                        int mark1 = 6;
                      }
                      int mark1 = 7;
                    }
                    // state 8 is set before the call, so a yield inside openReadableFile saves 8
                    // here, and the resume runs this call again, which then pops
                    // openReadableFile's own frame lying beneath this one.
                    state = 8;
                    // The path is forwarded with pathProvided fixed to true; openReadableFile only
                    // stores that flag in its frame.
                    openResult = open.openReadableFile(strand, path, true);
                    if (strand.isYielded()) {
                      break suspend;
                    }
                    // The first check is whether the result fits ReadableByteChannel, stored as 1
                    // or 0 so it fits the boolean slot of the frame.
                    typeMatched = TypeChecker.checkIsType(openResult, ___init.$type$ReadableByteChannel) ? 1 : 0;
                  }
                  int mark1 = 9;
                  // A channel result goes on to the wrapping steps through break opened; otherwise
                  // the same typeMatched slot is reused for the error check below.
                  if (typeMatched > 0) {
                    channelValue = (ObjectValue) openResult;
                    openedChannel = channelValue;
                    break opened;
                  }
                  typeMatched = TypeChecker.checkIsType(openResult, BTypes.typeError) ? 1 : 0;
                }
                int mark1 = 11;
                // An error result is returned directly as the function's value, so the caller
                // receives the open failure instead of a channel; no frame is pushed on this path.
                if (typeMatched > 0) {
                  returnValue = (ErrorValue) openResult;
                  int mark2 = 12;
                  int mark3 = 19;
                  return returnValue;
                }
              }
              int mark1 = 14;
              // break wrapChars joins the same path that the channel case reaches after break
              // opened.
              break wrapChars;
            }
            int mark1 = 10;
          }
          // The character channel object is created before its initialiser runs, so the instance
          // survives in newCharChannel if $init$ yields and is reused on resume.
          byteChannel = openedChannel;
          newCharChannel = new $value$ReadableCharacterChannel((BObjectType)
                  ___init.$type$ReadableCharacterChannel);
        }
        state = 15;
        // Each argument is followed by true, the same value-then-provided-flag pairing these
        // methods use for their own parameters; state 15 lets a resume repeat only this call.
        charInitResult = newCharChannel.call(strand, "$init$", byteChannel, true, charset, true);
        if (strand.isYielded()) {
          break suspend;
        }
        // charChannel is set only after $init$ returns without yielding, so a saved frame at state
        // 15 still has it at its earlier value.
        charChannel = newCharChannel;
        csvChannel = new $value$ReadableCSVChannel((BObjectType) ___init.$type$ReadableCSVChannel);
      }
      state = 16;
      // The CSV channel receives the character channel, the separator and skipHeaders, each
      // flagged as provided; state 16 marks this call for resume.
      csvInitResult = csvChannel.call(strand, "$init$", charChannel, true, fieldSeparator, true, skipHeaders, true);
      if (!strand.isYielded()) {
        // With no yield, the CSV channel object becomes the return value; csvInitResult is only
        // kept for the frame.
        returnValue = csvChannel;
        int mark1 = 17;
        int mark2 = 19;
        return returnValue;
      }
    }
    // Reached on a yield from any of the three nested calls or on an unknown state; saving every
    // local lets the resume continue with the arguments, channels and state exactly as they were.
    openReadableCsvFileFrame frame = new openReadableCsvFileFrame();
    frame._0 = returnValue;
    frame._1 = path;
    frame._syn0 = pathProvided;
    frame._2 = fieldSeparator;
    frame._syn1 = fieldSeparatorProvided;
    frame._5 = charset;
    frame._syn2 = charsetProvided;
    frame._7 = skipHeaders;
    frame._syn3 = skipHeadersProvided;
    frame._4 = defaultSeparator;
    frame._9 = byteChannel;
    frame._10 = openedChannel;
    frame._11 = openResult;
    frame._14 = typeMatched != 0;
    frame._16 = channelValue;
    frame._22 = errorValue;
    frame._27 = charChannel;
    frame._28 = newCharChannel;
    frame._33 = charInitResult;
    frame._35 = csvChannel;
    frame._41 = csvInitResult;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return returnValue;
  }
  
  /**
   * Builds a writable CSV channel the same way as openReadableCsvFile, using openWritableFile,
   * WritableCharacterChannel and WritableCSVChannel. The defaults are the same (",", "UTF-8", 0),
   * but skipHeaders is only defaulted and saved, because the CSV channel's $init$ here receives
   * just the character channel and the separator.
   */
  public static java.lang.Object openWritableCsvFile(Strand strand, BString path, boolean pathProvided,
                                                     java.lang.Object fieldSeparator, boolean fieldSeparatorProvided, BString charset,
                                                     boolean charsetProvided, long skipHeaders, boolean skipHeadersProvided) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    BString defaultSeparator = null;
    ObjectValue byteChannel = null;
    ObjectValue openedChannel = null;
    java.lang.Object openResult = null;
    int typeMatched = 0;
    ObjectValue channelValue = null;
    ErrorValue errorValue = null;
    ObjectValue charChannel = null;
    ObjectValue newCharChannel = null;
    java.lang.Object charInitResult = null;
    ObjectValue csvChannel = null;
    java.lang.Object csvInitResult = null;
    java.lang.Object returnValue = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      openWritableCsvFileFrame frame = (openWritableCsvFileFrame) strand.frames[--strand
              .resumeIndex];
      returnValue = frame._0;
      path = frame._1;
      pathProvided = frame._syn0;
      fieldSeparator = frame._2;
      fieldSeparatorProvided = frame._syn1;
      charset = frame._5;
      charsetProvided = frame._syn2;
      skipHeaders = frame._7;
      skipHeadersProvided = frame._syn3;
      defaultSeparator = frame._4;
      byteChannel = frame._9;
      openedChannel = frame._10;
      openResult = frame._11;
      typeMatched = frame._14 ? 1 : 0;
      channelValue = frame._16;
      errorValue = frame._22;
      charChannel = frame._27;
      newCharChannel = frame._28;
      charInitResult = frame._33;
      csvChannel = frame._35;
      csvInitResult = frame._40;
      state = frame.state;
    }
    suspend: {
      initCsv: {
        initChars: {
          wrapChars: {
            opened: {
              unmatched: {
                checkError: {
                  checkChannel: {
                    openFile: {
                      skipDone: {
                        skipSet: {
                          checkSkip: {
                            toggleSkip: {
                              charsetSet: {
                                // Same state map as the readable variant: 3 goes to the charset
                                // check, 4 to 11 and 13 to 16 jump through the labels, and 12 and
                                // 17 to 19 return the stored value.
                                switch (state) {
                                  case 0:
                                    {
                                      int mark1 = 0;
                                      // After inversion the flags mean "use the default value"
                                      fieldSeparatorProvided = !fieldSeparatorProvided ? true : false;
                                    }
                                  case 1:
                                    {
                                      int mark1 = 1;
                                      // Same pairing as the readable variant: on a fresh call
                                      // either this branch or state 2 inverts charsetProvided,
                                      // never both.
                                      if (!fieldSeparatorProvided) {
                                        charsetProvided = !charsetProvided ? true : false;
                                        break;
                                      }
                                      defaultSeparator = new BmpStringValue(",");
                                      {
                                        BType[] memberTypes = new BType[4];
                                        Set<java.lang.Object> commaValues = new LinkedHashSet<>();
                                        commaValues.add(new BmpStringValue(","));
                                        memberTypes[0] = new BFiniteType("$anonType$3", commaValues, 6);
                                        Set<java.lang.Object> tabValues = new LinkedHashSet<>();
                                        tabValues.add(new BmpStringValue("\t"));
                                        memberTypes[1] = new BFiniteType("$anonType$4", tabValues, 6);
                                        Set<java.lang.Object> colonValues = new LinkedHashSet<>();
                                        colonValues.add(new BmpStringValue(":"));
                                        memberTypes[2] = new BFiniteType("$anonType$5", colonValues, 6);
                                        memberTypes[3] = BTypes.typeString;
                                        fieldSeparator = TypeChecker.checkCast(defaultSeparator,
                                                new BUnionType(memberTypes, 6, true));
                                      }
                                    }
                                  case 2:
                                    {
                                      int mark1 = 2;
                                      charsetProvided = !charsetProvided ? true : false;
                                      break;
                                    }
                                  case 3:
                                    break;
                                  case 4:
                                    break charsetSet;
                                  case 5:
                                    break checkSkip;
                                  case 6:
                                    break skipSet;
                                  case 7:
                                    break skipDone;
                                  case 8:
                                    break openFile;
                                  case 9:
                                    break checkChannel;
                                  case 10:
                                    break opened;
                                  case 11:
                                    break checkError;
                                  case 12:
                                    {
                                      int mark1 = 12;
                                      int mark2 = 19;
                                      return returnValue;
                                    }
                                  case 13:
                                    {
                                      int mark1 = 13;
                                      break unmatched;
                                    }
                                  case 14:
                                    break unmatched;
                                  case 15:
                                    break initChars;
                                  case 16:
                                    break initCsv;
                                  case 17:
                                    {
                                      int mark1 = 17;
                                      int mark2 = 19;
                                      return returnValue;
                                    }
                                  case 18:
                                    {
                                      int mark1 = 18;
                                      int mark2 = 19;
                                      return returnValue;
                                    }
                                  case 19:
                                    {
                                      int mark1 = 19;
                                      return returnValue;
                                    }
                                  default:
                                    break suspend;
                                }
                                int mark1 = 3;
                                // An omitted charset becomes "UTF-8" before it is handed to the
                                // character channel's initialiser.
                                if (!charsetProvided) {
                                  break toggleSkip;
                                }
                                charset = new BmpStringValue("UTF-8");
                              }
                              int mark1 = 4;
                            }
                            skipHeadersProvided = !skipHeadersProvided ? true : false;
                          }
                          int mark1 = 5;
                          if (!skipHeadersProvided) {
                            break skipDone;
                          }
                          skipHeaders = 0L;
                        }
                        int mark1 = 6;
                      }
                      int mark1 = 7;
                    }
                    state = 8;
                    // Opens with append=false and appendProvided=false, so openWritableFile takes
                    // its own default path and passes append=false to the native open.
                    openResult = open.openWritableFile(strand, path, true, false, false);
                    if (strand.isYielded()) {
                      break suspend;
                    }
                    // Success requires WritableByteChannel; otherwise the same slot is reused for
                    // the error check.
                    typeMatched = TypeChecker.checkIsType(openResult, ___init.$type$WritableByteChannel) ? 1 : 0;
                  }
                  int mark1 = 9;
                  if (typeMatched > 0) {
                    channelValue = (ObjectValue) openResult;
                    openedChannel = channelValue;
                    break opened;
                  }
                  typeMatched = TypeChecker.checkIsType(openResult, BTypes.typeError) ? 1 : 0;
                }
                int mark1 = 11;
                // An open failure is returned as the result without building any wrapper channel.
                if (typeMatched > 0) {
                  returnValue = (ErrorValue) openResult;
                  int mark2 = 12;
                  int mark3 = 19;
                  return returnValue;
                }
              }
              int mark1 = 14;
              break wrapChars;
            }
            int mark1 = 10;
          }
          byteChannel = openedChannel;
          newCharChannel = new $value$WritableCharacterChannel((BObjectType)
                  ___init.$type$WritableCharacterChannel);
        }
        state = 15;
        // The character channel init mirrors the readable variant, with charset as the second
        // value-and-flag pair.
        charInitResult = newCharChannel.call(strand, "$init$", byteChannel, true, charset, true);
        if (strand.isYielded()) {
          break suspend;
        }
        charChannel = newCharChannel;
        csvChannel = new $value$WritableCSVChannel((BObjectType) ___init.$type$WritableCSVChannel);
      }
      state = 16;
      // Only the character channel and the separator are passed; skipHeaders, though defaulted
      // above, does not reach the CSV channel.
      csvInitResult = csvChannel.call(strand, "$init$", charChannel, true, fieldSeparator, true);
      if (!strand.isYielded()) {
        returnValue = csvChannel;
        int mark1 = 17;
        int mark2 = 19;
        return returnValue;
      }
    }
    openWritableCsvFileFrame frame = new openWritableCsvFileFrame();
    frame._0 = returnValue;
    frame._1 = path;
    frame._syn0 = pathProvided;
    frame._2 = fieldSeparator;
    frame._syn1 = fieldSeparatorProvided;
    frame._5 = charset;
    frame._syn2 = charsetProvided;
    frame._7 = skipHeaders;
    frame._syn3 = skipHeadersProvided;
    frame._4 = defaultSeparator;
    frame._9 = byteChannel;
    frame._10 = openedChannel;
    frame._11 = openResult;
    frame._14 = typeMatched != 0;
    frame._16 = channelValue;
    frame._22 = errorValue;
    frame._27 = charChannel;
    frame._28 = newCharChannel;
    frame._33 = charInitResult;
    frame._35 = csvChannel;
    frame._40 = csvInitResult;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return returnValue;
  }
  
  /**
   * Builds a map of any with one entry, the key "ballerina/lang.annotations:1.0.0:untainted"
   * mapped to true, through a map typedesc's instantiate. Nothing here yields, so a fresh call
   * runs state 0, falls into state 1's break and returns the map; a state outside 0 to 3 pushes a
   * frame instead.
   */
  public static MapValue $annot_func$0(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$0Frame frame = ($annot_func$0Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          // The typedesc pairs a BMapType over any with an empty MapValue array; instantiate
          // builds the actual map from the entry array.
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$0Frame frame = new $annot_func$0Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Builds a map whose single key "$param$.path" holds the untainted map from $annot_func$0. The
   * call to $annot_func$0 is the only yield point: state 1 is set before it, so a resume calls it
   * again, letting it pop its own frame, and then builds the outer map.
   */
  public static MapValue $annot_func$1(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString pathKey = null;
    MapValue pathAnnotation = null;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$1Frame frame = ($annot_func$1Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      pathKey = frame._3;
      pathAnnotation = frame._4;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[] {
          });
          pathKey = new BmpStringValue("$param$.path");
        }
      case 1:
        {
          state = 1;
          // After a yield, break leaves the switch with state 1 and with typedesc and pathKey
          // already set, and the frame saved after the switch keeps both for the resume.
          pathAnnotation = $annot_func$0(strand);
          if (strand.isYielded()) {
            break;
          }
          // One entry, so the result maps "$param$.path" to the untainted map just returned.
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotation);
          annotation = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      // States 2 to 4 only return; a fresh call falls into state 2 right after instantiate.
      case 2:
        {
          int mark1 = 2;
          int mark2 = 4;
          return annotation;
        }
      case 3:
        {
          int mark1 = 3;
          int mark2 = 4;
          return annotation;
        }
      case 4:
        {
          int mark1 = 4;
          return annotation;
        }
      default:
        break;
    }
    $annot_func$1Frame frame = new $annot_func$1Frame();
    frame._0 = annotation;
    frame._1 = typedesc;
    frame._3 = pathKey;
    frame._4 = pathAnnotation;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return annotation;
  }
  
  /**
   * Builds the same single-entry untainted map as $annot_func$0; $annot_func$3 nests this one
   * under "$param$.path".
   */
  public static MapValue $annot_func$2(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$2Frame frame = ($annot_func$2Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$2Frame frame = new $annot_func$2Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Same shape and yield handling as $annot_func$1, but takes its nested map from $annot_func$2.
   */
  public static MapValue $annot_func$3(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString pathKey = null;
    MapValue pathAnnotation = null;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$3Frame frame = ($annot_func$3Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      pathKey = frame._3;
      pathAnnotation = frame._4;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[] {
          });
          pathKey = new BmpStringValue("$param$.path");
        }
      case 1:
        {
          state = 1;
          // state 1 was set just before this call, so a yield here makes the resume repeat it.
          pathAnnotation = $annot_func$2(strand);
          if (strand.isYielded()) {
            break;
          }
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotation);
          annotation = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 2:
        {
          int mark1 = 2;
          int mark2 = 4;
          return annotation;
        }
      case 3:
        {
          int mark1 = 3;
          int mark2 = 4;
          return annotation;
        }
      case 4:
        {
          int mark1 = 4;
          return annotation;
        }
      default:
        break;
    }
    $annot_func$3Frame frame = new $annot_func$3Frame();
    frame._0 = annotation;
    frame._1 = typedesc;
    frame._3 = pathKey;
    frame._4 = pathAnnotation;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return annotation;
  }
  
  /**
   * Builds the single-entry untainted map that $annot_func$5 stores under "$param$.path".
   */
  public static MapValue $annot_func$4(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$4Frame frame = ($annot_func$4Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$4Frame frame = new $annot_func$4Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Builds the single-entry untainted map that $annot_func$5 stores under
   * "$param$.fieldSeparator".
   */
  public static MapValue $annot_func$6(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$6Frame frame = ($annot_func$6Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$6Frame frame = new $annot_func$6Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Builds the single-entry untainted map that $annot_func$5 stores under "$param$.charset".
   */
  public static MapValue $annot_func$7(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$7Frame frame = ($annot_func$7Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$7Frame frame = new $annot_func$7Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Builds the single-entry untainted map that $annot_func$5 stores under "$param$.skipHeaders".
   */
  public static MapValue $annot_func$8(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$8Frame frame = ($annot_func$8Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$8Frame frame = new $annot_func$8Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Builds a four-entry map keyed by "$param$.path", "$param$.fieldSeparator", "$param$.charset"
   * and "$param$.skipHeaders", the parameter names of the CSV openers, each holding an untainted
   * map from $annot_func$4, 6, 7 and 8. Each nested call is a yield point; the state is set just
   * before it, so a resume restarts at that call with the earlier keys and maps restored from the
   * frame.
   */
  public static MapValue $annot_func$5(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString pathKey = null;
    MapValue pathAnnotation = null;
    BString separatorKey = null;
    MapValue separatorAnnotation = null;
    BString charsetKey = null;
    MapValue charsetAnnotation = null;
    BString skipHeadersKey = null;
    MapValue skipHeadersAnnotation = null;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$5Frame frame = ($annot_func$5Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      pathKey = frame._3;
      pathAnnotation = frame._4;
      separatorKey = frame._5;
      separatorAnnotation = frame._6;
      charsetKey = frame._7;
      charsetAnnotation = frame._8;
      skipHeadersKey = frame._9;
      skipHeadersAnnotation = frame._10;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[] {
          });
          pathKey = new BmpStringValue("$param$.path");
        }
      case 1:
        {
          state = 1;
          pathAnnotation = $annot_func$4(strand);
          if (strand.isYielded()) {
            break;
          }
          // Each key is created only after the previous nested call returns without yielding, so a
          // saved frame holds exactly the keys and maps finished so far.
          separatorKey = new BmpStringValue("$param$.fieldSeparator");
        }
      case 2:
        {
          state = 2;
          separatorAnnotation = $annot_func$6(strand);
          if (strand.isYielded()) {
            break;
          }
          charsetKey = new BmpStringValue("$param$.charset");
        }
      case 3:
        {
          state = 3;
          charsetAnnotation = $annot_func$7(strand);
          if (strand.isYielded()) {
            break;
          }
          skipHeadersKey = new BmpStringValue("$param$.skipHeaders");
        }
      case 4:
        {
          state = 4;
          skipHeadersAnnotation = $annot_func$8(strand);
          if (strand.isYielded()) {
            break;
          }
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[4];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotation);
          entries[1] = new MappingInitialValueEntry.KeyValueEntry(separatorKey, separatorAnnotation);
          entries[2] = new MappingInitialValueEntry.KeyValueEntry(charsetKey, charsetAnnotation);
          entries[3] = new MappingInitialValueEntry.KeyValueEntry(skipHeadersKey, skipHeadersAnnotation);
          annotation = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      // States 5 to 7 only return the stored map; a fresh run reaches state 5 right after
      // instantiate.
      case 5:
        {
          int mark1 = 5;
          int mark2 = 7;
          return annotation;
        }
      case 6:
        {
          int mark1 = 6;
          int mark2 = 7;
          return annotation;
        }
      case 7:
        {
          int mark1 = 7;
          return annotation;
        }
      default:
        break;
    }
    // Reached on a yield from any of the four nested calls, with state naming the call to repeat,
    // or on an unknown state.
    $annot_func$5Frame frame = new $annot_func$5Frame();
    frame._0 = annotation;
    frame._1 = typedesc;
    frame._3 = pathKey;
    frame._4 = pathAnnotation;
    frame._5 = separatorKey;
    frame._6 = separatorAnnotation;
    frame._7 = charsetKey;
    frame._8 = charsetAnnotation;
    frame._9 = skipHeadersKey;
    frame._10 = skipHeadersAnnotation;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return annotation;
  }
  
  /**
   * Builds the single-entry untainted map that $annot_func$10 stores under "$param$.path".
   */
  public static MapValue $annot_func$9(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$9Frame frame = ($annot_func$9Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$9Frame frame = new $annot_func$9Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Builds the single-entry untainted map that $annot_func$10 stores under
   * "$param$.fieldSeparator".
   */
  public static MapValue $annot_func$11(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$11Frame frame = ($annot_func$11Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$11Frame frame = new $annot_func$11Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Builds the single-entry untainted map that $annot_func$10 stores under "$param$.charset".
   */
  public static MapValue $annot_func$12(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$12Frame frame = ($annot_func$12Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$12Frame frame = new $annot_func$12Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Builds the single-entry untainted map that $annot_func$10 stores under "$param$.skipHeaders".
   */
  public static MapValue $annot_func$13(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString key = null;
    java.lang.Object value = null;
    boolean flag = false;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$13Frame frame = ($annot_func$13Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      key = frame._3;
      value = frame._4;
      flag = frame._5;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                  new MapValue[] {
                });
          BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
          Boolean untainted = true;
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, untainted);
          annotation = (MapValue) mapTypedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 1:
        {
          int mark1 = 1;
          break;
        }
      case 2:
        {
          int mark1 = 2;
          break;
        }
      case 3:
        break;
      default:
        {
          $annot_func$13Frame frame = new $annot_func$13Frame();
          frame._0 = annotation;
          frame._1 = typedesc;
          frame._3 = key;
          frame._4 = value;
          frame._5 = flag;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return annotation;
        }
    }
    int mark1 = 3;
    return annotation;
  }
  
  /**
   * Builds the same four-key parameter map as $annot_func$5, taking its nested maps from
   * $annot_func$9, 11, 12 and 13, with the same one-state-per-call resume scheme.
   */
  public static MapValue $annot_func$10(Strand strand) {
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    TypedescValue typedesc = null;
    BString pathKey = null;
    MapValue pathAnnotation = null;
    BString separatorKey = null;
    MapValue separatorAnnotation = null;
    BString charsetKey = null;
    MapValue charsetAnnotation = null;
    BString skipHeadersKey = null;
    MapValue skipHeadersAnnotation = null;
    MapValue annotation = null;
    int state = 0;
    if (strand.resumeIndex > 0) {
      $annot_func$10Frame frame = ($annot_func$10Frame) strand.frames[-- strand.resumeIndex];
      annotation = frame._0;
      typedesc = frame._1;
      pathKey = frame._3;
      pathAnnotation = frame._4;
      separatorKey = frame._5;
      separatorAnnotation = frame._6;
      charsetKey = frame._7;
      charsetAnnotation = frame._8;
      skipHeadersKey = frame._9;
      skipHeadersAnnotation = frame._10;
      state = frame.state;
    }
    switch (state) {
      case 0:
        {
          int mark1 = 0;
          typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[] {
          });
          pathKey = new BmpStringValue("$param$.path");
        }
      case 1:
        {
          state = 1;
          pathAnnotation = $annot_func$9(strand);
          if (strand.isYielded()) {
            break;
          }
          separatorKey = new BmpStringValue("$param$.fieldSeparator");
        }
      // Worked resume: if $annot_func$11 yields, state is 2 and pathKey, pathAnnotation and
      // separatorKey are saved; on resume this case calls $annot_func$11 again and then continues
      // to charset and skipHeaders.
      case 2:
        {
          state = 2;
          separatorAnnotation = $annot_func$11(strand);
          if (strand.isYielded()) {
            break;
          }
          charsetKey = new BmpStringValue("$param$.charset");
        }
      case 3:
        {
          state = 3;
          charsetAnnotation = $annot_func$12(strand);
          if (strand.isYielded()) {
            break;
          }
          skipHeadersKey = new BmpStringValue("$param$.skipHeaders");
        }
      case 4:
        {
          state = 4;
          skipHeadersAnnotation = $annot_func$13(strand);
          if (strand.isYielded()) {
            break;
          }
          MappingInitialValueEntry[] entries = new MappingInitialValueEntry[4];
          entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotation);
          entries[1] = new MappingInitialValueEntry.KeyValueEntry(separatorKey, separatorAnnotation);
          entries[2] = new MappingInitialValueEntry.KeyValueEntry(charsetKey, charsetAnnotation);
          entries[3] = new MappingInitialValueEntry.KeyValueEntry(skipHeadersKey, skipHeadersAnnotation);
          // instantiate runs only after all four nested calls have finished, so the map is always
          // built with all four entries present.
          annotation = (MapValue) typedesc.instantiate(strand, (BInitialValueEntry[]) entries);
        }
      case 5:
        {
          int mark1 = 5;
          int mark2 = 7;
          return annotation;
        }
      case 6:
        {
          int mark1 = 6;
          int mark2 = 7;
          return annotation;
        }
      case 7:
        {
          int mark1 = 7;
          return annotation;
        }
      default:
        break;
    }
    $annot_func$10Frame frame = new $annot_func$10Frame();
    frame._0 = annotation;
    frame._1 = typedesc;
    frame._3 = pathKey;
    frame._4 = pathAnnotation;
    frame._5 = separatorKey;
    frame._6 = separatorAnnotation;
    frame._7 = charsetKey;
    frame._8 = charsetAnnotation;
    frame._9 = skipHeadersKey;
    frame._10 = skipHeadersAnnotation;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return annotation;
  }
}

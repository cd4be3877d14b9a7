/*
 * Moves cookies between a cookie store and HTTP request and response objects, and builds small
 * annotation maps. addStoredCookiesToRequest asks a store object for the cookies that match a
 * domain and path, and passes any non-empty result to the request's addCookies.
 * addCookiesInResponseToStore reads a response's cookies and passes them, with a config, domain
 * and path, to the store's addCookies. Each method is a resumable state machine on a Strand: after
 * any call that can yield, it pushes a frame holding its locals and state onto $strand.frames and
 * returns, and on re-entry it pops that frame and jumps back to the saved state. $annot_func$24,
 * $annot_func$74 and $annot_func$76 each nest the map built by $annot_func$23, $annot_func$75 and
 * $annot_func$77 respectively under one key.
 */
package ballerina.http._1_0_0.cookie;

import ballerina.http._1_0_0.$annot_func$23Frame;
import ballerina.http._1_0_0.$annot_func$24Frame;
import ballerina.http._1_0_0.$annot_func$74Frame;
import ballerina.http._1_0_0.$annot_func$75Frame;
import ballerina.http._1_0_0.$annot_func$76Frame;
import ballerina.http._1_0_0.$annot_func$77Frame;
import ballerina.http._1_0_0.___init;
import ballerina.http._1_0_0.addCookiesInResponseToStoreFrame;
import ballerina.http._1_0_0.addStoredCookiesToRequestFrame;
import ballerina.lang_array._1_1_0.array;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ArrayValueImpl;
import org.belmezo.jvm.values.BmpStringValue;
import org.belmezo.jvm.values.ListInitialValueEntry;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MappingInitialValueEntry;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.jvm.values.TypedescValueImpl;
import org.belmezo.jvm.values.api.BInitialValueEntry;
import org.belmezo.jvm.values.api.BString;

      /**
       * Holds only static methods, so the only state that lasts across calls is what the methods
       * push onto the Strand's frame stack.
       */
      public class http_cookie_client {

        /**
         * Completes with null, whether or not any cookies were added. If a callee yields, it
         * returns early with the pending result and leaves a frame, so the scheduler must call it
         * again on the same strand to finish. The isProvided flags are kept through suspension but
         * never change which path runs.
         */
        public static Object addStoredCookiesToRequest(Strand $strand, BString $param$domain, boolean $param$domain$$isProvided, 
                                                       BString $param$path, boolean $param$path$$isProvided, Object $param$cookieStore, 
                                                       boolean $param$cookieStore$$isProvided, ObjectValue $param$request, 
                                                       boolean $param$request$$isProvided) {
          // Checked on every entry, including a resumed one, so a cancelled strand stops before it
          // touches the store or the request.
          if ($strand.cancel) {
              throw BallerinaErrors.createCancelledFutureError();
          }
          // Each local has a matching frame field, so its value survives a suspension. condition
          // is kept as an int here but saved as a boolean.
          ArrayValue cookies = null;
          long longTemp = 0L;
          int condition = 0;
          ObjectValue cookieStoreObject = null;
          long cookieCount = 0L;
          Object addCookiesResult = null;
          Object returnValue = null;
          int state = 0;
          // Resume from the saved frame if the strand was suspended earlier
          if ($strand.resumeIndex > 0) {
              // The pre-decrement pops the frame pushed by the post-increment in the save block. A
              // callee that yielded pushed its own frame before this method pushed, so this pop
              // takes this method's frame, and the callee pops its own frame when it is called
              // again.
              addStoredCookiesToRequestFrame frame = (addStoredCookiesToRequestFrame) $strand.frames[--$strand.resumeIndex];
              returnValue = frame._0;
              $param$domain = frame._1;
              $param$domain$$isProvided = frame._syn0;
              $param$path = frame._2;
              $param$path$$isProvided = frame._syn1;
              $param$cookieStore = frame._3;
              $param$cookieStore$$isProvided = frame._syn2;
              $param$request = frame._4;
              $param$request$$isProvided = frame._syn3;
              cookies = frame._5;
              longTemp = frame._7;
              // The frame keeps a boolean, so it is turned back into the 1 or 0 that the checks
              // below compare against zero.
              condition = frame._8 ? 1 : 0;
              cookieStoreObject = frame._10;
              cookieCount = frame._15;
              addCookiesResult = frame._22;
              state = frame.state;
          }
          // Each labelled block lets a switch case jump straight to the code after it. For
          // example, restored state 6 runs `break addCookies`, which lands on the addCookies call
          // and issues it again.
          suspend: {
              afterAddCookies: {
                  addCookies: {
                      checkCount: {
                          // Cases deliberately fall through. A fresh call at state 0 runs the type
                          // check, then the store lookup, then leaves the switch at case 3 to
                          // count the cookies.
                          switch (state) {
                              case 0:
                                  {
                                      // cookies starts as an empty Cookie array. If the argument
                                      // is not a store, the count below is therefore zero and the
                                      // method returns null without calling the request.
                                      longTemp = -1L;
                                      cookies = new ArrayValueImpl(new BArrayType(___init.$type$Cookie, (int) -1L, false), longTemp,
                                              (ListInitialValueEntry[]) new ListInitialValueEntry.ExpressionEntry[0]);
                                      // Only an argument that passes the CookieStore type check is
                                      // later cast to ObjectValue, so the cast at case 1 cannot be
                                      // reached with another type.
                                      condition = TypeChecker.checkIsType($param$cookieStore, ___init.$type$CookieStore) ? 1 : 0;
                                  }
                              case 1:
                                  {
                                      // A non-store argument breaks out of the switch here and
                                      // skips getCookies, so the empty default array is what gets
                                      // counted.
                                      if (condition <= 0) {
                                          break;
                                      }
                                      cookieStoreObject = (ObjectValue) $param$cookieStore;
                                  }
                              case 2:
                                  {
                                      // state is set before the call, so a yield inside getCookies
                                      // resumes at case 2 and makes the same call again with the
                                      // restored arguments.
                                      state = 2;
                                      // Both domain and path are passed with their provided flags
                                      // set to true, whatever flags this method itself received.
                                      Object[] $param$args = new Object[]{$param$domain, true, $param$path, true};
                                      cookies = (ArrayValue) cookieStoreObject.call($strand, "getCookies", $param$args);
                                      // On a yield the cast result is not trusted. Control jumps
                                      // to the save block, which records state 2 for the retry.
                                      if ($strand.isYielded()) {
                                          break suspend;
                                      }
                                  }
                              // After a completed getCookies, this break leaves the switch and
                              // goes to the length check.
                              case 3:
                                  {
                                      break;
                                  }
                              // States 4 to 7 are resume points: 4 recounts the cookies, 5 goes to
                              // the emptiness test, 6 calls addCookies again, and 7 goes to the
                              // final return.
                              case 4:
                                  break;
                              case 5:
                                  break checkCount;
                              case 6:
                                  break addCookies;
                              case 7:
                                  break afterAddCookies;
                              // States 8 to 10 simply hand back the restored returnValue.
                              case 8:
                                  {
                                      return returnValue;
                                  }
                              case 9:
                                  {
                                      return returnValue;
                                  }
                              case 10:
                                  {
                                      return returnValue;
                                  }
                              // An unknown restored state is saved again as it is, with nothing
                              // run.
                              default:
                                  break suspend;
                          }
                          // Marked before the call, because lang.array length can also yield, and
                          // resuming at state 4 repeats only the count.
                          state = 4;
                          longTemp = array.length($strand, cookies, true);
                          if ($strand.isYielded()) {
                              break suspend;
                          }
                          cookieCount = longTemp;
                          longTemp = 0L;
                          // condition is 1 only for a non-zero count. For example, a store
                          // returning 3 cookies leads to addCookies, while 0 cookies returns null
                          // at once.
                          condition = cookieCount != longTemp ? 1 : 0;
                      }
                      if (condition <= 0) {
                          return null;
                      }
                  }
                  // State 6 lets a yield inside the request's addCookies repeat just that call on
                  // resume, without fetching the cookies again.
                  state = 6;
                  // The cookie array is the single argument, followed by its provided flag.
                  Object[] $param$args = new Object[]{cookies, true};
                  addCookiesResult = $param$request.call($strand, "addCookies", $param$args);
                  if ($strand.isYielded()) {
                      break suspend;
                  }
              }
              // Whatever addCookies returned is kept in addCookiesResult only for the frame. The
              // method's own result is always null.
              returnValue = null;
              return returnValue;
          }
          // Save the current state so that execution can resume later
          addStoredCookiesToRequestFrame frame = new addStoredCookiesToRequestFrame();
          // Suspension path: every local and parameter goes into the frame, so the next entry can
          // restore exactly this point.
          frame._0 = returnValue;
          frame._1 = $param$domain;
          frame._syn0 = $param$domain$$isProvided;
          frame._2 = $param$path;
          frame._syn1 = $param$path$$isProvided;
          frame._3 = $param$cookieStore;
          frame._syn2 = $param$cookieStore$$isProvided;
          frame._4 = $param$request;
          frame._syn3 = $param$request$$isProvided;
          frame._5 = cookies;
          frame._7 = longTemp;
          // The int condition is stored as a boolean: any non-zero value becomes true.
          frame._8 = condition != 0;
          frame._10 = cookieStoreObject;
          frame._15 = cookieCount;
          frame._22 = addCookiesResult;
          frame.state = state;
          // The frame is pushed at resumeIndex and the index is then advanced, mirroring the
          // pre-decrement pop at entry.
          $strand.frames[$strand.resumeIndex++] = frame;
          // Reached only after a yield. The caller must see isYielded and must not treat this
          // value as the result.
          return returnValue;
        }

        /**
         * Completes by returning the response argument unchanged. Its cookies are copied into the
         * store only when the store argument is a CookieStore and the response argument is a
         * Response. If either check fails, the response is returned at once and no call is made.
         */
        public static Object addCookiesInResponseToStore(Strand $strand, Object $param$response, boolean 
                                                         $param$response$$isProvided, Object $param$cookieStore, 
                                                         boolean $param$cookieStore$$isProvided, MapValue $param$cookieConfig, 
                                                         boolean $param$cookieConfig$$isProvided, BString $param$domain, 
                                                         boolean $param$domain$$isProvided, BString $param$path, 
                                                         boolean $param$path$$isProvided) {
          if ($strand.cancel) {
              throw BallerinaErrors.createCancelledFutureError();
          }
          // isResponse and isCookieStore are ints locally and booleans in the frame. They are
          // converted back and forth on save and restore.
          int isResponse = 0;
          int isCookieStore = 0;
          ArrayValue cookies = null;
          ObjectValue responseObject = null;
          ObjectValue cookieStoreObject = null;
          Object addCookiesResult = null;
          Object returnValue = null;
          int state = 0;
          // Resume from the saved frame if the strand was suspended earlier
          if ($strand.resumeIndex > 0) {
              // Pops this method's frame. A yielded getCookies or addCookies callee pushed its own
              // frame earlier, deeper in the stack.
              addCookiesInResponseToStoreFrame frame = (addCookiesInResponseToStoreFrame) $strand.frames[--$strand.resumeIndex];
              returnValue = frame._0;
              $param$response = frame._1;
              $param$response$$isProvided = frame._syn0;
              $param$cookieStore = frame._2;
              $param$cookieStore$$isProvided = frame._syn1;
              $param$cookieConfig = frame._3;
              $param$cookieConfig$$isProvided = frame._syn2;
              $param$domain = frame._4;
              $param$domain$$isProvided = frame._syn3;
              $param$path = frame._5;
              $param$path$$isProvided = frame._syn4;
              isResponse = frame._6 ? 1 : 0;
              isCookieStore = frame._7 ? 1 : 0;
              cookies = frame._13;
              responseObject = frame._14;
              cookieStoreObject = frame._17;
              addCookiesResult = frame._23;
              state = frame.state;
          }
          // The labels mark the resume points: getCookies ends before the store's addCookies,
          // addCookies ends before the final return, and afterAddCookies ends before the suspend
          // path is skipped.
          suspend: {
              afterAddCookies: {
                  addCookies: {
                      getCookies: {
                          switch (state) {
                              case 0:
                                  {
                                      // The store is checked first, so the response type is tested
                                      // only when there is somewhere to put its cookies.
                                      isCookieStore = TypeChecker.checkIsType($param$cookieStore, ___init.$type$CookieStore) ? 1 : 0;
                                  }
                              case 1:
                                  {
                                      if (isCookieStore > 0) {
                                          // isResponse is the combined test: it can be 1 only if
                                          // both type checks pass.
                                          isResponse = TypeChecker.checkIsType($param$response, ___init.$type$Response) ? 1 : 0;
                                          break;
                                      }
                                      // Without a store, isResponse is forced to 0 and control
                                      // falls to case 3, whose break leads to returning the
                                      // response untouched.
                                      isResponse = 0;
                                  }
                              case 3:
                                  {
                                      break;
                                  }
                              // Case 2 appears after case 3 but only breaks, so its position in
                              // the switch changes nothing.
                              case 2:
                                  {
                                      break;
                                  }
                              // State 4 breaks to the isResponse test, state 5 goes to the
                              // getCookies call, 6 to the store's addCookies, and 7 to the final
                              // return.
                              case 4:
                                  break;
                              case 5:
                                  break getCookies;
                              case 6:
                                  break addCookies;
                              case 7:
                                  break afterAddCookies;
                              case 8:
                                  {
                                      return returnValue;
                                  }
                              case 9:
                                  {
                                      return returnValue;
                                  }
                              case 10:
                                  {
                                      return returnValue;
                                  }
                              default:
                                  break suspend;
                          }
                          // If either type check failed, the response argument is returned as it
                          // is and the store is never touched.
                          if (isResponse <= 0) {
                              return $param$response;
                          }
                          responseObject = (ObjectValue) $param$response;
                      }
                      // State 5 is recorded first, so a yield inside the response's getCookies
                      // repeats only that call when the method is entered again.
                      state = 5;
                      // getCookies is called with no arguments, and its result is cast to an array
                      // of cookies.
                      cookies = (ArrayValue) responseObject.call($strand, "getCookies", new Object[0]);
                      if ($strand.isYielded()) {
                          break suspend;
                      }
                      // This cast is reached only after isCookieStore was 1, because isResponse
                      // can be 1 only in that case.
                      cookieStoreObject = (ObjectValue) $param$cookieStore;
                  }
                  state = 6;
                  // Each argument is followed by its provided flag, all set to true, so the
                  // caller's own isProvided flags for config, domain and path are not forwarded.
                  Object[] $param$args = new Object[]{cookies, true, $param$cookieConfig, true, $param$domain, true, $param$path, true};
                  addCookiesResult = cookieStoreObject.call($strand, "addCookies", $param$args);
                  if ($strand.isYielded()) {
                      break suspend;
                  }
              }
              // The result of addCookies is ignored. The response itself becomes the result, so a
              // caller can chain it.
              returnValue = $param$response;
              return returnValue;
          }
          // Save the current state so that execution can resume later
          addCookiesInResponseToStoreFrame frame = new addCookiesInResponseToStoreFrame();
          // Suspension path: every parameter, flag and local is copied into the frame before the
          // frame is pushed.
          frame._0 = returnValue;
          frame._1 = $param$response;
          frame._syn0 = $param$response$$isProvided;
          frame._2 = $param$cookieStore;
          frame._syn1 = $param$cookieStore$$isProvided;
          frame._3 = $param$cookieConfig;
          frame._syn2 = $param$cookieConfig$$isProvided;
          frame._4 = $param$domain;
          frame._syn3 = $param$domain$$isProvided;
          frame._5 = $param$path;
          frame._syn4 = $param$path$$isProvided;
          frame._6 = isResponse != 0;
          frame._7 = isCookieStore != 0;
          frame._13 = cookies;
          frame._14 = responseObject;
          frame._17 = cookieStoreObject;
          frame._23 = addCookiesResult;
          frame.state = state;
          // The push mirrors the pop at entry, and the returned value is only a placeholder until
          // the strand resumes.
          $strand.frames[$strand.resumeIndex++] = frame;
          return returnValue;
        }

        
            /**
             * Builds a map<any> value with one entry that sets the lang.annotations tainted key to
             * true. It is called by $annot_func$24.
             */
            public static MapValue $annot_func$23(Strand $strand) {
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Only returnValue and state are ever set here. The other locals are carried
                // through the frame untouched.
                TypedescValue typedesc = null; BString key = null; Object entryValue = null; boolean flag = false; Object returnValue = null; int state = 0;
                if ($strand.resumeIndex > 0) {
                    $annot_func$23Frame frame = ($annot_func$23Frame) $strand.frames[--$strand.resumeIndex];
                    returnValue = frame._0;
                    typedesc = frame._1;
                    key = frame._3;
                    entryValue = frame._4;
                    flag = frame._5;
                    state = frame.state;
                }
                
                // A fresh call builds the map at case 0, falls into case 1's break and returns the
                // map. The default branch, which saves a frame, is reached only for a restored
                // state above 3.
                switch (state) {
                                case 0:
                {
                    // The typedesc describes an open map of any values, and instantiate then
                    // creates the value from the listed entries.
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny,false), new MapValue[]{ });
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted); 
                    // The strand is passed because instantiating a typedesc runs on the current
                    // strand.
                    returnValue = mapTypedesc.instantiate($strand, (BInitialValueEntry[])entries);
                }
                          case 1:
                break;
                          case 2:
                break;
                          case 3:
                break;
                          default:
                {
                    $annot_func$23Frame frame = new $annot_func$23Frame();
                    frame._0 = (MapValue) returnValue;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return (MapValue) returnValue;
                }
                }
                
                return (MapValue) returnValue;
            }
            /**
             * Wraps the tainted map from $annot_func$23 under the key "$param$.cookieStore",
             * giving a map of maps with a single entry.
             */
            public static MapValue $annot_func$24(Strand $strand) {
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                TypedescValue typedesc = null; BString key = null; MapValue annotationValue = null; Object returnValue = null; int state = 0;
                if ($strand.resumeIndex > 0) {
                    $annot_func$24Frame frame = ($annot_func$24Frame) $strand.frames[--$strand.resumeIndex];
                    returnValue = frame._0;
                    typedesc = frame._1;
                    key = frame._3;
                    annotationValue = frame._4;
                    state = frame.state;
                }
                
                switch (state) {
                                case 0:
                // Case 0 sets up the typedesc and key, then falls into case 1. A resume at state 1
                // skips this step and uses the restored typedesc and key.
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny,false), new MapValue[]{ });
                key = new BmpStringValue("$param$.cookieStore");
                
                          case 1:
                {
                    // state 1 is recorded before the nested call, so if that call yields, this
                    // method resumes by calling it again.
                    state = 1;
                    annotationValue = $annot_func$23($strand);
                    if ($strand.isYielded()) {
                        // A yield breaks out of the switch to the save block below, so the map is
                        // not built from an unfinished value.
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue); 
                    returnValue = typedesc.instantiate($strand, (BInitialValueEntry[])entries);
                }
                          // The successful path falls into case 2 and returns the new map. States
                          // 2 to 4 return the restored value directly.
                          case 2:
                return (MapValue) returnValue;
                          case 3:
                return (MapValue) returnValue;
                          case 4:
                return (MapValue) returnValue;
                          default:
                break;
                }
                
                // Reached only after the nested call yields or from an unknown state. The frame is
                // pushed so the next entry resumes at state 1.
                $annot_func$24Frame frame = new $annot_func$24Frame();
                frame._0 = (MapValue) returnValue;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = annotationValue;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return (MapValue) returnValue;
            }
            /**
             * Same construction as $annot_func$23: a map<any> holding only the tainted key set to
             * true. It is used by $annot_func$74.
             */
            public static MapValue $annot_func$75(Strand $strand) {
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                TypedescValue typedesc = null; BString key = null; Object entryValue = null; boolean flag = false; Object returnValue = null; int state = 0;
                if ($strand.resumeIndex > 0) {
                    $annot_func$75Frame frame = ($annot_func$75Frame) $strand.frames[--$strand.resumeIndex];
                    returnValue = frame._0;
                    typedesc = frame._1;
                    key = frame._3;
                    entryValue = frame._4;
                    flag = frame._5;
                    state = frame.state;
                }
                
                switch (state) {
                                case 0:
                {
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny,false), new MapValue[]{ });
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted); 
                    returnValue = mapTypedesc.instantiate($strand, (BInitialValueEntry[])entries);
                }
                          case 1:
                break;
                          case 2:
                break;
                          case 3:
                break;
                          default:
                {
                    $annot_func$75Frame frame = new $annot_func$75Frame();
                    frame._0 = (MapValue) returnValue;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return (MapValue) returnValue;
                }
                }
                
                return (MapValue) returnValue;
            }
            /**
             * Nests the map from $annot_func$75 under the key "$returns$". Yield handling and the
             * resume path follow $annot_func$24.
             */
            public static MapValue $annot_func$74(Strand $strand) {
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                TypedescValue typedesc = null; BString key = null; MapValue annotationValue = null; Object returnValue = null; int state = 0;
                if ($strand.resumeIndex > 0) {
                    $annot_func$74Frame frame = ($annot_func$74Frame) $strand.frames[--$strand.resumeIndex];
                    returnValue = frame._0;
                    typedesc = frame._1;
                    key = frame._3;
                    annotationValue = frame._4;
                    state = frame.state;
                }
                
                switch (state) {
                                case 0:
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny,false), new MapValue[]{ });
                key = new BmpStringValue("$returns$");
                
                          case 1:
                {
                    state = 1;
                    // If the nested call yields, state stays 1, and the frame saved below makes
                    // the next entry call $annot_func$75 again.
                    annotationValue = $annot_func$75($strand);
                    if ($strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue); 
                    returnValue = typedesc.instantiate($strand, (BInitialValueEntry[])entries);
                }
                          case 2:
                return (MapValue) returnValue;
                          case 3:
                return (MapValue) returnValue;
                          case 4:
                return (MapValue) returnValue;
                          default:
                break;
                }
                
                $annot_func$74Frame frame = new $annot_func$74Frame();
                frame._0 = (MapValue) returnValue;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = annotationValue;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return (MapValue) returnValue;
            }
            /**
             * Builds the same single-entry tainted map again. It is called only by $annot_func$76.
             */
            public static MapValue $annot_func$77(Strand $strand) {
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                TypedescValue typedesc = null; BString key = null; Object entryValue = null; boolean flag = false; Object returnValue = null; int state = 0;
                if ($strand.resumeIndex > 0) {
                    $annot_func$77Frame frame = ($annot_func$77Frame) $strand.frames[--$strand.resumeIndex];
                    returnValue = frame._0;
                    typedesc = frame._1;
                    key = frame._3;
                    entryValue = frame._4;
                    flag = frame._5;
                    state = frame.state;
                }
                
                switch (state) {
                                case 0:
                {
                    TypedescValue mapTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny,false), new MapValue[]{ });
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean tainted = true;
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, tainted); 
                    returnValue = mapTypedesc.instantiate($strand, (BInitialValueEntry[])entries);
                }
                          case 1:
                break;
                          case 2:
                break;
                          case 3:
                break;
                          default:
                {
                    $annot_func$77Frame frame = new $annot_func$77Frame();
                    frame._0 = (MapValue) returnValue;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = frame;
                    return (MapValue) returnValue;
                }
                }
                
                return (MapValue) returnValue;
            }
            /**
             * Nests the map from $annot_func$77 under "$returns$", the same key $annot_func$74
             * uses, with the same state 1 retry on a yield.
             */
            public static MapValue $annot_func$76(Strand $strand) {
                if ($strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                TypedescValue typedesc = null; BString key = null; MapValue annotationValue = null; Object returnValue = null; int state = 0;
                if ($strand.resumeIndex > 0) {
                    $annot_func$76Frame frame = ($annot_func$76Frame) $strand.frames[--$strand.resumeIndex];
                    returnValue = frame._0;
                    typedesc = frame._1;
                    key = frame._3;
                    annotationValue = frame._4;
                    state = frame.state;
                }
                
                switch (state) {
                                case 0:
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny,false), new MapValue[]{ });
                key = new BmpStringValue("$returns$");
                
                          case 1:
                {
                    state = 1;
                    // A yield leaves annotationValue unused. The frame keeps state 1, so this call
                    // is repeated on resume.
                    annotationValue = $annot_func$77($strand);
                    if ($strand.isYielded()) {
                        break;
                    }
                    MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(key, annotationValue); 
                    returnValue = typedesc.instantiate($strand, (BInitialValueEntry[])entries);
                }
                          case 2:
                return (MapValue) returnValue;
                          case 3:
                return (MapValue) returnValue;
                          case 4:
                return (MapValue) returnValue;
                          default:
                break;
                }
                
                $annot_func$76Frame frame = new $annot_func$76Frame();
                frame._0 = (MapValue) returnValue;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = annotationValue;
                frame.state = state;
                $strand.frames[$strand.resumeIndex++] = frame;
                return (MapValue) returnValue;
            }
            
      }

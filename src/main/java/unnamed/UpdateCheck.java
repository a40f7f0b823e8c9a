/*
 * Runs one of five bodies chosen by caseIndex: state holds the object the body acts on and force
 * is a flag it reads. f binds a fresh copy to a completion through p, then runs that copy's r with
 * jz2.a, so each call works on its own instance. Four bodies pass force to a listener or the
 * activity. Case 2 fetches a JSON feed, verifies a signature over its payload, checks the
 * manifest's format and publication time, and keeps release entries that pass field and URL
 * checks. It returns the single release newer than the installed version, or null. Any throwable
 * leaves r through rethrow without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.norlatix.relaii.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UpdateCheck extends cp2 implements go0 {
   /**
    * Not final because p assigns it after construction in case 0.
    */
   public boolean force;
   /**
    * r casts this to the type its caseIndex expects (InactiveListener, CallListener,
    * UpdateChecker, MainActivity or ActiveListener), so a mismatched pair fails with
    * ClassCastException.
    */
   public final Object state;
   /**
    * Selects the branch in f, p and r; any value other than 0 to 3 takes the default branch, which
    * p rebuilds with index 4.
    */
   public final int caseIndex;

   public UpdateCheck(Object state, boolean force, h30 completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.state = state;
      this.force = force;
   }

   /**
    * Used for case 0, where force keeps its default false until p assigns it.
    */
   public UpdateCheck(InactiveListener state, h30 completion) {
      super(2, completion);
      this.caseIndex = 0;
      this.state = state;
   }

   /**
    * Sets the same fields as the first constructor with force first; p uses this form for cases 2
    * and 4.
    */
   public UpdateCheck(boolean force, Object state, h30 completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.force = force;
      this.state = state;
   }

   @Override
   public final Object f(Object value, Object completion) {
      // Case 2 returns r's result, the release found or null, while the other cases discard r's
      // result and return jz2.a.
      switch (this.caseIndex) {
         case 0:
            ((UpdateCheck)p((h30)completion, (Boolean)value)).r(jz2.a);
            return jz2.a;
         case 1:
            ((UpdateCheck)p((h30)completion, (s40)value)).r(jz2.a);
            return jz2.a;
         case 2:
            return ((UpdateCheck)p((h30)completion, (s40)value)).r(jz2.a);
         case 3:
            ((UpdateCheck)p((h30)completion, (s40)value)).r(jz2.a);
            return jz2.a;
         default:
            ((UpdateCheck)p((h30)completion, (s40)value)).r(jz2.a);
            return jz2.a;
      }
   }

   @Override
   public final h30 p(h30 completion, Object value) {
      // Each branch copies state, and force except in case 0, into a new instance bound to
      // completion and leaves this one untouched; only case 0 uses value.
      switch (this.caseIndex) {
         case 0: {
            UpdateCheck check = new UpdateCheck((InactiveListener)this.state, completion);
            check.force = (Boolean)value;
            return check;
         }
         case 1:
            return new UpdateCheck((CallListener)this.state, this.force, completion, 1);
         case 2:
            return new UpdateCheck(this.force, (UpdateChecker)this.state, completion, 2);
         case 3:
            return new UpdateCheck((MainActivity)this.state, this.force, completion, 3);
         default:
            return new UpdateCheck(this.force, (ActiveListener)this.state, completion, 4);
      }
   }

   @Override
   public final Object r(Object result) {
      // Every branch hands the incoming result to n03.D before its own work, and the catch below
      // routes checked and unchecked throwables alike to rethrow.
      try {
         jz2 unit = jz2.a;
         switch (this.caseIndex) {
            case 0:
               n03.D(result);
               // Case 0 notifies only when force is false; the default case mirrors it and acts
               // only when force is true.
               if (!this.force) {
                  ((InactiveListener)this.state).onInactive();
               }
               return unit;
            case 1:
               n03.D(result);
               if (!((CallListener)this.state).handled) {
                  new ArrayList<>();
                  new ArrayList<>();
                  throw null;
               }
               return unit;
            case 2: {
               UpdateChecker checker = (UpdateChecker)this.state;
               // An unwritten last_check reads 0, so the elapsed time is the whole epoch and the
               // first check runs; after a check at time T the next automatic one runs from T +
               // 86400000.
               n03.D(result);
               // Checks run when forced, or when automatic checks are on and a day has passed since the last one.
               if (this.force || ((SharedPreferences)checker.prefs).getBoolean("automatic", true)
                     && System.currentTimeMillis() - ((SharedPreferences)checker.prefs).getLong("last_check", 0L)
                     >= 86400000L) {
                  zi requestBuilder = new zi(5);
                  requestBuilder.z("https://releases.sample.example/clients/latest.json");
                  ph request = requestBuilder.l();
                  wj1 client = (wj1)checker.client;
                  Context context = (Context)checker.context;
                  ux1 call = new ux1(client, request, false);
                  call.i.g(10L, TimeUnit.SECONDS);
                  // Everything until response.close() sits in a try, so a failure reaches ha1.A
                  // with the response before it is rethrown.
                  t82 response = call.e();
                  byte[] feedBytes;
                  try {
                     int code = response.h;
                     // Only status codes 200 to 299 pass; a 304 or a 404 ends the check with
                     // IOException, which leaves r through rethrow.
                     if (!(200 <= code && code < 300)) {
                        throw new IOException("Update feed unavailable");
                     }
                     v82 body = response.k;
                     if (body == null) {
                        throw new IOException("Missing update feed");
                     }
                     ByteArrayOutputStream output = new ByteArrayOutputStream();
                     InputStream input = body.i().F();
                     try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                           int read = input.read(buffer);
                           if (read == -1) {
                              break;
                           }
                           // The feed may be at most 128 KiB.
                           if (output.size() + read > 131072) {
                              // The total is checked before writing, so output never exceeds
                              // 131072 bytes: with 131000 bytes held, a read of 100 gives 131100
                              // and throws.
                              throw new IllegalArgumentException("Failed requirement.");
                           }
                           output.write(buffer, 0, read);
                        }
                     } catch (Throwable readError) {
                        ha1.A(input, readError);
                        throw readError;
                     }
                     // On the normal path the stream is closed here, before the bytes are copied
                     // out and the response is closed.
                     input.close();
                     feedBytes = output.toByteArray();
                  } catch (Throwable fetchError) {
                     ha1.A(response, fetchError);
                     throw fetchError;
                  }
                  response.close();
                  // A null versionName falls back to 0.0, so the version comparison below always
                  // has a string to work on.
                  String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                  if (versionName == null) {
                     versionName = "0.0";
                  }
                  // Taken once, so both publication bounds below are measured from the same
                  // instant.
                  Instant now = Instant.now();
                  if (feedBytes.length <= 131072) {
                     Charset charset = gu.a;
                     // The feed must be a JSON object with payload and signature strings;
                     // getString throws JSONException when either is missing, which ends the
                     // check.
                     JSONObject feed = new JSONObject(new String(feedBytes, charset));
                     mo payloadData = ke.j(feed.getString("payload"));
                     if (payloadData != null) {
                        byte[] payload = Arrays.copyOf(payloadData.e, payloadData.e.length);
                        mo signatureData = ke.j(feed.getString("signature"));
                        if (signatureData != null) {
                           byte[] signature = Arrays.copyOf(signatureData.e, signatureData.e.length);
                           String keyText = ao2.X(ao2.X("", "", ""), "-----END PUBLIC KEY-----", "");
                           String keyBase64 = Pattern.compile("").matcher(keyText).replaceAll("");
                           mo keyData = ke.j(keyBase64);
                           if (keyData != null) {
                              byte[] keyBytes = Arrays.copyOf(keyData.e, keyData.e.length);
                              PublicKey key = KeyFactory.getInstance("").generatePublic(new X509EncodedKeySpec(keyBytes));
                              Signature verifier = Signature.getInstance("");
                              // The signature covers the raw payload bytes, so the payload is
                              // verified before it is turned into text or parsed.
                              verifier.initVerify(key);
                              verifier.update(payload);
                              if (verifier.verify(signature)) {
                                 String payloadText = new String(payload, charset);
                                 if (ao2.Z(payloadText, "sample.client-updates.v1\n", false)) {
                                    // The manifest is parsed only from the verified payload, so
                                    // release data that fails verification never reaches the
                                    // checks below.
                                    JSONObject manifest = new JSONObject(tn2.s0(payloadText, "sample.client-updates.v1\n"));
                                    // Instant.parse throws DateTimeParseException for a value that
                                    // is not an ISO-8601 instant, which ends the whole check.
                                    Instant publishedAt = Instant.parse(manifest.getString("published_at"));
                                    // Accepts format 1, published at most five minutes ahead and at most 180 days ago.
                                    if (manifest.getInt("format") == 1
                                          && !publishedAt.isAfter(now.plusSeconds(300L))
                                          && !publishedAt.isBefore(now.minusSeconds(15552000L))) {
                                       // Each entry is judged on its own, and one failing a check
                                       // is dropped; a malformed entry that makes getJSONObject or
                                       // getString throw ends the whole check instead.
                                       JSONArray releases = manifest.getJSONArray("releases");
                                       gx0 range = rq0.W(0, releases.length());
                                       ArrayList candidates = new ArrayList<>();
                                       hx0 indices = (hx0)range.iterator();
                                       while (indices.g) {
                                          JSONObject entry = releases.getJSONObject(indices.nextInt());
                                          ReleaseInfo release = null;
                                          if (ky0.l(entry.optString("platform"), "android")
                                                && ky0.l(entry.optString("arch"), "universal")
                                                && ky0.l(entry.optString("kind"), "apk")) {
                                             // normalize() resolves . and .. segments where it can
                                             // but keeps a .. with no preceding segment, so the
                                             // segment scan below still matters.
                                             URI uri = new URI(entry.getString("url")).normalize();
                                             // getLong and getString throw when size or sha256 is
                                             // absent, even if the URL checks would later reject
                                             // the entry.
                                             long size = entry.getLong("size");
                                             String sha256 = entry.getString("sha256");
                                             // Downloads must come over HTTPS from the release host on the default port, without user info.
                                             if (ky0.l(uri.getScheme(), "https")
                                                   && ky0.l(uri.getHost(), "releases.sample.example")
                                                   && uri.getUserInfo() == null
                                                   && pw.Q(new Integer[]{-1, 443}).contains(uri.getPort())) {
                                                // In the check above, port -1 means the URL names no
                                                // port, so both an implicit port and an explicit 443
                                                // pass.
                                                String path = uri.getPath();
                                                if (ao2.Z(path, "/desktop/", false)) {
                                                   boolean hasDotSegment = false;
                                                   // Any . or .. among the pieces returned by tn2.x0
                                                   // rejects the entry.
                                                   for (String segment : (List<String>)tn2.x0(uri.getPath(), new char[]{}, 6)) {
                                                      if (ky0.l(segment, ".") || ky0.l(segment, "..")) {
                                                         hasDotSegment = true;
                                                         break;
                                                      }
                                                   }
                                                   if (!hasDotSegment) {
                                                      Pattern fileNamePattern = Pattern.compile("");
                                                      String filePath = uri.getPath();
                                                      if (fileNamePattern.matcher(tn2.B0(filePath, '/', filePath)).matches()) {
                                                         Pattern hashPattern = Pattern.compile("");
                                                         // Size must lie between 1 byte and 512 MiB.
                                                         if (hashPattern.matcher(sha256).matches() && 1L <= size && size < 536870913L) {
                                                            // The stored URL is the normalized form, the same
                                                            // one that passed these checks.
                                                            release = new ReleaseInfo(entry.getString("version"), uri.toString(), sha256, size);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                          if (release != null) {
                                             candidates.add(release);
                                          }
                                       }
                                       // A candidate enters newer only when the first version
                                       // number that differs from the installed one is larger.
                                       ArrayList newer = new ArrayList<>();
                                       int count = candidates.size();
                                       int index = 0;
                                       while (index < count) {
                                          Object candidate = candidates.get(index);
                                          index++;
                                          String version = ((ReleaseInfo)candidate).version;
                                          Integer zero = 0;
                                          Pattern versionPattern = Pattern.compile("");
                                          // A version that fails the pattern on either side is
                                          // skipped rather than compared.
                                          if (versionPattern.matcher(version).matches()
                                                && versionPattern.matcher(versionName).matches()) {
                                             List candidateParts = tn2.x0(version, new char[]{}, 6);
                                             ArrayList candidateNumbers = new ArrayList<>(pw.x(candidateParts));
                                             // parseInt throws NumberFormatException on a
                                             // non-numeric part, and that ends the check through
                                             // rethrow.
                                             for (String part : (List<String>)candidateParts) {
                                                candidateNumbers.add(Integer.valueOf(Integer.parseInt(part)));
                                             }
                                             List installedParts = tn2.x0(versionName, new char[]{}, 6);
                                             ArrayList installedNumbers = new ArrayList<>(pw.x(installedParts));
                                             for (String part : (List<String>)installedParts) {
                                                installedNumbers.add(Integer.valueOf(Integer.parseInt(part)));
                                             }
                                             // Missing version components count as zero.
                                             int length = Math.max(candidateNumbers.size(), installedNumbers.size());
                                             // For candidate numbers [1, 3] against installed [1,
                                             // 2, 9], length is 3: position 0 ties, position 1
                                             // gives 3 > 2, so the candidate is newer and the loop
                                             // stops. Candidate [1, 2] against [1, 2, 0] runs out
                                             // equal and is not added.
                                             for (int position = 0; position < length; position++) {
                                                int candidateNumber = ((Number)(position >= 0
                                                      && position < candidateNumbers.size() ? candidateNumbers.get(position)
                                                      : zero)).intValue();
                                                int installedNumber = ((Number)(position >= 0
                                                      && position < installedNumbers.size() ? installedNumbers.get(position)
                                                      : zero)).intValue();
                                                if (candidateNumber != installedNumber) {
                                                   if (candidateNumber > installedNumber) {
                                                      newer.add(candidate);
                                                   }
                                                   break;
                                                }
                                             }
                                          }
                                       }
                                       ((SharedPreferences)checker.prefs).edit()
                                             .putLong("last_check", System.currentTimeMillis())
                                             .apply();
                                       // An update is offered only when exactly one newer release is listed.
                                       if (newer.size() == 1) {
                                          // last_check is written just above, only after the
                                          // manifest passed every check, so a network error or a
                                          // rejected feed leaves it unchanged and the next call
                                          // checks again.
                                          return newer.get(0);
                                       }
                                       return null;
                                    }
                                    v5.f("Failed requirement.");
                                 } else {
                                    v5.f("Failed requirement.");
                                 }
                              } else {
                                 v5.f("Failed requirement.");
                              }
                           } else {
                              v5.f("Required value was null.");
                           }
                        } else {
                           v5.f("Required value was null.");
                        }
                     } else {
                        v5.f("Required value was null.");
                     }
                  } else {
                     v5.f("Failed requirement.");
                  }
                  // Reached when a v5.f call returns; last_check stays unwritten on these paths.
                  return null;
               }
               // Not due and not forced, so no request is made.
               return null;
            }
            case 3:
               n03.D(result);
               ((MainActivity)this.state).onFlagChanged(this.force);
               return unit;
            default:
               n03.D(result);
               if (this.force) {
                  ActiveListener.onActive((ActiveListener)this.state);
               }
               return unit;
         }
      } catch (Throwable error) {
         // rethrow never returns; the throw keyword only ends the catch path for the compiler.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged, and a
      // caller can receive an IOException that r does not declare.
      throw (T) thrown;
   }
}

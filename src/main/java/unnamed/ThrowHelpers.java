/*
 * Static helpers that each throw one specific exception, so call sites can end a path with a
 * single call; the class also acts as a ViewFilter accepting focused views and a HolderFactory
 * producing BoundHolder instances with HolderDefaults.DEFAULT.
 */
package unnamed;

import android.view.View;

import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznm;
import com.google.android.recaptcha.internal.zznn;

import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

public final class ThrowHelpers implements ViewFilter, HolderFactory {

   // Lets checked exceptions escape methods that do not declare them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
      // The cast to T is erased at runtime, so th is thrown unchanged; callers infer T as an
      // unchecked type, letting checked exceptions pass without a throws clause.
      throw (T) th;
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   public static void throwLengthTooLarge(int length, int limit) {
      throw new IllegalArgumentException("Length too large: " + length + limit);
   }

   public static void throwWrappedCause(int first, int second, Throwable cause) {
      try {
         throw new zzce(first, second, cause);
      } catch (Throwable e) {
         // Declared to return a value, so writing throw here tells the compiler the path ends; the
         // zzce itself escapes unchecked.
         throw rethrowUnchecked(e);
      }
   }

   public static void throwIntegerValue(long value, Object suffix) throws IntegerValueException {
      // For example value 5 with suffix " exceeds limit" gives the message Integer value 5 exceeds
      // limit.
      throw new IntegerValueException("Integer value " + value + suffix);
   }

   public static void throwFormatted(Object value, int capacity, int suffix) {
      // capacity only sizes the StringBuilder; the message is value followed by suffix, so value
      // "x=" and suffix 7 give x=7.
      throw new IllegalArgumentException(new StringBuilder(capacity).append(value).append(suffix).toString());
   }

   public static void throwGeneralSecurity(String msg) {
      try {
         throw new GeneralSecurityException(msg);
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   public static void throwConcatenated(String left, long packed, Object endpointStr, int code, Object level) {
      throw new IllegalArgumentException(new StringBuilder(left).append(packed).append(endpointStr).append(code).append(level).toString());
   }

   public static void throwConcatenatedThree(String level, Object defaultTag, Object tagStr, Object startStr) {
      throw new IllegalArgumentException(new StringBuilder(level).append(defaultTag).append(tagStr).append(startStr).toString());
   }

   public static void throwRuntimeCause(Throwable th) {
      throw new WrappedCauseException(th);
   }

   public static void throwInvalidWireType() throws zznm {
      throw new zznm("Protocol message tag had invalid wire type.");
   }

   public static void throwParseError(String msg) throws zznn {
      throw new zznn(msg);
   }

   public static void throwRuntimeWrapped(Throwable e) {
      // Used by RemoteMarkerDelegate to turn each RemoteException into the unchecked
      // RemoteFailureException.
      throw new RemoteFailureException(e);
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   @Override
   public boolean matches(View view) {
      return view.hasFocus();
   }

   @Override
   public BoundHolder createHolder(HolderSource source) {
      return new BoundHolder(source, HolderDefaults.DEFAULT);
   }
}

/*
 * Calls a method on a Context by reflection. The method is looked up by name on the context's
 * runtime class, with one or two parameter types loaded through Class.forName. Any failure, from a
 * missing class or method to an exception thrown by the target, is caught as Throwable and written
 * to the Android error log. Callers therefore get no signal that the call didn't happen.
 */
package app.feature.home.widget.util;

import android.content.Context;
import android.util.Log;

import app.util.text.codec.impl.TextDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public final class ReflectInvoker
{
  public static final void invokeOneArg(Context context, Object argument)
  {
    Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[]{}, 186));
    Intrinsics.checkNotNullParameter(argument, StringDecoder.decode(new byte[]{}, 183));
    Class contextClass = context.getClass();
    try
    {
      Class argumentType = Class.forName(StringDecoder.decode(new byte[]{}, 27));
      // getMethod finds only public methods, inherited ones included, whose parameter types match
      // exactly.
      Method method = contextClass.getMethod(StringDecoder.decode(new byte[]{}, 211), argumentType);
      method.setAccessible(true);
      // Exceptions thrown by the target arrive wrapped in InvocationTargetException and land in
      // the catch below.
      method.invoke(context, argument);
    }
    catch (Throwable throwable)
    {
      Log.e(StringDecoder.decode(new byte[]{}, 196), TextDecoder.decode(new byte[]{}, 81), throwable);
    }
  }
  
  public static final void invokeTwoArgs(Context context, Object firstArgument, Object secondArgument)
  {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 114));
    Intrinsics.checkNotNullParameter(firstArgument, TextDecoder.decode(new byte[]{}, 107));
    Intrinsics.checkNotNullParameter(secondArgument, StringDecoder.decode(new byte[]{}, 231));
    Class contextClass = context.getClass();
    try
    {
      Class firstType = Class.forName(StringDecoder.decode(new byte[]{}, 254));
      Class secondType = Class.forName(StringDecoder.decode(new byte[]{}, 230));
      Method method = contextClass.getMethod(TextDecoder.decode(new byte[]{}, 177), firstType, secondType);
      method.setAccessible(true);
      method.invoke(context, firstArgument, secondArgument);
    }
    catch (Throwable throwable)
    {
      Log.e(TextDecoder.decode(new byte[]{}, 150), TextDecoder.decode(new byte[]{}, 98), throwable);
    }
  }
}

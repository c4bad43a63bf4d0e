// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): calls the typed
// members of a generated type support (marshall, alloc, unmarshall), whose signatures name the
// sample class and so are not part of the TypeSupport interface.
package com.toc.coredx.DDS;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class TypedCall {

  private TypedCall() { }

  /** Calls the public method name of target whose parameters take args; its exceptions pass through. */
  static Object invoke(Object target, String name, Object... args) {
    for (Method m : target.getClass().getMethods()) {
      if (!m.getName().equals(name) || m.getParameterCount() != args.length) {
        continue;
      }
      Class<?>[] p = m.getParameterTypes();
      boolean fits = true;
      for (int i = 0; i < p.length && fits; i++) {
        fits = p[i] == int.class ? args[i] instanceof Integer : args[i] == null || p[i].isInstance(args[i]);
      }
      if (!fits) {
        continue;
      }
      try {
        return m.invoke(target, args);
      } catch (InvocationTargetException e) {
        if (e.getCause() instanceof RuntimeException) {
          throw (RuntimeException) e.getCause();
        }
        throw new IllegalStateException(e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException(target.getClass().getName() + " has no " + name + " for these arguments");
  }
}

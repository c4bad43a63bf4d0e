// Stand-in for CoreDX DDS (com.toc.coredx.DDS, a vendor library with native code): copies a QoS
// holder into another (used by the get/set default QoS calls).
package com.toc.coredx.DDS;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Vector;

final class QosCopy {
  private QosCopy() { }

  /** Deep copy of public fields: values are assigned, vectors copied, nested holders copied into. */
  static void copy(Object to, Object from) {
    try {
      for (Field f : from.getClass().getFields()) {
        if (Modifier.isStatic(f.getModifiers())) continue;
        Object v = f.get(from);
        Class<?> t = f.getType();
        if (v == null || t.isPrimitive() || t.isEnum() || t == String.class) {
          f.set(to, v);
        } else if (v instanceof Vector) {
          f.set(to, new Vector<Object>((Vector<?>) v));
        } else {
          if (f.get(to) == null) f.set(to, t.getConstructor().newInstance());
          copy(f.get(to), v);
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}

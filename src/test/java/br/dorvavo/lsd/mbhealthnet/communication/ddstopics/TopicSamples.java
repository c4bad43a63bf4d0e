package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Test helper: fills topic samples by reflection, and reads and compares their leaves (strings,
 * primitives and their arrays; nested samples and arrays of them are walked into).
 */
public final class TopicSamples {

	private TopicSamples() {
	}

	/** A sample with every public field filled from seed; every array has two elements. */
	public static <T> T filled(Class<T> type, String seed) {
		// Every type reached must be String, boolean, int, byte[], an array of these, or a sample;
		// any other type, such as long, has no public no-argument constructor and ends in
		// AssertionError.
		return type.cast(value(type, seed));
	}

	private static Object value(Class<?> t, String seed) {
		if (t == String.class) return seed;
		if (t == boolean.class) return true;
		// An int is the seed's length, so "s.count" gives 7; strings differ per field, but ints of
		// equally long seeds coincide.
		if (t == int.class) return seed.length();
		if (t == byte[].class) return seed.getBytes();
		if (t.isArray()) {
			Object a = Array.newInstance(t.getComponentType(), 2);
			// Element seeds end in 0 and 1, so the two elements of an array always differ.
			for (int i = 0; i < 2; i++) Array.set(a, i, value(t.getComponentType(), seed + i));
			return a;
		}
		try {
			Object o = t.getConstructor().newInstance();
			for (Field f : fields(t)) f.set(o, value(f.getType(), seed + "." + f.getName()));
			return o;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static List<Field> fields(Class<?> t) {
		List<Field> list = new ArrayList<Field>();
		// getFields gives the public fields, inherited ones included; static fields are skipped,
		// so constants are neither filled nor compared.
		for (Field f : t.getFields()) if (!Modifier.isStatic(f.getModifiers())) list.add(f);
		return list;
	}

	private static boolean isLeaf(Class<?> t) {
		Class<?> c = t.isArray() ? t.getComponentType() : t;
		return c.isPrimitive() || c == String.class;
	}

	/** Paths (fields and array indexes) of every leaf of sample. */
	public static List<List<Object>> leaves(Object sample) {
		List<List<Object>> out = new ArrayList<List<Object>>();
		leaves(sample, new ArrayList<Object>(), out);
		return out;
	}

	private static void leaves(Object o, List<Object> path, List<List<Object>> out) {
		for (Field f : fields(o.getClass())) {
			List<Object> p = new ArrayList<Object>(path);
			p.add(f);
			Object v = get(o, Collections.<Object>singletonList(f));
			if (isLeaf(f.getType())) {
				out.add(p);
			} else if (f.getType().isArray()) {
				// Nested samples and arrays of samples in the walked sample must be non-null.
				for (int i = 0; i < Array.getLength(v); i++) {
					List<Object> pi = new ArrayList<Object>(p);
					pi.add(i);
					leaves(Array.get(v, i), pi, out);
				}
			} else {
				leaves(v, p, out);
			}
		}
	}

	public static Object get(Object root, List<Object> path) {
		Object o = root;
		try {
			for (Object step : path) {
				// A null on the way gives null rather than throwing, so a missing nested object in
				// actual compares as null.
				if (o == null) return null;
				o = step instanceof Field ? ((Field) step).get(o) : Array.get(o, (Integer) step);
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		return o;
	}

	/** Sets the leaf at path to another value of its type. */
	public static void change(Object root, List<Object> path) throws IllegalAccessException {
		// Paths from leaves always end in a field, never an index: a leaf array such as String[]
		// is one leaf and is replaced whole.
		Field f = (Field) path.get(path.size() - 1);
		Object holder = get(root, path.subList(0, path.size() - 1));
		Object old = f.get(holder);
		// value always gives true for boolean, so a boolean is flipped instead; an int becomes 7,
		// the length of "changed".
		f.set(holder, f.getType() == boolean.class ? !(Boolean) old : value(f.getType(), "changed"));
	}

	public static String name(List<Object> path) {
		StringBuilder b = new StringBuilder();
		for (Object step : path) b.append(step instanceof Field ? "." + ((Field) step).getName() : "[" + step + "]");
		// Drops the leading "." of the first field, e.g. a, 1, b gives "a[1].b"; paths from leaves
		// always start with a field.
		return b.substring(1);
	}

	/** Asserts that every leaf of actual equals that of expected. */
	public static void assertFieldsEqual(Object expected, Object actual) {
		// The class check comes first, so every leaf path of expected exists in actual; expected
		// must not be null.
		assertTrue(actual != null && actual.getClass() == expected.getClass());
		for (List<Object> p : leaves(expected)) {
			// deepEquals compares arrays by content.
			assertTrue(name(p), Objects.deepEquals(get(expected, p), get(actual, p)));
		}
	}
}

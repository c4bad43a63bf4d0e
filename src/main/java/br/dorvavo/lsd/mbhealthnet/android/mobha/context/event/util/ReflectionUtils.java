/*
 * Converts a text value into an instance of a named wrapper class by reflection, supporting
 * Character, Boolean, Double, Float, Long, Integer and String.
 */
package br.dorvavo.lsd.mbhealthnet.android.mobha.context.event.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@SuppressWarnings("hiding")
public class ReflectionUtils<T> {

	@SuppressWarnings("unchecked")
	public static Object getObjectType(String className, String value)
			throws ClassNotFoundException, SecurityException,
			NoSuchMethodException, IllegalArgumentException,
			InstantiationException, IllegalAccessException,
			InvocationTargetException {

		Object object = null;
		Class<?> classObject;

		Constructor<?> construct;

		// Loading the class comes first, so an unknown name throws ClassNotFoundException, while a
		// loadable class outside the supported list returns null.
		classObject = Class.forName(className);

		if (className.equalsIgnoreCase(Character.class.getName())) {
			
			construct = classObject.getConstructor(new Class<?>[] { char.class });
			// Only the first character is used, so "abc" gives 'a' and an empty value throws
			// StringIndexOutOfBoundsException.
			object = construct.newInstance(new Character(value.charAt(0)));
		
		} else if (className.equalsIgnoreCase(Boolean.class.getName())) {
			
			construct = classObject.getConstructor(new Class<?>[] { boolean.class });
			// Any value other than "true" in some letter case becomes false.
			object = construct.newInstance(new Boolean(value));
		
		} else if (className.equalsIgnoreCase(Double.class.getName())) {
		
			construct = classObject.getConstructor(new Class<?>[] { double.class });
			// The boxed argument is unwrapped to match the primitive constructor parameter; an
			// unparsable value such as "abc" throws NumberFormatException here, as in the other
			// numeric branches.
			object = construct.newInstance(new Double(value));
		
		} else if (className.equalsIgnoreCase(Float.class.getName())) {
			
			construct = classObject.getConstructor(new Class<?>[] { float.class });
			object = construct.newInstance(new Float(value));
		
		} else if (className.equalsIgnoreCase(Long.class.getName())) {
			
			construct = classObject.getConstructor(new Class<?>[] { long.class });
			object = construct.newInstance(new Long(value));
		
		} else if (className.equalsIgnoreCase(Integer.class.getName())) {
			
			construct = classObject.getConstructor(new Class<?>[] { int.class });
			object = construct.newInstance(new Integer(value));
		
		} else if (className.equalsIgnoreCase(String.class.getName())) {
			
			construct = classObject.getConstructor(new Class<?>[] { String.class });
			object = construct.newInstance(new String(value));
		
		}

		return object;

	}
}

// Stand-in for the B4A Reflection library (Reflector): fields and methods of a Target object by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}

	public Object RunMethod(String method) throws Exception {
		return invoke(method, new Object[0], new Class<?>[0]);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> c = typeOf(type);
		Object value = arg;
		if (c == int.class)
			value = (int) Double.parseDouble(arg);
		else if (c == boolean.class)
			value = Boolean.parseBoolean(arg);
		return invoke(method, new Object[] {value}, new Class<?>[] {c});
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = typeOf(types[i]);
		return invoke(method, args, classes);
	}

	public Object GetActivity(BA ba) {
		return BA.findActivity(ba);
	}

	public Object GetContext(BA ba) {
		return BA.findContext(ba);
	}

	// "java.lang.int" and the like name the primitive types.
	private static Class<?> typeOf(String type) throws ClassNotFoundException {
		switch (type) {
		case "java.lang.int": return int.class;
		case "java.lang.boolean": return boolean.class;
		default: return Class.forName(type);
		}
	}

	private Object invoke(String name, Object[] args, Class<?>[] types) throws Exception {
		Method m = Target.getClass().getMethod(name, types);
		try {
			m.setAccessible(true);
		} catch (RuntimeException e) {
		}
		try {
			return m.invoke(Target, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof Exception)
				throw (Exception) t;
			throw (Error) t;
		}
	}
}

// Stand-in for the B4A JavaObject library: calls any Java class, constructor, method or field by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	private static final HashMap<Class<?>, Class<?>> BOXES = new HashMap<Class<?>, Class<?>>();
	static {
		Class<?>[] p = {boolean.class, byte.class, short.class, char.class, int.class, long.class, float.class, double.class};
		Class<?>[] b = {Boolean.class, Byte.class, Short.class, Character.class, Integer.class, Long.class, Float.class, Double.class};
		for (int i = 0; i < p.length; i++)
			BOXES.put(b[i], p[i]);
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(findClass(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Class<?> c = findClass(className);
		Object[] a = args == null ? new Object[0] : args;
		Constructor<?> k = (Constructor<?>) best(c.getConstructors(), null, a);
		if (k == null)
			throw new NoSuchMethodException(className + " constructor with " + a.length + " arguments");
		try {
			setObject(k.newInstance(convert(k, a)));
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
		return this;
	}

	public JavaObject InitializeContext(BA ba) {
		setObject(BA.findContext(ba));
		return this;
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object target = getObject();
		Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
		Object[] a = args == null ? new Object[0] : args;
		Method m = (Method) best(c.getMethods(), name, a);
		if (m == null)
			throw new NoSuchMethodException(c.getName() + "." + name + " with " + a.length + " arguments");
		try {
			m.setAccessible(true);
		} catch (RuntimeException e) {
		}
		try {
			return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : target, convert(m, a));
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(name, args));
		return jo;
	}

	public Object GetField(String field) throws Exception {
		Object target = getObject();
		Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
		return c.getField(field).get(target instanceof Class ? null : target);
	}

	// Outer.Inner: the last dots become $ one at a time until a class loads.
	private static Class<?> findClass(String name) throws ClassNotFoundException {
		String n = name;
		while (true) {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				int dot = n.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(name);
				n = n.substring(0, dot) + "$" + n.substring(dot + 1);
			}
		}
	}

	// The member whose parameters take the arguments, an exact type scoring above a supertype or an enum name.
	private static Executable best(Executable[] members, String name, Object[] args) {
		Executable found = null;
		int top = -1;
		for (Executable e : members) {
			if ((name != null && !e.getName().equals(name)) || e.getParameterCount() != args.length)
				continue;
			int score = 0;
			Class<?>[] types = e.getParameterTypes();
			for (int i = 0; i < args.length && score >= 0; i++) {
				int s = fit(types[i], args[i]);
				score = s < 0 ? -1 : score + s;
			}
			if (score > top) {
				top = score;
				found = e;
			}
		}
		return found;
	}

	private static int fit(Class<?> p, Object a) {
		Class<?> c = a.getClass();
		if (p == c || (p.isPrimitive() && BOXES.get(c) == p))
			return 3;
		if (p.isAssignableFrom(c))
			return 2;
		return p.isEnum() && a instanceof String ? 1 : -1;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object[] convert(Executable e, Object[] args) {
		Object[] out = args.clone();
		Class<?>[] types = e.getParameterTypes();
		for (int i = 0; i < out.length; i++)
			if (types[i].isEnum() && out[i] instanceof String)
				out[i] = Enum.valueOf((Class<? extends Enum>) types[i], (String) out[i]);
		return out;
	}

	private static Exception unwrap(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Exception)
			return (Exception) t;
		throw (Error) t;
	}
}

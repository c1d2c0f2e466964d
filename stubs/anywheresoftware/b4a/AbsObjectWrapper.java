// Stand-in for the B4A runtime's AbsObjectWrapper: a B4A type that wraps one Java object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	@SuppressWarnings("unchecked")
	public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper wrapper, Object o) {
		wrapper.setObject(o);
		return wrapper;
	}

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}
}

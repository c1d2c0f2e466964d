/*
 * A code module with no state of its own: getObject always throws, and _process_globals does
 * nothing.
 */
package fqgr.Etichette;

public class b4xcollections {
	private static b4xcollections mostCurrent = new b4xcollections();

    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}


public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}

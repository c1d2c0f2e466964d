// Stand-in for the B4A runtime's TypefaceWrapper (Common.Typeface): typefaces and the two icon fonts in assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final int STYLE_BOLD = Typeface.BOLD;
    private static Typeface materialIcons, fontAwesome;
    private static Object loadedFor;

    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    /** Loaded once for each application (the fonts are files in assets). */
    private static void load() {
        if (loadedFor != BA.applicationContext) {
            loadedFor = BA.applicationContext;
            materialIcons = Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
            fontAwesome = Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
        }
    }

    public static Typeface getMATERIALICONS() {
        load();
        return materialIcons;
    }

    public static Typeface getFONTAWESOME() {
        load();
        return fontAwesome;
    }
}

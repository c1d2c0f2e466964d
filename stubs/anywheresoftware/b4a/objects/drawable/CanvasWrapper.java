// Stand-in for the B4A runtime's CanvasWrapper with BitmapWrapper, RectWrapper and PathWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
    private Canvas canvas;
    private BitmapWrapper bitmap;

    public void Initialize2(Bitmap b) {
        bitmap = new BitmapWrapper();
        bitmap.setObject(b);
        canvas = new Canvas(b);
    }

    public BitmapWrapper getBitmap() { return bitmap; }

    /** Fill or stroke paint; a transparent fill clears what it covers. */
    private static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        if (filled && (color >>> 24) == 0)
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return p;
    }

    public void DrawRect(Rect r, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(r, paint(color, filled, strokeWidth));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    public void DrawPath(Path path, int color, boolean filled, float strokeWidth) {
        canvas.drawPath(path, paint(color, filled, strokeWidth));
    }

    public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
        canvas.drawBitmap(b, src, dest, paint(Color.BLACK, true, 0));
    }

    public void ClipPath(Path path) { canvas.clipPath(path); }

    private static Paint textPaint(Typeface typeface, float size, int color) {
        Paint p = paint(color, true, 0);
        p.setTypeface(typeface);
        p.setTextSize(size * Common.Density);
        return p;
    }

    /** align: around x; y is the baseline. size in the same unit as a label's. */
    public void DrawText(String text, float x, float y, Typeface typeface, float size, int color, Paint.Align align) {
        Paint p = textPaint(typeface, size, color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public float MeasureStringWidth(String text, Typeface typeface, float size) {
        return textPaint(typeface, size, Color.BLACK).measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }
        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }

    public static class PathWrapper extends AbsObjectWrapper<Path> {
        public void Initialize(float x, float y) {
            Path p = new Path();
            p.moveTo(x, y);
            setObject(p);
        }
    }
}

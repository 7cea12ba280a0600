/*
 * Blurs bitmaps with RenderScript's intrinsic blur: handleGlassblur blurs a bitmap in place, and
 * bitmapBlur crops and shrinks a source bitmap before blurring it into an ImageView.
 */
package com.example.walking_punch.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

public class RenderScriptGlassBlur {
    /**
     * The blurred pixels are copied back into the passed bitmap, which is also returned; the
     * intrinsic works on four-byte pixels and accepts radii above 0 up to 25.
     */
    public static Bitmap handleGlassblur(final Context context, Bitmap bitmap, int radius) {
        RenderScript rs = RenderScript.create(context);
        Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
        Allocation outputAlloc = Allocation.createTyped(rs, overlayAlloc.getType());
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setRadius(radius);
        blur.setInput(overlayAlloc);
        blur.forEach(outputAlloc);
        outputAlloc.copyTo(bitmap);
        overlayAlloc.destroy();
        outputAlloc.destroy();
        blur.destroy();
        rs.destroy();
        return bitmap;
    }

    public static void bitmapBlur(final Context context, final ImageView view, Bitmap bitmap, int lessRatio) {
        int x = (int) view.getX();
        int y = (int) view.getY();
        // The view's position is used as a pixel offset into the bitmap, keeping the part from
        // there to the bottom-right corner.
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap,x,y,bitmap.getWidth() - x, bitmap.getHeight()-y);
        Bitmap blurBitmap = null;
        if (null != bitmap) {
            // Shrinking first makes the blur cheaper and wider on screen, e.g. 1080x1920 with
            // lessRatio 4 blurs 270x480; a lessRatio of 0 throws ArithmeticException.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, croppedBitmap.getWidth() / lessRatio, croppedBitmap.getHeight() / lessRatio,false);
            blurBitmap = handleGlassblur(context, scaledBitmap, 15);
            view.setImageBitmap(blurBitmap);
        }
        // The source bitmap is recycled, so callers must not use it after this call, unless it is
        // the one now shown (cropping and scaling can hand back the same instance).
        if (blurBitmap != bitmap) bitmap.recycle();
    }
}

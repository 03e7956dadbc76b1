/*
 * Loads a bitmap from the app's assets, downsampled toward a requested size, returning null when
 * the file cannot be read.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Decodes an image of the assets folder, sampled down to about the requested size
     */
    public static Bitmap getBitmapFromAssets(Context context, String fileName, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so the asset is opened twice.
            options.inJustDecodeBounds = true;
            InputStream bounds = context.getAssets().open(fileName);
            BitmapFactory.decodeStream(bounds, null, options);
            bounds.close();
            int inSampleSize = 1;
            // Doubles the sample size while the halved image would still cover both requested
            // sides, e.g. a 4000x3000 asset for 500x500 stops at 4, giving 1000x750.
            while (options.outWidth / (inSampleSize * 2) >= width && options.outHeight / (inSampleSize * 2) >= height) {
                inSampleSize *= 2;
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            InputStream istr = context.getAssets().open(fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(istr, null, options);
            istr.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

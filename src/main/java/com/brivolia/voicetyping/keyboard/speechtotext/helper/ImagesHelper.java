/*
 * Decodes a drawable resource, writes it as a PNG under the given name in the app's private files
 * directory, and returns a content URI for that file through FileProvider. A single instance is
 * shared, created lazily under a class lock.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImagesHelper {
    // The authority from the file provider we use in our manifest.
    private static String FILE_PROVIDER_AUTHORITY = "com.brivolia.voicetyping.keyboard.speechtotext.FileProviders";

    private static volatile ImagesHelper INSTANCE;
    private Context context;

    private ImagesHelper(Context context) {
        this.context = context;
    }

    /**
     * The first caller's Context is kept; context arguments passed on later calls are ignored.
     */
    public static ImagesHelper getInstance(Context context) {
        synchronized (ImagesHelper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ImagesHelper(context);
            }
            return INSTANCE;
        }
    }

    public Uri getImageUri(int image, String backgroundDrawable) {
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), image);
        OutputStream out;
        System.out.println(backgroundDrawable);
        File imagePath = new File(context.getFilesDir(), backgroundDrawable);
        try {
            out = new FileOutputStream(imagePath);

            // PNG is lossless, so the quality value 100 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);

            out.flush();
            out.close();

        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
        context.getPackageName();
        // A URI is still returned when writing failed, because the exception is only logged. The
        // authority must match the provider declared in the manifest.
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, imagePath);
    }
}

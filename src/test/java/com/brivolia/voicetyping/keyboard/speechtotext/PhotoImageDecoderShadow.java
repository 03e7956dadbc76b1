package com.brivolia.voicetyping.keyboard.speechtotext;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric 4.18 shadows ImageDecoder.nCreate(FileDescriptor, boolean, Source) but not SDK 35's
 * nCreate(FileDescriptor, long, boolean, Source), which ImageView.setImageURI reaches for file and
 * content uris (it would return null): decode the file's bytes instead.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class PhotoImageDecoderShadow extends ShadowImageDecoder {

    /**
     * minSdk 35 limits this to the overload that level adds; lower levels keep the base shadow.
     */
    @Implementation(minSdk = 35)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(fd); // not closed: the AssetFileDescriptor owns the fd
        byte[] buffer = new byte[8192];
        // Copies to end of stream (read gives -1); the length argument is not used, the whole file
        // is read.
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        byte[] data = bytes.toByteArray();
        // The byte-array overload is one the base shadow already decodes.
        return nCreate(data, 0, data.length, preferAnimation, src);
    }
}

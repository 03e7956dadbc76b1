// Stand-in for Google Mobile Ads' AdSize: a width and height in dp; the adaptive sizes as the SDK sizes them.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // anchored adaptive banners are about 15% of the width, between 50 and 90 dp high
        return new AdSize(width, Math.max(50, Math.min(90, width * 15 / 100)));
    }
}

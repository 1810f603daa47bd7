// Stand-in for Google Mobile Ads: the size of a banner ad, in dp.
package com.google.android.gms.ads;

public final class AdSize {

    /** Medium rectangle, 300 x 250 dp. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int widthDp;
    final int heightDp;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}

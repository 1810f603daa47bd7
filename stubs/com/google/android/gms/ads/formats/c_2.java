// Stand-in for Google Mobile Ads: options for native ads, built with c_2.a.
package com.google.android.gms.ads.formats;

public final class c_2 {

    private final int option;

    private c_2(a builder) {
        option = builder.option;
    }

    public static final class a {
        private int option;

        /** Sets the option value. */
        public a b(int option) {
            this.option = option;
            return this;
        }

        /** Builds the options. */
        public c_2 a() {
            return new c_2(this);
        }
    }
}

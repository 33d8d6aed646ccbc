// Stand-in for reCAPTCHA's internal failure with two codes (not served here).
package com.google.android.recaptcha.internal;

public class zzce extends Exception {
    public final int first;
    public final int second;

    public zzce(int first, int second, Throwable cause) {
        super(cause);
        this.first = first;
        this.second = second;
    }
}

// Stand-in for reCAPTCHA's internal parse error (not served here).
package com.google.android.recaptcha.internal;

import java.io.IOException;

public class zznn extends IOException {
    public zznn(String message) {
        super(message);
    }
}

// Stand-in for reCAPTCHA's internal protocol-buffer parse failure (not served here).
package com.google.android.recaptcha.internal;

import java.io.IOException;

public class zznm extends IOException {
    public zznm(String message) {
        super(message);
    }
}

// Stand-in for Firebase Auth's entry point (not served here; obfuscated fields): a is its app.
package com.google.firebase.auth;

import unnamed.AppHandle;

public class FirebaseAuth {
    public AppHandle a;
}

// Stand-in for com.google.firebase.auth.FirebaseAuth (not served): one instance per app, with the fields the code reads.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppHandle;
import unnamed.AuthApiClient;
import unnamed.AuthUser;

public final class FirebaseAuth {
    private static final Map<AppHandle, FirebaseAuth> instances = new HashMap<>();
    public final AppHandle a;
    public final AuthApiClient e = new AuthApiClient();
    public String k;
    public AuthUser currentUser;
    public Object currentToken;

    private FirebaseAuth(AppHandle app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(AppHandle app) {
        return instances.computeIfAbsent(app, FirebaseAuth::new);
    }
}

// Stand-in for Play services' obfuscated client base: x its scopes, o its failure callbacks, h connects.
package com.google.android.gms.common.internal;

import java.util.Set;

import unnamed.CompatHolder;

public class a {
    public Set x;
    public CompatHolder o;
    public Set connectedScopes;

    /** Connects to the service for the scopes. */
    public void h(Object accountAccessor, Set scopes) {
        this.connectedScopes = scopes;
    }
}

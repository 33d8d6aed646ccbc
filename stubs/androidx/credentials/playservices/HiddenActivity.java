// Stand-in for androidx.credentials.playservices.HiddenActivity (play-services credentials): the static field c only.
package androidx.credentials.playservices;

public final class HiddenActivity {
    public static int c;
}

/*
 * SDK configuration whose fields carry Gson serialized names. The constructor takes the public
 * key, minimum version and developer flag, and fills in distribution, locale and SDK version
 * itself.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Locale;

public final class SdkConfig implements ConfigMarker {

    @SerializedName(value = "distribution")
    private final String distribution;

    @SerializedName(value = "locale")
    private final String locale;

    @SerializedName(value = "public_key")
    private final String publicKey;

    @SerializedName(value = "min_version")
    private final String minVersion;

    @SerializedName(value = "sdk_version")
    private final String sdkVersion;

    @SerializedName(value = "developer_mode")
    private final boolean developerMode;

    public SdkConfig(final String publicKey, final String minVersion, final boolean developerMode) {
        super();
        // The default locale is read once at construction, so later locale changes do not reach an
        // existing instance.
        final String locale = Locale.getDefault().toString();
        this.distribution = "MAVEN";
        // Underscores become hyphens; for example, en_US becomes en-US.
        this.locale = StringsKt.replace(locale, "_", "-");
        this.publicKey = publicKey;
        this.minVersion = minVersion;
        this.sdkVersion = "0.2.3";
        this.developerMode = developerMode;
    }
}

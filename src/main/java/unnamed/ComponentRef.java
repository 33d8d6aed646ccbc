package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/** A plug-in component: its context and the delegate that does its work. */
public final class ComponentRef {
    public final Context context;
    public Object delegate;

    public ComponentRef(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    /** The string resource named key, in the locale (a language tag) when one is given; null if none. */
    public String getStringResource(String key, String locale) {
        Context localized = context;
        if (locale != null) {
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocales(new LocaleList(Locale.forLanguageTag(locale)));
            localized = context.createConfigurationContext(config);
        }
        int id = localized.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : localized.getResources().getString(id);
    }
}

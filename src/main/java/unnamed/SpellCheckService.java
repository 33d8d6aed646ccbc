/*
 * Runs one spell check at a time. initiateSpellCheck stores the reply in pending, opens a session
 * on the first call only, and asks it for suggestions. The session answers through
 * onGetSentenceSuggestions, which turns each word with suggestions into a span, clears pending and
 * replies. A request made while pending is set gets an error instead. The session is reused, so
 * later calls keep the locale of the first one.
 */
package unnamed;

import android.content.Context;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/** Checks a text with the system spell checker and replies with the misspelled ranges and suggestions. */
public class SpellCheckService implements SpellCheckerSession.SpellCheckerSessionListener {
    public final TextServicesManager textServices;
    public SpellCheckerSession session;
    public ChannelResult pending;

    public SpellCheckService(Context context) {
        this.textServices = context.getSystemService(TextServicesManager.class);
    }

    /**
     * pending is the only in-flight slot; it is set before the request so the callback can find
     * the reply.
     */
    public void initiateSpellCheck(String locale, String text, ChannelResult result) {
        if (pending != null) {
            result.error("error", "Previous spell check request still pending.", null);
            return;
        }
        pending = result;
        if (session == null) {
            session = textServices.newSpellCheckerSession(null, Locale.forLanguageTag(locale), this, true);
        }
        // Up to 5 suggestions per word are asked for; the answer arrives in
        // onGetSentenceSuggestions.
        session.getSentenceSuggestions(new TextInfo[]{new TextInfo(text)}, 5);
    }

    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        ArrayList<HashMap<String, Object>> spans = new ArrayList<>();
        SentenceSuggestionsInfo info = results.length > 0 ? results[0] : null;
        for (int i = 0; info != null && i < info.getSuggestionsCount(); i++) {
            SuggestionsInfo suggestions = info.getSuggestionsInfoAt(i);
            ArrayList<String> words = new ArrayList<>();
            for (int j = 0; j < suggestions.getSuggestionsCount(); j++) {
                words.add(suggestions.getSuggestionAt(j));
            }
            // Words with no suggestions are left out of the reply.
            if (!words.isEmpty()) {
                HashMap<String, Object> span = new HashMap<>();
                span.put("startIndex", info.getOffsetAt(i));
                // endIndex is inclusive: a word at offset 4 with length 5 gives 4 to 8.
                span.put("endIndex", info.getOffsetAt(i) + info.getLengthAt(i) - 1);
                span.put("suggestions", words);
                spans.add(span);
            }
        }
        // pending is cleared before success is called, so a new check can be started from within
        // the reply.
        ChannelResult result = pending;
        pending = null;
        result.success(spans);
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
    }
}

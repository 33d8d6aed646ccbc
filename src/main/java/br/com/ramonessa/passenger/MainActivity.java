package br.com.ramonessa.passenger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.MessageBus;
import unnamed.R;
import unnamed.TypedHolder;

/** The launcher: creates what the app itself creates at start. */
public class MainActivity extends Activity {
    /** The engine's message transport, with the app's channels bound on it. */
    public final MessageBus messenger = new MessageBus();
    public TypedHolder keyEventChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        keyEventChannel = new TypedHolder(messenger);
    }
}

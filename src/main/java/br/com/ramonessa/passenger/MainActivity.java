package br.com.ramonessa.passenger;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import unnamed.AppGlobals;
import unnamed.MessageBus;
import unnamed.PairHolder;
import unnamed.PaymentSdk;
import unnamed.PluginBridge;
import unnamed.R;
import unnamed.RideActivityNotifier;
import unnamed.SensitivityTarget;
import unnamed.TypedHolder;

/** The launcher: creates what the app itself creates at start. */
public class MainActivity extends Activity {
    /** The payment SDK's public key of the app. */
    public static final String PAYMENT_PUBLIC_KEY = "TEST-passenger-key";
    /** The engine's message transport, with the app's channels bound on it. */
    public final MessageBus messenger = new MessageBus();
    public TypedHolder keyEventChannel;
    public PluginBridge sensitiveContentChannel;
    public PluginBridge scribeChannel;
    /** Posts and clears the ongoing-ride notification. */
    public RideActivityNotifier rideNotifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        rideNotifier = new RideActivityNotifier(this);
        keyEventChannel = new TypedHolder(messenger);
        AppGlobals.appContext = getApplicationContext();
        sensitiveContentChannel = new PluginBridge(messenger, 21);
        sensitiveContentChannel.target = new SensitivityTarget(title);
        scribeChannel = new PluginBridge(messenger, 20);
        scribeChannel.target = new PairHolder(getSystemService(InputMethodManager.class), title);
        PaymentSdk.start(this, PAYMENT_PUBLIC_KEY);
    }
}

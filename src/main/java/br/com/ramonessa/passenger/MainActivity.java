package br.com.ramonessa.passenger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.R;
import unnamed.RideActivityNotifier;

/** The launcher: creates what the app itself creates at start. */
public class MainActivity extends Activity {
    /** Posts and clears the ongoing-ride notification. */
    public RideActivityNotifier rideNotifier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        rideNotifier = new RideActivityNotifier(this);
    }
}

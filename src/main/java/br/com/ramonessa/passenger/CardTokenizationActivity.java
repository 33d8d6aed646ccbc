/*
 * Runs card entry on this screen. onCreate binds the views and reads the extras; for a saved card
 * it hides number and expiry and marks the card validated straight away. Each edit of the number
 * field goes to onCardNumberChanged, which may launch a CardInstallmentCheck tagged with
 * validationRequestId, and confirm launches TokenizeCardLambda with the cardholder extras and the
 * current payment method and type. The public flags isValidating, isTokenizing and isCardValidated
 * are what refreshUiState and updateActionState read to show progress and enable confirming. Both
 * jobs run on scope, which onDestroy cancels.
 */
package br.com.ramonessa.passenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

import unnamed.CardInstallmentCheck;
import unnamed.CardTextField;
import unnamed.R;
import unnamed.TokenizeCardLambda;

/**
 * The card screen: the user types a card (or, for a saved card, only its security code); entering
 * the BIN validates the card for the amount in a single installment, and confirming returns a token.
 * Extras: amountInCents, optional savedCardId (with lastFourDigits, paymentMethodId,
 * paymentMethodType), requestStorageToken, cardholderName and cardholderDocument.
 */
public class CardTokenizationActivity extends Activity {
    /**
     * Incremented for every new BIN and handed to the check, so a check's id can be compared with
     * the current one.
     */
    public int validationRequestId;
    public boolean isValidating;
    public boolean isTokenizing;
    public boolean isCardValidated;
    public String paymentMethodId;
    public String paymentTypeId;
    public long amountInCents;
    public String savedCardId;
    public String lastFourDigits;
    public CardTextField cardNumberField;
    public CardTextField expirationField;
    public CardTextField securityField;
    public TextView statusText;
    public View progress;
    public Button confirmButton;
    /** Runs the screen's SDK calls on the main thread; cancelled with the screen. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
            .plus(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post)));
    /**
     * Last BIN seen, or null while fewer than six characters are typed; edits after the sixth
     * character leave it unchanged and so start no new check.
     */
    private String bin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_tokenization);
        cardNumberField = findViewById(R.id.card_number);
        expirationField = findViewById(R.id.card_expiration);
        securityField = findViewById(R.id.card_security_code);
        statusText = findViewById(R.id.card_status);
        progress = findViewById(R.id.card_progress);
        confirmButton = findViewById(R.id.card_confirm);
        Intent intent = getIntent();
        // A missing amount reads as 0.
        amountInCents = intent.getLongExtra("amountInCents", 0);
        savedCardId = intent.getStringExtra("savedCardId");
        // A saved card gets its method and type from the extras and is treated as validated
        // without any BIN check.
        if (savedCardId != null) {
            lastFourDigits = intent.getStringExtra("lastFourDigits");
            paymentMethodId = intent.getStringExtra("paymentMethodId");
            paymentTypeId = intent.getStringExtra("paymentMethodType");
            isCardValidated = true;
            cardNumberField.setVisibility(View.GONE);
            expirationField.setVisibility(View.GONE);
        }
        cardNumberField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                onCardNumberChanged(s.toString());
            }
        });
        confirmButton.setOnClickListener(v -> confirm());
        // Initially nothing is pending, so progress is hidden and the button is enabled only for a
        // saved card.
        refreshUiState();
    }

    /** A new BIN (first six digits) starts its validation; the older request becomes stale. */
    void onCardNumberChanged(String number) {
        // For "4111112" the BIN is "411111"; for "4111" it is null.
        String newBin = number.length() >= 6 ? number.substring(0, 6) : null;
        // Objects.equals also treats two nulls as equal, so further short input returns here
        // without resetting anything.
        if (Objects.equals(newBin, bin)) {
            return;
        }
        bin = newBin;
        validationRequestId++;
        // Clears the previous card's result so confirm stays disabled until the new check answers.
        paymentMethodId = null;
        paymentTypeId = null;
        isCardValidated = false;
        // Dropping below six characters clears validation without starting a check, so progress
        // hides.
        isValidating = newBin != null;
        refreshUiState();
        if (newBin != null) {
            launch(new CardInstallmentCheck(newBin, validationRequestId, this));
        }
    }

    void confirm() {
        // The button is disabled at once, so a second click cannot start another tokenization
        // while this one runs.
        isTokenizing = true;
        progress.setVisibility(View.VISIBLE);
        updateActionState();
        Intent intent = getIntent();
        // Method and type are passed as they stand at the click, after the last check.
        launch(new TokenizeCardLambda(intent.getStringExtra("cardholderName"), intent.getStringExtra("cardholderDocument"),
                this, paymentMethodId, paymentTypeId));
    }

    public void refreshUiState() {
        progress.setVisibility(isValidating || isTokenizing ? View.VISIBLE : View.GONE);
        updateActionState();
    }

    public void updateActionState() {
        // Enabled only when the card is validated and neither a check nor a tokenization is
        // pending.
        confirmButton.setEnabled(isCardValidated && !isValidating && !isTokenizing);
    }

    private void launch(Object block) {
        // The block must implement Function2 or this cast throws ClassCastException; it runs on
        // scope's main-thread dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending check or tokenization before the screen goes away.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}

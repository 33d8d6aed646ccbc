/*
 * Robolectric tests for the card tokenization screen. Typing a card number starts a check whose
 * result fills the status text, the brand fields and the input limits. Confirming tokenizes a
 * typed or saved card and finishes with the tokens in the result intent. The helpers build the
 * screen from intent extras, then type and confirm, and each helper idles the main looper so
 * queued work settles before the assertions run.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.InputFilter
import android.view.View
import br.com.ramonessa.passenger.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardTokenizationTest {
    @Before
    fun startApp() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Extras are flat key/value pairs, so their count must be even; for example
     * screen("savedCardId", "card-1") adds one extra. Every screen asks for a storage token and
     * carries 1250 cents unless the amount is overridden.
     */
    private fun screen(vararg extras: String, amount: Long = 1250): CardTokenizationActivity {
        val intent = Intent().putExtra("amountInCents", amount).putExtra("requestStorageToken", true)
        for (i in extras.indices step 2) intent.putExtra(extras[i], extras[i + 1])
        return Robolectric.buildActivity(CardTokenizationActivity::class.java, intent).setup().get()
    }

    /**
     * Idling lets the check started by the text change finish, which is why isValidating is
     * expected to be false afterwards.
     */
    private fun CardTokenizationActivity.type(number: String): CardTokenizationActivity {
        cardNumberField.setText(number)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(isValidating)
        return this
    }

    private fun CardTokenizationActivity.confirm(expiry: String, cvv: String): CardTokenizationActivity {
        expirationField.setText(expiry)
        securityField.setText(cvv)
        confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, progress.visibility)
        return this
    }

    @Test
    fun enteringTheBinValidatesTheCardForOneInstallment() {
        // Six digits are enough: 450995 is expected to resolve to visa credit, with a 16-digit
        // number limit and a 3-digit CVV limit.
        val valid = screen().type("450995")
        assertEquals("Cartão válido para pagamento à vista.", valid.statusText.text.toString())
        assertTrue(valid.isCardValidated && valid.confirmButton.isEnabled)
        assertEquals(listOf("visa", "credit_card"), listOf(valid.paymentMethodId, valid.paymentTypeId))
        assertEquals(listOf(16, 3), listOf(valid.cardNumberField, valid.securityField).map { (it.filters.single() as InputFilter.LengthFilter).max })
        // At 3,000,000 cents the same BIN is refused for a single payment, so the status depends
        // on the amount as well as the card.
        assertEquals("Este cartão não permite pagamento à vista para este valor.",
            screen(amount = 3_000_000).type("450995").statusText.text.toString())
        assertEquals("Este cartão não está disponível para pagamento.", screen().type("600000").statusText.text.toString())
        val unknown = screen().type("999999")
        assertEquals("No payment method found for bin 999999", unknown.statusText.text.toString())
        assertFalse(unknown.isCardValidated || unknown.confirmButton.isEnabled)
    }

    @Test
    fun aStaleValidationLeavesTheScreenAlone() {
        val activity = screen()
        // The check below is built with 4 while the screen holds 5. The assertions expect it to
        // change nothing, leaving isValidating on, paymentMethodId null and the status empty.
        activity.validationRequestId = 5
        activity.isValidating = true
        runBlocking { CardInstallmentCheck("450995", 4, activity).invoke(this) }
        assertTrue(activity.isValidating)
        assertNull(activity.paymentMethodId)
        assertEquals("", activity.statusText.text.toString())
    }

    @Test
    fun confirmingTokenizesATypedOrSavedCard() {
        // With requestStorageToken set, the typed card is expected to finish with RESULT_OK and
        // return two different tokens.
        val typed = screen().type("4509953566233704").confirm("11/30", "123")
        assertTrue(typed.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(typed).resultCode)
        val extras = shadowOf(typed).resultIntent
        val (token, storageToken) = listOf("token", "storageToken").map { extras.getStringExtra(it)!! }
        assertNotEquals(token, storageToken)
        assertEquals(listOf("visa", "credit_card", "3704"),
            listOf("paymentMethodId", "paymentMethodType", "lastFourDigits").map { extras.getStringExtra(it) })
        // A saved card needs no number or expiry, its brand and last four come back from the
        // extras, and no storage token is returned.
        val saved = screen("savedCardId", "card-1", "lastFourDigits", "0001", "paymentMethodId", "master")
            .confirm("", "123")
        val savedExtras = shadowOf(saved).resultIntent
        assertEquals(listOf("master", "0001", null), listOf("paymentMethodId", "lastFourDigits", "storageToken").map { savedExtras.getStringExtra(it) })
        assertNotNull(savedExtras.getStringExtra("token"))
    }

    @Test
    fun aRefusedCardShowsTheErrorDescription() {
        // A refused card keeps the screen open, clears isTokenizing and shows the error text; the
        // confirm button stays enabled.
        val shortCode = screen("savedCardId", "card-1").confirm("", "12")
        assertEquals("security code length cannot be smaller than tree", shortCode.statusText.text.toString())
        assertFalse(shortCode.isFinishing || shortCode.isTokenizing)
        val badNumber = screen().type("4509953566233705").confirm("11/30", "123")
        assertEquals("Invalid card data", badNumber.statusText.text.toString())
        assertTrue(badNumber.confirmButton.isEnabled)
        assertEquals("Invalid card data", screen().type("4509953566233704").confirm("11/30", "").statusText.text.toString())
    }

    @Test
    fun theCardsEventsReachTheAnalyticsService() {
        screen().type("4509953566233704").confirm("11/30", "123")
        val metrics = AnalyticsTracker.instance!!.sender!!.service.sent.map { (it as MetricsRequest).metrics.single() as Metric }
        assertEquals(listOf("payment_methods", "installments", "card_token", "card_token"), metrics.map { it.name.substringAfterLast('/') })
        // For 1250 cents the installments metric reads 1x 12.50, and the first card_token metric
        // is expected to be an event.
        assertEquals(listOf("event", "1x 12.50", 6), listOf(metrics[2].type, (metrics[1].attributes as InstallmentsData).description, metrics[2].attributes))
    }
}

/*
 * A coroutine block with two jobs chosen by kind. Kind 0 tokenizes the card shown in
 * CardTokenizationActivity, or its saved card, through the payment SDK. It then returns the tokens
 * and payment details in a result intent and finishes the activity, or shows the error in the
 * status text, and always resets the activity's busy state afterwards. Kind 1 runs a drag handler
 * over each gesture of a pointer scope and reports cancellation to the node's event channel. Each
 * constructor fills only its own fields and leaves the rest null.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import br.com.ramonessa.passenger.CardTokenizationActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class TokenizeCardLambda private constructor(
    val kind: Int,
    val cardName: String?,
    val expiry: String?,
    val activity: CardTokenizationActivity?,
    val paymentMethodId: String?,
    val paymentMethodType: String?,
    val node: DragNode?,
    val pointerScope: PointerInputScope?,
    val startCallback: DragStartCallback?,
    val moveCallback: DragMoveCallback?,
    val endCallback: DragCallback?,
    val cancelCallback: DragCallback?,
    val policy: DragPolicy?
) : suspend CoroutineScope.() -> Unit {

    constructor(
        node: DragNode,
        pointerScope: PointerInputScope,
        startCallback: DragStartCallback,
        moveCallback: DragMoveCallback,
        endCallback: DragCallback,
        cancelCallback: DragCallback,
        policy: DragPolicy
    ) : this(
        1, null, null, null, null, null,
        node, pointerScope, startCallback, moveCallback, endCallback, cancelCallback, policy
    )

    constructor(
        cardName: String?,
        expiry: String?,
        activity: CardTokenizationActivity,
        paymentMethodId: String?,
        paymentMethodType: String?
    ) : this(
        0, cardName, expiry, activity, paymentMethodId, paymentMethodType,
        null, null, null, null, null, null, null
    )

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val activity = this.activity!!
                try {
                    // Without an SDK instance the attempt fails at once, and the Throwable handler
                    // below turns that into a status message.
                    val sdk = PaymentSdk.instance ?: throw SdkStateException(2)
                    val client = cardTokenClient(sdk)
                    val cardholder = CardholderInfo(cardName, expiry)
                    val savedCardId = activity.savedCardId
                    // A saved card id means only the security code is sent with the cardholder
                    // data; otherwise the typed number, expiry and security code are sent.
                    val response = if (savedCardId != null) {
                        client.tokenizeSavedCard(savedCardId, activity.securityField.state, cardholder)
                    } else {
                        client.tokenizeCard(
                            activity.cardNumberField.state,
                            activity.expirationField.state,
                            activity.securityField.state,
                            cardholder
                        )
                    }
                    // A response that is neither TokenSuccess nor TokenFailure throws, which lands
                    // in the Throwable handler below.
                    when (response) {
                        is TokenSuccess -> {
                            // A second token for storage is only requested for newly typed cards.
                            val storageResponse = if (activity.savedCardId == null &&
                                activity.intent.getBooleanExtra("requestStorageToken", false)
                            ) {
                                // Any failure of this second request other than cancellation is
                                // swallowed, so the main token is still returned, only without
                                // storageToken.
                                try {
                                    client.tokenizeCard(
                                        activity.cardNumberField.state,
                                        activity.expirationField.state,
                                        activity.securityField.state,
                                        cardholder
                                    )
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                            // Example: a saved card gives an intent with token, paymentMethodId,
                            // paymentMethodType and lastFourDigits, and never storageToken.
                            val resultIntent = Intent()
                            resultIntent.putExtra("token", (response.data as CardToken).id)
                            if (storageResponse is TokenSuccess) {
                                resultIntent.putExtra("storageToken", (storageResponse.data as CardToken).id)
                            }
                            resultIntent.putExtra("paymentMethodId", paymentMethodId)
                            resultIntent.putExtra("paymentMethodType", paymentMethodType)
                            // When the token gives no last four digits, the ones the activity
                            // already holds are returned instead.
                            val lastFour = response.data.lastFourDigits
                            resultIntent.putExtra("lastFourDigits", lastFour ?: activity.lastFourDigits)
                            // The result is set before finish so the calling screen receives this
                            // intent.
                            activity.setResult(Activity.RESULT_OK, resultIntent)
                            activity.finish()
                        }
                        is TokenFailure -> {
                            // A failure keeps the activity open and shows the error's description.
                            // An error of any other type throws into the handler below.
                            val statusText = activity.statusText
                            val error = response.error
                            statusText.text = when (error) {
                                is ValidationError -> error.description
                                is ServiceError -> error.description
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (e: CancellationException) {
                    // Rethrowing keeps the coroutine cancelled rather than showing an error, and
                    // the finally block still runs.
                    throw e
                } catch (error: Throwable) {
                    // Every other Throwable from the steps above ends here; a null message falls
                    // back to the fixed text.
                    activity.statusText.text = error.message ?: "Não conseguimos proteger o cartão agora."
                } finally {
                    // Runs after success, failure and cancellation alike: it clears the busy flag,
                    // hides the progress view and lets updateActionState refresh the actions.
                    activity.isTokenizing = false
                    activity.progress.visibility = View.GONE
                    activity.updateActionState()
                }
            }
            else -> {
                try {
                    val axis = node!!.axis
                    // One tracker is created per invocation and shared by every gesture the loop
                    // below handles.
                    val tracker = MotionTracker()
                    pointerScope!!.awaitEachGesture(
                        DragGestureLambda(
                            cancelCallback!!,
                            tracker,
                            axis,
                            startCallback!!,
                            policy!!,
                            endCallback!!,
                            moveCallback!!
                        )
                    )
                } catch (e: CancellationException) {
                    // trySend does not suspend, so the cancelled event can still be sent while
                    // cancelling, and only when the node has a channel. The exception is rethrown
                    // only if the surrounding scope is no longer active; otherwise invoke returns
                    // normally.
                    node!!.events?.trySend(DragCancelledEvent)
                    if (!scope.isActive) throw e
                }
            }
        }
    }
}

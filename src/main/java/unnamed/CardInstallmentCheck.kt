/*
 * Validates a card for a one-installment payment in two suspending service calls. It first fetches
 * the card's payment methods, then asks for installment options for the activity's amount, and
 * writes the outcome into the activity's fields and status text. After each call it compares its
 * own request version with the activity's current one and stops if they differ, so an older check
 * never overwrites a newer one. Unexpected errors reset the stored payment identifiers, and the
 * finally block ends the validating state only for the current request.
 */
package unnamed

import br.com.ramonessa.passenger.CardTokenizationActivity
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import java.math.BigDecimal

/**
 * Looks up the payment method of [cardId] and checks whether it can be paid in a single
 * installment for the current amount. Only the request whose [requestVersion] is still the
 * activity's current one updates the screen.
 */
class CardInstallmentCheck(
    private val cardId: String,
    private val requestVersion: Int,
    private val activity: CardTokenizationActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val sdk = PaymentSdk.instance ?: throw PaymentSdkException(2)
            val service = sdk.createPaymentService()
            val paymentMethodsResponse = service.getPaymentMethods(cardId)
            // A newer check may have started while this call was suspended. Returning here also
            // skips the finally block's state reset, because the versions differ there too.
            if (requestVersion != activity.validationRequestId) return

            when (paymentMethodsResponse) {
                is ApiSuccess -> {
                    // Only the first method is used. An empty list leaves both values null, which
                    // leads to the not-available message.
                    val paymentMethod = paymentMethodsResponse.data.firstOrNull()
                    val paymentMethodId = paymentMethod?.id
                    val paymentMethodType = paymentMethod?.paymentTypeId

                    if (!paymentMethodId.isNullOrBlank() &&
                        (paymentMethodType == "credit_card" || paymentMethodType == "debit_card")
                    ) {
                        // Field limits are changed only when the settings supply them. Otherwise
                        // the fields keep their current limits.
                        paymentMethod?.settings?.cardNumber?.length?.let { len ->
                            activity.cardNumberField.setMaxLength(len.toInt())
                        }
                        paymentMethod?.settings?.securityCode?.length?.let { len -> activity.securityField.setSecurityCodeSize(len.toInt()) }

                        // Scale 2 turns cents into a decimal amount. For example, 1999 becomes
                        // 19.99.
                        val singleInstallment = BigDecimal.valueOf(activity.amountInCents, 2)
                        val installmentsResponse = service.getInstallments(cardId, singleInstallment, 1)
                        if (requestVersion != activity.validationRequestId) return

                        when (installmentsResponse) {
                            is ApiSuccess -> {
                                // True if any returned entry lists a payer cost of exactly one
                                // installment. A null payerCosts counts as empty.
                                val singleInstallmentAvailable = installmentsResponse.data.any { cost ->
                                    cost.payerCosts.orEmpty().any { it.installments == 1 }
                                }
                                // Only this branch marks the card validated and stores its
                                // identifiers. The other outcomes change just the status text.
                                if (singleInstallmentAvailable) {
                                    activity.paymentMethodId = paymentMethodId
                                    activity.paymentTypeId = paymentMethodType
                                    activity.isCardValidated = true
                                    activity.statusText.text = "Cartão válido para pagamento à vista."
                                } else {
                                    activity.statusText.text = "Este cartão não permite pagamento à vista para este valor."
                                }
                            }
                            is ApiFailure -> activity.statusText.text = "Não conseguimos validar o pagamento à vista agora."
                        }
                    } else {
                        activity.statusText.text = "Este cartão não está disponível para pagamento."
                    }
                }
                is ApiFailure -> activity.statusText.text = when (val error = paymentMethodsResponse.error) {
                    is HttpError -> error.errorMessage
                    is NetworkError -> error.errorMessage
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the catch below does not treat it as a validation
            // failure.
            throw e
        } catch (error: Throwable) {
            if (requestVersion == activity.validationRequestId) {
                activity.paymentMethodId = null
                activity.paymentTypeId = null
                activity.isCardValidated = false
                activity.statusText.text = "Não conseguimos validar este cartão agora."
            }
        } finally {
            // Runs after every path, early returns and cancellation included, but only the
            // still-current request clears the validating flag.
            if (requestVersion == activity.validationRequestId) {
                activity.isValidating = false
                activity.refreshUiState()
            }
        }
    }
}

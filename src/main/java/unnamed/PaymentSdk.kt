package unnamed

import android.content.Context
import com.mercadopago.sdk.android.analytics.data.remote.service.AnalyticsService
import com.mercadopago.sdk.android.coremethods.data.remote.service.CoreMethodsService
import java.math.BigDecimal

// The card screen's names for the payment SDK's types.
typealias CardholderInfo = Cardholder
typealias CardToken = CardTokenResponse
typealias TokenSuccess = ApiSuccess<*>
typealias TokenFailure = ApiFailure
typealias ServiceError = HttpError
typealias PaymentSdkException = ConfigException
typealias SdkStateException = ConfigException

/** The payment SDK as the card screen reaches it: its payment service and card-token client are the bridge. */
class PaymentSdk(@JvmField val bridge: PluginBridge) {
    fun createPaymentService(): PluginBridge = bridge

    companion object {
        @JvmField
        @Volatile
        var instance: PaymentSdk? = null

        /** Starts the SDK: DI container and modules, analytics, public key, client registry. */
        @JvmStatic
        fun start(context: Context, publicKey: String) {
            val container = DependencyContainer()
            ChannelHolder.current = ChannelHolder(container)
            TypedHolder(7)
            // The analytics sender; the public key is the client id and, with the package name, the identity.
            AnalyticsTracker.instance = AnalyticsTracker(MetricSender(AnalyticsService(), context.applicationContext), publicKey, publicKey, context.packageName)
            ValueHolder.current = ValueHolder(publicKey, 0)
            val graph = ServiceGraph { container.scope.get(CoreMethodsService::class, null) }
            RequestBuilder(ClientComponent(ServiceModule(graph)), SiteComponent(ServiceModule(graph)))
                .buildRequest(RequestParams(context, publicKey))
            instance = PaymentSdk(PluginBridge(ChannelHolder.current!!))
        }
    }
}

fun cardTokenClient(sdk: PaymentSdk): PluginBridge = sdk.bridge

@Suppress("UNCHECKED_CAST")
suspend fun PluginBridge.getPaymentMethods(bin: String) = fetchPaymentMethods(bin) as ApiOutcome<List<PaymentMethod>>

@Suppress("UNCHECKED_CAST")
suspend fun PluginBridge.getInstallments(bin: String, amount: BigDecimal, mode: Int) =
    fetchInstallments(bin, amount, mode) as ApiOutcome<List<InstallmentOption>>

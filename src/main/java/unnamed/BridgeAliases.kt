package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedSpringSpec

// PluginBridge names things that other files name otherwise; each pair is one type.
typealias ChannelHandle = ChannelHolder
typealias MessageTransport = MessageBus
typealias ChannelMessage = CallRecord
typealias ChannelReply = ChannelResult
typealias ModuleContainer = DependencyContainer
typealias TypeCarrier = TypeAwareConverter
typealias CallHandle = RequestCall
typealias CallWrapper = CallFuture
typealias RemoteCallable = TwoArgConsumer
typealias RemoteClient = ServiceClient
typealias RemoteService = ServiceProxy
typealias RemoteInterface = RemoteProxy
typealias ParcelRequest = ParcelableRequest
typealias KeysetProto = com.google.crypto.tink.proto.Keyset
typealias KeysetProtoBuilder = com.google.crypto.tink.proto.Keyset.Builder

// Compose's animation vectors and spring spec (one spring per dimension with its threshold)
typealias MotionVector = AnimationVector
typealias DampedSpring = VectorizedSpringSpec<AnimationVector>

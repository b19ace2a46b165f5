// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name a2.X_2, describing as the library descriptor it holds.
package a2

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class X_2(@JvmField val descriptor: SerialDescriptor) : SerialDescriptor by descriptor

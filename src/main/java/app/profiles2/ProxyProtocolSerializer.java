/*
 * A kotlinx.serialization serializer that writes ProxyProtocol as its wire name and reads it back
 * only through a JSON decoder. Decoding accepts only a JSON string and compares it with each
 * protocol entry's wire name. Each kind of bad input gets its own SerializationException.
 */
package app.profiles2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

public final class ProxyProtocolSerializer implements KSerializer<ProxyProtocol> {
    /**
     * A shared stateless instance; it holds no per-call data.
     */
    public static final ProxyProtocolSerializer INSTANCE = new ProxyProtocolSerializer();
    public static final a2.X_2 DESCRIPTOR = i0.c_2.d("ProxyProtocol");

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final ProxyProtocol deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        // Decoders for other formats get the "Expected JsonDecoder" error at the end.
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            JsonElement decodeJsonElement = jsonDecoder.decodeJsonElement();
            JsonPrimitive jsonPrimitive = null;
            // Objects and arrays fail here with the "must be a JSON string" error. Numbers,
            // booleans and JSON null are primitives and go on to the isString check.
            if (decodeJsonElement instanceof JsonPrimitive) {
                jsonPrimitive = (JsonPrimitive) decodeJsonElement;
            }
            if (jsonPrimitive != null) {
                // isString is true only for quoted values, so 1 and true are rejected while "1"
                // goes on to the name lookup.
                if (jsonPrimitive.isString()) {
                    String raw = jsonPrimitive.getContent();
                    // Match the trimmed raw value against each protocol's wire name.
                    ProxyProtocol proxyProtocol = null;
                    Iterator iterator = ProxyProtocol.getEntries().iterator();
                    while (iterator.hasNext()) {
                        ProxyProtocol candidate = (ProxyProtocol) iterator.next();
                        if (K1.w_2.U(candidate.getWireName(), K1.p_2.I0(raw).toString())) {
                            proxyProtocol = candidate;
                            break;
                        }
                    }
                    // The first matching entry wins; if none matches, the error quotes the content
                    // as it was received.
                    if (proxyProtocol != null) {
                        return proxyProtocol;
                    }
                    throw new SerializationException(A.q_2.i("Unknown ProxyProtocol '", jsonPrimitive.getContent(), "'."));
                }
                throw new SerializationException("Integer or boolean ProxyProtocol values are forbidden.");
            }
            throw new SerializationException("ProxyProtocol must be a JSON string.");
        }
        throw new SerializationException("Expected JsonDecoder for ProxyProtocol.");
    }

    @Override
    public final void serialize(Encoder encoder, ProxyProtocol obj) {
        ProxyProtocol proxyProtocol = (ProxyProtocol) obj;
        Intrinsics.checkNotNullParameter(proxyProtocol, "value");
        // Writes the same getWireName value that deserialize compares against.
        encoder.encodeString(proxyProtocol.getWireName());
    }
}

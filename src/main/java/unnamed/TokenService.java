/*
 * createToken splits the expiry, widens a two-digit year, requires a current key from ValueHolder,
 * and sends a card-token request through the repository's API client, passing DeviceSDK.b's a
 * field, or null when b is unset.
 */
package unnamed;

import com.mercadolibre.android.device.sdk.DeviceSDK;

/** Creates a token for a typed card; expiry is "MM/YY". */
public final class TokenService {
    public final CoreMethodsRepository repository;

    public TokenService(CoreMethodsRepository repository) {
        this.repository = repository;
    }

    public Object createToken(String number, String securityCode, String expiry, Cardholder holder) throws Exception {
        String[] parts = expiry.split("/");
        Integer month = NumberParsing.parseIntOrNull(parts[0].trim());
        // "03/27" gives month 3 and year 27, which becomes 2027; "03" alone leaves year null.
        Integer year = parts.length > 1 ? NumberParsing.parseIntOrNull(parts[1].trim()) : null;
        // Two-digit years are read as 2000s; four-digit years pass unchanged.
        if (year != null && year < 100) {
            year += 2000;
        }
        ValueHolder key = ValueHolder.current;
        // Without a current key no request is sent and ConfigException(2) is thrown.
        if (key == null) {
            throw new ConfigException(2);
        }
        CardholderPayload cardholder = holder == null ? null
                : new CardholderPayload(holder.name, new DocumentPayload(holder.documentNumber, "CPF"));
        DeviceSDK device = DeviceSDK.b;
        return repository.client.api.createCardToken(new CardTokenRequest(null, number, cardholder,
                device == null ? null : device.a, month, year, securityCode, (String) key.value, "0.2.3"));
    }
}

package ttjk.yxy.com.ttjk.home.provider;

/**
 * A provider as collecting and its cancelling name it: its id and its type ("2" person, "3"
 * company, the provider's userType).
 */
public class ProviderCollectionSend {
    public int providerId;
    /**
     * Sent as text although userType is an int, e.g. "2".
     */
    public String providerType;
}

package ttjk.yxy.com.ttjk.home.provider;

/**
 * Hiring one of the providers that quoted for an order.
 */
public class ProviderHireSend {
    /**
     * Both ids are ints, so an id left unset goes as 0.
     */
    public int providerId;
    public int orderId;
}

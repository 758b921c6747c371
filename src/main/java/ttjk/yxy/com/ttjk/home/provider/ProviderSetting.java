/*
 * One filter option: a display name, plus the id sent as a category or service-type filter.
 */
package ttjk.yxy.com.ttjk.home.provider;

public class ProviderSetting {

    public int id;
    public String name;

    public ProviderSetting(int id, String name) {
        this.id = id;
        this.name = name;
    }
}

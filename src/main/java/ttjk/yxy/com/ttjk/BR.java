package ttjk.yxy.com.ttjk;

/**
 * Ids of the bindable properties of this module's layouts. The layouts declare no variables, so
 * only _all, which stands for every property, is here.
 */
public class BR {
    /**
     * Id 0 is _all, meaning every property changed.
     */
    public static final int _all = 0;
}

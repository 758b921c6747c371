/*
 * Declares public, typed references to the views of the ft_home layout, together with the static
 * methods that create a binding for it. The inflate overloads build R.layout.ft_home through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The references
 * are fixed at construction: a subclass such as FtHomeBindingImpl locates each view and hands it
 * to the protected constructor, which only stores it.
 */
package ttjk.yxy.com.ttjk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alnevex.me.view.Indicator;
import com.stx.xhb.xbanner.XBanner;

import me.yokeyword.indexablerv.IndexableLayout;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.view.viewpager.HorizontalListView;

public abstract class FtHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView advertising;
    @NonNull
    public final TextView btnCity;
    @NonNull
    public final ImageView btnPartner;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final ImageView btnUser;
    @NonNull
    public final ImageView choicenessFive;
    @NonNull
    public final ImageView choicenessFour;
    @NonNull
    public final ImageView choicenessOne;
    @NonNull
    public final ImageView choicenessThree;
    @NonNull
    public final ImageView choicenessTwo;
    @NonNull
    public final TextView distance;
    /**
     * FtHomeBindingImpl fills this from slot 0, which is the root view of the layout, so drawer is
     * the same view that the binding was built on.
     */
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView evaluate;
    @NonNull
    public final HorizontalListView hlv;
    @NonNull
    public final LinearLayout homeLl;
    @NonNull
    public final LinearLayout homeMenuItem;
    @NonNull
    public final IndexableLayout layoutCity;
    @NonNull
    public final Indicator layoutIndicator;
    @NonNull
    public final LinearLayout layoutMallGoods;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout llDot;
    @NonNull
    public final RecyclerView lvGoodsType;
    @NonNull
    public final ListView lvScrollListView;
    @NonNull
    public final TextView screen;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RecyclerView searchProvider;
    @NonNull
    public final TextView synthesize;
    @NonNull
    public final RecyclerView topSevre;
    @NonNull
    public final TextView totalService;
    @NonNull
    public final TextView tvGps;
    @NonNull
    public final TextView tvOn;
    @NonNull
    public final TextView tvTextddan;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final ViewPager vpBanner;
    @NonNull
    public final XBanner xBanner;
    /**
     * Receives every view already cast by a subclass, in exactly this parameter order, which is
     * alphabetical by field name. _localFieldCount goes on to ViewDataBinding, and
     * FtHomeBindingImpl passes 0.
     */
    protected FtHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView advertising, TextView btnCity, ImageView btnPartner, ImageView btnSearch,
        ImageView btnUser, ImageView choicenessFive, ImageView choicenessFour,
        ImageView choicenessOne, ImageView choicenessThree, ImageView choicenessTwo,
        TextView distance, DrawerLayout drawer, EditText editText, TextView evaluate,
        HorizontalListView hlv, LinearLayout homeLl, LinearLayout homeMenuItem,
        IndexableLayout layoutCity, Indicator layoutIndicator, LinearLayout layoutMallGoods,
        LinearLayout layoutTop, LinearLayout llDot, RecyclerView lvGoodsType,
        ListView lvScrollListView, TextView screen, ScrollView scrollView,
        RecyclerView searchProvider, TextView synthesize, RecyclerView topSevre,
        TextView totalService, TextView tvGps, TextView tvOn, TextView tvTextddan,
        ViewPager viewpager, ViewPager vpBanner, XBanner xBanner) {
        // The base class keeps the root view and the component. The assignments below only copy
        // references and do no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.advertising = advertising;
        this.btnCity = btnCity;
        this.btnPartner = btnPartner;
        this.btnSearch = btnSearch;
        this.btnUser = btnUser;
        this.choicenessFive = choicenessFive;
        this.choicenessFour = choicenessFour;
        this.choicenessOne = choicenessOne;
        this.choicenessThree = choicenessThree;
        this.choicenessTwo = choicenessTwo;
        this.distance = distance;
        this.drawer = drawer;
        this.editText = editText;
        this.evaluate = evaluate;
        this.hlv = hlv;
        this.homeLl = homeLl;
        this.homeMenuItem = homeMenuItem;
        this.layoutCity = layoutCity;
        this.layoutIndicator = layoutIndicator;
        this.layoutMallGoods = layoutMallGoods;
        this.layoutTop = layoutTop;
        this.llDot = llDot;
        this.lvGoodsType = lvGoodsType;
        this.lvScrollListView = lvScrollListView;
        this.screen = screen;
        this.scrollView = scrollView;
        this.searchProvider = searchProvider;
        this.synthesize = synthesize;
        this.topSevre = topSevre;
        this.totalService = totalService;
        this.tvGps = tvGps;
        this.tvOn = tvOn;
        this.tvTextddan = tvTextddan;
        this.viewpager = viewpager;
        this.vpBanner = vpBanner;
        this.xBanner = xBanner;
    }

    //bindings
    @NonNull
    public static FtHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, using the default component. The result has no parent,
        // because that overload passes a null root and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload. The component is passed untyped to inflateInternal together with
     * R.layout.ft_home.
     */
    @NonNull
    @Deprecated
    public static FtHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FtHomeBinding>inflateInternal(inflater, R.layout.ft_home, null, false, component);
    }

    @NonNull
    public static FtHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only acts as the intended parent for the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FtHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every overload creates the same ft_home tree and returns it
        // typed as FtHomeBinding.
        return ViewDataBinding.<FtHomeBinding>inflateInternal(inflater, R.layout.ft_home, root, attachToRoot, component);
    }

    //binds
    public static FtHomeBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from ft_home. The lookup uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FtHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding returned for R.layout.ft_home to this class.
        return (FtHomeBinding)bind(component, view, R.layout.ft_home);
    }
}

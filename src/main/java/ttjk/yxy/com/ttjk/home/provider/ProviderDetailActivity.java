/*
 * Shows one provider, reached either from a search row, which is drawn at once, or from only an
 * id. In both cases it loads the full detail to fill the ratings and collection state. providerId,
 * provider and isCollection are shared by the load and both buttons. Collecting sends providerId
 * with the provider's userType and chooses add or cancel by isCollection, and hiring hands
 * whatever provider is current to OrderCreateActivity. The provider field starts as the search row
 * and is replaced by the detail once it arrives.
 */
package ttjk.yxy.com.ttjk.home.provider;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.layout.LoadingRepeatLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilImage;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityProviderDetailBinding;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.order.OrderCreateActivity;
import ttjk.yxy.com.ttjk.user.collection.CollectionCancel;

/**
 * 服务商详情: opened with a search row ("provider") or a collected provider's id ("provider_id");
 * shows the provider with its ratings, collects it and hires it on the order form.
 */
public class ProviderDetailActivity extends MeActivity {

    /** CollectionActivity's key for the provider id. */
    public static final String EXTRA_PROVIDER_ID = "provider_id";

    private ActivityProviderDetailBinding dataBinding;
    private ProviderSearch provider;
    private int providerId;
    /**
     * Holds the last state the server confirmed; only setCollectionUI changes it, so it switches
     * after a reply, not on the tap.
     */
    private boolean isCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_provider_detail);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("服务商详情").back(this).fits();
        // The three rating views are given setClick(false); their scores are set only from the
        // detail response.
        dataBinding.ratingQuality.setClick(false);
        dataBinding.ratingAttitude.setClick(false);
        dataBinding.ratingSpeed.setClick(false);

        provider = (ProviderSearch) getIntent().getSerializableExtra(ProviderSearchActivity.EXTRA_PROVIDER);
        // A search row gives both the id and an immediate first draw. Otherwise the id comes from
        // EXTRA_PROVIDER_ID, 0 when absent, and the page stays blank until the detail loads.
        if (provider != null) {
            providerId = provider.providerId;
            setUI(provider);
        } else {
            providerId = getIntent().getIntExtra(EXTRA_PROVIDER_ID, 0);
        }
        dataBinding.btnCollection.setOnClickListener(_clickCollection);
        dataBinding.btnHire.setOnClickListener(_clickHire);
        // The detail is requested in both cases because only it carries the ratings and
        // isCollection.
        requestDetail();
    }

    private void requestDetail() {
        ProviderCollectionSend send = new ProviderCollectionSend();
        send.providerId = providerId;
        ProviderDetail.request(send, new OnResponse<ProviderDetail>(new LoadingRepeatLayout(dataBinding.layoutLoading)) {
            @Override
            public void onResponse(ProviderDetail data, String msg, int code, String desc) {
                // Replacing provider means later hire and collect taps use the detail, which as a
                // ProviderSearch fits the same extra.
                provider = data;
                setUI(data);
                dataBinding.ratingQuality.setScore(data.serviceQuality);
                dataBinding.ratingAttitude.setScore(data.serviceAttitude);
                dataBinding.ratingSpeed.setScore(data.serviceSpeed);
                // Only the exact string "1" counts as collected; null or any other value shows 收藏.
                setCollectionUI("1".equals(data.isCollection));
            }
        });
    }

    private void setUI(ProviderSearch provider) {
        UtilImage.setImageUrl(dataBinding.ivMasterheadimg, provider.avatarUrl);
        dataBinding.tvMastername.setText(provider.realName);
        // praiseRate is printed as received with a percent sign, e.g. 98 gives 好评率：98%.
        dataBinding.tvLv.setText("好评率：" + provider.praiseRate + "%");
        // userType 2 is a person, anything else a company, as in the search list.
        dataBinding.tvSfs.setText((provider.userType == 2 ? "个人服务商" : "企业服务商")
                + ("1".equals(provider.isAuthed) ? "（已缴纳保证金）" : ""));
        dataBinding.tvCls.setText(provider.getServiceProjects());
        // A null address or region is replaced by an empty string, so the label never reads
        // "null".
        dataBinding.tvAddress.setText("地址：" + (provider.providerAddress == null ? "" : provider.providerAddress));
        dataBinding.tvServiceAddress.setText("服务区域：" + (provider.region == null ? "" : provider.region));
    }

    private void setCollectionUI(boolean collection) {
        isCollection = collection;
        dataBinding.ivCollection.setSelected(collection);
        dataBinding.btnCollection.setText(collection ? "取消收藏" : "收藏");
    }

    /** 收藏 / 取消收藏 **/
    private View.OnClickListener _clickCollection = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Nothing is sent until some provider is known, or while checkLogin reports the user
            // as not logged in.
            if (provider == null || !UserGlobal.getInstance().checkLogin(ProviderDetailActivity.this)) return;
            ProviderCollectionSend send = new ProviderCollectionSend();
            send.providerId = providerId;
            // providerType is the provider's userType as text, e.g. 2 becomes "2".
            send.providerType = String.valueOf(provider.userType);
            // Cancel and add share one body; which one runs depends on the state last confirmed by
            // the server.
            if (isCollection) {
                CollectionCancel.request(send, new OnResponse<CollectionCancel>() {
                    @Override
                    public void onResponse(CollectionCancel data, String msg, int code, String desc) {
                        ToastGlobal.get().showToast(ProviderDetailActivity.this, "取消收藏成功");
                        setCollectionUI(false);
                    }
                });
            } else {
                ProviderCollection.request(send, new OnResponse<ProviderCollection>() {
                    @Override
                    public void onResponse(ProviderCollection data, String msg, int code, String desc) {
                        ToastGlobal.get().showToast(ProviderDetailActivity.this, "收藏成功");
                        setCollectionUI(true);
                    }
                });
            }
        }
    };

    /** 雇佣: the provider goes to the order form, which takes it in onCreate or onNewIntent. */
    private View.OnClickListener _clickHire = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Until a provider is known, hiring does nothing.
            if (provider == null) return;
            Intent intent = new Intent(ProviderDetailActivity.this, OrderCreateActivity.class);
            intent.putExtra(ProviderSearchActivity.EXTRA_PROVIDER, provider);
            startActivity(intent);
        }
    };
}

/*
 * Shows one service product fetched by the id in the "goodsServiceId" intent extra, lets the user
 * pick one of its sub-services and sends that choice on to TermsPayActivity. The server response
 * is stored in termsServiceDetail and drawn by setUI, which also selects the first sub-service by
 * default. Both click handlers rely on state filled in by that response: the picker ignores taps
 * until the detail has loaded, and commit needs a selected index in goodsSelectPositions. When the
 * pay screen reports back, this screen closes.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.util.UtilImage;

import java.util.ArrayList;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsServiceDetailBinding;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

public class TermsServiceDetailActivity extends MeActivity
{
    /**
     * Extra keys under which commit passes the selected index list and the whole detail object to
     * the pay screen.
     */
    public static final String EXTRA_service_position="service_position";
    public static final String EXTRA_terms_service="terms_service";

    /**
     * Indexes into subServiceList; setGoodsPosition clears the list before adding, so it holds at
     * most one entry.
     */
    private ArrayList<Integer> goodsSelectPositions=new ArrayList<>();

    /**
     * Null until the detail response arrives; the picker checks it, and commit only runs after a
     * selection, which needs a loaded detail.
     */
    private TermsServiceDetail termsServiceDetail;
    private ActivityTermsServiceDetailBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        dataBinding=DataBindingUtil.setContentView(this,R.layout.activity_terms_service_detail);

        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("产品详情")
                .back(this).fits();

        // The id arrives as a string; without it no request is made and no click listeners are
        // attached, so the buttons do nothing.
        String goodsServiceId=getIntent().getStringExtra("goodsServiceId");
        if(goodsServiceId!=null)
        {
            requestServiceDetail(Integer.parseInt(goodsServiceId));

            initListener();
        }
    }

    //请求单个商品
    private void requestServiceDetail(int goodsServiceId)
    {
        TermsServiceDetailSend send=new TermsServiceDetailSend();
        send.goodsServiceId=goodsServiceId;
        // The callback keeps the object for the click handlers and then fills the views from it.
        TermsServiceDetail.request(send, new OnResponse<TermsServiceDetail>()
        {
            @Override
            public void onResponse(TermsServiceDetail object, String msg, int code, String rawData)
            {
                termsServiceDetail=object;
                setUI(object);
            }
        });
    }

    private void setUI(TermsServiceDetail object)
    {
        UtilImage.setImageUrl(dataBinding.ivService,object.cover);
        dataBinding.tvTitle.setText(object.title);
        dataBinding.tvDesc.setText(object.remark);
        dataBinding.tvPrice.setText(object.getPrice());

        // Selects the first sub-service by default, so the price set just above is replaced by
        // that sub-service's price; with an empty subServiceList nothing is selected.
        if(object.subServiceList.size()>0)
            setGoodsPosition(0);

        for(String url:object.serviceDescList)
        {
            // Inflating with layoutImage as parent but not attaching gives each image iv_match's
            // layout params for that container; addView then appends it below the images already
            // there.
            ImageView imageView = (ImageView) LayoutInflater.from(this)
                    .inflate(R.layout.iv_match, dataBinding.layoutImage, false);
            dataBinding.layoutImage.addView(imageView);
            // Surrounding whitespace is stripped from each description URL before loading.
            UtilImage.setImageUrl(imageView,url.trim());
        }

    }

    private void initListener()
    {
        dataBinding.btnService.setOnClickListener(_clickShowService);
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    //显示服务
    private View.OnClickListener _clickShowService=new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if(termsServiceDetail==null || termsServiceDetail.subServiceList.size()<1)
                return;

            //弹出商品选择
            String[] goods=new String[termsServiceDetail.subServiceList.size()];
            // Titles keep list order, so the index the dialog returns is also the subServiceList
            // index.
            for (int i=0;i<goods.length;i++)
            {
                goods[i]=termsServiceDetail.subServiceList.get(i).title;
            }
            UtilDialog.showRadioFragment(TermsServiceDetailActivity.this,
                    "请选择商品", goods,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            setGoodsPosition(which);
                        }
                    });
        }
    };

    private View.OnClickListener _clickCommit=new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            //判断是否选择了
            if(goodsSelectPositions.size()==0)
            {
                ToastGlobal.get().showToast(TermsServiceDetailActivity.this,"没有选择商品");
                return;
            }

            //判断是否要登录
            if(!UserGlobal.getInstance().checkLogin(TermsServiceDetailActivity.this))
                return;

            // The detail object and the index list go to the pay screen as extras, so the pay
            // screen receives the selected sub-service as an index into that detail's list.
            Intent intent=new Intent(TermsServiceDetailActivity.this,TermsPayActivity.class);
            intent.putExtra(EXTRA_terms_service,termsServiceDetail);
            intent.putExtra(EXTRA_service_position,goodsSelectPositions);
            // The callback finishes this screen once the pay screen reports a result through
            // UtilActivityResult.
            UtilActivityResult.startActivityForResult(TermsServiceDetailActivity.this, intent,
                    new OnActivityResultI() {
                        @Override
                        public void onResult(Intent data)
                        {
                            finish();
                        }
                    });
        }
    };

    //设置商品
    private void setGoodsPosition(int position)
    {
        // Replacing the old entry keeps the choice single: picking index 2 after index 0 leaves
        // the list as [2].
        if(goodsSelectPositions.size()>0)
            goodsSelectPositions.clear();
        goodsSelectPositions.add(position);

        dataBinding.tvService.setText(termsServiceDetail.subServiceList.get(position).title);
        // Overrides the base price from getPrice with the chosen sub-service's price, prefixed
        // with a currency sign.
        dataBinding.tvPrice.setText("￥"+termsServiceDetail.subServiceList.get(position).servicePrice);
    }
}

/*
 * Lists the goods recorded for the user's orders in a pulled list. The first page loads on open,
 * pulling down reloads page 1, and pulling up asks UnitRecyclerPull for the next page number.
 * Every request takes its page size from unitRecyclerPull and hands the callback both
 * unitRecyclerPull and emptyLayout. The reply either refreshes the list or is appended, depending
 * on the page number that was asked for.
 */
package ttjk.yxy.com.ttjk.order.goods;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;
import com.alnevex.me.util.UtilImage;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityFurnishingBinding;
import ttjk.yxy.com.ttjk.databinding.ItemOrderGoodsDetailBinding;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 物品记录: the goods of the user's orders, refreshed by pulling down and paged by pulling up.
 */
public class GoodsRecordActivity extends MeActivity {

    /**
     * Created with the activity, so it exists before the pull unit is built around it.
     */
    private GoodsAdapter adapter = new GoodsAdapter();
    private UnitRecyclerPull unitRecyclerPull;
    private RecyclerEmptyLoadingLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFurnishingBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_furnishing);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("物品记录").back(this).fits();

        adapter.setRecycleView(dataBinding.rv);
        emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂无物品记录");
        adapter.setEmptyView(emptyLayout.getRootView());
        // Must be built before the first request, since request reads its page size from it.
        unitRecyclerPull = UnitRecyclerPull.Builder.create(dataBinding.rv).build(adapter);
        unitRecyclerPull.addFootPullView();
        unitRecyclerPull.setOnPullDownListener(new UnitRecyclerPull.OnPullDownListener() {
            @Override
            public void onRefresh() {
                request(1);
            }
        });
        unitRecyclerPull.setOnPullUpListener(new UnitRecyclerPull.OnPullUpListener() {
            @Override
            public void onLoadMore(int pageNum) {
                request(pageNum);
            }
        });
        // The first load comes last, after the listeners, empty view and pull unit are all in
        // place.
        request(1);
    }

    /** Page 1 replaces the list, later pages append. */
    private void request(final int pageNum) {
        Goods.Page.request(pageNum, unitRecyclerPull.getPageSize(), new OnResponse<Goods.Page>(unitRecyclerPull, emptyLayout) {
            @Override
            public void onResponse(Goods.Page page, String msg, int code, String desc) {
                // pageNum is captured per call, so even a late reply goes to the branch for the
                // page it asked for. Page 1 hands its list to onRefreshComplete, any later page to
                // onLoadMoreComplete.
                if (pageNum == 1) {
                    unitRecyclerPull.onRefreshComplete(true, page.list);
                } else {
                    unitRecyclerPull.onLoadMoreComplete(true, page.list);
                }
            }
        });
    }

    static class GoodsAdapter extends BaseRecycleAdapter<Goods> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_order_goods_detail;
        }

        @Override
        protected void setItemView(RecycleHolder holder, Goods goods, int position, int viewType) {
            ItemOrderGoodsDetailBinding binding = DataBindingUtil.bind(holder.itemView);
            UtilImage.setImageUrl(binding.ivImage, goods.goodsImage);
            binding.tvName.setText(goods.goodsName);
            // The category line joins the project and the kind, and the count reads ×3 for an
            // amount of 3.
            binding.tvCategory.setText(goods.parentCategoryName + " " + goods.categoryName);
            binding.tvCount.setText("×" + goods.goodsAmount);
        }
    }
}

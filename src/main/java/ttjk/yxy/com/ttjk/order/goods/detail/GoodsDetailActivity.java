/*
 * Lets the user pick kinds of goods from one ServiceProject passed as "service_project". A tap
 * toggles a kind in selects, and the inner adapter reads selects to mark picked rows. 确定 turns
 * each pick, in tap order, into a Goods line with amount 1 under the project's name. It returns
 * that list with RESULT_OK as a Gson JSON string under "goods_list".
 */
package ttjk.yxy.com.ttjk.order.goods.detail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.adapter.BaseRecycleAdapter;
import com.alnevex.me.adapter.RecycleHolder;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilImage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityGoodsBinding;
import ttjk.yxy.com.ttjk.databinding.ItemGoodsBinding;
import ttjk.yxy.com.ttjk.order.ServiceProject;
import ttjk.yxy.com.ttjk.order.goods.Goods;

/**
 * 商品详情: the kinds of goods of the chosen service project ("service_project"); a tap picks or
 * drops one, and 确定 returns the picks to the order form as JSON under "goods_list".
 */
public class GoodsDetailActivity extends MeActivity {

    private ServiceProject project;
    /**
     * A LinkedHashSet keeps picks unique and in the order they were first tapped. Goods.Type has
     * no equals or hashCode of its own, so membership is by the very objects in project.childrens.
     */
    private LinkedHashSet<Goods.Type> selects = new LinkedHashSet<>();
    private TypeAdapter adapter = new TypeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGoodsBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_goods);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("商品详情").back(this).fits();

        project = (ServiceProject) getIntent().getSerializableExtra("service_project");
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rv.setAdapter(adapter);
        adapter.setOnListClickListener(_clickType);
        // Without a project the list stays empty, so nothing can be picked and commit stops at its
        // empty check.
        if (project != null) {
            adapter.setData(project.childrens);
        }
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private OnListClickListener<Goods.Type> _clickType = new OnListClickListener<Goods.Type>() {
        @Override
        public void onListClick(int what, Goods.Type type, View view, int position) {
            // remove returns false when the kind was not picked, and only then is it added, so one
            // tap picks a kind and the next drops it.
            if (!selects.remove(type)) {
                selects.add(type);
            }
            // The whole list is redrawn because each row's marks are read from selects while
            // binding.
            adapter.notifyDataSetChanged();
        }
    };

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (selects.isEmpty()) {
                ToastGlobal.get().showToast(GoodsDetailActivity.this, "请选择商品");
                return;
            }
            List<Goods> goodsList = new ArrayList<>();
            for (Goods.Type type : selects) {
                Goods goods = new Goods();
                goods.categoryId = type.categoryId;
                goods.categoryName = type.categoryName;
                // project is set here, since selects can only hold rows taken from
                // project.childrens.
                goods.parentCategoryName = project.categoryName;
                // goodsName reuses the kind's categoryName, and every line starts with an amount
                // of 1.
                goods.goodsName = type.categoryName;
                goods.goodsImage = type.goodsImage;
                goods.goodsAmount = 1;
                goodsList.add(goods);
            }
            // The list goes back as JSON text, not as a serializable extra.
            setResult(Activity.RESULT_OK, new Intent().putExtra("goods_list", new Gson().toJson(goodsList)));
            finish();
        }
    };

    /** A picked row is selected and reads 已选. */
    class TypeAdapter extends BaseRecycleAdapter<Goods.Type> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_goods;
        }

        @Override
        protected void setItemView(RecycleHolder holder, Goods.Type type, int position, int viewType) {
            ItemGoodsBinding binding = DataBindingUtil.bind(holder.itemView);
            UtilImage.setImageUrl(binding.ivImage, type.goodsImage);
            binding.tvName.setText(type.categoryName);
            binding.tvPrice.setText(selects.contains(type) ? "已选" : "");
            // The selected state and the 已选 text are both read from selects on every bind, so
            // notifyDataSetChanged is enough to refresh them.
            holder.itemView.setSelected(selects.contains(type));
            setClick(holder.itemView, -1, position);
        }
    }
}

/*
 * Shows the user's favourited providers in a pull-to-refresh list split by two tabs, personal and
 * company. Every load goes through requestCollections, which turns a tab index into providerType
 * by adding 2. It hands page 1 results to the pull unit as a refresh and later pages as a
 * load-more. Tab switches, pull-down and pull-up all re-enter requestCollections with the selected
 * tab, so the tab strip decides the provider type. Row clicks open the provider detail, start an
 * order with the whole Collection, or confirm and cancel a favourite and then drop the row.
 */
package ttjk.yxy.com.ttjk.user.collection;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.interfac.SimpleTabListener;
import com.alnevex.me.layout.RecyclerEmptyLoadingLayout;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.recycler.UnitRecyclerPull;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilDialog;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityCollectionBinding;
import ttjk.yxy.com.ttjk.home.provider.ProviderCollectionSend;
import ttjk.yxy.com.ttjk.home.provider.ProviderDetailActivity;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.order.OrderCreateActivity;

public class CollectionActivity extends MeActivity {
	private ActivityCollectionBinding dataBinding;

	/**
	 * Intent extra keys: the Serializable Collection goes to order creation and the int providerId
	 * goes to provider detail.
	 */
	public static final String EXTRA_COLLECTION = "collection";
	public static final String EXTRA_PROVIDER_ID = "provider_id";

	private CollectionAdapter collectionAdapter;
	private RecyclerEmptyLoadingLayout emptyLayout;
	private UnitRecyclerPull unitRecyclerPull;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
		setStatusTransparent();
		new TitleLayout(dataBinding.layoutTitle).title("我的收藏").back(this).fits();

		collectionAdapter = new CollectionAdapter(this);
		collectionAdapter.setRecycleView(dataBinding.rv);

		//空View
		emptyLayout = new RecyclerEmptyLoadingLayout(dataBinding.rv, "暂未收藏服务商");
		collectionAdapter.setEmptyView(emptyLayout.getRootView());
		// This must be built before the first request, because requestCollections reads its page
		// size.
		unitRecyclerPull = UnitRecyclerPull.Builder.create(dataBinding.rv).build(collectionAdapter);

		//设置tabLayout
		dataBinding.tab.addTab(dataBinding.tab.newTab().setText("个人"));
		dataBinding.tab.addTab(dataBinding.tab.newTab().setText("企业"));
		// The tab listener is only attached later in initListener, so adding the first tab fires
		// no request. This call loads page 1 with providerType 2 to match the first tab, "个人".
		requestCollections(1, 2);

		initListener();
	}

	/**
	 * 获取收藏列表
	 */
	private void requestCollections(final int pageIndex, int tabPosition) {
		//个人(2)/企业(3)
		CollectionSend send = new CollectionSend();
		send.pageNum = pageIndex;
		send.pageSize = unitRecyclerPull.getPageSize();
		send.providerType = tabPosition;

		Collection.request(send, new OnResponse<Collection.Page>(emptyLayout, unitRecyclerPull) {
			@Override
			public void onResponse(Collection.Page data, String message, int code, String status) {
				// Page 1 means a fresh list (first load, tab switch or pull-down); any other page
				// continues the current one.
				if (pageIndex == 1) {
					unitRecyclerPull.onRefreshComplete(true, data.list);
				} else {
					unitRecyclerPull.onLoadMoreComplete(true, data.list);
				}
			}
		});
	}

	private void initListener() {
		collectionAdapter.setOnListClickListener(_clickItemCollection);
		dataBinding.tab.addOnTabSelectedListener(_clickTab);
		unitRecyclerPull.setOnPullDownListener(_onPullDown);
		unitRecyclerPull.setOnPullUpListener(onPullUp);
	}

	//item点击，聘用、取消收藏
	private OnListClickListener<Collection> _clickItemCollection = new OnListClickListener<Collection>() {
		@Override
		public void onListClick(int t, final Collection model, View view, final int itemPosition) {
			// Position 0 of the confirm dialog is the confirming choice. The row is removed only
			// inside the cancel call's onResponse, using the position captured when the item was
			// bound.
			if (t == CollectionAdapter.CLICK_cancel) {  //取消收藏
				UtilDialog.showConfirmDialog(CollectionActivity.this, "确定取消收藏？", new OnClickPosition() {
					@Override
					public void onClick(int position) {
						if (position == 0) {//需要两个传参：providerId 和 providerType
							ProviderCollectionSend send = new ProviderCollectionSend();
							send.providerId = model.providerId;
							send.providerType = model.userType;
							CollectionCancel.request(send, new OnResponse<CollectionCancel>() {
								@Override
								public void onResponse(CollectionCancel data, String message, int code, String status) {
									ToastGlobal.get().showToast(CollectionActivity.this, "取消收藏成功");
									collectionAdapter.remove(itemPosition);
								}
							});
						}
					}
				});
			} else if (t == CollectionAdapter.CLICK_hire) { //聘用
				Intent intent = new Intent(CollectionActivity.this, OrderCreateActivity.class);
				intent.putExtra(EXTRA_COLLECTION, model);
				startActivity(intent);
			} else if (t == -1) { //点击整项
				Intent intent = new Intent(CollectionActivity.this, ProviderDetailActivity.class);
				intent.putExtra(EXTRA_PROVIDER_ID, model.providerId);
				startActivity(intent);
			}
		}
	};

	private TabLayout.OnTabSelectedListener _clickTab = new SimpleTabListener() {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			int tabPosition = tab.getPosition();
			// Tab index 0 becomes providerType 2 and index 1 becomes 3; a tab switch always
			// restarts at page 1.
			requestCollections(1, tabPosition + 2);
		}
	};

	private UnitRecyclerPull.OnPullDownListener _onPullDown = new UnitRecyclerPull.OnPullDownListener() {
		@Override
		public void onRefresh() {
			int tabPosition = dataBinding.tab.getSelectedTabPosition();
			requestCollections(1,  tabPosition + 2);
		}
	};

	private UnitRecyclerPull.OnPullUpListener onPullUp = new UnitRecyclerPull.OnPullUpListener() {
		@Override
		public void onLoadMore(int pageIndex) {
			int tabPosition = dataBinding.tab.getSelectedTabPosition();
			requestCollections(pageIndex,  tabPosition + 2);
		}
	};
}

/*
 * Query parameters for requesting one page of the favourites list.
 */
package ttjk.yxy.com.ttjk.user.collection;

/**
 * 收藏列表
 */
public class CollectionSend {
	public int pageNum;
	public int pageSize;

	//个人(2)/企业(3)
	public int providerType;
}

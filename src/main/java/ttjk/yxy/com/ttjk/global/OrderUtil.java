package ttjk.yxy.com.ttjk.global;

/**
 * Checks on order status codes; the values match the ones used for list filtering below.
 */
public class OrderUtil {
    /**
     * 待付款
     */
    public static boolean ispay(int status){
        return status==100;
    }
    /**
     * 待确认
     */
    public static boolean isSure(int status){
        return status==200;
    }
    /**
     * 装车确认
     */
    public static boolean isHire(int status){
        return status==300;
    }
    /**
     * 待点评
     */
    public static boolean isComment(int status){
        return status==500;
    }
    /**
     * 根据状态码判断是否显示退款按钮
     * @param status
     * @return
     */
    public static boolean isShowRefund(int status){
        // Codes 330 to 499 show the refund button; 500, awaiting review, and above do not.
        return status>=330 && status<500;
    }

    /**
     * Maps a tab index to the status filter; position 0 and any unknown index return null, meaning
     * no filter.
     */
    public String getStatusByPosition(int position) {
        if (position == 0) {//全部
            return null;
        } else if (position == 1) {//待付款
            return "100";
        } else if (position == 2) {//待确认
            return "200";
        } else if (position == 3) {//装车确认
            return "300";
        } else if (position == 4) {//待点评
            return "500";
        } else if (position == 5) {//已完成
            return "600";
        }
        return null;
    }
}

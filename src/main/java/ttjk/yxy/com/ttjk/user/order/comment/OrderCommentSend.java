/*
 * Review body posted by OrderComment: order id, four integer ratings, text and up to two image
 * URLs.
 */
package ttjk.yxy.com.ttjk.user.order.comment;

public class OrderCommentSend
{
    public int    orderId;
    public int    serviceGrade;
    public int    serviceAttitude;
    public int    serviceQuality;
    public int    serviceSpeed;
    public String content;
    public String image1;
    public String image2;
}

/*
 * Screen where a user rates and reviews the order passed in the intent extra "order". onCreate
 * binds the layout, fills the order summary and wires two buttons. The add-image button opens the
 * gallery with crop, uploads the chosen file and appends the returned URL to imageUrlList, which
 * setImageUI then mirrors into the image slots. The commit button validates the input, builds an
 * OrderCommentSend from text, ratings, grade and the uploaded URLs, posts it, and in the callback
 * toasts, sets RESULT_success and finishes.
 */
package ttjk.yxy.com.ttjk.user.order.comment;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.interfac.OnGalleryResult;
import com.alnevex.me.layout.TitleLayout;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilImage;
import com.alnevex.me.util.UtilPhoto;
import com.alnevex.me.util.UtilRadioGroup;
import com.alnevex.me.util.UtilString;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.databinding.ActivityOrderCommentBinding;
import ttjk.yxy.com.ttjk.global.ImageUpLoad;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.order.Order;
import ttjk.yxy.com.ttjk.user.order.OrderActivity;

public class OrderCommentActivity extends MeActivity
{
    private ActivityOrderCommentBinding dataBinding;
    private Order order;
    /**
     * Uploaded image URLs in upload order; only the first two are sent, as image1 and image2.
     */
    private List<String> imageUrlList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_comment);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("评论").back(this).fits();

        // The extra may be absent; setUI then returns early and leaves the labels as laid out.
        order = (Order) getIntent().getSerializableExtra("order");
        setUI(order);
        initListener();
    }

    private void setUI(Order order)
    {
        if (order == null)
            return;
        dataBinding.tvOrderNo         .setText("订单编号：" + order.orderCode);
        dataBinding.tvServiceProject  .setText("服务类目：" + order.serviceTypeName);
        dataBinding.tvAmount          .setText("支付金额：￥" + order.actualMoney);
        dataBinding.tvTimeCreate      .setText("发起时间：" + order.createTime);
        dataBinding.tvStatusDes       .setText("当前进度：" + order.orderStatusName);
    }

    /**
     * Shows one slot per URL up to imageMax and hides the rest; with three children imageMax is 2,
     * so two URLs fill both slots and hide the add button.
     */
    private void setImageUI(List<String> images)
    {
        // the last child of layoutImage is the add button, the others are image slots
        int imageMax = dataBinding.layoutImage.getChildCount() - 1;
        dataBinding.btnAddImage.setVisibility(images.size() < imageMax ? View.VISIBLE : View.GONE);
        for (int i = 0; i < images.size(); i++)
        {
            // URLs beyond the slot count are not displayed.
            if (i >= imageMax)
                return;
            ImageView image = (ImageView) dataBinding.layoutImage.getChildAt(i);
            image.setVisibility(View.VISIBLE);
            UtilImage.setImageUrl(image, images.get(i));
        }
        // Slots from images.size() up to imageMax stay hidden, so an empty list shows only the add
        // button.
        for (int i = images.size(); i < imageMax; i++)
        {
            ImageView image = (ImageView) dataBinding.layoutImage.getChildAt(i);
            image.setVisibility(View.GONE);
        }
    }

    private void initListener()
    {
        dataBinding.btnAddImage.setOnClickListener(_clickAddImage);
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private View.OnClickListener _clickAddImage = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            UtilPhoto.getImageAndCrop(OrderCommentActivity.this, new OnGalleryResult()
            {
                public void onGalleryResult(String path, Uri uri)
                {
                    ImageUpLoad.request(new OnResponse<ImageUpLoad>()
                    {
                        public void onResponse(ImageUpLoad imageLoad, String code, int flag, String err)
                        {
                            // A null result or empty image0 is dropped, so the list and slots
                            // change only on a usable URL.
                            if (imageLoad == null || UtilString.isEmpty(imageLoad.image0))
                                return;
                            imageUrlList.add(imageLoad.image0);
                            setImageUI(imageUrlList);
                        }
                    }, null, new File(path));
                }
            });
        }
    };

    private View.OnClickListener _clickCommit = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            // Empty text stops the submit here, before any rating is read.
            if (UtilString.isEmpty(dataBinding.etComment.getText().toString()))
            {
                Toast.makeText(getApplicationContext(), "请输入评价信息", Toast.LENGTH_SHORT).show();
                return;
            }

            OrderCommentSend send = getOrderCommentSend();
            // A null send means getOrderCommentSend already toasted the first missing field, so
            // nothing is posted.
            if (send == null)
                return;
            OrderComment.request(send, new OnResponse<OrderComment>()
            {
                public void onResponse(OrderComment orderComment, String code, int flag, String err)
                {
                    // Returns RESULT_success to the starting activity through setResult, then
                    // closes.
                    ToastGlobal.get().showToast(OrderCommentActivity.this, "评价成功");
                    setResult(OrderActivity.RESULT_success);
                    finish();
                }
            });
        }
    };

    /**
     * Reads all inputs and checks them in order (text, grade, quality, speed, attitude), toasting
     * only the first failure and returning null; otherwise returns a filled body.
     */
    private OrderCommentSend getOrderCommentSend()
    {
        String content = dataBinding.etComment.getText().toString();
        // The int casts drop any fraction, so a score below 1 counts as zero and fails the checks
        // below.
        int service = (int) dataBinding.ratingQuality.getScore();
        int speed = (int) dataBinding.ratingSpeed.getScore();
        int attitude = (int) dataBinding.ratingAttitude.getScore();
        // Adds 1 to the checked position, so grade is 1 for the first option and 0 only when
        // getPosition returns -1.
        int grade = UtilRadioGroup.getPosition(dataBinding.rgLv) + 1;
        if (UtilString.isEmpty(content))
            ToastGlobal.get().showToast(this, "请输入评价内容");
        else if (grade == 0)
            ToastGlobal.get().showToast(this, "请评价等级");
        else if (service == 0)
            ToastGlobal.get().showToast(this, "请给服务质量打分");
        else if (speed == 0)
            ToastGlobal.get().showToast(this, "请给响应速度打分");
        else if (attitude == 0)
            ToastGlobal.get().showToast(this, "请给服务态度打分");
        else
        {
            OrderCommentSend send = new OrderCommentSend();
            send.orderId          = order.orderId;
            send.content          = content;
            send.serviceGrade     = grade;
            send.serviceAttitude  = attitude;
            send.serviceQuality   = service;
            send.serviceSpeed     = speed;
            // Image fields stay null when fewer than two URLs were uploaded; a third URL would not
            // be sent.
            if (imageUrlList.size() > 0)
                send.image1 = imageUrlList.get(0);
            if (imageUrlList.size() > 1)
                send.image2 = imageUrlList.get(1);
            return send;
        }
        return null;
    }
}

/*
 * Rates a goods order passed under EXTRA_terms_order. The header shows the order's details, and
 * the add-image button picks, crops and uploads a photo. Commit checks the text, grade and three
 * scores before posting an OrderCommentSend through TermsOrderComment.request. Uploaded image URLs
 * collect in images, which feeds both the two preview slots and the image1/image2 fields; a
 * response to the post finishes the screen with RESULT_success.
 */
package ttjk.yxy.com.ttjk.user.terms;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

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
import ttjk.yxy.com.ttjk.databinding.ActivityTermsOrderCommentBinding;
import ttjk.yxy.com.ttjk.global.ImageUpLoad;
import ttjk.yxy.com.ttjk.http.OnResponse;
import ttjk.yxy.com.ttjk.user.order.comment.OrderCommentSend;

/**
 * 评价 of a goods order ("terms_order"), as a service order is rated: grade, three scores, text
 * and up to two uploaded photos.
 */
public class TermsOrderCommentActivity extends MeActivity {
    private ActivityTermsOrderCommentBinding dataBinding;
    private TermsOrder order;
    /**
     * Holds the URLs returned by uploads, in upload order. Index 0 feeds ivPhoto and image1; index
     * 1 feeds ivPhot2 and image2.
     */
    private List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_order_comment);
        setStatusTransparent();
        new TitleLayout(dataBinding.layoutTitle).title("评价").back(this).fits();

        // The order is dereferenced at once, so the caller must put a TermsOrder under this key.
        order = (TermsOrder) getIntent().getSerializableExtra(TermsOrderDetailActivity.EXTRA_terms_order);
        dataBinding.tvOrderNo.setText("订单编号：" + order.orderCode);
        dataBinding.tvServiceProject.setText("商品：" + order.goodsName);
        dataBinding.tvAmount.setText("支付金额：￥" + order.actualMoney);
        dataBinding.tvTimeCreate.setText("下单时间：" + order.createTime);
        dataBinding.tvStatusDes.setText("当前进度：" + order.orderStatusName);
        dataBinding.btnAddImage.setOnClickListener(_clickAddImage);
        dataBinding.btnCommit.setOnClickListener(_clickCommit);
    }

    private View.OnClickListener _clickAddImage = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UtilPhoto.getImageAndCrop(TermsOrderCommentActivity.this, new OnGalleryResult() {
                @Override
                public void onGalleryResult(String path, Uri uri) {
                    // The upload starts as soon as the cropped file is chosen, not at commit, so
                    // images already holds the returned URLs when the comment is sent.
                    ImageUpLoad.request(new OnResponse<ImageUpLoad>() {
                        @Override
                        public void onResponse(ImageUpLoad upload, String code, int flag, String err) {
                            images.add(upload.image0);
                            // All slots are refreshed from images on each upload, so the previews
                            // stay in upload order. After the first upload, images.size() is 1:
                            // slot 0 shows and the add button stays. After the second, both slots
                            // show and the button is hidden.
                            ImageView[] slots = {dataBinding.ivPhoto, dataBinding.ivPhot2};
                            for (int i = 0; i < slots.length && i < images.size(); i++) {
                                slots[i].setVisibility(View.VISIBLE);
                                UtilImage.setImageUrl(slots[i], images.get(i));
                            }
                            dataBinding.btnAddImage.setVisibility(images.size() < slots.length ? View.VISIBLE : View.GONE);
                        }
                    }, null, new File(path));
                }
            });
        }
    };

    private View.OnClickListener _clickCommit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OrderCommentSend send = new OrderCommentSend();
            send.orderId = order.orderId;
            send.content = dataBinding.etComment.getText().toString();
            // A grade of 0 can only come from getPosition returning -1, which the check below
            // reports as a missing grade.
            send.serviceGrade = UtilRadioGroup.getPosition(dataBinding.rgLv) + 1;
            // Scores are cast to int, so any score below 1, such as 0.5, becomes 0 and fails the
            // score check.
            send.serviceQuality = (int) dataBinding.ratingQuality.getScore();
            send.serviceSpeed = (int) dataBinding.ratingSpeed.getScore();
            send.serviceAttitude = (int) dataBinding.ratingAttitude.getScore();
            // Each failed check shows its own toast and returns before any image is attached or
            // the request is sent.
            if (UtilString.isEmpty(send.content)) {
                ToastGlobal.get().showToast(TermsOrderCommentActivity.this, "请输入评价内容");
                return;
            } else if (send.serviceGrade == 0) {
                ToastGlobal.get().showToast(TermsOrderCommentActivity.this, "请评价等级");
                return;
            } else if (send.serviceQuality == 0 || send.serviceSpeed == 0 || send.serviceAttitude == 0) {
                ToastGlobal.get().showToast(TermsOrderCommentActivity.this, "请打分");
                return;
            }
            // With fewer than two uploaded images, the missing image fields stay null.
            send.image1 = images.size() > 0 ? images.get(0) : null;
            send.image2 = images.size() > 1 ? images.get(1) : null;
            TermsOrderComment.request(send, new OnResponse<TermsOrderComment>() {
                @Override
                public void onResponse(TermsOrderComment data, String code, int flag, String err) {
                    ToastGlobal.get().showToast(TermsOrderCommentActivity.this, "评价成功");
                    setResult(RESULT_success);
                    finish();
                }
            });
        }
    };
}

/*
 * Runs the first step of a repair report. It loads the subtypes and faults for the incoming typeId
 * and shows them in two grids, with the first subtype preselected. It also lets the user attach
 * photos from the camera or the gallery. The flow is: onCreate reads the extras, initView wires
 * the listeners, and getData sends the request whose reply requestSuccess turns into adapters.
 * onItemClick swaps the fault list when another subtype is picked. The CameraDialog callbacks
 * launch the camera or the picker, and onActivityResult compresses each returned image and adds it
 * to both uploadPaths and imgAdapter. The next button passes everything to
 * PersonRepairTwoActivity, and a result code of 6 from that screen closes this one too.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.CZImgAdapter;
import com.daldevia.minikey.adapter.PersonFaultAdapter;
import com.daldevia.minikey.adapter.PersonTypeAdapter;
import com.daldevia.minikey.dialog.CameraDialog;
import com.daldevia.minikey.entity.PersonEntity;
import com.daldevia.minikey.entity.PersonSubtype;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.ImgUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;
import com.daldevia.minikey.widget.MyGridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the listener for clicks, subtype grid taps and CameraDialog choices, so one instance
 * handles all the user input on this screen.
 */
public class PersonRepairActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CameraDialog.OnCameraLinstener {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.linear_view_steps)
    LinearLayout linear_view_steps;
    @BindView(R.id.repair_item1_gridview)
    MyGridView repair_item1_gridview;
    @BindView(R.id.repair_item1_gridview1)
    MyGridView repair_item1_gridview1;
    @BindView(R.id.repair_desc_et)
    EditText repair_desc_et;
    @BindView(R.id.icon_add_img_btn)
    ImageButton icon_add_img_btn;
    @BindView(R.id.person_img_grid_view)
    MyGridView person_img_grid_view;
    @BindView(R.id.fault_next_btn)
    Button fault_next_btn;
    private CameraDialog dialog;
    private PersonTypeAdapter adapter;
    private PersonFaultAdapter faultAdapter;
    private CZImgAdapter imgAdapter;
    private File mPhotoFile;
    /**
     * Request codes that onActivityResult uses to tell a camera return from a gallery return; step
     * two uses a separate code, 6.
     */
    private int CAMERA_RESULT = 100;
    private int RESULT_LOAD_IMAGE = 200;
    Bitmap bitmap;
    private SoftReference<Bitmap> bitmapRef;
    HashMap<String, SoftReference<Bitmap>> imageCache;
    private ArrayList<String> paths;
    /**
     * Camera photos are written into this directory on external storage, which getFirst creates on
     * demand.
     */
    String saveDir = Environment.getExternalStorageDirectory().getPath() + "/doc_image";
    /**
     * Holds the compressed image files in the order they were added; ArrayList and File are both
     * Serializable, so the list can travel as an intent extra to step two.
     */
    private ArrayList<File> uploadPaths = new ArrayList<>();
    String typeId;
    String categoryId;
    String categoryName;
    String subtypeId;
    String subtypeName;
    /**
     * Holds the adapter's selected-fault map at the moment the next button is pressed; only its
     * values are forwarded.
     */
    HashMap<Integer,String> faults;
    /**
     * Holds the subtypes of the first type in the reply; onItemClick uses grid positions as
     * indexes into this list.
     */
    private List<PersonSubtype> subtypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_repair);
        ButterKnife.bind(this);
        // The extras must be read before initView, because initView shows categoryName as the
        // title and getData needs typeId.
        Intent intent=getIntent();
        typeId=intent.getStringExtra("typeId");
        categoryName=intent.getStringExtra("categoryName");
        categoryId=intent.getStringExtra("categoryId");
        initView();
        getData();
    }
    private void getData(){
        // Fills typeId into the fault query and tags the request; the JSON reply arrives in
        // requestSuccess.
        getMethod(String.format(ImageToolUtil.getStringUrl("http://api.service.example:6062/SMART-OSS/api","/repair/fault?system=1&typeId=%s"),typeId),Request.Method.GET,"PersonRepairActivity","person",true);
    }

    private void initView() {
        top_title_tv.setText(categoryName);
        back_btn.setOnClickListener(this);
        // linear_view_steps includes activity_person_repair_item1, so ButterKnife.bind(this) has
        // bound its grids and buttons.
        repair_item1_gridview.setOnItemClickListener(this);
        icon_add_img_btn.setOnClickListener(this);
        fault_next_btn.setOnClickListener(this);
        // The image grid starts with this adapter, and photos are appended later through addBitmap
        // in onActivityResult.
        imgAdapter=new CZImgAdapter(this,paths,imageCache);
        person_img_grid_view.setAdapter(imgAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.icon_add_img_btn:
                // A new dialog is built on each tap and this activity becomes its listener, so
                // getFirst, getSecond or cancel runs next.
                dialog = new CameraDialog(this, "拍照", "相册");

                dialog.show();
                dialog.setOnCameraLinstener(this);
                break;
            case R.id.fault_next_btn:
                String remark=repair_desc_et.getText().toString().trim();
                // faultAdapter is set only after a successful reply, so before data loads nothing
                // can be selected yet.
                if (faultAdapter == null || faultAdapter.getMapfault().isEmpty()){
                    ToastUtil.setShortToast(this,"请选择故障");
                    return;
                }
                // The selection is read from the adapter only after the empty check, so step two
                // always receives at least one fault.
                faults=faultAdapter.getMapfault();
                Intent intent=new Intent(this,PersonRepairTwoActivity.class);
                intent.putExtra("remakDesc",remark);
                intent.putExtra("faultList",getFault(faults));
                intent.putExtra("uploadPaths",uploadPaths);
                intent.putExtra("subtypeId",subtypeId);
                intent.putExtra("typeName",subtypeName);
                intent.putExtra("categoryName",categoryName);
                intent.putExtra("categoryId",categoryId);
                intent.putExtra("typeId",typeId);
                // Request code 6 lets onActivityResult recognise the success result from step two
                // and close this screen as well.
                startActivityForResult(intent,6);
                break;
        }
    }
    /**
     * Copies only the fault texts into a list. The order follows HashMap iteration, not the order
     * in which the user ticked the faults, and the Integer keys are only printed.
     */
    private ArrayList<String> getFault(HashMap<Integer,String> faults){
        ArrayList<String> faultList=new ArrayList<>();
        Iterator it=faults.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry entry= (Map.Entry) it.next();
            Integer key = (Integer) entry.getKey();
            System.out.println(key + (String) entry.getValue());
            faultList.add((String) entry.getValue());
        }
        return faultList;
    }

    @Override
    protected void requestSuccess(JSONObject json, String tag) {
        super.requestSuccess(json, tag);
        PersonEntity entity=GsonUtils.parseJson(json.toString(),PersonEntity.class);
        if (entity.getCode().equals("0")){
            subtypes=entity.getData().getTypes().get(0).getSubtypes();
            subtypeName=subtypes.get(0).getSubtypeName();
            adapter=new PersonTypeAdapter(this,subtypes);
            repair_item1_gridview.setAdapter(adapter);
            subtypeId=subtypes.get(0).getSubtypeId();
            faultAdapter=new PersonFaultAdapter(this,subtypes.get(0).getFaults());
            repair_item1_gridview1.setAdapter(faultAdapter);
        }else if (entity.getCode().equals("104")||entity.getCode().equals("102")){
            ToastUtil.setShortToast(this, "登录超时,请重新登录");
            SharePreferenceUtil.getPreference(this).edit().clear().commit();
            IntentUtil.startActivity(this,LoginActivity.class);
            finish();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes subtypes, because the subtype adapter was built from that same list.
        subtypeName=subtypes.get(position).getSubtypeName();
        adapter.setSeclection(position);
        adapter.notifyDataSetChanged();
        // Clears the earlier selections so that faults ticked under the previous subtype are not
        // forwarded with the new one.
        faultAdapter.removeMapFault();
        subtypeId=subtypes.get(position).getSubtypeId();
        // Replaces the fault list with the tapped subtype's faults and resets the checked state
        // before the grid redraws.
        faultAdapter.setNullData();
        faultAdapter.addData(subtypes.get(position).getFaults());
        faultAdapter.setCheck(false);
        faultAdapter.notifyDataSetChanged();
    }
    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void getSecond() {
        dialog.dismiss();
        Intent i = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, RESULT_LOAD_IMAGE);
    }

    @Override
    public void getFirst() {
        dialog.dismiss();
        // The camera needs a file on mounted external storage to write into; otherwise only a
        // toast is shown.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // The file name is the current time in milliseconds plus ".jpg", which keeps
            // successive photos from sharing a name.
            String photoName = String.format("%s%s",System.currentTimeMillis(),
                    ".jpg");
            mPhotoFile = new File(saveDir, photoName);
            // mkdirs runs before createNewFile because the directory may not exist yet, and
            // creating the file inside it would fail.
            new File(saveDir).mkdirs();
            if (!mPhotoFile.exists()) {
                try {
                    mPhotoFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplication(), "照片创建失败!",Toast.LENGTH_LONG).show();
                        return;
                    }
            }
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image into mPhotoFile, so the result
            // handler reads that file rather than the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(mPhotoFile));
            startActivityForResult(intent, CAMERA_RESULT);
        } else {
            Toast.makeText(getApplication(), "sdcard无效或没有插入!",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_RESULT && resultCode == RESULT_OK) {
            // Relies on mPhotoFile, set in getFirst, because with EXTRA_OUTPUT the camera result
            // carries no image data of its own.
            if (mPhotoFile != null && mPhotoFile.exists()) {
                String imgPath = null;
                try {
                    // The compressed copy's path replaces the raw photo path; it is both decoded
                    // for the grid and recorded for upload.
                    imgPath = ImgUtil.compressImage(this, mPhotoFile.getPath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    imgPath = "";
                }
                File file = new File(imgPath);
                bitmap = BitmapFactory.decodeFile(file.getPath(), ImageToolUtil.getBitmapOption(2));
                // A SoftReference lets the preview bitmap be reclaimed under memory pressure while
                // the adapter still holds its path.
                bitmapRef=new SoftReference<Bitmap>(bitmap);
                uploadPaths.add(new File(imgPath));
                imgAdapter.addBitmap(new File(imgPath).getPath(),bitmapRef);
                // The add button is hidden once the grid holds six images, so no further photos
                // can be attached.
                if (imgAdapter.getCount() == 6) {
                    icon_add_img_btn.setVisibility(View.GONE);
                }
                imgAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
            // The picked item is a content Uri, so its DATA column is queried to get a real file
            // path that can be compressed and uploaded.
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            // An empty cursor or a missing data column leaves no path to add.
            // 获取图片路径
            int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(filePathColumn[0]) : -1;
            String imgPath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            cursor.close();
            if (imgPath == null) {
                return;
            }
            try {
                // Compression turns the gallery path into the path of a compressed copy; if it
                // throws, the original path is kept.
                imgPath=ImgUtil.compressImage(this,imgPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            File file = new File(imgPath);
            bitmap = BitmapFactory.decodeFile(file.getPath(), ImageToolUtil.getBitmapOption(2));
            bitmapRef=new SoftReference<Bitmap>(bitmap);
            uploadPaths.add(new File(imgPath));
            imgAdapter.addBitmap(new File(imgPath).getPath(),bitmapRef);
            if (imgAdapter.getCount() == 6) {
                icon_add_img_btn.setVisibility(View.GONE);
            }
            imgAdapter.notifyDataSetChanged();

        }else if (requestCode==6&&resultCode==6){
            // 第二步提交成功后一并关闭
            finish();
        }
    }
}

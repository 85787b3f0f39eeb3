/*
 * Adds a new car or edits an existing one, depending on whether the caller passed a serialized
 * "carManageBean" extra. In edit mode the screen is filled from that bean and the plate is locked;
 * in add mode it starts empty with the photo previews hidden. Car type and length come from
 * DictApi, which calls back getData; a bottom dialog then stores the chosen code according to
 * isOnclickflag. Each photo button sets flag and sname, then opens the camera (request 1) or
 * gallery (request 2). onActivityResult passes the image to setPicToFile, which re-encodes it and
 * stores its path. Submitting validates the form, and uploadDate posts the JSON and any new photo
 * files through HttpUtils.saveCarData.
 */
package com.brivenix.logistics.mine.activity;

import com.brivenix.logistics.consts.NetURL;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.CarManageListBean;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.PhotoBean;
import com.brivenix.logistics.defaultView.ActionSheetDialog;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.FileUtil;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.ScreenSizeUtil;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类    名：ChangeCarInfoActivity 车辆修改和添加
 */
public class ChangeCarInfoActivity extends BaseActivity implements View.OnClickListener, WordBookView {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.llMainAll)
    LinearLayout llMainAll;
    /**
     * 车牌号
     */
    @BindView(R.id.etCarNo)
    EditText etCarNo;
    /**
     * 车架号
     */
    @BindView(R.id.etCarTransportNo)
    EditText etCarTransportNo;
    /**
     * 车主姓名
     */
    @BindView(R.id.etOwnerName)
    EditText etOwnerName;
    /**
     * 车主联系方式
     */
    @BindView(R.id.etPhone)
    EditText etPhone;
    /**
     * 车轴数
     */
    @BindView(R.id.etCarAxle)
    EditText etCarAxle;
    /**
     * 车主标重
     */
    @BindView(R.id.etTonnage)
    EditText etTonnage;
    /**
     * 车型类别
     */
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    /**
     * 车长类别
     */
    @BindView(R.id.tvCarLength)
    TextView tvCarLength;
    /**
     * 上传照片
     */
    @BindView(R.id.tvDriverLicensePhoto)
    Button tvDriverLicensePhoto;
    @BindView(R.id.llDriverLicensePhoto)
    LinearLayout llDriverLicensePhoto;
    /**
     * 行驶证照片
     */
    @BindView(R.id.ivDriverLicensePhoto)
    ImageView ivDriverLicensePhoto;
    @BindView(R.id.tvCarPhoto)
    Button tvCarPhoto;
    @BindView(R.id.llCarPhoto)
    LinearLayout llCarPhoto;
    @BindView(R.id.ivCarPhoto)
    ImageView ivCarPhoto;
    @BindView(R.id.subBtn)
    Button subBtn;
    /**
     * Empty until set. In edit mode it holds URL_IMAGE plus the server file name; after a pick it
     * holds a local file path. Submit rejects an empty value, and uploadDate attaches it as a file
     * only when it does not contain "http". carPhotoPath follows the same rules.
     */
    private String driverLicensePhotoPath = "";
    private String carPhotoPath = "";
    /**
     * 5 means the driving-licence photo and 7 means the car photo. It is set in onClick and read
     * later in setPicToFile to decide which path and preview receive the saved file.
     */
    private int flag;
    /**
     * "2" marks a camera capture and "1" a gallery pick. Only "2" makes setPicToFile delete the
     * source image after re-encoding it.
     */
    private String photoFlag = "";
    private LoadingDialog mLoadingDialog;
    /**
     * For a new car these stay empty strings; in edit mode uploadDate copies them from
     * carManageBean before building the request.
     */
    private String id = "";
    private String version = "";
    private String status = "";
    private String carcode = "";
    /**
     * Base name of the re-encoded JPEG in the external storage root, so each photo kind has its
     * own file and a later pick of the same kind overwrites it.
     */
    private String sname;
    /**
     * 车型代码
     */
    private String carTypecode;
    /**
     * 车长代码
     */
    private String carLengthCode;
    /**
     * 尾气排放标准
     */
    private String exhaustStage;
    /**
     * Null in add mode. initview and uploadDate both use null versus non-null to choose between
     * add and edit behaviour.
     */
    private CarManageListBean.CarBean carManageBean;
    private Dialog dialog;
    /**
     * 1 after tapping car type and 2 after tapping car length. The dictionary item click writes
     * carTypecode when it is 1 and carLengthCode otherwise.
     */
    private int isOnclickflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_driverinfo);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // The serialized car from the calling screen; its presence decides the title and whether
        // the fields are prefilled.
        carManageBean = (CarManageListBean.CarBean) getIntent().getSerializableExtra("carManageBean");
        if (carManageBean != null) {
            actionbarText.setText("车辆修改");
        } else {
            actionbarText.setText("添加车辆");
        }
        onclickLayoutLeft.setOnClickListener(this);
        onclickLayoutRight.setVisibility(View.GONE);
        tvCarType.setOnClickListener(this);
        tvCarLength.setOnClickListener(this);
        tvDriverLicensePhoto.setOnClickListener(this);
        ivDriverLicensePhoto.setOnClickListener(this);
        tvCarPhoto.setOnClickListener(this);
        ivCarPhoto.setOnClickListener(this);
        subBtn.setOnClickListener(this);
        if (carManageBean != null) {
            // The plate number cannot be edited for an existing car, but it is still sent in the
            // request.
            etCarNo.setEnabled(false);
            etCarNo.setText(carManageBean.getCarNo());
            etCarTransportNo.setText(carManageBean.getCarTransportNo());
            etOwnerName.setText(carManageBean.getCarOwnerName());
            etPhone.setText(carManageBean.getCarOwnerMobile());
            etCarAxle.setText(carManageBean.getCarAxle());
            etTonnage.setText(carManageBean.getCarWeight());
            tvCarType.setText(carManageBean.getCarKindName());
            tvCarLength.setText(carManageBean.getCarLengthName());
            carTypecode = carManageBean.getCarKindCode();
            carLengthCode = carManageBean.getCarLengthCode();
            exhaustStage = carManageBean.getExhaustStage();
            // A viewable path is built only when the server has a file name. Otherwise the path
            // stays empty and submit reports the photo as missing until one is picked.
            if (!TextUtils.isEmpty(carManageBean.getCarRegistration())) {
                driverLicensePhotoPath = NetURL.URL_IMAGE + carManageBean.getCarRegistration();
            }
            if (!TextUtils.isEmpty(carManageBean.getCarPhoto())) {
                carPhotoPath = NetURL.URL_IMAGE + carManageBean.getCarPhoto();
            }
            // The thumbnails use the URL_IMAGE_LS prefix, while the full-size paths opened by
            // PhotoActivity use URL_IMAGE.
            setImage(ivDriverLicensePhoto, carManageBean.getCarRegistration());
            setImage(ivCarPhoto, carManageBean.getCarPhoto());
        } else {
            etCarNo.setEnabled(true);
            // In add mode the previews stay hidden until setPicToView shows them after a photo is
            // picked.
            ivDriverLicensePhoto.setVisibility(View.GONE);
            ivCarPhoto.setVisibility(View.GONE);
        }
    }

    private void setImage(ImageView imageview, String imagePath) {
        String imgUrl = NetURL.URL_IMAGE_LS + imagePath;
        // Memory cache is skipped so a server image that changed under the same name is reloaded
        // instead of reused.
        Glide.with(this).load(imgUrl).error(R.drawable.load_error).skipMemoryCache(true).into(imageview);
    }

    private void setIntentImage(String path) {
        // The path is either a remote URL (edit mode, no new pick) or a local file written by
        // setPicToFile.
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDriverLicensePhoto:
                //行驶审核照片
                setIntentImage(driverLicensePhotoPath);
                break;
            case R.id.ivCarPhoto:
                //车辆图片
                setIntentImage(carPhotoPath);
                break;
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.tvDriverLicensePhoto:
                //行驶证照片
                flag = 5;
                sname = "lange_driverLicensephoto";
                // 选择照片
                showTakePhoto();
                break;
            case R.id.tvCarPhoto:
                //车辆图片
                flag = 7;
                sname = "lange_carphoto";
                // 选择照片
                showTakePhoto();
                break;
            case R.id.tvCarType:
                //车型
                isOnclickflag = 1;
                // isOnclickflag is set first because DictApi answers asynchronously through
                // getData, and the dialog's item click needs to know which code field to fill.
                DictApi.sendResqus(this, this, "car_kind_code", tvCarType);
                break;
            case R.id.tvCarLength:
                //车辆长度
                isOnclickflag = 2;
                DictApi.sendResqus(this, this, "car_length_code", tvCarLength);
                break;
            case R.id.subBtn:
                //车辆保存
                String carNo = etCarNo.getText().toString().trim();//车牌号
                String carFrameNo = etCarTransportNo.getText().toString().trim();//车架号
                String ctName = etOwnerName.getText().toString().trim();//车主姓名
                String ctphone = etPhone.getText().toString().trim();//车主联系方式
                String carAxle = etCarAxle.getText().toString().trim();//车轴数
                String carWeight = etTonnage.getText().toString().trim();//车主标重
                String carType = tvCarType.getText().toString().trim();//车型类别
                String carLength = tvCarLength.getText().toString().trim();//车长类别

                // The first failing check shows its toast and returns, so only one message appears
                // at a time. The phone check counts characters only; for example "1380013800" (10
                // characters) is rejected. The frame number is not required.
                if (TextUtils.isEmpty(carNo)) {
                    MyToastView.showToast("车牌号不能为空", this);
                    return;
                }  else if (!AppUtils.isCarnumberNO(carNo.trim())) {
                    MyToastView.showToast("请输入正确的车牌号", this);
                    return;
                } else if (TextUtils.isEmpty(ctName)) {
                    MyToastView.showToast("车主姓名不能为空", this);
                    return;
                }  else if (TextUtils.isEmpty(ctphone)) {
                    MyToastView.showToast("联系方式不能为空", this);
                    return;
                } else if (ctphone.length() != 11) {
                    MyToastView.showToast("请输入正确的手机号", this);
                    return;
                } else if (TextUtils.isEmpty(carAxle)) {
                    MyToastView.showToast("车轴数不能为空", this);
                    return;
                } else if (TextUtils.isEmpty(carWeight)) {
                    MyToastView.showToast("吨位不能为空", this);
                    return;
                } else if (TextUtils.isEmpty(carType)) {
                    MyToastView.showToast("车型不能为空", this);
                    return;
                } else if (TextUtils.isEmpty(carLength)) {
                    MyToastView.showToast("车长不能为空", this);
                    return;
                } else if (TextUtils.isEmpty(driverLicensePhotoPath)) {
                    MyToastView.showToast("行驶证照片不能为空", this);
                    return;
                } else if (TextUtils.isEmpty(carPhotoPath)) {
                    MyToastView.showToast("车辆照片不能为空", this);
                    return;
                }
                uploadDate();
                break;
        }
    }

    @Override
    public void getData(List<DictListBean> mlist, final TextView tv) {
        // A null or empty dictionary list shows a "no data" toast instead of opening an empty
        // dialog.
        if (mlist != null && mlist.size() > 0) {
            showBottomDialog(mlist, tv);
        } else {
            MyToastView.showToast("暂无数据", ChangeCarInfoActivity.this);
        }
    }

    private void showBottomDialog(final List<DictListBean> mlist, final TextView tv) {
        // The field is replaced on every call, so the cancel and item listeners always dismiss the
        // dialog that is currently shown.
        dialog = new Dialog(this, R.style.dialog_bottom_style);

        //填充对话框的布局
        View inflate = View.inflate(this, R.layout.bottom_dialog, null);
        LinearLayout ll_type= (LinearLayout) inflate.findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        //初始化控件
        ListView lv_list = (ListView) inflate.findViewById(R.id.lv_list);
        lv_list.setVisibility(View.VISIBLE);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        DictAdapter dictAdapter = new DictAdapter(this,mlist);
        lv_list.setAdapter(dictAdapter);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dialog width is 93% of the screen width, truncated to an int; for example, 1080 px gives
        // 1004 px.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_select_pic);

        dialog.show();//显示对话框
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The visible text is the entry's key, while its code value is stored and later
                // sent as carKindCode or carLengthCode.
                tv.setText(mlist.get(position).getCodeKey());
                if (isOnclickflag == 1){
                    carTypecode = mlist.get(position).getCodeValue();
                }else {
                    carLengthCode = mlist.get(position).getCodeValue();
                }
                dialog.dismiss();
            }
        });
    }

    private void showTakePhoto() {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("请选择照片来源", 16).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.brivenix.logistics.provider", new File(Environment.getExternalStorageDirectory(), "image_lange.jpg"));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image_lange.jpg")));
                }
                startActivityForResult(intent, 1);
            }
        }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request codes 1 (camera) and 2 (gallery) are the values onActivityResult
                // switches on.
                startActivityForResult(intent, 2);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // The camera wrote to a known file, so that file is read directly instead of
                // result data. A resultCode of 0 is RESULT_CANCELED, and a cancelled capture
                // changes nothing except photoFlag.
                photoFlag = "2";
                File picture = new File(Environment.getExternalStorageDirectory() + "/image_lange.jpg");
                if (resultCode != 0) {
                    setPicToFile(Uri.fromFile(picture));
                }
                break;

            case 2:
                photoFlag = "1";
                // A gallery pick returns its image URI in data; on cancel data is null and nothing
                // is stored.
                if (data != null) {
                    setPicToFile(data.getData());
                }
                break;
        }
    }

    private void setPicToFile(Uri uri) {
        if (uri == null) {
            return;
        }
        // FileUtil resolves the URI to a filesystem path. The first decode reads only the width
        // and height, without allocating pixels.
        String realFilePath = FileUtil.getRealFilePath(this, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 只读取图片尺寸
        BitmapFactory.decodeFile(realFilePath, options);
        int w = options.outWidth;
        int h = options.outHeight;
        //获取屏幕的宽高
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // inSampleSize is the integer ratio of the longer side to the matching screen dimension.
        // On a 1080x2340 screen, a 4000x3000 photo gives 4000/1080 = 3, while a 3000x4000 photo
        // gives 4000/2340 = 1. The decoder may round this down to a power of two.
        int a = 1;
        if (w > h) {
            a = w > screenWidth ? (w / screenWidth) : 1;
        } else {
            a = h > screenHeight ? (h / screenHeight) : 1;
        }
        options.inSampleSize = a;
        // 重新加载资源
        options.inJustDecodeBounds = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = BitmapFactory.decodeFile(realFilePath, options);
        // An unreadable image returns here, before any path or preview changes, so the previous
        // photo stays selected.
        if (bitmap == null) {
            return;
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
        // The file name comes from sname, so picking the same photo kind again overwrites the
        // earlier file.
        File file = new File(Environment.getExternalStorageDirectory(), sname + ".jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            // If the output stream cannot be opened, the method returns without recording the
            // path.
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // flag sends the new local path to the matching field and preview. Because the path does
        // not contain "http", uploadDate will attach this file.
        switch (flag) {
            case 5:
                //行驶证照
                driverLicensePhotoPath = file.getPath();
                setPicToView(ivDriverLicensePhoto, driverLicensePhotoPath);
                break;
            case 7:
                //车辆照片
                carPhotoPath = file.getPath();
                setPicToView(ivCarPhoto, carPhotoPath);
                break;
        }
        // Only the camera's temporary capture is deleted; gallery originals are left untouched.
        if ("2".equals(photoFlag)) {
            FileUtil.deleteFile(realFilePath);
        }
    }

    private void setPicToView(ImageView ivCarBuzhouPhoto, String dixPath) {

        // Memory and disk caches are both skipped because the same file name is rewritten on each
        // pick, and a cached copy would show the old photo. The application context ties the load
        // to the app rather than to this activity.
        Glide.with(MyApplication.context).load(dixPath).error(R.drawable.load_error).skipMemoryCache(true) // 不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCarBuzhouPhoto);
        ivCarBuzhouPhoto.setVisibility(View.VISIBLE);
        ivCarBuzhouPhoto.setClickable(true);
    }

    private void uploadDate() {
        // Returns without showing the loading dialog or sending when CommonUtils reports that no
        // request should be made.
        if (!CommonUtils.getNetworkRequest(this)) {
            return;
        }
        // The loading dialog is created on the first submit and shown again on later ones.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        } else {
            mLoadingDialog.show();
        }
        List<PhotoBean> dlist = new ArrayList<PhotoBean>();
        JSONObject jo = new JSONObject();
        // In edit mode these identifiers come from the existing car. For a new car they remain
        // empty strings in the JSON.
        if (carManageBean != null) {
            id = carManageBean.getId();
            version = carManageBean.getVersion();
            status = carManageBean.getStatus();
            carcode = carManageBean.getCarCode();
        }
        try {
            jo.put("id", id);
            //车辆代码
            jo.put("carCode", carcode);
            //车辆牌号
            jo.put("carNo", etCarNo.getText().toString().trim());
            //车架编码 车辆识别码
            jo.put("carTransportNo", etCarTransportNo.getText().toString().trim());
            //车主姓名
            jo.put("carOwnerName", etOwnerName.getText().toString().trim());
            //车主手机号
            jo.put("carOwnerMobile", etPhone.getText().toString().trim());
            //车轴数
            jo.put("carAxle", etCarAxle.getText().toString().trim());
            //车辆标重
            jo.put("carWeight", etTonnage.getText().toString().trim());
            //车辆类别
            jo.put("carKindCode",carTypecode);
            //车辆长度
            jo.put("carLengthCode",carLengthCode);
            //车辆审核状态
            jo.put("status",status);

            dlist.clear();
            // Remote paths containing "http" are skipped because the server already holds those
            // images. Only newly picked local files are uploaded, under the part names
            // carRegistration and carPhoto. An edit with no new photos sends an empty list.
            if (!TextUtils.isEmpty(driverLicensePhotoPath) && !driverLicensePhotoPath.contains("http")) {
                PhotoBean bean = new PhotoBean();
                bean.setPhotoName("carRegistration");
                bean.setFile(new File(driverLicensePhotoPath));
                dlist.add(bean);
            }
            if (!TextUtils.isEmpty(carPhotoPath) && !carPhotoPath.contains("http")) {
                PhotoBean bean = new PhotoBean();
                bean.setPhotoName("carPhoto");
                bean.setFile(new File(carPhotoPath));
                dlist.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Result code "0" broadcasts "carManageRefresh" so listening screens can reload, then
        // shows the message and closes. Code "2" opens LoginActivity while keeping this screen.
        // Any other code only shows the server message. On a request error, a network toast is
        // shown and the dialog is dismissed.
        HttpUtils.saveCarData(jo.toString(), dlist, new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean result) throws Exception {
                mLoadingDialog.dismiss();
                if ("0".equals(result.getCode())) {
                    Intent intent = new Intent();
                    intent.setAction("carManageRefresh");
                    MyApplication.context.sendBroadcast(intent, null);
                    MyToastView.showToast(result.getMsg(), ChangeCarInfoActivity.this);
                    finish();
                } else if ("2".equals(result.getCode())) {
                    Intent intent = new Intent(ChangeCarInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    MyToastView.showToast(result.getMsg(), ChangeCarInfoActivity.this);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyToastView.showToast(getString(R.string.net_exception), ChangeCarInfoActivity.this);
                mLoadingDialog.dismiss();
            }
        });
    }
}

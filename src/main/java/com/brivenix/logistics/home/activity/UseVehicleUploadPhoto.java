/*
 * Lets the user take one photo with the camera, preview it and upload it together with the
 * location the app last broadcast. The camera writes to a fixed external-storage file, and
 * onActivityResult hands that file to setPicToFile. That method downsamples the image to about the
 * display size, saves it as a timestamped JPEG and stores its path in useCarPhotoPath. Location
 * arrives separately through a receiver registered in onCreate, which fills historyPointEntity.
 * Upload needs a saved photo and the GPS provider switched on, and it sends the request only once
 * a location with an address has arrived.
 */
package com.brivenix.logistics.home.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.BaseBean;
import com.brivenix.logistics.bean.HistoryPointEntity;
import com.brivenix.logistics.bean.PhotoBean;
import com.brivenix.logistics.defaultView.ActionSheetDialog;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.activity.PhotoActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.FileUtil;
import com.brivenix.logistics.util.LoginUtils;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UseVehicleUploadPhoto extends BaseActivity {

    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.ivStartPhotoOne)
    ImageView ivStartPhotoOne;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.btnPhoto)
    Button btnPhoto;
    /**
     * Registered in onCreate and unregistered in onDestroy; it is the only code that writes
     * historyPointEntity.
     */
    public MyReceiver myReceiver;
    /**
     * Latest location from a location1 broadcast; it stays null until the first broadcast arrives,
     * and while it is null every upload attempt stops at the location check.
     */
    public HistoryPointEntity historyPointEntity;

    /**
     * These four are filled from intent extras in initView; getStringExtra returns null for a
     * missing extra, so they can be null despite the empty-string defaults.
     */
    private String intentFlag = "";
    private String title = "";
    private String pictureId = "";
    private String id = "";
    /**
     * Path of the last saved, downsampled photo; it stays empty until setPicToFile succeeds, and
     * the upload button checks it first.
     */
    private String useCarPhotoPath = "";
    /**
     * Created on the first upload and reused by later uploads.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vehicle_uploadphoto);
        ButterKnife.bind(this);
        // 注册广播
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("location1");
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, myReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Runs after ButterKnife.bind because it writes into the bound views.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 将注册的广播注销掉
        unregisterReceiver(myReceiver);
    }

    private void initView() {
        // Any of these extras may be absent; the title then shows as empty, and the upload call
        // puts empty strings in place of a null id or pictureId.
        title = getIntent().getStringExtra("title");
        pictureId = getIntent().getStringExtra("pictureId");
        id = getIntent().getStringExtra("id");
        intentFlag = getIntent().getStringExtra("intentFlag");
        actionbarText.setText(title);
        // The right action-bar button is hidden, and onClick has no case for it, so a click on it
        // reaches the default branch.
        onclickLayoutRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.onclickLayoutLeft, R.id.onclickLayoutRight, R.id.ivStartPhotoOne, R.id.btnPhoto, R.id.btnUpload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.ivStartPhotoOne:
                // Opens the current photo at full size; before any photo is saved, the path passed
                // is empty.
                setIntentImage(useCarPhotoPath);
                break;
            case R.id.btnPhoto:
                showTakePhoto();
                break;
            case R.id.btnUpload:
                // Checks run in order: a photo must exist, then the GPS provider must be on; if
                // GPS is off the user is offered the location settings instead.
                if (!TextUtils.isEmpty(useCarPhotoPath)) {
                    if (getGpsStatus(UseVehicleUploadPhoto.this)) {
                        uploadPhoto();
                    } else {
                        openGPSDialog();
                    }
                }else{
                    MyToastView.showToast("上传图片不能为空");
                }
                break;
            default:
                break;
        }
    }

    private void uploadPhoto() {
        // When getNetworkRequest returns false, this method does nothing further.
        if (CommonUtils.getNetworkRequest(UseVehicleUploadPhoto.this)) {
            // The dialog is created lazily and kept, so a later upload calls show() on the same
            // instance.
            if (mLoadingDialog == null) {
                mLoadingDialog = LoginUtils.setDialog_wait(UseVehicleUploadPhoto.this, "10");
            } else {
                mLoadingDialog.show();
            }
            List<PhotoBean> fileBeans = new ArrayList<>();
            if (!TextUtils.isEmpty(useCarPhotoPath)) {
                PhotoBean photoBean = new PhotoBean();
                // The single file part is always sent under the name actualCarDetail.
                photoBean.setPhotoName("actualCarDetail");
                photoBean.setFile(new File(useCarPhotoPath));
                fileBeans.add(photoBean);
            }

            // The location must have arrived through the receiver and have a non-empty address,
            // and that address is the location value sent with the upload.
            if (historyPointEntity != null && !TextUtils.isEmpty(historyPointEntity.getAddress())) {
                // A start photo has no picture id yet, and a null part would make the request throw.
                HttpUtils.uploadCarApplyData(
                        id == null ? "" : id,
                        pictureId == null ? "" : pictureId,
                        historyPointEntity.getAddress(),
                        fileBeans,
                        new Consumer<BaseBean>() {
                            @Override
                            public void accept(BaseBean bean) throws Exception {
                                mLoadingDialog.dismiss();
                                // Code "0" means success: a refreshVehicleList broadcast is sent
                                // through the application context, the server message is shown and
                                // this screen closes.
                                if ("0".equals(bean.getCode())) {
                                    Intent intent = new Intent();
                                    intent.setAction("refreshVehicleList");
                                    //发送广播
                                    MyApplication.context.sendBroadcast(intent, null);

                                    MyToastView.showToast(bean.getMsg(), UseVehicleUploadPhoto.this);
                                    finish();
                                } else if ("2".equals(bean.getCode())) {
                                    Intent intent = new Intent(UseVehicleUploadPhoto.this, LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    MyToastView.showToast(bean.getMsg(), UseVehicleUploadPhoto.this);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any request failure shows the generic network-error text and
                                // dismisses the waiting dialog.
                                MyToastView.showToast(getResources().getString(R.string.net_exception), UseVehicleUploadPhoto.this);
                                mLoadingDialog.dismiss();
                            }
                        }
                );
            } else {
                // With no usable location, the dialog opened above is dismissed at once and a
                // toast asks the user to retry later.
                mLoadingDialog.dismiss();
                MyToastView.showToast("获取定位失败，请前往开阔区域上传或稍后重试", UseVehicleUploadPhoto.this);
            }
        }
    }

    private void openGPSDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(UseVehicleUploadPhoto.this).create();
        dlg.show();
        Window window = dlg.getWindow();
        // The custom layout is set on the window only after show(), and the two buttons are then
        // looked up inside that layout.
        window.setContentView(R.layout.location_dialog);
        final Button bt1_quxiao = window.findViewById(R.id.bt1_quxiao);
        final Button bt2_queding = window.findViewById(R.id.bt2_queding);
        bt1_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        bt2_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dlg.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                // onActivityResult ignores request code 0, so after returning from settings the
                // user must tap upload again.
                startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
            }
        });
    }

    /**
     * Only the GPS provider counts here; if only network-based location is on, this returns false.
     */
    public static boolean getGpsStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    protected void showTakePhoto() {
        // The sheet offers a single source, the camera.
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("请选择照片来源", 18)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // 调用相机
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), "com.brivenix.logistics.provider", new File(Environment.getExternalStorageDirectory(), "image_lange.jpg")));
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image_lange.jpg")));
                        }
                        // onActivityResult looks for request code 1 to process the capture.
                        startActivityForResult(intent, 1);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Rebuilds the fixed path the camera wrote to; the returned intent is not read
                // because the output location was chosen before the camera started.
                File temp = new File(Environment.getExternalStorageDirectory() + "/image_lange.jpg");
                // 0 is RESULT_CANCELED, so any other result is treated as a finished capture.
                if (resultCode != 0) {
                    setPicToFile(Uri.fromFile(temp));
                }
                break;
            default:
                break;
        }
    }

    private void setPicToFile(Uri Uri) {
        File file = null;
        FileOutputStream b = null;
        if (Uri == null) {
            return;
        }
        String path = FileUtil.getRealFilePath(this, Uri);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass decodes only the dimensions, so the full-size bitmap is never held in
        // memory.
        opts.inJustDecodeBounds = true;// 只是解码边框来获得他的尺寸（我们先设置true来读取图片，来获取图片的大小。然后我们再把其设置为false，进行读取这个图片， 就省去了压缩的麻烦）
        BitmapFactory.decodeFile(path, opts);//此时返回的bitmap为空，但是吧softwidth和softhight传回来的
        int softwidth = opts.outWidth;
        int softhight = opts.outHeight;
        Display display = getWindowManager().getDefaultDisplay();
        int dw = display.getWidth();
        int dh = display.getHeight();
        // The longer side is divided by the matching screen side: a 4000x3000 shot on a 1080x1920
        // display gives 4000/1080 = 3, and a 3000x4000 shot gives 4000/1920 = 2. Images no larger
        // than the screen keep a factor of 1.
        int inSampleSize = 1;
        if (softwidth > softhight) {
            if (softwidth > dw) {
                inSampleSize = softwidth / dw;
            }
        } else {
            if (softhight > dh) {
                inSampleSize = softhight / dh;
            }
        }
        opts.inSampleSize = inSampleSize;
        opts.inJustDecodeBounds = false;

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The output file is named by a timestamp with one-second precision, so two saves within
        // the same second share a name.
        SimpleDateFormat fm = new SimpleDateFormat("yyyyMMddHHmmss");
        String mDateTime = fm.format(new Date(System.currentTimeMillis()));// 等到当前日期
        Bitmap photo = BitmapFactory.decodeFile(path, opts);
        // If the file cannot be decoded, the method returns and useCarPhotoPath keeps its previous
        // value.
        if (photo == null) {
            return;
        }
        photo.compress(Bitmap.CompressFormat.JPEG, 75, os);
        file = new File(Environment.getExternalStorageDirectory() + "/" + mDateTime + ".jpg");
        String picpath = Environment.getExternalStorageDirectory() + "/" + mDateTime + ".jpg";
        try {
            // If the file cannot be created or opened, the method also returns early and the
            // previous photo path is kept.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            b = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // Adds a copy of the bitmap to the system gallery and asks the media scanner to index the
        // original capture URI.
        MediaStore.Images.Media.insertImage(
                getContentResolver(), photo, "title", "description");
        Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri);
        sendBroadcast(intent1);

        // Writes the downsampled image at JPEG quality 75 to the timestamped file; this file is
        // the one that gets uploaded.
        photo.compress(Bitmap.CompressFormat.JPEG, 75, b);
        //关闭输出流
        try {
            b.flush();
            b.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set only after the file is written, so the upload button sees a path only after a
        // complete save.
        useCarPhotoPath = Environment.getExternalStorageDirectory() + "/" + mDateTime + ".jpg";
        setPicToView(ivStartPhotoOne, useCarPhotoPath);
    }

    private void setPicToView(ImageView ivImage, String path) {

        // Memory and disk caching are turned off, so a new file saved at a reused path is never
        // shown from a stale cache.
        Glide.with(MyApplication.context).load(path)
                .error(R.drawable.load_error)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivImage);
        // Makes the preview visible and clickable, and a click then opens the full-size view from
        // onClick.
        ivImage.setVisibility(View.VISIBLE);
        ivImage.setClickable(true);
    }

    /**
     * 显示大图
     */
    private void setIntentImage(String path) {
        // PhotoActivity receives the file path under the key path.
        Intent intent = new Intent(UseVehicleUploadPhoto.this, PhotoActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }

    // 自定义广播接收器
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast replaces the stored location; an intent without the extra sets it
            // back to null.
            historyPointEntity = (HistoryPointEntity) intent.getSerializableExtra("location1");
        }
    }

}

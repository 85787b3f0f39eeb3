/*
 * Shows the photos already stored for one dispatch order, lets the user add camera photos, and
 * uploads the new ones together with a location record. onCreate reads the order code and status
 * from the intent, sets the bottom bar from status and driver type, and loads the stored photos,
 * marking them type "1". showTakePhoto starts the camera. onActivityResult hands the file to
 * setPicToFile, which shrinks it, saves a copy and adds a type "2" entry to the shared photoList.
 * uploadPhoto sends only the type "2" entries, but first rejects them all if any is too old. After
 * a successful upload it reloads the list from the server. A broadcast receiver keeps the last
 * reported location for the upload record.
 */
package com.brivenix.logistics.transport.activity;

import com.brivenix.logistics.consts.NetURL;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.brivenix.logistics.transport.adapter.ArrivlePhotoAdapter;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.FileUtil;
import com.brivenix.logistics.util.LogUtils;
import com.brivenix.logistics.util.PreforenceUtils;
import com.brivenix.logistics.util.SystemUtil;
import com.brivenix.logistics.util.TimeUtils;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TakePhotoActivity extends BaseActivity {
    private static final String TAG = TakePhotoActivity.class.getCanonicalName();
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.gvPhotos)
    GridView gvPhotos;
    @BindView(R.id.btnTakePhotos)
    Button btnTakePhotos;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Shared by the grid adapter and every method here; entries of type "1" come from the server,
     * entries of type "2" were taken on this device and are not yet uploaded.
     */
    private List<PhotoBean> photoList = new ArrayList<>();
    private ArrivlePhotoAdapter arrivlePhotoAdapter;
    private String dispatchOrderCode;
    private String status;
    /**
     * Null until the first "location" broadcast arrives; uploadPhoto fills it from MyApplication's
     * current location in that case.
     */
    private HistoryPointEntity historyPointEntity;
    private LocationDataReceiver locationDataReceiver;
    private String driverType;
    /**
     * Replaced on each request; each callback dismisses whichever dialog was created last.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takephoto);
        ButterKnife.bind(this);
        // Read before initView, which uses it to decide whether the bottom bar shows.
        driverType = PreforenceUtils.getStringData("loginInfo", "driverType");
        locationDataReceiver = new LocationDataReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("location");
        // Not exported, so other apps cannot deliver to it; onDestroy unregisters it.
        ContextCompat.registerReceiver(this, locationDataReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        Intent intent = getIntent();
        // The order code is sent with both the photo query and the upload.
        dispatchOrderCode = intent.getStringExtra("dispatchOrderCode");
        status = intent.getStringExtra("status");
        initView();
        seletePhotos();

        // Open the tapped photo in full view
        gvPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(TakePhotoActivity.this, PhotoActivity.class);
                if ("1".equals(photoList.get(position).getType())) {// already uploaded, served by the file server
                    intent.putExtra("path", NetURL.URL_IMAGE + photoList.get(position).getFilePath());
                } else if ("2".equals(photoList.get(position).getType())) {// taken locally, not yet uploaded
                    intent.putExtra("path", photoList.get(position).getFilePath());
                }
                // An entry whose type is neither "1" nor "2" opens PhotoActivity with no "path"
                // extra.
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(locationDataReceiver);
    }

    /**
     * Without a network this does nothing, not even a toast. Code "0" replaces the list, "1" shows
     * the server message, and "2" shows it and opens the login screen. Any other code only closes
     * the dialog.
     */
    private void seletePhotos() {
        if (CommonUtils.isNetworkAvailable(TakePhotoActivity.this)) {
            HashMap<String, String> map = new HashMap<>();
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            map.put("dispatchOrderCode", dispatchOrderCode);
            map.put("fileType", "1");

            HttpUtils.selectUploadedPhoto(map, new Consumer<BaseBean<PhotoBean>>() {
                @Override
                public void accept(BaseBean<PhotoBean> photoBeanBaseBean) throws Exception {
                    loadingDialog.dismiss();
                    if ("0".equals(photoBeanBaseBean.getCode())) {
                        // Replaces the list object, which drops any local photos that were not
                        // uploaded; the adapter is rebuilt below so the grid follows the new list.
                        photoList = photoBeanBaseBean.getData();
                        if (photoList != null) {
                            if (photoList.size() > 0) {
                                for (int i = 0; i < photoList.size(); i++) {
                                    // Marking server entries "1" keeps them out of the upload and
                                    // makes taps load them from the image URL.
                                    photoList.get(i).setType("1");
                                }

                            } else {
                                MyToastView.showToast(getString(R.string.no_photos), TakePhotoActivity.this);
                            }
                        } else {
                            // A non-null empty list keeps later size and add calls working.
                            photoList = new ArrayList<>();
                            MyToastView.showToast(getString(R.string.no_photos), TakePhotoActivity.this);
                        }
                        setAdapter();
                    } else if ("1".equals(photoBeanBaseBean.getCode())) {
                        MyToastView.showToast(photoBeanBaseBean.getMsg(), TakePhotoActivity.this);
                    } else if ("2".equals(photoBeanBaseBean.getCode())) {
                        MyToastView.showToast(photoBeanBaseBean.getMsg(), TakePhotoActivity.this);
                        Intent intent = new Intent(TakePhotoActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On a failed request only the dialog closes; the list and grid keep their
                    // current contents.
                    loadingDialog.dismiss();
                }
            });
        }
    }

    private void setAdapter() {
        // Built over the current list object, so later adds to photoList followed by
        // notifyDataSetChanged show up in the grid.
        arrivlePhotoAdapter = new ArrivlePhotoAdapter(TakePhotoActivity.this, photoList);
        gvPhotos.setAdapter(arrivlePhotoAdapter);
    }

    private void initView() {
        // INVISIBLE rather than GONE, so the action bar keeps its layout space.
        onclickLayoutRight.setVisibility(View.INVISIBLE);
        actionbarText.setText(getString(R.string.title_activity_takephoto));
        // Example: status "1" with driverType "2" hides the bar; status "1" with driverType "1"
        // shows it.
        if ("3".equals(status)) {
            llBottom.setVisibility(View.GONE);

        }
        // This runs last: driverType "2" hides the bottom bar, and anything else shows it unless
        // status "3" has hidden it above.
        if ("2".equals(driverType)) {
            llBottom.setVisibility(View.GONE);
        } else if (!"3".equals(status)) {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    protected void showTakePhoto() {

        // Only one sheet item exists, and it launches the camera.
        new ActionSheetDialog(TakePhotoActivity.this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("请选择照片来源", 18)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The camera writes the full-size image to a fixed file in the
                                // external storage root; onActivityResult reads the same path, so
                                // the two names must match.
                                Intent intent = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                // From Android 7.0 on, file URIs must be shared through the FileProvider
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // The authority string must match a provider declared for this
                                    // app, or getUriForFile throws.
                                    intent.putExtra(
                                            MediaStore.EXTRA_OUTPUT,
                                            FileProvider.getUriForFile(
                                                    getApplicationContext(),
                                                    "com.brivenix.logistics.provider",

                                                    new File(Environment
                                                            .getExternalStorageDirectory(),
                                                            "image_lange.jpg")));
                                } else {
                                    intent.putExtra(
                                            MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(new File(Environment
                                                    .getExternalStorageDirectory(),
                                                    "image_lange" + ".jpg")));
                                }
                                // Request code 1 is the case onActivityResult handles.
                                startActivityForResult(intent, 1);
                            }
                        }).show();
    }

    @OnClick({R.id.onclickLayoutLeft, R.id.btnTakePhotos, R.id.btnUpload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;

            case R.id.btnTakePhotos:
                showTakePhoto();
                break;
            case R.id.btnUpload:
                // A JSON error while building the upload is only logged; the user sees no message.
                try {
                    uploadPhoto();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:// returned from the camera
                File file = new File(Environment.getExternalStorageDirectory()
                        + "/image_lange.jpg");
                // RESULT_CANCELED is 0, so RESULT_OK (-1) and any other non-zero result go on to
                // process the file.
                if (resultCode != 0) {
                    setPicToFile(Uri.fromFile(file));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scales down the captured photo, saves it as a new JPEG and adds it to the list.
     */
    private void setPicToFile(Uri uri) {
        if (uri == null) {
            return;
        }
        // Converts the content or file URI into a file-system path for BitmapFactory.
        String path = FileUtil.getRealFilePath(this, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // read only the image size first
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are decoded; the call only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(path, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        options.inSampleSize = 1;

        // sample down by the longer side so it fits the screen
        if (outWidth > outHeight) {
            if (outWidth > width) {
                options.inSampleSize = outWidth / width;
            }
        } else {
            if (outHeight > height) {
                options.inSampleSize = outHeight / height;
            }
        }
        // Turned off so the second decode actually produces pixels.
        options.inJustDecodeBounds = false;


        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // The file name is a 14-digit timestamp followed by the order code, so photos of one order
        // taken in different seconds get different names.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date nowTime = new Date(System.currentTimeMillis());
        String time = simpleDateFormat.format(nowTime);

        Bitmap btp = BitmapFactory.decodeFile(path, options);
        // If decoding fails, the method returns before the delete at the end, so the camera file
        // stays.
        if (btp == null) {
            return;
        }

        btp.compress(Bitmap.CompressFormat.JPEG, 75, baos);

        final String photoName = time+dispatchOrderCode;
        final File photoFile = new File(Environment.getExternalStorageDirectory(), photoName + ".jpg");
        final String finalPath = photoFile.getPath();

        FileOutputStream fileOut = null;

        try {
            // createNewFile returns false for an existing file without throwing, so a name clash
            // just overwrites; only an IOException aborts.
            photoFile.createNewFile();
        } catch (IOException e1) {
            e1.printStackTrace();
            return;
        }

        try {
            fileOut = new FileOutputStream(photoFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        // The scaled bitmap is written as JPEG at quality 75.
        btp.compress(Bitmap.CompressFormat.JPEG, 75, fileOut);
        try {
            fileOut.flush();
            fileOut.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The location comes from MyApplication at capture time. The time string is what
        // uploadPhoto later compares for the age limit.
        PhotoBean photoBean = new PhotoBean();
        photoBean.setFilePath(finalPath);
        photoBean.setPhotoName(photoName);
        photoBean.setType("2");
        photoBean.setLon(MyApplication.lon);
        photoBean.setLat(MyApplication.lat);
        photoBean.setAddress(MyApplication.addressString);
        String nowTime1 = CommonUtils.getNowTime();
        photoBean.setTime(nowTime1);
        photoList.add(photoBean);
        // The adapter is still null if the server load has not succeeded, for example with no
        // network or on an error response.
        if (arrivlePhotoAdapter == null) {
            arrivlePhotoAdapter = new ArrivlePhotoAdapter(TakePhotoActivity.this, photoList);
            gvPhotos.setAdapter(arrivlePhotoAdapter);
        } else {
            arrivlePhotoAdapter.notifyDataSetChanged();
        }
        // remove the original full-size camera file
        FileUtil.deleteFile(path);
    }

    /**
     * Gathers the type "2" entries, rejects them all if any is at or past the age limit, and
     * otherwise posts the files plus one JSON record per photo and one location record.
     */
    private void uploadPhoto() throws JSONException {
        String nowTime = CommonUtils.getNowTime();
        long timeCheck;
        List<PhotoBean> list = new ArrayList<>();
        // collect the locally taken photos that are not uploaded yet
        if (photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                if (!TextUtils.isEmpty(photoList.get(i).getType())) {
                    if ("2".equals(photoList.get(i).getType())) {
                        list.add(photoList.get(i));
                    }
                }
            }
        }
        // photos taken ten minutes ago or earlier may not be uploaded
        boolean timeIsOk = true;
        for (int i = 0; i < photoList.size(); i++) {
            if ("2".equals(photoList.get(i).getType())) {
                timeCheck = TimeUtils.compareTwoTime(photoList.get(i).getTime(), nowTime);
                LogUtils.e(TAG, "timeCheck------" + timeCheck);
                // The limit is 10 * 60 = 600; a single stale photo blocks the whole upload.
                if (timeCheck >= 10 * 60) {
                    timeIsOk = false;
                    break;
                }
            }
        }
        if (!timeIsOk) {
            MyToastView.showToast("\u5f53\u524d\u62cd\u6444\u56fe\u7247\u5df2\u8d85\u8fc7\u6700\u957f\u65f6\u965010\u5206\u949f\uff0c\u4e0d\u5141\u8bb8\u4e0a\u4f20\uff01\u8bf7\u91cd\u65b0\u62cd\u7167\uff01", this);
            // drop all local photos so they have to be taken again
            for (int i = photoList.size(); i > 0; i--) {
                if ("2".equals(photoList.get(i - 1).getType())) {
                    photoList.remove(i - 1);
                }
            }
            arrivlePhotoAdapter.notifyDataSetChanged();
        } else {
            if (list.size() > 0) {
                if (CommonUtils.isNetworkAvailable(TakePhotoActivity.this)) {
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.show();

                    List<File> files = new ArrayList<>();
                    JSONArray photoMsg = new JSONArray();
                    // files and photoMsg are filled in the same order, so the i-th metadata object
                    // belongs to the i-th file.
                    for (int i = 0; i < list.size(); i++) {
                        files.add(new File(list.get(i).getFilePath()));
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("lon", list.get(i).getLon());
                        jsonObject.put("lat", list.get(i).getLat());
                        jsonObject.put("address", list.get(i).getAddress());
                        photoMsg.put(jsonObject);
                    }
                    // Falls back to the app's current location only when no broadcast has arrived;
                    // once a broadcast sets the entity, its coordinates are used.
                    if (historyPointEntity == null) {
                        historyPointEntity = new HistoryPointEntity();
                        historyPointEntity.setLon(MyApplication.lon);
                        historyPointEntity.setLat(MyApplication.lat);
                        historyPointEntity.setAddress(MyApplication.addressString);
                    }
                    // Device id, type "6" and time are overwritten on every upload, changing the
                    // shared entity in place.
                    historyPointEntity.setDeviceId(SystemUtil.getDeviceId());
                    historyPointEntity.setType("6");
                    historyPointEntity.setTime(CommonUtils.getNowTime());

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("dispatchOrderCode", dispatchOrderCode);
                        jsonObject.put("posX", historyPointEntity.getLon());
                        jsonObject.put("posY", historyPointEntity.getLat());
                        jsonObject.put("currentLocationName", historyPointEntity.getAddress());
                        jsonObject.put("submitTime", historyPointEntity.getTime());
                        jsonObject.put("appType", historyPointEntity.getType());
                        jsonObject.put("deviceId", historyPointEntity.getDeviceId());
                        // Speed is only meaningful when the entity came from a broadcast; the
                        // fallback entity leaves it at its default.
                        jsonObject.put("speed", historyPointEntity.getSpeed());

                        HttpUtils.uploadPhoto(jsonObject.toString(), photoMsg.toString(), files, new Consumer<BaseBean<PhotoBean>>() {
                            @Override
                            public void accept(BaseBean<PhotoBean> photoBeanBaseBean) throws Exception {
                                loadingDialog.dismiss();
                                if ("0".equals(photoBeanBaseBean.getCode())) {
                                    // Reloading replaces the list with the server's entries, so
                                    // the photos just sent come back as type "1" and the local
                                    // entries disappear.
                                    seletePhotos();
                                } else if ("1".equals(photoBeanBaseBean.getCode())) {
                                    MyToastView.showToast(photoBeanBaseBean.getMsg(), TakePhotoActivity.this);
                                } else if ("2".equals(photoBeanBaseBean.getCode())) {
                                    MyToastView.showToast(photoBeanBaseBean.getMsg(), TakePhotoActivity.this);
                                    Intent intent = new Intent(TakePhotoActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e(TAG, String.valueOf(throwable.getMessage()));
                                loadingDialog.dismiss();
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    MyToastView.showToast(getString(R.string.toast_network_unavailable), this);
                }

            } else {
                MyToastView.showToast("\u6ca1\u6709\u65b0\u589e\u56fe\u7247", this);
            }

        }
    }


    class LocationDataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Replaces the stored point on every broadcast; the value is null if the intent has no
            // "location" extra.
            historyPointEntity = (HistoryPointEntity) intent.getSerializableExtra("location");

        }
    }
}

/*
 * Loads the photos stored on the server for the record named by the "id" extra, lets the user take
 * a new photo with the system camera, and uploads it together with a location address. onCreate
 * registers a receiver that keeps the latest location broadcast, then seletePhotos fills photoList
 * with server entries of type "1" that ArrivlePhotoAdapter shows in the grid. A camera result goes
 * through onActivityResult to setPicToFile, which downscales and re-encodes the image, stores its
 * path in loadingPhoto and adds a local entry of type "2". uploadPhoto needs GPS enabled, a
 * pending loadingPhoto and a received address; on success it clears loadingPhoto and reloads the
 * list.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 作业过程拍照
 */

public class DuringOperationPhotoActivity extends BaseActivity {

    @BindView(R.id.actionbarText)
    TextView actionbarText;

    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.gvPhoto)
    GridView gvPhoto;
    @BindView(R.id.btnTakePhotos)
    Button btnTakePhotos;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;


    //图片列表
    private List<PhotoBean> photoList = new ArrayList<>();
    /**
     * Null until setAdapter or setPicToFile creates it; setPicToFile only notifies it when it
     * already exists.
     */
    private ArrivlePhotoAdapter arrivlePhotoAdapter;
    /**
     * Absolute path of the last compressed photo, or empty when nothing is waiting; uploadPhoto
     * sends only this one file.
     */
    private String loadingPhoto = "";
    //上传图片转File
    private ArrayList<PhotoBean> newPhotoList = new ArrayList<>();
    private String intentFlag = "";
    private String title = "";
    private String pictureId = "";
    private String id = "";
    /**
     * Timestamp name of the last saved photo, reused as the entry's photo name.
     */
    private String sname;

    /**
     * Decides whether the next photo is appended or overwrites the last list slot; seletePhotos
     * sets it back to true on every load.
     */
    boolean isFirst = true;
    //LoadingDialog
    private LoadingDialog loadingDialog;
    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered.
     */
    private MyReceiver myReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_during_opration_photo);
        ButterKnife.bind(this);
        myReceiver = new MyReceiver();
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("location1");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, myReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // initView must run first because seletePhotos puts the id read there into its request.
        initView();
        seletePhotos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myReceiver);
    }

    private void initView() {
        // Missing extras come back as null, so title and id may be null here.
        title = getIntent().getStringExtra("title");
        pictureId = getIntent().getStringExtra("pictureId");
        id = getIntent().getStringExtra("id");
        intentFlag = getIntent().getStringExtra("intentFlag");


        actionbarText.setText(title);

        //隐藏右侧按钮
        onclickLayoutRight.setVisibility(View.INVISIBLE);

        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent();
                it.setClass(DuringOperationPhotoActivity.this, PhotoActivity.class);
                // Server entries open by their URL and local ones by file path; any other type
                // starts PhotoActivity with no path.
                if ("1".equals(photoList.get(position).getType())) {
                    it.putExtra("path", photoList.get(position).getImageUrl());
                } else if ("2".equals(photoList.get(position).getType())) {
                    it.putExtra("path", photoList.get(position).getFilePath());
                }

                startActivity(it);
            }
        });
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
                // Only uploadPhoto declares JSONException; a GPS-off state shows the dialog and
                // skips the upload entirely.
                try {
                    //判断定位是否开启
                    if (!getGpsStatus(this)){
                        openGPSDialog();
                    } else {
                        uploadPhoto();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }


    //开关定位的弹出框
    private void openGPSDialog(){
        // The custom layout is put on the window after show(), replacing the dialog's own content.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.location_dialog);
        Button buttonCanCel = (Button) window.findViewById(R.id.bt1_quxiao);
        Button buttonOK = (Button) window.findViewById(R.id.bt2_queding);
        buttonCanCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 0 is ignored by onActivityResult, so after returning from settings
                // the user must tap upload again.
                startActivityForResult(intent, 0);
            }
        });
    }
    //判断定位是否开启
    public static boolean getGpsStatus(Context context) {
        // Checks the GPS provider only; network-based location being on does not count.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    //显示加载图片
    private void seletePhotos() {
        // Without a network nothing is requested and no message is shown, so the grid keeps
        // whatever it had.
        if (CommonUtils.isNetworkAvailable(this)) {
            HashMap<String, String> map = new HashMap<>();
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            map.put("carApplyId", id);
            // A fresh list means the next photo must be appended rather than overwrite a server
            // entry.
            isFirst = true;
            /**
             * 请求结果
             */
            Consumer<BaseBean<PhotoBean>> consumer = new Consumer<BaseBean<PhotoBean>>() {
                @Override
                public void accept(BaseBean<PhotoBean> bean) throws Exception {
                    loadingDialog.dismiss();
                    if ("0".equals(bean.getCode())) {
                        // The server list replaces photoList, dropping any local photo not yet
                        // uploaded from the grid.
                        photoList = bean.getData();
                        if(photoList!=null){
                            if(photoList.size()>0){
                                for (int i = 0; i < photoList.size(); i++) {
                                    // Marks every server entry as type "1" so the click handler
                                    // opens it by URL.
                                    photoList.get(i).setType("1");
                                }
                            }else{
                                MyToastView.showToast(getString(R.string.no_photos),DuringOperationPhotoActivity.this);
                            }
                        }else{
                            photoList=new ArrayList<>();
                            MyToastView.showToast(getString(R.string.no_photos),DuringOperationPhotoActivity.this);
                        }
                        setAdapter();

                    } else if ("1".equals(bean.getCode())) {
                        MyToastView.showToast(bean.getMsg(), DuringOperationPhotoActivity.this);
                    } else if ("2".equals(bean.getCode())) {
                        MyToastView.showToast(bean.getMsg(), DuringOperationPhotoActivity.this);
                        //重定向登录
                        Intent intent = new Intent(DuringOperationPhotoActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            };
            /**
             * 请求错误
             */
            Consumer<Throwable> throwable = new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) throws Exception {
                    // A failed request only closes the dialog; the grid is left unchanged.
                    loadingDialog.dismiss();
                }
            };
            //调用网络请求
            HttpUtils.selectCarApplyImageList(map, consumer, throwable);
        }

    }

    private void setAdapter() {
        // A new adapter is built because photoList now refers to a different list object.
        arrivlePhotoAdapter = new ArrivlePhotoAdapter(this, photoList);
        gvPhoto.setAdapter(arrivlePhotoAdapter);
    }


    /*
     * 函数功能：显示从哪里拍摄照片的对话框
     */
    protected void showTakePhoto() {
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("请选择照片来源", 18).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                /**
                 * 调用系统相机
                 */
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // From Android N a file Uri handed to another app must go through the FileProvider
                // authority; older versions take a plain file Uri. Both point to the same fixed
                // file, so each capture overwrites the previous one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.brivenix.logistics.provider", new File(Environment.getExternalStorageDirectory(), "image_lange.jpg"));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image_lange.jpg")));
                }
                // Request code 1 is the one onActivityResult handles.
                startActivityForResult(intent, 1);
            }
        }).show();
    }

    /*
     * 函数功能：处理拍照返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是调用相机拍照时
        if (requestCode == 1) {
            // Reads back the same fixed file the camera was told to write.
            File temp = new File(Environment.getExternalStorageDirectory() + "/image_lange.jpg");
            //resultCode等于零表示取消了拍照
            if (resultCode != 0) {
                //将其转为图片文件并保存
                Uri uri = Uri.fromFile(temp);
                setPicToFile(uri);
            }
        }
    }


    private void setPicToFile(Uri uri) {
        if (uri == null) {
            return;
        }
        String realPath = FileUtil.getRealFilePath(this, uri);
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(realPath, newOpts); // 此时返回bm为空
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();// 屏幕宽度
        int height = display.getHeight(); // 屏幕高度

        int be = 1;// be=1表示不缩放
        // Example: a 4000x3000 photo on a 1080-wide screen gives 4000/1080 = 3, which the decoder
        // rounds down to a power of two, 2; a 3000x4000 photo on a 1920-high screen also gives 2.
        // Smaller images keep 1.
        if (w > h && w > width) {
            //如果宽度大的话根据宽度固定大小缩放
            be = (int) (w / width);

        } else if (w <= h && h > height) {
            //如果高度高的话根据高度固定大小缩放
            be = (int) (h / height);
        }

        //设置inSampleSize是缩放比例，例如一个100*100的图片，缩放到50*50尺寸，则inSampleSize=2即可
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意这次要把options.inJustDecodeBounds设为false
        newOpts.inJustDecodeBounds = false;

        // 先声明字节数组输出流
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Names are unique only to the second; two photos taken within one second share a file
        // name.
        SimpleDateFormat time = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename1 = time.format(new Date(System.currentTimeMillis()));
        /**
         * 按缩放比例解码图片
         */
        Bitmap mBitmap = BitmapFactory.decodeFile(realPath, newOpts);
        // If decoding fails, nothing is added and the camera file is kept.
        if (mBitmap == null) {
            return;
        }

        /**
         * bitmap:要压缩的位图，quality：压缩的质量0-100
         * stream：压缩输出流,将压缩后的数据放入到流中
         */
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 75, os);
        //拍照上传的图片保存名字
        sname = filename1;
        //定义file
        File file = new File(Environment.getExternalStorageDirectory() + "/" + sname + ".jpg");
        loadingPhoto = Environment.getExternalStorageDirectory() + "/" + sname + ".jpg";
        try {
            //创建新的空的物理文件
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        //字节输出流对象
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        /**
         * bitmap:要压缩的位图，quality：压缩的质量0-100
         * stream：压缩输出流,将压缩后的数据放入到流中
         */
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
        //将压缩的图片存储到本地
        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Type "2" makes the grid click open this entry by its local path.
        PhotoBean photoBean = new PhotoBean();
        photoBean.setFilePath(loadingPhoto);
        photoBean.setPhotoName(sname);
        photoBean.setType("2");
        //设置拍照的时间
        String vehicleCondition_begTime = CommonUtils.getNowTime();
        photoBean.setTime(vehicleCondition_begTime);
        photoBean.setFile(new File(loadingPhoto));

        // Example: after loading 3 server photos, the first capture appends as index 3; a second
        // capture overwrites index 3, so the list stays at 4.
        if (isFirst) {
            photoList.add(photoBean);
            isFirst = false;
        } else {
            photoList.set(photoList.size() - 1, photoBean);
        }
        // The adapter is still null when no list was ever loaded, for example without a network.
        if (arrivlePhotoAdapter == null) {
            arrivlePhotoAdapter = new ArrivlePhotoAdapter(this, photoList);
            gvPhoto.setAdapter(arrivlePhotoAdapter);
        } else {
            arrivlePhotoAdapter.notifyDataSetChanged();
        }
        //删除相机拍摄的原图
        FileUtil.deleteFile(realPath);
    }

    /**
     * 上传图片
     *
     * @throws JSONException
     */
    private void uploadPhoto() throws JSONException {

        // Rebuilt on each call from loadingPhoto alone, under the fixed name "loadingPic".
        newPhotoList = new ArrayList<>();
        if (!TextUtils.isEmpty(loadingPhoto)) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setPhotoName("loadingPic");
            photoBean.setFile(new File(loadingPhoto));
            newPhotoList.add(photoBean);
        }

        JSONObject object = new JSONObject();

        if (newPhotoList.size() <= 0) {
            MyToastView.showToast("没有新增图片", this);
        } else {
            // When getNetworkRequest returns false, this method does nothing more.
            if (CommonUtils.getNetworkRequest(this)) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                // The address comes from the last location broadcast; without one, the upload is
                // refused with a message.
                if(historyPointEntity!=null&&!TextUtils.isEmpty(historyPointEntity.getAddress())){
                    //请求结果
                    /**
                     * 调用网络请求
                     */
                    HttpUtils.uploadCarApplyImage(id, historyPointEntity.getAddress(), newPhotoList, (Consumer<BaseBean>) bean -> {
                        loadingDialog.dismiss();
                        // On success the list is reloaded, which resets isFirst and replaces the
                        // local entry with server data, and clearing loadingPhoto makes a repeat
                        // tap report no new picture.
                        if ("0".equals(bean.getCode())) {
                            //上传成功后請求一次數據
                            seletePhotos();
                            //请求结束要重置状态
                            loadingPhoto = "";
                            // Safe to null because uploadPhoto rebuilds the list before any use.
                            newPhotoList = null;
                            MyToastView.showToast(bean.getMsg(), DuringOperationPhotoActivity.this);

                        } else if ("2".equals(bean.getCode())) {
                            //重定向登录
                            Intent it = new Intent(DuringOperationPhotoActivity.this, LoginActivity.class);
                            startActivity(it);
                        } else {
                            MyToastView.showToast(bean.getMsg(), DuringOperationPhotoActivity.this);
                        }
                    }, (Consumer<Throwable>) throwable -> {
                        loadingDialog.dismiss();
                        MyToastView.showToast(getResources().getString(R.string.net_exception),DuringOperationPhotoActivity.this);
                    });

                }else{
                    loadingDialog.dismiss();
                    MyToastView.showToast("获取定位失败，请前往开阔区域上传或稍后重试",this);
                }

            }
        }
    }

    /**
     * Latest location from MyReceiver; null until the first "location1" broadcast arrives.
     */
    public HistoryPointEntity historyPointEntity;

    //获取定位数据Receiver
    class MyReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast overwrites the previous value, and a missing extra sets it to null.
            historyPointEntity = (HistoryPointEntity) intent.getSerializableExtra("location1");
        }
    }

}

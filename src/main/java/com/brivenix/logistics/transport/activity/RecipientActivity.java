/*
 * Lets the receiver confirm a delivery by entering the received counts, attaching camera photos
 * and submitting. onCreate reads the DispatchInfoBean from the "data" extra, and initView chooses
 * between edit and read-only mode. The grid shows photoList through ArrivlePhotoAdapter. Each
 * camera round trip runs takePhoto, onActivityResult, then setPicToFile, which shrinks the shot,
 * saves a JPEG, appends a PhotoBean and redraws the grid. saveArrivalConfirmation checks the
 * inputs and the network, uploads everything, and on success broadcasts refreshes and closes.
 */
package com.brivenix.logistics.transport.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.bean.DispatchInfoBean;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.PhotoBean;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.defaultView.MyToastView;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.activity.PhotoActivity;
import com.brivenix.logistics.net.HttpUtils;
import com.brivenix.logistics.transport.adapter.ArrivlePhotoAdapter;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.FileUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 确认收货：收货方填写实收件数和实收重量，拍照后连同照片一起提交（调度单来自 "data" 传入的
 * DispatchInfoBean）。状态 "4"（已收货）时只查看实收数量，不能再提交。
 */
public class RecipientActivity extends BaseActivity {
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    @BindView(R.id.etQuality)
    EditText etQuality;
    @BindView(R.id.etWeight)
    EditText etWeight;
    @BindView(R.id.gvPhoto)
    GridView gvPhoto;
    @BindView(R.id.btnTakePhotos)
    Button btnTakePhotos;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Must be present; initView, setPicToFile and the upload all read it.
     */
    private DispatchInfoBean data;
    /**
     * Photos taken on this screen (type "2", local files), sent with the confirmation.
     */
    private List<PhotoBean> photoList = new ArrayList<>();
    private ArrivlePhotoAdapter arrivlePhotoAdapter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipient);
        ButterKnife.bind(this);
        data = (DispatchInfoBean) getIntent().getSerializableExtra("data");
        initView();
        // The adapter holds photoList itself, so adding to the list and calling
        // notifyDataSetChanged is enough to show a new photo.
        arrivlePhotoAdapter = new ArrivlePhotoAdapter(RecipientActivity.this, photoList);
        gvPhoto.setAdapter(arrivlePhotoAdapter);
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the tapped photo full size, passing its saved file path.
                Intent intent = new Intent(RecipientActivity.this, PhotoActivity.class);
                intent.putExtra("path", photoList.get(position).getFilePath());
                startActivity(intent);
            }
        });
    }

    private void initView() {
        // INVISIBLE rather than GONE keeps the button's space in the action bar.
        onclickLayoutRight.setVisibility(View.INVISIBLE);
        if ("4".equals(data.getStatus())) {//已收货：只看实收
            actionbarText.setText("查看实收");
            etQuality.setText(data.getActualAcceptQuantity());
            etWeight.setText(data.getActualAcceptWeight());
            etQuality.setEnabled(false);
            etWeight.setEnabled(false);
            // Any other status leaves both fields empty and editable, with the bottom bar shown.
            llBottom.setVisibility(View.GONE);
        } else {
            actionbarText.setText("确认收货");
        }
    }

    @OnClick({R.id.onclickLayoutLeft, R.id.btnTakePhotos, R.id.btnUpload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onclickLayoutLeft:
                finish();
                break;
            case R.id.btnTakePhotos:
                takePhoto();
                break;
            case R.id.btnUpload:
                saveArrivalConfirmation();
                break;
        }
    }

    /**
     * The camera writes to image_lange.jpg in the external storage root, the same file
     * onActivityResult reads.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory(), "image_lange.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(getApplicationContext(), "com.brivenix.logistics.provider", file));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        // Request code 1 is the code onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result except cancel counts as a shot; if the file is missing or can't be decoded,
        // setPicToFile gets null and returns without adding anything.
        if (requestCode == 1 && resultCode != RESULT_CANCELED) {
            setPicToFile(new File(Environment.getExternalStorageDirectory(), "image_lange.jpg"));
        }
    }

    /**
     * Scales the camera picture down to the screen, saves it as a new JPEG named after the time and
     * the dispatch order, adds it to the grid and deletes the full-size camera file.
     */
    private void setPicToFile(File cameraFile) {
        String path = cameraFile.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        options.inSampleSize = 1;
        // The longer side decides: a landscape shot is compared with the screen width, a portrait
        // one with the screen height. Integer division rounds down, so a 4000 px wide shot on a
        // 1080 px screen gets 4000 / 1080 = 3, while a 2000 px one gets 1 and decodes at full
        // size.
        if (options.outWidth > options.outHeight) {
            if (options.outWidth > width) {
                options.inSampleSize = options.outWidth / width;
            }
        } else {
            if (options.outHeight > height) {
                options.inSampleSize = options.outHeight / height;
            }
        }
        options.inJustDecodeBounds = false;
        Bitmap btp = BitmapFactory.decodeFile(path, options);
        if (btp == null) {
            return;
        }
        // The 14-digit yyyyMMddHHmmss time followed by the dispatch order code; the same string,
        // without ".jpg", becomes the photo name.
        String photoName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + data.getDispatchOrderCode();
        File photoFile = new File(Environment.getExternalStorageDirectory(), photoName + ".jpg");
        try {
            FileOutputStream fileOut = new FileOutputStream(photoFile);
            try {
                // Re-encoded at JPEG quality 75; this copy, not the camera original, is what the
                // upload sends.
                btp.compress(Bitmap.CompressFormat.JPEG, 75, fileOut);
                fileOut.flush();
            } finally {
                fileOut.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        PhotoBean photoBean = new PhotoBean();
        photoBean.setFilePath(photoFile.getAbsolutePath());
        photoBean.setPhotoName(photoName);
        // Type "2" makes the adapter load the image from the local file.
        photoBean.setType("2");
        photoBean.setTime(CommonUtils.getNowTime());
        photoList.add(photoBean);
        arrivlePhotoAdapter.notifyDataSetChanged();
        // The full-size camera file is removed only after the copy is saved and listed.
        FileUtil.deleteFile(path);
    }

    /**
     * Sends the received quantity, weight and photos. On success the dispatch lists are told to
     * reload and the screen closes.
     */
    private void saveArrivalConfirmation() {
        String quantity = etQuality.getText().toString().trim();
        String weight = etWeight.getText().toString().trim();
        // Checks run in this order and stop at the first failure: quantity, then weight, then
        // network.
        if (CommonUtils.isNull(quantity)) {
            MyToastView.showToast("请输入实收件数", this);
            return;
        }
        if (CommonUtils.isNull(weight)) {
            MyToastView.showToast("请输入实收重量", this);
            return;
        }
        if (!CommonUtils.isNetworkAvailable(this)) {
            MyToastView.showToast(getString(R.string.toast_network_unavailable), this);
            return;
        }
        // Photos are optional here; no check requires any.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            files.add(new File(photoList.get(i).getFilePath()));
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The order is identified by its dispatch order code.
        HttpUtils.saveArrivalConfirmation(data.getDispatchOrderCode(), quantity, weight, files, new Consumer<NormalResultBean>() {
            @Override
            public void accept(NormalResultBean bean) throws Exception {
                loadingDialog.dismiss();
                // The server message is shown whatever the code.
                MyToastView.showToast(bean.getMsg(), RecipientActivity.this);
                if ("0".equals(bean.getCode())) {
                    Intent intent = new Intent();
                    // Both broadcasts go out before finish, so listeners for either action can
                    // reload.
                    intent.setAction("dispatchInforefresh");
                    sendBroadcast(intent, null);
                    Intent refresh = new Intent();
                    refresh.setAction("refreshtransport");
                    sendBroadcast(refresh, null);
                    finish();
                } else if ("2".equals(bean.getCode())) {
                    // Code "2" opens login and keeps this screen; other codes leave the form as it
                    // was for another try.
                    startActivity(new Intent(RecipientActivity.this, LoginActivity.class));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a network error the form and photos are kept for a retry.
                loadingDialog.dismiss();
                MyToastView.showToast(getResources().getString(R.string.net_exception), RecipientActivity.this);
            }
        });
    }
}

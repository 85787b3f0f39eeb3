/*
 * Shows one image full screen, loaded by Glide from the "path" extra into a zoomable view, and
 * lets a long press save it to the device gallery. The save button in the dialog starts a
 * background thread that downloads the same path through getHttpBitmap. That thread then returns
 * to the UI thread to insert the bitmap into MediaStore and report the outcome in a toast.
 * onDestroy clears Glide's load on the view.
 */
package com.brivenix.logistics.mine.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseActivity;
import com.brivenix.logistics.myview.SwZoomDragImageView;
import com.brivenix.logistics.util.ScreenSizeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class PhotoActivity extends BaseActivity {
    @BindView(R.id.ttv)
    SwZoomDragImageView ttv;
    @BindView(R.id.actionbarText)
    TextView actionbarText;
    @BindView(R.id.onclickLayoutLeft)
    RelativeLayout onclickLayoutLeft;
    /**
     * Image location from the "path" extra; used both by Glide and by getHttpBitmap, which opens
     * it as a URL.
     */
    private String path;
    @BindView(R.id.onclickLayoutRight)
    Button onclickLayoutRight;
    /**
     * Created on the first long press and reused after that; its content view is rebuilt on every
     * showing.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_image);
        ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        actionbarText.setText("图片查看");
        onclickLayoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        onclickLayoutRight.setVisibility(View.GONE);
        //获取屏幕的尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Memory and disk caching are both off, so each opening fetches the image again; it is
        // sized to the screen's pixel dimensions and falls back to load_error on failure.
        Glide.with(this)
                .load(path)
                .error(R.drawable.load_error)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//缓存
                .override(width,height)
                .into(ttv);
        // A long press offers to save the image to the gallery.
        ttv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShowDialog();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }
    /*
    保存图片的弹窗
     */
    private void ShowDialog() {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog_bottom_style);
        }
        // A fresh layout is inflated each time, with new listeners on the save and cancel buttons.
        View view = View.inflate(this, R.layout.depart_dialog, null);
        //保存
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        //取消
        TextView tv_cancel = (TextView) view.findViewById(R.id.cancel);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //网络下载图片需在子线程中进行
                        final Bitmap bitmap = getHttpBitmap(path);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //子线程中Toast不能正常显示，需要在主线程中操作
                                if (bitmap == null) {
                                    Toast.makeText(PhotoActivity.this, "保存失败", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", "description");
                                Toast.makeText(PhotoActivity.this, "保存成功", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }).start();
                // The dialog closes at once; the toast comes later, when the download ends.
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: on a 1080-pixel-wide screen the dialog width is set to 864 pixels.
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.8); // 宽度
        //设置弹出动画
        dialogWindow.setWindowAnimations(R.style.dialog_select_pic);
        dialog.show();
    }

    /**
     * Opens the URL stream and decodes it; returns null when the URL is malformed, reading fails
     * or BitmapFactory cannot decode the data, and the errors are only printed.
     */
    public Bitmap getHttpBitmap(String url) {
        Bitmap bitmap = null;
        try {
            InputStream is = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending Glide request for the view and releases what it loaded.
        Glide.clear(ttv);
    }


    @OnClick(R.id.onclickLayoutLeft)
    public void onViewClicked() {
        finish();
    }
}

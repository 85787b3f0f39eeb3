/*
 * Collects a temporary vehicle declaration form with two photos and posts it through
 * ApiHttpUtils.carTempReport. Six dictionary fields are filled by DictApi requests whose replies
 * reach getData, which opens a bottom list; the chosen item's key goes into the TextView and its
 * value into the shared TempCarManageBean. The photo buttons set flag and sname, then start the
 * camera or the gallery. onActivityResult hands the image to setPicToFile, which downsamples it,
 * saves it to a fixed file in external storage and records the path for the matching slot. On
 * submit, checkInput must pass before toPostOrder copies the typed fields into the same bean and
 * uploads it as JSON with the saved photo files.
 */
package com.brivenix.logistics.home.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivenix.logistics.R;
import com.brivenix.logistics.base.BaseBackActivity;
import com.brivenix.logistics.base.MyApplication;
import com.brivenix.logistics.bean.DictListBean;
import com.brivenix.logistics.bean.NormalResultBean;
import com.brivenix.logistics.bean.PhotoBean;
import com.brivenix.logistics.bean.TempCarManageBean;
import com.brivenix.logistics.defaultView.ActionSheetDialog;
import com.brivenix.logistics.defaultView.LoadingDialog;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;
import com.brivenix.logistics.mine.activity.PhotoActivity;
import com.brivenix.logistics.net.ApiHttpUtils;
import com.brivenix.logistics.transport.adapter.DictAdapter;
import com.brivenix.logistics.transport.dictapi.DictApi;
import com.brivenix.logistics.transport.interfaceview.WordBookView;
import com.brivenix.logistics.util.AppUtils;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.util.FileUtil;
import com.brivenix.logistics.util.InitTopBar;
import com.brivenix.logistics.util.LoginUtils;
import com.brivenix.logistics.util.PermissionsUtils;
import com.brivenix.logistics.util.PickViewTimeCustom;
import com.brivenix.logistics.util.ScreenSizeUtil;
import com.brivenix.logistics.util.SimplexToast;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @des 申报临时车辆的Activity
 */
public class TempCarDecActivity extends BaseBackActivity implements WordBookView {
    @BindView(R.id.tvDepart)
    TextView tvDepart;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.etDriver)
    EditText etDriver;
    @BindView(R.id.etDelegationDriver)
    EditText etDelegationDriver;
    @BindView(R.id.tvCarModelNum)
    TextView tvCarModelNum;
    @BindView(R.id.tvFuelType)
    TextView tvFuelType;
    @BindView(R.id.tvEmissionStandard)
    TextView tvEmissionStandard;
    @BindView(R.id.tvCarState)
    TextView tvCarState;
    @BindView(R.id.tvDateOfBuyCar)
    TextView tvDateOfBuyCar;
    @BindView(R.id.tvDateOfScrap)
    TextView tvDateOfScrap;
    @BindView(R.id.etCarNum)
    EditText etCarNum;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.btUpCard)
    Button btUpCard;
    @BindView(R.id.ivCardPhoto)
    ImageView ivCardPhoto;
    @BindView(R.id.btUpInsure)
    Button btUpInsure;
    @BindView(R.id.ivInsurePhoto)
    ImageView ivInsurePhoto;
    @BindView(R.id.subBtn)
    Button subBtn;

    /**
     * Both photo paths stay empty until setPicToFile saves a photo for that slot, and checkInput
     * rejects the form while either one is empty.
     */
    private String cardPhotoPath = "";  //证件照
    private String insurePhotoPath = "";//保险照
    /**
     * Set by the upload buttons to 9 for the card photo or 10 for the insurance photo;
     * setPicToFile reads it to choose which path and preview to update.
     */
    private int flag; //点击事件标志
    private int clickFlag = 0; //选择字典内容的点击事件标志

    private LoadingDialog mLoadingDialog;
    private PickViewTimeCustom pickViewStartTimeCustom;
    private PickViewTimeCustom pickViewEndTimeCustom;
    private Dialog dialog;
    private DictApi dictApi;

    private TempCarManageBean driverManageBean;//司机基本信息

    /**
     * Starts this screen from any Context with a plain Intent that carries no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, TempCarDecActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        return super.initBundle(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_temp_car_dec;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        InitTopBar.initiTopText(this, "临时车辆申报");
        // Both date pickers are built with the same arguments, so the purchase date and the scrap
        // date each have their own picker instance.
        pickViewStartTimeCustom = new PickViewTimeCustom(this, true, false);
        pickViewEndTimeCustom = new PickViewTimeCustom(this, true, false);

        // The photo previews stay hidden until setPicToView shows them after a photo is saved.
        ivCardPhoto.setVisibility(View.GONE);
        ivInsurePhoto.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        dictApi = new DictApi();
        // The bean created here is the one that showBottomDialog and toPostOrder both write into,
        // so dictionary choices are kept until submit.
        driverManageBean = new TempCarManageBean();
        // Permissions are requested as soon as data setup runs, before any photo button can be
        // used.
        getPersimmions();
    }

    /**
     * 申请权限
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            if (addPermission(permissions, Manifest.permission.CAMERA)) {
                permissionInfo += "Manifest.permission.CAMERA Deny \n";
                permissions.add(Manifest.permission.CAMERA);
            }
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            // The request is made only when the list is non-empty. Its result comes back through
            // onRequestPermissionsResult under the code SDK_PERMISSION_REQUEST.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Returns true when the permission is already granted or when the system says a rationale
     * should be shown. Only in the remaining case, not granted and no rationale, does it add the
     * permission to the list itself and return false.
     */
    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Base name of the saved photo file, set by the upload button that was tapped, so each slot
     * reuses one file such as idCardPhoto.jpg.
     */
    private String sname;//照片文件名
    /**
     * Request code that links the request made in getPersimmions to its result callback.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    private String permissionInfo;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed on to the shared PermissionsUtils instance together with this
        // activity.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnClick({R.id.tvDepart, R.id.tvCarType, R.id.tvCarModelNum, R.id.tvFuelType, R.id.tvEmissionStandard, R.id.tvCarState, R.id.tvDateOfBuyCar
            , R.id.tvDateOfScrap, R.id.btUpCard, R.id.btUpInsure, R.id.ivCardPhoto, R.id.ivInsurePhoto, R.id.subBtn})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden before any picker, dialog or submit step starts.
        AppUtils.hideInput(this);
        switch (view.getId()) {
            case R.id.tvDepart:
                // clickFlag values 1 to 6 name the dictionary field tapped. showBottomDialog picks
                // the bean field for the chosen code from the id of the reply's TextView.
                clickFlag = 1;
                DictApi.sendResqus(this, this, "car_manager_dept", tvDepart);
                break;
            case R.id.tvCarType:
                clickFlag = 2;
                DictApi.sendResqus(this, this, "car_temp_type", tvCarType);
                break;
            case R.id.tvCarModelNum:
                clickFlag = 3;
                DictApi.sendResqus(this, this, "car_model", tvCarModelNum);
                break;
            case R.id.tvFuelType:
                clickFlag = 4;
                DictApi.sendResqus(this, this, "car_fiel_type", tvFuelType);
                break;
            case R.id.tvEmissionStandard:
                clickFlag = 5;
                DictApi.sendResqus(this, this, "exhaust_stage", tvEmissionStandard);
                break;
            case R.id.tvCarState:
                clickFlag = 6;
                DictApi.sendResqus(this, this, "car_temp_status", tvCarState);
                break;
            case R.id.tvDateOfBuyCar:
                // Each date field has its own picker from initWidget, and the picker is given the
                // TextView it fills.
                pickViewStartTimeCustom.setCurrentOpiont(tvDateOfBuyCar);
                break;
            case R.id.tvDateOfScrap:
                pickViewEndTimeCustom.setCurrentOpiont(tvDateOfScrap);
                break;
            case R.id.btUpCard:
                // The slot flag and file name must be set before showTakePhoto, because the image
                // comes back later through onActivityResult and setPicToFile uses both values
                // then.
                flag = 9;
                sname = "idCardPhoto";
                showTakePhoto();
                break;
            case R.id.btUpInsure:
                flag = 10;
                sname = "insurancePhoto";
                showTakePhoto();
                break;
            case R.id.ivCardPhoto:
                // Tapping a preview opens PhotoActivity with the saved file path so the photo can
                // be seen at full size.
                setIntentImage(cardPhotoPath);
                break;
            case R.id.ivInsurePhoto:
                setIntentImage(insurePhotoPath);
                break;
            case R.id.subBtn:
                // Submission stops at the first missing field, which checkInput reports in a
                // toast.
                if (!checkInput()) {
                    return;
                }
                toPostOrder();
                break;
        }
    }

    /**
     * 提交临时车辆申报
     */
    private void toPostOrder() {
        // Without a network the method returns before the dialog or the bean is touched.
        if (!CommonUtils.getNetworkRequest(this)) {
            return;
        }
        // The loading dialog is built on the first submit and reused through show on later
        // submits.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoginUtils.setDialog_wait(this, "10");
        } else {
            mLoadingDialog.show();
        }

        List<PhotoBean> list = new ArrayList<>();
        // Typed inputs are copied into the bean only here, at submit time. The dictionary codes
        // were stored earlier, as each item was picked.
        driverManageBean.setDriverName(etDriver.getText().toString().trim());
        driverManageBean.setContractorDriverName(etDelegationDriver.getText().toString().trim());
        driverManageBean.setPurchaseDate(tvDateOfBuyCar.getText().toString().trim());
        driverManageBean.setScrapDate(tvDateOfScrap.getText().toString().trim());
        driverManageBean.setCarNo(etCarNum.getText().toString().trim());
        driverManageBean.setRemark(etRemark.getText().toString().trim());

        // Only local paths are uploaded, and a path containing http is left out. For example, a
        // card path ending in /idCardPhoto.jpg becomes a PhotoBean named idCardPhoto.
        list.clear();
        // 证件照
        if (!TextUtils.isEmpty(cardPhotoPath) && !cardPhotoPath.contains("http")) {
            PhotoBean bean = new PhotoBean();
            bean.setPhotoName("idCardPhoto");
            bean.setFile(new File(cardPhotoPath));
            list.add(bean);
        }
        // 保险照
        if (!TextUtils.isEmpty(insurePhotoPath) && !insurePhotoPath.contains("http")) {
            PhotoBean bean = new PhotoBean();
            bean.setPhotoName("insurancePhoto");
            bean.setFile(new File(insurePhotoPath));
            list.add(bean);
        }

        // The bean goes as a Gson JSON string next to the photo list. The first Consumer handles a
        // server reply and the second handles a request error.
        ApiHttpUtils.carTempReport(AppUtils.getGson().toJson(driverManageBean, TempCarManageBean.class), list,
                new Consumer<NormalResultBean>() {
                    @Override
                    public void accept(NormalResultBean bean) throws Exception {
                        // The dialog closes before the reply code is read, so it is gone whatever
                        // the outcome.
                        mLoadingDialog.dismiss();
                        // Code 0 shows the server message and closes the screen. Code 2 opens
                        // LoginActivity without finishing this screen, so the form is kept. Any
                        // other code only shows the message.
                        if ("0".equals(bean.getCode())) { //返回成功
                            SimplexToast.show(TempCarDecActivity.this, bean.getMsg());
                            finish();
                        } else if ("2".equals(bean.getCode())) { //返回 token  失效
                            Intent intent = new Intent(TempCarDecActivity.this, LoginActivity.class);
                            TempCarDecActivity.this.startActivity(intent);
                        } else {
                            SimplexToast.show(TempCarDecActivity.this, bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a request error the dialog is closed and the form stays as it was,
                        // with a message shown.
                        mLoadingDialog.dismiss();
                        SimplexToast.show(TempCarDecActivity.this, "提交失败，请检查网络后重试");
                    }
                });
    }

    /**
     * 检测车辆信息录入是否有缺失
     */
    private boolean checkInput() {
        // Fields are checked in screen order, then the two photo paths, and the first empty one
        // returns false with its own toast. Driver names, dates, vehicle state and remark are not
        // required.
        String depart = tvDepart.getText().toString().trim();
        String carType = tvCarType.getText().toString().trim();
        String carModel = tvCarModelNum.getText().toString().trim();//车辆型号
        String fuelType = tvFuelType.getText().toString().trim();
        String carStandard = tvEmissionStandard.getText().toString().trim();// 车辆排放标准
        String carNumber = etCarNum.getText().toString().trim();// 车牌号

        if (TextUtils.isEmpty(depart)) {
            SimplexToast.show(TempCarDecActivity.this, "请选择车辆管理部门");
            return false;
        }
        if (TextUtils.isEmpty(carType)) {
            SimplexToast.show(TempCarDecActivity.this, "请选择车辆类型");
            return false;
        }
        if (TextUtils.isEmpty(carModel)) {
            SimplexToast.show(TempCarDecActivity.this, "请选择车辆型号");
            return false;
        }
        if (TextUtils.isEmpty(fuelType)) {
            SimplexToast.show(TempCarDecActivity.this, "请选择燃油方式");
            return false;
        }
        if (TextUtils.isEmpty(carStandard)) {
            SimplexToast.show(TempCarDecActivity.this, "请选择车辆排放标准");
            return false;
        }
        if (TextUtils.isEmpty(carNumber)) {
            SimplexToast.show(TempCarDecActivity.this, "请输入车牌号");
            return false;
        }
        // 证件照
        if (TextUtils.isEmpty(cardPhotoPath)) {
            SimplexToast.show(TempCarDecActivity.this, "请选择证件照");
            return false;
        }
        // 保险照
        if (TextUtils.isEmpty(insurePhotoPath)) {
            SimplexToast.show(TempCarDecActivity.this, "请选择保险照");
            return false;
        }
        return true;
    }

    /**
     * Records the source of the last image result, 2 for the camera and 1 for the gallery.
     * setPicToFile deletes the source file only for 2.
     */
    private String photoFlag = "";

    /**
     * The camera result arrives in onActivityResult under request code 1 and the gallery result
     * under request code 2.
     */
    private void showTakePhoto() { //照片选择
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("请选择照片来源", 16)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // From API 24 the camera gets a content URI from the FileProvider
                        // authority, because handing a file URI to another app there throws
                        // FileUriExposedException. Older versions get the plain file URI. Both
                        // point at image_lange.jpg in the external storage root, which
                        // onActivityResult reads back.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(getApplicationContext(), "com.brivenix.logistics.provider"
                                            , new File(Environment.getExternalStorageDirectory(), "image_lange.jpg")));
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image_lange.jpg")));
                        }
                        startActivityForResult(intent, 1);
                    }
                }).addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // ACTION_PICK on the external images collection returns the chosen image's URI as
                // the result Intent's data.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                // 设置数据类型
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 2);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the camera and 2 is the gallery. Any other code is left to the base
        // class.
        switch (requestCode) {
            case 1:
                photoFlag = "2";
                // The camera writes to the file named in EXTRA_OUTPUT, so the result is read from
                // that same path and not from the returned Intent.
                File picture = new File(Environment.getExternalStorageDirectory() + "/image_lange.jpg");
                // A resultCode of 0 is RESULT_CANCELED, so a cancelled capture leaves the photo
                // paths unchanged.
                if (resultCode != 0) {
                    // 将保存在本地的图片取出并缩小后显示在界面上，android自动生成的data没有数据
                    setPicToFile(Uri.fromFile(picture));
                }
                break;
            case 2:
                photoFlag = "1";
                if (intent != null) // 防止用户返回后为空
                {
                    // 取得返回的Uri
                    Uri mImageCaptureUri = intent.getData();
                    // A result with no data Uri reaches setPicToFile as null and returns there.
                    setPicToFile(mImageCaptureUri);
                }
                break;
        }
    }

    /**
     * 压缩图片并保存到本地
     *
     * @param picUri
     */
    private void setPicToFile(Uri picUri) {
        if (picUri == null) {
            return;
        }

        // The Uri is resolved to a file path by FileUtil.getRealFilePath. A bounds-only decode
        // then fills outWidth and outHeight without loading pixels.
        String picPath = FileUtil.getRealFilePath(this, picUri);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // 只读取图片尺寸
        BitmapFactory.decodeFile(picPath, opts);

        int picWidth = opts.outWidth;
        int picHeight = opts.outHeight;

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // inSampleSize is the longer side divided by the matching screen side, using integer
        // division. A 4000x3000 photo on a 1080-wide screen gives 4000/1080 = 3, and a 3000x4000
        // photo on a 1920-high screen gives 2. A picture no larger than the screen keeps 1.
        opts.inSampleSize = 1;
        if (picWidth > picHeight) {
            if (picWidth > screenWidth)
                opts.inSampleSize = picWidth / screenWidth;
        } else {
            if (picHeight > screenHeight)

                opts.inSampleSize = picHeight / screenHeight;
        }

        // Switched off so that the second decode returns a real Bitmap at the reduced size.
        opts.inJustDecodeBounds = false;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();// 初始化一个流对象
        Bitmap bitmap = BitmapFactory.decodeFile(picPath, opts);// 解码图片
        // A failed decode returns before any file is written or any path is changed.
        if (bitmap == null) {
            return;
        }

        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);// 把压缩后的数据存放到baos中

        // 保存图片到指定路径
        File file = new File(Environment.getExternalStorageDirectory() + "/" + sname + ".jpg");
        // The file name comes from sname, so a new photo for a slot overwrites the earlier one at
        // the same path. A failing createNewFile only logs, because FileOutputStream below creates
        // or truncates the file anyway.
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            // If the stream cannot be opened, the method returns and the slot path stays as it
            // was.
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // The downsampled bitmap is written to the slot file as JPEG at quality 75.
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

        // flag decides which slot takes the new path. Any value other than 9 or 10 saves the file
        // but updates no path or preview.
        switch (flag) {
            case 9:  // 证件照
                cardPhotoPath = Environment.getExternalStorageDirectory() + "/" + sname + ".jpg";
                setPicToView(ivCardPhoto, cardPhotoPath);
                break;
            case 10:  // 保险照
                insurePhotoPath = Environment.getExternalStorageDirectory() + "/" + sname + ".jpg";
                setPicToView(ivInsurePhoto, insurePhotoPath);
                break;
        }
        // Only a camera result deletes its source, the temporary capture file. A gallery original
        // is left in place.
        if ("2".equals(photoFlag)) {
            FileUtil.deleteFile(picPath);
        }
    }

    /**
     * Both Glide caches are skipped because each slot reuses one file path, so a cached copy of an
     * earlier photo could otherwise be shown after a retake. The view is then shown and made
     * clickable for the full-size tap.
     */
    private void setPicToView(ImageView image, String path) {
        Glide.with(MyApplication.context).load(path)
                .error(R.drawable.load_error)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(image);
        // 显示,可点击
        image.setVisibility(View.VISIBLE);
        image.setClickable(true);
    }

    /**
     * PhotoActivity receives the file path under the extra key path.
     */
    private void setIntentImage(String path) {
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }

    /**
     * WordBookView callback that receives a dictionary list with the TextView it belongs to and
     * opens the bottom picker for them.
     */
    @Override
    public void getData(List<DictListBean> list, TextView textView) {
        showBottomDialog(list, textView);
    }

    private void showBottomDialog(List<DictListBean> list, TextView textView) {
        // A new Dialog is built for each reply and kept in the field so that the cancel and item
        // listeners can dismiss it.
        dialog = new Dialog(this, R.style.dialog_bottom_style);
        //加载dialog的布局
        View root = View.inflate(this, R.layout.bottom_dialog, null);
        // The ll_type section of the layout is hidden and the list is shown, so this dialog offers
        // only dictionary items.
        root.findViewById(R.id.ll_type).setVisibility(View.GONE);
        ListView listView = (ListView) root.findViewById(R.id.lv_list);
        listView.setVisibility(View.VISIBLE);

        //初始化控件
        TextView tvcancel = (TextView) root.findViewById(R.id.tv_cancel);
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        listView.setAdapter(new DictAdapter(this, list));

        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The window width is 93 percent of the screen; on a 1080-pixel-wide screen that is
        // (int)(1080 * 0.93) = 1004.
        Window window = dialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为屏幕宽度的93%
        lp.width = (int) (ScreenSizeUtil.getScreenWidth(this) * 0.93);
        //将属性设置给窗口
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_select_pic);//添加动画
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list shows codeKey, while the bean receives codeValue. The bean field is
                // chosen by the TextView that came with this reply.
                textView.setText(list.get(i).getCodeKey());
                // A TextView whose id is not one of these six only gets its text changed and
                // leaves the bean as it is.
                switch (textView.getId()) {
                    case R.id.tvDepart:
                        driverManageBean.setCarManagerDept(list.get(i).getCodeValue());
                        break;
                    case R.id.tvCarType:
                        driverManageBean.setCarType(list.get(i).getCodeValue());
                        break;
                    case R.id.tvCarModelNum:
                        driverManageBean.setCarModel(list.get(i).getCodeValue());
                        break;
                    case R.id.tvFuelType:
                        driverManageBean.setCarFielType(list.get(i).getCodeValue());
                        break;
                    case R.id.tvEmissionStandard:
                        driverManageBean.setExhaustStage(list.get(i).getCodeValue());
                        break;
                    case R.id.tvCarState:
                        driverManageBean.setCarStatus(list.get(i).getCodeValue());
                        break;

                }
                // The dialog closes after each pick, so changing the choice needs a new tap and a
                // new request.
                dialog.dismiss();
            }
        });
    }


}

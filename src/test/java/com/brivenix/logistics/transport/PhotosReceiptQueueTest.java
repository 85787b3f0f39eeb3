/*
 * Exercises TakePhotoActivity (camera photos uploaded together with a location fix, refusal of
 * photos that are too old, and hidden controls for a later status), RecipientActivity receipt
 * confirmation and the queue screen LineUpInfoActivtiy. Each test first stores a sign-in through
 * TestUtil.storeSignIn and then builds its screen. A camera answer is produced by writing a
 * picture file with Screens.cameraShot and delivering RESULT_OK through the activity's shadow.
 * Outcomes are checked against the server's stored rows, its route hit counts and the toasts
 * shown.
 */
package com.brivenix.logistics.transport;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.transport.Screens.count;
import static com.brivenix.logistics.transport.Screens.hits;
import static com.brivenix.logistics.transport.Screens.listRow;
import static com.brivenix.logistics.transport.Screens.rows;
import static com.brivenix.logistics.transport.Screens.server;
import static com.brivenix.logistics.transport.Screens.started;
import static com.brivenix.logistics.transport.Screens.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.bean.HistoryPointEntity;
import com.brivenix.logistics.bean.LineUpInfoBean;
import com.brivenix.logistics.bean.PhotoBean;
import com.brivenix.logistics.util.CommonUtils;
import com.brivenix.logistics.home.activity.MainActivity;
import com.brivenix.logistics.loginandreg.activity.WelcomeActivity;
import com.brivenix.logistics.transport.activity.LineUpInfoActivtiy;
import com.brivenix.logistics.transport.activity.RecipientActivity;
import com.brivenix.logistics.transport.activity.TakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/** Arrival photos, receipt confirmation and the queue number. */
@RunWith(AppTestRunner.class)
public class PhotosReceiptQueueTest {

    /**
     * The dispatch code and status travel as intent extras; waiting for the grid adapter means the
     * screen's first photo load has finished.
     */
    private static TakePhotoActivity photoScreen(String dispatchOrderCode, String status) throws Exception {
        TestUtil.storeSignIn("driver");
        Intent intent = new Intent().putExtra("dispatchOrderCode", dispatchOrderCode).putExtra("status", status);
        TakePhotoActivity photos = Robolectric.buildActivity(TakePhotoActivity.class, intent).setup().get();
        GridView grid = photos.findViewById(R.id.gvPhotos);
        idleUntil(() -> grid.getAdapter() != null);
        return photos;
    }

    /** 拍照 from the photo-source sheet; the camera answers with a picture. */
    private static void shoot(TakePhotoActivity photos) throws Exception {
        photos.findViewById(R.id.btnTakePhotos).performClick();
        // The sheet's entries are plain TextViews in lLayout_content, so 拍照 is found by its text;
        // there is no break, so every entry with that text is clicked.
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (sheet.getChildAt(i) instanceof TextView && "拍照".equals(((TextView) sheet.getChildAt(i)).getText().toString())) {
                sheet.getChildAt(i).performClick();
            }
        }
        answerCamera(photos);
    }

    private static void answerCamera(Activity activity) throws Exception {
        Intent camera = started(activity);
        // The next started activity must be the image-capture intent, so the tap really asked for
        // the camera.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The picture is written before the result arrives, because the result carries no data and
        // the screen reads the file instead.
        Screens.cameraShot();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the buttons take taps again once the tap has been handled
    }

    @Test
    public void arrivalPhotoFromTheCameraIsUploadedWithTheLocationAndListedFromTheServer() throws Exception {
        TakePhotoActivity photos = photoScreen("D004", "2");
        GridView grid = photos.findViewById(R.id.gvPhotos);
        shoot(photos);
        assertEquals(1, grid.getAdapter().getCount());
        // The fix is sent as a "location" broadcast, and idling the main looper delivers it before
        // the upload.
        HistoryPointEntity fix = new HistoryPointEntity(); // as the location service reports its fix
        fix.setLon("107.0312");
        fix.setLat("33.0702");
        fix.setAddress("汉中市汉台区");
        photos.sendBroadcast(new Intent("location").putExtra("location", fix));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        photos.findViewById(R.id.btnUpload).performClick();
        // The wait needs one stored photo for D004, at least two listImage hits (the first load
        // and the reload after upload), and a grid that still shows one photo.
        idleUntil(() -> rows("photos", r -> "D004".equals(r.get("dispatchOrderCode"))) == 1 && hits("app/transorder/listImage") >= 2
                && grid.getAdapter().getCount() == 1);
        assertEquals("待收货", stored("dispatchorders", "dispatchOrderCode", "D004").get("statusName"));
        Map<String, Object> photo = stored("photos", "dispatchOrderCode", "D004");
        // The uploaded file must be served back under its stored filePath with at least one byte.
        try (InputStream in = new URL(server().url() + "/file/" + photo.get("filePath")).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        // The upload must also have stored a track carrying the fix's longitude and address.
        assertTrue(server().table("tracks").stream().anyMatch(t -> "107.0312".equals(t.get("lon")) && "汉中市汉台区".equals(t.get("address"))));
    }

    @Test
    public void photoScreenOfAnOrderAwaitingReceiptOffersNoTakeOrUpload() throws Exception {
        TakePhotoActivity photos = photoScreen("D004", "3");
        // With status "3" the bottom bar holding the take and upload buttons is gone.
        assertEquals(android.view.View.GONE, photos.findViewById(R.id.llBottom).getVisibility());
    }

    @Test
    public void photoOlderThanTenMinutesIsRefusedAndDropped() throws Exception {
        TakePhotoActivity photos = photoScreen("D001", "4");
        GridView grid = photos.findViewById(R.id.gvPhotos);
        shoot(photos);
        int uploads = hits("app/transorder/finishConfirm");
        ((PhotoBean) grid.getAdapter().getItem(0)).setTime(CommonUtils.getNowTime().substring(0, 4) + "-01-01 00:00:00"); // taken long ago
        photos.findViewById(R.id.btnUpload).performClick();
        Screens.toast("\u5f53\u524d\u62cd\u6444\u56fe\u7247\u5df2\u8d85\u8fc7\u6700\u957f\u65f6\u965010\u5206\u949f\uff0c\u4e0d\u5141\u8bb8\u4e0a\u4f20\uff01\u8bf7\u91cd\u65b0\u62cd\u7167\uff01");
        // The refused photo leaves the grid and no finishConfirm request is sent.
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(uploads, hits("app/transorder/finishConfirm"));
    }

    @Test
    public void receiverConfirmsReceiptWithQuantityWeightAndAPhotoThenSeesItAsReceived() throws Exception {
        MainActivity main = Screens.transportTab("receiver");
        android.app.Fragment tab = main.getFragmentManager().findFragmentById(R.id.fl_transport);
        ListView list = tab.getView().findViewById(R.id.xl_list);
        idleUntil(() -> count(list) > 0);
        // Data rows start at 1 because of the header; the loop has no break, so the last match
        // wins, and row stays -1 when D003 is absent.
        int row = -1;
        for (int i = 1; i <= count(list); i++) {
            if ("D003".equals(((TextView) listRow(list, i).findViewById(R.id.tvcarno)).getText().toString())) {
                row = i;
            }
        }
        TextView confirm = listRow(list, row).findViewById(R.id.tv_actual);
        assertEquals("确认收货", confirm.getText().toString());
        confirm.performClick();
        RecipientActivity receipt = Robolectric.buildActivity(RecipientActivity.class, started(main)).setup().get();

        int saves = hits("app/transorder/saveArrivalConfirmation");
        receipt.findViewById(R.id.btnUpload).performClick();
        // Uploading with nothing filled in is refused with a toast and no save request.
        Screens.toast("请输入实收件数");
        assertEquals(saves, hits("app/transorder/saveArrivalConfirmation"));

        ((EditText) receipt.findViewById(R.id.etQuality)).setText("2");
        ((EditText) receipt.findViewById(R.id.etWeight)).setText("19.9");
        receipt.findViewById(R.id.btnTakePhotos).performClick();
        answerCamera(receipt);
        assertEquals(1, ((GridView) receipt.findViewById(R.id.gvPhoto)).getAdapter().getCount());
        receipt.findViewById(R.id.btnUpload).performClick();
        idleUntil(receipt::isFinishing);
        Map<String, Object> d003 = stored("dispatchorders", "dispatchOrderCode", "D003");
        // After the save, D003 has status "4", the typed weight 19.9 and one photo of fileType
        // "2".
        assertEquals("4", d003.get("status"));
        assertEquals("19.9", d003.get("actualAcceptWeight"));
        assertEquals(1, rows("photos", r -> "D003".equals(r.get("dispatchOrderCode")) && "2".equals(r.get("fileType"))));
        // The loop index is copied to a final local so the lambda can use it.
        int shown = row;
        // The list reloads, and the same row's button then reads 查看实收 instead of 确认收货.
        idleUntil(() -> "查看实收".equals(((TextView) listRow(list, shown).findViewById(R.id.tv_actual)).getText().toString()));
    }

    private static LineUpInfoActivtiy queueOf(String loginName) throws Exception {
        TestUtil.storeSignIn(loginName);
        // WelcomeActivity is run first so the stored sign-in is used before the queue screen
        // loads.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(welcome::isFinishing); // signed in again with the stand-in
        return Robolectric.buildActivity(LineUpInfoActivtiy.class).setup().get();
    }

    @Test
    public void queueNumberOfTheSignedInDriverIsOneRow() throws Exception {
        LineUpInfoActivtiy queue = queueOf("driver");
        ListView list = queue.findViewById(R.id.listView);
        idleUntil(() -> count(list) == 1);
        // The item at getHeaderViewsCount() is the first data row, and its queue number is "12".
        assertEquals("12", ((LineUpInfoBean.ResultBean) list.getAdapter().getItem(list.getHeaderViewsCount())).getOrderNo());
    }

    @Test
    public void queueWithoutARecordShowsTheServersMessageAndNoRow() throws Exception {
        LineUpInfoActivtiy queue = queueOf("receiver");
        Screens.toast("暂无排队信息");
        // A count of -1 means the list never got an adapter.
        assertEquals(-1, count(queue.findViewById(R.id.listView)));
    }
}

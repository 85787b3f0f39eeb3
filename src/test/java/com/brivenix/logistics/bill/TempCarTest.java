/*
 * Covers the temporary-vehicle declaration, reached from the login screen's add button, and the
 * audit list. The declaration test picks six dictionary fields, types the plate and driver,
 * supplies one photo from the camera and one from the gallery, submits, and reads the stored
 * record back from the server by plate. The refusal test submits with fields missing and checks
 * that no save request goes out and the screen stays open. The audit test passes one row, rejects
 * another and opens a third, checking the server records and the rebound rows.
 */
package com.brivenix.logistics.bill;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.server;
import static com.brivenix.logistics.bill.Screens.find;
import static com.brivenix.logistics.bill.Screens.hits;
import static com.brivenix.logistics.bill.Screens.pick;
import static com.brivenix.logistics.bill.Screens.row;
import static com.brivenix.logistics.bill.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.home.activity.TemCarDetailActivity;
import com.brivenix.logistics.home.activity.TemCarManageActivity;
import com.brivenix.logistics.home.activity.TempCarDecActivity;
import com.brivenix.logistics.loginandreg.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(AppTestRunner.class)
public class TempCarTest {

    /**
     * Robolectric runs on the JVM, so javax.imageio can write a real 64 by 48 JPEG of an all-black
     * image. mkdirs creates the external storage directory in case it does not exist yet.
     */
    private static File photo(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static TempCarDecActivity openDeclaration() {
        // Granting these three permissions on the shadow application makes the screen's permission
        // checks pass without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Screens.start(LoginActivity.class);
        Screens.tap(login, R.id.btCarAdd);
        return Screens.next(login, TempCarDecActivity.class);
    }

    /** Taps the photo button and the source in the sheet; returns the request the host is asked. */
    private static Intent choosePhoto(TempCarDecActivity screen, int button, String source) {
        Screens.tap(screen, button);
        // The source sheet is the most recent dialog; the option is found by its label and clicked
        // directly.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), source).performClick();
        // The returned intent is the request the test later answers with receiveResult, standing
        // in for the camera or gallery app.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    @Test
    public void declarationWithPhotosIsStoredAndCloses() throws Exception {
        TempCarDecActivity screen = openDeclaration();
        int[] fields = {R.id.tvDepart, R.id.tvCarType, R.id.tvCarModelNum, R.id.tvFuelType, R.id.tvEmissionStandard, R.id.tvCarState};
        String[] labels = {"运输部", "临时货车", "重型半挂", "柴油", "国六", "正常"};
        // fields and labels pair up by index, so each dictionary field is tapped and then given
        // its matching choice.
        for (int i = 0; i < fields.length; i++) {
            Screens.tap(screen, fields[i]);
            pick(labels[i]);
        }
        ((EditText) screen.findViewById(R.id.etCarNum)).setText("陕A77777");
        ((EditText) screen.findViewById(R.id.etDriver)).setText("冯师傅");

        // the camera writes the picture where the screen asked, the gallery answers with its file
        Intent camera = choosePhoto(screen, R.id.btUpCard, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries no data, so the file must already exist where the screen asked
        // for it before the result is delivered.
        photo("image_lange.jpg");
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        Intent gallery = choosePhoto(screen, R.id.btUpInsure, "从相册选择");
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery result carries the picked file's URI in its data.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("gallery.jpg"))));

        Screens.tap(screen, R.id.subBtn);
        idleUntil(screen::isFinishing);
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> car = server().find("tempCars", "carNo", "陕A77777");
        assertEquals("运输部", car.get("carManagerDept"));
        assertEquals("国六", car.get("exhaustStageName"));
        assertEquals("冯师傅", car.get("driverName"));
        // A new declaration is stored with status "0"; the audit test below treats "1" as passed.
        assertEquals("0", car.get("status"));
        // The stored photo paths end in the field names, not in the names of the source files.
        assertTrue(String.valueOf(car.get("idCardPhoto")).endsWith("idCardPhoto.jpg"));
        assertTrue(String.valueOf(car.get("insurancePhoto")).endsWith("insurancePhoto.jpg"));
    }

    @Test
    public void missingFieldsAreRefusedWithoutARequest() throws Exception {
        // The count is read before the screen opens, so any request made during the whole test
        // would show up.
        int before = hits("app/carTempReport/saveData");
        TempCarDecActivity screen = openDeclaration();
        ((EditText) screen.findViewById(R.id.etCarNum)).setText("陕A88888");
        Screens.tap(screen, R.id.subBtn);
        assertEquals("请选择车辆管理部门", ShadowToast.getTextOfLatestToast());

        Screens.tap(screen, R.id.tvDepart);
        pick("物流部");
        Screens.tap(screen, R.id.subBtn);
        // Validation stops at the first missing field. The department is checked first, then the
        // vehicle type, and each refusal leaves the request count unchanged.
        assertEquals("请选择车辆类型", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/carTempReport/saveData"));
        assertFalse(screen.isFinishing());
    }

    /**
     * The row is looked up by plate each time it is used, because the list is rebound after each
     * audit reply and positions may change.
     */
    private static int rowOf(RecyclerView list, String carNo) {
        for (int i = 0; i < Screens.rows(list); i++) {
            if (carNo.equals(text(row(list, i), R.id.carNo))) {
                return i;
            }
        }
        throw new AssertionError("no row " + carNo);
    }

    @Test
    public void auditPassesAndRejectsRowsAndOpensTheDetail() throws Exception {
        // The whole table is read only for its size. The first page shows at most ten rows, hence
        // the Math.min below.
        List<Map<String, Object>> cars = server().table("tempCars");
        // These records are polled after the buttons are tapped to see the server-side change.
        Map<String, Object> tc1 = Screens.stored("tempCars", "TC1");
        Map<String, Object> tc2 = Screens.stored("tempCars", "TC2");
        TemCarManageActivity screen = Screens.start(TemCarManageActivity.class);
        RecyclerView list = Screens.list(screen);
        Screens.waitRows(list, Math.min(10, cars.size()));

        int passed = rowOf(list, "陕A10001");
        assertEquals("未审核", text(row(list, passed), R.id.carStatusName));
        row(list, passed).findViewById(R.id.btPass).performClick();
        idleUntil(() -> "1".equals(tc1.get("status")));
        // After the audit the row is looked up again by plate, since the list has been rebound.
        idleUntil(() -> "审核通过".equals(text(row(list, rowOf(list, "陕A10001")), R.id.carStatusName)));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());

        row(list, rowOf(list, "陕A10002")).findViewById(R.id.btNotPass).performClick();
        idleUntil(() -> "不通过".equals(tc2.get("auditResult")));
        // A rejection records the audit result but leaves the status at "0".
        assertEquals("0", tc2.get("status"));

        row(list, rowOf(list, "陕A10003")).performClick();
        TemCarDetailActivity detail = Screens.next(screen, TemCarDetailActivity.class);
        assertEquals("陕A10003", text(detail.getWindow().getDecorView(), R.id.carNo));
        assertEquals("郑师傅", text(detail.getWindow().getDecorView(), R.id.driverName));
        assertEquals("国六", text(detail.getWindow().getDecorView(), R.id.exhaustStageName));
    }
}

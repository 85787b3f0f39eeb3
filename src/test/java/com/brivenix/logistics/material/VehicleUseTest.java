/*
 * Drives the vehicle-use list and its three photo flows end to end, checking both the screens and
 * the rows the test server stores. Each test opens the list, waits for rows, finds a car's row by
 * its number text and taps a row button. It then builds the activity named by the started intent
 * from that same intent. Photos come from a faked camera result that writes a 64x48 JPEG to a
 * fixed file in external storage, and the location comes from a broadcast. Uploads are asserted to
 * reach the server only once both are present.
 */
package com.brivenix.logistics.material;

import static com.brivenix.logistics.TestUtil.nextStarted;
import static com.brivenix.logistics.material.Ui.click;
import static com.brivenix.logistics.material.Ui.hits;
import static com.brivenix.logistics.material.Ui.position;
import static com.brivenix.logistics.material.Ui.row;
import static com.brivenix.logistics.material.Ui.stored;
import static com.brivenix.logistics.material.Ui.tap;
import static com.brivenix.logistics.material.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.TestUtil;
import com.brivenix.logistics.bean.HistoryPointEntity;
import com.brivenix.logistics.home.activity.DuringOperationPhotoActivity;
import com.brivenix.logistics.home.activity.PreviewListActivity;
import com.brivenix.logistics.home.activity.UseVehicleUploadPhoto;
import com.brivenix.logistics.home.activity.VehicleListActivity;
import com.brivenix.logistics.mine.activity.PhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

/** M022 用车单: VehicleListActivity, its photo screens, the preview and the photo viewer. */
@RunWith(AppTestRunner.class)
public class VehicleUseTest {

    /**
     * Toast text the upload screens show when no location fix has arrived; tests compare against
     * it together with an unchanged hit count to prove the upload was refused.
     */
    private static final String NO_LOCATION = "获取定位失败，请前往开阔区域上传或稍后重试";

    @Before
    public void gpsOn() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only the provider is switched on through the shadow LocationManager; the fix itself
        // still has to be delivered by location().
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Builds and starts the list, then runs the main looper until the RecyclerView has an adapter
     * with at least one row, so callers can look rows up without racing the first load.
     */
    private static VehicleListActivity openList() {
        VehicleListActivity activity = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * position scrolls through every row looking for the car-number view showing carNo and gives
     * -1 when none does; row then finds no holder and throws an AssertionError, which the reload
     * wait in the end-photo test catches as "not ready yet".
     */
    private static View carRow(VehicleListActivity activity, String carNo) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        return row(list, position(list, R.id.tvCarNo, carNo));
    }

    /** Takes a photo with the camera: the host's camera writes the picture it was asked for and answers OK. */
    private static void takePhoto(Activity activity, int button) throws Exception {
        // The button opens the chooser dialog and the camera entry is tapped; the screen must then
        // have started an image-capture intent for a result, which is checked before any picture
        // is written.
        click(activity.findViewById(button));
        tap(Ui.dialogRoot(), "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // One red pixel on a black 64x48 image, saved as JPEG, gives the screen a real file to
        // decode and show.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xff0000);
        ImageIO.write(image, "jpg", new File(Environment.getExternalStorageDirectory(), "image_lange.jpg"));
        // RESULT_OK comes with no data intent, so the screen has to read the picture from the file
        // rather than from the result; frames() then lets the preview lay out.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Ui.frames();
    }

    /** The fix that ServiceLocationSubmit broadcasts. */
    private static void location(String address) {
        // Fixed coordinates with the given address, sent as the location1 broadcast with the point
        // under the same extra key; later assertions compare the stored address with the one
        // passed here.
        HistoryPointEntity point = new HistoryPointEntity();
        point.setAddress(address);
        point.setLat("33.0677");
        point.setLon("107.0238");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("location1").putExtra("location1", point));
        Ui.frames();
    }

    /** Opens the photo viewer the screen started and waits for the picture Glide loaded from the path. */
    private static void viewerShowsThePicture(Intent next, String path) {
        // The started intent must target the photo viewer and carry the expected path extra before
        // the viewer is built from it.
        assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(path, next.getStringExtra("path"));
        PhotoActivity viewer = Robolectric.buildActivity(PhotoActivity.class, next).setup().get();
        ImageView image = viewer.findViewById(R.id.ttv);
        // Glide's own drawable: the picture, not the error image
        until(() -> image.getDrawable() != null && image.getDrawable().getClass().getName().contains("glide"));
    }

    @Test
    public void startPhotoIsUploadedWithItsLocation() throws Exception {
        VehicleListActivity list = openList();
        View row = carRow(list, "自编01");
        // Three row buttons are expected for this car before its start photo exists.
        assertEquals(3, Ui.buttons(row));
        tap(row, "上传开始照片");
        Intent next = nextStarted(list);
        assertEquals(UseVehicleUploadPhoto.class.getName(), next.getComponent().getClassName());
        // Flag 1 marks the start-photo flow; the end-photo test expects 2 and the during-photos
        // test expects 3.
        assertEquals("1", next.getStringExtra("intentFlag"));
        assertEquals("V01", next.getStringExtra("id"));
        // the record has no picture yet (null from the server)
        assertNull(next.getStringExtra("pictureId"));
        UseVehicleUploadPhoto upload = Robolectric.buildActivity(UseVehicleUploadPhoto.class, next).setup().get();

        // Read first so the later equality proves that neither the empty-photo refusal nor the
        // no-location refusal sent an upload request.
        int before = hits("app/carApplyActual/uploadCarDataApp");
        click(upload.findViewById(R.id.btnUpload));
        // The first click comes before any photo, so the screen answers with the empty-picture
        // toast.
        assertEquals("上传图片不能为空", ShadowToast.getTextOfLatestToast());
        takePhoto(upload, R.id.btnPhoto);
        ImageView preview = upload.findViewById(R.id.ivStartPhotoOne);
        assertEquals(View.VISIBLE, preview.getVisibility());
        click(preview);
        Intent viewer = nextStarted(upload);
        // Before upload the viewer gets the local file path under external storage, unlike the
        // /file/ URL the preview passes for a stored picture.
        assertTrue(viewer.getStringExtra("path").startsWith(Environment.getExternalStorageDirectory().getPath()));
        viewerShowsThePicture(viewer, viewer.getStringExtra("path"));

        click(upload.findViewById(R.id.btnUpload));
        // With a photo but no location yet, the click yields NO_LOCATION and the upload route is
        // not hit.
        assertEquals(NO_LOCATION, ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/carApplyActual/uploadCarDataApp"));

        location("汉中市勉县一号料场");
        click(upload.findViewById(R.id.btnUpload));
        // The screen finishes only after the upload succeeds, so isFinishing is the signal to
        // inspect the server tables.
        until(upload::isFinishing);
        Map<String, Object> car = stored("carApplies", "id", "V01");
        // The car's statusCode becomes 3; its new pictureId leads to the pair row, which must hold
        // the broadcast address and a non-empty start image name.
        assertEquals("3", car.get("statusCode"));
        Map<String, Object> pair = stored("carApplyPictures", "pictureId", String.valueOf(car.get("pictureId")));
        assertEquals("汉中市勉县一号料场", pair.get("startAddress"));
        assertFalse(String.valueOf(pair.get("startImage")).isEmpty());
        // the list reloads on the refresh broadcast
        until(() -> "用车中".contentEquals(((TextView) carRow(list, "自编01").findViewById(R.id.statusName)).getText()));
        assertNotNull(Ui.find(carRow(list, "自编01"), "上传结束照片"));
    }

    @Test
    public void endPhotoClosesThePairThatThePreviewShows() throws Exception {
        VehicleListActivity list = openList();
        tap(carRow(list, "自编02"), "上传结束照片");
        Intent next = nextStarted(list);
        // The end flow carries flag 2 and the existing pair's pictureId P01, which is the row
        // later checked for an END_DATE.
        assertEquals("2", next.getStringExtra("intentFlag"));
        assertEquals("P01", next.getStringExtra("pictureId"));
        UseVehicleUploadPhoto upload = Robolectric.buildActivity(UseVehicleUploadPhoto.class, next).setup().get();
        takePhoto(upload, R.id.btnPhoto);
        location("汉中市勉县二号料场");
        click(upload.findViewById(R.id.btnUpload));
        until(upload::isFinishing);
        Map<String, Object> pair = stored("carApplyPictures", "pictureId", "P01");
        assertFalse(String.valueOf(pair.get("END_DATE")).isEmpty());
        // Each poll looks the row up afresh; while the reloaded list has no matching row yet,
        // carRow throws an AssertionError, which counts as not ready instead of failing the test.
        until(() -> {
            try {
                return Ui.find(carRow(list, "自编02"), "上传开始照片") != null;
            } catch (AssertionError reloading) {
                // the list is still reloading after the upload
                return false;
            }
        });

        tap(carRow(list, "自编02"), "预览图片");
        next = nextStarted(list);
        assertEquals(PreviewListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("V02", next.getStringExtra("id"));
        PreviewListActivity previews = Robolectric.buildActivity(PreviewListActivity.class, next).setup().get();
        RecyclerView pairs = previews.findViewById(R.id.recyclerview);
        // The preview must list exactly one pair for V02, whose time text is START_DATE and
        // END_DATE joined by a hyphen, e.g. a start of 08:00 and end of 17:00 shows as
        // 08:00-17:00.
        until(() -> pairs.getAdapter() != null && pairs.getAdapter().getItemCount() == 1);
        assertEquals(pair.get("START_DATE") + "-" + pair.get("END_DATE"),
                ((TextView) row(pairs, 0).findViewById(R.id.tvTime)).getText().toString());
        click(row(pairs, 0).findViewById(R.id.ivEndPhoto));
        Intent viewer = nextStarted(previews);
        // For a stored picture the viewer path is the server base URL, then /file/, then the
        // endImage name.
        String url = TestUtil.server().url() + "/file/" + pair.get("endImage");
        viewerShowsThePicture(viewer, url);
    }

    @Test
    public void duringPhotosShowTheEarlierOnesThenTheNewOne() throws Exception {
        VehicleListActivity list = openList();
        tap(carRow(list, "自编03"), "上传途中照片");
        Intent next = nextStarted(list);
        assertEquals(DuringOperationPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("intentFlag"));
        DuringOperationPhotoActivity during = Robolectric.buildActivity(DuringOperationPhotoActivity.class, next).setup().get();
        GridView photos = during.findViewById(R.id.gvPhoto);
        // Counts the images already stored for V03; the grid must show exactly that many before
        // the new photo, so a later count of earlier + 1 proves a single addition.
        long earlier = TestUtil.server().table("carApplyImages").stream().filter(r -> "V03".equals(r.get("carApplyId"))).count();
        until(() -> photos.getAdapter() != null && photos.getAdapter().getCount() == earlier);

        takePhoto(during, R.id.btnTakePhotos);
        // The new photo joins the grid at once, before any upload.
        assertEquals(earlier + 1, photos.getAdapter().getCount());
        int before = hits("app/carApplyActual/uploadCarApplyImage");
        click(during.findViewById(R.id.btnUpload));
        assertEquals(NO_LOCATION, ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/carApplyActual/uploadCarApplyImage"));

        location("汉中市勉县成品库");
        // Once the fix has arrived the same click uploads; the wait then needs the image list to
        // have been requested, the count to be earlier + 1 and the entry at index earlier, the
        // first after the old ones, to have type 1.
        click(during.findViewById(R.id.btnUpload));
        // after the upload the screen lists the server's photos again, the new one with them
        until(() -> hits("app/carApplyActual/selectCarApplyImageList") > 0 && photos.getAdapter().getCount() == earlier + 1
                && "1".equals(((com.brivenix.logistics.bean.PhotoBean) photos.getAdapter().getItem((int) earlier)).getType()));
        // The last row of the table is taken to be the one just uploaded, so this relies on the
        // server appending new images at the end.
        Map<String, Object> last = TestUtil.server().table("carApplyImages").get(TestUtil.server().table("carApplyImages").size() - 1);
        assertEquals("V03", last.get("carApplyId"));
        assertEquals("汉中市勉县成品库", last.get("address"));
    }
}

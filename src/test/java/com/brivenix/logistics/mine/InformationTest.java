/*
 * Fills the information screen for a company user and for a person user, saves it to the test
 * server, and opens the screen again to see the saved values loaded back. open waits until one
 * field shows a known value, which marks the first load as done. pickRegion retries the picker
 * until a region is chosen. A third test blanks a required field and checks that the save route
 * gets no request.
 */
package com.brivenix.logistics.mine;

import static com.brivenix.logistics.TestUtil.idleUntil;
import static com.brivenix.logistics.TestUtil.server;
import static com.brivenix.logistics.mine.MineSupport.click;
import static com.brivenix.logistics.mine.MineSupport.clickInDialog;
import static com.brivenix.logistics.mine.MineSupport.hits;
import static com.brivenix.logistics.mine.MineSupport.photoFromGallery;
import static com.brivenix.logistics.mine.MineSupport.pickFromDictionary;
import static com.brivenix.logistics.mine.MineSupport.signIn;
import static com.brivenix.logistics.mine.MineSupport.text;
import static com.brivenix.logistics.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivenix.logistics.AppTestRunner;
import com.brivenix.logistics.R;
import com.brivenix.logistics.mine.activity.InformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class InformationTest {

    private static InformationActivity open(int shownId, String shown) throws Exception {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        // The screen is returned only once the chosen field shows the expected text, so later
        // reads do not race the load from the server.
        idleUntil(() -> shown.equals(text(info, shownId)));
        return info;
    }

    /** Picks the first province, city and area in the region picker. */
    private static void pickRegion(InformationActivity info, int id) throws Exception {
        // the picker's lists are filled from assets/province.json on a worker thread: until then
        // it offers nothing
        idleUntil(() -> {
            // Each pass opens the picker and confirms its current choice. While the lists are
            // still loading, the confirm fills nothing, the text stays empty, and the loop tries
            // again.
            click(info, id);
            clickInDialog("确定");
            return !text(info, id).isEmpty();
        });
    }

    @Test
    public void companyInformationIsSavedWithAPhotoAndShownAgain() throws Exception {
        signIn("carrier");
        InformationActivity info = open(R.id.tvCompanyname, "顺达运输有限公司");
        type(info, R.id.etContacts, "张经理");
        type(info, R.id.etPhone, "13911112222");
        pickRegion(info, R.id.tvDestination);
        // The first province, city and area read together as "北京市北京市东城区".
        assertEquals("北京市北京市东城区", text(info, R.id.tvDestination));
        type(info, R.id.etDetail, "幸福路8号");
        // The photo row gets a gallery picture, answered with a small 8 by 8 JPEG file.
        photoFromGallery(info, R.id.llBusinessPhoto);
        click(info, R.id.subBtn);
        idleUntil(info::isFinishing);

        Map<String, Object> corp = server().find("corps", "corpCode", "C002");
        // The picked area is saved as area code "110101". addressDetail joins the region text with
        // the typed detail "幸福路8号".
        assertEquals("110101", corp.get("areaCode"));
        assertEquals("北京市北京市东城区幸福路8号", corp.get("addressDetail"));
        // the photo is kept and served back under /file/
        try (InputStream in = new URL(server().url() + "/file/" + corp.get("picLicense")).openStream()) {
            // Reading one byte shows the stored file is served back; read returns -1 only for an
            // empty stream.
            assertTrue(in.read() >= 0);
        }

        // A second screen waits for the saved contact name, then checks that the phone, region and
        // detail each came back. The detail is kept apart from the region text.
        InformationActivity again = open(R.id.etContacts, "张经理");
        assertEquals("13911112222", text(again, R.id.etPhone));
        assertEquals("北京市北京市东城区", text(again, R.id.tvDestination));
        assertEquals("幸福路8号", text(again, R.id.etDetail));
    }

    @Test
    public void personalInformationIsSavedAndShownAgain() throws Exception {
        signIn("person");
        // The person screen is ready when the login number shows "person". The name is already
        // loaded before anything is typed.
        InformationActivity info = open(R.id.tvLoginNumber, "person");
        assertEquals("个人承运人赵六", text(info, R.id.etName));
        click(info, R.id.tvSex);
        pickFromDictionary("女");
        type(info, R.id.etlinkPhone, "13922223333");
        type(info, R.id.etIdcardNo, "610100199202020022");
        pickRegion(info, R.id.tvAddress);
        type(info, R.id.etDetails, "和平路9号");
        click(info, R.id.subBtn);
        idleUntil(info::isFinishing);
        // Picking "女" is stored as sex "2".
        assertEquals("2", server().find("users", "loginName", "person").get("sex"));

        InformationActivity again = open(R.id.etlinkPhone, "13922223333");
        assertEquals("女", text(again, R.id.tvSex));
        assertEquals("610100199202020022", text(again, R.id.etIdcardNo));
        assertEquals("北京市北京市东城区", text(again, R.id.tvAddress));
    }

    @Test
    public void aMissingFieldIsRefusedWithoutSaving() throws Exception {
        signIn("carrier");
        InformationActivity info = open(R.id.tvCompanyname, "顺达运输有限公司");
        // Save calls are counted before the submit, so the refused save can be shown to send
        // nothing. The toast names the empty contacts field.
        int before = hits("app/corpmaintain/saveData");
        type(info, R.id.etContacts, "");
        click(info, R.id.subBtn);
        assertEquals("联系人不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, hits("app/corpmaintain/saveData"));
    }
}

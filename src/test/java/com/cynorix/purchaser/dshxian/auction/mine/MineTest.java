/*
 * Tests the Mine tab's screens with a logged-in buyer. They cover real-name and company
 * authentication with photos supplied through a faked picker result, plus the avatar, notices, the
 * mobile change, logout, an expired session and the about page. Feedback, dialling the service
 * number, the image viewer and the video picker's size filter are covered too. Uploaded photos
 * land in the objects map of the MineApi state, where the tests count them. NumericHosts replaces
 * InetAddresses.isNumericAddress for the whole class. Native graphics mode makes the bitmaps that
 * photo() writes real image data.
 */
package com.cynorix.purchaser.dshxian.auction.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.cynorix.purchaser.dshxian.auction.AppTestBase;
import com.cynorix.purchaser.dshxian.auction.MyApplicationApp;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.AllAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.CompanyAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.company.applying.CompanyAuthenticationApplyIngActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.PersonAuthenticationActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.authentication.person.applysuccess.PersonAuthenticationApplySuccessActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.largeimage.ImagePagerActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.login.inputmobile.LoginInputMobileActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.aboutus.AboutUsActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.feedback.FeedBackActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.information.MyInforActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.SettingActivityMvp;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.UpdatePhoneIdentifyCodeActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.applysuccess.UpdatePhoneSuccessActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.setting.inputmobile.UpdatePhoneInputMobileActivity;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.system.SystemMvpActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.androidlibrary.image.MatisseUtils;
import stubserver.MineApi;
import stubserver.StubState;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab, real-name and company authentication and the image viewer. */
@Config(shadows = MineTest.NumericHosts.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest extends AppTestBase {
    /** As on a device, a host name is not a numeric address (the OSS SDK asks before it addresses the bucket). */
    @Implements(android.net.InetAddresses.class)
    public static class NumericHosts {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+") || address.contains(":");
        }
    }

    /**
     * Set before each test by logIn. Tests read this server-side record to see what the screens
     * changed.
     */
    private StubState.User u;

    @Before
    public void logInBuyer() throws Exception {
        u = logIn("13900001111");
    }

    /**
     * This part of the server state holds uploaded objects, feedback, notices, the about content
     * and the service phone.
     */
    private MineApi.MineState mine() {
        return server.state().part(MineApi.MineState.class);
    }

    /** A photo in the device's picture folder, which the picker offers. */
    private File photo(String name) throws Exception {
        // The file goes into the public pictures folder, where a picker offers images.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        // A 40x30 blue bitmap compressed to PNG gives a small, decodable image; nothing depends on
        // its pixels.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return f;
    }

    /** Taps the photo row and picks the file in the picker the screen opens. */
    private void pick(Activity a, int row, File f) {
        click(a, row);
        ShadowActivity sa = shadowOf(a);
        // The screen must have started an activity for result. The test answers it with RESULT_OK
        // and the file's URI, and idles the main looper so the screen handles the result before
        // pick returns.
        ShadowActivity.IntentForResult pickIntent = sa.getNextStartedActivityForResult();
        assertNotNull("picker started", pickIntent);
        sa.receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void realNameWithTwoIdPhotos() throws Exception {
        AllAuthenticationActivity all = open(AllAuthenticationActivity.class, new Intent());
        click(all, R.id.ll_personage);
        final PersonAuthenticationActivity a = follow(PersonAuthenticationActivity.class);
        type(a, R.id.edtLicenceName, "张三");
        type(a, R.id.edtLicenceID, "110105199003071001");
        pick(a, R.id.id_number_face_LinearLayout, photo("front"));
        pick(a, R.id.id_number_opposite_LinearLayout, photo("back"));
        // Photo handling can finish after pick returns, so the test waits for the button to
        // enable.
        waitUntil("both photos ready", () -> a.findViewById(R.id.btnSignUpNext).isEnabled());
        click(a, R.id.btnSignUpNext);
        follow(PersonAuthenticationApplySuccessActivity.class);
        assertEquals(1, u.identity);
        assertEquals(1, u.realnameAuthStatus);
        assertEquals("110105199003071001", u.icNo);
        // Two stored objects means each ID photo was uploaded once.
        assertEquals(2, mine().objects.size());
        MyInforActivityMvp my = open(MyInforActivityMvp.class, new Intent());
        waitUntil("real name", () -> text(my, R.id.name_TextView).equals("张三"));
    }

    @Test
    public void idNumberFailingTheCheckIsRefused() throws Exception {
        PersonAuthenticationActivity a = open(PersonAuthenticationActivity.class, new Intent());
        type(a, R.id.edtLicenceName, "张三");
        // Only the last digit differs from the number accepted in the test above, and this number
        // is refused before anything is uploaded.
        type(a, R.id.edtLicenceID, "110105199003071002");
        a.findViewById(R.id.btnSignUpNext).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, u.realnameAuthStatus);
        assertTrue(mine().objects.isEmpty());
    }

    @Test
    public void companyWithLicencePhotoThenUnderReview() throws Exception {
        AllAuthenticationActivity all = open(AllAuthenticationActivity.class, new Intent());
        click(all, R.id.ll_company);
        final CompanyAuthenticationActivity a = follow(CompanyAuthenticationActivity.class);
        type(a, R.id.edtLicenceName, "示例水产有限公司");
        type(a, R.id.edtLicenceID, "91510100MA6C000000");
        pick(a, R.id.company_ImageView, photo("licence"));
        waitUntil("licence ready", () -> a.findViewById(R.id.btnSignUpNext).isEnabled());
        click(a, R.id.btnSignUpNext);
        follow(CompanyAuthenticationApplyIngActivity.class);
        // Company authentication leaves identity 2 and an org status of 2, which leads to the
        // under-review screen.
        assertEquals(2, u.identity);
        assertEquals(2, u.orgAuthStatus);
        assertEquals(1, mine().objects.size());
    }

    @Test
    public void companyWithoutNameIsNotSent() throws Exception {
        // Opened directly with TYPE_4 instead of through the chooser.
        final CompanyAuthenticationActivity a = open(CompanyAuthenticationActivity.class,
                new Intent().putExtra("type", CompanyAuthenticationActivity.TYPE_4));
        type(a, R.id.edtLicenceID, "91510100MA6C000000");
        pick(a, R.id.company_ImageView, photo("licence2"));
        shadowOf(getMainLooper()).idle();
        // With no name the button stays disabled, yet a tap still gives the name-required toast,
        // and nothing is sent.
        assertFalse(a.findViewById(R.id.btnSignUpNext).isEnabled());
        a.findViewById(R.id.btnSignUpNext).performClick();
        expectToast("企业名称不能为空");
        assertEquals(0, u.orgAuthStatus);
    }

    @Test
    public void changeTheAvatar() throws Exception {
        MyInforActivityMvp a = open(MyInforActivityMvp.class, new Intent());
        pick(a, R.id.myinfor_rl_head, photo("me"));
        waitUntil("avatar saved", () -> u.headPortrait != null);
        // The saved avatar key must name an uploaded object, which ties the profile field to the
        // upload.
        assertTrue(mine().objects.containsKey(u.headPortrait));
    }

    @Test
    public void openANoticeOfEachType() {
        u.identity = 2;
        u.orgAuthStatus = 2;
        // Notice types 12, 11, 10 and 9 are added in that order, and the targets below expect the
        // rows to appear in the same order.
        for (int type : new int[]{12, 11, 10, 9}) mine().notice(u, type, "通知" + type, "内容" + type);
        final SystemMvpActivity a = open(SystemMvpActivity.class, new Intent());
        final RecyclerView list = a.findViewById(R.id.card_recy);
        waitUntil("notices listed", () -> list.getAdapter().getItemCount() >= 4);
        // Measuring and laying out by hand gives the list a 1080x1920 area, so it creates child
        // views for the four rows before they are clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // There is one entry per row. A null entry expects the under-review toast, which follows
        // from the company status of 2 set above. The other entries give the end of the started
        // activity's class name.
        String[] targets = {null, "MyWalletMvp", "MywalletBillActivityMvp", "MywalletBillActivityMvp"};
        for (int i = 0; i < 4; i++) {
            list.getChildAt(i).performClick();
            if (targets[i] == null) {
                expectToast("您的企业正在审核中");
            } else {
                // The started activity is read straight after each click, so each row must start
                // its screen without waiting.
                Intent next = shadowOf(app).getNextStartedActivity();
                assertTrue(next.getComponent().getClassName().endsWith(targets[i]));
            }
        }
    }

    @Test
    public void changeTheMobileThenLogInWithIt() {
        UpdatePhoneInputMobileActivity in = open(UpdatePhoneInputMobileActivity.class, new Intent());
        type(in, R.id.loginedvf_phone, "13700002222");
        click(in, R.id.loginbntvf_login);
        UpdatePhoneIdentifyCodeActivity code = follow(UpdatePhoneIdentifyCodeActivity.class);
        waitUntil("code sent", () -> server.lastSmsCode("13700002222") != null);
        type(code, R.id.edtSignVfCode, server.lastSmsCode("13700002222"));
        click(code, R.id.btnSignUpNext);
        follow(UpdatePhoneSuccessActivity.class);
        follow(LoginInputMobileActivity.class);
        // The same server user is now found under the new mobile.
        assertEquals(u, server.state().userByMobile("13700002222"));
    }

    @Test
    public void logOut() {
        SettingActivityMvp a = open(SettingActivityMvp.class, new Intent());
        click(a, R.id.setting_exit);
        expectToast("退出成功");
        follow(LoginInputMobileActivity.class);
        // No session on the server maps to this user any more, and the local login is cleared.
        assertFalse(server.state().sessions.containsValue(u.id));
        assertFalse(MyApplicationApp.getInstance().getPrefManager().getUser().isLogin());
    }

    @Test
    public void expiredSessionAnsweredWith401LogsOut() {
        // With every session cleared, the feedback request leads the app back to the login screen,
        // and no feedback is stored.
        server.state().sessions.clear();
        FeedBackActivityMvp a = open(FeedBackActivityMvp.class, new Intent());
        type(a, R.id.idea_ed_opinion, "希望增加更多品类");
        click(a, R.id.submit_button);
        follow(LoginInputMobileActivity.class);
        assertFalse(MyApplicationApp.getInstance().getPrefManager().getUser().isLogin());
        assertTrue(mine().feedback.isEmpty());
    }

    @Test
    public void aboutUs() {
        SettingActivityMvp s = open(SettingActivityMvp.class, new Intent());
        click(s, R.id.about_RelativeLayout);
        AboutUsActivityMvp a = follow(AboutUsActivityMvp.class);
        click(a, R.id.auction_rl_nst);
        final Intent[] web = new Intent[1];
        // The assignment inside the wait keeps the intent that ended it, because reading it takes
        // it off the queue.
        waitUntil("about page", () -> (web[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(web[0].getComponent().getClassName().endsWith("WebActivity"));
        // The web screen gets the about content as an extra rather than as a URL.
        assertEquals(mine().aboutContent, web[0].getStringExtra("content"));
    }

    @Test
    public void sendFeedback() {
        FeedBackActivityMvp a = open(FeedBackActivityMvp.class, new Intent());
        type(a, R.id.idea_ed_opinion, "希望增加更多品类");
        click(a, R.id.submit_button);
        expectToast("意见反馈成功");
        assertEquals("希望增加更多品类", mine().feedback.get(0).remark);
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivityMvp a = open(FeedBackActivityMvp.class, new Intent());
        // Input made only of spaces and a newline counts as empty.
        type(a, R.id.idea_ed_opinion, " \n ");
        click(a, R.id.submit_button);
        expectToast("意见提交或反馈不能为空");
        assertTrue(mine().feedback.isEmpty());
    }

    @Test
    public void dialTheServiceNumber() {
        final FeedBackActivityMvp a = open(FeedBackActivityMvp.class, new Intent());
        // The service number shows up in the text only after loading, so the test waits for it
        // before dialling.
        waitUntil("service number", () -> a.<android.widget.TextView>findViewById(R.id.tv_showcall).getText().toString()
                .contains(mine().servicePhone));
        click(a, R.id.call_phone_TextView);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer without placing a call.
        assertEquals("tel:" + mine().servicePhone, dial.getDataString());
    }

    @Test
    public void openAnImageInTheViewer() throws Exception {
        mine().objects.put("100shot.png", java.nio.file.Files.readAllBytes(photo("shot").toPath()));
        Intent i = new Intent().putStringArrayListExtra(ImagePagerActivity.EXTRA_IMAGE_URLS, new ArrayList<>(Arrays.asList("100shot.png")));
        final ImagePagerActivity a = open(ImagePagerActivity.class, i);
        // The indicator reads position over count, so a single image gives 1/1.
        assertEquals("1/1", a.<android.widget.TextView>findViewById(R.id.indicator).getText().toString());
        waitUntil("image shown", () -> a.<ImageView>findViewById(R.id.image).getDrawable() != null
                && a.findViewById(R.id.loading_image_view).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void videoPickDropsVideosOutsideTheSizeBounds() throws Exception {
        Activity a = open(AboutUsActivityMvp.class, new Intent());
        // The files below are 500 and 5000 bytes; under the bounds this call sets, the first is
        // kept and the second is dropped.
        MatisseUtils.selectOnlyVideo(a, 2, 7, 100, 1000);
        File ok = new File(app.getCacheDir(), "ok.mp4");
        File big = new File(app.getCacheDir(), "big.mp4");
        java.nio.file.Files.write(ok.toPath(), new byte[500]);
        java.nio.file.Files.write(big.toPath(), new byte[5000]);
        // The oversized file comes first in the clip, so the kept list shows that dropping one
        // item does not stop the rest.
        ClipData clip = ClipData.newRawUri("video", Uri.fromFile(big));
        clip.addItem(new ClipData.Item(Uri.fromFile(ok)));
        Intent data = new Intent();
        data.setClipData(clip);
        final List<String> picked = new ArrayList<>();
        MatisseUtils.parseData(true, Activity.RESULT_OK, data, (uris, paths) -> picked.addAll(paths));
        assertEquals(Arrays.asList(ok.getPath()), picked);
        // The dropped file raises a toast about the allowed video size.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("视频大小须在"));
    }
}

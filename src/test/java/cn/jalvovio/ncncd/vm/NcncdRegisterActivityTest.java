/*
 * Robolectric tests of the registration screen, each run against a new activity built after
 * Configure.init and Uploads.stub. The tests drive views by id through the type and click helpers
 * and then check one of four results: the latest toast, whether the screen is finishing, the
 * intent it started, or the "user" record uploaded for a phone. confirmAndAwaitUser is the shared
 * path into an upload: it enters the phone, ticks the agreement, confirms and waits for that
 * phone's record.
 */
package cn.jalvovio.ncncd.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalvovio.ncncd.R;
import cn.jalvovio.ncncd.Uploads;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.HttpConstant;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NcncdRegisterActivityTest {

    private NcncdRegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        // Both are set up before buildActivity, so they are in place when setup() drives the
        // activity through its creation.
        Configure.init(RuntimeEnvironment.getApplication());
        Uploads.stub();
        activity = Robolectric.buildActivity(NcncdRegisterActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * The box is set with setChecked rather than clicked, so repeated calls in one test leave it
     * ticked instead of toggling it off. Records are looked up by phone, so each confirm in a test
     * uses its own number and get(0) returns that confirm's record.
     */
    private JSONObject confirmAndAwaitUser(String phone) throws Exception {
        type(R.id.et_phone, phone);
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(R.id.btn_confirm);
        // The record is awaited rather than read straight after the click, since it exists only
        // once the upload has been handled.
        Uploads.await(() -> !userRecords(phone).isEmpty());
        return userRecords(phone).get(0);
    }

    /**
     * Any exception from the lookup becomes an AssertionError, so the await condition needs no
     * checked exception and a failed lookup fails the test.
     */
    private static List<JSONObject> userRecords(String phone) {
        try {
            return Uploads.stub().records("user", phone);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aFullRegistrationReachesTheServer() throws Exception {
        click(R.id.rb_woman);
        click(R.id.tv_year);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (1990, 0, 5) means January 5; the test expects the
        // upload to carry the month one-based, as "1990-1-5".
        dialog.updateDate(1990, 0, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks posted by the positive button before the other fields are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.et_height, "170");
        type(R.id.et_weight, "60.5");

        JSONObject user = confirmAndAwaitUser("13700137000");

        // Only the year is shown in the view, while the full date goes into the record.
        assertEquals("1990", ((TextView) activity.findViewById(R.id.tv_year)).getText().toString());
        assertEquals(2, user.getIntValue("sex"));
        assertEquals("1990-1-5", user.getString("birthday"));
        assertEquals(170, user.getIntValue("height"));
        // A delta of 0 works because 60.5 is exactly representable as a float.
        assertEquals(60.5f, user.getFloatValue("weight"), 0f);
    }

    @Test
    public void confirmChecksPhoneThenFormatThenAgreementInOrder() {
        // The steps follow the check order: an empty phone, then 10 digits, which fails the format
        // check, then a valid 11 digits with the box still unticked.
        click(R.id.btn_confirm);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        type(R.id.et_phone, "1380013800");
        click(R.id.btn_confirm);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());

        type(R.id.et_phone, "13800138000");
        click(R.id.btn_confirm);
        assertEquals("请阅读并选中条款", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sexIsSentAsOneForManTwoForWomanAndZeroForSecrecy() throws Exception {
        click(R.id.rb_man);
        assertEquals(1, confirmAndAwaitUser("13600136001").getIntValue("sex"));
        click(R.id.rb_woman);
        assertEquals(2, confirmAndAwaitUser("13600136002").getIntValue("sex"));
        click(R.id.rb_secrecy);
        assertEquals(0, confirmAndAwaitUser("13600136000").getIntValue("sex"));
    }

    @Test
    public void noAppKeyInTheManifestShowsAToastInsteadOfCrashing() {
        // The appKey is taken out of the package's meta-data after the activity exists, so the
        // lookup done on confirm finds none.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.remove("NCNCD_APPKEY");
        type(R.id.et_phone, "13800138000");
        // A new activity starts unticked, as the agreement toast in the order test shows, so this
        // click ticks the box.
        click(R.id.cb_agreement);

        click(R.id.btn_confirm);

        assertEquals("请配置appKey", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCloseButtonFinishesTheScreen() {
        click(R.id.ib_close);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachAgreementLinkOpensTheWebViewOnItsPage() {
        // These are parallel arrays, and index i pairs each link with its expected title and URL.
        int[] links = {R.id.tv_agreement_register, R.id.tv_agreement_license};
        String[] titles = {"《VVHHGGJ》", "《隐私保护说明》"};
        String[] urls = {HttpConstant.PATH_DATA_HEALTH_AGREEMENT_REGIST, HttpConstant.PATH_DATA_HEALTH_AGREEMENT_PRIVACY};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            // getNextStartedActivity removes the intent it returns, so each pass checks the intent
            // started by its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(NcncdWebViewActivity.class.getName(), intent.getComponent().getClassName());

            NcncdWebViewActivity web = Robolectric.buildActivity(NcncdWebViewActivity.class, intent).setup().get();

            assertEquals(titles[i], web.getTitle().toString());
            WebView webView = web.findViewById(R.id.web_view);
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
        }
    }
}

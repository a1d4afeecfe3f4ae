/*
 * Round-trips each upload API against the shared stub. Every test goes through assertUploaded,
 * which counts the stub's stored records for a kind and phone number and runs the upload with a
 * recording callback. It then drives the main looper until onFinish and requires exactly onStart,
 * onSuccess, onFinish in that order. Finally, the record count must have grown by the number of
 * objects sent. Entities are sent default-constructed, so these tests check routing and signing
 * rather than field values.
 */
package cn.jalvovio.ncncd.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import cn.jalvovio.ncncd.Uploads;
import cn.jalvovio.ncncd.api.handle.ApiCallBack;
import cn.jalvovio.ncncd.configure.Configure;
import cn.jalvovio.ncncd.http.entity.BloodOxygen;
import cn.jalvovio.ncncd.http.entity.BloodPressure;
import cn.jalvovio.ncncd.http.entity.Cardiovascular;
import cn.jalvovio.ncncd.http.entity.Cholesterol;
import cn.jalvovio.ncncd.http.entity.Digestive;
import cn.jalvovio.ncncd.http.entity.Endocrine;
import cn.jalvovio.ncncd.http.entity.Eyesight;
import cn.jalvovio.ncncd.http.entity.FemaleReproductive;
import cn.jalvovio.ncncd.http.entity.HarmfulSubstances;
import cn.jalvovio.ncncd.http.entity.Health;
import cn.jalvovio.ncncd.http.entity.HeartRate;
import cn.jalvovio.ncncd.http.entity.Immune;
import cn.jalvovio.ncncd.http.entity.MaleReproductive;
import cn.jalvovio.ncncd.http.entity.Nutritional;
import cn.jalvovio.ncncd.http.entity.Respiratory;
import cn.jalvovio.ncncd.http.entity.Skeletal;
import cn.jalvovio.ncncd.http.entity.Skin;
import cn.jalvovio.ncncd.http.entity.Sleep;
import cn.jalvovio.ncncd.http.entity.Sport;
import cn.jalvovio.ncncd.http.entity.Temperature;
import cn.jalvovio.ncncd.http.entity.User;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each upload API reaches the stub at its own path with a sign the stub accepts.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadApiTest {

    /**
     * One phone number for every test here; counts are compared before and after, so records left
     * by earlier tests do not matter.
     */
    private static final String PHONE = "13800138000";

    /**
     * The Robolectric application, used both for Configure.init and as the upload context.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Run before each test because the sign and the upload checks read the static Configure
        // values filled in here.
        Configure.init(context);
    }

    private void assertUploaded(String kind, int count, Consumer<ApiCallBack> upload) throws Exception {
        // Counting first makes the check relative: with 5 heart-rate records already stored, two
        // uploaded readings must leave 7.
        int before = Uploads.stub().records(kind, PHONE).size();
        Uploads.RecordingCallBack callBack = new Uploads.RecordingCallBack();
        upload.accept(callBack);
        // Callbacks arrive through the main looper, so it is idled until onFinish is recorded or
        // ten seconds pass.
        Uploads.await(callBack::finished);
        // Comparing the whole list also rejects a duplicate event or an onFailure or onNetError
        // slipped in.
        assertEquals(Arrays.asList("onStart", "onSuccess", "onFinish"), callBack.events);
        // stub() returns the same running server, so both counts come from one store.
        assertEquals(before + count, Uploads.stub().records(kind, PHONE).size());
    }

    @Test
    public void user() throws Exception {
        // The user upload sends one object rather than a list, so one new record is expected.
        assertUploaded("user", 1, cb -> UserApi.uploadUser(context, PHONE, new User(), cb));
    }

    @Test
    public void health() throws Exception {
        // Each list test sends two objects and expects two records, so the list is stored element
        // by element.
        assertUploaded("health", 2, cb -> HealthApi.uploadHealth(context, PHONE, Arrays.asList(new Health(), new Health()), cb));
    }

    @Test
    public void bloodOxygen() throws Exception {
        assertUploaded("bloodOxygen", 2, cb -> BloodOxygenApi.uploadBloodOxygen(context, PHONE, Arrays.asList(new BloodOxygen(), new BloodOxygen()), cb));
    }

    @Test
    public void bloodPressure() throws Exception {
        assertUploaded("bloodPressure", 2, cb -> BloodPressureApi.uploadBloodPressure(context, PHONE, Arrays.asList(new BloodPressure(), new BloodPressure()), cb));
    }

    @Test
    public void cardiovascular() throws Exception {
        // The kind passed to records() must be the name the stub files this upload under, or the
        // count check fails.
        assertUploaded("cardiovascular", 2, cb -> CardiovascularApi.uploadCardiovascular(context, PHONE, Arrays.asList(new Cardiovascular(), new Cardiovascular()), cb));
    }

    @Test
    public void cholesterol() throws Exception {
        assertUploaded("cholesterol", 2, cb -> CholesterolApi.uploadCholesterol(context, PHONE, Arrays.asList(new Cholesterol(), new Cholesterol()), cb));
    }

    @Test
    public void digestive() throws Exception {
        assertUploaded("digestive", 2, cb -> DigestiveApi.uploadDigestive(context, PHONE, Arrays.asList(new Digestive(), new Digestive()), cb));
    }

    @Test
    public void endocrine() throws Exception {
        assertUploaded("endocrine", 2, cb -> EndocrineApi.uploadEndocrine(context, PHONE, Arrays.asList(new Endocrine(), new Endocrine()), cb));
    }

    @Test
    public void eyesight() throws Exception {
        assertUploaded("eyesight", 2, cb -> EyesightApi.uploadEyesight(context, PHONE, Arrays.asList(new Eyesight(), new Eyesight()), cb));
    }

    @Test
    public void femaleReproductive() throws Exception {
        // Camel-case kinds such as femaleReproductive are passed exactly as the stub names them.
        assertUploaded("femaleReproductive", 2, cb -> FemaleReproductiveApi.uploadFemaleReproductive(context, PHONE, Arrays.asList(new FemaleReproductive(), new FemaleReproductive()), cb));
    }

    @Test
    public void harmfulSubstances() throws Exception {
        assertUploaded("harmfulSubstances", 2, cb -> HarmfulSubstancesApi.uploadHarmfulSubstances(context, PHONE, Arrays.asList(new HarmfulSubstances(), new HarmfulSubstances()), cb));
    }

    @Test
    public void heartRate() throws Exception {
        // Same API the host example uses; zero heart rate and sample time are still accepted.
        assertUploaded("heartRate", 2, cb -> HeartRateApi.uploadHeartRate(context, PHONE, Arrays.asList(new HeartRate(), new HeartRate()), cb));
    }

    @Test
    public void immune() throws Exception {
        assertUploaded("immune", 2, cb -> ImmuneApi.uploadImmune(context, PHONE, Arrays.asList(new Immune(), new Immune()), cb));
    }

    @Test
    public void maleReproductive() throws Exception {
        assertUploaded("maleReproductive", 2, cb -> MaleReproductiveApi.uploadMaleReproductive(context, PHONE, Arrays.asList(new MaleReproductive(), new MaleReproductive()), cb));
    }

    @Test
    public void nutritional() throws Exception {
        assertUploaded("nutritional", 2, cb -> NutritionalApi.uploadNutritional(context, PHONE, Arrays.asList(new Nutritional(), new Nutritional()), cb));
    }

    @Test
    public void respiratory() throws Exception {
        assertUploaded("respiratory", 2, cb -> RespiratoryApi.uploadRespiratory(context, PHONE, Arrays.asList(new Respiratory(), new Respiratory()), cb));
    }

    @Test
    public void skeletal() throws Exception {
        assertUploaded("skeletal", 2, cb -> SkeletalApi.uploadSkeletal(context, PHONE, Arrays.asList(new Skeletal(), new Skeletal()), cb));
    }

    @Test
    public void skin() throws Exception {
        assertUploaded("skin", 2, cb -> SkinApi.uploadSkin(context, PHONE, Arrays.asList(new Skin(), new Skin()), cb));
    }

    @Test
    public void sleep() throws Exception {
        assertUploaded("sleep", 2, cb -> SleepApi.uploadSleep(context, PHONE, Arrays.asList(new Sleep(), new Sleep()), cb));
    }

    @Test
    public void sport() throws Exception {
        assertUploaded("sport", 2, cb -> SportApi.uploadSport(context, PHONE, Arrays.asList(new Sport(), new Sport()), cb));
    }

    @Test
    public void temperature() throws Exception {
        // Each test stands alone with its own callback and relative count, so the tests can run in
        // any order.
        assertUploaded("temperature", 2, cb -> TemperatureApi.uploadTemperature(context, PHONE, Arrays.asList(new Temperature(), new Temperature()), cb));
    }
}

/*
 * A registration screen that collects a phone number, a sex code, a birth date, height, weight and
 * agreement consent, then passes them to NcncdRegisterModel.uploadUserData. onCreate sets the
 * layout and then runs initBoot, initView, initData and initEvent in that order. The date fields
 * mYear, mMonth and mDay start at today and are rewritten by the date picker dialog. That dialog
 * also builds the birthday string. Listeners keep sex and isChecked current, and the submit
 * handler reads them only after three checks pass: phone present, phone valid and agreement
 * checked.
 */
package cn.jalvovio.ncncd.vm;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.jalvovio.ncncd.R;
import cn.jalvovio.ncncd.http.HttpConstant;
import cn.jalvovio.ncncd.util.ToastUtil;
import cn.jalvovio.ncncd.util.ValidatorUtils;
import cn.jalvovio.ncncd.vm.model.NcncdRegisterModel;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 用户注册页视图：{@link NcncdRegisterModel}
 */
public class NcncdRegisterActivity extends AppCompatActivity {

    // 视图模型
    private NcncdRegisterModel ncncdRegisterModel;

    // 手机号输入框
    private EditText etPhone;

    // 性别选择框
    private RadioGroup rgSex;
    /**
     * The sex listener compares the checked id with these three buttons' ids to choose a sex code.
     */
    private RadioButton rbMan;
    private RadioButton rbWoman;
    private RadioButton rbSecrecy;

    // 出生年月日选择框
    private TextView tvYear;
    private TextView tvMonth;
    private TextView tvDate;

    // 身高体重输入框
    private EditText etHeight;
    private EditText etWeight;

    // 提交按钮
    private Button btnConfirm;

    // 协议选择框
    private CheckBox cbAgreement;
    private TextView tvAgreementRegister;
    private TextView tvAgreementLicense;

    // 性别默认保密
    private int sex = 0;

    // 出生年月日默认当前日期
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Stays null until a date is picked in the dialog, and the submit handler passes whatever
     * value it holds at that moment.
     */
    private String birthday;

    // 是否选择协议
    private boolean isChecked;

    // 可选出生日期的最早值（一百五十年前）
    private Date minDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById looks up views in this
        // content.
        setContentView(R.layout.activity_ncncd_register);

        // 1. 启动引导
        initBoot();

        // 2. 初始化视图控件
        initView();

        // 3. 初始化视图数据
        initData();

        // 4. 设定视图控件事件
        initEvent();
    }

    /**
     * Must run first: it creates the model that submit uses, and it sets the dialog's starting
     * date and lower bound. Calendar.MONTH is zero-based, so January is stored in mMonth as 0.
     */
    public void initBoot() {
        ncncdRegisterModel = new NcncdRegisterModel(this);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date myDate = new Date();
        calendar.setTime(myDate);
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 出生日期的最小值
        calendar.add(Calendar.YEAR, -150);
        // The same calendar already held today, so minDate falls exactly 150 years before the
        // current day.
        minDate = calendar.getTime();

        // Submit is refused until the checkbox listener sets this to true.
        isChecked = false;
    }

    public void initView() {

        // ibClose is declared lower in the class, which Java allows for fields.
        ibClose = findViewById(R.id.ib_close);

        etPhone = findViewById(R.id.et_phone);

        rgSex = findViewById(R.id.rg_sex);
        rbMan = findViewById(R.id.rb_man);
        rbWoman = findViewById(R.id.rb_woman);
        rbSecrecy = findViewById(R.id.rb_secrecy);

        tvYear = findViewById(R.id.tv_year);
        tvMonth = findViewById(R.id.tv_month);
        tvDate = findViewById(R.id.tv_date);

        etHeight = findViewById(R.id.et_height);
        etWeight = findViewById(R.id.et_weight);

        btnConfirm = findViewById(R.id.btn_confirm);

        cbAgreement = findViewById(R.id.cb_agreement);
        tvAgreementRegister = findViewById(R.id.tv_agreement_register);
        tvAgreementLicense = findViewById(R.id.tv_agreement_license);

    }

    // 关闭按钮
    private ImageButton ibClose;

    /**
     * Runs before initEvent, so checking rbSecrecy here fires no listener. sex keeps its default
     * of 0, which is the code the listener assigns to secrecy.
     */
    public void initData() {

        // 性别默认保密
        rbSecrecy.setChecked(true);

    }

    public void initEvent() {

        // 关闭按钮点击事件
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 性别按钮点击事件
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Man maps to 1, woman to 2 and secrecy to 0. Any other id leaves sex unchanged.
                if (checkedId == rbMan.getId()) {
                    sex = 1;
                } else if (checkedId == rbWoman.getId()) {
                    sex = 2;
                } else if (checkedId == rbSecrecy.getId()) {
                    sex = 0;
                }
            }
        });

        // 出生日期点击事件
        tvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The year, month and day fields all open the same dialog, so tapping any one of
                // them edits the whole date.
                showDateDialog();
            }
        });
        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        // 协议选择框点击事件
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener's parameter shadows the field, which is why the activity instance
                // is named explicitly here.
                NcncdRegisterActivity.this.isChecked = isChecked;
            }
        });

        // 提交按钮点击事件
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = etPhone.getText().toString();
                // Empty fields become 0. For example, height "" gives 0, height "175" gives 175
                // and weight "62.5" gives 62.5f.
                int height = 0;
                if (!etHeight.getText().toString().isEmpty()) {
                    height = Integer.parseInt(etHeight.getText().toString());
                }
                float weight = 0;
                if (!etWeight.getText().toString().isEmpty()) {
                    weight = Float.parseFloat(etWeight.getText().toString());
                }

                // Only the first failing check shows a toast. Height, weight and birthday are not
                // checked before upload.
                if (phone.isEmpty()) {
                    ToastUtil.show(NcncdRegisterActivity.this, "请输入手机号码");
                } else if (!ValidatorUtils.isMobile(phone)) {
                    ToastUtil.show(NcncdRegisterActivity.this, "手机号格式错误");
                } else if (!isChecked) {
                    ToastUtil.show(NcncdRegisterActivity.this, "请阅读并选中条款");
                } else {

                    // Passes the current sex code and the birthday string in the form
                    // "year-month-day".
                    ncncdRegisterModel.uploadUserData(phone, sex, birthday, height, weight);

                }
            }
        });

        // 协议点击事件
        tvAgreementRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both agreement links open NcncdWebViewActivity, passing a title and a URL from
                // HttpConstant as extras.
                Intent intent = new Intent(NcncdRegisterActivity.this, NcncdWebViewActivity.class);
                intent.putExtra("INTENT_EXTRA_WEB_TITLE", "《VVHHGGJ》");
                intent.putExtra("INTENT_EXTRA_WEB_URL", HttpConstant.PATH_DATA_HEALTH_AGREEMENT_REGIST);
                startActivity(intent);
            }
        });
        tvAgreementLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NcncdRegisterActivity.this, NcncdWebViewActivity.class);
                intent.putExtra("INTENT_EXTRA_WEB_TITLE", "《隐私保护说明》");
                intent.putExtra("INTENT_EXTRA_WEB_URL", HttpConstant.PATH_DATA_HEALTH_AGREEMENT_PRIVACY);
                startActivity(intent);
            }
        });

    }

    // 选择日期拾取器
    public void showDateDialog() {
        // The dialog opens on mYear, mMonth and mDay. These hold today until a date is chosen, and
        // after that the last chosen date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, DatePickerDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                NcncdRegisterActivity.this.mYear = year;
                NcncdRegisterActivity.this.mMonth = monthOfYear;
                NcncdRegisterActivity.this.mDay = dayOfMonth;
                // monthOfYear is zero-based, so 1 is added and nothing is zero-padded. Picking 5
                // March 1990 gives monthOfYear 2 and the birthday string "1990-3-5".
                birthday = mYear + "-" + (mMonth + 1) + "-" + mDay;
                tvYear.setText(year + "");
                tvMonth.setText(monthOfYear + 1 + "");
                tvDate.setText(dayOfMonth + "");
            }
        }, mYear, mMonth, mDay);

        datePickerDialog.setMessage("请选择日期");
        // Limits the choice to dates between minDate and the current moment.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
        datePickerDialog.show();
    }


}

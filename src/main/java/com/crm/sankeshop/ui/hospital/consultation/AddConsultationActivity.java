/*
 * Shows a form for a new consultation and fills a single ConsultationBean from it. The bean gets
 * the chosen visitor, the diseases from DiseaseAdapter, three text fields, the image URLs from
 * UploadImgAdapter and an agreement toggle. It is then posted to "healthy/shopConsultation/add",
 * and on success the screen opens ConsultationSuccessActivity and finishes. initEvent relies on
 * the bean and the visitor dialog created in initView. Text fields are copied into the bean on
 * every change, while diseases and images are read only when Next is tapped. A visitor can arrive
 * from the dialog or from an activity result, and a VisitorBean event makes the dialog reload its
 * list.
 */
package com.crm.sankeshop.ui.hospital.consultation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankeshop.R;
import com.crm.sankeshop.adapter.UploadImgAdapter;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.base.listener.SimpleTextWatcher;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.bean.hospital.ConsultationBean;
import com.crm.sankeshop.bean.hospital.VisitorBean;
import com.crm.sankeshop.databinding.ActivityAddConsultationBinding;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.DialogCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.ui.common.WebActivity;
import com.crm.sankeshop.ui.hospital.adapter.DiseaseAdapter;
import com.crm.sankeshop.ui.hospital.dialog.SelectVisitorDialog;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.SpanUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddConsultationActivity extends BaseBindingActivity<ActivityAddConsultationBinding> {

    UploadImgAdapter imgAdapter = new UploadImgAdapter();
    /**
     * Built with true, so the disease list has the add placeholder and removable chips.
     */
    DiseaseAdapter mAdapter = new DiseaseAdapter(true);

    /**
     * The type travels as the "type" extra, which initView reads back.
     */
    public static void launch(Context mContext, int consultationType) {
        Intent intent = new Intent(mContext, AddConsultationActivity.class);
        intent.putExtra("type", consultationType);
        mContext.startActivity(intent);
    }

    /**
     * The one bean that the listeners and the submit handler all fill and read.
     */
    ConsultationBean bean;
    SelectVisitorDialog selectVisitorDialog;

    @Override
    public void initView() {
        // If no "type" extra is present, 2 is used.
        int type = getIntent().getIntExtra("type", 2);

        selectVisitorDialog = new SelectVisitorDialog(mContext);
        bean = new ConsultationBean();
        bean.type = type;
        // This screen always sends consultationType 2; AddConsultationBuyActivity sends 1.
        bean.consultationType = 2;

        //图片
        imgAdapter.setMaxImgCount(5);//最多5张图片
        // The images scroll in a horizontal strip. The maximum of 5 set above matches the limit
        // stated in the tip text.
        binding.rvImg.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvImg.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        binding.rvImg.setAdapter(imgAdapter);

        //提示
        SpanUtils.with(binding.tvImgTip)
                .append("请上传用药的复诊凭证，如线下实体医院出具的病历、处方单、取药单等")
                .setBold().append("（最多上传5张）")
                .setFontSize(ResUtils.getDimen(R.dimen.sp_12))
                .setForegroundColor(ResUtils.getColor(R.color.colorA8))
                .create();

        //疾病
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexWrap(FlexWrap.WRAP);//换行
        layoutManager.setFlexDirection(FlexDirection.ROW);//水平
        layoutManager.setAlignItems(AlignItems.STRETCH);//内部item拉伸
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//开始
        // The flexbox manager wraps the disease chips onto new rows instead of scrolling.
        binding.rvDisease.setLayoutManager(layoutManager);
        binding.rvDisease.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // The dialog path and onActivityResult both set vid and shopVisitor together, then refresh
        // the visitor UI.
        selectVisitorDialog.setSelectListener(new SelectVisitorDialog.SelectListener() {
            @Override
            public void onSelect(VisitorBean item) {
                bean.vid = item.id;
                bean.shopVisitor = item;
                setVisitorUi();
            }
        });

        binding.tvSelectVisitor.setOnClickListener(v -> {
            selectVisitorDialog.show();
        });

        // Writing to the bean on each change lets the submit handler check the fields without
        // reading the views.
        binding.etFirstVisitDrug.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.firstVisitDrug = s.toString();
            }
        });

        binding.etFirstVisitDeptName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.firstVisitDeptName = s.toString();
            }
        });

        binding.etDiseasesHistory.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.diseasesHistory = s.toString();
            }
        });

        // The agreement state is kept as the checkbox's selected flag, not its checked state, and
        // the submit handler tests isSelected.
        binding.llAgree.setOnClickListener(v -> {
            binding.cbAgree.setSelected(!binding.cbAgree.isSelected());
        });

        binding.tvXy.setOnClickListener(v -> {
            // Fetches the rule page with id 9, showing a dialog while it loads, then opens its url
            // and title in WebActivity.
            CommHttpService.getUrlRules(mContext, 9, true, new DialogCallback<RuleModel>(mContext) {
                @Override
                public void onSuccess(RuleModel data) {
                    WebActivity.launch(AddConsultationActivity.this.mContext, data.url, data.title);
                }
            });
        });

        // Checks run in a fixed order: visitor, diseases, drug, department, description, images,
        // agreement. The first failure shows a toast and returns, so nothing is sent.
        binding.tvNext.setOnClickListener(v -> {
            if (bean.shopVisitor == null) {
                ToastUtils.show("请选择就诊人");
                return;
            }

            // The joined strings are copied into the bean here. An empty name string means no real
            // disease chips exist.
            bean.icdCode = mAdapter.getIcdCode();
            bean.icdName = mAdapter.getIcdName();
            if (TextUtils.isEmpty(bean.icdName)) {
                ToastUtils.show("请至少添加一个线下初诊疾病！");
                return;
            }

            if (StringUtils.isTrimEmpty(bean.firstVisitDrug)) {
                ToastUtils.show("请填写初诊用药");
                return;
            }

            if (StringUtils.isTrimEmpty(bean.firstVisitDeptName)) {
                ToastUtils.show("请填写初诊科室");
                return;
            }

            if (StringUtils.isTrimEmpty(bean.diseasesHistory)) {
                ToastUtils.show("请填写病情描述");
                return;
            }

            // Here the uploaded image URLs are required; AddConsultationBuyActivity sends them
            // without a check.
            bean.proveMark = imgAdapter.getUrlsStr();
            if (TextUtils.isEmpty(bean.proveMark)) {
                ToastUtils.show("请提交复诊凭证照片！");
                return;
            }

            if (!binding.cbAgree.isSelected()) {
                ToastUtils.show("请勾选同意《互联网诊疗知情同意书》！");
                return;
            }

            // The whole bean is posted. After a success the returned data goes to the success
            // screen, and finish removes this form from the back stack.
            SimpleRequest
                    .post("healthy/shopConsultation/add")
                    .with(this)
                    .put(bean)
                    .execute(new DialogCallback<ConsultationBean>(mContext) {
                        @Override
                        public void onSuccess(ConsultationBean data) {
                            ConsultationSuccessActivity.launch(AddConsultationActivity.this.mContext, data);
                            finish();
                        }
                    });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选中了就诊人
        if (resultCode == 2) {
            VisitorBean bean1 = (VisitorBean) data.getSerializableExtra("obj");
            bean.vid = bean1.id;
            bean.shopVisitor = bean1;
            setVisitorUi();
        }
    }

    /**
     * Marks the current visitor as chosen in the dialog and shows the label "name | sex | age岁"
     * with the visitor's histories. With no visitor, the dialog's selection is reset to an empty
     * id.
     */
    private void setVisitorUi() {
        if (bean.shopVisitor != null) {
            selectVisitorDialog.setSelectVid(bean.shopVisitor.id);

            binding.llAllergyHistory.setVisibility(View.VISIBLE);
            binding.llPastMedicalHistory.setVisibility(View.VISIBLE);
            binding.tvSelectVisitor.setText(bean.shopVisitor.patientName + " | " + bean.shopVisitor.getSexStr() + " | " + bean.shopVisitor.patientAge + "岁");
            binding.tvPastMedicalHistory.setText(bean.shopVisitor.pastMedicalHistory);
            binding.tvAllergyHistory.setText(bean.shopVisitor.allergyHistory);
        } else {
            selectVisitorDialog.setSelectVid("");
        }
    }

    //eventBue事件接收
    @Override
    protected boolean isUseEvent() {
        return true;
    }

    /**
     * Any VisitorBean posted on the bus makes the dialog query its list again on the main thread.
     * The event's own content is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressAddEvent(VisitorBean event) {
        if (selectVisitorDialog != null) {
            selectVisitorDialog.queryData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_consultation;
    }

}

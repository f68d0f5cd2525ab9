/*
 * Lets a signed-in user compose and post a community entry made of either up to nine images or one
 * compressed video with a cover image, plus a title, body text with mentioned users, an optional
 * topic, a city and linked goods. initView checks the cached user and opens the media picker at
 * once. The picker result either fills the image grid or passes the video through compressVideo
 * and showVideoLayout, which set `type` and swap the visible box. confirmPublish validates the
 * input and uploads local files only when no matching upload results are held. The publishTypeOf*
 * builders then fill a PublishDtReq, and realPublish sends it, creating a topic first when one is
 * entered.
 */
package com.crm.sankeshop.ui.community.publish;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.api.UserHttpService;
import com.crm.sankeshop.base.BaseActivity2;
import com.crm.sankeshop.bean.comm.UploadRsp;
import com.crm.sankeshop.bean.community.TopicModel;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.at.AtTopicSelector;
import com.crm.sankeshop.ui.community.at.AtUserSelector;
import com.crm.sankeshop.ui.community.at.bean.AtTopic;
import com.crm.sankeshop.ui.community.at.bean.AtUser;
import com.crm.sankeshop.ui.community.publish.adapter.PublishAddGoodsAdapter;
import com.crm.sankeshop.ui.community.publish.adapter.PublishUploadImgAdapter;
import com.crm.sankeshop.ui.community.publish.bean.PublishDtReq;
import com.crm.sankeshop.utils.CitySelector;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.UriUtils;
import com.crm.sankeshop.utils.VideoCompressUtils;
import com.crm.sankeshop.utils.pictureSelectorUtils.GlideEngine3;
import com.crm.sankeshop.utils.pictureSelectorUtils.ImageFileCompressEngine;
import com.crm.sankeshop.utils.pictureSelectorUtils.MeSandboxFileEngine;
import com.crm.sankeshop.widget.AtEditText;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布视频、发布图文
 */
@Deprecated
public class PublishDtActivity2 extends BaseActivity2 implements View.OnClickListener {

    /**
     * Image grid used in picture mode; it is hidden while a video is selected, and clVideoBox is
     * shown instead.
     */
    private RecyclerView rvPic;
    /**
     * Holds the local image paths; its size drives the nine-image limit and whether the picker
     * still allows a video.
     */
    private PublishUploadImgAdapter imgAdapter;
    private ConstraintLayout clVideoBox;
    private ImageView ivVideoPoster;
    private ImageView ivDeleteVideo;
    private SuperTextView stvModifyVideoPoster;
    private SuperTextView stvSelectMusic, stvPreVideo;
    private EditText etTitle;
    private AtEditText etContent;
    private TextView tvAddTopic, tvAddUser;
    /**
     * Goods picked through PublishSelectGoodsActivity; their ids are sent as productIdList.
     */
    private PublishAddGoodsAdapter addGoodsAdapter;
    private LinearLayout llAddGoods, llAddAddress;
    private RecyclerView rvGoods;
    private TextView tvConfirm, tvAddress;
    /**
     * Shows the chosen topic through tvTopic; the trimmed text of tvTopic decides whether
     * realPublish creates a topic before posting.
     */
    private LinearLayout llInputTopicBox;
    private TextView tvTopic;
    private ImageView ivClearTopic;

    /**
     * Starts the screen with no extras; all state comes from the user cache and the pickers.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, PublishDtActivity2.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_dt2;
    }

    @Override
    public void initView() {
        rvPic = findViewById(R.id.rvPic);
        clVideoBox = findViewById(R.id.clVideoBox);
        ivVideoPoster = findViewById(R.id.ivVideoPoster);
        ivDeleteVideo = findViewById(R.id.ivDeleteVideo);

        stvSelectMusic = findViewById(R.id.stvSelectMusic);
        stvPreVideo = findViewById(R.id.stvPreVideo);
        etTitle = findViewById(R.id.etTitle);
        etContent = findViewById(R.id.etContent);
        tvAddTopic = findViewById(R.id.tvAddTopic);
        tvAddUser = findViewById(R.id.tvAddUser);
        llAddAddress = findViewById(R.id.llAddAddress);
        tvAddress = findViewById(R.id.tvAddress);
        llAddGoods = findViewById(R.id.llAddGoods);
        rvGoods = findViewById(R.id.rvGoods);
        tvConfirm = findViewById(R.id.tvConfirm);

        llInputTopicBox = findViewById(R.id.llInputTopicBox);
        tvTopic = findViewById(R.id.tvTopic);
        stvModifyVideoPoster = findViewById(R.id.stvModifyVideoPoster);
        ivClearTopic = findViewById(R.id.ivClearTopic);
        // Three columns give room for up to nine thumbnails, the limit enforced in addClick and
        // openSelect.
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        imgAdapter = new PublishUploadImgAdapter();
        rvPic.setAdapter(imgAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        addGoodsAdapter = new PublishAddGoodsAdapter();
        rvGoods.setAdapter(addGoodsAdapter);
        // One dialog is shared by every upload and publish step; being non-cancelable, a back
        // press cannot close it while requests run.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("发布中，请稍后...");
        progressDialog.setCancelable(false);

        // Without cached user info the screen closes immediately. With it, the profile is
        // refreshed in the background so the isSaler and isProfession checks in llAddGoods see
        // current values, and the picker opens without waiting for that refresh.
        if (UserCache.getInstance().getUserInfo() != null) {
            UserHttpService.getUserInfoById(mContext, UserCache.getInstance().getUserId(), new HttpCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo data) {
                    if (data != null) {
                        UserCache.getInstance().saveUserInfo(data);
                    }
                }
            });
            openSelect();
        } else {
            finish();
        }
    }

    @Override
    public void initEvent() {
        // The topic box, its text and the two add buttons all route to onClick, where the three
        // topic views share one case.
        llInputTopicBox.setOnClickListener(this);
        tvTopic.setOnClickListener(this);
        imgAdapter.setOnImgItemClickListener(new PublishUploadImgAdapter.OnImgItemClickListener() {
            @Override
            public void addClick() {
                // Nine matches the picker's limit of 9 minus the current count, so the add tile
                // cannot exceed the grid's capacity.
                if (imgAdapter.getImagesSize() >= 9) {
                    ToastUtils.show("最多选择9张图");
                    return;
                }
                openSelect();
            }

            @Override
            public void deleteClick(int position) {
                // Clearing imageUrls after a removal makes its size differ from the image count,
                // so confirmPublish re-uploads the remaining set; for example, three uploaded
                // images with one deleted gives 0 results against 2 paths, and both paths are
                // uploaded.
                imgAdapter.getData().remove(position);
                imgAdapter.notifyDataSetChanged();
                imageUrls.clear();
            }
        });
        ivDeleteVideo.setOnClickListener(this);
        stvModifyVideoPoster.setOnClickListener(this);
        stvSelectMusic.setOnClickListener(this);
        stvPreVideo.setOnClickListener(this);
        llAddAddress.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        llAddGoods.setOnClickListener(this);
        tvAddUser.setOnClickListener(this);
        tvAddTopic.setOnClickListener(this);
        ivClearTopic.setOnClickListener(this);
    }

    /**
     * Upload results for the current image set; confirmPublish reuses them only while their count
     * equals the number of local images, and they are cleared whenever images are added or
     * removed.
     */
    private List<UploadRsp> imageUrls = new ArrayList<>();
    /**
     * Upload result for the video cover; null means the cover still has to be uploaded, and when
     * set it also supplies the poster width and height.
     */
    private UploadRsp videoPosterUrl;
    ProgressDialog progressDialog;

    @Override
    public void onClick(View v) {
        // Every button routed here, including publish, returns early when ClickHelper reports a
        // fast double click.
        if (ClickHelper.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.ivDeleteVideo: //删除选中的视频
                // Resets the local video, its uploaded URL and its cover, and shows the image grid
                // again; `type` keeps its value until the next picker result sets it.
                videoPath = "";
                videoUrl = "";
                videoPosterPath = "";
                videoPosterUrl = null;
                ivVideoPoster.setImageResource(R.mipmap.ic_app_placeholder);
                musicPath = "";
                rvPic.setVisibility(View.VISIBLE);
                clVideoBox.setVisibility(View.GONE);
                break;
            case R.id.stvModifyVideoPoster://修改视频封面
                modifyVideoPoster();
                break;
            case R.id.stvPreVideo://预览
                // Preview opens the compressed local file held in videoPath, not the uploaded URL.
                List<String> listOrigin = new ArrayList<>();
                listOrigin.add(videoPath);
                UiUtils.openPreImageView(mContext, listOrigin, 0, v);
                break;
            case R.id.llAddAddress://推荐位置
                // Province and city are both stored, but only the city is displayed and sent as
                // req.city.
                CitySelector.showCityPickerView(mContext, "", new CitySelector.SelectCityCallback() {
                    @Override
                    public void onResult(String selectProvince, String selectCity, String selectDistrict) {
                        PublishDtActivity2.this.selectProvince = selectProvince;
                        PublishDtActivity2.this.selectCity = selectCity;
                        tvAddress.setText(selectCity);
                    }
                });
                break;
            case R.id.llAddGoods:
                UserInfo userInfo = UserCache.getInstance().getUserInfo();
                // Only sellers or professionals may attach goods; the chosen item comes back
                // through onActivityResult under REQUEST_CODE_GOODS.
                if (userInfo.isSaler == 1 || userInfo.isProfession == 1) {
                    PublishSelectGoodsActivity.launch(this, REQUEST_CODE_GOODS);
                } else {
                    ToastUtils.show("您还不是卖家或专家，无法添加商品");
                }
                break;
            case R.id.tvConfirm://发布
                confirmPublish();
                break;
            case R.id.tvAddUser: //添加用户
                // The mention is inserted into the body field, which later reports all inserted
                // users through getAtUserList.
                AtUserSelector.create(mContext).forResult(new AtUserSelector.OnSelectAtUserCallbackListener() {
                    @Override
                    public void onResult(AtUser atUser) {
                        etContent.insertAtUser(atUser);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tvAddTopic: //话题
            case R.id.tvTopic:  //添加话题
            case R.id.llInputTopicBox:
                // The shared-element transition is keyed by the name "llInputTopicBox" so the
                // selector can animate from the topic box; the current topic text is passed in as
                // the starting value.
                ActivityOptionsCompat options3 = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(this, new Pair<View, String>(llInputTopicBox,
                                "llInputTopicBox"));
                Bundle optionsBundle3 = options3.toBundle();
                AtTopicSelector.create(mContext).forResult2(optionsBundle3, tvTopic.getText().toString(), new AtTopicSelector.OnSelectAtTopicCallbackListener() {
                    @Override
                    public void onResult(AtTopic atTopic) {
                        tvTopic.setText(atTopic.content);
                        // An empty selection hides the box, which leaves tvTopic empty so
                        // realPublish skips topic creation.
                        if (TextUtils.isEmpty(atTopic.content)) {
                            llInputTopicBox.setVisibility(View.GONE);
                        } else {
                            llInputTopicBox.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.ivClearTopic:
                // Clearing the text means realPublish will post without creating a topic.
                tvTopic.setText("");
                llInputTopicBox.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Checks in order that media is present, that the title is not blank after trimming, and then
     * branches on `type`; the body text may be empty.
     */
    private void confirmPublish() {
        List<String> localPaths = imgAdapter.getImages();
        //1 未选择图片或视频
        if (localPaths.size() == 0 && TextUtils.isEmpty(videoPath)) {
            ToastUtils.show("请选择图片或视频");
            return;
        }
        String title = etTitle.getText().toString();
        String content = etContent.getText().toString();
        if (StringUtils.isTrimEmpty(title)) {
            ToastUtils.show("请输入标题");
            return;
        }
        //2 发布图文
        if (type == TYPE_PIC) {
            progressDialog.show();
            //判断是否已经上传
            if (imageUrls.size() == localPaths.size()) {
                publishTypeOfPic(title, content);
            } else {
                //上传图片
                List<File> files = StringUtils.pathList2FileList(localPaths);
                CommHttpService.uploadImgList(mContext, files, new HttpCallback<List<UploadRsp>>() {
                    @Override
                    public void onSuccess(List<UploadRsp> data) {
                        // An empty or null response counts as a failure, because publishTypeOfPic
                        // reads the first result as the poster.
                        if (data == null || data.size() == 0) {
                            progressDialog.dismiss();
                            ToastUtils.show("发布失败");
                        } else {
                            // Results are kept so a later retry with the same images can skip the
                            // upload.
                            imageUrls = data;
                            publishTypeOfPic(title, content);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                    }
                });
            }
        }
        //3 发布视频
        else if (type == TYPE_VIDEO) {
            File fileVideo = new File(videoPath);
            // The cover path is normally filled by the first-frame callback in showVideoLayout or
            // by modifyVideoPoster; without it, publishing stops here, before the dialog is shown.
            if (TextUtils.isEmpty(videoPosterPath)) {
                ToastUtils.show("请选择视频封面");
                return;
            }
            File fileVideoPoster = new File(videoPosterPath);
            progressDialog.show();
            //判断视频和封面是否已上传
            if (TextUtils.isEmpty(videoUrl) || videoPosterUrl == null) {
                //先上传视频,在上传封面
                CommHttpService.uploadFile(mContext, fileVideo, new HttpCallback<UploadRsp>() {
                    @Override
                    public void onSuccess(UploadRsp videoRsp) {
                        CommHttpService.uploadImg(mContext, fileVideoPoster, new HttpCallback<UploadRsp>() {
                            @Override
                            public void onSuccess(UploadRsp imageRsp) {
                                videoUrl = videoRsp.url;
                                videoPosterUrl = imageRsp;
                                publishTypeOfVideo(title, content);
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                    }
                });
            } else {
                publishTypeOfVideo(title, content);
            }
        }
    }

    /**
     * Builds a video request with videoType 1; the cover's upload result gives the poster URL and
     * its width and height, so it relies on videoPosterUrl being set by confirmPublish.
     */
    private void publishTypeOfVideo(String title, String content) {
        PublishDtReq req = new PublishDtReq();
        req.videoType = 1;
        req.videoName = title;
        req.detail = content;
        req.poster = videoPosterUrl.url;
        req.width = videoPosterUrl.width;
        req.height = videoPosterUrl.height;
        req.url = videoUrl;
        req.city = selectCity;
        req.productIdList = StringUtils.goodsList2IdList(addGoodsAdapter.getData());
        req.atUserList = etContent.getAtUserList();
        realPublish(req);
    }

    /**
     * Builds a picture request with videoType 0; the first uploaded image becomes the poster and
     * supplies the width and height, and every uploaded URL is sent as imageUrlsList.
     */
    private void publishTypeOfPic(String title, String content) {
        PublishDtReq req = new PublishDtReq();
        req.videoType = 0;
        req.videoName = title;
        req.detail = content;
        req.poster = imageUrls.get(0).url;
        req.width = imageUrls.get(0).width;
        req.height = imageUrls.get(0).height;
        req.imageUrlsList = StringUtils.uploadList2StringList(imageUrls);
        req.city = selectCity;
        req.productIdList = StringUtils.goodsList2IdList(addGoodsAdapter.getData());
        req.atUserList = etContent.getAtUserList();
        realPublish(req);
    }

    /**
     * Posts the request and closes the screen on success. When topic text is present, it first
     * creates the topic and attaches the returned id and content as the only entry of huatiList. A
     * failure at either step only dismisses the dialog, so the user can tap publish again.
     */
    private void realPublish(PublishDtReq dtReq) {
        String topicContent = tvTopic.getText().toString().trim();
        if (TextUtils.isEmpty(topicContent)) {
            SheQuHttpService.publish(mContext, dtReq, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    ToastUtils.show("发布成功");
                    progressDialog.dismiss();
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                }
            });
        } else {
            // A topic is created on every attempt that has topic text, and the publish call runs
            // only after that creation succeeds.
            SheQuHttpService.createTopic(mContext, topicContent, new HttpCallback<TopicModel>() {
                @Override
                public void onSuccess(TopicModel data) {
                    List<AtTopic> topics = new ArrayList<>();
                    AtTopic atTopic = new AtTopic();
                    atTopic.id = data.id;
                    atTopic.content = data.content;
                    topics.add(atTopic);
                    dtReq.huatiList = topics;
                    SheQuHttpService.publish(mContext, dtReq, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("发布成功");
                            progressDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Lets the user replace the cover with one gallery image, run through the compress engine.
     */
    private void modifyVideoPoster() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine3.createGlideEngine())
                .setMaxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .setCompressEngine(new ImageFileCompressEngine())
                .isFilterSizeDuration(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only a single image result is accepted; anything else leaves the current
                        // cover untouched.
                        if (result.size() == 1) {
                            if (PictureMimeType.isHasImage(result.get(0).getMimeType())) {
                                // The compressed path becomes the cover, and nulling
                                // videoPosterUrl forces confirmPublish to upload the new cover.
                                videoPosterPath = result.get(0).getCompressPath();
                                videoPosterUrl = null;
                                GlideManage.load(ivVideoPoster, videoPosterPath);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    int REQUEST_CODE_MUSIC = 001;
    private String musicPath;

    /**
     * Goods results append the Serializable "selectGoods" item to the goods list; the music branch
     * only logs the file path resolved from the returned Uri.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MUSIC && data != null) {
            Uri musicUri = data.getData();
            if (musicUri != null) {
                LogUtils.e("filePathFromURI:" + UriUtils.getFilePathByUri(musicUri, true));
            }
        } else if (requestCode == REQUEST_CODE_GOODS && data != null) {
            SimpleGoodsItem selectGoods = (SimpleGoodsItem) data.getSerializableExtra("selectGoods");
            addGoodsAdapter.addData(selectGoods);
        }
    }

    /**
     * Once the grid holds any image, the picker is limited to images with zero videos, so images
     * and a video are not combined this way. The image limit is nine minus the current count; with
     * six images, three more may be chosen. Videos shorter than 4 or longer than 60 seconds are
     * filtered out.
     */
    private void openSelect() {
        int mimeType = SelectMimeType.ofAll();
        int maxVideoSelectNum = 1;
        if (imgAdapter.getImagesSize() >= 1) {
            mimeType = SelectMimeType.ofImage();
            maxVideoSelectNum = 0;
        }
        PictureSelector.create(mContext)
                .openGallery(mimeType)
                .setImageEngine(GlideEngine3.createGlideEngine())
                .setMaxSelectNum(9 - imgAdapter.getImagesSize())
                .setMinSelectNum(0)
                .setMaxVideoSelectNum(maxVideoSelectNum)
                .setMinVideoSelectNum(0)
                .isMaxSelectEnabledMask(true)
                .setFilterVideoMinSecond(4)//视频最短秒数过滤
                .setFilterVideoMaxSecond(60)//视频最长秒数过滤
                .setCompressEngine(new ImageFileCompressEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isFilterSizeDuration(false)
                .isWithSelectVideoImage(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.i("TAG", "初始路径:" + result.get(0).getPath());
                        Log.i("TAG", "绝对路径:" + result.get(0).getRealPath());
                        Log.i("TAG", "压缩路径:" + result.get(0).getCompressPath());
                        Log.i("TAG", "沙盒路径:" + result.get(0).getSandboxPath());
                        Log.i("TAG", "视频缩略图:" + result.get(0).getVideoThumbnailPath());

                        // A lone video is compressed from its sandbox copy. Any other result is
                        // treated as images and appended using their compressed paths, which
                        // switches the screen to picture mode.
                        if (result.size() == 1 && PictureMimeType.isHasVideo(result.get(0).getMimeType())) {
                            String videoPath = result.get(0).getSandboxPath();
                            LogUtils.e("视频路径：" + videoPath + "视频原大小：" + result.get(0).getSize());
                            compressVideo(videoPath);
                        } else {
                            clVideoBox.setVisibility(View.GONE);
                            rvPic.setVisibility(View.VISIBLE);
                            List<String> imageList = new ArrayList<>();
                            for (LocalMedia image : result) {
                                imageList.add(image.getCompressPath());
                            }
                            imgAdapter.addImages(imageList);
                            // New images invalidate earlier upload results, so the whole set is
                            // uploaded again on publish.
                            imageUrls.clear();
                            type = TYPE_PIC;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Values of `type`; a new screen starts in picture mode.
     */
    private int TYPE_PIC = 0;
    private int TYPE_VIDEO = 1;
    private int type = TYPE_PIC;
    private String videoPath, selectProvince, selectCity;
    private String videoUrl, videoPosterPath;
    int REQUEST_CODE_GOODS = 002;

    /**
     * Shows a separate non-cancelable dialog with the compression percentage; each callback posts
     * its UI work with runOnUiThread before touching views.
     */
    private void compressVideo(String videoOrgPath) {
        //原视频压缩处理
        ProgressDialog pb = new ProgressDialog(mContext);
        pb.setMessage("视频压缩中...");
        pb.setCancelable(false);
        pb.show();
        VideoCompressUtils.compressVideo(videoOrgPath, new VideoCompressUtils.compressCallback() {
            @Override
            public void complete(String videoCompressPath) {
                // A new video file makes any earlier upload and cover invalid, so all of them are
                // reset before the video layout is shown.
                videoPath = videoCompressPath;
                videoUrl = "";
                videoPosterPath = "";
                videoPosterUrl = null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pb.dismiss();
                        showVideoLayout();
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pb.setMessage("视频压缩中..." + progress + "%");
                    }
                });
            }
        });
    }

    /**
     * Switches the screen to video mode and requests the first frame as the default cover. The
     * frame arrives asynchronously, and until it does videoPosterPath stays empty, so
     * confirmPublish asks for a cover instead of publishing.
     */
    private void showVideoLayout() {
        LogUtils.e("最终文件大小：" + new File(videoPath).length());
        UiUtils.getFirstFrame(mContext, videoPath, new UiUtils.FrameCallBack() {
            @Override
            public void frameSuccess(String framePath) {
                videoPosterPath = framePath;
                LogUtils.e("获取的视频封面图路径：" + videoPosterPath);
                GlideManage.load(ivVideoPoster, videoPosterPath);
            }
        });
        clVideoBox.setVisibility(View.VISIBLE);
        rvPic.setVisibility(View.GONE);
        type = TYPE_VIDEO;
    }

}

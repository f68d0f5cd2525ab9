/*
 * Lets a signed-in user compose and publish a community post that carries either up to four images
 * or one video with a cover, plus a title, body text, mentioned users, a group and at most one
 * product. Gallery picks go into the image adapter or, for a single video, through compression and
 * first-frame extraction into the video fields, and the type field records which of the two modes
 * is active. On confirm, confirmPublish uploads whatever media has not been uploaded yet, then
 * publishTypeOfPic or publishTypeOfVideo builds a PublishDtReq and realPublish sends it. Upload
 * results are kept in imageUrls, videoUrl and videoPosterUrl so a retry after a failed publish can
 * skip the upload, and each media change clears them. The blocking progressDialog is shown before
 * uploading and dismissed on every success or failure path that the callbacks here reach.
 */
package com.crm.sankeshop.ui.community.publish;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.crm.sankeshop.R;
import com.crm.sankeshop.api.CommHttpService;
import com.crm.sankeshop.api.SheQuHttpService;
import com.crm.sankeshop.base.BaseBindingActivity;
import com.crm.sankeshop.bean.comm.UploadRsp;
import com.crm.sankeshop.bean.community.DtDetailModel;
import com.crm.sankeshop.bean.community.DtGroupBean;
import com.crm.sankeshop.bean.shop.SimpleGoodsItem;
import com.crm.sankeshop.bean.user.UserInfo;
import com.crm.sankeshop.databinding.ActivityPublishDtBinding;
import com.crm.sankeshop.http.bean.ApiHttpException;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.utils.ToastUtils;
import com.crm.sankeshop.http.utils.UserCache;
import com.crm.sankeshop.ui.community.dialog.SelectDtGroupDialog;
import com.crm.sankeshop.ui.community.publish.adapter.PublishAddGoodsAdapter;
import com.crm.sankeshop.ui.community.publish.adapter.PublishUploadImgAdapter;
import com.crm.sankeshop.ui.community.publish.bean.PublishDtReq;
import com.crm.sankeshop.utils.ClickHelper;
import com.crm.sankeshop.utils.EventManager;
import com.crm.sankeshop.utils.GlideManage;
import com.crm.sankeshop.utils.LogUtils;
import com.crm.sankeshop.utils.ResUtils;
import com.crm.sankeshop.utils.StringUtils;
import com.crm.sankeshop.utils.UiUtils;
import com.crm.sankeshop.utils.VideoCompressUtils;
import com.crm.sankeshop.utils.permission.MyPermissionInterceptor;
import com.crm.sankeshop.utils.pictureSelectorUtils.GlideEngine3;
import com.crm.sankeshop.utils.pictureSelectorUtils.ImageFileCompressEngine;
import com.crm.sankeshop.utils.pictureSelectorUtils.MeSandboxFileEngine;
import com.crm.sankeshop.widget.decoration.SpaceHorDivider;
import com.crm.sankeshop.widget.dialog2.BaseDialog;
import com.crm.sankeshop.widget.dialog2.MessageDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishDtActivity extends BaseBindingActivity<ActivityPublishDtBinding> implements View.OnClickListener {

    /**
     * Group the post is published into; it starts as the group passed to launch and is replaced
     * when the user picks another one in SelectDtGroupDialog.
     */
    DtGroupBean dtGroupBean;
    /**
     * Non-cancelable dialog that covers the whole upload-then-publish sequence, so the user cannot
     * start a second publish while one is running.
     */
    ProgressDialog progressDialog;
    //图片
    private PublishUploadImgAdapter imgAdapter;
    /**
     * Upload results for the images in imgAdapter. It is cleared whenever the image set changes,
     * so its size matches imgAdapter's image count only after a successful upload of the current
     * set; confirmPublish uses that match to skip re-uploading.
     */
    private List<UploadRsp> imageUrls = new ArrayList<>();
    //视频
    private UploadRsp videoPosterUrl;
    /**
     * Local path of the compressed video, used for upload and for preview.
     */
    private String videoPath;
    /**
     * Server URL of the uploaded video; empty means the current video still has to be uploaded.
     */
    private String videoUrl;
    /**
     * Local path of the cover image, either the video's first frame or an image picked in
     * modifyVideoPoster; empty blocks publishing a video.
     */
    private String videoPosterPath;

    private int TYPE_PIC = 0;
    private int TYPE_VIDEO = 1;
    /**
     * Current mode, TYPE_PIC or TYPE_VIDEO; it decides which branch confirmPublish takes and which
     * of rvPic or clVideoBox is visible.
     */
    private int type = 0;

    /**
     * 添加商品
     */
    private PublishAddGoodsAdapter addGoodsAdapter;
    /**
     * Request code passed to PublishSelectGoodsActivity and checked in onActivityResult.
     */
    int REQUEST_CODE_GOODS = 2;

    /**
     * When canModify is false the group row shows no arrow and cannot be tapped, so the post stays
     * in the given group.
     */
    public static void launch(Context context, DtGroupBean dtGroupBean, boolean canModify) {
        Intent intent = new Intent(context, PublishDtActivity.class);
        intent.putExtra("dtGroupBean", dtGroupBean);
        intent.putExtra("canModify", canModify);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_dt;
    }

    @Override
    public void initView() {
        // dtGroupBean must be supplied by the caller, since its name is read on the next line
        // without a null check.
        dtGroupBean = (DtGroupBean) getIntent().getSerializableExtra("dtGroupBean");
        boolean canModify = getIntent().getBooleanExtra("canModify", true);
        binding.tvDtGroupName.setText(dtGroupBean.name);
        if (canModify) {
            binding.ivArrowDtGroup.setVisibility(View.VISIBLE);
            binding.llDtGroup.setOnClickListener(v -> {
                SelectDtGroupDialog dialog = new SelectDtGroupDialog(mContext);
                dialog.setSelectListener(new SelectDtGroupDialog.OnSelectListener() {
                    @Override
                    public void onSelect(DtGroupBean selectDtGroupBean) {
                        dtGroupBean = selectDtGroupBean;
                        binding.tvDtGroupName.setText(dtGroupBean.name);
                    }
                });
                dialog.show();
            });
        } else {
            binding.ivArrowDtGroup.setVisibility(View.GONE);
        }


        binding.rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPic.addItemDecoration(new SpaceHorDivider(ResUtils.getDimen(R.dimen.app_dp_8)));
        imgAdapter = new PublishUploadImgAdapter();
        binding.rvPic.setAdapter(imgAdapter);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        addGoodsAdapter = new PublishAddGoodsAdapter();
        binding.rvGoods.setAdapter(addGoodsAdapter);
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("发布中，请稍后...");
        progressDialog.setCancelable(false);
        // Without a cached user the screen closes right away, so nothing below runs for a
        // signed-out user.
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        if (userInfo != null) {
            GlideManage.loadHead(binding.ivUserHead, userInfo.img);
        } else {
            finish();
        }
    }

    @Override
    public void initEvent() {
        imgAdapter.setOnImgItemClickListener(new PublishUploadImgAdapter.OnImgItemClickListener() {
            @Override
            public void addClick() {
                // Four is the image limit; openSelect uses the same number to cap how many more
                // items the gallery lets the user pick.
                if (imgAdapter.getImagesSize() >= 4) {
                    ToastUtils.show("最多选择4张图");
                } else {
                    //打开相册选择图片或者视频
                    XXPermissions.with(mContext)
                            .permission("android.permission.READ_EXTERNAL_STORAGE")
                            .interceptor(new MyPermissionInterceptor("当您使用APP时，会在更换头像、社群管理、发帖、消息、问诊单、评价、意见反馈时访问存储权限。不授权上述权限，不影响APP其他功能使用。"))
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The gallery opens only when every requested permission was
                                    // granted; a partial grant does nothing.
                                    if (!all) {
                                        return;
                                    }
                                    openSelect();
                                }
                            });
                }
            }

            @Override
            public void deleteClick(int position) {
                imgAdapter.getData().remove(position);
                imgAdapter.notifyDataSetChanged();
                // Dropping the cached upload results makes the next publish upload the remaining
                // images again instead of sending URLs that no longer match the list.
                imageUrls.clear();
            }
        });
        binding.ivDeleteVideo.setOnClickListener(this);
        binding.stvModifyVideoPoster.setOnClickListener(this);
        binding.stvSelectMusic.setOnClickListener(this);
        binding.stvPreVideo.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.ivAddGoods.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps so that, for example, confirm cannot start two publishes.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivDeleteVideo://删除视频
                // Resets every video field and returns to image mode, so a new video or images can
                // be picked and nothing of the old video is sent.
                videoPath = videoUrl = videoPosterPath = "";
                videoPosterUrl = null;
                type = TYPE_PIC;
                binding.ivVideoPoster.setImageResource(R.mipmap.ic_app_placeholder);
                binding.rvPic.setVisibility(View.VISIBLE);
                binding.clVideoBox.setVisibility(View.GONE);
                break;
            case R.id.stvModifyVideoPoster://修改视频封面
                modifyVideoPoster();
                break;
            // Tapping this button has no effect.
            case R.id.stvSelectMusic://选择音乐
                break;
            case R.id.stvPreVideo://预览视频
                List<String> list = new ArrayList<>();
                list.add(videoPath);
                // Previews the local compressed file, not the uploaded URL, so it works before any
                // upload.
                UiUtils.openPreImageView(mContext, list, 0, v);
                break;
            case R.id.tvConfirm://确定发布
                confirmPublish();
                break;
            case R.id.ivAddGoods://添加商品
                PublishSelectGoodsActivity.launch(PublishDtActivity.this, REQUEST_CODE_GOODS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any returned Intent is read for a product. The adapter gets a
        // fresh one-item list, so a new pick replaces the earlier product rather than adding to
        // it.
        if (requestCode == REQUEST_CODE_GOODS && data != null) {
            SimpleGoodsItem goodsItem = (SimpleGoodsItem) data.getSerializableExtra("selectGoods");
            List<SimpleGoodsItem> list = new ArrayList<>();
            list.add(goodsItem);
            addGoodsAdapter.setNewData(list);
        }
    }

    //确定发布
    private void confirmPublish() {
        //1、图片组数据
        List<String> imagesList = imgAdapter.getImages();
        String title = binding.etTitle.getText().toString(); //标题
        String content = binding.etContent.getText().toString(); //内容
        // The title must hold more than whitespace, while the body may be empty as long as there
        // is media.
        if (StringUtils.isTrimEmpty(title)) {
            ToastUtils.show("标题不能为空");
            return;
        }
        // Rejects a post that has no images, no video and no body text; a text-only post with a
        // title still passes.
        if (imagesList.size() == 0 && TextUtils.isEmpty(videoPath) && content.length() == 0) {
            ToastUtils.show("请输入内容");
            return;
        }
        //2、如果是图片
        if (type == TYPE_PIC) {
            progressDialog.show();
            // The sizes also match when there are no images at all (0 == 0), so a text-only post
            // is sent directly without an upload call.
            if (imageUrls.size() == imagesList.size()) {//已经上传图片完成,直接发布
                publishTypeOfPic(title, content);
            } else {
                List<File> files = StringUtils.pathList2FileList(imagesList);
                CommHttpService.uploadImgList(mContext, files, new HttpCallback<List<UploadRsp>>() {
                    @Override
                    public void onSuccess(List<UploadRsp> data) {
                        if (data == null || data.size() == 0) {
                            progressDialog.dismiss();
                            ToastUtils.show("发布失败");
                        } else {
                            // The whole result list becomes the cache, and its first entry later
                            // supplies the cover URL and size.
                            imageUrls = data;
                            publishTypeOfPic(title, content);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the dialog is closed; the cached URLs stay as they were, so the
                        // user can tap confirm again.
                        progressDialog.dismiss();
                    }
                });
            }
        } else if (type == TYPE_VIDEO) { //3、如果是视频
            File videoFile = new File(videoPath);
            // The cover path is filled asynchronously by showVideoLayout, so publishing before the
            // first frame arrives, or after a failed frame grab, stops here until a cover is
            // picked.
            if (TextUtils.isEmpty(videoPosterPath)) {
                ToastUtils.show("请选择视频封面");
                return;
            }
            File videoPosterFile = new File(videoPosterPath);
            progressDialog.show();
            // Both uploads run again if either result is missing, so changing the cover, which
            // nulls videoPosterUrl, also uploads the video again.
            if (TextUtils.isEmpty(videoUrl) || videoPosterUrl == null) {//发布视频前未上传过
                CommHttpService.uploadFile(mContext, videoFile, new HttpCallback<UploadRsp>() {
                    @Override
                    public void onSuccess(UploadRsp videoRsp) {
                        //上传视频封面
                        CommHttpService.uploadImg(mContext, videoPosterFile, new HttpCallback<UploadRsp>() {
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

    //发布视频
    private void publishTypeOfVideo(String title, String content) {
        // Requires videoPosterUrl to be set, which confirmPublish guarantees by calling this only
        // after both uploads have succeeded or were already cached.
        PublishDtReq dtReq = new PublishDtReq();
        dtReq.videoType = 1;//0图片，1视频
        dtReq.videoName = title;//标题
        dtReq.detail = content;//发帖内容
        // Cover width and height come from the cover upload response rather than from the video
        // file.
        dtReq.poster = videoPosterUrl.url;//封面
        dtReq.width = videoPosterUrl.width;//封面宽度
        dtReq.height = videoPosterUrl.height;//封面高度
        dtReq.url = videoUrl;//视频地址
        dtReq.atUserList = binding.etContent.getAtUserList(); //AT用户集合
        //动态分组
        dtReq.aid = dtGroupBean.id;
        dtReq.aName = dtGroupBean.name;
        //商品列表
        dtReq.productIdList = StringUtils.goodsList2IdList(addGoodsAdapter.getData());
        realPublish(dtReq);
    }

    //发布图片
    private void publishTypeOfPic(String title, String content) {
        // Runs after imageUrls has been filled, or with an empty list for a text-only post.
        PublishDtReq dtReq = new PublishDtReq();
        dtReq.videoType = 0;//0图片，1视频
        dtReq.videoName = title;//标题
        dtReq.detail = content;//发帖内容
        // The first uploaded image is the cover; with no images the cover is an empty string and
        // its size is 0 by 0.
        dtReq.poster = imageUrls.size() > 0 ? imageUrls.get(0).url : "";//封面
        dtReq.width = imageUrls.size() > 0 ? imageUrls.get(0).width : 0;//封面宽度
        dtReq.height = imageUrls.size() > 0 ? imageUrls.get(0).height : 0;//封面高度
        // Sends every uploaded image URL in the order returned by the upload.
        dtReq.imageUrlsList = StringUtils.uploadList2StringList(imageUrls);
        dtReq.atUserList = binding.etContent.getAtUserList(); //AT用户集合
        //动态分组
        dtReq.aid = dtGroupBean.id;
        dtReq.aName = dtGroupBean.name;
        //商品列表
        dtReq.productIdList = StringUtils.goodsList2IdList(addGoodsAdapter.getData());
        realPublish(dtReq);
    }

    private void realPublish(PublishDtReq dtReq) {
        SheQuHttpService.publish(mContext, dtReq, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The dialog is dismissed before finish() so it does not outlive the closing
                // activity.
                progressDialog.dismiss();
                finish();
                ToastUtils.show("发布成功");
                // Posts an empty DtDetailModel through EventManager so that listening screens can
                // react to the new post.
                EventManager.post(new DtDetailModel());
            }

            @Override
            public void onError(Throwable e) {
                // Errors other than code -2 only close the dialog and leave the screen open with
                // all entered data and cached uploads.
                progressDialog.dismiss();
                //错误码-2时弹框提示服务端返回的信息，确认后关闭页面
                if (e instanceof ApiHttpException && ((ApiHttpException) e).getCode() == -2) {
                    // For code -2 the same event is posted as on success, and the page closes only
                    // after the user confirms the server's message in a dialog that cannot be
                    // cancelled.
                    EventManager.post(new DtDetailModel());
                    new MessageDialog.Builder(mContext)
                            .setMessage(e.getMessage())
                            .setCancelable(false)
                            .setCancel("")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    finish();
                                }
                            })
                            .show();
                }
            }
        });
    }

    //修改视频封面
    private void modifyVideoPoster() {
        // Lets the user replace the cover with one compressed gallery image; cancelling changes
        // nothing.
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine3.createGlideEngine())
                .setMaxSelectNum(1).isMaxSelectEnabledMask(true)
                .setCompressEngine(new ImageFileCompressEngine())
                .isFilterSizeDuration(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The cover changes only when exactly one image is returned.
                        if (result.size() == 1 && PictureMimeType.isHasImage(result.get(0).getMimeType())) {
                            videoPosterPath = result.get(0).getCompressPath();
                            // Clearing the uploaded cover makes the next publish upload the new
                            // cover, and with it the video, as confirmPublish re-uploads both when
                            // either is missing.
                            videoPosterUrl = null;
                            GlideManage.load(binding.ivVideoPoster, videoPosterPath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    //选择照片
    private void openSelect() {
        // With no images yet the gallery offers images and videos with at most one video; once any
        // image exists only images are offered and videos are blocked.
        int chooseMimeType = SelectMimeType.ofAll();
        int maxVideoSelectNum = 1; //视频最多选择1个
        if (imgAdapter.getImagesSize() >= 1) {
            chooseMimeType = SelectMimeType.ofImage();
            maxVideoSelectNum = 0; //已经选择了图片就不能再选择视频
        }
        // The selection limit is what remains of four: with three images already present, 4 - 3 =
        // 1 more can be picked.
        PictureSelector.create(mContext)
                .openGallery(chooseMimeType)
                .setImageEngine(GlideEngine3.createGlideEngine())
                .setMaxSelectNum(4 - imgAdapter.getImagesSize())
                .setMinSelectNum(0)
                // 最多可选视频数
                .setMaxVideoSelectNum(maxVideoSelectNum)
                // 视频最少数
                .setMinVideoSelectNum(0)
                .isMaxSelectEnabledMask(true)
                // 过滤视频最短时长 单位秒
                .setFilterVideoMinSecond(4)
                // 过滤视频最长时长 单位秒
                .setFilterVideoMaxSecond(60)
                .isDisplayCamera(false)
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
                        // A single video switches to video mode after compression; the sandbox
                        // path, not the compressed path, is what gets compressed.
                        if (result.size() == 1 && PictureMimeType.isHasVideo(result.get(0).getMimeType())) {//如果是视频
                            String videoPath = result.get(0).getSandboxPath();
                            LogUtils.e("视频路径：" + videoPath + "视频原大小：" + result.get(0).getSize());
                            compressVideo(videoPath);
                        } else {
                            // Any other result is treated as images: their compressed paths are
                            // appended to the adapter and the upload cache is cleared because the
                            // set changed.
                            binding.clVideoBox.setVisibility(View.GONE);
                            binding.rvPic.setVisibility(View.VISIBLE);
                            List<String> list = new ArrayList<>();
                            for (LocalMedia media : result) {
                                list.add(media.getCompressPath());
                            }
                            imgAdapter.addImages(list);
                            imageUrls.clear();
                            type = TYPE_PIC;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    //压缩视频
    private void compressVideo(String sourcePath) {
        // A separate dialog is used so the progress percentage can be shown while compressing.
        ProgressDialog pb = new ProgressDialog(mContext);
        pb.setMessage("视频压缩中...");
        pb.setCancelable(false);
        pb.show();
        VideoCompressUtils.compressVideo(sourcePath, new VideoCompressUtils.compressCallback() {
            @Override
            public void complete(String videoCompressPath) {
                // A new video invalidates every earlier upload and cover, so all four video fields
                // are reset before the layout is shown.
                videoPath = videoCompressPath;
                videoUrl = "";
                videoPosterPath = "";
                videoPosterUrl = null;
                // Dialog and view work are posted to the UI thread because the compression
                // callbacks are handled through runOnUiThread.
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
                // Each progress update rewrites the message, for example "视频压缩中...42%".
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pb.setMessage("视频压缩中..." + progress + "%");
                    }
                });
            }
        });
    }

    //展示视频布局
    private void showVideoLayout() {
        LogUtils.e("最终文件大小：" + new File(videoPath).length());
        // The first frame is extracted asynchronously and becomes the default cover; until its
        // callback runs, videoPosterPath stays empty.
        UiUtils.getFirstFrame(mContext, videoPath, new UiUtils.FrameCallBack() {
            @Override
            public void frameSuccess(String framePath) {
                videoPosterPath = framePath;
                LogUtils.e("获取的视频封面图路径：" + videoPosterPath);
                GlideManage.load(binding.ivVideoPoster, videoPosterPath);
            }
        });
        binding.clVideoBox.setVisibility(View.VISIBLE);
        binding.rvPic.setVisibility(View.GONE);
        // The mode switches to video right away, before the first frame has arrived.
        type = TYPE_VIDEO;
    }
}

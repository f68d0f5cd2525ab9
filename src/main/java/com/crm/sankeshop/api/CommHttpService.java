/*
 * Wraps the app's shared, non-shop server calls as static helpers. These cover the city list,
 * version check, rule pages, support questions, SMS codes, password and paged list queries. Each
 * helper builds one SimpleRequest, attaches the caller's context and hands the reply to the given
 * callback. Uploads are layered: uploadImgList calls uploadImg once per file, and uploadImg calls
 * uploadFile and then adds the local image size to the result. getUrlRules answers some rule types
 * locally without any request, and no state is kept between calls.
 */
package com.crm.sankeshop.api;

import android.content.Context;

import com.crm.sankeshop.bean.PageRsp;
import com.crm.sankeshop.bean.comm.AdvanceFilterDto;
import com.crm.sankeshop.bean.comm.KeFuQuestionGroup;
import com.crm.sankeshop.bean.comm.Province;
import com.crm.sankeshop.bean.comm.RuleModel;
import com.crm.sankeshop.bean.comm.UpdateInfo;
import com.crm.sankeshop.bean.comm.UploadRsp;
import com.crm.sankeshop.global.SanKeConstant;
import com.crm.sankeshop.http.SimpleRequest;
import com.crm.sankeshop.http.callback.AbsCallback;
import com.crm.sankeshop.http.callback.HttpCallback;
import com.crm.sankeshop.http.net.ServerCommCfg;
import com.crm.sankeshop.utils.ImageUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommHttpService {

    public static void queryCityData(Context context, AbsCallback<List<Province>> callback) {
        SimpleRequest.get("healthy/api/v1/basic/getCityList")
                .with(context)
                .execute(callback);
    }

    public static void checkVersion(Context context, AbsCallback<UpdateInfo> callback) {
        // The app version name is passed in the query string rather than through put(), and unlike
        // queryCityData this request calls disableToast().
        SimpleRequest.get("healthy/api/v1/basic/selectByName?name=app_version_android")
                .with(context)
                .disableToast()
                .execute(callback);
    }

    /**
     * Types 1, 2, 8 and 9 are answered immediately on the calling thread with a RuleModel whose
     * url is the H5 server base plus a fixed hash route, so context and isShowToast go unused for
     * them; for example, type 2 yields the route ending in type=privacy. Every other type is
     * posted to the server, and only that path uses isShowToast.
     */
    public static void getUrlRules(Context context, int type, boolean isShowToast, AbsCallback<RuleModel> callback) {
        RuleModel dto = new RuleModel();
        if (type == 1) {
            dto.title = "用户协议";
            dto.url = ServerCommCfg.getH5ServerUrl() + "#/minePages/settingTerms?type=terms";
            callback.onSuccess(dto);
        } else if (type == 2) {
            dto.title = "隐私政策";
            dto.url = ServerCommCfg.getH5ServerUrl() + "#/minePages/settingTerms?type=privacy";
            callback.onSuccess(dto);
        } else if (type == 8) {
            dto.title = "注销须知";
            dto.url = ServerCommCfg.getH5ServerUrl() + "#/minePages/settingTerms?type=logout";
            callback.onSuccess(dto);
        } else if (type == 9) {
            dto.title = "互联网诊疗知情同意书";
            dto.url = ServerCommCfg.getH5ServerUrl() + "#/minePages/settingTerms?type=diagnosisAgree";
            callback.onSuccess(dto);
        } else {
            SimpleRequest.post("healthy/api/v1/plat/video/getPlatRule")
                    .with(context)
                    .put("type", type)
                    .isShowToast(isShowToast)
                    .execute(callback);
        }
    }

    /**
     * 规则说明：1等级规则；2种草规则；3视频推荐规则
     */
    public static void getRules(Context context, int type, AbsCallback<RuleModel> callback) {
        // Only the rule type is posted; unlike getUrlRules there is no local shortcut, so every
        // type goes to the server.
        SimpleRequest.post("healthy/api/v1/plat/video/getRules")
                .with(context)
                .put("type", type)
                .execute(callback);
    }

    public static void  getQuestions(Context context, AbsCallback<List<KeFuQuestionGroup>> callback) {
        SimpleRequest.post("healthy/api/v1/basic/question")
                .with(context)
                .execute(callback);
    }

    /**
     * 上传文件
     *
     * @param file
     * @param callback
     */
    public static void uploadFile(Context context, File file, HttpCallback<UploadRsp> callback) {
        // Builds a multipart form with the file under the field name "file" (its own name as
        // filename) plus a fixed "module" field; only the parts list is handed to
        // SimpleRequest.file, not the built body.
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), fileBody);
        builder.addFormDataPart("module", "healthy");
        SimpleRequest.file("storage/file/upload/save", builder.build().parts())
                .with(context)
                .execute(callback);
    }

    public static void uploadImg(Context context, final File file, final HttpCallback<UploadRsp> callback) {
        uploadFile(context, file, new HttpCallback<UploadRsp>() {
            @Override
            public void onSuccess(UploadRsp data) {
                // Width and height come from the local file, not from the server, and are read
                // only after the upload succeeds; info[0] is written as width and info[1] as
                // height before the UploadRsp is forwarded.
                int[] info = ImageUtils.getSize(file);
                data.width = info[0];
                data.height = info[1];
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Starts one uploadImg per file in a single loop without waiting between them; results are
     * collected in the order their onSuccess calls arrive, which need not match the order of
     * fileList.
     */
    public static void uploadImgList(Context context, List<File> fileList, final AbsCallback<List<UploadRsp>> callback) {
        final List<UploadRsp> successList = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            final File file = fileList.get(i);
            uploadImg(context, file, new HttpCallback<UploadRsp>() {
                @Override
                public void onSuccess(UploadRsp data) {
                    // The shared list counts completions: with three files the callback fires
                    // once, when the third success makes its size 3. Each failure is passed to
                    // onError, one call per failed file, and after any failure the size can no
                    // longer reach fileList.size(), so onSuccess is not called; an empty fileList
                    // starts nothing and calls neither.
                    successList.add(data);
                    // 图片上传完毕
                    if (successList.size() == fileList.size()) {
                        callback.onSuccess(successList);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    callback.onError(e);
                }
            });
        }
    }

    /**
     * 分页查询列表
     *
     * @param callback
     */
    public static <T> void queryList(Object context, String uri, int pageIndex, ArrayList<AdvanceFilterDto> filterDtos, HashMap<String, Object> params, HttpCallback<PageRsp<T>> callback) {
        // The page number is sent under both "page" and "pageIndex", and the constant page size
        // under both "pageSize" and "rows", the same four keys the other paged calls in this
        // package use.
        SimpleRequest r = SimpleRequest.post(uri)
                .with(context)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE);
        // advanceFilter is added only for a non-null, non-empty list, serialised by Gson into one
        // JSON string rather than sent as nested fields.
        if (filterDtos != null && filterDtos.size() > 0) {
            r.put("advanceFilter", new Gson().toJson(filterDtos));
        }
        // Caller-supplied params are put last, after the paging and filter keys.
        r.putAll(params);
        r.execute(callback);
    }

    @Deprecated
    public static <T> void sendVerify(Context context, String mobile, String type, AbsCallback<T> callback) {
        SimpleRequest.post("healthy/api/v1/member/verify")
                .with(context)
                .put("phone", mobile)
                .put("type", type)
                .execute(callback);
    }

    /**
     * Sends only the mobile number; sendCommonVerify calls the same endpoint with an extra numeric
     * type.
     */
    public static void sendVerify(Context context, String mobile, HttpCallback<String> callback) {
        SimpleRequest.get("msg/sms/get")
                .with(context)
                .put("mobile", mobile)
                .execute(callback);
    }

    public static <T> void sendCommonVerify(Context context, int type, String mobile, AbsCallback<T> callback) {
        SimpleRequest.get("msg/sms/get")
                .with(context)
                .put("type", type)
                .put("mobile", mobile)
                .execute(callback);
    }

    /**
     * 校验验证码
     **/
    public static <T> void checkVerify(Context context, int type, String mobile, String verify, AbsCallback<T> callback) {
        // Uses the same "type" and "mobile" keys as sendCommonVerify, with the entered code sent
        // as "code".
        SimpleRequest.get("msg/sms/verify")
                .with(context)
                .put("type", type)
                .put("mobile", mobile)
                .put("code", verify)
                .execute(callback);
    }

    public static <T> void password(Context context, String mobile, String pwd, AbsCallback<T> callback) {
        // The password goes out as passed in, under "password", keyed to the account by "phone".
        SimpleRequest.post("healthy/api/v1/member/password")
                .with(context)
                .put("phone", mobile)
                .put("password", pwd)
                .execute(callback);
    }
}

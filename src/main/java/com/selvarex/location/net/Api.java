package com.selvarex.location.net;

import android.content.Context;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.ARequstCall;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.net.LibApi;
import com.selvarex.lib_base.net.Request;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.location.activitys.login.LoginActivity;
import com.selvarex.location.beans.CollectBean;
import com.selvarex.location.beans.CommunityBean;
import com.selvarex.location.beans.LoginBean;
import com.selvarex.location.beans.MineDataBean;
import com.selvarex.location.beans.ObjectBean;
import com.selvarex.location.beans.PlayBean;
import com.selvarex.location.beans.PlayDetailBean;
import com.selvarex.location.beans.SwitchBean;
import com.selvarex.location.managers.AppStatusManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Api extends LibApi {

    public Api(Context context) {
        super(context);
        // On a re-login signal, the stored member is cleared and the app restarts at login, unless
        // the login screen is already showing, which avoids restarting in a loop.
        request.setiReLogin(new Request.IReLogin() {
            @Override
            public void onRelogin(int errorCode, String errorInfo) {
                if (!LoginActivity.class.getName().equals(AppStatusManager.getInstance().getCurrentActivityName())) {
                    SPUtil.remove(context, "MEMBER", "MEMBER_KEY");
                    AppStatusManager.getInstance().reInitApp();
                }
            }
        });
    }

    public void download(String url, String filePath, String fileName, IBaseRequestImp<File> bytesIBaseRequestListener) {
        LogUtils.e("开始下载图片到本地");

        // The map is shared across all calls, so each request clears it first; calls made at the
        // same time on one Api instance would overwrite each other's parameters.
        map.clear();
        File destDir = new File(filePath);

        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        // A .nomedia file keeps downloaded images out of the gallery's media scan; if creating it
        // fails, the download still goes ahead.
        File file = new File(filePath, ".nomedia");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        request.downLoadGet(url, filePath, fileName, bytesIBaseRequestListener);
    }


    public void upload(String filePath, IBaseRequestImp<List<String>> imageListListener) {
        List<String> list = new ArrayList<>();
        list.add(filePath);

        upload(list, imageListListener);

    }

    public void upload(List<String> list, IBaseRequestImp<List<String>> imageListListener) {
        // A null or empty list succeeds at once with an empty result and makes no network call.
        if (list == null || list.size() == 0) {
            imageListListener.onRequestSuccess(new ArrayList<>());
            return;
        }
        map.clear();
        for (int i = 0; i < list.size(); i++) {
            // Keys are indexed, for example image[0] and image[1] for two files, so the server
            // gets them as an array.
            map.put("image[" + i + "]", new File(list.get(i)));
        }
        String url = "https://www.service-host.example/index/Api/app/tool/uploadImage";
        request.sendPost(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                List<String> urlList = gson.fromJson(baseBack.getData(), new TypeToken<List<String>>(){}.getType());
                // The parsed URL list goes through checkList before it reaches the listener.
                imageListListener.onRequestSuccess(checkList(urlList));
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                imageListListener.onRequestError(code, msg);
            }

        });

    }

    public void toLogin(String mobile, String password, IBaseRequestImp<LoginBean> iBaseRequestImp) {
        map.clear();
        map.put("app_id", "YOUR_APP_ID");
        map.put("mobile", mobile);
        map.put("password", password);
        String url = "https://www.service-host.example/index/Api/login_by_password";
        request.sendPost(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                LoginBean loginBean = gson.fromJson(baseBack.getData(), LoginBean.class);
                iBaseRequestImp.onRequestSuccess(loginBean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });

    }

    public void sendCode(String mobile, int type, IBaseRequestImp<BaseBack> iBaseRequestImp) {
        map.clear();
        map.put("app_id", "YOUR_APP_ID");
        map.put("mobile", mobile);
        map.put("type", type);
        String url = "https://www.service-host.example/index/Api/send_sms_code";
        request.sendPost(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                iBaseRequestImp.onRequestSuccess(baseBack);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }


    public void toRegister(String mobile, String sms_code, String password, IBaseRequestImp<BaseBack> iBaseRequestImp) {
        map.clear();
        map.put("app_id", "YOUR_APP_ID");
        map.put("mobile", mobile);
        map.put("code", sms_code);
        map.put("password", password);
        String url = "https://www.service-host.example/index/Api/register";
        request.sendPost(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                iBaseRequestImp.onRequestSuccess(baseBack);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });

    }

    public void mineData(IBaseRequestImp<MineDataBean> iBaseRequestImp) {
        map.clear();
        String url = "https://www.service-host.example/index/Api/get_user_info";
        request.sendGet(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                MineDataBean mineDataBean = gson.fromJson(baseBack.getData(), MineDataBean.class);
                iBaseRequestImp.onRequestSuccess(mineDataBean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }

    public void collectData(int curPage, IBaseRequestImp<CollectBean> iBaseRequestImp) {
        map.clear();
        map.put("page", curPage);
        String url = "https://www.service-host.example/index/Api/get_collect_broatcasts";
        request.sendPost(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                CollectBean collectBean = gson.fromJson(baseBack.getData(), CollectBean.class);
                iBaseRequestImp.onRequestSuccess(collectBean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);

            }

        });
    }

    public void checkCode(String mobile, String code, IBaseRequestImp<ObjectBean> iBaseRequestImp) {
        map.clear();
        map.put("app_id", "YOUR_APP_ID");
        map.put("mobile", mobile);
        map.put("code", code);
        String url = "https://www.service-host.example/index/Api/find_password_step1";
        request.sendPost(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                ObjectBean objectBean = gson.fromJson(baseBack.getData(), ObjectBean.class);
                iBaseRequestImp.onRequestSuccess(objectBean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }


    public void forgetPassWord(String user_id, String password, IBaseRequestImp<BaseBack> iBaseRequestImp) {
        map.clear();
        map.put("user_id", user_id);
        map.put("password", password);
        String url = "https://www.service-host.example/index/Api/find_password_step2";
        request.sendPost(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                iBaseRequestImp.onRequestSuccess(baseBack);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });

    }

    /**
     * Uses the caller's map instead of the shared one, so this does not clear it, and the shared
     * map is left unchanged.
     */
    public void editMineData(TreeMap<String, Object> map, IBaseRequestImp<BaseBack> iBaseRequestImp) {
        String url = "https://www.service-host.example/index/Api/edit_user_info";
        request.sendPost(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                iBaseRequestImp.onRequestSuccess(baseBack);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }

    public void playList(int page, IBaseRequestImp<PlayBean> iBaseRequestImp) {
        map.clear();
        map.put("app_id", "YOUR_APP_ID");
        map.put("page", page);
        String url = "https://www.service-host.example/index/Api/broatcast_list";
        request.sendGet(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                PlayBean playBean = gson.fromJson(baseBack.getData(), PlayBean.class);
                iBaseRequestImp.onRequestSuccess(playBean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }

    public void playDetail(String broatcast_id, IBaseRequestImp<PlayDetailBean> iBaseRequestImp) {
        map.clear();
        map.put("broatcast_id", broatcast_id);
        String url = "https://www.service-host.example/index/Api/broatcast_info";
        request.sendGet(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                PlayDetailBean playDetailBean = gson.fromJson(baseBack.getData(), PlayDetailBean.class);
                iBaseRequestImp.onRequestSuccess(playDetailBean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }

    public void commentList(String broatcast_id, int page, IBaseRequestImp<List<CommunityBean.DataBean>> iBaseRequestImp) {
        map.clear();
        map.put("broatcast_id", broatcast_id);
        map.put("page", page);
        String url = "https://www.service-host.example/index/Api/comment_list";
        request.sendGet(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                CommunityBean communityBean = gson.fromJson(baseBack.getData(), CommunityBean.class);
                // Hands back only the inner list; a null data body would throw here.
                iBaseRequestImp.onRequestSuccess(communityBean.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }

    public void pushComment(String broatcast_id, String content, IBaseRequestImp<BaseBack> iBaseRequestImp) {
        map.clear();
        map.put("broatcast_id", broatcast_id);
        map.put("content", content);
        String url = "https://www.service-host.example/index/Api/comments";
        // Sends the comment text as GET query parameters, even though this call creates data.
        request.sendGet(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                iBaseRequestImp.onRequestSuccess(baseBack);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }

    public void bgSwitch(IBaseRequestImp<SwitchBean> iBaseRequestImp) {
        map.clear();
        map.put("app_id", "YOUR_APP_ID");
        String url = "https://www.service-host.example/index/Api/get_param_value";
        request.sendGet(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                SwitchBean switchBean = gson.fromJson(baseBack.getData(), SwitchBean.class);
                iBaseRequestImp.onRequestSuccess(switchBean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }

    public void setVip(String is_vip, IBaseRequestImp<BaseBack> iBaseRequestImp) {
        map.clear();
        map.put("is_vip", is_vip);
        String url = "https://www.service-host.example/index/Api/set_vip";
        request.sendPost(url, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack baseBack) {
                iBaseRequestImp.onRequestSuccess(baseBack);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }

        });
    }

}

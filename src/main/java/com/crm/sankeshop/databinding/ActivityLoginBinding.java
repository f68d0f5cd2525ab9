/*
 * Holds typed references to the views of the activity_login layout so callers can use them without
 * looking them up again. Both inflate overloads build the view tree from R.layout.activity_login
 * and pass it to bind. bind looks up fifteen child ids in a fixed order, then either builds the
 * holder or throws an exception naming the first id it could not find. The root must be a
 * FrameLayout, because bind casts it to one, and every public field is non-null once an instance
 * exists.
 */
package com.crm.sankeshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankeshop.R;
import com.crm.sankeshop.widget.EasyTitleBar;
import com.xw.repo.XEditText;

import net.csdn.roundview.RoundLinearLayout;

@SuppressWarnings("ALL")
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The view that was handed to bind, kept so getRoot can return it typed as the layout's
     * FrameLayout root.
     */
    private final FrameLayout rootView;

    public final Button btnSwitchUrl;

    /**
     * Typed as XEditText while the other two input fields are plain EditText. The view under
     * et_account must therefore be that class, or the cast in bind throws ClassCastException.
     */
    public final XEditText etAccount;

    public final EditText etCode;

    public final EditText etPassword;

    public final ImageView ivAgree;

    public final ImageView ivDouyinLogin;

    public final ImageView ivPasswordLook;

    public final ImageView ivWxLogin;

    public final ImageView ivZhifubaoLogin;

    public final RoundLinearLayout llModeCode;

    public final RoundLinearLayout llModePassword;

    public final TextView login;

    public final EasyTitleBar titleBar;

    public final TextView tvGetCode;

    public final TextView tvYs;

    /**
     * Private, so instances come only from bind, which has already tested every argument against
     * null; the fields need no checks of their own.
     */
    private ActivityLoginBinding(FrameLayout rootView, Button btnSwitchUrl, XEditText etAccount,
            EditText etCode, EditText etPassword, ImageView ivAgree, ImageView ivDouyinLogin,
            ImageView ivPasswordLook, ImageView ivWxLogin, ImageView ivZhifubaoLogin,
            RoundLinearLayout llModeCode, RoundLinearLayout llModePassword, TextView login,
            EasyTitleBar titleBar, TextView tvGetCode, TextView tvYs) {
        this.rootView = rootView;
        this.btnSwitchUrl = btnSwitchUrl;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.ivAgree = ivAgree;
        this.ivDouyinLogin = ivDouyinLogin;
        this.ivPasswordLook = ivPasswordLook;
        this.ivWxLogin = ivWxLogin;
        this.ivZhifubaoLogin = ivZhifubaoLogin;
        this.llModeCode = llModeCode;
        this.llModePassword = llModePassword;
        this.login = login;
        this.titleBar = titleBar;
        this.tvGetCode = tvGetCode;
        this.tvYs = tvYs;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers get the
     * concrete root type without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a container and
        // is added nowhere; the caller must place it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params for
        // the root from parent without adding it. The attach, if asked for, is done explicitly
        // just below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // parent is dereferenced only here, so it may be null only when attachToParent is
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it holding the id that just failed.
        // Lookups run in this order and stop at the first null: if both et_code and tv_ys are
        // absent, only et_code is reported.
        missingId: {
            id = R.id.btn_switch_url;
            // findViewById searches rootView itself and its descendants. A view found under the id
            // but of another class makes the cast throw ClassCastException before the null check
            // is reached.
            Button btnSwitchUrl = (Button) rootView.findViewById(id);
            if (btnSwitchUrl == null) {
                break missingId;
            }

            id = R.id.et_account;
            XEditText etAccount = (XEditText) rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = (EditText) rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = (EditText) rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            ImageView ivAgree = (ImageView) rootView.findViewById(id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.iv_douyin_login;
            ImageView ivDouyinLogin = (ImageView) rootView.findViewById(id);
            if (ivDouyinLogin == null) {
                break missingId;
            }

            id = R.id.iv_password_look;
            ImageView ivPasswordLook = (ImageView) rootView.findViewById(id);
            if (ivPasswordLook == null) {
                break missingId;
            }

            id = R.id.iv_wx_login;
            ImageView ivWxLogin = (ImageView) rootView.findViewById(id);
            if (ivWxLogin == null) {
                break missingId;
            }

            id = R.id.iv_zhifubao_login;
            ImageView ivZhifubaoLogin = (ImageView) rootView.findViewById(id);
            if (ivZhifubaoLogin == null) {
                break missingId;
            }

            id = R.id.ll_mode_code;
            RoundLinearLayout llModeCode = (RoundLinearLayout) rootView.findViewById(id);
            if (llModeCode == null) {
                break missingId;
            }

            id = R.id.ll_mode_password;
            RoundLinearLayout llModePassword = (RoundLinearLayout) rootView.findViewById(id);
            if (llModePassword == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = (TextView) rootView.findViewById(id);
            if (login == null) {
                break missingId;
            }

            id = R.id.titleBar;
            EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_getCode;
            TextView tvGetCode = (TextView) rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_ys;
            TextView tvYs = (TextView) rootView.findViewById(id);
            if (tvYs == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view. The cast needs the layout's
            // root to be a FrameLayout.
            return new ActivityLoginBinding((FrameLayout) rootView, btnSwitchUrl, etAccount, etCode,
                    etPassword, ivAgree, ivDouyinLogin, ivPasswordLook, ivWxLogin, ivZhifubaoLogin,
                    llModeCode, llModePassword, login, titleBar, tvGetCode, tvYs);
        }
        // getResourceName returns the full package:type/entry form, so a missing et_code gives a
        // message ending in id/et_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

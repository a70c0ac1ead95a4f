/*
 * Connects LoginActivity's layout to its code: it fills the three view fields and routes five
 * clickable views to onLoginClick, then reverses all of it on unbind. Fields are assigned straight
 * into the activity, which needs them to be non-private. A missing required view makes the
 * constructor fail rather than leave a null field.
 */
package com.global.mvp.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

/**
 * @des Login
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View imgBackView;
  private View loginButtonView;
  private View registerView;
  private View privacyProtocolView;
  private View userProtocolView;


  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id and casts it, naming the quoted field in its error
    // if the view is absent or of another type.
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUserName'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", AppCompatCheckBox.class);
    // Every clickable view shares the one handler, which switches on the clicked view's id; an id
    // bound here without a case there makes its click do nothing.
    imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'onLoginClick'");
    imgBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });
    loginButtonView = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    loginButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });
    registerView = Utils.findRequiredView(source, R.id.tv_register, "method 'onLoginClick'");
    registerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });
    privacyProtocolView = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onLoginClick'");
    privacyProtocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });
    userProtocolView = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onLoginClick'");
    userProtocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClick(clickedView);
      }
    });


  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is
    // nulled, which is what makes a second unbind throw.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserName = null;
    target.mEtPwd = null;
    target.mRbProtocol = null;

    // Removing the listeners drops the references each view held back to the activity through the
    // anonymous handlers.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;

  }
}

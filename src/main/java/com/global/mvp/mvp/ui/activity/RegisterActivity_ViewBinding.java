/*
 * Connects RegisterActivity's layout to its code: it assigns the three input fields and the
 * checkbox field and attaches debounced click listeners to four views, and unbind clears both. The
 * constructor assumes the activity's layout is already in source, since every lookup is required
 * and fails on a missing id.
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
 * @des Register
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View imgBackView;
  private View registerButtonView;
  private View privacyProtocolView;
  private View userProtocolView;


  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup casts to the given type and names the field in its error, so a layout id of the
    // wrong widget type fails here rather than at first use.
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUserName'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'mEtPwdAgain'", EditText.class);
    target.mRbProtocol = Utils.findRequiredViewAsType(source, R.id.rb_protocol, "field 'mRbProtocol'", AppCompatCheckBox.class);
    // Every click target calls onRegisterClick, which switches on the view id. Each id bound here
    // needs a case there.
    imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'onRegisterClick'");
    // The debounced listener drops repeat taps that arrive before the previous click has been
    // handled, so one press sends one register request.
    imgBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClick(clickedView);
      }
    });
    registerButtonView = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClick'");
    registerButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClick(clickedView);
      }
    });
    privacyProtocolView = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onRegisterClick'");
    privacyProtocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClick(clickedView);
      }
    });
    userProtocolView = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onRegisterClick'");
    userProtocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClick(clickedView);
      }
    });


  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the fields be cleared after this.target is nulled; a null
    // target means unbind already ran, so a second call throws.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserName = null;
    target.mEtPwd = null;
    target.mEtPwdAgain = null;
    target.mRbProtocol = null;

    // Listeners are cleared before the views are dropped, so the views no longer reach the
    // activity through the handlers.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;

  }
}

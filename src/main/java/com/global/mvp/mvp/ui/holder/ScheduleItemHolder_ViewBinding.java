/*
 * Points a ScheduleItemHolder's team icon and team name fields at the views inside its row, and
 * empties them again when unbind is called.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

public class ScheduleItemHolder_ViewBinding implements Unbinder {
  private ScheduleItemHolder target;

  @UiThread
  public ScheduleItemHolder_ViewBinding(ScheduleItemHolder target, View source) {
    this.target = target;

    target.mTeamIcon = Utils.findRequiredViewAsType(source, R.id.iv_team_icon, "field 'mTeamIcon'", ImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTeamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleItemHolder target = this.target;
    // Throws if unbind already ran for this binding, since the stored target was cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamIcon = null;
    target.mTeamName = null;
  }
}

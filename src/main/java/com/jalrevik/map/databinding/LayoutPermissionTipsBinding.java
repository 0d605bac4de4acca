/*
 * Wraps the permission-tips layout and its two text views; bind finds both children by ID and
 * throws at the first one missing, naming it by resource name. FragmentHomeBinding calls this bind
 * on its included layout while binding the home layout, so a failure here stops that binding too.
 */
package com.jalrevik.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.jalrevik.map.R;

/**
 * LayoutPermissionTipsBinding 界面视图绑定。
 */
public final class LayoutPermissionTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNoPermission;

  @NonNull
  public final BLTextView tvOpenPermission;

  public LayoutPermissionTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNoPermission, @NonNull BLTextView tvOpenPermission) {
    this.rootView = rootView;
    this.tvNoPermission = tvNoPermission;
    this.tvOpenPermission = tvOpenPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionTipsBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so the exception reports tvNoPermission if both are absent,
    // since it is checked first.
    int id;
    missingId: {
      id = R.id.tvNoPermission;
      AppCompatTextView tvNoPermission = rootView.findViewById(id);
      if (tvNoPermission == null) {
        break missingId;
      }

      id = R.id.tvOpenPermission;
      BLTextView tvOpenPermission = rootView.findViewById(id);
      if (tvOpenPermission == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutPermissionTipsBinding((ConstraintLayout) rootView, tvNoPermission,
          tvOpenPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the home fragment layout, including a map view and an
 * included permission-tips layout wrapped in its own binding. There is no inflate method here, so
 * the caller inflates the layout and passes its root to bind, which finds each required child by
 * ID and throws at the first one missing. The root must be a ConstraintLayout, and every field is
 * set on a returned instance.
 */
package com.jalrevik.map.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.jbase.base.view.FakeStatusBar;
import com.noober.background.view.BLConstraintLayout;
import com.jalrevik.map.R;

/**
 * FragmentHomeBinding 界面视图绑定。
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Layout root handed to bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKefu;

  @NonNull
  public final ImageView btnLocation;

  /**
   * Typed as plain View, so these zoom controls can be any view class in the layout.
   */
  @NonNull
  public final View btnZoomIn;

  @NonNull
  public final View btnZoomOut;

  @NonNull
  public final BLConstraintLayout constraintSearch;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivBusSwitch;

  @NonNull
  public final ImageView ivFootprint;

  @NonNull
  public final ImageView ivGas;

  @NonNull
  public final AppCompatImageView ivMapSwitch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivZoom;

  /**
   * A nested binding rather than a view; its own root is the view with ID layout_no_permission.
   */
  @NonNull
  public final LayoutPermissionTipsBinding layoutNoPermission;

  @NonNull
  public final MapView naviView;

  @NonNull
  public final AppCompatTextView tvErrorTime;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Stores the views only; bind checks that each was found before calling this.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnKefu,
      @NonNull ImageView btnLocation, @NonNull View btnZoomIn, @NonNull View btnZoomOut,
      @NonNull BLConstraintLayout constraintSearch, @NonNull FakeStatusBar fakeStatusBar,
      @NonNull ImageView imageView, @NonNull AppCompatImageView ivBusSwitch,
      @NonNull ImageView ivFootprint, @NonNull ImageView ivGas,
      @NonNull AppCompatImageView ivMapSwitch, @NonNull AppCompatImageView ivSearch,
      @NonNull ImageView ivZoom, @NonNull LayoutPermissionTipsBinding layoutNoPermission,
      @NonNull MapView naviView, @NonNull AppCompatTextView tvErrorTime,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.btnKefu = btnKefu;
    this.btnLocation = btnLocation;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.constraintSearch = constraintSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.imageView = imageView;
    this.ivBusSwitch = ivBusSwitch;
    this.ivFootprint = ivFootprint;
    this.ivGas = ivGas;
    this.ivMapSwitch = ivMapSwitch;
    this.ivSearch = ivSearch;
    this.ivZoom = ivZoom;
    this.layoutNoPermission = layoutNoPermission;
    this.naviView = naviView;
    this.tvErrorTime = tvErrorTime;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works on any view tree that holds these IDs among its descendants, not only one fresh from
   * inflation.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      // IDs are checked in this order, and only the first missing one is reported even if several
      // are absent.
      id = R.id.btn_kefu;
      ImageView btnKefu = rootView.findViewById(id);
      if (btnKefu == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      View btnZoomIn = rootView.findViewById(id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      View btnZoomOut = rootView.findViewById(id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      BLConstraintLayout constraintSearch = rootView.findViewById(id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_bus_switch;
      AppCompatImageView ivBusSwitch = rootView.findViewById(id);
      if (ivBusSwitch == null) {
        break missingId;
      }

      id = R.id.ivFootprint;
      ImageView ivFootprint = rootView.findViewById(id);
      if (ivFootprint == null) {
        break missingId;
      }

      id = R.id.ivGas;
      ImageView ivGas = rootView.findViewById(id);
      if (ivGas == null) {
        break missingId;
      }

      id = R.id.iv_map_switch;
      AppCompatImageView ivMapSwitch = rootView.findViewById(id);
      if (ivMapSwitch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = rootView.findViewById(id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.layout_no_permission;
      // Looked up as a plain View because it is only used as the root for the nested bind below.
      View layoutNoPermission = rootView.findViewById(id);
      if (layoutNoPermission == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own exception
      // naming the missing child, not layout_no_permission; it runs before the navi_view lookup,
      // so its failure is reported first.
      LayoutPermissionTipsBinding binding_layoutNoPermission = LayoutPermissionTipsBinding.bind(layoutNoPermission);

      id = R.id.navi_view;
      MapView naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.tv_error_time;
      AppCompatTextView tvErrorTime = rootView.findViewById(id);
      if (tvErrorTime == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnKefu, btnLocation, btnZoomIn,
          btnZoomOut, constraintSearch, fakeStatusBar, imageView, ivBusSwitch, ivFootprint, ivGas,
          ivMapSwitch, ivSearch, ivZoom, binding_layoutNoPermission, naviView, tvErrorTime, tvInfo);
    }
    // Example: a layout lacking tvInfo passes every earlier check, breaks with id equal to
    // R.id.tvInfo, and the message ends with its resource name, of the form package:id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

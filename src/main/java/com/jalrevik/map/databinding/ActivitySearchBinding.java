/*
 * Gives typed access to the views of the activity_search layout: inflate builds the view tree,
 * bind finds every required child by ID, and the constructor stores them in final fields. Binding
 * stops at the first missing ID and throws, so a returned instance has every field set. The root
 * view must be a ConstraintLayout, since bind casts it.
 */
package com.jalrevik.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jbase.base.view.FakeStatusBar;
import com.jbase.base.view.textview.RegularTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.jalrevik.map.R;

/**
 * ActivitySearchBinding 界面视图绑定。
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final BLEditText edtSearch;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FrameLayout flTopAd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BLConstraintLayout llSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvResultEmpty;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final RegularTextView tvTitle;

  /**
   * Only stores the views; bind is the path that checks each one was found before calling this.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResult, @NonNull BLEditText edtSearch,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull FrameLayout flTopAd,
      @NonNull AppCompatImageView ivBack, @NonNull BLConstraintLayout llSearch,
      @NonNull RecyclerView rvResult, @NonNull TextView tvResultEmpty,
      @NonNull TextView tvResultTips, @NonNull BLTextView tvSearch,
      @NonNull RegularTextView tvTitle) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.edtSearch = edtSearch;
    this.fakeStatusBar = fakeStatusBar;
    this.flTopAd = flTopAd;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rvResult = rvResult;
    this.tvResultEmpty = tvResultEmpty;
    this.tvResultTips = tvResultTips;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container to build its
   * layout parameters from.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout root rather than the
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this fixed order; findViewById searches the root and all its descendants.
      id = R.id.clResult;
      ConstraintLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      BLEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_top_ad;
      FrameLayout flTopAd = rootView.findViewById(id);
      if (flTopAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      BLConstraintLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvResultEmpty;
      TextView tvResultEmpty = rootView.findViewById(id);
      if (tvResultEmpty == null) {
        break missingId;
      }

      id = R.id.tvResultTips;
      TextView tvResultTips = rootView.findViewById(id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_search;
      BLTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clResult, edtSearch,
          fakeStatusBar, flTopAd, ivBack, llSearch, rvResult, tvResultEmpty, tvResultTips, tvSearch,
          tvTitle);
    }
    // Example: if the tree has no edtSearch view, the break leaves id at R.id.edtSearch, and the
    // message ends with its full resource name, of the form package:id/edtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

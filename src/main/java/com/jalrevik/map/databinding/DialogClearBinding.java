/*
 * Exposes a dialog layout root through getRoot, which returns the public, mutable rootView field;
 * nothing inside the class assigns that field.
 */
package com.jalrevik.map.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

/**
 * DialogClearBinding 界面视图绑定。
 */
public final class DialogClearBinding implements ViewBinding {
  @NonNull
  public BLConstraintLayout rootView;

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }
}

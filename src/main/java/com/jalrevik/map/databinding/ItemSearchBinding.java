/*
 * Exposes a list item root through getRoot, which returns the public, mutable rootView field;
 * nothing inside the class assigns it.
 */
package com.jalrevik.map.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ItemSearchBinding 界面视图绑定。
 */
public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

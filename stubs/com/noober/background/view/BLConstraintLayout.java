// Stand-in for the BackgroundLibrary view of this name (not served here): a plain ConstraintLayout
// that leaves out the library's background attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {
  public BLConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

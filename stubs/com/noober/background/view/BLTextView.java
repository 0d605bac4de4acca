// Stand-in for the BackgroundLibrary view of this name (not served here): a plain AppCompatTextView
// that leaves out the library's background attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {
  public BLTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

package com.javad.module.launch.view;

import android.os.Bundle;

/**
 * The launch screen's view, which takes the start-up arguments.
 */
public interface StartupView {
    void applyBundle(Bundle bundle);
}

/*
 * Wraps a StartupView as a one-argument Kotlin function: each call casts its argument to Bundle,
 * passes it to the view's applyBundle, and returns null.
 */
package unnamed;

import android.os.Bundle;

import com.javad.module.launch.view.StartupView;

import kotlin.jvm.functions.Function1;

public final class StartupBundleListener implements Function1 {
    public final StartupView view;

    public StartupBundleListener(StartupView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object bundle) {
        // A non-Bundle argument throws ClassCastException here before the view is touched.
        this.view.applyBundle((Bundle) bundle);
        return null;
    }
}

/*
 * Hilt base class for VideoFullscreenActivity, extending AppCompatActivity directly. Both
 * constructors register a context-available listener that injects the activity once through
 * VideoFullscreenActivity_GeneratedInjector. The component comes from a lazily created
 * ActivityComponentManager guarded by a lock, and ViewModel creation is routed through Hilt's
 * factory.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoFullscreenActivity extends AppCompatActivity implements GeneratedComponentManager {
    public Hilt_VideoFullscreenActivity() {
        // Each constructor must call this, or injection would never happen for that construction
        // path.
        _initHiltInternal();
    }

    public Hilt_VideoFullscreenActivity(int contentLayoutId) {
        // Passes the layout resource to AppCompatActivity, which sets it as the content view
        // during creation.
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // The flag is set before the component call, so a second entry skips injection.
        if (!injected) { injected = true;
            ((VideoFullscreenActivity_GeneratedInjector) this.generatedComponent()).injectVideoFullscreenActivity(((VideoFullscreenActivity) this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback for ViewModels Hilt does not know.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Null until the first lazyComponentManager call, and volatile for safe publication.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public final ActivityComponentManager lazyComponentManager() {
        // Use double-check idiom.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Only the first thread to reach here while the field is null builds the
                    // manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This will be called only once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // This result must implement VideoFullscreenActivity_GeneratedInjector, or the cast in
        // inject fails.
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    /**
     * Starts false for each activity instance, so each instance is injected once.
     */
    private boolean injected = false;
}

package com.elvarex.gorilla.tag.wallpapers;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvarex.gorilla.tag.wallpapers.services.SearchService_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.home.HomeFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.live_wallpaper.LiveWallpaperFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.music.MusicFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenActivity_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperFragment_GeneratedInjector;
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebFragment_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import oe.b_2;

import pe.c_2;
import pe.e_2;
import pe.f;
import pe.g_2;

import se.d_2;

import ve.a_2;

/**
 * Holds only nested component and module types; the private constructor keeps it from being
 * instantiated.
 */
final public class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Each *BuilderModule binds a component's Builder to the builder interface it extends, so a
   * request for that interface gets this Builder.
   */
  public interface ViewModelCBuilderModule {
    re.f bind(ViewModelC.Builder builder);
  }

  /**
   * ViewModel-scoped component, built from the builder that
   * ActivityC.getViewModelComponentBuilder() returns.
   */
  public abstract static class ViewModelC implements f, d_2.b_2, a_2 {
    @Override
    public abstract Map<String, xe.a_2<ViewModel>> getHiltViewModelMap();

    /**
     * The SavedStateHandle and lifecycle are both supplied through these setters before build() is
     * called.
     */
    public interface Builder extends re.f {
      @Override
      f build();

      @Override
      re.f savedStateHandle(SavedStateHandle handle);

      @Override
      re.f viewModelLifecycle(b_2 viewModelLifecycle);
    }
  }

  /**
   * One fragment component type injects all six listed fragments; a fragment needs its injector in
   * this list to be injected here.
   */
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      LiveWallpaperFragment_GeneratedInjector,
      MusicFragment_GeneratedInjector,
      PageFragment_GeneratedInjector,
      WallpaperFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      c_2,
      se.a_2.b_2,
      a_2 {
    @Override
    public abstract se.a_2.c_2 getHiltInternalFactoryFactory();

    /**
     * Views created with a fragment get their component from this builder, so it sits under the
     * fragment's component.
     */
    public abstract re.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends re.c_2 {
      @Override
      c_2 build();

      @Override
      re.c_2 fragment(Fragment fragment);
    }
  }

  public interface FragmentCBuilderModule {
    re.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    re.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public abstract static class ViewWithFragmentC implements g_2, a_2 {
    public interface Builder extends re.g_2 {
      g_2 build();

      re.g_2 view(View view);
    }
  }

  /**
   * Activity-retained component; per Hilt it outlives configuration changes and hands out the
   * activity component builder.
   */
  public abstract static class ActivityRetainedC implements pe.b_2,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
      a_2 {
    @Override
    public abstract re.a_2 activityComponentBuilder();

    @Override
    public abstract oe.a_2 getActivityRetainedLifecycle();

    public interface Builder extends re.b_2 {
      @Override
      pe.b_2 build();
    }
  }

  public interface ActivityRetainedCBuilderModule {
    re.b_2 bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Injects the five listed activities and is the parent for fragment, view and ViewModel
   * component builders.
   */
  public abstract static class ActivityC implements BrowserFullscreenActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VideoFullscreenActivity_GeneratedInjector,
      pe.a_2,
      se.a_2.a_3,
      se.e_2,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      a_2 {
    @Override
    public abstract re.c_2 fragmentComponentBuilder();

    @Override
    public abstract se.a_2.c_2 getHiltInternalFactoryFactory();

    @Override
    public abstract re.f getViewModelComponentBuilder();

    @Override
    public abstract Set<String> getViewModelKeys();

    public abstract re.e_2 viewComponentBuilder();

    public interface Builder extends re.a_2 {
      @Override
      re.a_2 activity(Activity activity);

      @Override
      pe.a_2 build();
    }
  }

  public interface ActivityCBuilderModule {
    re.a_2 bind(ActivityC.Builder builder);
  }

  /**
   * View component without a fragment, built through ActivityC.viewComponentBuilder().
   */
  public abstract static class ViewC implements e_2, a_2 {
    public interface Builder extends re.e_2 {
      e_2 build();

      re.e_2 view(View view);
    }
  }

  public interface ViewCBuilderModule {
    re.e_2 bind(ViewC.Builder builder);
  }

  /**
   * SearchService is the only service this component injects.
   */
  public abstract static class ServiceC implements SearchService_GeneratedInjector, pe.d_2, a_2 {
    public interface Builder extends re.d_2 {
      @Override
      pe.d_2 build();

      @Override
      re.d_2 service(Service service);
    }
  }

  public interface ServiceCBuilderModule {
    re.d_2 bind(ServiceC.Builder builder);
  }

  /**
   * Root component: injects App and hands out the retained and service component builders.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      qe.a_2.a_3,
      dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      a_2 {
    /**
     * Returned as a Set, so it can be empty when no value is supplied.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract re.b_2 retainedComponentBuilder();

    @Override
    public abstract re.d_2 serviceComponentBuilder();
  }
}
